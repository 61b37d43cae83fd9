"""Prints a public.xml that gives each resource of src/main/res the id its hand-written R class holds."""
import glob, os, re

ids = {}
for path in ('src/main/java/com/dorberix/answers/R.java', 'src/main/java/com/dorberix/baselib/R.java'):
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+) = (0x[0-9a-fA-F]+);', line)
        if m and kind not in (None, 'styleable'):
            ids[(kind, m.group(1))] = m.group(2)

defined = {}
for path in glob.glob('src/main/res/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    text = open(path, encoding='utf-8', errors='ignore').read() if path.endswith('.xml') else ''
    if folder != 'values':
        name = os.path.basename(path).split('.')[0]
        defined[(folder, name)] = name
    for name in re.findall(r'@\+id/(\w+)', text):
        defined[('id', name)] = name
    for kind, name in re.findall(r'<(string|color|dimen|style|attr|item type="id"|string-array|array)\s[^>]*?name="([\w.]+)"', text):
        kind = 'id' if kind.startswith('item') else 'array' if kind.endswith('array') else kind
        defined[(kind, name.replace('.', '_'))] = name

print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for (kind, name), value in sorted(ids.items()):
    if (kind, name) in defined:
        print(f'    <public type="{kind}" name="{defined[(kind, name)]}" id="{value}"/>')
print('</resources>')
