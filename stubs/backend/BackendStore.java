/*
 * The data of the backend stand-in (BackendServer), in memory: users and their tokens, sessions with
 * their jumps, comments and likes, follows, quiver, spots, notifications, messages, subscriptions and
 * firmware files; and the JSON the app reads them in. The start command and the tests give it what only
 * an operator would (spots, coupons, in-app messages, firmware files, Garmin activities) through its
 * public methods, and read what the app sent through them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the backend's state in plain collections and turns it into the JSON the app reads. Tokens
 * map to a user id and an expiry, which authenticate checks on each call to a route that is not
 * open. A refusal is thrown as Refused, and BackendServer.exchange sends its ready reply instead
 * of the handler's. Handlers run while BackendServer.dispatch holds this object's lock, the same
 * lock the synchronized operator methods take, so data a test adds never interleaves with a call.
 * Profile figures are not stored: each read recomputes them from the sessions' JSON, counting a
 * missing or non-numeric field as zero.
 */
public final class BackendStore {

    /** A refusal: the reply to send instead of the handler's. */
    static final class Refused extends RuntimeException {
        final BackendServer.Reply reply;

        Refused(BackendServer.Reply reply) {
            super("refused " + reply.status);
            this.reply = reply;
        }
    }

    /** An account. */
    public static final class User {
        public final String id;
        public final String email;
        String passwordHash;
        public String firstName;
        public String lastName;
        public String gender;
        /** Epoch milliseconds, as the sign-in's user carries it; the profile (UserDetails) and the app's updates carry seconds. */
        public Long birthday;
        public String nationality;
        public String country;
        public Float weight;
        public String stance;
        public String homeSpotId;
        public final Map<String, String> pictures = new LinkedHashMap<>();
        public final List<String> hashtags = new ArrayList<>();
        public String safetyCode;
        public String sensorDumpMemory;
        public boolean demoUser;
        public Long acceptedTermsDate;
        /** The subscription's expiry (yyyy-MM-dd), null without one. */
        public String proExpiry;
        public final Set<String> following = new LinkedHashSet<>();
        public final Set<String> blocked = new HashSet<>();
        public final Set<String> firebaseTokens = new LinkedHashSet<>();
        public final List<JsonObject> wooData = new ArrayList<>();
        public final List<JsonObject> subscriptions = new ArrayList<>();
        public boolean garminConnected;
        public final List<JsonObject> garminSessions = new ArrayList<>();
        /** Garmin activity id -> its GPS points. */
        public final Map<Long, JsonArray> garminGps = new HashMap<>();
        public final List<JsonObject> quiver = new ArrayList<>();
        public final List<JsonObject> notifications = new ArrayList<>();
        /** The live session and position while riding, else null. */
        public JsonObject live;

        User(String id, String email, String passwordHash, String firstName, String lastName) {
            this.id = id;
            this.email = email;
            this.passwordHash = passwordHash;
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public String name() {
            return firstName + " " + lastName;
        }
    }

    /** A token and whom it belongs to, until when. */
    static final class Token {
        final String userId;
        long expiresAt;

