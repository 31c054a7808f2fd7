/*
 * The calls the backend stand-in (BackendServer) answers, one handler each, over its store
 * (BackendStore): the Ktor client's auth and user calls at the root, the Retrofit client's calls under
 * /v1/ (and its two /v2/ paths), and the static spot files under /js/spots/.
 */
package backend;

import backend.BackendServer.Access;
import backend.BackendServer.Call;
import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Route;
import backend.BackendStore.Comment;
import backend.BackendStore.Firmware;
import backend.BackendStore.Session;
import backend.BackendStore.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

final class BackendRoutes {

    private static BackendStore store() {
        return BackendServer.store();
    }

    private static void add(List<Route> routes, String method, String template, Access access, Handler handler) {
        routes.add(new Route(method, template, access, handler));
    }

    private static Reply ok() {
        return Reply.json(200, BackendStore.ok());
    }

    private static Reply json(JsonElement body) {
        return Reply.json(200, body);
    }

    private static User me(Call call) {
        return store().user(call.param("me"));
    }

    private static User userOr404(String id) {
        User user = store().user(id);
        if (user == null) throw BackendStore.error(404, "No such user");
        return user;
    }

    private static Session sessionOr404(String id) {
        Session session = store().sessions.get(id);
        if (session == null) throw BackendStore.error(404, "No such session");
        return session;
    }

    private static Comment commentOr404(String id) {
        Comment comment = store().comments.get(id);
        if (comment == null) throw BackendStore.error(404, "No such comment");
        return comment;
    }

    private static JsonObject entityId(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", id);
        json.addProperty("id", id);
        return json;
    }

    private static String required(JsonObject body, String name) {
        String value = BackendStore.text(body, name);
        if (value == null || value.trim().isEmpty()) throw BackendStore.authError(422, name, "The field " + name + " is required", 422);
        return value.trim();
    }

