// Replacement for the app's backend, which cannot be had: the server's stored state and the logic
// that computes every answer from it. Seed data comes from the classpath resource /server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** All state of the server. Callers hold the lock of this object while they use it. */
final class Store {

    /** A refusal: the answer is {"status":false,"message":...}. */
    static final class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    static final class User {
        String id, username, email, passwordHash, deviceType = "2", notificationToken = "", appLanguage = "1";
        String facebookId = "", googleId = "", subscribedSince;
        final LinkedHashSet<String> coins = new LinkedHashSet<>();
        final Set<String> seenSignals = new HashSet<>();
        final Map<String, Set<String>> alerts = new HashMap<>(); // coin id -> alert type ids that are on
    }

    static final class Message {
        final JsonObject json;
        final Set<String> likers = new LinkedHashSet<>();
        Message(JsonObject json) { this.json = json; }
    }

    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final long HOUR = 3_600_000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern USERNAME = Pattern.compile("^[a-zA-Z0-9_.]+$");
    private static final int PAGE = 10;

    final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    final List<JsonObject> coins = new ArrayList<>(), signals = new ArrayList<>(), websites = new ArrayList<>(),
            locations = new ArrayList<>(), languages = new ArrayList<>(), channels = new ArrayList<>(),
            plans = new ArrayList<>(), alertTypes = new ArrayList<>();
    private final List<String> defaultCoins = new ArrayList<>();
    private final Map<String, List<double[]>> history = new HashMap<>(); // coin id -> [time ms, usd price]
    private final Map<String, Long> priceUpdated = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();         // email -> {otp, expiry ms}
    private final Map<String, Map<String, Integer>> votes = new HashMap<>(); // "website:<id>" -> user id -> 1|2
    final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, JsonObject> checkouts = new HashMap<>();
    private final Map<String, List<Message>> rooms = new HashMap<>();
    private final Set<String> activeTokens = new HashSet<>();
    private int nextUserId = 1, nextMessageId = 1;

    Store() {
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("classpath resource /server/seed.json is missing");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        long now = System.currentTimeMillis();
        JsonArray hours = seed.getAsJsonArray("history_hours_ago");
        for (JsonElement e : seed.getAsJsonArray("coins")) {
            JsonObject c = e.getAsJsonObject();
            List<double[]> points = new ArrayList<>();
            JsonArray prices = c.remove("prices").getAsJsonArray();
            for (int i = 0; i < prices.size(); i++)
                points.add(new double[]{now - hours.get(i).getAsDouble() * HOUR, prices.get(i).getAsDouble()});
            history.put(str(c, "id"), points);
            priceUpdated.put(str(c, "id"), now);
            double day = priceAt(str(c, "id"), now - 24 * HOUR);
            c.addProperty("change_24_hour_usd", round((usd(c, now) - day) / day * 100, 2));
            coins.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("signals")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("send_ms", now - s.get("sent_hours_ago").getAsDouble() * HOUR);
            if (s.has("closed_hours_ago")) s.addProperty("close_ms", now - s.get("closed_hours_ago").getAsDouble() * HOUR);
            signals.add(s);
        }
        addAll(seed, "websites", websites);
        addAll(seed, "locations", locations);
        addAll(seed, "youtube_languages", languages);
        addAll(seed, "youtube_channels", channels);
        addAll(seed, "plans", plans);
        addAll(seed, "alert_types", alertTypes);
        for (JsonElement e : seed.getAsJsonArray("default_coins")) defaultCoins.add(e.getAsString());
    }