        Token(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    /** A stored session: the app's Session JSON plus who liked it. */
    public static final class Session {
        public final String id;
        public final String userId;
        public final JsonObject json;
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<String> pictures = new ArrayList<>();
        public JsonObject gps;

        Session(String id, String userId, JsonObject json) {
            this.id = id;
            this.userId = userId;
            this.json = json;
        }
    }

    /** A comment on a session, or a reply to a comment. */
    public static final class Comment {
        public final String id;
        public final String sessionId;
        public final String parentId;
        public final String userId;
        public final long created;
        public final String text;
        public final JsonArray taggings;
        public final Set<String> likes = new LinkedHashSet<>();

        Comment(String id, String sessionId, String parentId, String userId, long created, String text, JsonArray taggings) {
            this.id = id;
            this.sessionId = sessionId;
            this.parentId = parentId;
            this.userId = userId;
            this.created = created;
            this.text = text;
            this.taggings = taggings;
        }
    }

    /** A firmware file given to the server, for one hardware generation and format. */
    public static final class Firmware {
        public final int hardwareGeneration;
        public final String version;
        public final String format;
        public final byte[] bytes;
        public final boolean required;
        public final String message;

        public Firmware(int hardwareGeneration, String version, String format, byte[] bytes, boolean required, String message) {
            this.hardwareGeneration = hardwareGeneration;
            this.version = version;
            this.format = format;
            this.bytes = bytes;
            this.required = required;
            this.message = message;
        }
    }

    /** Access tokens live this long (milliseconds); the property woo.backend.tokenLifetimeMs changes it. */
    public long accessLifetimeMs = Long.getLong("woo.backend.tokenLifetimeMs", 60L * 60L * 1000L);
    public long refreshLifetimeMs = 30L * 24L * 60L * 60L * 1000L;

    String baseUrl;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, JsonObject> spots = new LinkedHashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final List<JsonObject> brands = new ArrayList<>();
    final List<JsonObject> models = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> couponCategories = new ArrayList<>();
    final Map<Integer, List<String>> couponCodes = new HashMap<>();
    final List<Firmware> firmware = new ArrayList<>();
    /** The objects uploaded to the object store (S3), by "bucket/key": the sensor memory dumps. */
    public final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();
    final Map<Long, JsonObject> liveSessions = new HashMap<>();
    /** What the app asked for that has no answer of its own: password recoveries and reports. */
    public final List<String> passwordRecoveries = new CopyOnWriteArrayList<>();
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    /** Every call received, "METHOD /path". */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextLiveSession = 1;
    private int nextKite = 1;

    void log(String call) {
        calls.add(call);
    }

    String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02x", b));
        return text.toString();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------------------------------------
    // Accounts and tokens

    /** Stores the password as its digest again, so the store never holds what the app sent. */
    static String digest(String hashedPassword) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(("woo-backend:" + hashedPassword).getBytes("UTF-8"));
            StringBuilder text = new StringBuilder();
            for (byte b : bytes) text.append(String.format("%02x", b));
            return text.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User register(String email, String hashedPassword, String firstName, String lastName) {
        String key = email.trim().toLowerCase();
        if (userByEmail(key) != null) throw authError(409, "email", "An account with this email already exists", 1001);
        User user = new User(newId(), key, digest(hashedPassword), firstName, lastName);
        user.safetyCode = null;
        user.sensorDumpMemory = "false";
        users.put(user.id, user);
        return user;
    }

    public User userByEmail(String email) {
        for (User user : users.values()) if (user.email.equalsIgnoreCase(email.trim())) return user;
        return null;
    }

    public User user(String id) {
        return users.get(id);
    }

    /** A new access and refresh token for the user: the sign-in answer (TokenResponse). */
    JsonObject issueTokens(User user) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new Token(user.id, now() + accessLifetimeMs));
        refreshTokens.put(refresh, new Token(user.id, now() + refreshLifetimeMs));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("expires", accessLifetimeMs);
        answer.add("user", authorizationUser(user));
        return answer;
    }

    JsonObject authorizationUser(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("email", user.email);
        json.addProperty("first_name", user.firstName);
        json.addProperty("last_name", user.lastName);
        json.addProperty("picture", pictureUrl(user, "user"));
        json.addProperty("cover_picture", pictureUrl(user, "cover"));
        json.addProperty("safety_code", user.safetyCode);
        json.addProperty("feature_sensor_dump_memory", user.sensorDumpMemory);
        json.addProperty("gender", user.gender);
        json.addProperty("birthday", user.birthday);
        json.addProperty("nationality", user.nationality);
        json.addProperty("is_demo_user", user.demoUser);
        return json;
    }

    /** Ends every access token now, as if their lifetime had passed: the next call needs a refresh. */
    public synchronized void expireAccessTokens() {
        for (Token token : accessTokens.values()) token.expiresAt = now() - 1;
    }