    /** The JSON of a compressed upload {"gzip": base64(deflate(JSON))}; a plain JSON body is read as it is. */
    static JsonObject inflate(Call call) throws Exception {
        JsonObject body = call.json();
        String packed = BackendStore.text(body, "gzip");
        if (packed == null) return body;
        byte[] bytes = Base64.getDecoder().decode(packed.replaceAll("\\s", ""));
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int read = inflater.inflate(buffer);
            if (read == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
            out.write(buffer, 0, read);
        }
        inflater.end();
        return JsonParser.parseString(out.toString(StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(List<Route> routes) {
        auth(routes);
        users(routes);
        sessions(routes);
        comments(routes);
        community(routes);
        quiver(routes);
        spots(routes);
        live(routes);
        device(routes);
        objects(routes);
    }

    // ---------------------------------------------------------------------------------------------
    // Sign-in (the Ktor client; errors as ApiResponse {detail:[{type,msg,code}], message})

    private static void auth(List<Route> routes) {
        add(routes, "POST", "/auth/register", Access.OPEN, call -> {
            JsonObject body = call.json();
            String email = required(body, "email");
            if (!email.contains("@")) throw BackendStore.authError(422, "email", "The email is not valid", 422);
            store().register(email, required(body, "password"), required(body, "first_name"), required(body, "last_name"));
            return Reply.empty(201);
        });
        add(routes, "POST", "/auth/login", Access.OPEN, call -> {
            JsonObject body = call.json();
            User user = store().userByEmail(required(body, "email"));
            if (user == null || !user.passwordHash.equals(BackendStore.digest(required(body, "password")))) {
                throw BackendStore.authError(401, "credentials", "Wrong email or password", 1002);
            }
            return json(store().issueTokens(user));
        });
        add(routes, "POST", "/auth/logout", Access.AUTH_USER, call -> {
            String firebaseToken = BackendStore.text(call.json(), "firebase_token");
            if (firebaseToken != null) me(call).firebaseTokens.remove(firebaseToken);
            store().logout(call.token());
            return Reply.empty(204);
        });
        add(routes, "POST", "/auth/recover_password", Access.OPEN, call -> {
            String email = required(call.json(), "email");
            if (store().userByEmail(email) == null) throw BackendStore.authError(404, "email", "No account has this email", 1003);
            store().passwordRecoveries.add(email.toLowerCase(Locale.ROOT));
            return Reply.empty(204);
        });
        add(routes, "POST", "/auth/token", Access.OPEN, call -> json(store().refresh(required(call.json(), "refresh_token"))));
        add(routes, "POST", "/users/lookup", Access.AUTH_USER, call -> {
            String token = required(call.json(), "token");
            BackendStore.Token found = store().accessTokens.get(token);
            User user = found == null ? store().user(token) : store().user(found.userId);
            if (user == null) throw BackendStore.authError(404, "token", "No profile for this token", 404);
            return Reply.empty(200);
        });
        // The user detail updates: the details a contest asks to confirm, or the user's own hashtags.
        add(routes, "PUT", "/v1/user/{id}", Access.AUTH_USER, call -> {
            User user = userOr404(call.param("id"));
            if (!user.id.equals(call.param("me"))) throw BackendStore.authError(403, "user", "Not your profile", 403);
            JsonObject body = call.json();
            if (body.has("hashtags")) {
                user.hashtags.clear();
                for (JsonElement tag : body.getAsJsonArray("hashtags")) user.hashtags.add(tag.getAsString());
            } else {
                user.birthday = body.get("birthday").getAsLong() * 1000L;
                user.gender = required(body, "gender");
                user.nationality = required(body, "nationality");
                user.acceptedTermsDate = BackendStore.now();
            }
            return Reply.empty(204);
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Users, follows, achievements, notifications, subscriptions (the Retrofit client; errors as BaseResponse)

    private static void users(List<Route> routes) {
        add(routes, "GET", "/v1/user/profile", Access.USER, call -> json(store().userProfile(me(call), me(call).id, call.query("game_type"))));
        add(routes, "GET", "/v1/user/{id}", Access.USER,
                call -> json(store().userProfile(userOr404(call.param("id")), call.param("me"), call.query("game_type"))));
        add(routes, "PATCH", "/v1/user/{id}", Access.USER, call -> {
            User user = userOr404(call.param("id"));
            if (!user.id.equals(call.param("me"))) throw BackendStore.error(403, "Not your profile");
            JsonObject body = call.json();
            if (body.has("name") && !body.get("name").isJsonNull()) user.firstName = body.get("name").getAsString();
            if (body.has("lastname") && !body.get("lastname").isJsonNull()) user.lastName = body.get("lastname").getAsString();
            if (body.has("gender") && !body.get("gender").isJsonNull()) user.gender = body.get("gender").getAsString();
            if (body.has("nationality") && !body.get("nationality").isJsonNull()) user.nationality = body.get("nationality").getAsString();
            if (body.has("country") && !body.get("country").isJsonNull()) user.country = body.get("country").getAsString();
            if (body.has("stance") && !body.get("stance").isJsonNull()) user.stance = body.get("stance").getAsString();
            if (body.has("weight") && !body.get("weight").isJsonNull()) user.weight = body.get("weight").getAsFloat();
            if (body.has("birthday") && !body.get("birthday").isJsonNull()) user.birthday = body.get("birthday").getAsLong() * 1000L; // UserDetailsSave: seconds
            if (body.has("_homespot") && !body.get("_homespot").isJsonNull()) user.homeSpotId = body.get("_homespot").getAsString();
            return ok();
        });
        add(routes, "POST", "/v1/user/safety_code", Access.USER, call -> {
            User user = me(call);
            user.safetyCode = store().newToken().substring(0, 8);
            JsonObject json = new JsonObject();
            json.addProperty("safety_code", user.safetyCode);
            return json(json);
        });
        add(routes, "GET", "/v1/user", Access.USER, call -> {
            String query = call.query("query") == null ? "" : call.query("query").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (User user : store().users.values()) {
                if (me(call).blocked.contains(user.id)) continue;
                if (user.name().toLowerCase(Locale.ROOT).contains(query)) found.add(store().userDetails(user, call.param("me")));
            }
            return json(BackendStore.paged(found, call.queryInt("offset", 0), call.queryInt("pageSize", 15)));
        });
        add(routes, "GET", "/v1/follow/{userId}", Access.USER, call -> {
            User user = userOr404(call.param("userId"));
            List<JsonObject> list = new ArrayList<>();
            boolean followers = "followers".equals(call.query("target"));
            for (User other : store().users.values()) {
                boolean listed = followers ? other.following.contains(user.id) : user.following.contains(other.id);
                if (listed) list.add(store().userDetails(other, call.param("me")));
            }
            return json(BackendStore.paged(list, call.queryInt("offset", 0), call.queryInt("pageSize", 15)));
        });
        add(routes, "POST", "/v1/follow/{id}", Access.USER, call -> {
            User target = userOr404(call.param("id"));
            if (target.id.equals(call.param("me"))) throw BackendStore.error(400, "You can't follow yourself");
            if (me(call).following.add(target.id)) store().notify(target.id, call.param("me"), "follow", null, "started following you");
            return ok();
        });
        add(routes, "DELETE", "/v1/follow/{id}", Access.USER, call -> {
            me(call).following.remove(userOr404(call.param("id")).id);
            return ok();
        });
        add(routes, "GET", "/v1/user/{id}/achievements", Access.USER, call -> json(achievements(userOr404(call.param("id")), call.query("game_type"))));
        add(routes, "GET", "/v1/notifications", Access.USER, call -> json(BackendStore.paged(me(call).notifications, 0, 0)));
        add(routes, "PATCH", "/v1/notifications/readall", Access.USER, call -> {
            for (JsonObject notification : me(call).notifications) notification.addProperty("read", 1);
            return ok();
        });
        add(routes, "PATCH", "/v1/firebase_token", Access.USER, call -> {
            me(call).firebaseTokens.add(required(call.json(), "firebase_token"));
            return ok();
        });
        add(routes, "POST", "/v1/subscriptions", Access.USER, call -> {
            JsonObject body = call.json();
            JsonObject data = body.has("receipt") && body.get("receipt").isJsonObject() ? body.getAsJsonObject("receipt") : new JsonObject();
            JsonObject receipt = data.has("receipt") && data.get("receipt").isJsonObject() ? data.getAsJsonObject("receipt") : null;
            if (receipt == null || BackendStore.text(receipt, "purchaseToken") == null) throw BackendStore.error(400, "No purchase in the receipt");
            // The app sends purchase state 1 for a completed purchase (2 for a pending one); a monthly product runs a
            // month, any other a year.
            if ((int) BackendStore.number(receipt, "purchaseState") != 1) throw BackendStore.error(402, "The purchase is not completed");
            User user = me(call);
            user.subscriptions.add(body);
            String product = BackendStore.text(receipt, "productId");
            LocalDate start = java.time.Instant.ofEpochMilli(BackendStore.whole(receipt, "purchaseTime")).atZone(ZoneOffset.UTC).toLocalDate();
            user.proExpiry = (product != null && product.contains("monthly") ? start.plusMonths(1) : start.plusYears(1)).toString();
            return ok();
        });
        add(routes, "POST", "/v1/{type}/{id}/report", Access.USER, call -> {
            String type = call.param("type");
            JsonObject report = call.json();
            report.addProperty("type", type);
            report.addProperty("object_id", call.param("id"));
            report.addProperty("reporter", call.param("me"));
            store().reports.add(report);
            if ("block_user".equals(type)) me(call).blocked.add(userOr404(call.param("id")).id);
            return ok();
        });
        add(routes, "GET", "/v1/hashtags/populars", Access.USER, call -> {
            Map<String, Integer> counts = new HashMap<>();
            String game = call.query("game_type");
            for (Session session : store().sessions.values()) {
                if (game != null && !"all".equals(game) && !game.equals(BackendStore.text(session.json, "game_type"))) continue;
                JsonElement tags = session.json.get("hashtags");
                if (tags != null && tags.isJsonArray()) for (JsonElement tag : tags.getAsJsonArray()) counts.merge(tag.getAsString(), 1, Integer::sum);
            }
            for (User user : store().users.values()) for (String tag : user.hashtags) counts.merge(tag, 1, Integer::sum);
            List<String> community = new ArrayList<>(counts.keySet());
            community.sort(Comparator.comparing((String tag) -> -counts.get(tag)).thenComparing(tag -> tag));
            JsonObject json = new JsonObject();
            json.add("user", BackendStore.strings(me(call).hashtags));
            json.add("community", BackendStore.strings(community.subList(0, Math.min(20, community.size()))));
            return json(json);
        });
    }

    /** Milestones of a user's counts (sessions, jumps) and badges of its best jumps, from its sessions. */
    private static JsonObject achievements(User user, String gameType) {
        int sessions = 0;
        int jumps = 0;
        float highest = 0;
        for (Session session : store().sessionsOf(user.id)) {
            if (gameType != null && !"all".equals(gameType) && !gameType.equals(BackendStore.text(session.json, "game_type"))) continue;
            sessions++;
            jumps += (int) BackendStore.number(session.json, "number_of_airs");
            highest = Math.max(highest, BackendStore.number(session.json, "highest_air"));
        }
        JsonObject milestones = new JsonObject();
        milestones.add("sessions", milestone(0, "sessions", sessions, new int[]{1, 10, 50, 100}));
        milestones.add("jumps", milestone(1, "jumps", jumps, new int[]{1, 100, 1000, 10000}));
        JsonObject badges = new JsonObject();
        JsonObject heights = new JsonObject();
        heights.addProperty("position", 0);
        JsonArray unlocked = new JsonArray();
        int level = 0;
        for (int metres : new int[]{5, 10, 15, 20}) {
            level++;
            JsonObject badge = new JsonObject();
            badge.add("id", BackendStore.id("height_" + metres));
            badge.addProperty("unlocked", highest >= metres);
            badge.addProperty("title", metres + " m");
            badge.addProperty("description", "A jump of " + metres + " m or higher");
            badge.addProperty("level", level);
            unlocked.add(badge);
        }
        heights.add("unlocked", unlocked);
        badges.add("height", heights);
        JsonObject json = new JsonObject();
        json.add("milestones", milestones);
        json.add("badges", badges);
        return json;
    }

    private static JsonObject milestone(int position, String name, int count, int[] levels) {
        JsonObject category = new JsonObject();
        category.addProperty("position", position);
        JsonArray unlocked = new JsonArray();
        JsonElement next = JsonNull.INSTANCE;
        for (int i = 0; i < levels.length; i++) {
            if (count >= levels[i]) {
                JsonObject milestone = new JsonObject();
                milestone.add("_id", BackendStore.id(name + "_" + levels[i]));
                milestone.addProperty("level", i + 1);
                unlocked.add(milestone);
            } else if (next.isJsonNull()) {
                JsonObject upcoming = new JsonObject();
                upcoming.addProperty("level", i + 1);
                upcoming.addProperty("value", levels[i]);
                upcoming.addProperty("progress", count);
                next = upcoming;
            }
        }
        category.add("unlocked", unlocked);
        category.add("next_milestone", next);
        return category;
    }

    // ---------------------------------------------------------------------------------------------
    // Sessions, jumps, likes

    /** The session's summary fields, computed from its jumps as the sensor recorded them. */
    private static void summarize(JsonObject session) {
        JsonArray airs = BackendStore.airsOf(session);
        float highest = 0, totalHeight = 0, maxAirtime = 0, totalAirtime = 0, maxCrash = 0, maxCrashVelocity = 0, maxPower = 0, maxScore = 0, scoreSum = 0;
        Set<String> tricks = new HashSet<>();
        String best = null;
        for (JsonElement element : airs) {
            JsonObject air = element.getAsJsonObject();
            float height = BackendStore.number(air, "height");
            float airtime = BackendStore.number(air, "airtime");
            float score = BackendStore.number(air, "score");
            highest = Math.max(highest, height);
            totalHeight += height;
            maxAirtime = Math.max(maxAirtime, airtime);
            totalAirtime += airtime;
            maxCrash = Math.max(maxCrash, BackendStore.number(air, "crash_power"));
            maxCrashVelocity = Math.max(maxCrashVelocity, BackendStore.number(air, "crash_velocity"));
            maxPower = Math.max(maxPower, BackendStore.number(air, "h_power"));
            if (score > maxScore) {
                maxScore = score;
                best = BackendStore.text(air, "trick_result");
            }
            scoreSum += score;
            String trick = BackendStore.text(air, "trick_result");
            if (trick != null && !trick.isEmpty()) tricks.add(trick);
        }
        session.addProperty("number_of_airs", airs.size());
        session.addProperty("highest_air", highest);
        session.addProperty("total_height", totalHeight);
        session.addProperty("max_air_time", maxAirtime);
        session.addProperty("total_air_time", totalAirtime);
        session.addProperty("max_crash_power", maxCrash);
        session.addProperty("max_crash_velocity", maxCrashVelocity);
        session.addProperty("max_h_power", maxPower);
        session.addProperty("max_score", maxScore);
        session.addProperty("session_score", scoreSum);
        session.addProperty("different_tricks", tricks.size());
        session.addProperty("best_trick", best);
        session.addProperty("points", Math.round(scoreSum));
    }

    /** A stored Session from the app's upload ({session: {...}}, SessionSaveRequestV2). */
    private static Session saveSession(User user, JsonObject request) {
        JsonObject sent = request.has("session") && request.get("session").isJsonObject() ? request.getAsJsonObject("session") : request;
        String id = store().newId();
        JsonObject json = new JsonObject();
        json.add("_id", BackendStore.id(id));
        json.add("user", BackendStore.id(user.id));
        json.addProperty("created", BackendStore.now());
        json.add("time", BackendServer.nullable(sent.get("time")));
        json.add("duration", BackendServer.nullable(sent.get("duration")));
        json.add("name", BackendServer.nullable(sent.get("name")));
        json.add("game_type", BackendServer.nullable(sent.get("game_type")));
        json.add("board_type", BackendServer.nullable(sent.get("board_type")));
        json.add("wooworlds", BackendServer.nullable(sent.get("wooworlds")));
        json.add("woo_id", BackendServer.nullable(sent.get("wooid")));
        json.add("woo_firmware_version", BackendServer.nullable(sent.get("fwv")));
        json.add("woo_firmware_mode", BackendServer.nullable(sent.get("fw_mode")));
        json.add("garmin_id", BackendServer.nullable(sent.get("garmin_id")));
        json.add("total_distance", BackendServer.nullable(sent.get("total_distance")));
        json.add("speed_avg", BackendServer.nullable(sent.get("speed_avg")));
        json.add("max_speed", BackendServer.nullable(sent.get("max_speed")));
        json.add("max_g_force", BackendServer.nullable(sent.get("maxGforce")));
        String spotId = BackendStore.text(sent, "spotId");
        json.add("spot", spotId == null || spotId.isEmpty() ? JsonNull.INSTANCE : BackendStore.id(spotId));
        json.add("quiver", kite(user, sent.get("quiver_record_id")));
        json.add("airs", sent.has("_airs") && sent.get("_airs").isJsonArray() ? sent.get("_airs") : new JsonArray());
        json.add("taggings", taggings(sent.get("taggings"), id));
        json.add("hashtags", hashtags(json));
        json.add("tracking_points", new JsonArray());
        summarize(json);
        Session session = new Session(id, user.id, json);
        if (sent.has("gps") && sent.get("gps").isJsonArray()) {
            // The app sends each point as [lat, lon, alt, time, speed, course, accuracies]; the map reads one SessionGps
            // {gps: [{lat, lng, timestamp, speed}], _airs}
            JsonArray points = new JsonArray();
            for (JsonElement element : sent.getAsJsonArray("gps")) {
                JsonArray sentPoint = element.getAsJsonArray();
                JsonObject point = new JsonObject();
                point.add("lat", sentPoint.get(0));
                point.add("lng", sentPoint.get(1));
                point.add("timestamp", sentPoint.get(3));
                point.add("speed", sentPoint.get(4));
                points.add(point);
            }
            JsonObject track = new JsonObject();
            track.add("gps", points);
            track.add("_airs", json.get("airs"));
            JsonArray items = new JsonArray();
            items.add(track);
            session.gps = new JsonObject();
            session.gps.add("items", items);
        }
        store().sessions.put(id, session);
        for (JsonElement tagging : json.getAsJsonArray("taggings")) {
            JsonElement userId = tagging.getAsJsonObject().get("user_id");
            if (userId != null && userId.isJsonObject()) store().notify(BackendStore.text(userId.getAsJsonObject(), "$id"), user.id, "tagging_session", id, BackendStore.text(json, "name"));
        }
        return session;
    }

    private static JsonElement kite(User user, JsonElement recordId) {
        if (recordId == null || recordId.isJsonNull()) return JsonNull.INSTANCE;
        for (JsonObject record : user.quiver) if (record.get("id").getAsInt() == recordId.getAsInt()) return record;
        return JsonNull.INSTANCE;
    }

    /** The mentions the app sent ({string, user_id}, or a session's tagged user ids) as the backend gives them back (TaggingBackend). */
    private static JsonArray taggings(JsonElement sent, String objectId) {
        JsonArray result = new JsonArray();
        if (sent == null || !sent.isJsonArray()) return result;
        for (JsonElement element : sent.getAsJsonArray()) {
            JsonObject tag = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            if (!element.isJsonObject()) tag.add("user_id", element);
            JsonObject json = new JsonObject();
            json.add("_id", BackendStore.id(store().newId()));
            String userId = BackendStore.text(tag, "user_id");
            json.addProperty("type", userId == null ? "hashtag" : "user");
            json.add("string", BackendServer.nullable(tag.get("string")));
            json.add("user_name", new JsonArray());
            json.add("user_id", userId == null ? JsonNull.INSTANCE : BackendStore.id(userId));
            json.add("object_id", BackendStore.id(objectId));
            result.add(json);
        }
        return result;
    }

    /** The #words of a session's name and its hashtag mentions. */
    private static JsonArray hashtags(JsonObject session) {
        Set<String> tags = new java.util.LinkedHashSet<>();
        String name = BackendStore.text(session, "name");
        if (name != null) for (String word : name.split("\\s+")) if (word.startsWith("#") && word.length() > 1) tags.add(word.substring(1));
        for (JsonElement tagging : session.getAsJsonArray("taggings")) {
            JsonObject tag = tagging.getAsJsonObject();
            if ("hashtag".equals(BackendStore.text(tag, "type")) && BackendStore.text(tag, "string") != null) tags.add(BackendStore.text(tag, "string"));
        }
        return BackendStore.strings(tags);
    }

    private static Session ownSession(Call call, String id) {
        Session session = sessionOr404(id);
        if (!session.userId.equals(call.param("me"))) throw BackendStore.error(403, "Not your session");
        return session;
    }

    private static JsonObject air(Session session, String index) {
        JsonArray airs = BackendStore.airsOf(session.json);
        int i;
        try {
            i = Integer.parseInt(index);
        } catch (NumberFormatException e) {
            throw BackendStore.error(400, "No such jump");
        }
        if (i < 0 || i >= airs.size()) throw BackendStore.error(404, "No such jump");
        return airs.get(i).getAsJsonObject();
    }

    /** Whether a stored session passes the feed and leaderboard filters of a call. */
    private static boolean matches(Session session, Call call) {
        JsonObject s = session.json;
        User owner = store().user(session.userId);
        String game = call.query("game_type");
        if (game != null && !"all".equals(game) && !game.equals(BackendStore.text(s, "game_type"))) return false;
        String board = call.query("board_type");
        if (board != null && !"all".equals(board) && !board.equals(BackendStore.text(s, "board_type"))) return false;
        String gender = call.query("gender");
        if (gender != null && !"all".equals(gender) && !gender.equals(owner.gender)) return false;
        String nationality = call.query("nationality");
        if (nationality != null && !nationality.equalsIgnoreCase(String.valueOf(owner.nationality))) return false;
        String spot = call.query("spot");
        if (spot != null && !spot.equals(store().spotIdOf(session))) return false;
        JsonObject spotJson = store().spotIdOf(session) == null ? null : store().spots.get(store().spotIdOf(session));
        String country = call.query("countrycode") != null ? call.query("countrycode") : call.query("countryCode");
        if (country != null && (spotJson == null || !country.equalsIgnoreCase(BackendStore.text(spotJson, "countryCode")))) return false;
        String continent = call.query("continent");
        if (continent != null && !"all".equals(continent) && (spotJson == null || !continent.equalsIgnoreCase(BackendStore.text(spotJson, "continent")))) return false;
        String hashtag = call.query("hashtag");
        if (hashtag != null && !s.getAsJsonArray("hashtags").contains(new com.google.gson.JsonPrimitive(hashtag))) return false;
        String quiverType = call.query("quiverType");
        if (quiverType != null && !"all".equals(quiverType)) {
            JsonElement kite = s.get("quiver");
            if (kite == null || !kite.isJsonObject() || !quiverType.equals(BackendStore.text(kite.getAsJsonObject(), "quiver_model_type"))) return false;
        }
        Long start = call.queryLong("start_date");
        Long end = call.queryLong("end_date");
        long time = BackendStore.whole(s, "time");
        if (start != null && time < start) return false;
        if (end != null && time > end) return false;
        Integer age = owner.birthday == null ? null : (int) ((BackendStore.now() - owner.birthday) / (365.25 * 86_400_000L));
        Long ageStart = call.queryLong("start_age");
        Long ageEnd = call.queryLong("end_age");
        if ((ageStart != null || ageEnd != null) && age == null) return false;
        if (ageStart != null && age < ageStart) return false;
        if (ageEnd != null && age > ageEnd) return false;
        Long weightStart = call.queryLong("start_weight");
        Long weightEnd = call.queryLong("end_weight");
        if ((weightStart != null || weightEnd != null) && owner.weight == null) return false;
        if (weightStart != null && owner.weight < weightStart) return false;
        if (weightEnd != null && owner.weight > weightEnd) return false;
        return !store().user(call.param("me")).blocked.contains(session.userId);
    }

    private static void sessions(List<Route> routes) {
        add(routes, "GET", "/v1/session", Access.USER, call -> {
            User me = me(call);
            String filter = call.query("filter");
            List<Session> list = new ArrayList<>();
            for (Session session : store().sessions.values()) {
                if ("following".equals(filter) && !me.following.contains(session.userId) && !session.userId.equals(me.id)) continue;
                if (("mine".equals(filter) || "user".equals(filter) || "me".equals(filter)) && !session.userId.equals(me.id)) continue;
                if (filter != null && store().users.containsKey(filter) && !session.userId.equals(filter)) continue;
                if (matches(session, call)) list.add(session);
            }
            list.sort(Comparator.comparingLong((Session s) -> -BackendStore.whole(s.json, "time")));
            List<JsonObject> items = new ArrayList<>();
            for (Session session : list) items.add(store().sessionJson(session, me.id));
            return json(BackendStore.paged(items, call.queryInt("offset", 0), call.queryInt("pageSize", 15)));
        });
        add(routes, "POST", "/v1/session", Access.USER, call -> {
            Session session = saveSession(me(call), inflate(call));
            return json(store().sessionJson(session, call.param("me")));
        });
        add(routes, "GET", "/v1/session/combine", Access.USER, call -> {
            long time = call.queryLong("time") == null ? 0 : call.queryLong("time");
            long duration = call.queryLong("duration") == null ? 0 : call.queryLong("duration");
            String game = call.query("game_type");
            for (Session session : store().sessionsOf(call.param("me"))) {
                long start = BackendStore.whole(session.json, "time");
                long end = start + BackendStore.whole(session.json, "duration");
                boolean sameGame = game == null || game.equals(BackendStore.text(session.json, "game_type"));
                if (sameGame && start <= time + duration && time <= end) return json(store().sessionJson(session, call.param("me")));
            }
            throw BackendStore.error(404, "No session to combine with");
        });
        add(routes, "GET", "/v1/session/likes/{id}", Access.USER, call -> {
            List<JsonObject> users = new ArrayList<>();
            for (String userId : sessionOr404(call.param("id")).likes) users.add(store().userDetails(store().user(userId), call.param("me")));
            return json(BackendStore.paged(users, call.queryInt("offset", 0), call.queryInt("pageSize", 50)));
        });
        add(routes, "GET", "/v1/session/{id}", Access.USER, call -> {
            List<JsonObject> items = new ArrayList<>();
            items.add(store().sessionJson(sessionOr404(call.param("id")), call.param("me")));
            return json(BackendStore.paged(items, 0, 0));
        });
        add(routes, "PATCH", "/v1/session/{id}", Access.USER, call -> {
            Session session = ownSession(call, call.param("id"));
            JsonObject body = call.json();
            User me = me(call);
            if (body.has("name")) session.json.add("name", body.get("name"));
            if (body.has("board_type")) session.json.add("board_type", body.get("board_type"));
            if (body.has("quiver_record_id")) session.json.add("quiver", kite(me, body.get("quiver_record_id")));
            String spot = BackendStore.text(body, "_spot");
            if (spot != null && !spot.isEmpty()) session.json.add("spot", BackendStore.id(spot));
            if (body.has("taggings")) session.json.add("taggings", taggings(body.get("taggings"), session.id));
            session.json.add("hashtags", hashtags(session.json));
            return ok();
        });
        add(routes, "DELETE", "/v1/session/{id}", Access.USER, call -> {
            Session session = ownSession(call, call.param("id"));
            store().sessions.remove(session.id);
            store().comments.values().removeIf(comment -> comment.sessionId.equals(session.id));
            return ok();
        });
        add(routes, "PATCH", "/v1/session/{id}/combine", Access.USER, call -> {
            Session session = ownSession(call, call.param("id"));
            JsonObject body = inflate(call);
            JsonObject sent = body.has("session") && body.get("session").isJsonObject() ? body.getAsJsonObject("session") : body;
            if (sent.has("name") && !sent.get("name").isJsonNull()) session.json.add("name", sent.get("name"));
            if (sent.has("quiver_record_id")) session.json.add("quiver", kite(me(call), sent.get("quiver_record_id")));
            JsonArray airs = BackendStore.airsOf(session.json);
            if (sent.has("_airs") && sent.get("_airs").isJsonArray()) airs.addAll(sent.getAsJsonArray("_airs"));
            session.json.add("airs", airs);
            summarize(session.json);
            return ok();
        });
        add(routes, "DELETE", "/v1/session/{sessionId}/airs/{jumpIndex}", Access.USER, call -> {
            Session session = ownSession(call, call.param("sessionId"));
            air(session, call.param("jumpIndex"));
            BackendStore.airsOf(session.json).remove(Integer.parseInt(call.param("jumpIndex")));
            summarize(session.json);
            return ok();
        });
        add(routes, "DELETE", "/v1/session/{sessionId}/airs/{jumpIndex}/jump_distance", Access.USER, call -> {
            air(ownSession(call, call.param("sessionId")), call.param("jumpIndex")).add("jump_distance", JsonNull.INSTANCE);
            return ok();
        });
        add(routes, "POST", "/v1/like/{sessionId}", Access.USER, call -> {
            Session session = sessionOr404(call.param("sessionId"));
            if (session.likes.add(call.param("me"))) store().notify(session.userId, call.param("me"), "like", session.id, BackendStore.text(session.json, "name"));
            return json(entityId(session.id));
        });
        add(routes, "DELETE", "/v1/like/{sessionId}", Access.USER, call -> {
            Session session = sessionOr404(call.param("sessionId"));
            session.likes.remove(call.param("me"));
            return json(entityId(session.id));
        });
        add(routes, "GET", "/v1/woo_gps/map", Access.USER, call -> {
            Session session = sessionOr404(call.query("session_id"));
            JsonArray items = session.gps == null ? new JsonArray() : session.gps.getAsJsonArray("items");
            // The items as JSON, zlib-compressed, carried as ISO-8859-1 characters.
            Deflater deflater = new Deflater();
            deflater.setInput(BackendServer.GSON.toJson(items).getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer));
            deflater.end();
            JsonObject json = new JsonObject();
            json.addProperty("items_json_zlib", new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            return json(json);
        });
        add(routes, "GET", "/v1/woo_gps/graphs", Access.USER, call -> {
            Session session = sessionOr404(call.query("session_id"));
            boolean imperial = "imperial_us".equalsIgnoreCase(call.query("units"));
            List<JsonObject> graphs = new ArrayList<>();
            JsonArray airs = BackendStore.airsOf(session.json);
            float height = BackendStore.number(session.json, "highest_air");
            graphs.add(graph("Jumps", airs.size() + " jumps, highest " + (imperial ? String.format(Locale.US, "%.1f ft", height * 3.2808f) : String.format(Locale.US, "%.1f m", height))));
            float speed = BackendStore.number(session.json, "max_speed");
            graphs.add(graph("Speed", "Top speed " + (imperial ? String.format(Locale.US, "%.1f mph", speed * 2.2369f) : String.format(Locale.US, "%.1f km/h", speed * 3.6f))));
            return json(BackendStore.paged(graphs, 0, 0));
        });
    }

    private static JsonObject graph(String title, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("title", title);
        json.addProperty("description", description);
        json.add("img_url", JsonNull.INSTANCE);
        return json;
    }

    // ---------------------------------------------------------------------------------------------
    // Comments and their likes

    private static void comments(List<Route> routes) {
        add(routes, "GET", "/v1/comment/{sessionId}", Access.USER, call -> {
            Session session = sessionOr404(call.param("sessionId"));
            List<JsonObject> list = new ArrayList<>();
            for (Comment comment : store().comments.values()) {
                if (comment.sessionId.equals(session.id) && comment.parentId == null) list.add(store().commentJson(comment, call.param("me")));
            }
            return json(BackendStore.paged(list, call.queryInt("offset", 0), call.queryInt("pageSize", 10)));
        });
        add(routes, "POST", "/v1/comment/{sessionId}", Access.USER, call -> {
            Session session = sessionOr404(call.param("sessionId"));
            Comment comment = addComment(call, session.id, null);
            store().notify(session.userId, call.param("me"), "session", session.id, comment.text);
            return json(entityId(comment.id));
        });
        add(routes, "POST", "/v1/comment/{commentId}/reply", Access.USER, call -> {
            Comment parent = commentOr404(call.param("commentId"));
            Comment reply = addComment(call, parent.sessionId, parent.id);
            store().notify(parent.userId, call.param("me"), "session", parent.sessionId, reply.text);
            return json(entityId(reply.id));
        });
        add(routes, "GET", "/v1/comment/{commentId}/replies", Access.USER, call -> {
            Comment parent = commentOr404(call.param("commentId"));
            List<JsonObject> list = new ArrayList<>();
            for (Comment comment : store().comments.values()) if (parent.id.equals(comment.parentId)) list.add(store().commentJson(comment, call.param("me")));
            return json(BackendStore.paged(list, call.queryInt("offset", 0), call.queryInt("pageSize", 10)));
        });
        add(routes, "DELETE", "/v1/comment/{commentId}", Access.USER, call -> {
            Comment comment = commentOr404(call.param("commentId"));
            Session session = store().sessions.get(comment.sessionId);
            if (!comment.userId.equals(call.param("me")) && (session == null || !session.userId.equals(call.param("me")))) {
                throw BackendStore.error(403, "Not your comment");
            }
            store().comments.values().removeIf(other -> other.id.equals(comment.id) || comment.id.equals(other.parentId));
            return ok();
        });
        add(routes, "POST", "/v1/like/{commentId}/comment", Access.USER, call -> {
            Comment comment = commentOr404(call.param("commentId"));
            if (comment.likes.add(call.param("me"))) store().notify(comment.userId, call.param("me"), "like", comment.sessionId, comment.text);
            return json(entityId(comment.id));
        });
        add(routes, "DELETE", "/v1/like/{commentId}/comment", Access.USER, call -> {
            Comment comment = commentOr404(call.param("commentId"));
            comment.likes.remove(call.param("me"));
            return json(entityId(comment.id));
        });
    }

    private static Comment addComment(Call call, String sessionId, String parentId) {
        JsonObject body = call.json();
        String text = BackendStore.text(body, "text");
        if (text == null || text.trim().isEmpty()) throw BackendStore.error(400, "The comment is empty");
        Comment comment = new Comment(store().newId(), sessionId, parentId, call.param("me"), BackendStore.now() / 1000, text,
                taggings(body.get("taggings"), sessionId));
        store().comments.put(comment.id, comment);
        for (JsonElement tagging : comment.taggings) {
            JsonElement userId = tagging.getAsJsonObject().get("user_id");
            if (userId != null && userId.isJsonObject()) store().notify(BackendStore.text(userId.getAsJsonObject(), "$id"), call.param("me"), "tagging_session", sessionId, text);
        }
        return comment;
    }

    // ---------------------------------------------------------------------------------------------
    // Leaderboards, in-app messages, coupons, pictures

    /** Each user's value of a leaderboard metric over its sessions that pass the call's filters. */
    private static Map<String, Float> leaderboard(Call call, String feature) {
        Map<String, Float> values = new HashMap<>();
        Map<String, Set<Long>> days = new HashMap<>();
        User me = me(call);
        boolean following = "following".equals(call.query("target"));
        for (Session session : store().sessions.values()) {
            if (following && !me.following.contains(session.userId) && !session.userId.equals(me.id)) continue;
            if (!matches(session, call)) continue;
            JsonObject s = session.json;
            float value;
            boolean sum = false;
            switch (feature) {
                case "airtime": value = BackendStore.number(s, "max_air_time"); break;
                case "gforce": value = BackendStore.number(s, "max_g_force"); break;
                case "total_height": value = BackendStore.number(s, "total_height"); sum = true; break;
                case "total_airtime": value = BackendStore.number(s, "total_air_time"); sum = true; break;
                case "jumps": value = BackendStore.number(s, "number_of_airs"); sum = true; break;
                case "jump_distance": {
                    value = 0;
                    for (JsonElement air : BackendStore.airsOf(s)) value = Math.max(value, BackendStore.number(air.getAsJsonObject(), "jump_distance"));
                    break;
                }
                case "score": value = BackendStore.number(s, "max_score"); break;
                case "session_score": value = BackendStore.number(s, "session_score"); break;
                case "total_score": value = BackendStore.number(s, "session_score"); sum = true; break;
                case "speed_500m": value = BackendStore.number(s, "speed_500m"); break;
                case "tack_distance": value = BackendStore.number(s, "longest_tack"); break;
                case "total_distance": value = BackendStore.number(s, "total_distance"); sum = true; break;
                case "distance_1hr": value = BackendStore.number(s, "total_distance_1hr"); break;
                case "tacks": value = BackendStore.number(s, "number_of_tacks"); sum = true; break;
                case "days_kited": {
                    days.computeIfAbsent(session.userId, k -> new HashSet<>()).add(BackendStore.whole(s, "time") / 86_400L);
                    values.put(session.userId, (float) days.get(session.userId).size());
                    continue;
                }
                default: value = BackendStore.number(s, "highest_air");
            }
            Float old = values.get(session.userId);
            values.put(session.userId, old == null ? value : sum ? old + value : Math.max(old, value));
        }
        return values;
    }

    private static String unit(String feature) {
        switch (feature) {
            case "airtime": case "total_airtime": return "s";
            case "gforce": return "g";
            case "jumps": case "tacks": case "days_kited": case "score": case "session_score": case "total_score": return "";
            case "speed_500m": return "km/h";
            default: return "m";
        }
    }

    private static void community(List<Route> routes) {
        add(routes, "GET", "/v1/leaderboard", Access.USER, call -> {
            String feature = call.query("feature") == null ? "height" : call.query("feature");
            Map<String, Float> values = leaderboard(call, feature);
            List<String> ranked = new ArrayList<>(values.keySet());
            ranked.sort(Comparator.comparing((String id) -> -values.get(id)).thenComparing(id -> store().user(id).name()));
            List<JsonObject> items = new ArrayList<>();
            for (int i = 0; i < ranked.size(); i++) {
                User user = store().user(ranked.get(i));
                JsonObject row = new JsonObject();
                row.add("_id", BackendStore.id(user.id));
                row.add("_pictures", store().pictures(user));
                row.addProperty("name", user.firstName);
                row.addProperty("lastname", user.lastName);
                row.addProperty("rank", i + 1);
                row.addProperty("score", String.format(Locale.US, "%.2f", values.get(user.id)));
                row.addProperty("user_pro", user.proExpiry != null);
                row.addProperty("country", user.nationality);
                items.add(row);
            }
            JsonObject page = BackendStore.paged(items, call.queryInt("offset", 0), call.queryInt("pageSize", 30));
            page.addProperty("unit", unit(feature));
            int position = ranked.indexOf(call.param("me"));
            JsonObject rank = new JsonObject();
            rank.addProperty("position", position < 0 ? null : (long) position + 1);
            rank.addProperty("total", (long) ranked.size());
            rank.addProperty("score", position < 0 ? null : String.format(Locale.US, "%.2f", values.get(call.param("me"))));
            page.add("rank", rank);
            return json(page);
        });
        add(routes, "GET", "/v1/woo_messages/list_messages", Access.USER, call -> json(BackendStore.paged(messagesFor(call), call.queryInt("offset", 0), call.queryInt("pageSize", 20))));
        add(routes, "GET", "/v1/woo_messages/latest", Access.USER, call -> {
            List<JsonObject> all = messagesFor(call);
            return json(BackendStore.paged(all.isEmpty() ? all : all.subList(0, 1), 0, 0));
        });
        add(routes, "GET", "/v1/coupon/categories", Access.USER, call -> json(BackendStore.paged(store().couponCategories, 0, 0)));
        add(routes, "GET", "/v1/coupon/promo/{category_id}", Access.USER, call -> {
            int category = Integer.parseInt(call.param("category_id"));
            List<String> codes = store().couponCodes.get(category);
            if (codes == null || codes.isEmpty()) throw BackendStore.error(404, "No coupon left in this category");
            JsonObject json = new JsonObject();
            json.addProperty("coupon_category_id", category);
            json.addProperty("code", codes.remove(0));
            return json(json);
        });
        add(routes, "POST", "/v1/image/upload", Access.USER, call -> {
            Map<String, byte[]> parts = multipart(call);
            byte[] image = parts.get("imgUpload");
            if (image == null || image.length == 0) throw BackendStore.error(400, "No image");
            String type = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8).trim() : "user";
            String imageId = store().newId();
            store().images.put(imageId, image);
            if ("session".equals(type)) {
                Session session = ownSession(call, new String(parts.getOrDefault("id", new byte[0]), StandardCharsets.UTF_8).trim());
                session.pictures.add(imageId);
            } else {
                me(call).pictures.put(type, imageId);
            }
            return ok();
        });
        Handler imageHandler = call -> {
            byte[] bytes = store().images.get(call.param("id"));
            if (bytes == null) throw BackendStore.error(404, "No such image");
            return new Reply(200, "image/jpeg", bytes);
        };
        add(routes, "GET", "/v1/image/resize/{w}/{h}/{id}", Access.OPEN, imageHandler);
    }

    private static List<JsonObject> messagesFor(Call call) {
        int version = call.queryInt("app_version", Integer.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject message : BackendStore.reversed(store().messages)) {
            if (message.get("min_version").getAsInt() <= version) list.add(message);
        }
        return list;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(Call call) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = call.contentType == null ? "" : call.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    // ---------------------------------------------------------------------------------------------
    // Quiver

    private static JsonObject brand(int id) {
        for (JsonObject brand : store().brands) if (brand.get("id").getAsInt() == id) return brand;
        throw BackendStore.error(404, "No such brand");
    }

    private static JsonObject model(int id) {
        for (JsonObject model : store().models) if (model.get("id").getAsInt() == id) return model;
        throw BackendStore.error(404, "No such model");
    }

    private static String roman(int number) {
        String[] numerals = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        return number < numerals.length ? numerals[number] : String.valueOf(number);
    }

    private static void quiver(List<Route> routes) {
        add(routes, "GET", "/v1/quiver/list_brands", Access.USER, call -> json(BackendStore.paged(store().brands, 0, 0)));
        add(routes, "POST", "/v1/quiver/add_brand", Access.USER, call -> {
            JsonObject brand = new JsonObject();
            String name = BackendStore.text(call.json(), "name");
            if (name == null || name.trim().isEmpty()) throw BackendStore.error(400, "The brand has no name");
            for (JsonObject known : store().brands) if (name.trim().equalsIgnoreCase(BackendStore.text(known, "name"))) return json(known);
            brand.addProperty("id", store().brands.size() + 1);
            brand.addProperty("name", name.trim());
            brand.add("icon_url", BackendServer.nullable(call.json().get("icon_url")));
            store().brands.add(brand);
            return json(brand);
        });
        add(routes, "GET", "/v1/quiver/list_models", Access.USER, call -> {
            int brand = call.queryInt("quiver_brand_id", -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject model : store().models) if (model.get("quiver_brand_id").getAsInt() == brand) list.add(model);
            return json(BackendStore.paged(list, 0, 0));
        });
        add(routes, "POST", "/v1/quiver/add_model", Access.USER, call -> {
            JsonObject body = call.json();
            brand((int) BackendStore.number(body, "quiver_brand_id"));
            String name = BackendStore.text(body, "name");
            if (name == null || name.trim().isEmpty()) throw BackendStore.error(400, "The model has no name");
            JsonObject model = new JsonObject();
            model.addProperty("id", store().models.size() + 1);
            model.addProperty("quiver_brand_id", (int) BackendStore.number(body, "quiver_brand_id"));
            model.addProperty("name", name.trim());
            model.addProperty("type", BackendStore.text(body, "type") == null ? "kite" : BackendStore.text(body, "type"));
            store().models.add(model);
            return json(model);
        });
        add(routes, "POST", "/v1/quiver/add_record", Access.USER, call -> {
            JsonObject body = call.json();
            JsonObject brand = brand((int) BackendStore.number(body, "quiver_brand_id"));
            JsonObject model = model((int) BackendStore.number(body, "quiver_model_id"));
            User me = me(call);
            float size = BackendStore.number(body, "size");
            int number = 1;
            for (JsonObject other : me.quiver) {
                if (other.get("quiver_model_id").getAsInt() == model.get("id").getAsInt() && other.get("size").getAsFloat() == size) number++;
            }
            JsonObject kite = new JsonObject();
            kite.addProperty("id", store().newKiteId());
            kite.add("quiver_brand_id", brand.get("id"));
            kite.add("quiver_brand", brand.get("name"));
            kite.add("quiver_brand_icon_url", brand.get("icon_url"));
            kite.add("quiver_model_id", model.get("id"));
            kite.add("quiver_model", model.get("name"));
            kite.add("quiver_model_type", model.get("type"));
            kite.addProperty("size", size);
            kite.add("year", BackendServer.nullable(body.get("year")));
            kite.addProperty("number", number);
            kite.addProperty("roman_number", roman(number));
            kite.addProperty("name", BackendStore.text(brand, "name") + " " + BackendStore.text(model, "name") + " " + size);
            kite.addProperty("status", 1);
            kite.addProperty("created_at", BackendStore.now() / 1000);
            me.quiver.add(kite);
            return json(kite);
        });
        add(routes, "GET", "/v1/quiver/list_records", Access.USER, call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject kite : me(call).quiver) if (kite.get("status").getAsInt() != 5) list.add(kite); // 5: deleted (the app's QuiverStatus)
            return json(BackendStore.paged(list, 0, 0));
        });
        add(routes, "PATCH", "/v1/quiver/{kiteId}", Access.USER, call -> {
            int id = Integer.parseInt(call.param("kiteId"));
            for (JsonObject kite : me(call).quiver) {
                if (kite.get("id").getAsInt() != id) continue;
                JsonObject body = call.json();
                for (String key : new String[]{"status", "year", "size", "name"}) if (body.has(key)) kite.add(key, body.get(key));
                return json(kite);
            }
            throw BackendStore.error(404, "No such kite");
        });
        add(routes, "GET", "/v1/quiver/insights", Access.USER, call -> {
            boolean bySize = "size".equals(call.query("grouping_type"));
            Long start = call.queryLong("start_date");
            Long end = call.queryLong("end_date");
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (Session session : store().sessionsOf(call.param("me"))) {
                JsonObject s = session.json;
                JsonElement kiteElement = s.get("quiver");
                if (kiteElement == null || !kiteElement.isJsonObject()) continue;
                long time = BackendStore.whole(s, "time");
                if (start != null && time < start || end != null && time > end) continue;
                JsonObject kite = kiteElement.getAsJsonObject();
                String key = bySize ? String.valueOf(kite.get("size").getAsFloat()) : kite.get("id").getAsString();
                JsonObject row = rows.computeIfAbsent(key, k -> {
                    JsonObject r = new JsonObject();
                    r.add("quiver_brand", bySize ? JsonNull.INSTANCE : kite.get("quiver_brand"));
                    r.add("quiver_model", bySize ? JsonNull.INSTANCE : kite.get("quiver_model"));
                    r.add("quiver_year", bySize ? JsonNull.INSTANCE : kite.get("year"));
                    r.add("quiver_size", kite.get("size"));
                    for (String field : new String[]{"num_sessions", "duration_twintip", "duration_hydrofoil", "duration_directional"}) r.addProperty(field, 0);
                    for (String field : new String[]{"max_height", "total_height", "max_jump_distance", "max_500m_speed", "total_distance"}) r.addProperty(field, 0f);
                    return r;
                });
                row.addProperty("num_sessions", row.get("num_sessions").getAsInt() + 1);
                String board = BackendStore.text(s, "board_type");
                String durationField = "hydrofoil".equals(board) ? "duration_hydrofoil" : "directional".equals(board) ? "duration_directional" : "duration_twintip";
                row.addProperty(durationField, row.get(durationField).getAsInt() + (int) BackendStore.whole(s, "duration"));
                row.addProperty("max_height", Math.max(row.get("max_height").getAsFloat(), BackendStore.number(s, "highest_air")));
                row.addProperty("total_height", row.get("total_height").getAsFloat() + BackendStore.number(s, "total_height"));
                row.addProperty("max_500m_speed", Math.max(row.get("max_500m_speed").getAsFloat(), BackendStore.number(s, "speed_500m")));
                row.addProperty("total_distance", row.get("total_distance").getAsFloat() + BackendStore.number(s, "total_distance"));
            }
            return json(BackendStore.paged(new ArrayList<>(rows.values()), 0, 0));
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Spots

    private static List<Session> sessionsAt(String spotId) {
        List<Session> list = new ArrayList<>();
        for (Session session : store().sessions.values()) if (spotId.equals(store().spotIdOf(session))) list.add(session);
        return list;
    }

    /** The spot with the counts of its stored sessions. */
    private static JsonObject spotJson(JsonObject spot) {
        JsonObject json = spot.deepCopy();
        List<Session> here = sessionsAt(BackendStore.text(spot.getAsJsonObject("_id"), "$id"));
        Set<String> riders = new HashSet<>();
        long last = 0;
        Set<String> games = new java.util.LinkedHashSet<>();
        for (Session session : here) {
            riders.add(session.userId);
            last = Math.max(last, BackendStore.whole(session.json, "time"));
            if (BackendStore.text(session.json, "game_type") != null) games.add(BackendStore.text(session.json, "game_type"));
        }
        json.addProperty("total_kiters", riders.size());
        json.addProperty("total_sessions", here.size());
        json.addProperty("lastSessionTime", last == 0 ? null : last);
        json.add("game_types", BackendStore.strings(games));
        return json;
    }

    private static JsonObject throne(Map<String, Float> scores, String gender) {
        String best = null;
        for (Map.Entry<String, Float> entry : scores.entrySet()) {
            User user = store().user(entry.getKey());
            if (gender != null && !gender.equals(user.gender)) continue;
            if (best == null || entry.getValue() > scores.get(best)) best = entry.getKey();
        }
        if (best == null) return null;
        User user = store().user(best);
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.id);
        json.addProperty("first_name", user.firstName);
        json.addProperty("last_name", user.lastName);
        json.addProperty("score", scores.get(best));
        json.addProperty("avatar", store().pictureUrl(user, "user"));
        return json;
    }

    private static void spots(List<Route> routes) {
        add(routes, "GET", "/v1/spot", Access.USER, call -> {
            String query = call.query("query") == null ? "" : call.query("query").toLowerCase(Locale.ROOT);
            Double lat = call.queryDouble("lat");
            Double lng = call.queryDouble("lng");
            Double radius = call.queryDouble("radius");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject spot : store().spots.values()) {
                if (!BackendStore.text(spot, "name").toLowerCase(Locale.ROOT).contains(query)) continue;
                if (lat != null && lng != null && radius != null
                        && BackendStore.distance(lat, lng, BackendStore.number(spot, "lat"), BackendStore.number(spot, "lng")) > radius) continue;
                list.add(spotJson(spot));
            }
            return json(BackendStore.paged(list, call.queryInt("offset", 0), call.queryInt("pageSize", 0)));
        });
        add(routes, "GET", "/v1/spot/{spot_id}", Access.USER, call -> {
            JsonObject spot = store().spots.get(call.param("spot_id"));
            if (spot == null) throw BackendStore.error(404, "No such spot");
            List<Session> here = sessionsAt(call.param("spot_id"));
            Map<String, Float> height = new HashMap<>();
            Map<String, Float> count = new HashMap<>();
            long last = 0;
            List<JsonObject> gallery = new ArrayList<>();
            for (Session session : here) {
                height.merge(session.userId, BackendStore.number(session.json, "highest_air"), Math::max);
                count.merge(session.userId, 1f, Float::sum);
                last = Math.max(last, BackendStore.whole(session.json, "time"));
                gallery.addAll(galleryOf(session));
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("last_session", last == 0 ? null : last);
            detail.add("global_rank", rank(call.param("me"), height));
            detail.add("local_rank", rank(call.param("me"), count));
            detail.add("mayor", BackendServer.nullable(throne(count, null)));
            detail.add("king", BackendServer.nullable(throne(height, "male")));
            detail.add("queen", BackendServer.nullable(throne(height, "female")));
            detail.add("conqueror", BackendServer.nullable(throne(height, null)));
            JsonObject preview = new JsonObject();
            preview.addProperty("total", gallery.size());
            preview.add("preview", BackendServer.array(gallery.subList(0, Math.min(6, gallery.size()))));
            detail.add("pictures", preview);
            // The app reads this answer's items as the one spot detail (GenericPagedResponse<SpotDetail>)
            JsonObject page = new JsonObject();
            page.add("items", detail);
            return json(page);
        });
        add(routes, "GET", "/v1/spot/{spot_id}/pictures", Access.USER, call -> {
            List<JsonObject> gallery = new ArrayList<>();
            for (Session session : sessionsAt(call.param("spot_id"))) gallery.addAll(galleryOf(session));
            return json(BackendStore.paged(gallery, call.queryInt("offset", 0), call.queryInt("pageSize", 15)));
        });
        add(routes, "GET", "/v2/location/nearby", Access.USER, call -> {
            double lat = call.queryDouble("lat") == null ? 0 : call.queryDouble("lat");
            double lng = call.queryDouble("lng") == null ? 0 : call.queryDouble("lng");
            double radius = call.queryDouble("radius") == null ? 200_000 : call.queryDouble("radius");
            User me = me(call);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject spot : store().spots.values()) {
                if (BackendStore.distance(lat, lng, BackendStore.number(spot, "lat"), BackendStore.number(spot, "lng")) > radius) continue;
                String id = BackendStore.text(spot.getAsJsonObject("_id"), "$id");
                int riders = 0;
                int followed = 0;
                for (User user : store().users.values()) {
                    if (user.live == null || !id.equals(BackendStore.text(user.live, "spot_id"))) continue;
                    riders++;
                    if (me.following.contains(user.id)) followed++;
                }
                JsonObject json = new JsonObject();
                json.addProperty("id", id);
                json.add("name", spot.get("name"));
                json.add("lat", spot.get("lat"));
                json.add("lng", spot.get("lng"));
                json.add("country", spot.get("country"));
                json.add("countryCode", spot.get("countryCode"));
                json.add("area", spot.get("area"));
                json.addProperty("riders", riders);
                json.addProperty("riders_following", followed);
                list.add(json);
            }
            return json(BackendStore.paged(list, 0, 0));
        });
        add(routes, "GET", "/js/spots/kite_spots.json", Access.OPEN, call -> {
            JsonArray all = new JsonArray();
            for (JsonObject spot : store().spots.values()) all.add(spotJson(spot));
            return json(all);
        });
        add(routes, "GET", "/js/spots/kite_analytics_spots.json", Access.OPEN, call -> {
            // Jump heights in 2 m bands over all sessions, and each spot's sessions per month.
            Map<String, Integer> distribution = new java.util.TreeMap<>();
            JsonObject items = new JsonObject();
            for (Session session : store().sessions.values()) {
                for (JsonElement air : BackendStore.airsOf(session.json)) {
                    int band = (int) (BackendStore.number(air.getAsJsonObject(), "height") / 2) * 2;
                    distribution.merge(String.valueOf(band), 1, Integer::sum);
                }
                String spot = store().spotIdOf(session);
                if (spot == null) continue;
                if (!items.has(spot)) {
                    JsonObject analytics = new JsonObject();
                    analytics.add("monthly_sessions", new JsonObject());
                    items.add(spot, analytics);
                }
                JsonObject monthly = items.getAsJsonObject(spot).getAsJsonObject("monthly_sessions");
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(BackendStore.whole(session.json, "time") * 1000L);
                String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                monthly.addProperty(month, monthly.has(month) ? monthly.get(month).getAsInt() + 1 : 1);
            }
            JsonObject json = new JsonObject();
            json.add("avg_jump_distribution", BackendServer.GSON.toJsonTree(distribution));
            json.add("items", items);
            return json(json);
        });
    }

    private static JsonObject rank(String userId, Map<String, Float> scores) {
        List<String> ranked = new ArrayList<>(scores.keySet());
        ranked.sort(Comparator.comparing((String id) -> -scores.get(id)));
        int position = ranked.indexOf(userId);
        JsonObject json = new JsonObject();
        json.addProperty("position", position < 0 ? null : (long) position + 1);
        json.addProperty("total", (long) ranked.size());
        json.addProperty("score", position < 0 ? null : String.valueOf(scores.get(userId)));
        return json;
    }

    private static List<JsonObject> galleryOf(Session session) {
        List<JsonObject> list = new ArrayList<>();
        User owner = store().user(session.userId);
        for (String image : session.pictures) {
            JsonObject json = new JsonObject();
            json.addProperty("session_id", session.id);
            json.addProperty("session_picture_url", store().imageUrl(image));
            json.addProperty("session_time", BackendStore.whole(session.json, "time"));
            json.addProperty("first_name", owner.firstName);
            json.addProperty("last_name", owner.lastName);
            json.addProperty("picture_url", store().pictureUrl(owner, "user"));
            json.addProperty("cover_picture_url", store().pictureUrl(owner, "cover"));
            list.add(json);
        }
        return list;
    }

    // ---------------------------------------------------------------------------------------------
    // Live riding: live sessions, jumps and positions

    private static JsonObject spotList(Call call, List<User> riders, JsonObject spot) {
        List<JsonObject> items = new ArrayList<>();
        for (User user : riders) items.add(store().userLive(user));
        JsonObject page = BackendStore.paged(items, call.queryInt("offset", 0), call.queryInt("pageSize", 30));
        page.addProperty("id", spot == null ? null : BackendStore.text(spot.getAsJsonObject("_id"), "$id"));
        page.add("name", spot == null ? JsonNull.INSTANCE : spot.get("name"));
        page.addProperty("lat", spot == null ? null : BackendStore.text(spot, "lat"));
        page.addProperty("lng", spot == null ? null : BackendStore.text(spot, "lng"));
        page.add("country", spot == null ? JsonNull.INSTANCE : spot.get("country"));
        page.add("countryCode", spot == null ? JsonNull.INSTANCE : spot.get("countryCode"));
        page.add("area", spot == null ? JsonNull.INSTANCE : spot.get("area"));
        return page;
    }

    private static void live(List<Route> routes) {
        add(routes, "GET", "/v1/live/session", Access.USER, call -> {
            User me = me(call);
            JsonObject json = new JsonObject();
            if ("stop".equals(call.query("option"))) {
                Long id = call.queryLong("live_session_id");
                JsonObject live = id == null ? null : store().liveSessions.remove(id);
                if (live == null) throw BackendStore.error(404, "No such live session");
                me.live = null;
                json.addProperty("live_session_id", id);
                return json(json);
            }
            long id = store().newLiveSession();
            JsonObject live = new JsonObject();
            live.addProperty("live_session_id", id);
            live.addProperty("user_id", me.id);
            live.addProperty("spot_id", call.query("spot_id"));
            live.addProperty("game_type", call.query("game_type"));
            live.addProperty("quiver_record_id", call.queryLong("quiver_record_id"));
            live.addProperty("board", call.query("board"));
            live.addProperty("timestamp", call.queryLong("arrive_timestamp") == null ? BackendStore.now() : call.queryLong("arrive_timestamp"));
            JsonObject spot = call.query("spot_id") == null ? null : store().spots.get(call.query("spot_id"));
            if (spot != null) {
                live.add("lat", spot.get("lat"));
                live.add("lng", spot.get("lng"));
            }
            store().liveSessions.put(id, live);
            me.live = live;
            json.addProperty("live_session_id", id);
            return json(json);
        });
        add(routes, "POST", "/v1/live/jump", Access.USER, call -> {
            JsonObject body = call.json();
            JsonObject live = liveOf(call, body);
            JsonObject jump = body.has("jump_data") && body.get("jump_data").isJsonObject() ? body.getAsJsonObject("jump_data") : new JsonObject();
            float height = BackendStore.number(jump, "height");
            live.addProperty("height", height);
            live.addProperty("max_height", Math.max(BackendStore.number(live, "max_height"), height));
            live.add("jump_timestamp", BackendServer.nullable(body.get("jump_timestamp")));
            live.add("air_timestamp", BackendServer.nullable(jump.get("timestamp")));
            position(live, body.get("location_data"));
            return ok();
        });
        add(routes, "POST", "/v2/location/sync", Access.USER, call -> {
            JsonObject body = call.json();
            JsonObject live = liveOf(call, body);
            position(live, body.get("location_data"));
            live.add("battery", BackendServer.nullable(body.get("battery")));
            return ok();
        });
        add(routes, "GET", "/v1/live/country", Access.USER, call -> {
            String country = call.query("countryCode");
            List<User> riders = new ArrayList<>();
            for (User user : store().users.values()) {
                if (user.live == null) continue;
                JsonObject spot = store().spots.get(BackendStore.text(user.live, "spot_id"));
                if (country == null || spot != null && country.equalsIgnoreCase(BackendStore.text(spot, "countryCode"))) riders.add(user);
            }
            if ("leaderboard".equals(call.query("feature"))) riders.sort(Comparator.comparing((User u) -> -BackendStore.number(u.live, "max_height")));
            return json(spotList(call, riders, null));
        });
        add(routes, "GET", "/v1/live/nearby", Access.USER, call -> {
            List<User> near = store().liveNear(orZero(call.queryDouble("lat")), orZero(call.queryDouble("lng")),
                    call.queryDouble("radius") == null ? 10_000 : call.queryDouble("radius"));
            if ("following".equals(call.query("target"))) near.removeIf(user -> !me(call).following.contains(user.id));
            List<JsonObject> items = new ArrayList<>();
            for (User user : near) items.add(store().userLive(user));
            return json(BackendStore.paged(items, call.queryInt("offset", 0), call.queryInt("pageSize", 30)));
        });
        add(routes, "GET", "/v1/live/{type}", Access.USER, call -> {
            String spotId = call.query("spot_id");
            JsonObject spot = spotId == null ? null : store().spots.get(spotId);
            List<User> riders = new ArrayList<>();
            for (User user : store().users.values()) {
                if (user.live == null) continue;
                if (spotId != null && !spotId.equals(BackendStore.text(user.live, "spot_id"))) continue;
                JsonObject riderSpot = store().spots.get(BackendStore.text(user.live, "spot_id"));
                String country = call.query("countryCode");
                if (country != null && (riderSpot == null || !country.equalsIgnoreCase(BackendStore.text(riderSpot, "countryCode")))) continue;
                riders.add(user);
            }
            String type = call.param("type");
            if ("leaderboard".equals(type)) riders.sort(Comparator.comparing((User u) -> -BackendStore.number(u.live, "max_height")));
            if ("jumpslist".equals(type)) riders.sort(Comparator.comparing((User u) -> -BackendStore.number(u.live, "jump_timestamp")));
            return json(spotList(call, riders, spot));
        });
        add(routes, "GET", "/v1/location/nearby", Access.USER, call -> {
            List<JsonObject> items = new ArrayList<>();
            for (User user : store().liveNear(orZero(call.queryDouble("lat")), orZero(call.queryDouble("lng")),
                    call.queryDouble("radius") == null ? 10_000 : call.queryDouble("radius"))) {
                items.add(store().userLive(user));
            }
            return json(BackendStore.paged(items, 0, 0));
        });
    }

    private static double orZero(Double value) {
        return value == null ? 0 : value;
    }

    private static JsonObject liveOf(Call call, JsonObject body) {
        long id = BackendStore.whole(body, "live_session_id");
        JsonObject live = store().liveSessions.get(id);
        if (live == null || !call.param("me").equals(BackendStore.text(live, "user_id"))) throw BackendStore.error(404, "No such live session");
        return live;
    }

    private static void position(JsonObject live, JsonElement location) {
        if (location == null || !location.isJsonObject()) return;
        JsonObject point = location.getAsJsonObject();
        live.add("lat", point.get("latitude"));
        live.add("lng", point.get("longitude"));
        live.add("gps_lat", point.get("latitude"));
        live.add("gps_lng", point.get("longitude"));
        live.add("gps_timestamp", point.get("timestamp"));
        live.add("last_timestamp", point.get("timestamp"));
        live.add("last_speed", BackendServer.nullable(point.get("speed")));
        live.add("last_course", BackendServer.nullable(point.get("course")));
    }

    // ---------------------------------------------------------------------------------------------
    // The sensor: firmware, its data, Garmin

    private static int compareVersions(String a, String b) {
        String[] left = a.split("[^0-9]+");
        String[] right = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length && !left[i].isEmpty() ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length && !right[i].isEmpty() ? Integer.parseInt(right[i]) : 0;
            if (l != r) return Integer.compare(l, r);
        }
        return 0;
    }

    /** The newest firmware file for the call's hardware generation (and format, when asked). */
    private static Firmware latestFirmware(Call call, String format) {
        int generation = call.queryInt("hw_gen", -1);
        Firmware latest = null;
        for (Firmware file : store().firmware) {
            if (file.hardwareGeneration != generation || format != null && !format.equals(file.format)) continue;
            if (latest == null || compareVersions(file.version, latest.version) > 0) latest = file;
        }
        return latest;
    }

    private static void device(List<Route> routes) {
        add(routes, "GET", "/v1/firmware_updates", Access.USER, call -> {
            Firmware latest = latestFirmware(call, null);
            String current = call.query("current_fwv") == null ? "0" : call.query("current_fwv");
            boolean newer = latest != null && compareVersions(latest.version, current) > 0;
            JsonObject json = new JsonObject();
            json.addProperty("update_available", newer);
            json.addProperty("version", latest == null ? null : latest.version);
            json.addProperty("update_message_android", newer ? latest.message : null);
            json.addProperty("update_required", newer && latest.required);
            return json(json);
        });
        add(routes, "GET", "/v1/firmware/latest", Access.USER, call -> {
            Firmware latest = latestFirmware(call, call.query("format"));
            if (latest == null) throw BackendStore.error(404, "No firmware for this sensor");
            return new Reply(200, "application/octet-stream", latest.bytes);
        });
        add(routes, "POST", "/v1/user/woo_data", Access.USER, call -> {
            JsonObject data = call.json();
            data.addProperty("received", BackendStore.now());
            me(call).wooData.add(data);
            return ok();
        });
        add(routes, "POST", "/v1/garmin_user/oauth", Access.USER, call -> {
            JsonObject json = new JsonObject();
            json.addProperty("url", store().baseUrl + "/garmin/connect?user=" + call.param("me"));
            return json(json);
        });
        // The Garmin consent page the app opens: it connects the account and returns to the app.
        add(routes, "GET", "/garmin/connect", Access.OPEN, call -> {
            User user = userOr404(call.query("user"));
            user.garminConnected = true;
            String target = "woosports://garmin/connect?status=success&message=connected";
            String page = "<html><body><a href=\"" + target + "\">Back to the app</a><script>location.href='" + target + "'</script></body></html>";
            return new Reply(200, "text/html", page.getBytes(StandardCharsets.UTF_8));
        });
        add(routes, "GET", "/v1/garmin_user/connected", Access.USER, call -> {
            JsonObject json = new JsonObject();
            json.addProperty("connected", me(call).garminConnected);
            JsonArray permissions = new JsonArray();
            if (me(call).garminConnected) permissions.add("ACTIVITY_EXPORT");
            json.add("permissions", permissions);
            return json(json);
        });
        add(routes, "GET", "/v1/garmin_user/sessions", Access.USER, call -> {
            if (!me(call).garminConnected) throw BackendStore.error(403, "No Garmin account is connected");
            return json(BackendStore.paged(me(call).garminSessions, 0, 0));
        });
        add(routes, "DELETE", "/v1/garmin_user/sessions/{id}", Access.USER, call -> {
            long id = Long.parseLong(call.param("id"));
            me(call).garminSessions.removeIf(activity -> activity.get("id").getAsLong() == id);
            me(call).garminGps.remove(id);
            return ok();
        });
        add(routes, "GET", "/v1/garmin_user/gps_session", Access.USER, call -> {
            Long id = call.queryLong("garmin_id");
            JsonArray gps = id == null ? null : me(call).garminGps.get(id);
            if (gps == null) throw BackendStore.error(404, "No such Garmin activity");
            JsonObject json = new JsonObject();
            json.add("gps", gps);
            return json(json);
        });
    }

    // ---------------------------------------------------------------------------------------------
    // The object store (S3, path style under /s3/): the sensor memory dumps the app uploads

    private static void objects(List<Route> routes) {
        // PutObject: the object is stored under bucket/key; the signature is not checked
        add(routes, "PUT", "/s3/{bucket}/{key}", Access.OPEN, call -> {
            byte[] body = call.contentEncoding != null && call.contentEncoding.contains("aws-chunked") ? unchunk(call.body) : call.body;
            store().objects.put(call.param("bucket") + "/" + call.param("key"), body);
            return Reply.empty(200);
        });
    }

    /** The payload of an aws-chunked body: chunks "size-in-hex[;extensions]\r\n data\r\n" up to the empty one (trailers follow it). */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int end = at;
            while (end + 1 < body.length && !(body[end] == '\r' && body[end + 1] == '\n')) end++;
            // Anything after a semicolon in a size line, such as a chunk signature, is dropped
            // unread here, while S3 checks the signature of each signed chunk.
            int size = Integer.parseInt(new String(body, at, end - at, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, end + 2, size);
            at = end + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