    private static void addAll(JsonObject seed, String key, List<JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.add(e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String time(long ms) { return UTC.format(Instant.ofEpochMilli(ms)); }

    static double round(double v, int places) {
        return BigDecimal.valueOf(v).setScale(places, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    static String plain(double v) {
        return BigDecimal.valueOf(v).round(new java.math.MathContext(10)).stripTrailingZeros().toPlainString();
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static JsonObject wrap(JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data);
        return o;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equalsIgnoreCase(value == null ? "" : value.trim())) return o;
        return null;
    }

    JsonObject coin(String idOrSymbol) {
        JsonObject c = find(coins, "id", idOrSymbol);
        if (c == null) c = find(coins, "symbol", idOrSymbol);
        if (c == null) c = find(coins, "graph_id", idOrSymbol);
        if (c == null) throw new Fail("Coin not found");
        return c;
    }

    private JsonObject btc() { return find(coins, "symbol", "BTC"); }

    /** The last stored USD price at or before the given time (the first one if none is earlier). */
    double priceAt(String coinId, long at) {
        List<double[]> points = history.get(coinId);
        double p = points.get(0)[1];
        for (double[] pt : points) if (pt[0] <= at) p = pt[1];
        return p;
    }

    private double usd(JsonObject coin, long at) { return priceAt(str(coin, "id"), at); }

    /** Price of the coin in USD, or in BTC when currency is "BTC". */
    private double priceIn(JsonObject coin, String currency, long at) {
        double p = usd(coin, at);
        return "BTC".equalsIgnoreCase(currency) ? p / usd(btc(), at) : p;
    }

    // ---------------------------------------------------------------- users and tokens

    private String hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 20000, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newHash(String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return hash(password, salt);
    }

    private boolean matches(User u, String password) {
        if (u.passwordHash == null || password == null) return false;
        byte[] salt = Base64.getDecoder().decode(u.passwordHash.split(":")[0]);
        return MessageDigest.isEqual(hash(password, salt).getBytes(StandardCharsets.UTF_8), u.passwordHash.getBytes(StandardCharsets.UTF_8));
    }

    User userById(String id) { return users.get(id); }

    private User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    boolean tokenActive(String token) { return activeTokens.contains(token); }
    void activate(String token) { activeTokens.add(token); }

    /** The UserModel JSON, which is also the payload of the user's token. */
    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("subscription", u.subscribedSince != null ? 1 : 0);
        o.addProperty("id", u.id);
        o.addProperty("user_id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("email", u.email);
        o.addProperty("device_type", u.deviceType);
        o.addProperty("notification_token", u.notificationToken);
        o.addProperty("new_signal", u.alerts.values().stream().anyMatch(s -> s.contains("1")) ? "1" : "0");
        o.addProperty("facebook_login", u.facebookId.isEmpty() ? "0" : "1");
        o.addProperty("google_login", u.googleId.isEmpty() ? "0" : "1");
        o.addProperty("app_language", u.appLanguage);
        if (u.subscribedSince != null) {
            JsonObject s = new JsonObject();
            s.addProperty("user_id", u.id);
            s.addProperty("subscription", "1");
            s.addProperty("manual", "1");
            s.addProperty("status", "1");
            s.addProperty("start_date", u.subscribedSince);
            s.addProperty("created_date", u.subscribedSince);
            s.addProperty("payment_method", "manual");
            o.add("subscriptionData", s);
        }
        return o;
    }

    private User create(String email, String username) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.email = email.trim();
        u.username = blank(username) ? email.trim().split("@")[0] : username.trim();
        u.coins.addAll(defaultCoins);
        users.put(u.id, u);
        return u;
    }

    private static void device(User u, Map<String, String> f) {
        if (!blank(f.get("device_type"))) u.deviceType = f.get("device_type");
        if (f.get("notification_token") != null) u.notificationToken = f.get("notification_token");
    }

    User register(Map<String, String> f) {
        String email = f.get("email"), password = f.get("password"), username = f.get("username");
        if (blank(email) || !EMAIL.matcher(email.trim()).matches()) throw new Fail("Please enter a valid email address");
        if (blank(password)) throw new Fail("Please enter a password");
        if (!blank(username) && !USERNAME.matcher(username.trim()).matches()) throw new Fail("Username may hold letters, digits, '_' and '.' only");
        if (userByEmail(email) != null) throw new Fail("This email is already registered");
        User u = create(email, username);
        u.passwordHash = newHash(password);
        device(u, f);
        return u;
    }

    User login(Map<String, String> f) {
        User u = userByEmail(f.get("email"));
        if (u == null) throw new Fail("No account found for this email");
        if (u.passwordHash == null) throw new Fail("This account signs in with Google or Facebook");
        if (!matches(u, f.get("password"))) throw new Fail("Wrong password");
        device(u, f);
        return u;
    }

    /** Social sign-up / sign-in: status 1 = Google, 2 = Facebook; id = the provider's user id. */
    User social(Map<String, String> f) {
        String email = f.get("email"), id = f.get("id"), kind = f.get("status");
        if (blank(email) || !EMAIL.matcher(email.trim()).matches()) throw new Fail("No data found");
        if (blank(id) || !("1".equals(kind) || "2".equals(kind))) throw new Fail("No data found");
        User u = userByEmail(email);
        if (u == null) {
            String name = f.get("username") == null ? "" : f.get("username").replaceAll("[^a-zA-Z0-9_.]", "");
            u = create(email, name);
        } else if (!id.equals("1".equals(kind) ? u.googleId : u.facebookId)) {
            throw new Fail(u.passwordHash != null ? "This email is registered already; please log in with your password"
                    : "This email is registered with another Google or Facebook account");
        }
        if ("1".equals(kind)) u.googleId = id; else u.facebookId = id;
        device(u, f);
        return u;
    }

    String sendOtp(Map<String, String> f) {
        User u = userByEmail(f.get("email"));
        if (u == null) throw new Fail("No account found for this email");
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(u.email.toLowerCase(Locale.ROOT), new String[]{otp, String.valueOf(System.currentTimeMillis() + 15 * 60_000)});
        System.out.println("[server] OTP for " + u.email + ": " + otp);
        return "A security code has been sent to " + u.email;
    }

    String otpFor(String email) {
        String[] otp = otps.get(email.trim().toLowerCase(Locale.ROOT));
        return otp == null ? null : otp[0];
    }

    void resetPassword(Map<String, String> f) {
        User u = userByEmail(f.get("email"));
        if (u == null) throw new Fail("No account found for this email");
        String[] otp = otps.get(u.email.toLowerCase(Locale.ROOT));
        if (otp == null || Long.parseLong(otp[1]) < System.currentTimeMillis()) throw new Fail("The security code has expired; please request a new one");
        if (!otp[0].equals(f.getOrDefault("otp", "").trim())) throw new Fail("Wrong security code");
        if (blank(f.get("password"))) throw new Fail("Please enter a new password");
        u.passwordHash = newHash(f.get("password"));
        otps.remove(u.email.toLowerCase(Locale.ROOT));
    }

    void changePassword(User u, Map<String, String> f) {
        if (u.passwordHash == null) throw new Fail("This account signs in with Google or Facebook");
        if (!matches(u, f.get("old_password"))) throw new Fail("Old password is wrong");
        if (blank(f.get("password"))) throw new Fail("Please enter a new password");
        if (!f.get("password").equals(f.get("password_confirmation"))) throw new Fail("Passwords do not match");
        u.passwordHash = newHash(f.get("password"));
    }

    void logout(String token) { activeTokens.remove(token); }

    /** Profile update (email, username) and/or notification token; fields that are absent stay. */
    void updateProfile(User u, Map<String, String> f) {
        String email = f.get("email"), username = f.get("username");
        if (email != null) {
            if (!EMAIL.matcher(email.trim()).matches()) throw new Fail("Please enter a valid email address");
            User other = userByEmail(email);
            if (other != null && other != u) throw new Fail("This email is already registered");
            u.email = email.trim();
        }
        if (username != null) {
            if (!USERNAME.matcher(username.trim()).matches()) throw new Fail("Username may hold letters, digits, '_' and '.' only");
            u.username = username.trim();
        }
        device(u, f);
    }

    void feedback(User u, Map<String, String> f) {
        String kind = f.getOrDefault("feedback", "").trim();
        if (!kind.matches("[1-4]")) throw new Fail("Unknown feedback type");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("feedback", kind);
        o.addProperty("note", f.getOrDefault("note", ""));
        o.addProperty("created_at", time(System.currentTimeMillis()));
        feedback.add(o);
    }

    void appLanguage(User u, Map<String, String> f) {
        String lang = f.getOrDefault("app_language", "").trim();
        if (!lang.matches("\\d+")) throw new Fail("Unknown language");
        u.appLanguage = lang;
    }

    void markSubscribed(String email) {
        User u = userByEmail(email);
        if (u == null) throw new IllegalArgumentException("no user with email " + email);
        if (u.subscribedSince == null) u.subscribedSince = time(System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- coins

    private JsonObject coinRow(JsonObject c, User u, boolean full) {
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "symbol", "img_url", "recommendation"}) o.addProperty(k, str(c, k));
        o.addProperty("usd_price", usd(c, now));
        o.addProperty("change_24_hour_usd", c.get("change_24_hour_usd").getAsDouble());
        o.addProperty("is_val_update", false);
        if (full) {
            o.addProperty("selected", u != null && u.coins.contains(str(c, "id")) ? 1 : 0);
            o.addProperty("isPremium", false);
        }
        return o;
    }

    private JsonArray hotCoins() {
        List<JsonObject> sorted = new ArrayList<>(coins);
        sorted.sort(Comparator.comparingDouble((JsonObject c) -> -c.get("change_24_hour_usd").getAsDouble()));
        JsonArray hot = new JsonArray();
        for (JsonObject c : sorted.subList(0, Math.min(5, sorted.size()))) hot.add(coinRow(c, null, false));
        return hot;
    }

    /** Coin model: the user's list (mine) or every coin with its selected flag, plus hot coins. */
    JsonObject coinList(User u, boolean mine) {
        JsonArray data = new JsonArray();
        for (JsonObject c : coins) if (!mine || u.coins.contains(str(c, "id"))) data.add(coinRow(c, u, true));
        JsonObject o = wrap(data);
        o.addProperty("subscription", u.subscribedSince != null ? 1 : 0);
        o.add("hotCoins", hotCoins());
        return o;
    }

    /** The socket's coins_prices payload. */
    JsonObject prices() {
        JsonArray data = new JsonArray();
        for (JsonObject c : coins) data.add(coinRow(c, null, false));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("hotCoins", hotCoins());
        return o;
    }

    void saveCoins(User u, JsonElement ids) {
        if (ids == null || !ids.isJsonArray()) throw new Fail("coinIDs is missing");
        List<String> chosen = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) chosen.add(str(coin(e.getAsString()), "id"));
        u.coins.clear();
        u.coins.addAll(chosen);
    }

    void removeCoin(User u, String id) {
        JsonObject c = coin(id);
        if (!u.coins.remove(str(c, "id"))) throw new Fail(str(c, "name") + " is not in your list");
    }

    JsonObject coinData(String id) {
        JsonObject c = coin(id);
        long now = System.currentTimeMillis();
        double price = usd(c, now), btc = usd(btc(), now);
        double cap = price * Double.parseDouble(str(c, "total_supply"));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        for (String k : new String[]{"id", "name", "symbol", "img_url", "recommendation", "volume_24h_usd", "total_supply", "rank_long", "rank_shot"})
            o.addProperty(k, str(c, k));
        o.addProperty("usd_price", plain(price));
        o.addProperty("change_24_hour_usd", plain(c.get("change_24_hour_usd").getAsDouble()));
        o.addProperty("usd_mkt_cap", plain(Math.round(cap)));
        o.addProperty("btc_price", plain(price / btc));
        o.addProperty("btc_mktcap", plain(Math.round(cap / btc)));
        long minutes = (now - priceUpdated.get(str(c, "id"))) / 60_000;
        o.addProperty("last_update", minutes < 60 ? minutes + " minutes" : (minutes / 60) + " hours");
        o.addProperty("graph_id", str(c, "id"));
        o.addProperty("timestamp", time(priceUpdated.get(str(c, "id"))));
        return o;
    }

    void updatePrice(String symbol, double usd, double change24h) {
        JsonObject c = coin(symbol);
        long now = System.currentTimeMillis();
        history.get(str(c, "id")).add(new double[]{now, usd});
        priceUpdated.put(str(c, "id"), now);
        c.addProperty("change_24_hour_usd", change24h);
    }

    /** Graph model: an HTML page with an SVG line of the prices in the slot, and the % change. */
    JsonObject graph(Map<String, String> q) {
        JsonObject c = coin(q.getOrDefault("coinId", ""));
        String slot = q.getOrDefault("slot", "1D").toUpperCase(Locale.ROOT), currency = q.getOrDefault("currency", "USD");
        long hours;
        switch (slot) {
            case "1H": hours = 1; break;
            case "4H": hours = 4; break;
            case "12H": hours = 12; break;
            case "1D": hours = 24; break;
            case "1W": hours = 168; break;
            case "1M": hours = 720; break;
            case "1Y": hours = 8760; break;
            case "ALL": hours = -1; break;
            default: throw new Fail("Unknown slot " + slot);
        }
        long now = System.currentTimeMillis();
        List<double[]> points = history.get(str(c, "id"));
        long from = hours < 0 ? (long) points.get(0)[0] : now - hours * HOUR;
        List<double[]> series = new ArrayList<>();
        series.add(new double[]{from, priceIn(c, currency, from)});
        for (double[] pt : points) if (pt[0] > from) series.add(new double[]{pt[0], priceIn(c, currency, (long) pt[0])});
        if (series.get(series.size() - 1)[0] < now) series.add(new double[]{now, priceIn(c, currency, now)});
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (double[] p : series) { min = Math.min(min, p[1]); max = Math.max(max, p[1]); }
        double first = series.get(0)[1], last = series.get(series.size() - 1)[1];
        double gain = (last - first) / first * 100;
        StringBuilder pts = new StringBuilder();
        for (double[] p : series) {
            double x = (p[0] - from) / Math.max(1, now - from) * 300, y = max == min ? 75 : 140 - (p[1] - min) / (max - min) * 130;
            pts.append(String.format(Locale.ROOT, "%.1f,%.1f ", x, y));
        }
        String colour = gain >= 0 ? "#2e7d32" : "#c62828";
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
                + "<body style=\"margin:0;font:12px sans-serif;color:#555\"><svg viewBox=\"0 0 300 150\" width=\"100%\" height=\"200\" preserveAspectRatio=\"none\">"
                + "<polyline fill=\"none\" stroke=\"" + colour + "\" stroke-width=\"2\" points=\"" + pts.toString().trim() + "\"/></svg>"
                + "<div style=\"display:flex;justify-content:space-between;padding:0 8px\"><span>" + str(c, "symbol") + "/" + currency.toUpperCase(Locale.ROOT) + " " + slot
                + "</span><span>low " + plain(min) + "</span><span>high " + plain(max) + "</span></div></body></html>";
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("graph", html);
        o.addProperty("gain_value", String.format(Locale.ROOT, "%.2f", gain));
        return o;
    }

    /** Coin model ranked long term (rankType 1) or short term (0); popularity picks the order. */
    JsonObject investment(Map<String, String> f) {
        String rankKey = "1".equals(f.getOrDefault("rankType", "1").trim()) ? "rank_long" : "rank_shot";
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject c : coins) if (Integer.parseInt(str(c, rankKey)) > 0) ranked.add(c);
        long now = System.currentTimeMillis();
        Comparator<JsonObject> byRank = Comparator.comparingInt(c -> Integer.parseInt(str(c, rankKey)));
        Comparator<JsonObject> order;
        switch (f.getOrDefault("popularity", "0").trim()) {
            case "2": order = Comparator.comparingInt((JsonObject c) -> -c.get("popularity").getAsInt()); break;
            case "3": order = Comparator.comparingDouble((JsonObject c) -> -usd(c, now) * Double.parseDouble(str(c, "total_supply"))); break;
            case "4": order = Comparator.comparingDouble((JsonObject c) -> -c.get("change_24_hour_usd").getAsDouble()); break;
            default: order = byRank;
        }
        ranked.sort(order.thenComparing(byRank));
        JsonArray data = new JsonArray();
        for (JsonObject c : ranked) data.add(coinRow(c, null, false));
        return wrap(data);
    }