    /** Checks the caller's access token; sets the caller's id as the param "me" or refuses with 401. */
    void authenticate(BackendServer.Call call, boolean authFormat) {
        String bearer = call.token();
        Token token = bearer == null ? null : accessTokens.get(bearer);
        if (token == null || token.expiresAt <= now() || !users.containsKey(token.userId)) {
            String message = token == null ? "Not signed in" : "The access token has expired";
            throw authFormat ? authError(401, "token", message, 401) : new Refused(BackendServer.Reply.json(401, baseError(401, message)));
        }
        call.params.put("me", token.userId);
    }

    /** Logs the session of this access token out: it and the user's refresh tokens end. */
    void logout(String bearer) {
        Token token = accessTokens.remove(bearer);
        if (token == null) return;
        refreshTokens.values().removeIf(refresh -> refresh.userId.equals(token.userId));
    }

    JsonObject refresh(String refreshToken) {
        Token token = refreshTokens.remove(refreshToken);
        if (token == null || token.expiresAt <= now()) throw authError(401, "token", "The session is no longer valid", 401);
        return issueTokens(users.get(token.userId));
    }

    // ---------------------------------------------------------------------------------------------
    // Errors: the Retrofit calls' BaseResponse {message, status, code}; the auth calls' ApiResponse.

    static JsonObject baseError(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        json.addProperty("status", "error");
        json.addProperty("code", code);
        return json;
    }

    static JsonObject ok() {
        JsonObject json = new JsonObject();
        json.addProperty("message", "OK");
        json.addProperty("status", "ok");
        json.addProperty("code", 200);
        return json;
    }

    static Refused error(int status, String message) {
        return new Refused(BackendServer.Reply.json(status, baseError(status, message)));
    }

    static Refused authError(int status, String type, String message, int code) {
        JsonObject detail = new JsonObject();
        detail.addProperty("type", type);
        detail.addProperty("msg", message);
        detail.addProperty("code", code);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject json = new JsonObject();
        json.add("detail", details);
        json.addProperty("message", message);
        return new Refused(BackendServer.Reply.json(status, json));
    }

    // ---------------------------------------------------------------------------------------------
    // What an operator gives the server

    /** Adds a spot; answers its id. */
    public synchronized String addSpot(String name, String country, String countryCode, String continent, double lat, double lng) {
        JsonObject spot = new JsonObject();
        String id = newId();
        spot.add("_id", id(id));
        spot.addProperty("name", name);
        spot.addProperty("country", country);
        spot.addProperty("countryCode", countryCode);
        spot.addProperty("continent", continent);
        spot.addProperty("lat", lat);
        spot.addProperty("lng", lng);
        spot.addProperty("created", now());
        spot.addProperty("modified", now());
        spots.put(id, spot);
        return id;
    }

    /** Adds an in-app message for app versions from minVersion on; its button shows action and opens link. */
    public synchronized void addMessage(String title, String description, String action, String link, int minVersion) {
        JsonObject message = new JsonObject();
        message.addProperty("id", (long) messages.size() + 1);
        message.addProperty("created_at", now() / 1000);
        message.addProperty("title", title);
        message.addProperty("page_title", title);
        message.addProperty("description", description);
        message.add("image", JsonNull.INSTANCE);
        message.addProperty("action", action);
        message.addProperty("link", link);
        JsonObject version = new JsonObject();
        version.addProperty("android_latest", minVersion);
        version.addProperty("android_recommended", minVersion);
        version.addProperty("android_required", 0);
        message.add("app_version", version);
        message.addProperty("min_version", minVersion);
        messages.add(message);
    }

    /** Publishes the app stores' Android versions (latest, recommended, required) in every message, as the backend tells an app of an update. */
    public synchronized void setAndroidVersions(int latest, int recommended, int required) {
        for (JsonObject message : messages) {
            JsonObject version = message.getAsJsonObject("app_version");
            version.addProperty("android_latest", latest);
            version.addProperty("android_recommended", recommended);
            version.addProperty("android_required", required);
        }
    }

