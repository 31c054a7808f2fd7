/*
 * Reads and writes rows of the sessions table through Room. The blocking methods getSession,
 * insertSession, deleteSession and clearAll run on the calling thread, and each first asserts it
 * is not inside a coroutine transaction. insertAll and selectDrafts instead pass a task to
 * CoroutinesRoom and complete through a continuation. Ids cross into SQL as JSON text from
 * AppUtils.toJson and come back through AppUtils.parseId, while list, enum and nested columns are
 * rebuilt from text by other AppUtils parsers. The insert and delete adapters are built once and
 * shared across calls, whereas clearAll makes its own adapter each time, and every acquired
 * statement or query is released in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.GameType;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.db.tasks.DatabaseTask;
import app.model2.Achievements;
import app.model2.Id;
import app.model2.Session;
import app.quiver4.QuiverKite;
import app.util.convert.AppUtils;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import adapters.SessionAdapter;
import adapters.SessionInsertAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

public final class SessionDaoImpl implements SessionDao {
    public final AppUtils converters = new AppUtils();
    public final RoomDatabase database;
    /**
     * Shared by every insertSession call; insert() handles its own statement, so no acquire or
     * release appears here.
     */
    public final SessionInsertAdapter insertAdapter;
    /**
     * Its statement is acquired and released once per deleteSession call.
     */
    public final SessionAdapter deleteAdapter;

    public SessionDaoImpl(final RoomDatabase db) {
        this.database = db;
        // Both adapters are bound to this DAO and the database passed in, so their statements run
        // against the same database whose transactions these methods open.
        this.insertAdapter = new SessionInsertAdapter(this, db, 7);
        this.deleteAdapter = new SessionAdapter(this, db, 1);
    }

    /**
     * Runs the task off the calling thread. true makes CoroutinesRoom wrap it in a transaction, so
     * the task's writes for the whole list commit or roll back together. The return value is the
     * task's result or the suspension marker, which a caller such as SessionInsertContinuation
     * must pass on unchanged.
     */
    public final Object insertAll(final List sessions, Continuation $completion) {
        DatabaseTask task = new DatabaseTask(3, this, sessions);
        return CoroutinesRoom.execute(database, true, task, $completion);
    }

    public final void deleteSession(final Id id) {
        ISpan span = Sentry.getSpan();
        ISpan span2 = null;
        // A child span opens only when Sentry already has an active span; otherwise span2 stays
        // null and every later span call is skipped.
        if (span != null) span2 = span.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
        RoomDatabase db = this.database;
        // Checked before the statement is acquired, so a failure here leaves nothing to release.
        db.assertNotSuspendingTransaction();
        SessionAdapter adapter2 = this.deleteAdapter;
        SupportSQLiteStatement stmt = adapter2.acquire();
        AppUtils utils = this.converters;
        utils.getClass();
        // The id is bound as JSON text, the same form getSession binds for its _id lookup; a null
        // result binds SQL NULL instead of passing null to bindString.
        String json = AppUtils.toJson(id);
        if (json == null) stmt.bindNull(1);
        else stmt.bindString(1, json);
        // The outer try returns the statement to the adapter even when beginTransaction itself
        // throws.
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
                // The span is marked OK only once the delete has run and the transaction is
                // flagged successful; after an exception it is finished without a status.
                if (span2 != null) span2.setStatus(SpanStatus.OK);
            } finally {
                // Ending a transaction that was never marked successful rolls the delete back.
                db.endTransaction();
                if (span2 != null) span2.finish();
            }
        } finally {
            adapter2.release(stmt);
        }
    }

    /**
     * Looks up one session by id on the calling thread and returns null when no row matches.
     */
    public final Session getSession(final Id id) {
        ISpan span = Sentry.getSpan();
        ISpan span2 = null;
        if (span != null) span2 = span.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
        // The query comes from Room's shared pool, and the release() call in the finally block
        // returns it. Its one placeholder takes the id's JSON text, or NULL when toJson gives
        // null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE _id = ?", 1);
        AppUtils utils = this.converters;
        utils.getClass();
        String json = AppUtils.toJson(id);
        if (json == null) query.bindNull(1);
        else query.bindString(1, json);
        RoomDatabase db = this.database;
        // Checked before the cursor opens; a throw here skips the finally block, so the query is
        // not released and the span is not finished.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // Each index is found by column name, so a column missing from the result throws
            // IllegalArgumentException here rather than mapping data to the wrong field; the
            // finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int garminIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garmin_id");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int picturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictures");
            int wooFwIdx = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_version");
            int wooIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "woo_id");
            int wooFwModeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_mode");
            int pointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int numAirsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_airs");
            int totalAirTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total_air_time");
            int maxAirTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_air_time");
            int totalHeightIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total_height");
            int highestAirIdx = CursorUtil.getColumnIndexOrThrow(cursor, "highest_air");
            int maxGIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_g_force");
            int maxHIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_h_power");
            int maxCrashVIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_crash_velocity");
            int maxCrashPIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_crash_power");
            int commentsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total_comments");
            int likesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total_likes");
            int likedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
            int airsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "airs");
            int spotIdx = CursorUtil.getColumnIndexOrThrow(cursor, "spot");
            int userIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            int userNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
            int userLastNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_last_name");
            int userPicsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_pictures");
            int userProIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_pro");
            int spotNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "spot_name");
            int spotCountryIdx = CursorUtil.getColumnIndexOrThrow(cursor, "spot_country");
            int spotContinentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "spot_continent");
            int spotLatIdx = CursorUtil.getColumnIndexOrThrow(cursor, "spot_lat");
            int spotLngIdx = CursorUtil.getColumnIndexOrThrow(cursor, "spot_lng");
            int durationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int gameTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "game_type");
            int diffTricksIdx = CursorUtil.getColumnIndexOrThrow(cursor, "different_tricks");
            int bestTrickIdx = CursorUtil.getColumnIndexOrThrow(cursor, "best_trick");
            int sessionScoreIdx = CursorUtil.getColumnIndexOrThrow(cursor, "session_score");
            int maxScoreIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_score");
            int maxAirScoreIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_airtime_score");
            int taggingsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "taggings");
            int hashtagsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "hashtags");
            int commentedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "commented");
            int personalRecIdx = CursorUtil.getColumnIndexOrThrow(cursor, "personal_record");
            int quiverIdx = CursorUtil.getColumnIndexOrThrow(cursor, "quiver");
            int boardTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "board_type");
            int achievementsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "achievements");
            int proIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pro");
            int tcIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tc");
            int achievementsToCelIdx = CursorUtil.getColumnIndexOrThrow(cursor, "achievements_to_celebrate");
            int topUsersLikesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "top_users_likes");
            int totalTimeInWaterIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total_time_in_water");
            int totalDistIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance");
            int totalDist1hrIdx = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance_1hr");
            int numTacksIdx = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_tacks");
            int longTackIdx = CursorUtil.getColumnIndexOrThrow(cursor, "longest_tack");
            int tackImgIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tack_image_url");
            int maxUpIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_upwind_angle");
            int speed500Idx = CursorUtil.getColumnIndexOrThrow(cursor, "speed_500m");
            int speedAvgIdx = CursorUtil.getColumnIndexOrThrow(cursor, "speed_avg");
            int maxSpeedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "max_speed");
            int tacksIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tacks");
            int longestDistIdx = CursorUtil.getColumnIndexOrThrow(cursor, "longest_distance");
            int wooworldsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "wooworlds");
            int trackingPointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_points");
            // Stays null when the cursor has no row, which is what callers get for an unknown id.
            Session result = null;
            // Only the first row is read; if more rows shared the same _id, the rest would be
            // ignored.
            if (cursor.moveToFirst()) {
                // Every column goes through isNull first, so SQL NULL becomes Java null rather
                // than the 0 or 0.0 that getLong, getInt or getFloat would give.
                String idStr = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // Text columns holding structured values pass through AppUtils parsers, which
                // receive null whenever the column is NULL.
                Id id2 = AppUtils.parseId(idStr);
                Long garminId = cursor.isNull(garminIdIndex) ? null : cursor.getLong(garminIdIndex);
                Long created = cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                Long time = cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex);
                String picturesStr = cursor.isNull(picturesIndex) ? null : cursor.getString(picturesIndex);
                List pictures = AppUtils.parsePictures(picturesStr);
                String wooFwVersion = cursor.isNull(wooFwIdx) ? null : cursor.getString(wooFwIdx);
                String wooId = cursor.isNull(wooIdIdx) ? null : cursor.getString(wooIdIdx);
                Integer wooFwMode = cursor.isNull(wooFwModeIdx) ? null : cursor.getInt(wooFwModeIdx);
                Integer points = cursor.isNull(pointsIdx) ? null : cursor.getInt(pointsIdx);
                Integer numAirs = cursor.isNull(numAirsIdx) ? null : cursor.getInt(numAirsIdx);
                Float totalAirTime = cursor.isNull(totalAirTimeIdx) ? null : cursor.getFloat(totalAirTimeIdx);
                Float maxAirTime = cursor.isNull(maxAirTimeIdx) ? null : cursor.getFloat(maxAirTimeIdx);
                Float totalHeight = cursor.isNull(totalHeightIdx) ? null : cursor.getFloat(totalHeightIdx);
                Float highestAir = cursor.isNull(highestAirIdx) ? null : cursor.getFloat(highestAirIdx);
                Float maxGForce = cursor.isNull(maxGIdx) ? null : cursor.getFloat(maxGIdx);
                Float maxHPower = cursor.isNull(maxHIdx) ? null : cursor.getFloat(maxHIdx);
                Float maxCrashVel = cursor.isNull(maxCrashVIdx) ? null : cursor.getFloat(maxCrashVIdx);
                Float maxCrashPower = cursor.isNull(maxCrashPIdx) ? null : cursor.getFloat(maxCrashPIdx);
                Integer totalComments = cursor.isNull(commentsIdx) ? null : cursor.getInt(commentsIdx);
                Integer totalLikes = cursor.isNull(likesIdx) ? null : cursor.getInt(likesIdx);
                Integer likedInt = cursor.isNull(likedIdx) ? null : cursor.getInt(likedIdx);
                // Booleans are stored as integers: NULL stays null, 0 becomes false, and any other
                // value, such as 1 or 2, becomes true.
                Boolean liked = likedInt == null ? null : likedInt != 0;
                String airsStr = cursor.isNull(airsIdx) ? null : cursor.getString(airsIdx);
                List airs = AppUtils.parseAirs(airsStr);
                String spotStr = cursor.isNull(spotIdx) ? null : cursor.getString(spotIdx);
                Id spot = AppUtils.parseId(spotStr);
                String userStr = cursor.isNull(userIdx) ? null : cursor.getString(userIdx);
                Id userId = AppUtils.parseId(userStr);
                String userName = cursor.isNull(userNameIdx) ? null : cursor.getString(userNameIdx);
                String userLastName = cursor.isNull(userLastNameIdx) ? null : cursor.getString(userLastNameIdx);
                String userPicsStr = cursor.isNull(userPicsIdx) ? null : cursor.getString(userPicsIdx);
                List userPictures = AppUtils.parsePictures(userPicsStr);
                Integer userProInt = cursor.isNull(userProIdx) ? null : cursor.getInt(userProIdx);
                Boolean userPro = userProInt == null ? null : userProInt != 0;
                String spotName = cursor.isNull(spotNameIdx) ? null : cursor.getString(spotNameIdx);
                String spotCountry = cursor.isNull(spotCountryIdx) ? null : cursor.getString(spotCountryIdx);
                String spotContinent = cursor.isNull(spotContinentIdx) ? null : cursor.getString(spotContinentIdx);
                // Coordinates are read with getFloat, so they keep only float precision of about
                // seven significant digits.
                Float spotLat = cursor.isNull(spotLatIdx) ? null : cursor.getFloat(spotLatIdx);
                Float spotLng = cursor.isNull(spotLngIdx) ? null : cursor.getFloat(spotLngIdx);
                Long duration = cursor.isNull(durationIdx) ? null : cursor.getLong(durationIdx);
                String gameTypeStr = cursor.isNull(gameTypeIdx) ? null : cursor.getString(gameTypeIdx);
                GameType gameType = AppUtils.parseGameType(gameTypeStr);
                Integer diffTricks = cursor.isNull(diffTricksIdx) ? null : cursor.getInt(diffTricksIdx);
                String bestTrick = cursor.isNull(bestTrickIdx) ? null : cursor.getString(bestTrickIdx);
                Float sessionScore = cursor.isNull(sessionScoreIdx) ? null : cursor.getFloat(sessionScoreIdx);
                Float maxScore = cursor.isNull(maxScoreIdx) ? null : cursor.getFloat(maxScoreIdx);
                Float maxAirScore = cursor.isNull(maxAirScoreIdx) ? null : cursor.getFloat(maxAirScoreIdx);
                String taggingsStr = cursor.isNull(taggingsIdx) ? null : cursor.getString(taggingsIdx);
                List taggings = AppUtils.parseTaggings(taggingsStr);
                String hashtagsStr = cursor.isNull(hashtagsIdx) ? null : cursor.getString(hashtagsIdx);
                List hashtags = AppUtils.parseStrings(hashtagsStr);
                Integer commentedInt = cursor.isNull(commentedIdx) ? null : cursor.getInt(commentedIdx);
                Boolean commented = commentedInt == null ? null : commentedInt != 0;
                Integer personalRecInt = cursor.isNull(personalRecIdx) ? null : cursor.getInt(personalRecIdx);
                Boolean personalRecord = personalRecInt == null ? null : personalRecInt != 0;
                String quiverStr = cursor.isNull(quiverIdx) ? null : cursor.getString(quiverIdx);
                QuiverKite quiverKite = AppUtils.parseQuiverKite(quiverStr);
                String boardTypeStr = cursor.isNull(boardTypeIdx) ? null : cursor.getString(boardTypeIdx);
                BoardType boardType = AppUtils.parseBoardType(boardTypeStr);
                String achievementsStr = cursor.isNull(achievementsIdx) ? null : cursor.getString(achievementsIdx);
                Achievements achievements = AppUtils.parseAchievements(achievementsStr);
                String pro = cursor.isNull(proIdx) ? null : cursor.getString(proIdx);
                String tcStr = cursor.isNull(tcIdx) ? null : cursor.getString(tcIdx);
                List tc = AppUtils.parseStrings(tcStr);
                String achToCelStr = cursor.isNull(achievementsToCelIdx) ? null : cursor.getString(achievementsToCelIdx);
                List achievementsToCelebrate = AppUtils.parseAchievementCelebrates(achToCelStr);
                String topUsersStr = cursor.isNull(topUsersLikesIdx) ? null : cursor.getString(topUsersLikesIdx);
                List topUsersLikes = AppUtils.parseUserDetailsList(topUsersStr);
                Float totalTimeInWater = cursor.isNull(totalTimeInWaterIdx) ? null : cursor.getFloat(totalTimeInWaterIdx);
                Float totalDist = cursor.isNull(totalDistIdx) ? null : cursor.getFloat(totalDistIdx);
                Float totalDist1hr = cursor.isNull(totalDist1hrIdx) ? null : cursor.getFloat(totalDist1hrIdx);
                Integer numTacks = cursor.isNull(numTacksIdx) ? null : cursor.getInt(numTacksIdx);
                Float longestTack = cursor.isNull(longTackIdx) ? null : cursor.getFloat(longTackIdx);
                String tackImgUrl = cursor.isNull(tackImgIdx) ? null : cursor.getString(tackImgIdx);
                Float maxUpwind = cursor.isNull(maxUpIdx) ? null : cursor.getFloat(maxUpIdx);
                Float speed500m = cursor.isNull(speed500Idx) ? null : cursor.getFloat(speed500Idx);
                Float avgSpeed = cursor.isNull(speedAvgIdx) ? null : cursor.getFloat(speedAvgIdx);
                Float maxSpeed = cursor.isNull(maxSpeedIdx) ? null : cursor.getFloat(maxSpeedIdx);
                String tacksStr = cursor.isNull(tacksIdx) ? null : cursor.getString(tacksIdx);
                List tacks = AppUtils.parseTacks(tacksStr);
                Float longestDist = cursor.isNull(longestDistIdx) ? null : cursor.getFloat(longestDistIdx);
                Integer wooworldsInt = cursor.isNull(wooworldsIdx) ? null : cursor.getInt(wooworldsIdx);
                Boolean wooworlds = wooworldsInt == null ? null : wooworldsInt != 0;
                String trackingStr = cursor.isNull(trackingPointsIdx) ? null : cursor.getString(trackingPointsIdx);
                List trackingPoints = AppUtils.parseTrackingPoints(trackingStr);
                // Session's constructor is positional, and neighbouring arguments often share a
                // type, such as the run of Float values from totalAirTime to maxCrashPower.
                // Reordering a variable here would still compile but silently swap fields.
                result = new Session(id2, garminId, created, name, time, pictures, wooFwVersion, wooId, wooFwMode, points,
                        numAirs, totalAirTime, maxAirTime, totalHeight, highestAir, maxGForce, maxHPower,
                        maxCrashVel, maxCrashPower, totalComments, totalLikes, liked, airs, spot,
                        userId, userName, userLastName, userPictures, userPro, spotName, spotCountry,
                        spotContinent, spotLat, spotLng, duration, gameType, diffTricks, bestTrick,
                        sessionScore, maxScore, maxAirScore, taggings, hashtags, commented,
                        personalRecord, quiverKite, boardType, achievements, pro, tc,
                        achievementsToCelebrate, topUsersLikes, totalTimeInWater, totalDist, totalDist1hr,
                        numTacks, longestTack, tackImgUrl, maxUpwind, speed500m, avgSpeed, maxSpeed,
                        tacks, longestDist, wooworlds, trackingPoints);
            }
            return result;
        } finally {
            // The cursor closes first, then the span finishes and the query returns to the pool;
            // this runs whether a row was found, none was, or an exception was thrown.
            cursor.close();
            if (span2 != null) span2.finish();
            query.release();
        }
    }

    /**
     * Writes one session through the shared insert adapter inside a transaction on the calling
     * thread, traced by a Sentry child span when one is active.
     */
    public final void insertSession(final Session entity) {
        ISpan span = Sentry.getSpan();
        ISpan span2 = null;
        if (span != null) span2 = span.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            this.insertAdapter.insert(entity);
            db.setTransactionSuccessful();
            // The span is marked OK only after a successful insert, and it is finished in the
            // finally block on every path.
            if (span2 != null) span2.setStatus(SpanStatus.OK);
        } finally {
            db.endTransaction();
            if (span2 != null) span2.finish();
        }
    }

    @Override
    public final Object selectDrafts(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions", 0);
        // Reads every row of sessions, with no filter, off the calling thread. false means no
        // transaction wraps the read, and the cancellation signal lets Room stop the query if the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new SessionQuery(this, query, 2), continuation);
    }

    @Override
    public final void clearAll() {
        // Built on each call, unlike the insert and delete adapters held in fields; it is bound to
        // this DAO and database in the same way, and the statement is released back to it.
        SessionAdapter clearAdapter = new SessionAdapter(this, database, 2);
        SupportSQLiteStatement statement = clearAdapter.acquire();
        // No Sentry span is opened here, unlike the other blocking methods.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back the statement's change, and the
            // statement is released whether or not it succeeded.
            database.endTransaction();
            clearAdapter.release(statement);
        }
    }

    // The names the repository's store actions (StoreActionRunnable, RemoveAtIndexLambda) call these by.
    public final Session getById(final Id id) {
        // Gives the same result as getSession, including null for an id with no row.
        return getSession(id);
    }

    public final void save(final Session session) {
        // Runs in its own transaction on the calling thread, so a caller must not be inside a
        // coroutine transaction.
        insertSession(session);
    }

    public final void deleteById(final Id id) {
        // Same rules as deleteSession: blocking, transactional, and the id is bound as JSON text.
        deleteSession(id);
    }
}
