// Stand-in for the app's backend, which cannot be reached here: one server on 127.0.0.1 that
// answers every endpoint the app calls, the core API (preference baseUrl) and the wallet API
// (preference fintechBaseUrl) alike. It keeps real state in memory: accounts and their OTPs (the
// OTP an SMS gateway would send is printed in this server's log), access tokens that expire and
// renew, businesses, ledgers, cashbooks and documents stored and returned by sync, reminder templates
// filled for a synced customer, wallets whose balance top-ups raise and bills, easyloads and packages
// lower, billers and bills, a shop catalogue read from stubs/catalogue.json, carts priced from it,
// orders and their history; the app's config with the industrial catalogue in each language; and the
// Firestore documents the app reads (its base address, notice board, feature flags).
//
// Run: java stubs/StubServer.java <port> [token lifetime in seconds, default 3600] [catalogue file]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        long tokenSeconds = args.length > 1 ? Long.parseLong(args[1]) : 3600;
        Path catalogue = Path.of(args.length > 2 ? args[2] : "stubs/catalogue.json");
        new StubServer(tokenSeconds, catalogue).start(port);
        log("listening on http://127.0.0.1:" + port + "/ (tokens live " + tokenSeconds + " s)");
    }

    static void log(String line) {
        System.out.println("[stub] " + line);
        System.out.flush();
    }

    // ---------------------------------------------------------------- state

    static final class User {
        String userId = UUID.randomUUID().toString();
        String phone, fullName = "", password = "", profileImageId = "";
        String deletionStatus = "NOT_REQUESTED";
        final List<Map<String, Object>> businesses = new ArrayList<>();
        final Map<String, Object> khata = new LinkedHashMap<>();   // customers and entries by id
        final List<Map<String, Object>> cashbooks = new ArrayList<>();
        final List<Map<String, Object>> ratings = new ArrayList<>();
        final Map<String, Integer> remindersLeft = new HashMap<>();
        Map<String, Object> store;                                 // shop registration
        Map<String, Object> martStore;
        final List<Map<String, Object>> orders = new ArrayList<>();
        // wallet
        String walletNumber;
        double balance;
        final List<Map<String, Object>> ledger = new ArrayList<>();
        final List<Map<String, Object>> topUps = new ArrayList<>();
        final List<Map<String, Object>> airtime = new ArrayList<>();
        final List<Map<String, Object>> bills = new ArrayList<>();
        long usn = 1;
    }

    final long tokenMillis;
    Map<String, Object> catalogue;
    final Map<String, User> users = new HashMap<>();                 // by phone
    final Map<String, String[]> otps = new HashMap<>();              // hash -> {phone, otp}
    final Map<String, Object[]> accessTokens = new HashMap<>();      // token -> {phone, expiry}
    final Map<String, String> refreshTokens = new HashMap<>();       // token -> phone
    final Map<String, byte[]> documents = new HashMap<>();           // "type/id" -> bytes
    final Map<String, Double> paidBills = new HashMap<>();           // "biller/consumer" -> amount
    final Random random = new Random();
    String selfUrl = "";                                            // this server's own address

    StubServer(long tokenSeconds, Path cataloguePath) throws IOException {
        this.tokenMillis = tokenSeconds * 1000;
        this.catalogue = Files.exists(cataloguePath)
                ? asMap(Json.parse(Files.readString(cataloguePath))) : new LinkedHashMap<>();
    }

    HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        selfUrl = "http://127.0.0.1:" + port + "/";
        server.createContext("/", this::handle);
        server.start();
        return server;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Req {
        String method, path, auth;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] raw;
        Object body;
        Matcher match;
        User user;

        String p(int group) { return URLDecoder.decode(match.group(group), StandardCharsets.UTF_8); }
        Map<String, Object> json() { return asMap(body); }
        String str(String key) { Object v = json().get(key); return v == null ? null : String.valueOf(v); }
        double num(String key) { Object v = json().get(key); return v instanceof Number n ? n.doubleValue() : v == null ? 0 : Double.parseDouble(v.toString()); }
    }

    static final class Resp {
        final int code;
        final Object body;
        final String type;
        Resp(int code, Object body, String type) { this.code = code; this.body = body; this.type = type; }
    }

    static Resp ok(Object body) { return new Resp(200, body, "application/json"); }

    /** The wallet API wraps its data in {"statusCode","message","errors","body"}. */
    static Resp wallet(Object body) {
        return ok(obj("statusCode", 200, "message", "OK", "errors", List.of(), "body", body));
    }

    static Resp error(int http, int code, String message) {
        return new Resp(http, obj("code", code, "statusCode", code, "message", message, "errors", List.of(message)),
                "application/json");
    }

    record Route(String method, Pattern pattern, boolean open, Function<Req, Resp> handler) {}

    final List<Route> routes = new ArrayList<>();

    void on(String method, String regex, Function<Req, Resp> handler) { routes.add(new Route(method, Pattern.compile(regex), false, handler)); }

    void open(String method, String regex, Function<Req, Resp> handler) { routes.add(new Route(method, Pattern.compile(regex), true, handler)); }

    void handle(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            req.query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        req.auth = req.headers.get("authorization");
        req.raw = ex.getRequestBody().readAllBytes();
        String type = req.headers.getOrDefault("content-type", "");
        Resp resp;
        try {
            if (type.startsWith("application/json") && req.raw.length > 0) req.body = Json.parse(new String(req.raw, StandardCharsets.UTF_8));
            resp = dispatch(req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = error(400, 400, "Bad request: " + e.getMessage());
        }
        log(req.method + " " + req.path + " -> " + resp.code);
        byte[] out = resp.body == null ? new byte[0]
                : resp.body instanceof byte[] b ? b : Json.write(resp.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.getResponseHeaders().set("X-Trace-Id", UUID.randomUUID().toString());
        ex.sendResponseHeaders(resp.code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    synchronized Resp dispatch(Req req) {
        for (Route r : routes) {
            if (!r.method.equals(req.method)) continue;
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) continue;
            req.match = m;
            if (!r.open) {
                req.user = userForToken(req.auth);
                if (req.user == null) return error(401, 401, "Access token missing or expired");
            }
            return r.handler.apply(req);
        }
        return error(404, 404, "No endpoint " + req.method + " " + req.path);
    }

    User userForToken(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        Object[] t = accessTokens.get(header.substring(7));
        if (t == null || (long) t[1] < System.currentTimeMillis()) return null;
        return users.get((String) t[0]);
    }

    Map<String, Object> issueTokens(User user) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Object[]{user.phone, System.currentTimeMillis() + tokenMillis});
        refreshTokens.put(refresh, user.phone);
        return obj("token", access, "accessToken", access, "tokenType", "Bearer", "refreshToken", refresh,
                "userInfo", obj("userId", user.userId, "fullName", user.fullName, "phoneNumber", user.phone));
    }

    User user(String phone) {
        return users.computeIfAbsent(normalise(phone), p -> { User u = new User(); u.phone = p; return u; });
    }

    static String normalise(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() >= 10 ? digits.substring(digits.length() - 10) : digits;
    }

    String sendOtp(String phone) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        String hash = UUID.randomUUID().toString();
        otps.put(hash, new String[]{normalise(phone), otp});
        log("SMS to " + phone + ": your code is " + otp);
        return hash;
    }

    /** The OTP sent to [phone] last, checked once. */
    boolean checkOtp(String phone, String hash, String otp) {
        for (Map.Entry<String, String[]> e : otps.entrySet()) {
            String[] v = e.getValue();
            if ((hash == null || hash.equals(e.getKey())) && v[0].equals(normalise(phone)) && v[1].equals(otp)) {
                otps.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- endpoints

    {
        // --- auth
        open("GET", "/v1/auth/customer/exists/([^/]+)", r -> ok(users.containsKey(normalise(r.p(1))) && !users.get(normalise(r.p(1))).fullName.isEmpty()));
        open("POST", "/v1/auth/otp", r -> ok(obj("hashKey", sendOtp(r.str("phoneNumber")))));
        open("POST", "/v1/auth/mfa/session", r -> ok(obj("token", sendOtp(r.str("username")),
                "mfaSteps", List.of(obj("name", "SMS_OTP", "fallbacks", List.of(obj("name", "WHATSAPP_OTP")))))));
        open("POST", "/v1/auth/mfa/fallback", r -> {
            String[] v = otps.get(r.str("token"));
            if (v == null) return error(400, 1003, "Unknown session");
            log("WhatsApp to " + v[0] + ": your code is " + v[1]);
            return ok(obj("mfaToken", r.str("token")));
        });
        open("POST", "/v1/auth/mfa/login", r -> {
            String[] v = otps.get(r.str("token"));
            if (v == null || !checkOtp(v[0], r.str("token"), r.str("factorData"))) return error(400, 1004, "Wrong code");
            return ok(issueTokens(user(v[0])));
        });
        open("POST", "/v1/auth/otp/validate", r -> {
            if (!checkOtp(r.str("phoneNumber"), r.str("hashToken"), r.str("otp"))) return error(400, 1004, "Wrong code");
            String hash = UUID.randomUUID().toString();
            otps.put(hash, new String[]{normalise(r.str("phoneNumber")), "signup"});
            return ok(obj("hashToken", hash, "expiry", String.valueOf(System.currentTimeMillis() + 600_000)));
        });
        open("POST", "/v1/auth/otp/test/validate", r -> {
            if (!checkOtp(r.str("phoneNumber"), r.str("hashToken"), r.str("otp"))) return error(400, 1004, "Wrong code");
            return ok(issueTokens(user(r.str("phoneNumber"))));
        });
        open("POST", "/v1/auth/signup", r -> {
            Map<String, Object> u = asMap(r.json().get("user"));
            String phone = r.str("phoneNumber");
            String[] signUpToken = otps.get(String.valueOf(r.str("hashToken")));
            if (signUpToken == null || !signUpToken[1].equals("signup") || !signUpToken[0].equals(normalise(phone)))
                return error(400, 1007, "Phone number not verified");
            otps.remove(r.str("hashToken"));
            if (users.containsKey(normalise(phone)) && !users.get(normalise(phone)).fullName.isEmpty()) return error(400, 1005, "Account exists");
            User user = user(phone);
            user.fullName = String.valueOf(u.getOrDefault("fullName", ""));
            user.password = String.valueOf(u.getOrDefault("password", r.str("password")));
            return ok(issueTokens(user));
        });
        open("POST", "/v1/auth/login", r -> {
            User user = users.get(normalise(r.str("username")));
            if (user == null || !user.password.equals(r.str("password"))) return error(400, 1006, "Invalid credentials");
            return ok(issueTokens(user));
        });
        open("POST", "/v1/auth/token/refresh", r -> {
            String phone = refreshTokens.remove(r.str("refreshToken"));
            if (phone == null) return error(401, 1001, "Refresh token not valid");
            return ok(issueTokens(users.get(phone)));
        });

        // --- Firestore documents the app reads (the Firestore stand-in in stubs/android asks here):
        // API/Base points the app at this server; the others come from the catalogue file
        open("GET", "/v1/firestore/([^/]+)/([^/]+)", r -> {
            String path = r.p(1) + "/" + r.p(2);
            if (path.equals("API/Base")) return ok(obj("baseUrl", selfUrl, "imageBaseUrl", selfUrl));
            Object document = asMap(catalogue.getOrDefault("firestore", obj())).get(path);
            return document == null ? error(404, 404, "No document " + path) : ok(document);
        });

        // --- profile, config, rating, account deletion, pin OTP, shop registration
        on("GET", "/v1/khata/config", r -> ok(khataConfig()));
        on("GET", "/v1/khata/features", r -> ok(asMap(catalogue.getOrDefault("features", obj()))));
        on("GET", "/v1/profile", r -> ok(profile(r.user)));
        on("PUT", "/v1/profile", r -> {
            r.user.fullName = r.str("profileName");
            r.user.profileImageId = r.str("profileImageId");
            return ok(profile(r.user));
        });
        on("GET", "/v1/profile/image/([^/]+)", r -> document("USER_PHOTO", r.p(1)));
        on("POST", "/v1/profile/document", r -> ok(storeDocument("USER_PHOTO", r)));
        on("POST", "/v1/profile/delete", r -> { r.user.deletionStatus = "PENDING"; return ok(obj("message", "Deletion requested")); });
        on("GET", "/v1/profile/delete/status", r -> ok(obj("lanvonoAccountDeletionStatus", r.user.deletionStatus)));
        on("POST", "/v1/profile/reactivate", r -> { r.user.deletionStatus = "NOT_REQUESTED"; return ok(obj("message", "Reactivated")); });
        on("POST", "/v1/rating", r -> {
            r.user.ratings.add(r.json());
            log("rating " + r.json().get("userRating") + " of " + r.json().get("maxRating") + " from " + r.user.phone + ": " + r.json().get("remarks"));
            return ok(obj("message", "Saved"));
        });
        on("POST", "/v1/pin/otp", r -> ok(obj("hashKey", sendOtp(r.str("phoneNumber")))));
        on("POST", "/v1/pin/otp/validate", r -> ok(checkOtp(r.str("phoneNumber"), r.str("hashToken"), r.str("otp"))));
        on("GET", "/v1/store/exist", r -> ok(r.user.store != null));
        on("POST", "/v1/store", r -> {
            if (r.user.store != null) return ok(obj("message", "Store exists", "code", 2009));
            r.user.store = r.json();
            return new Resp(201, obj("message", "Store created", "code", 201), "application/json");
        });

        // --- businesses and sync
        on("GET", "/v1/business/types", r -> ok(catalogue.getOrDefault("businessTypes", List.of())));
        on("POST", "/v1/business/batch", this::syncBusinesses);
        on("PUT", "/v1/business/batch", this::syncBusinesses);
        on("PUT", "/v1/business/([^/]+)/location", r -> {
            Map<String, Object> b = business(r.user, r.p(1));
            if (b == null) return error(404, 404, "Business not found");
            b.put("location", r.json());
            log("location of business " + r.p(1) + ": " + r.json());
            return ok(obj("message", "Location saved"));
        });
        on("GET", "/v1/sync/initial", r -> {
            if (r.user.businesses.isEmpty()) return error(404, 2001, "No business for this user");
            Map<String, Object> b = r.user.businesses.get(0);
            return ok(obj("businessId", b.get("id"), "userId", r.user.userId, "lanvonoUserId", r.user.userId,
                    "businessType", businessType(b), "sync", obj("state", r.user.usn, "cashbook_state", r.user.usn)));
        });
        on("GET", "/v1/business", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : r.user.businesses)
                out.add(obj("id", b.get("id"), "businessName", b.get("businessName"), "businessType", b.get("businessType"),
                        "businessTypeValue", b.get("businessType"), "otherBusinessType", b.get("otherBusinessType"),
                        "status", b.getOrDefault("status", "ACTIVE"), "khataUsn", r.user.usn, "cashbookUsn", r.user.usn,
                        "businessUsn", r.user.usn, "lastUpdatedAt", b.getOrDefault("lastUpdatedAt", 0), "khataCustomerUSN", r.user.usn,
                        "khataTransactionUSN", r.user.usn));
            return ok(out);
        });
        on("GET", "/v1/business/([^/]+)/incremental", r -> {
            long kc = lq(r, "khataUsn"), kt = lq(r, "transactionUsn"), cb = lq(r, "cashbookTransactionUsn");
            return ok(obj("khatas", since(r.user, r.p(1), "khata", kc), "khataCustomers", since(r.user, r.p(1), "customer", kc),
                    "khataTransactions", since(r.user, r.p(1), "transaction", kt), "cashbooks", since(r.user, r.p(1), "cashbook", cb),
                    "cashbookTransactions", since(r.user, r.p(1), "cashbookTransaction", cb),
                    "paginationDto", obj("kcState", r.user.usn, "ktState", r.user.usn, "cbState", r.user.usn)));
        });
        on("GET", "/v1/khata/sync/([^/]+)", r -> {
            long s = lq(r, "since");
            return ok(obj("khaatas", since(r.user, r.p(1), "khata", s), "customers", since(r.user, r.p(1), "customer", s),
                    "transactions", since(r.user, r.p(1), "transaction", s), "sync", obj("state", r.user.usn, "cashbook_state", r.user.usn)));
        });
        on("POST", "/v1/khata/customer/batch", r -> ledgerBatch(r, "customers", "customer"));
        on("POST", "/v1/khata/transaction/batch", r -> ledgerBatch(r, "transactions", "transaction"));
        on("GET", "/v1/khata/([^/]+)/customer/([^/]+)/reminder", r -> {
            int left = r.user.remindersLeft.getOrDefault(r.p(2), 3);
            return ok(obj("canAvail", left > 0, "availableCount", left, "reason", left > 0 ? null : "No free reminders left"));
        });
        on("POST", "/v1/khata/([^/]+)/customer/([^/]+)/reminder", r -> {
            int left = r.user.remindersLeft.getOrDefault(r.p(2), 3);
            if (left <= 0) return error(400, 3001, "No free reminders left");
            r.user.remindersLeft.put(r.p(2), left - 1);
            log("SMS to " + r.str("transactionFrom") + " from " + r.str("lanvonoName") + ": " + r.str("transactionTo"));
            return ok(obj("message", "Reminder sent"));
        });
        // The reminder in each language of the catalogue's templates, filled with the business's name and what the customer owes it.
        on("GET", "/v1/khata/([^/]+)/reminder/template", r -> {
            Map<String, Object> b = business(r.user, r.p(1)), c = asMapOrNull(r.user.khata.get(r.query.getOrDefault("customerId", "")));
            if (b == null || c == null) return error(404, 404, "No such business or customer");
            double owed = ((Number) c.getOrDefault("amountReceivable", 0)).doubleValue() - ((Number) c.getOrDefault("amountPayable", 0)).doubleValue();
            List<Object> templates = new ArrayList<>();
            for (Map.Entry<String, Object> t : asMap(catalogue.get("reminderTemplates")).entrySet())
                templates.add(obj("locale", t.getKey(), "template", String.valueOf(t.getValue()).replace("{business}", String.valueOf(b.get("businessName")))
                        .replace("{amount}", String.format(java.util.Locale.ENGLISH, "Rs. %,.0f", owed))));
            return ok(obj("message", templates.isEmpty() ? "" : asMap(templates.get(0)).get("template"), "templates", templates));
        });
        on("POST", "/v1/khata/customer/([^/]+)/reminded", r -> {
            Map<String, Object> c = asMapOrNull(r.user.khata.get(r.p(1)));
            if (c != null) c.put("lastRemindedAt", System.currentTimeMillis());
            return ok(obj("message", "Marked"));
        });

        // --- cashbook
        on("GET", "/v1/cashbook/sync/([^/]+)", r -> {
            long s = lq(r, "since");
            return ok(obj("cashbooks", since(r.user, r.p(1), "cashbook", s), "transactions", since(r.user, r.p(1), "cashbookTransaction", s),
                    "sync", obj("id", String.valueOf(r.user.usn), "state", r.user.usn, "cashbook_state", r.user.usn)));
        });

        // --- documents (attachments, voice notes, database backups)
        on("POST", "/v1/document/([A-Z_]+)", r -> ok(storeDocument(r.p(1), r)));
        on("GET", "/v1/document/([A-Z_]+)/(.+)", r -> document(r.p(1), r.p(2)));

        // --- wallet
        on("POST", "/v1/wallet", r -> {
            if (r.user.walletNumber == null) r.user.walletNumber = "W" + (100000 + users.size() * 7919 % 900000);
            return wallet(walletDetails(r.user));
        });
        on("GET", "/v1/wallet/ledger", r -> wallet(obj("ledgerHistory", page(r.user.ledger, r),
                "hasMore", (lq(r, "pageNumber") + 1) * (lq(r, "pageSize") == 0 ? 20 : lq(r, "pageSize")) < r.user.ledger.size())));
        on("GET", "/v1/wallet/config", r -> wallet(catalogue.getOrDefault("walletConfig", List.of())));
        on("GET", "/v1/wallet/([^/]+)", r -> r.user.walletNumber == null || !r.p(1).equals(r.user.userId)
                ? error(404, 4004, "No wallet") : wallet(walletDetails(r.user)));

        // --- top-up
        on("GET", "/v1/topup/config/([^/]+)", r -> wallet(obj("status", "AVAILABLE", "zoneId", r.p(1))));
        on("GET", "/v1/topup/requests/all", r -> wallet(r.user.topUps));
        on("POST", "/v1/topup/digital/request", r -> {
            double amount = r.num("amount");
            if (amount <= 0) return error(400, 5001, "Amount must be positive");
            Map<String, Object> t = topUp(r.user, amount, "DIGITAL", r.headers.get("walletid"));
            credit(r.user, amount, "COIN_TOPUP", (String) t.get("topupNumber"));
            t.put("fulfilledAmount", amount);
            t.put("fulfilledAt", now());
            t.put("status", "COMPLETED");
            // 5000: the coins are loaded (the app's PaymentLoadStatus.SUCCESS)
            return ok(obj("statusCode", 5000, "message", "OK", "errors", List.of(), "body", obj("topupNumber", t.get("topupNumber"))));
        });
        on("POST", "/v1/topup/cash/request", r -> {
            double amount = r.num("requestedAmount");
            if (amount <= 0) return error(400, 5001, "Amount must be positive");
            Map<String, Object> t = topUp(r.user, amount, String.valueOf(r.json().getOrDefault("type", "CASH")), null);
            log("Cash top-up " + t.get("topupNumber") + " PIN " + t.get("pinCode") + " for " + amount);
            return wallet(obj("userId", r.user.userId, "topupNumber", t.get("topupNumber"), "pinCode", t.get("pinCode"),
                    "requestedAmount", amount, "requestDate", t.get("createdAt"), "zoneId", r.json().getOrDefault("zoneId", "")));
        });

        // --- airtime
        on("GET", "/v1/airtime/telco/config", r -> wallet(catalogue.getOrDefault("telcos", List.of())));
        on("GET", "/v1/airtime/telco/package/([A-Z]+)", r -> {
            List<Object> out = new ArrayList<>();
            for (Object p : asList(catalogue.getOrDefault("packages", List.of())))
                if (r.p(1).equals(asMap(p).get("telcoId"))) out.add(p);
            return wallet(out);
        });
        on("GET", "/v1/airtime/history", r -> wallet(page(r.user.airtime, r)));
        on("GET", "/v1/airtime/history/analytics", r -> {
            double sales = 0, profit = 0;
            for (Map<String, Object> a : r.user.airtime) { sales += (double) a.get("amount"); profit += (double) a.get("profit"); }
            return wallet(obj("totalSales", sales, "totalProfit", profit, "transactionCount", r.user.airtime.size()));
        });
        on("POST", "/v1/airtime/transaction/easyload", r -> {
            Map<String, Object> t = null;
            for (Object o : asList(catalogue.getOrDefault("telcos", List.of())))
                if (asMap(o).get("telcoId").equals(telco(r))) t = asMap(o);
            if (t == null || !"ACTIVE".equals(t.get("status"))) return error(400, 6002, "Telco not available");
            double amount = r.num("amount");
            if (amount < ((Number) t.get("minValue")).doubleValue() || amount > ((Number) t.get("maxValue")).doubleValue())
                return error(400, 6001, "Amount out of the telco's limits");
            return airtime(r, telco(r), amount, "LOAD", "", t);
        });
        on("POST", "/v1/airtime/transaction/package", r -> {
            Map<String, Object> p = null;
            for (Object o : asList(catalogue.getOrDefault("packages", List.of())))
                if (String.valueOf(asMap(o).get("packageId")).equals(r.str("packageId"))) p = asMap(o);
            if (p == null) return error(404, 6004, "Unknown package");
            return airtime(r, String.valueOf(p.get("telcoId")), ((Number) p.get("amount")).doubleValue(), "PACKAGE", String.valueOf(p.get("name")), p);
        });

        // --- bill payment
        on("GET", "/v1/bill/payment/billers", r -> wallet(catalogue.getOrDefault("billers", List.of())));
        on("GET", "/v1/bill/payment/inquiry/([^/]+)/([^/]+)", r -> {
            Map<String, Object> biller = biller(r.p(1));
            if (biller == null) return error(404, 7004, "Unknown biller");
            if (!r.p(2).matches("\\d{6,14}")) return error(400, 7001, "Invalid consumer number");
            return wallet(inquiry(biller, r.p(2)));
        });
        on("POST", "/v1/bill/payment", r -> {
            Map<String, Object> biller = biller(r.str("billerId"));
            if (biller == null) return error(404, 7004, "Unknown biller");
            Map<String, Object> bill = inquiry(biller, r.str("consumerNumber"));
            double due = (double) bill.get("amountWithinDueDate");
            if (due <= 0) return error(400, 7002, "Bill already paid");
            // The shop pays the bill and the biller's service fee; its profit is the biller's commission, a percentage of both or flat.
            double amount = due + ((Number) biller.get("serviceFee")).doubleValue(), commission = ((Number) biller.get("commission")).doubleValue();
            if (r.user.balance < amount) return error(400, 7003, "Insufficient balance");
            String txn = "BP" + (100000 + random.nextInt(900000));
            debit(r.user, amount, "PAIYYA", txn);
            paidBills.put(r.str("billerId") + "/" + r.str("consumerNumber"), due);
            double profit = Math.round(("PERCENTAGE".equals(biller.get("commissionType")) ? amount * commission / 100 : commission) * 100) / 100.0;
            Map<String, Object> h = obj("id", txn, "billerId", biller.get("billerId"), "consumerName", bill.get("consumerName"),
                    "consumerNumber", r.str("consumerNumber"), "transactionNumber", txn, "amount", amount, "profit", profit,
                    "billerName", biller.get("name"), "createdAt", now());
            r.user.bills.add(0, h);
            return wallet(obj("consumerNumber", r.str("consumerNumber"), "consumerName", bill.get("consumerName"), "amount", amount, "transactionNumber", txn));
        });
        on("GET", "/v1/bill/payment/transaction/all", r -> wallet(page(r.user.bills, r)));
        on("GET", "/v1/bill/payment/transaction/analytics", r -> {
            double sales = 0, profit = 0;
            for (Map<String, Object> b : r.user.bills) { sales += (double) b.get("amount"); profit += (double) b.get("profit"); }
            return wallet(obj("totalSales", sales, "totalProfit", profit));
        });

        // --- shop
        on("POST", "/v1/khata/mart/store", r -> {
            if (r.user.martStore != null) return error(400, 2009, "Store already exists");
            Map<String, Object> s = new LinkedHashMap<>(r.json());
            s.put("status", "ACTIVE");
            s.put("imageId", "");
            Map<String, Object> a = asMapOrNull(s.get("address"));
            if (a != null) { a = new LinkedHashMap<>(a); a.put("id", UUID.randomUUID().toString()); a.putAll(zone()); s.put("address", a); }
            r.user.martStore = s;
            return ok(s);
        });
        on("GET", "/v1/khata/mart/store", r -> {
            if (r.user.martStore == null) return error(404, 2005, "No store");
            // The shop delivers only to the cities the catalogue serves.
            Object city = asMap(r.user.martStore.getOrDefault("address", obj())).get("city");
            if (!asList(catalogue.getOrDefault("servedCities", List.of())).contains(city)) return error(400, 2011, "Service unavailable in " + city);
            return ok(r.user.martStore);
        });
        on("POST", "/v1/khata/mart/store/update-address", r -> {
            if (r.user.martStore == null) return error(404, 2005, "No store");
            Map<String, Object> a = new LinkedHashMap<>(r.json());
            a.put("id", UUID.randomUUID().toString());
            a.putAll(zone());
            r.user.martStore.put("address", a);
            return ok(a);
        });
        on("GET", "/v1/khata/mart/categories/([^/]+)", r -> ok(obj("categories", catalogue.getOrDefault("categories", List.of()))));
        on("POST", "/v1/khata/mart/product/([^/]+)", r -> {
            List<Object> out = new ArrayList<>();
            Map<String, Object> pg = asMap(r.json().getOrDefault("paginationDetails", obj()));
            String key = String.valueOf(pg.getOrDefault("searchKey", "")).toLowerCase();
            for (Object o : asList(catalogue.getOrDefault("products", List.of()))) {
                Map<String, Object> p = asMap(o);
                if ((r.p(1).equals("all") || r.p(1).equals(p.get("categoryId")) || listed(r.p(1), p.get("id"), catalogue.get("categories"))) && String.valueOf(p.get("title")).toLowerCase().contains(key)) out.add(pictured(p));
            }
            int page = Integer.parseInt(String.valueOf(pg.getOrDefault("page", "0")));
            int size = ((Number) pg.getOrDefault("size", 50)).intValue();
            return ok(out.subList(Math.min(out.size(), page * size), Math.min(out.size(), (page + 1) * size)));
        });
        open("GET", "/v1/khata/mart/image/([^/]+)\\.png", r -> picture(r.p(1)));
        on("POST", "/v1/khata/mart/refresh", r -> {
            List<Object> inventory = new ArrayList<>();
            for (Object o : asList(r.json().get("products"))) {
                Map<String, Object> p = product(String.valueOf(asMap(o).get("id")));
                if (p == null) continue;
                inventory.add(obj("id", p.get("id"), "newDiscountedPrice", p.get("discountedPrice"), "availableStock", p.get("availableStock"),
                        "newActualPrice", p.get("actualPrice"), "inventoryStatus", p.get("inventoryStatus")));
            }
            return ok(obj("productInventoryList", inventory, "deliveryDateResponseDto", obj("deliveryTime", System.currentTimeMillis() + 86_400_000L),
                    "minimumOrderValue", catalogue.getOrDefault("minimumOrderValue", 0)));
        });
        on("POST", "/v1/khata/mart/order", this::createOrder);
        on("GET", "/v1/khata/mart/order/metrics", r -> ok(obj("appOrderCount", r.user.orders.size())));
        on("POST", "/v1/khata/mart/order/history", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : r.user.orders)
                out.add(obj("order", obj("id", o.get("id"), "orderNumber", o.get("orderNumber"), "referenceNumber", o.get("referenceNumber"),
                        "date", o.get("date"), "total", o.get("grandTotal"), "status", o.get("status"), "itemCount", asList(o.get("orderItems")).size(),
                        "walletAmount", o.get("walletAmount"), "pinCode", o.get("pinCode"), "expectedDeliveryAt", o.get("expectedDeliveryAt"))));
            Map<String, Object> pg = asMap(r.json().getOrDefault("paginationDetails", obj()));
            int page = Integer.parseInt(String.valueOf(pg.getOrDefault("page", "0")));
            int size = ((Number) pg.getOrDefault("size", 20)).intValue();
            return ok(out.subList(Math.min(out.size(), page * size), Math.min(out.size(), (page + 1) * size)));
        });
        on("GET", "/v1/khata/mart/order/([^/]+)", r -> {
            for (Map<String, Object> o : r.user.orders)
                if (r.p(1).equals(o.get("id")) || r.p(1).equals(o.get("orderNumber"))) {
                    Map<String, Object> d = new LinkedHashMap<>(o);
                    d.keySet().removeAll(List.of("id", "date", "walletAmount", "pinCode", "expectedDeliveryAt"));
                    return ok(d);
                }
            return error(404, 404, "Order not found");
        });
    }

    // ---------------------------------------------------------------- helpers of the endpoints

    /**
     * The app's config from the catalogue file, with the industrial catalogue: its products listed under each language the app
     * may ask them in (it reads the list of the user's language), each marked with that language, a picture it names by a
     * path of this server given this server's address.
     */
    Map<String, Object> khataConfig() {
        Map<String, Object> config = new LinkedHashMap<>(asMap(catalogue.getOrDefault("khataConfig", obj()))), products = new LinkedHashMap<>();
        for (String language : List.of("ROMAN", "URDU", "ENGLISH", "SINDHI", "PUNJABI")) {
            List<Object> listed = new ArrayList<>();
            for (Object o : asList(catalogue.get("industrialProducts"))) {
                Map<String, Object> p = new LinkedHashMap<>(asMap(o));
                if (String.valueOf(p.get("image")).startsWith("/")) p.put("image", selfUrl + String.valueOf(p.get("image")).substring(1));
                p.put("locale", language);
                listed.add(p);
            }
            products.put(language, listed);
        }
        config.put("industrialCommerceDto", obj("products", products, "flag", "true"));
        return config;
    }

    Map<String, Object> profile(User u) {
        return obj("id", u.userId, "user_id", u.userId, "profileName", u.fullName, "profileImageId", u.profileImageId,
                "profileImageUrl", u.profileImageId.isEmpty() ? null : "/v1/profile/image/" + u.profileImageId);
    }

    Map<String, Object> storeDocument(String type, Req r) {
        byte[] content = Multipart.firstPart(r.raw, r.headers.getOrDefault("content-type", ""));
        String id = UUID.randomUUID().toString();
        documents.put(type + "/" + id, content);
        log("stored " + type + " document " + id + " (" + content.length + " bytes)");
        return obj("id", id, "path", id);
    }

    /** The product as listed: a picture the catalogue names by a path of this server gets this server's address. */
    Map<String, Object> pictured(Map<String, Object> p) {
        String image = String.valueOf(p.get("imageUrl"));
        if (!image.startsWith("/")) return p;
        Map<String, Object> listed = new LinkedHashMap<>(p);
        listed.put("imageUrl", selfUrl + image.substring(1));
        return listed;
    }

    /** A product's picture: a small PNG square in a colour taken from its id. */
    Resp picture(String id) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, id.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(image, "png", png); } catch (IOException e) { throw new RuntimeException(e); }
        return new Resp(200, png.toByteArray(), "image/png");
    }

    Resp document(String type, String id) {
        byte[] b = documents.get(type + "/" + id);
        return b == null ? error(404, 404, "Document not found") : new Resp(200, b, "application/octet-stream");
    }

    Resp syncBusinesses(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object o : asList(r.json().get("businesses"))) {
            Map<String, Object> in = asMap(o);
            String ref = String.valueOf(in.get("referenceId"));
            Map<String, Object> b = null;
            for (Map<String, Object> x : r.user.businesses) if (ref.equals(x.get("referenceId")) || ref.equals(x.get("id"))) b = x;
            if (b == null) { b = new LinkedHashMap<>(); b.put("id", UUID.randomUUID().toString()); r.user.businesses.add(b); }
            for (String k : List.of("referenceId", "businessName", "businessType", "otherBusinessType", "status", "lastUpdatedAt"))
                if (in.containsKey(k)) b.put(k, in.get(k));
            Map<String, Object> khaatas = new LinkedHashMap<>(), cashbooks = new LinkedHashMap<>();
            for (Object k : asList(in.getOrDefault("khaatas", List.of()))) khaatas.put(keep(r.user, b, "khata", asMap(k)), obj("id", asMap(k).get("referenceId"), "sync", sync(r.user)));
            for (Object c : asList(in.getOrDefault("cashbooks", List.of()))) cashbooks.put(keep(r.user, b, "cashbook", asMap(c)), obj("id", asMap(c).get("referenceId"), "sync", sync(r.user)));
            out.put(ref, obj("id", b.get("id"), "khaatas", khaatas, "cashbooks", cashbooks, "sync", sync(r.user)));
        }
        return ok(obj("businesses", out));
    }

    /** Customers or ledger entries sent up by a phone, kept under their reference ids for the business; the answer maps each reference id to its id. */
    Resp ledgerBatch(Req r, String list, String kind) {
        Map<String, Object> b = business(r.user, String.valueOf(r.json().get("businessId")));
        if (b == null) return error(404, 2001, "No such business");
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object o : asList(r.json().get(list))) {
            String ref = keep(r.user, b, kind, asMap(o));
            out.put(ref, obj("id", ref, "sync", sync(r.user)));
        }
        return ok(obj(list, out, "sync", sync(r.user)));
    }

    String keep(User u, Map<String, Object> business, String kind, Map<String, Object> entry) {
        Map<String, Object> e = new LinkedHashMap<>(entry);
        String ref = String.valueOf(e.get("referenceId"));
        e.put("id", ref);
        e.put("businessId", business.get("id"));
        e.put("kind", kind);
        e.put("usn", ++u.usn);
        u.khata.put(ref, e);
        return ref;
    }

    static Map<String, Object> sync(User u) { return obj("state", u.usn, "cashbook_state", u.usn); }

    static Map<String, Object> business(User u, String idOrRef) {
        for (Map<String, Object> b : u.businesses) if (idOrRef.equals(b.get("id")) || idOrRef.equals(b.get("referenceId"))) return b;
        return null;
    }

    static List<Object> since(User u, String businessId, String kind, long usn) {
        List<Object> out = new ArrayList<>();
        for (Object o : u.khata.values()) {
            Map<String, Object> e = asMap(o);
            if (kind.equals(e.get("kind")) && businessId.equals(e.get("businessId")) && ((Number) e.get("usn")).longValue() > usn) {
                Map<String, Object> c = new LinkedHashMap<>(e);
                c.put("sync", obj("state", e.get("usn"), "cashbook_state", e.get("usn")));
                out.add(c);
            }
        }
        return out;
    }

    /** The business's type as the catalogue describes it, or just its key when the catalogue lacks it. */
    Map<String, Object> businessType(Map<String, Object> business) {
        Object key = business.get("businessType");
        if (key == null) return null;
        for (Object t : asList(catalogue.getOrDefault("businessTypes", List.of())))
            if (key.equals(asMap(t).get("businessKey"))) return asMap(t);
        return obj("businessKey", key, "businessName", key);
    }

    static long lq(Req r, String key) {
        try { return Long.parseLong(r.query.getOrDefault(key, "0")); } catch (NumberFormatException e) { return 0; }
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, Req r) {
        int page = (int) lq(r, "pageNumber"), size = (int) Math.max(1, lq(r, "pageSize") == 0 ? 20 : lq(r, "pageSize"));
        return all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
    }

    static String now() { return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString(); }

    Map<String, Object> walletDetails(User u) {
        return obj("customerId", u.userId, "availableBalance", u.balance, "walletNumber", u.walletNumber);
    }

    void credit(User u, double amount, String reason, String txn) {
        u.balance += amount;
        u.ledger.add(0, obj("date", now(), "walletId", u.walletNumber, "transactionId", txn, "amount", amount,
                "entryType", "CREDIT", "transactionType", "TOPUP", "walletReason", reason));
    }

    void debit(User u, double amount, String reason, String txn) {
        u.balance -= amount;
        u.ledger.add(0, obj("date", now(), "walletId", u.walletNumber, "transactionId", txn, "amount", amount,
                "entryType", "DEBIT", "transactionType", "PAYMENT", "walletReason", reason));
    }

    Map<String, Object> topUp(User u, double amount, String type, String walletId) {
        Map<String, Object> t = obj("topupNumber", "TU" + (100000 + random.nextInt(900000)), "requestedAmount", amount,
                "fulfilledAmount", 0.0, "pinCode", String.format("%04d", random.nextInt(10000)), "createdAt", now(),
                "fulfilledAt", null, "type", type, "walletId", walletId == null ? u.walletNumber : walletId, "status", "PENDING");
        u.topUps.add(0, t);
        return t;
    }

    /** An easyload or package bought from the wallet; the profit is the commission of [offer] (telco or package). */
    Resp airtime(Req r, String telco, double amount, String type, String packageName, Map<String, Object> offer) {
        if (amount <= 0) return error(400, 6001, "Amount must be positive");
        if (r.user.balance < amount) return error(400, 6003, "Insufficient balance");
        String txn = "AT" + (100000 + random.nextInt(900000));
        debit(r.user, amount, "PAIYYA", txn);
        double commission = ((Number) offer.get("commission")).doubleValue();
        double profit = Math.round(("FLAT".equals(offer.get("commissionType")) ? commission : amount * commission / 100) * 100) / 100.0;
        r.user.airtime.add(0, obj("transactionNumber", txn, "telcoId", telco, "retailorCustomerNumber",
                String.valueOf(r.json().getOrDefault("phoneNumber", r.json().getOrDefault("mobileNumber", ""))),
                "amount", amount, "profit", profit, "timestamp", now(), "type", type, "packageName", packageName));
        return new Resp(200, null, "application/json");
    }

    static String telco(Req r) {
        for (String k : List.of("telcoId", "telco", "telcoType")) if (r.str(k) != null) return r.str(k);
        return "";
    }

    Map<String, Object> biller(String id) {
        for (Object o : asList(catalogue.getOrDefault("billers", List.of()))) if (String.valueOf(id).equals(String.valueOf(asMap(o).get("billerId")))) return asMap(o);
        return null;
    }

    /** A bill's amount follows from the consumer number, and is 0 once paid. */
    Map<String, Object> inquiry(Map<String, Object> biller, String consumer) {
        boolean paid = paidBills.containsKey(biller.get("billerId") + "/" + consumer);
        double amount = paid ? 0 : 500 + Math.floorMod(consumer.hashCode(), 4500);
        java.time.LocalDate today = java.time.LocalDate.now();
        return obj("inquiredBillId", biller.get("billerId") + "-" + consumer + "-" + today.getMonthValue(), "consumerNumber", consumer,
                "consumerName", "Consumer " + consumer.substring(Math.max(0, consumer.length() - 4)), "status", paid ? "PAID" : "UNPAID",
                "billingMonth", String.format("%02d/%d", today.getMonthValue(), today.getYear()), "dueDate", today.plusDays(7).toString(),
                "amountWithinDueDate", amount, "amountAfterDueDate", paid ? 0 : amount + 100);
    }

    Map<String, Object> zone() {
        return obj("zoneId", "Z1", "cityId", "C1", "townId", "T1", "ucId", "U1");
    }

    /** Whether the category [id] (at any depth of the tree) lists the product. */
    static boolean listed(String id, Object product, Object categories) {
        for (Object o : asList(categories == null ? List.of() : categories)) {
            Map<String, Object> c = asMap(o);
            if (id.equals(c.get("id")) && asList(c.getOrDefault("productIds", List.of())).contains(product)) return true;
            if (listed(id, product, c.get("children"))) return true;
        }
        return false;
    }

    Map<String, Object> product(String id) {
        for (Object o : asList(catalogue.getOrDefault("products", List.of()))) if (id.equals(asMap(o).get("id"))) return asMap(o);
        return null;
    }

    Resp createOrder(Req r) {
        List<Object> items = new ArrayList<>();
        double subTotal = 0, discount = 0;
        for (Object o : asList(r.json().get("items"))) {
            Map<String, Object> i = asMap(o);
            Map<String, Object> p = product(String.valueOf(i.get("id")));
            if (p == null) return error(400, 8004, "Unknown product " + i.get("id"));
            int qty = ((Number) i.get("quantity")).intValue();
            long stock = ((Number) p.get("availableStock")).longValue();
            if (qty > stock) return error(400, 8001, "Only " + stock + " of " + p.get("title") + " left");
            p.put("availableStock", stock - qty);
            if (stock - qty == 0) p.put("inventoryStatus", "OUT_OF_STOCK");
            double actual = ((Number) p.get("actualPrice")).doubleValue(), price = ((Number) p.get("discountedPrice")).doubleValue();
            subTotal += actual * qty;
            discount += (actual - price) * qty;
            items.add(obj("id", UUID.randomUUID().toString(), "productId", p.get("id"), "itemName", p.get("title"), "unitPrice", price,
                    "quantity", qty, "total", price * qty, "subTotal", actual * qty, "discount", (actual - price) * qty,
                    "additionalDiscount", 0.0, "imageUrl", p.get("imageUrl")));
        }
        double wallet = r.json().get("walletAmount") instanceof Number n ? n.doubleValue() : 0;
        if (wallet > r.user.balance) return error(400, 8003, "Insufficient balance");
        String number = "KM" + (100000 + random.nextInt(900000));
        if (wallet > 0) debit(r.user, wallet, "PAIYYA", number);
        Map<String, Object> customer = asMap(r.json().getOrDefault("customer", obj()));
        Map<String, Object> order = obj("id", UUID.randomUUID().toString(), "orderNumber", number, "referenceNumber", number,
                "status", "OPEN", "fulfillmentStatus", "UNFULFILLED", "subTotal", subTotal, "discount", discount,
                "grandTotal", subTotal - discount, "shippingAddress", String.valueOf(customer.getOrDefault("shippingAddress", "")),
                "createdDate", now(), "orderItems", items, "date", now(), "walletAmount", wallet,
                "pinCode", String.format("%04d", random.nextInt(10000)), "expectedDeliveryAt", System.currentTimeMillis() + 86_400_000L);
        r.user.orders.add(0, order);
        return ok(obj("orderId", order.get("id"), "orderNumber", number, "pinCode", order.get("pinCode")));
    }

    // ---------------------------------------------------------------- JSON and multipart

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) { return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMapOrNull(Object o) { return o instanceof Map ? (Map<String, Object>) o : null; }

    @SuppressWarnings("unchecked")
    static List<Object> asList(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static final class Json {
        final String s;
        int i;

        Json(String s) { this.s = s; }

        static Object parse(String s) {
            Json j = new Json(s);
            Object v = j.value();
            j.ws();
            if (j.i != s.length()) throw new IllegalArgumentException("trailing characters at " + j.i);
            return v;
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++; ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws(); String k = string(); ws(); expect(':');
                    m.put(k, value()); ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}'); return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++; ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value()); ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']'); return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            // Any run of plus, minus, digits, dot, e or E is read as a number. A run matching
            // -?digits becomes a Long (12 gives 12L), and every other run becomes a Double (12.5,
            // 1e3). Unlike the JSON standard, a leading plus is accepted, so +5 reads as 5.0.
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        void expect(char c) {
            if (s.charAt(i) != c) throw new IllegalArgumentException("expected '" + c + "' at " + i);
            i++;
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    // A character after a backslash that is not one of the cases above reads as
                    // itself, which also covers \", \\ and \/. Unlike the JSON standard, which
                    // rejects any other escape, \q reads as q here.
                    default -> b.append(e);
                }
            }
            i++;
            return b.toString();
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        static void write(Object v, StringBuilder b) {
            if (v == null) b.append("null");
            else if (v instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (v instanceof Map<?, ?> m) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) { if (k > 0) b.append(','); write(l.get(k), b); }
                b.append(']');
            } else b.append(v);
        }
    }

    static final class Multipart {
        /** The content of the first part of a multipart body, or the body itself when it is not multipart. */
        static byte[] firstPart(byte[] body, String contentType) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) return body;
            byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0);
            if (start < 0) return body;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(body, headersEnd + 4, end - headersEnd - 4);
            return out.toByteArray();
        }

        static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
                for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
                return k;
            }
            return -1;
        }
    }
}