    /** Adds a coupon category and the promo codes it hands out, one per request. */
    public synchronized void addCoupons(int categoryId, String name, String description, long validDate, List<String> codes) {
        JsonObject category = new JsonObject();
        category.addProperty("id", categoryId);
        category.addProperty("name", name);
        category.addProperty("description", description);
        category.addProperty("valid_date", validDate);
        category.addProperty("usage_limit", codes.size());
        couponCategories.add(category);
        couponCodes.put(categoryId, new ArrayList<>(codes));
    }

    /** Gives the server a firmware file to offer. */
    public synchronized void addFirmware(Firmware file) {
        firmware.add(file);
    }

    /** Gives a user's Garmin account an activity with its GPS points ([timestamp s, lat, lng, speed]...). */
    public synchronized void addGarminActivity(String userId, long activityId, String name, long timestampSeconds, long durationSeconds, JsonArray gps) {
        User user = users.get(userId);
        JsonObject activity = new JsonObject();
        activity.addProperty("id", activityId);
        activity.addProperty("timestamp", timestampSeconds);
        activity.addProperty("duration", durationSeconds);
        activity.addProperty("activityType", "KITEBOARDING");
        activity.addProperty("name", name);
        JsonObject first = gps.size() > 0 ? gps.get(0).getAsJsonObject() : null;
        activity.add("startingLatitudeInDegree", first == null ? JsonNull.INSTANCE : first.get("latitude"));
        activity.add("startingLongitudeInDegree", first == null ? JsonNull.INSTANCE : first.get("longitude"));
        activity.add("max_speed", JsonNull.INSTANCE);
        activity.add("total_distance", JsonNull.INSTANCE);
        activity.add("woo_id", JsonNull.INSTANCE);
        user.garminSessions.add(activity);
        user.garminGps.put(activityId, gps);
    }

    // ---------------------------------------------------------------------------------------------
    // JSON the app reads

    static JsonObject id(String value) {
        JsonObject id = new JsonObject();
        id.addProperty("$id", value);
        return id;
    }

    static JsonObject paged(List<? extends JsonElement> all, int offset, int pageSize) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        JsonObject page = new JsonObject();
        page.add("items", BackendServer.array(all.subList(from, to)));
        page.addProperty("offset", from);
        page.addProperty("size", to - from);
        page.addProperty("total", all.size());
        return page;
    }

    String imageUrl(String imageId) {
        return imageId == null ? null : baseUrl + "/v1/image/resize/1200/1200/" + imageId;
    }

    String pictureUrl(User user, String type) {
        return imageUrl(user.pictures.get(type));
    }

    JsonArray pictures(User user) {
        JsonArray pictures = new JsonArray();
        for (Map.Entry<String, String> entry : user.pictures.entrySet()) {
            JsonObject picture = new JsonObject();
            picture.addProperty("type", entry.getKey());
            picture.addProperty("url", imageUrl(entry.getValue()));
            pictures.add(picture);
        }
        return pictures;
    }

    List<Session> sessionsOf(String userId) {
        List<Session> list = new ArrayList<>();
        for (Session session : sessions.values()) if (session.userId.equals(userId)) list.add(session);
        return list;
    }

    static float number(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber() ? 0f : value.getAsFloat();
    }

    /** A whole number (a time, an id) without the float's rounding. */
    static long whole(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber() ? 0L : value.getAsLong();
    }

