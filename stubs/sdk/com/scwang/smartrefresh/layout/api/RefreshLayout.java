// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): a small pull-to-refresh layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * Only finishRefresh is declared, unlike the library's much larger interface.
     */
    RefreshLayout finishRefresh(int delayed);
}
