package com.quanoto.feipai.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend (the /bonneuser-app/v1/... service), which cannot be had.
 * A plain JDK HTTP server on 127.0.0.1 that answers every path the app calls with the envelope
 * ProgressSubscriber reads: {"code":200,"message":"...","data":...}; a refusal carries another code
 * (400, 900 for "phone not registered" on code login) and a message, always with HTTP status 200.
 * Everything is computed from in-memory state, filled at start from feipai-seed.json (class path,
 * or stubs/backend/resources when run standalone). NetHelper sends requests here when the system
 * property feipai.backend holds {@link #baseUrl()}.
 */
public final class BackendServer {

    private static final String PREFIX = "/bonneuser-app/v1/";
    private static final String SEED = "feipai-seed.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Nanny levels, best first: the order of the main recommendation. */
    private static final List<String> LEVELS = Arrays.asList("钻石", "铂金", "金牌", "银牌", "铜牌");
    private static final Set<String> PAGING = new HashSet<>(Arrays.asList(
            "pageNo", "pageNum", "page", "pageSize", "size", "Integer"));

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final JsonArray cities;
    private final JsonArray filters;
    private final List<JsonObject> nannies = new ArrayList<>();
    private final List<JsonObject> positions = new ArrayList<>();
    private final JsonObject seed;
    private final JsonObject version;
    private final BigDecimal signupBonus;
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    private final List<JsonObject> applications = new ArrayList<>();
    /** Home page news, newest first. */
    private final List<String> news = new ArrayList<>();
    private int uidSeq = 20000;

    private static final class User {
        String uid, userName, phone, passwd, userType, serviceCity, serviceCityId, token, createTime, updateTime;
        BigDecimal balance = BigDecimal.ZERO;
        /** Newest first. */
        final List<Rec> records = new ArrayList<>();
    }

    private static final class Rec {
        String type, typeStr;
        LocalDateTime time;
        BigDecimal num, balance;
    }

    /** One answer: the envelope's code, message and data. */
    private static final class Reply {
        final int code;
        final String message;
        final JsonElement data;

        Reply(int code, String message, JsonElement data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    private BackendServer(int port) throws IOException {
        seed = loadSeed();
        cities = seed.getAsJsonArray("cities");
        filters = seed.getAsJsonArray("filters");
        for (JsonElement e : seed.getAsJsonArray("nannies")) nannies.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("positions")) positions.add(e.getAsJsonObject());
        version = seed.getAsJsonObject("version").deepCopy();
        signupBonus = seed.get("signupBonus").getAsBigDecimal();
        for (JsonElement e : seed.getAsJsonArray("messages")) news.add(e.getAsString());
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.uid = str(o, "uid");
            u.userName = str(o, "userName");
            u.phone = str(o, "phone");
            u.passwd = str(o, "passwd");
            u.userType = str(o, "userType");
            u.serviceCity = str(o, "serviceCity");
            u.serviceCityId = str(o, "serviceCityId");
            u.createTime = str(o, "createTime");
            u.updateTime = u.createTime;
            u.token = UUID.randomUUID().toString();
            for (JsonElement r : o.getAsJsonArray("records")) {
                JsonObject ro = r.getAsJsonObject();
                addRecord(u, str(ro, "type"), str(ro, "typeStr"), ro.get("amount").getAsBigDecimal(),
                        today.minusDays(ro.get("daysAgo").getAsLong()).atTime(9, 30));
            }
            users.put(u.phone, u);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with the seed state on a free port of 127.0.0.1 and prints its address. */
    public static BackendServer start() {
        return start(0);
    }

    /** As {@link #start()}, on the given port (0: a free one). */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            System.out.println("[backend] stand-in backend at " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend failed to start", e);
        }
    }

    /** "http://127.0.0.1:port", the value for the system property feipai.backend. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized int feedbackCount() {
        return feedback.size();
    }

    public synchronized int bookingCount() {
        return bookings.size();
    }

    public synchronized int applicationCount() {
        return applications.size();
    }

    /** The account balance of the user with this phone or user name, or null. */
    public synchronized BigDecimal balance(String account) {
        User u = user(account);
        return u == null ? null : u.balance;
    }

    /** Sets the version getAppVersionData answers; updates "1" forced, "0" optional. */
    public synchronized void setAppVersion(String newVersion, String updates) {
        version.addProperty("version", newVersion);
        version.addProperty("updates", updates);
    }

    /** Runs the server until the process is stopped; an optional argument gives the port. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        Reply reply;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                status = 404;
                reply = fail(404, "no such path: " + path);
            } else {
                String endpoint = path.substring(PREFIX.length());
                String method = "positionapp/positionData".equals(endpoint) ? "GET" : "POST";
                if (!method.equalsIgnoreCase(ex.getRequestMethod())) {
                    status = 405;
                    reply = fail(405, endpoint + " takes " + method);
                } else {
                    reply = route(endpoint, params(ex));
                    if (reply == null) {
                        status = 404;
                        reply = fail(404, "no such path: " + path);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail(500, "服务器错误");
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("message", reply.message);
        if (reply.data != null) envelope.add("data", reply.data);
        envelope.addProperty("timestamp", System.currentTimeMillis());
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query fields, then the body's fields (JSON or form, by Content-Type) over them. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) return p;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        boolean json = type != null ? type.contains("json") : body.startsWith("{");
        if (json) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) p.add(f.getKey(), f.getValue());
            }
        } else {
            parseForm(body, p);
        }
        return p;
    }

    private static void parseForm(String s, JsonObject p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            p.addProperty(k, v);
        }
    }

    private Reply route(String endpoint, JsonObject p) {
        switch (endpoint) {
            case "memberapp/login": return login(p);
            case "memberapp/signin": return signin(p);
            case "memberapp/changPwd": return changPwd(p);
            case "memberapp/modifyPwd": return modifyPwd(p);
            case "memberapp/saveFeedBackData": return saveFeedback(p);
            case "smsapp/getCaptcha": return getCaptcha(p);
            case "smsapp/verifyCaptcha": return verifyCaptcha(p);
            case "smsapp/serviceCities": return ok("成功", serviceCities());
            case "configapp/getList": return ok("成功", home());
            case "configapp/getAppVersionData": return appVersion();
            case "positionapp/positionData": return positionData(p);
            case "bonneapp/getFiterData": return ok("成功", filters.deepCopy());
            case "bonneapp/mainRecommend": return nannyList(p, true);
            case "bonneapp/getBonneAppList": return nannyList(p, false);
            case "bonneapp/appointJob": return appointJob(p);
            case "customerapp/saveRequireFromApp": return saveBooking(p);
            case "incomeapp/incomeRankingData": return ok("成功", ranking(10));
            case "incomeapp/getIncomeDetailInfo": return incomeInfo(p);
            case "incomeapp/saveWithdrawMoney": return withdraw(p);
            case "incomeapp/getIncomeDetailList": return incomeList(p);
            default: return null;
        }
    }

    // ---- users and SMS codes ----

    private Reply login(JsonObject p) {
        String account = str(p, "userName");
        String type = str(p, "loginType");
        if (blank(account)) return fail(400, "请输入账号");
        if ("2".equals(type)) {
            String vcode = str(p, "vcode");
            Reply bad = checkCode(account, vcode);
            if (bad != null) return bad;
            User u = user(account);
            if (u == null) return fail(900, "该手机号未注册，请设置密码");
            u.token = UUID.randomUUID().toString();
            return ok("登录成功", signEntity(u));
        }
        if (!"1".equals(type) && type != null) return fail(400, "不支持的登录方式");
        String passwd = str(p, "passwd");
        User u = user(account);
        if (u == null || blank(passwd) || !passwd.equals(u.passwd)) return fail(400, "账号或密码错误");
        u.token = UUID.randomUUID().toString();
        return ok("登录成功", signEntity(u));
    }

    private Reply signin(JsonObject p) {
        String phone = str(p, "userName");
        String passwd = str(p, "passwd");
        if (blank(phone) || blank(passwd)) return fail(400, "手机号和密码不能为空");
        if (user(phone) != null) return fail(400, "该手机号已注册");
        User u = new User();
        u.uid = "U" + (++uidSeq);
        u.userName = phone;
        u.phone = phone;
        u.passwd = passwd;
        u.userType = blank(str(p, "userType")) ? "1" : str(p, "userType");
        u.serviceCity = str(p, "serviceCity");
        u.serviceCityId = str(p, "serviceCityId");
        u.createTime = LocalDateTime.now().format(STAMP);
        u.updateTime = u.createTime;
        u.token = UUID.randomUUID().toString();
        if (signupBonus.signum() > 0) addRecord(u, "4", "注册奖励", signupBonus, LocalDateTime.now());
        users.put(phone, u);
        news.add(0, mask(phone) + " 注册成为会员");
        return ok("注册成功", signEntity(u));
    }

    private Reply changPwd(JsonObject p) {
        User u = user(str(p, "userName"));
        if (u == null) return fail(400, "用户不存在");
        String passwd = str(p, "passwd");
        if (blank(passwd)) return fail(400, "请输入密码");
        u.passwd = passwd;
        u.updateTime = LocalDateTime.now().format(STAMP);
        u.token = UUID.randomUUID().toString();
        return ok("密码设置成功", signEntity(u));
    }

    private Reply modifyPwd(JsonObject p) {
        User u = user(str(p, "userName"));
        if (u == null) return fail(400, "请先登录");
        if (!u.passwd.equals(str(p, "oriPasswd"))) return fail(400, "原始密码错误");
        String passwd = str(p, "passwd");
        if (blank(passwd)) return fail(400, "新密码不能为空");
        u.passwd = passwd;
        u.updateTime = LocalDateTime.now().format(STAMP);
        return ok("密码修改成功", new JsonPrimitive(u.uid));
    }

    private Reply getCaptcha(JsonObject p) {
        String phone = str(p, "phone");
        if (blank(phone)) return fail(400, "手机号不能为空");
        if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return ok("验证码已发送", new JsonPrimitive(phone));
    }

    private Reply verifyCaptcha(JsonObject p) {
        String phone = str(p, "phone");
        Reply bad = checkCode(phone, str(p, "vcode"));
        return bad != null ? bad : ok("验证成功", new JsonPrimitive(phone));
    }

    /** Null when the code is the last one sent to the phone, else the refusal. */
    private Reply checkCode(String phone, String vcode) {
        if (blank(phone)) return fail(400, "手机号不能为空");
        if (blank(vcode)) return fail(400, "请输入验证码");
        String sent = codes.get(phone);
        if (sent == null) return fail(400, "请先获取验证码");
        if (!sent.equals(vcode.trim())) return fail(400, "验证码错误");
        return null;
    }

    private Reply saveFeedback(JsonObject p) {
        String text = str(p, "text");
        if (blank(text)) return fail(400, "请输入反馈意见");
        JsonObject f = new JsonObject();
        f.addProperty("username", str(p, "username"));
        f.addProperty("text", text);
        f.addProperty("time", LocalDateTime.now().format(STAMP));
        feedback.add(f);
        return ok("感谢您的反馈", new JsonPrimitive("F" + feedback.size()));
    }

    private JsonArray serviceCities() {
        JsonArray out = new JsonArray();
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("isShow", 0);
            out.add(c);
        }
        return out;
    }

    // ---- home, version ----

    private JsonObject home() {
        JsonObject h = new JsonObject();
        h.add("advertisement", seed.getAsJsonArray("banners").deepCopy());
        JsonArray quick = new JsonArray();
        for (JsonElement v : group("jobType").getAsJsonArray("value")) {
            JsonObject filter = new JsonObject();
            filter.addProperty("jobType", str(v.getAsJsonObject(), "key"));
            JsonObject q = new JsonObject();
            q.addProperty("name", str(v.getAsJsonObject(), "name"));
            q.addProperty("action", GSON.toJson(filter));
            quick.add(q);
        }
        h.add("quick_entry", quick);
        JsonArray messages = new JsonArray();
        for (String n : news.subList(0, Math.min(9, news.size()))) {
            JsonObject m = new JsonObject();
            m.addProperty("desc", n);
            messages.add(m);
        }
        h.add("new_message", messages);
        JsonArray income = new JsonArray();
        for (JsonElement e : ranking(5)) {
            JsonObject i = new JsonObject();
            i.addProperty("name", str(e.getAsJsonObject(), "name"));
            i.addProperty("money", str(e.getAsJsonObject(), "money"));
            income.add(i);
        }
        h.add("income_list", income);
        JsonArray best = new JsonArray();
        List<JsonObject> top = sortedNannies(true);
        for (JsonObject n : top.subList(0, Math.min(6, top.size()))) {
            JsonObject b = new JsonObject();
            b.addProperty("bonneName", str(n, "name"));
            b.addProperty("bonneId", str(n, "bonneId"));
            b.addProperty("imageUrl", str(n, "bonnePhoto"));
            best.add(b);
        }
        h.add("best_employee", best);
        h.add("passage_list", seed.getAsJsonArray("articles").deepCopy());
        return h;
    }

    private Reply appVersion() {
        JsonObject data = new JsonObject();
        data.add("android", version.deepCopy());
        return ok("成功", data);
    }

    // ---- positions and nannies ----

    private Reply positionData(JsonObject p) {
        int page = Math.max(0, intParam(p, 0, "page", "pageNo", "pageNum"));
        int size = pageSize(p);
        JsonObject data = new JsonObject();
        data.addProperty("info_count", positions.size());
        data.add("jobList", pageOf(positions, page * size, size));
        return ok("成功", data);
    }

    /** Filtered by the filter JSON's choice and min/max keys, paged by pageNo (from 1). */
    private Reply nannyList(JsonObject p, boolean main) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : sortedNannies(main)) {
            if (matches(n, p)) list.add(n);
        }
        int page = Math.max(1, intParam(p, 1, "pageNo", "pageNum", "page"));
        int size = pageSize(p);
        return ok("成功", pageOf(list, (page - 1) * size, size));
    }

    /** Main: best level first, then longer work life; new: latest joined first. */
    private List<JsonObject> sortedNannies(boolean main) {
        List<JsonObject> list = new ArrayList<>(nannies);
        if (main) {
            list.sort(Comparator.comparingInt((JsonObject n) -> level(n))
                    .thenComparing(n -> -num(str(n, "workLife"))));
        } else {
            list.sort(Comparator.comparing((JsonObject n) -> str(n, "joinDate")).reversed());
        }
        return list;
    }

    private static int level(JsonObject n) {
        int i = LEVELS.indexOf(str(n, "levelName"));
        return i < 0 ? LEVELS.size() : i;
    }

    private boolean matches(JsonObject nanny, JsonObject p) {
        for (Map.Entry<String, JsonElement> f : p.entrySet()) {
            String key = f.getKey();
            if (PAGING.contains(key)) continue;
            String range = key.length() > 3 ? key.substring(3) : "";
            JsonObject rangeGroup = key.startsWith("min") || key.startsWith("max") ? group(range) : null;
            if (rangeGroup != null && !"0".equals(str(rangeGroup, "type"))) {
                if (!inRange(nanny, range, rangeGroup, p)) return false;
                continue;
            }
            String field = "serviceArea".equals(key) ? "childCityId" : key;
            if (group(key) == null && !nanny.has(field)) continue;
            Set<String> wanted = new HashSet<>();
            JsonElement v = f.getValue();
            if (v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) if (!e.isJsonNull()) wanted.add(e.getAsString());
            } else if (v.isJsonPrimitive()) {
                wanted.add(v.getAsString());
            }
            wanted.remove("");
            if (!wanted.isEmpty() && !wanted.contains(str(nanny, field))) return false;
        }
        return true;
    }

    /** Range key K: nanny fields minK/maxK overlap the asked range, else field k lies in it. */
    private static boolean inRange(JsonObject nanny, String key, JsonObject group, JsonObject p) {
        double lo = numOr(str(p, "min" + key), group.has("min_value") ? group.get("min_value").getAsDouble() : Double.NEGATIVE_INFINITY);
        double hi = numOr(str(p, "max" + key), group.has("max_value") ? group.get("max_value").getAsDouble() : Double.POSITIVE_INFINITY);
        if (nanny.has("min" + key) && nanny.has("max" + key)) {
            return num(str(nanny, "min" + key)) <= hi && num(str(nanny, "max" + key)) >= lo;
        }
        String field = Character.toLowerCase(key.charAt(0)) + key.substring(1);
        double v = num(str(nanny, field));
        return v >= lo && v <= hi;
    }

    /** The filter group with this key, or null. */
    private JsonObject group(String key) {
        for (JsonElement e : filters) {
            if (key.equals(str(e.getAsJsonObject(), "key"))) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply appointJob(JsonObject p) {
        User u = user(str(p, "userPhone"));
        if (u == null) return fail(400, "请先登录");
        JsonObject job = null;
        for (JsonObject j : positions) if (str(j, "jobID").equals(str(p, "jobId"))) job = j;
        if (job == null) return fail(400, "职位不存在");
        JsonObject a = new JsonObject();
        a.addProperty("userPhone", u.phone);
        a.addProperty("jobId", str(job, "jobID"));
        a.addProperty("userType", str(p, "userType"));
        applications.add(a);
        news.add(0, mask(u.phone) + " 应聘了" + str(job, "title"));
        return ok("应聘成功", new JsonPrimitive("A" + applications.size()));
    }

    private Reply saveBooking(JsonObject p) {
        User u = user(str(p, "phone"));
        if (u == null) u = user(str(p, "username"));
        if (u == null) return fail(400, "请先登录");
        JsonObject nanny = null;
        for (JsonObject n : nannies) if (str(n, "bonneId").equals(str(p, "nurseId"))) nanny = n;
        if (nanny == null) return fail(400, "该保姆不存在");
        JsonObject b = new JsonObject();
        b.addProperty("phone", u.phone);
        b.addProperty("nurseId", str(nanny, "bonneId"));
        b.addProperty("nurseName", str(nanny, "name"));
        b.addProperty("userType", str(p, "userType"));
        bookings.add(b);
        news.add(0, mask(u.phone) + " 预约了" + str(nanny, "jobType") + str(nanny, "name"));
        JsonObject data = new JsonObject();
        data.addProperty("phone", str(nanny, "contractMobile"));
        return ok("预约成功", data);
    }

    // ---- income ----

    /** Seeded earners and every user's total income, highest first. */
    private JsonArray ranking(int max) {
        List<Object[]> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("ranking")) {
            JsonObject o = e.getAsJsonObject();
            rows.add(new Object[]{str(o, "name"), str(o, "imageURL"), o.get("income").getAsBigDecimal()});
        }
        for (User u : users.values()) {
            BigDecimal total = totalIncome(u);
            if (total.signum() > 0) rows.add(new Object[]{mask(u.phone), "", total});
        }
        rows.sort((a, b) -> ((BigDecimal) b[2]).compareTo((BigDecimal) a[2]));
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(max, rows.size()); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", (String) rows.get(i)[0]);
            o.addProperty("imageURL", (String) rows.get(i)[1]);
            o.addProperty("money", money((BigDecimal) rows.get(i)[2]));
            o.addProperty("rank", String.valueOf(i + 1));
            out.add(o);
        }
        return out;
    }

    private Reply incomeInfo(JsonObject p) {
        User u = user(str(p, "userPhone"));
        if (u == null) return fail(400, "请先登录");
        BigDecimal yesterday = BigDecimal.ZERO;
        LocalDate day = LocalDate.now().minusDays(1);
        for (Rec r : u.records) {
            if (r.num.signum() > 0 && r.time.toLocalDate().equals(day)) yesterday = yesterday.add(r.num);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_income", money(totalIncome(u)));
        data.addProperty("balance", money(u.balance));
        data.addProperty("last_day", money(yesterday));
        return ok("成功", data);
    }

    private Reply withdraw(JsonObject p) {
        User u = user(str(p, "userPhone"));
        if (u == null) return fail(400, "请先登录");
        if (blank(str(p, "name")) || blank(str(p, "cardNum")) || blank(str(p, "bank"))) {
            return fail(400, "请填写完整的提现信息");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(p, "money").trim());
        } catch (RuntimeException e) {
            return fail(400, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) return fail(400, "请输入正确的提现金额");
        if (amount.compareTo(u.balance) > 0) return fail(400, "余额不足");
        addRecord(u, "3", "提现", amount.negate(), LocalDateTime.now());
        news.add(0, mask(u.phone) + " 提现" + money(amount) + "元");
        return ok("提现申请已提交", new JsonPrimitive("W" + u.records.size()));
    }

    /** Records newest first, paged by pageNum from 0. */
    private Reply incomeList(JsonObject p) {
        User u = user(str(p, "userPhone"));
        if (u == null) return fail(400, "请先登录");
        int page = Math.max(0, intParam(p, 0, "pageNum", "pageNo", "page"));
        int size = pageSize(p);
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(u.records.size(), (page + 1) * size); i++) {
            Rec r = u.records.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("income_type", r.type);
            o.addProperty("income_type_str", r.typeStr);
            o.addProperty("income_trade_time_str", r.time.format(DAY_TIME));
            o.addProperty("income_num", r.num.doubleValue());
            o.addProperty("income_balance", r.balance.doubleValue());
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok("成功", data);
    }

    private static void addRecord(User u, String type, String typeStr, BigDecimal num, LocalDateTime time) {
        u.balance = u.balance.add(num);
        Rec r = new Rec();
        r.type = type;
        r.typeStr = typeStr;
        r.num = num;
        r.time = time;
        r.balance = u.balance;
        u.records.add(0, r);
    }

    private static BigDecimal totalIncome(User u) {
        BigDecimal total = BigDecimal.ZERO;
        for (Rec r : u.records) if (r.num.signum() > 0) total = total.add(r.num);
        return total;
    }

    // ---- helpers ----

    /** A user by phone or user name. */
    private User user(String account) {
        if (blank(account)) return null;
        User u = users.get(account);
        if (u != null) return u;
        for (User x : users.values()) if (account.equals(x.userName)) return x;
        return null;
    }

    private static JsonObject signEntity(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("userName", u.userName);
        o.addProperty("phone", u.phone);
        o.addProperty("userType", u.userType);
        o.addProperty("serviceCity", u.serviceCity);
        o.addProperty("serviceCityId", u.serviceCityId);
        o.addProperty("createTime", u.createTime);
        o.addProperty("updateTime", u.updateTime);
        o.addProperty("token", u.token);
        return o;
    }

    private static JsonArray pageOf(List<JsonObject> list, int from, int size) {
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) out.add(list.get(i).deepCopy());
        return out;
    }

    private static int pageSize(JsonObject p) {
        int size = intParam(p, 10, "pageSize", "size", "Integer");
        return size > 0 ? size : 10;
    }

    private static int intParam(JsonObject p, int dflt, String... names) {
        for (String n : names) {
            String v = str(p, n);
            if (v != null) {
                try {
                    return Integer.parseInt(v.trim());
                } catch (NumberFormatException ignored) {
                    // falls through to the next name
                }
            }
        }
        return dflt;
    }

    /** A field as text (the first element of an array), or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) e = e.getAsJsonArray().get(0);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double num(String s) {
        return numOr(s, 0);
    }

    private static double numOr(String s, double dflt) {
        try {
            return s == null ? dflt : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String mask(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static Reply ok(String message, JsonElement data) {
        return new Reply(200, message, data);
    }

    private static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(SEED);
        if (in == null) {
            Path file = Paths.get("stubs", "backend", "resources", SEED);
            if (!Files.exists(file)) throw new IOException(SEED + " not on the class path nor at " + file.toAbsolutePath());
            in = Files.newInputStream(file);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