    static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A user's public details (UserDetails), with the stats of its sessions. */
    JsonObject userDetails(User user, String viewerId) {
        JsonObject json = new JsonObject();
        json.add("_id", id(user.id));
        json.addProperty("id", user.id);
        json.addProperty("name", user.firstName);
        json.addProperty("lastname", user.lastName);
        json.addProperty("birthday", user.birthday == null ? null : user.birthday / 1000L); // UserDetails reads seconds
        json.addProperty("country", user.country);
        json.addProperty("nationality", user.nationality);
        json.addProperty("gender", user.gender);
        json.addProperty("weight", user.weight);
        json.add("_homespot", user.homeSpotId == null ? JsonNull.INSTANCE : id(user.homeSpotId));
        JsonObject home = user.homeSpotId == null ? null : spots.get(user.homeSpotId);
        json.add("homespot_name", home == null ? JsonNull.INSTANCE : home.get("name"));
        json.add("homespot_country", home == null ? JsonNull.INSTANCE : home.get("country"));
        json.add("homespot_countryCode", home == null ? JsonNull.INSTANCE : home.get("countryCode"));
        json.add("homespot_lat", home == null ? JsonNull.INSTANCE : home.get("lat"));
        json.add("homespot_lng", home == null ? JsonNull.INSTANCE : home.get("lng"));
        json.addProperty("stance", user.stance);
        json.add("_pictures", pictures(user));
        json.add("hashtags", strings(user.hashtags));
        json.addProperty("isfollowing", viewerId != null && users.containsKey(viewerId) && users.get(viewerId).following.contains(user.id));
        json.addProperty("tyc_contest_date", user.acceptedTermsDate);
        if (user.id.equals(viewerId)) {
            json.addProperty("safety_code", user.safetyCode);
            json.addProperty("feature_sensor_dump_memory", user.sensorDumpMemory);
            json.addProperty("feature_demo_agent", user.demoUser);
        }
        List<Session> own = sessionsOf(user.id);
        float highest = 0, airtime = 0, crash = 0, height = 0, totalAir = 0, water = 0, maxSessionScore = 0, totalScore = 0, maxScore = 0,
                speed500 = 0, upwind = 0, maxSpeed = 0, tack = 0, distance = 0;
        int airs = 0;
        for (Session session : own) {
            JsonObject s = session.json;
            highest = Math.max(highest, number(s, "highest_air"));
            airtime = Math.max(airtime, number(s, "max_air_time"));
            crash = Math.max(crash, number(s, "max_crash_power"));
            height += number(s, "total_height");
            totalAir += number(s, "total_air_time");
            water += number(s, "duration");
            maxSessionScore = Math.max(maxSessionScore, number(s, "session_score"));
            totalScore += number(s, "session_score");
            maxScore = Math.max(maxScore, number(s, "max_score"));
            speed500 = Math.max(speed500, number(s, "speed_500m"));
            upwind = Math.max(upwind, number(s, "max_upwind_angle"));
            maxSpeed = Math.max(maxSpeed, number(s, "max_speed"));
            tack = Math.max(tack, number(s, "longest_tack"));
            distance += number(s, "total_distance");
            airs += (int) number(s, "number_of_airs");
        }
        json.addProperty("highestAir", highest);
        json.addProperty("longestRotation", 0f);
        json.addProperty("maxAirTime", airtime);
        json.addProperty("maxCrashPower", crash);
        json.addProperty("numberOfAirs", airs);
        json.addProperty("numberOfSessions", own.size());
        json.addProperty("totalHeight", height);
        json.addProperty("totalAirTime", totalAir);
        json.addProperty("totalTimeInWater", water);
        json.addProperty("maxsession_score", maxSessionScore);
        json.addProperty("totalsession_score", totalScore);
        json.addProperty("maxscore", maxScore);
        json.addProperty("speed_500m", speed500);
        json.addProperty("max_upwind_angle", upwind);
        json.addProperty("max_speed", maxSpeed);
        json.addProperty("longest_tack", tack);
        json.addProperty("total_distance", distance);
        return json;
    }

