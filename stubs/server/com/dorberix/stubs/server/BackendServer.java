/*
 * Stand-in for the app's own backend server (HttpConstant.BASE_API_URL, WX_BASE_URL and the two
 * pages), which cannot be had. It also stands in for WeChat's sign-in API under /wx/. It listens on
 * 127.0.0.1:HttpConstant.PORT and keeps all state in memory; a new instance starts empty.
 * Questions are read from stubs/server/questions.json (relative to the working directory).
 */
package com.dorberix.stubs.server;

import com.dorberix.baselib.http.HttpConstant;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class BackendServer {
    public static final String QUESTION_FILE = "stubs/server/questions.json";
    public static final String COOKIE_NAME = "SESSION";
    /** Daily limit of the countable activities (act/commonCount, record/commonRecord). */
    public static final int DAILY_LIMIT = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Settings a test may change: the version version/getLastVersion offers. */
    public volatile int lastVersionCode = 2;
    public volatile String lastVersionName = "1.0.2";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService executor;

    private List<Question> questions;
    private final List<Map<String, Object>> ads = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> byDevNum = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Set<String> couponCodes = new LinkedHashSet<>();
    private final Set<String> usedWxCodes = new LinkedHashSet<>();
    private final List<JsonObject> advFailedLogs = new ArrayList<>();
    private final Map<String, Integer> advClicks = new HashMap<>();
    private byte[] imageRule;
    private byte[] imagePrize;

    static class Question {
        int id;
        String k;
        String title;
        String a;
        String b;
        String c;
        String d;
        String key;
    }

    static class Coupon {
        String code;
    }

    static class User {
        int id;
        String devNum;
        String openId;
        String oaid;
        String inviteCode;
        String activTime;
        String chanAdvId;
        String createdAt;
        String updatedAt;
        int treasureA;
        double treasureB;
        double expValue;
        int csq;
        int fhq;
        final List<Coupon> coupons = new ArrayList<>();
        /** actNdId -> the days it was recorded on, once per record. */
        final Map<String, List<LocalDate>> acts = new HashMap<>();
        final List<String> callbacks = new ArrayList<>();
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer();
        backend.start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("BackendServer listening on " + HttpConstant.BASE_URL);
        Thread.currentThread().join();
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        if (questions == null) {
            questions = gson.fromJson(new String(Files.readAllBytes(Paths.get(QUESTION_FILE)), StandardCharsets.UTF_8),
                    new TypeToken<List<Question>>() {}.getType());
            addAd(1, "kp", "开屏广告");
            addAd(2, "jl", "激励视频");
            addAd(3, "cp", "插屏广告");
            addAd(4, "xx", "信息流广告");
            addAd(5, "qp", "全屏视频");
            imageRule = png(new Color(0xF5, 0xA6, 0x23));
            imagePrize = png(new Color(0x4A, 0x90, 0xE2));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), HttpConstant.PORT), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex);
            if (path.startsWith("/api/")) {
                JsonObject body = body(ex);
                Object reply;
                synchronized (this) {
                    reply = api(ex, path.substring(5), q, body);
                }
                sendJson(ex, reply);
            } else if (path.startsWith("/wx/")) {
                Object reply;
                synchronized (this) {
                    reply = wx(path.substring(4), q);
                }
                sendJson(ex, reply);
            } else if (path.equals("/page/fu_wu.html")) {
                send(ex, 200, "text/html;charset=utf-8", page("用户服务协议",
                        "欢迎使用本应用。使用本应用即表示您同意遵守本协议。本应用提供答题娱乐服务，"
                                + "参赛券、复活卡和连麦券仅限在本应用内使用，不可转让或兑换现金。"));
            } else if (path.equals("/page/yin_si.html")) {
                send(ex, 200, "text/html;charset=utf-8", page("隐私政策",
                        "我们仅收集提供服务所必需的设备标识信息，用于识别您的设备并保存您的答题记录和券数量。"
                                + "我们不会向第三方出售您的个人信息。"));
            } else if (path.equals("/img/gui_ze.png")) {
                send(ex, 200, "image/png", imageRule);
            } else if (path.equals("/img/jiang_pin.png")) {
                send(ex, 200, "image/png", imagePrize);
            } else if (path.equals("/download/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", packageFile());
            } else {
                send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json;charset=utf-8", gson.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Returns the HttpResult to send, or null for an unknown path. */
    private Object api(HttpExchange ex, String path, Map<String, String> q, JsonObject body) {
        boolean post = "POST".equals(ex.getRequestMethod());
        switch (path) {
            case "record/commonRecord":
                return commonRecord(ex, q, body);
            case "user/getUser": {
                User u = user(ex, null);
                if (u == null) return fail(401, "设备未注册");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("user", userJson(u));
                return ok(data);
            }
            case "update/updateDev": {
                User u = user(ex, q.get("devNum"));
                if (u == null) return fail(401, "设备未注册");
                bindDevNum(u, q.get("devNum"));
                u.activTime = now();
                u.updatedAt = u.activTime;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("devNum", u.devNum);
                data.put("activTime", u.activTime);
                return ok(data);
            }
            case "callBack/keepDay": {
                User u = user(ex, null);
                if (u == null) return fail(401, "设备未注册");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("keepDay", ChronoUnit.DAYS.between(LocalDateTime.parse(u.createdAt, TIME).toLocalDate(), LocalDate.now()));
                return ok(data);
            }
            case "callBack/adv2": {
                User u = user(ex, q.get("devNum"));
                if (u == null) return fail(401, "设备未注册");
                u.callbacks.add(q.get("event"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("event", q.get("event"));
                data.put("count", u.callbacks.size());
                return ok(data);
            }
            case "act/commonCount": {
                User u = user(ex, null);
                if (u == null) return fail(401, "设备未注册");
                String act = q.getOrDefault("actNdId", "");
                Map<String, Object> data = new LinkedHashMap<>();
                if (!post) {
                    data.put("act_count", todayCount(u, act));
                    data.put("limit_count", DAILY_LIMIT);
                }
                data.put("canLxqd", todayCount(u, act) == 0);
                data.put("lxqdCount", streak(u, act));
                return ok(data);
            }
            case "adv/getAdvRules_2": {
                Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
                for (Map<String, Object> ad : ads) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("advId", String.valueOf(ad.get("id")));
                    item.put("codeId", ad.get("gm_adv_key"));
                    item.put("factor", 0.01);
                    item.put("gmAdvItemId", ad.get("id"));
                    groups.computeIfAbsent((String) ad.get("adv_cate"), c -> new ArrayList<>()).add(item);
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("gmAdvId", list.size() + 1);
                    group.put("name", g.getKey());
                    group.put("list", g.getValue());
                    list.add(group);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("target", 0.05);
                data.put("data", list);
                return ok(data);
            }
            case "adv/getAdvRules": {
                Map<String, Object> values = new LinkedHashMap<>();
                values.put("jl", 0.3);
                values.put("kp", 0.1);
                values.put("xx", 0.2);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("target", 0.05);
                data.put("values", values);
                return ok(data);
            }
            case "adv/getNewAdvList_2":
            case "adv/getNewAdvListInit_2":
                return ok(ads);
            case "record/AdvRecord": {
                String advInfoId = q.getOrDefault("advInfoId", "");
                advClicks.merge(advInfoId, 1, Integer::sum);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("advInfoId", advInfoId);
                data.put("clickCount", advClicks.get(advInfoId));
                return ok(data);
            }
            case "record/ExpRecord_2": {
                User u = user(ex, null);
                if (u == null) return fail(401, "设备未注册");
                u.expValue += dbl(body, "factor");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("advCate", str(body, "advCate"));
                data.put("expValue", u.expValue);
                return ok(data);
            }
            case "adv/markAdvFailedLog": {
                advFailedLogs.add(body);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("advInfoId", str(body, "advInfoId"));
                data.put("logCount", advFailedLogs.size());
                return ok(data);
            }
            case "store/getTm": {
                int count = num(q.get("count"));
                if (count <= 0) return fail(400, "题目数量错误");
                String k = q.getOrDefault("k", "");
                List<Question> pool = new ArrayList<>();
                for (Question question : questions) {
                    if (k.isEmpty() || k.equals("综合") || k.equals(question.k)) pool.add(question);
                }
                Collections.shuffle(pool, random);
                return ok(pool.subList(0, Math.min(count, pool.size())));
            }
            case "store/getTmType": {
                Set<String> types = new LinkedHashSet<>();
                for (Question question : questions) types.add(question.k);
                List<Map<String, Object>> data = new ArrayList<>();
                for (String type : types) {
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("k", type);
                    data.add(t);
                }
                return ok(data);
            }
            case "store/getLmqList": {
                User u = user(ex, null);
                if (u == null) return fail(401, "设备未注册");
                int page = Math.max(1, num(q.get("currentPage")));
                int size = num(q.get("currentPageSize"));
                if (size <= 0) size = 10;
                List<Coupon> newestFirst = new ArrayList<>(u.coupons);
                Collections.reverse(newestFirst);
                int from = Math.min((page - 1) * size, newestFirst.size());
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("list", newestFirst.subList(from, Math.min(from + size, newestFirst.size())));
                data.put("total", newestFirst.size());
                return ok(data);
            }
            case "store/getImg": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("url1", HttpConstant.BASE_URL + "img/gui_ze.png");
                data.put("url2", HttpConstant.BASE_URL + "img/jiang_pin.png");
                return ok(data);
            }
            case "version/getLastVersion": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("versionCode", lastVersionCode);
                data.put("versionName", lastVersionName);
                data.put("url", HttpConstant.BASE_URL + "download/app.apk");
                data.put("content", "修复已知问题，提升稳定性。");
                return ok(data);
            }
            default:
                return null;
        }
    }

    /** POST record/commonRecord: start-up registration (1), balances (63-68), other activities. */
    private Object commonRecord(HttpExchange ex, Map<String, String> q, JsonObject body) {
        String act = str(body, "actNdId");
        String devNum = q.getOrDefault("devNum", "").isEmpty() ? str(body, "devNum") : q.get("devNum");
        Map<String, Object> data = new LinkedHashMap<>();
        boolean isNew = false;
        User u;
        if ("1".equals(act)) {
            String openId = q.getOrDefault("openId", "").isEmpty() ? str(body, "openId") : q.get("openId");
            u = user(ex, devNum);
            if (u == null && !openId.isEmpty()) {
                for (User other : users) {
                    if (openId.equals(other.openId)) u = other;
                }
            }
            if (u == null) {
                isNew = true;
                u = newUser(devNum);
            }
            bindDevNum(u, devNum);
            if (!openId.isEmpty()) u.openId = openId;
            if (!str(body, "oaid").isEmpty()) u.oaid = str(body, "oaid");
            String token = cookie(ex);
            if (token == null) {
                token = code(24);
                ex.getResponseHeaders().add("Set-Cookie", COOKIE_NAME + "=" + token + "; Path=/");
            }
            sessions.put(token, u);
            data.put("info", isNew ? "注册成功" : "启动成功");
        } else {
            u = user(ex, devNum);
            if (u == null) return fail(401, "设备未注册");
            int csq = num(str(body, "csq"));
            int fhq = num(str(body, "fhq"));
            int lmq = num(str(body, "lmq"));
            switch (act) {
                case "63":
                case "64":
                    u.csq += csq;
                    break;
                case "65":
                    u.fhq += fhq;
                    break;
                case "66":
                    for (int i = 0; i < lmq; i++) {
                        Coupon coupon = new Coupon();
                        do {
                            coupon.code = code(12);
                        } while (!couponCodes.add(coupon.code));
                        u.coupons.add(coupon);
                    }
                    break;
                case "67":
                    if (u.csq <= 0 || u.csq < Math.max(csq, 1)) return fail(400, "参赛券不足");
                    u.csq -= Math.max(csq, 1);
                    break;
                case "68":
                    if (u.fhq <= 0 || u.fhq < Math.max(fhq, 1)) return fail(400, "复活卡不足");
                    u.fhq -= Math.max(fhq, 1);
                    break;
                default:
                    if (act.isEmpty()) return fail(400, "缺少actNdId");
                    if (todayCount(u, act) >= DAILY_LIMIT) return fail(400, "今日次数已用完");
                    double treasureB = dbl(body, "treasureB");
                    u.treasureA += num(str(body, "rand_treA"));
                    u.treasureB += treasureB;
                    Map<String, Object> showData = new LinkedHashMap<>();
                    showData.put("treasureB", treasureB > 0 ? String.valueOf(treasureB) : "");
                    data.put("showData", showData);
            }
            data.put("info", "记录成功");
        }
        u.acts.computeIfAbsent(act, a -> new ArrayList<>()).add(LocalDate.now());
        u.updatedAt = now();
        data.put("isNew", isNew);
        data.put("user", userJson(u));
        return ok(data);
    }

    /** WeChat's sign-in API (sns/oauth2/access_token). */
    private Object wx(String path, Map<String, String> q) {
        // Only the access_token call is served; other paths such as sns/userinfo or
        // sns/oauth2/refresh_token get a 404 here, where WeChat serves them.
        if (!path.equals("sns/oauth2/access_token")) {
            return null;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        String appid = q.getOrDefault("appid", "");
        String code = q.getOrDefault("code", "");
        // secret is never read and any non-empty appid passes, where WeChat rejects an unknown
        // appid or a wrong secret.
        if (appid.isEmpty()) {
            reply.put("errcode", 40013);
            reply.put("errmsg", "invalid appid");
        } else if (!"authorization_code".equals(q.get("grant_type"))) {
            reply.put("errcode", 40002);
            reply.put("errmsg", "invalid grant_type");
        } else if (code.trim().isEmpty() || !usedWxCodes.add(code)) {
            reply.put("errcode", 40029);
            reply.put("errmsg", "invalid code");
        } else {
            // The success reply here carries errcode 0, where WeChat's success reply has no
            // errcode field.
            reply.put("errcode", 0);
            reply.put("access_token", code(32));
            reply.put("expires_in", 7200);
            reply.put("refresh_token", code(32));
            // One WeChat user per app: the same appid always signs in the same openid.
            reply.put("openid", "o" + Integer.toHexString(appid.hashCode()) + "WxStandInUser");
            reply.put("scope", "snsapi_userinfo");
        }
        return reply;
    }

    // ---------------------------------------------------------------- state helpers

    private User newUser(String devNum) {
        User u = new User();
        u.id = users.size() + 1;
        u.devNum = devNum.isEmpty() ? "D" + code(15) : devNum;
        u.openId = "";
        u.inviteCode = code(6);
        u.createdAt = now();
        u.updatedAt = u.createdAt;
        users.add(u);
        byDevNum.put(u.devNum, u);
        return u;
    }

    /** Gives the user the device number too, unless another user holds it. */
    private void bindDevNum(User u, String devNum) {
        if (devNum != null && !devNum.isEmpty() && !byDevNum.containsKey(devNum)) {
            byDevNum.put(devNum, u);
            u.devNum = devNum;
        }
    }

    /** The device named by devNum if known, else the one the session cookie belongs to. */
    private User user(HttpExchange ex, String devNum) {
        User u = devNum == null ? null : byDevNum.get(devNum);
        if (u == null) {
            u = sessions.get(cookie(ex));
        }
        return u;
    }

    private Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("devNum", u.devNum);
        m.put("openId", u.openId);
        m.put("oaid", u.oaid);
        m.put("inviteCode", u.inviteCode);
        m.put("activTime", u.activTime);
        m.put("chanAdvId", u.chanAdvId);
        m.put("treasureA", u.treasureA);
        m.put("treasureB", u.treasureB);
        m.put("csq", u.csq);
        m.put("fhq", u.fhq);
        m.put("lmq", u.coupons.size());
        m.put("lx", streak(u, "1"));
        m.put("win", 0);
        m.put("lose", 0);
        m.put("createdAt", u.createdAt);
        m.put("updatedAt", u.updatedAt);
        return m;
    }

    private static int todayCount(User u, String act) {
        return Collections.frequency(u.acts.getOrDefault(act, Collections.emptyList()), LocalDate.now());
    }

    /** Consecutive days up to today (or up to yesterday if not yet today) with a record of act. */
    private static int streak(User u, String act) {
        List<LocalDate> days = u.acts.getOrDefault(act, Collections.emptyList());
        LocalDate day = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private void addAd(int id, String cate, String name) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("id", id);
        ad.put("adv_cate", cate);
        ad.put("adv_name", name);
        ad.put("adv_info", name);
        ad.put("adv_key", "10000" + id);
        ad.put("gm_adv_key", "20000" + id);
        ad.put("tx_adv_key", "30000" + id);
        ad.put("select_key", 1);
        ads.add(ad);
    }

    // ---------------------------------------------------------------- HTTP helpers

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", 200);
        r.put("msg", "success");
        r.put("data", data);
        return r;
    }

    private static Map<String, Object> fail(int statusCode, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", statusCode);
        r.put("msg", msg);
        return r;
    }

    /** Sends reply as JSON, or a 404 when it is null (unknown path). */
    private void sendJson(HttpExchange ex, Object reply) throws IOException {
        byte[] bytes = gson.toJson(reply == null ? fail(404, "not found") : reply).getBytes(StandardCharsets.UTF_8);
        send(ex, reply == null ? 404 : 200, "application/json;charset=utf-8", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.startsWith("{") ? gson.fromJson(text, JsonObject.class) : new JsonObject();
        }
    }

    /** The session token from the Cookie header ("SESSION=...;"), or null. */
    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith(COOKIE_NAME + "=") && p.length() > COOKIE_NAME.length() + 1) {
                    return p.substring(COOKIE_NAME.length() + 1);
                }
            }
        }
        return null;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double dbl(JsonObject o, String name) {
        try {
            return Double.parseDouble(str(o, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int num(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String code(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private static byte[] page(String title, String text) {
        return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>"
                + title + "</h1>\n<p>" + text + "</p>\n</body></html>\n").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A small zip standing for the update package. */
    private byte[] packageFile() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionCode=" + lastVersionCode + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