    JsonObject allCoinsForWeb() {
        JsonArray data = new JsonArray();
        for (JsonObject c : coins) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"img_url", "id", "symbol", "name"}) o.addProperty(k, str(c, k));
            o.addProperty("status", signals.stream().anyMatch(s -> !s.has("close_ms") && str(s, "coin_id").equals(str(c, "id"))) ? 1 : 0);
            o.addProperty("popularity", c.get("popularity").getAsInt());
            data.add(o);
        }
        return wrap(data);
    }

    // ---------------------------------------------------------------- signals

    private double gain(JsonObject s) {
        double buy = s.get("buy_target").getAsDouble();
        double now = s.has("close_ms") ? s.get("close_price").getAsDouble()
                : priceIn(coin(str(s, "coin_id")), str(s, "currency"), System.currentTimeMillis());
        return (now - buy) / buy * 100;
    }

    private JsonObject signal(String id) {
        JsonObject s = find(signals, "id", id);
        if (s == null) throw new Fail("Signal not found");
        return s;
    }

    private long sent(JsonObject s) { return s.get("send_ms").getAsLong(); }
    private long closed(JsonObject s) { return s.get("close_ms").getAsLong(); }

    /** One row of OpenSignal.open_signal / close_signal_data. */
    private JsonObject signalRow(JsonObject s, User u) {
        JsonObject c = coin(str(s, "coin_id")), o = new JsonObject();
        boolean isClosed = s.has("close_ms");
        o.addProperty("id", str(s, "id"));
        o.addProperty("coin_id", str(c, "id"));
        o.addProperty("coin_name", str(c, "name"));
        o.addProperty("img_url", str(c, "img_url"));
        o.addProperty("currency", str(s, "currency"));
        o.addProperty("status_buy_or_not", str(s, "status_buy_or_not"));
        o.addProperty("flag", isClosed ? "0" : "1");
        o.addProperty("seen", u.seenSignals.contains(str(s, "id")) ? 1 : 0);
        o.addProperty("send_time", time(sent(s)));
        o.addProperty("timestamp", time(isClosed ? closed(s) : sent(s)));
        o.addProperty("last_gain", String.format(Locale.ROOT, "%.2f", gain(s)));
        return o;
    }

    JsonObject openSignals(User u) {
        JsonArray data = new JsonArray();
        signals.stream().filter(s -> !s.has("close_ms")).sorted(Comparator.comparingLong(s -> -sent(s)))
                .forEach(s -> data.add(signalRow(s, u)));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("open_signal", data);
        o.addProperty("total_count", data.size());
        o.addProperty("currentUTCDate", time(System.currentTimeMillis()));
        return o;
    }

    JsonObject closedSignals(User u, String pageText) {
        int page;
        try { page = Math.max(1, Integer.parseInt(pageText.trim())); } catch (NumberFormatException e) { throw new Fail("Bad page number"); }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : signals) if (s.has("close_ms")) all.add(s);
        all.sort(Comparator.comparingLong(s -> -closed(s)));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) data.add(signalRow(all.get(i), u));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("close_signal_data", data);
        o.addProperty("total_count", all.size());
        o.addProperty("currentUTCDate", time(System.currentTimeMillis()));
        return o;
    }

    /** PastSignal computed from the signals closed within the last month(s) or week(s); 0/0 = all. */
    JsonObject pastResults(Map<String, String> q) {
        int months, weeks;
        try {
            months = Integer.parseInt(q.getOrDefault("month", "0").trim());
            weeks = Integer.parseInt(q.getOrDefault("week", "0").trim());
        } catch (NumberFormatException e) { throw new Fail("month and week must be numbers"); }
        long span = months > 0 ? months * 30L * 24 * HOUR : weeks > 0 ? weeks * 7L * 24 * HOUR : Long.MAX_VALUE;
        long now = System.currentTimeMillis();
        int trades = 0;
        double total = 0;
        for (JsonObject s : signals)
            if (s.has("close_ms") && now - closed(s) <= span) { trades++; total += gain(s); }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("total_trades", trades);
        o.addProperty("total_gain", round(total, 2));
        o.addProperty("avg_return_trades", trades == 0 ? 0 : round(total / trades, 2));
        return o;
    }

    private JsonObject shortSignal(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "id"));
        o.addProperty("signal_id", str(s, "id"));
        o.addProperty("currency", str(s, "currency"));
        o.addProperty("timestamp", time(s.has("close_ms") ? closed(s) : sent(s)));
        o.addProperty("gain_value", String.format(Locale.ROOT, "%.2f", gain(s)));
        o.addProperty("flag", s.has("close_ms") ? "0" : "1");
        o.addProperty("status_buy_or_not", str(s, "status_buy_or_not"));
        o.addProperty("status", s.has("close_ms") ? "3" : "2");
        return o;
    }

    JsonObject coinSignals(String coinId) {
        String id = str(coin(coinId), "id");
        JsonArray open = new JsonArray(), close = new JsonArray();
        for (JsonObject s : signals) if (str(s, "coin_id").equals(id)) (s.has("close_ms") ? close : open).add(shortSignal(s));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("openSignalData", open);
        o.add("closeSignalData", close);
        return o;
    }

    /** SignalData of one signal; reading it marks it seen for the user. */
    JsonObject signalData(User u, String id) {
        JsonObject s = signal(id), c = coin(str(s, "coin_id")), w = website(str(s, "website_id"));
        u.seenSignals.add(str(s, "id"));
        long now = System.currentTimeMillis(), end = s.has("close_ms") ? closed(s) : now;
        String cur = str(s, "currency");
        double usdNow = usd(c, now), btcNow = usd(btc(), now), supply = Double.parseDouble(str(c, "total_supply"));
        double day = usd(c, now - 24 * HOUR) / usd(btc(), now - 24 * HOUR);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "id"));
        o.addProperty("coin_id", str(c, "id"));
        o.addProperty("coin_name", str(c, "name"));
        o.addProperty("coin_symbol", str(c, "symbol"));
        o.addProperty("img_url", str(c, "img_url"));
        o.addProperty("graph_id", str(c, "id"));
        o.addProperty("currency", cur);
        o.addProperty("status", s.has("close_ms") ? "3" : "2");
        o.addProperty("flag", s.has("close_ms") ? "0" : "1");
        for (String k : new String[]{"status_buy_or_not", "profit_goal", "risk_type", "remarks", "website_id"}) o.addProperty(k, str(s, k));
        for (String k : new String[]{"buy_target", "sell_target", "stop_loss"}) o.addProperty(k, plain(s.get(k).getAsDouble()));
        double current = s.has("close_ms") ? s.get("close_price").getAsDouble() : priceIn(c, cur, now);
        o.addProperty("current_value", plain(current));
        o.addProperty("coin_price", plain(priceIn(c, cur, now)));
        o.addProperty("gain_value", String.format(Locale.ROOT, "%.2f", gain(s)));
        o.addProperty("last_gain", String.format(Locale.ROOT, "%.2f", gain(s)));
        o.addProperty("exchange_id", str(w, "id"));
        o.addProperty("exchange_name", str(w, "name"));
        o.addProperty("referral_url", str(w, "referral_url"));
        JsonObject like = likeState("website", w, u);
        o.addProperty("likes", String.valueOf(like.get("likes").getAsInt()));
        o.addProperty("dis_likes", String.valueOf(like.get("dis_likes").getAsInt()));
        o.addProperty("uid_confirmation", String.valueOf(like.get("uid_confirmation").getAsInt()));
        o.addProperty("change_24_hour_usd", plain(c.get("change_24_hour_usd").getAsDouble()));
        o.addProperty("change_24_hour_btc", String.format(Locale.ROOT, "%.2f", (usdNow / btcNow - day) / day * 100));
        o.addProperty("usd_mkt_cap", plain(Math.round(usdNow * supply)));
        o.addProperty("btc_mkt_cap", plain(Math.round(usdNow * supply / btcNow)));
        o.addProperty("total_supply", str(c, "total_supply"));
        o.addProperty("volume_24h_usd", str(c, "volume_24h_usd"));
        o.addProperty("volume_24h_btc", plain(Math.round(Double.parseDouble(str(c, "volume_24h_usd")) / btcNow)));
        o.addProperty("send_time", time(sent(s)));
        o.addProperty("close_date", s.has("close_ms") ? time(closed(s)) : "");
        o.addProperty("timestamp", time(sent(s)));
        o.addProperty("updated_at", time(end));
        o.addProperty("user_signal", "0");
        long secs = (end - sent(s)) / 1000;
        JsonObject t = new JsonObject();
        t.addProperty("second", secs % 60);
        t.addProperty("minute", secs / 60 % 60);
        t.addProperty("hour", secs / 3600 % 24);
        t.addProperty("day", secs / 86400);
        t.addProperty("month", secs / 86400 / 30);
        o.add("time", t);
        return o;
    }

    // ---------------------------------------------------------------- websites, likes, YouTube

    private JsonObject website(String id) {
        JsonObject w = find(websites, "id", id);
        if (w == null) throw new Fail("Website not found");
        return w;
    }

    private static boolean listHas(JsonObject o, String key, String value) {
        if (blank(value) || value.trim().equalsIgnoreCase("ALL")) return true;
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsString().equals(value.trim())) return true;
        return false;
    }

    /** LikeDislike of one website or channel for the user; status 1 = like, 2 = dislike, else read. */
    JsonObject likeState(String kind, JsonObject item, User u) {
        Map<String, Integer> v = votes.computeIfAbsent(kind + ":" + str(item, "id"), k -> new HashMap<>());
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("id", Integer.parseInt(str(item, "id")));
        o.addProperty("likes", item.get("likes").getAsInt() + (int) v.values().stream().filter(x -> x == 1).count());
        o.addProperty("dis_likes", item.get("dis_likes").getAsInt() + (int) v.values().stream().filter(x -> x == 2).count());
        o.addProperty("uid_confirmation", v.getOrDefault(u.id, 0));
        o.addProperty("referral_url", str(item, "referral_url"));
        return o;
    }

    JsonObject vote(String kind, String id, User u, String status) {
        JsonObject item = "website".equals(kind) ? website(id) : find(channels, "id", id);
        if (item == null) throw new Fail("Channel not found");
        String s = status == null ? "" : status.trim();
        if (s.equals("1") || s.equals("2")) votes.computeIfAbsent(kind + ":" + id, k -> new HashMap<>()).put(u.id, Integer.parseInt(s));
        else if (!s.isEmpty() && !s.equals("0")) throw new Fail("status must be 1 (like) or 2 (dislike)");
        return likeState(kind, item, u);
    }

    /** TopWebsite filtered by payment, coin, location and feature, sorted, one page of 10. */
    JsonObject websiteList(User u, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : websites)
            if (listHas(w, "payments", q.get("payment")) && listHas(w, "coins", q.get("coin"))
                    && listHas(w, "locations", q.get("location")) && listHas(w, "features", q.get("feature"))) list.add(w);
        Function<JsonObject, JsonObject> like = w -> likeState("website", w, u);
        String sort = q.getOrDefault("sorting", "").trim().toLowerCase(Locale.ROOT);
        Comparator<JsonObject> byRank = Comparator.comparingInt(w -> w.get("rank").getAsInt());
        Comparator<JsonObject> order = byRank;
        if (sort.contains("dislike") || sort.contains("dis_like")) order = Comparator.comparingInt(w -> -like.apply(w).get("dis_likes").getAsInt());
        else if (sort.contains("like") || sort.contains("popular") || sort.contains("rating")) order = Comparator.comparingInt(w -> -like.apply(w).get("likes").getAsInt());
        else if (sort.contains("name") || sort.contains("alpha")) order = Comparator.comparing(w -> str(w, "name").toLowerCase(Locale.ROOT));
        else if (sort.contains("new") || sort.contains("latest")) order = Comparator.comparingInt(w -> -Integer.parseInt(str(w, "id")));
        list.sort(order.thenComparing(byRank));
        int page;
        try { page = Math.max(1, Integer.parseInt(q.getOrDefault("page_no", "1").trim())); } catch (NumberFormatException e) { page = 1; }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(list.size(), page * PAGE); i++) {
            JsonObject w = list.get(i), l = like.apply(w), o = new JsonObject();
            for (String k : new String[]{"id", "name", "url", "img_url", "referral_url"}) o.addProperty(k, str(w, k));
            o.addProperty("likes", l.get("likes").getAsInt());
            o.addProperty("dis_likes", l.get("dis_likes").getAsInt());
            o.addProperty("uid_confirmation", String.valueOf(l.get("uid_confirmation").getAsInt()));
            data.add(o);
        }
        return wrap(data);
    }

    JsonObject locations() {
        JsonArray data = new JsonArray();
        locations.forEach(data::add);
        return wrap(data);
    }

    JsonObject languages() {
        JsonArray data = new JsonArray();
        languages.forEach(data::add);
        return wrap(data);
    }

    /** YouTubeChannel for a language name (empty = all), sorted by sort_by. */
    JsonObject channels(User u, Map<String, String> f) {
        String lang = f.getOrDefault("language", "").trim(), sortBy = f.getOrDefault("sort_by", "id").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : channels) if (lang.isEmpty() || str(c, "lang").equalsIgnoreCase(lang)) list.add(c);
        Function<JsonObject, JsonObject> like = c -> likeState("youtube", c, u);
        Comparator<JsonObject> order;
        switch (sortBy) {
            case "viewCount": order = Comparator.comparingLong(c -> -Long.parseLong(str(c, "view_count"))); break;
            case "likes": order = Comparator.comparingInt(c -> -like.apply(c).get("likes").getAsInt()); break;
            case "subscriberCount": order = Comparator.comparingLong(c -> -Long.parseLong(str(c, "subscriber_count"))); break;
            case "videoCount": order = Comparator.comparingLong(c -> -Long.parseLong(str(c, "video_count"))); break;
            default: order = Comparator.comparingInt(c -> Integer.parseInt(str(c, "id")));
        }
        list.sort(order);
        JsonArray data = new JsonArray();
        for (JsonObject c : list) {
            JsonObject l = like.apply(c), o = new JsonObject();
            for (String k : new String[]{"id", "channelId", "title", "referral_url", "subscriber_count", "lang", "view_count", "popularity"})
                o.addProperty(k, str(c, k));
            o.addProperty("likes", l.get("likes").getAsInt());
            o.addProperty("dis_likes", l.get("dis_likes").getAsInt());
            o.addProperty("uid_confirmation", String.valueOf(l.get("uid_confirmation").getAsInt()));
            data.add(o);
        }
        return wrap(data);
    }

    // ---------------------------------------------------------------- alerts

    /** The user's alerts for all coins are kept under this key of User.alerts, in place of a coin id. */
    static final String ALL_COINS = "";

    /** The coin's alert id, or ALL_COINS when the request names no coin. */
    private String alertKey(String coinId) {
        return coinId == null || coinId.trim().isEmpty() ? ALL_COINS : str(coin(coinId), "id");
    }

    /** Every alert type with its status (1 on, 0 off) for the coin, or for all coins when coinId is empty. */
    JsonObject alerts(User u, String coinId) {
        Set<String> on = u.alerts.getOrDefault(alertKey(coinId), Collections.emptySet());
        JsonArray data = new JsonArray();
        for (JsonObject t : alertTypes) {
            JsonObject o = t.deepCopy();
            o.addProperty("status", on.contains(str(t, "alert_type_id")) ? 1 : 0);
            data.add(o);
        }
        return wrap(data);
    }

    JsonObject setAlert(User u, Map<String, String> f, boolean on) {
        String coinId = alertKey(f.get("coinId")), type = f.getOrDefault("alertType", "").trim();
        if (find(alertTypes, "alert_type_id", type) == null) throw new Fail("Unknown alert type");
        Set<String> set = u.alerts.computeIfAbsent(coinId, k -> new HashSet<>());
        if (on) set.add(type); else set.remove(type);
        return alerts(u, coinId);
    }

    /** Every coin, selected 1 when the user has an alert on for it (AllCoinAlert). */
    JsonObject alertCoins(User u) {
        JsonArray data = new JsonArray();
        for (JsonObject c : coins) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("name", str(c, "name"));
            o.addProperty("symbol", str(c, "symbol"));
            o.addProperty("selected", u.alerts.getOrDefault(str(c, "id"), Collections.emptySet()).isEmpty() ? 0 : 1);
            data.add(o);
        }
        return wrap(data);
    }

    // ---------------------------------------------------------------- subscriptions

    JsonObject plans() {
        JsonArray data = new JsonArray();
        plans.forEach(data::add);
        return wrap(data);
    }

    /** Creates a checkout for a plan and answers its id; paying there is not possible. */
    String checkout(User u, String method, Map<String, String> f) {
        JsonObject plan = find(plans, "id", f.getOrDefault("planId", ""));
        if (plan == null) throw new Fail("Please choose a plan");
        byte[] b = new byte[9];
        random.nextBytes(b);
        String id = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("method", method);
        o.addProperty("plan", str(plan, "name"));
        o.addProperty("amount", str(plan, "amount") + " " + str(plan, "currency"));
        checkouts.put(id, o);
        return id;
    }

    JsonObject checkoutInfo(String id) { return checkouts.get(id); }

    // ---------------------------------------------------------------- forum (socket)

    static String roomOf(String coinId) { return "coin_" + coinId; }

    private JsonObject messageJson(Message m, String viewerId) {
        JsonObject o = m.json.deepCopy();
        o.addProperty("likes", String.valueOf(m.likers.size()));
        o.addProperty("nlike", m.likers.size());
        o.addProperty("ndisklike", 0);
        o.addProperty("isLike", viewerId != null && m.likers.contains(viewerId));
        return o;
    }

    /** Forum model of a coin's room as the given user sees it. */
    JsonObject forum(String coinId, String userId) {
        String room = roomOf(str(coin(coinId), "id"));
        JsonArray data = new JsonArray();
        for (Message m : rooms.getOrDefault(room, Collections.emptyList())) data.add(messageJson(m, userId));
        JsonObject o = new JsonObject();
        o.addProperty("roomName", room);
        o.add("messagesData", data);
        return o;
    }

    JsonObject postMessage(String from, String coinId, String text) {
        User u = users.get(from == null ? "" : from.trim());
        if (u == null) throw new Fail("Please log in to post");
        if (blank(text)) throw new Fail("Message can not be empty");
        JsonObject c = coin(coinId);
        String room = roomOf(str(c, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextMessageId++));
        o.addProperty("room_id", str(c, "id"));
        o.addProperty("room_name", room);
        o.addProperty("coin_id", str(c, "id"));
        o.addProperty("user_id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("lastname", "");
        o.addProperty("email", u.email);
        o.addProperty("message", text.trim());
        o.addProperty("isDeleted", "0");
        o.addProperty("createdAt", time(System.currentTimeMillis()));
        Message m = new Message(o);
        rooms.computeIfAbsent(room, k -> new ArrayList<>()).add(m);
        return messageJson(m, u.id);
    }

    /** Like model after the user likes ("1") or unlikes ("0") a message. */
    JsonObject likeMessage(String userId, String like, String roomName, String messageId) {
        if (users.get(userId == null ? "" : userId.trim()) == null) throw new Fail("Unknown user");
        for (Map.Entry<String, List<Message>> room : rooms.entrySet()) {
            if (!blank(roomName) && !room.getKey().equals(roomName.trim())) continue;
            for (Message m : room.getValue()) {
                if (!str(m.json, "id").equals(messageId == null ? "" : messageId.trim())) continue;
                if ("1".equals(like == null ? "" : like.trim())) m.likers.add(userId.trim()); else m.likers.remove(userId.trim());
                JsonObject o = new JsonObject();
                o.addProperty("coinId", str(m.json, "coin_id"));
                o.addProperty("messageId", str(m.json, "id"));
                o.addProperty("no_of_like", String.valueOf(m.likers.size()));
                o.addProperty("no_of_dislike", "0");
                return o;
            }
        }
        throw new Fail("Message not found");
    }
}