    /** A user's profile (User): details, follow counts, subscription and overall stats of a game type. */
    JsonObject userProfile(User user, String viewerId, String gameType) {
        JsonObject json = new JsonObject();
        json.add("_id", id(user.id));
        json.addProperty("enable_notifications", true);
        int followers = 0;
        for (User other : users.values()) if (other.following.contains(user.id)) followers++;
        json.addProperty("following", user.following.size());
        json.addProperty("followers", followers);
        json.add("progression", JsonNull.INSTANCE);
        json.addProperty("isfollowing", viewerId != null && users.get(viewerId).following.contains(user.id));
        json.add("details", userDetails(user, viewerId));
        json.addProperty("game_type", gameType);
        json.addProperty("pro", user.proExpiry);
        JsonObject overall = new JsonObject();
        Set<String> days = new HashSet<>();
        Set<String> spotIds = new HashSet<>();
        Set<String> countries = new HashSet<>();
        Set<String> continents = new HashSet<>();
        long time = 0;
        Long first = null;
        Set<String> tricks = new HashSet<>();
        for (String name : ("ba_sessions_cnt ba_time ba_max_jump_height ba_max_airtime ba_max_g_force ba_total_height ba_total_airtime"
                + " ba_max_jump_distance ba_max_takeoff_speed fr_sessions_cnt fr_time fr_longest_session_distance fr_max_speed"
                + " fr_total_distance fr_longest_tack fr_max_speed_500m fr_longest_distance_1hr fr_max_avg_speed_tt fr_max_avg_speed_foil"
                + " fs_sessions_cnt fs_time fs_max_trick_score fs_max_session_score fs_total_airtime fs_max_pop").split(" ")) {
            overall.addProperty(name, 0);
        }
        for (Session session : sessionsOf(user.id)) {
            JsonObject s = session.json;
            long start = whole(s, "time");
            days.add(String.valueOf(start / 86_400L));
            time += whole(s, "duration");
            first = first == null ? start : Math.min(first, start);
            String spot = spotIdOf(session);
            if (spot != null) {
                spotIds.add(spot);
                JsonObject stored = spots.get(spot);
                if (stored != null) {
                    countries.add(text(stored, "countryCode"));
                    continents.add(text(stored, "continent"));
                }
            }
            // The game type's statistics, under its prefix (UserStatsOverall)
            String game = text(s, "game_type");
            String type = "big_air".equals(game) ? "ba_" : "freeride".equals(game) ? "fr_" : "freestyle".equals(game) ? "fs_" : null;
            if (type == null) continue;
            overall.addProperty(type + "sessions_cnt", whole(overall, type + "sessions_cnt") + 1);
            overall.addProperty(type + "time", whole(overall, type + "time") + whole(s, "duration"));
            if (type.equals("ba_")) {
                most(overall, "ba_max_jump_height", number(s, "highest_air"));
                most(overall, "ba_max_airtime", number(s, "max_air_time"));
                most(overall, "ba_max_g_force", number(s, "max_g_force"));
                sum(overall, "ba_total_height", number(s, "total_height"));
                sum(overall, "ba_total_airtime", number(s, "total_air_time"));
            } else if (type.equals("fr_")) {
                most(overall, "fr_longest_session_distance", number(s, "total_distance"));
                most(overall, "fr_max_speed", number(s, "max_speed"));
                sum(overall, "fr_total_distance", number(s, "total_distance"));
                most(overall, "fr_longest_tack", number(s, "longest_tack"));
                most(overall, "fr_max_speed_500m", number(s, "speed_500m"));
                most(overall, "fr_longest_distance_1hr", number(s, "total_distance_1hr"));
                most(overall, "hydrofoil".equals(text(s, "board_type")) ? "fr_max_avg_speed_foil" : "fr_max_avg_speed_tt", number(s, "speed_avg"));
            } else {
                most(overall, "fs_max_trick_score", number(s, "max_score"));
                most(overall, "fs_max_session_score", number(s, "session_score"));
                sum(overall, "fs_total_airtime", number(s, "total_air_time"));
            }
            for (JsonElement element : airsOf(s)) {
                JsonObject air = element.getAsJsonObject();
                if (type.equals("ba_")) most(overall, "ba_max_jump_distance", number(air, "jump_distance"));
                if (type.equals("ba_")) most(overall, "ba_max_takeoff_speed", number(air, "takeoff_speed"));
                if (type.equals("fs_")) most(overall, "fs_max_pop", number(air, "pop"));
                if (type.equals("fs_") && text(air, "trick_result") != null) tricks.add(text(air, "trick_result"));
            }
        }
        overall.addProperty("sessions_cnt", sessionsOf(user.id).size());
        overall.addProperty("days_cnt", days.size());
        overall.addProperty("total_time", time);
        overall.addProperty("first_woo_session_time", first);
        overall.addProperty("spots_cnt", spotIds.size());
        overall.addProperty("countries_cnt", countries.size());
        overall.addProperty("continents_cnt", continents.size());
        overall.addProperty("fs_tricks_mastered_cnt", tricks.size());
        long freeride = whole(overall, "fr_time");
        overall.addProperty("fr_avg_speed_overall", freeride == 0 ? 0 : number(overall, "fr_total_distance") / freeride);
        json.add("overall", overall);
        return json;
    }

    private static void most(JsonObject json, String name, float value) {
        json.addProperty(name, Math.max(number(json, name), value));
    }

    private static void sum(JsonObject json, String name, float value) {
        json.addProperty(name, number(json, name) + value);
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    static JsonArray airsOf(JsonObject session) {
        JsonElement airs = session.get("airs");
        return airs != null && airs.isJsonArray() ? airs.getAsJsonArray() : new JsonArray();
    }

    String spotIdOf(Session session) {
        JsonElement spot = session.json.get("spot");
        return spot != null && spot.isJsonObject() ? text(spot.getAsJsonObject(), "$id") : null;
    }

    /** The session as a viewer reads it (Session): with its owner, likes, comments and pictures. */
    JsonObject sessionJson(Session session, String viewerId) {
        JsonObject json = session.json.deepCopy();
        User owner = users.get(session.userId);
        json.addProperty("user_name", owner.firstName);
        json.addProperty("user_last_name", owner.lastName);
        json.add("user_pictures", pictures(owner));
        json.addProperty("user_pro", owner.proExpiry != null);
        json.addProperty("total_likes", session.likes.size());
        json.addProperty("liked", session.likes.contains(viewerId));
        JsonArray likers = new JsonArray();
        for (String liker : session.likes) if (likers.size() < 3) likers.add(userDetails(users.get(liker), viewerId));
        json.add("top_users_likes", likers);
        int count = 0;
        boolean commented = false;
        for (Comment comment : comments.values()) {
            if (session.id.equals(comment.sessionId) && comment.parentId == null) {
                count++;
                commented |= comment.userId.equals(viewerId);
            }
        }
        json.addProperty("total_comments", count);
        json.addProperty("commented", commented);
        JsonArray pictures = new JsonArray();
        for (String image : session.pictures) {
            JsonObject picture = new JsonObject();
            picture.addProperty("type", "session");
            picture.addProperty("url", imageUrl(image));
            pictures.add(picture);
        }
        json.add("pictures", pictures);
        String spotId = spotIdOf(session);
        JsonObject spot = spotId == null ? null : spots.get(spotId);
        if (spot != null) {
            json.add("spot_name", spot.get("name"));
            json.add("spot_country", spot.get("country"));
            json.add("spot_continent", spot.get("continent"));
            json.add("spot_lat", spot.get("lat"));
            json.add("spot_lng", spot.get("lng"));
        }
        return json;
    }

    JsonObject commentJson(Comment comment, String viewerId) {
        User author = users.get(comment.userId);
        JsonObject json = new JsonObject();
        json.add("_id", id(comment.id));
        json.addProperty("comment_id", comment.id);
        json.addProperty("_parent_id", comment.parentId);
        json.add("_user", id(comment.userId));
        json.addProperty("created", comment.created);
        json.addProperty("text", comment.text);
        json.addProperty("user_name", author.firstName);
        json.addProperty("user_lastname", author.lastName);
        json.add("user_pictures", pictures(author));
        json.addProperty("user_pro", author.proExpiry != null);
        json.add("_session", id(comment.sessionId));
        json.add("taggings", comment.taggings);
        int replies = 0;
        for (Comment other : comments.values()) if (comment.id.equals(other.parentId)) replies++;
        json.addProperty("replies", replies);
        json.addProperty("likes", comment.likes.size());
        json.addProperty("liked", comment.likes.contains(viewerId));
        return json;
    }

    /** Tells a user something another did (Notification2); none to oneself or from a blocked user. */
    void notify(String receiverId, String senderId, String type, String itemId, String content) {
        User receiver = users.get(receiverId);
        User sender = users.get(senderId);
        if (receiver == null || sender == null || receiverId.equals(senderId) || receiver.blocked.contains(senderId)) return;
        JsonObject json = new JsonObject();
        json.add("_id", id(newId()));
        json.add("_sender", id(senderId));
        json.add("_receiver", id(receiverId));
        json.addProperty("senderName", sender.firstName);
        json.addProperty("senderLastname", sender.lastName);
        json.addProperty("_senderImage", pictureUrl(sender, "user"));
        Session session = itemId == null ? null : sessions.get(itemId);
        json.addProperty("sessionName", session == null ? null : text(session.json, "name"));
        json.addProperty("sessionImage", session == null || session.pictures.isEmpty() ? null : imageUrl(session.pictures.get(0)));
        json.add("item", itemId == null ? JsonNull.INSTANCE : id(itemId));
        json.addProperty("type", type);
        json.addProperty("created", now() / 1000);
        json.addProperty("read", 0);
        json.addProperty("content", content);
        receiver.notifications.add(0, json);
    }

    /** The live-map entry of a user (UserLive). */
    JsonObject userLive(User user) {
        JsonObject live = user.live == null ? new JsonObject() : user.live;
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.id);
        json.addProperty("name", user.firstName);
        json.addProperty("lastname", user.lastName);
        json.addProperty("_picture", pictureUrl(user, "user"));
        json.addProperty("nationality", user.nationality);
        json.addProperty("is_riding", user.live != null && live.has("live_session_id") ? 1 : 0);
        json.addProperty("is_arriving", 0);
        json.addProperty("is_safe", 1);
        json.addProperty("user_pro", user.proExpiry != null);
        for (String key : new String[]{"timestamp", "lat", "lng", "last_timestamp", "last_speed", "last_course", "height", "max_height",
                "gps_lat", "gps_lng", "gps_timestamp", "jump_timestamp", "air_timestamp"}) {
            json.add(key, BackendServer.nullable(live.get(key)));
        }
        json.add("board", BackendServer.nullable(live.get("board")));
        String spotId = text(live, "spot_id");
        json.add("spot", spotId == null || !spots.containsKey(spotId) ? JsonNull.INSTANCE : spots.get(spotId));
        JsonObject kite = null;
        Integer kiteId = live.has("quiver_record_id") && !live.get("quiver_record_id").isJsonNull() ? live.get("quiver_record_id").getAsInt() : null;
        for (JsonObject record : user.quiver) if (kiteId != null && record.get("id").getAsInt() == kiteId) kite = record;
        json.add("quiver", kite == null ? JsonNull.INSTANCE : kite);
        json.addProperty("kite", kite == null ? null : text(kite, "name"));
        return json;
    }

    int newKiteId() {
        return nextKite++;
    }

    long newLiveSession() {
        return nextLiveSession++;
    }

    /** Distance in metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6_371_000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The users whose live position is within radius metres of a point. */
    List<User> liveNear(double lat, double lng, double radius) {
        List<User> near = new ArrayList<>();
        for (User user : users.values()) {
            if (user.live == null || !user.live.has("lat")) continue;
            if (distance(lat, lng, number(user.live, "lat"), number(user.live, "lng")) <= radius) near.add(user);
        }
        return near;
    }

    static JsonElement primitive(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(value.toString());
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
