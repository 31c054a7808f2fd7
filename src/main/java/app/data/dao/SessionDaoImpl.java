package app.data.dao;

import android.database.Cursor;

import com.bumptech.glide.e_2;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.GameType;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;

import database.AppDatabase;
import database.SqlQuery;
import app.db.tasks.DatabaseTask;
import app.model2.Achievements;
import app.model2.Id;
import app.model2.Session;
import app.quiver4.QuiverKite;
import app.util.convert.AppUtils;

import coroutines.Continuation;
import util.FlowUtils;
import adapters.SessionAdapter;
import adapters.SessionInsertAdapter;
import sqlite.SqlStatement;

public final class SessionDaoImpl {
    public final AppUtils converters = new AppUtils();
    public final AppDatabase database;
    public final SessionInsertAdapter insertAdapter;
    public final SessionAdapter deleteAdapter;

    public SessionDaoImpl(final AppDatabase db) {
        this.database = db;
        this.insertAdapter = new SessionInsertAdapter(this, db, 7);
        this.deleteAdapter = new SessionAdapter(this, db, 1);
    }

    public final Object insertAll(final List sessions, Continuation $completion) {
        DatabaseTask task = new DatabaseTask(3, this, sessions);
        return FlowUtils.runInTransaction(database, task, $completion);
    }

    public final void deleteSession(final Id id) {
        ISpan span = Sentry.getSpan();
        ISpan span2 = null;
        if (span != null) span2 = span.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
        AppDatabase db = this.database;
        db.checkNotMainThread();
        SessionAdapter adapter2 = this.deleteAdapter;
        SqlStatement stmt = adapter2.acquire();
        AppUtils utils = this.converters;
        utils.getClass();
        String json = AppUtils.toJson(id);
        if (json == null) stmt.bindNull(1);
        else stmt.bindString(1, json);
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdate();
                db.markSuccessful();
                if (span2 != null) span2.setStatus(SpanStatus.OK);
            } finally {
                db.endTransaction();
                if (span2 != null) span2.finish();
            }
        } finally {
            adapter2.release(stmt);
        }
    }

    public final Session getSession(final Id id) {
        ISpan span = Sentry.getSpan();
        ISpan span2 = null;
        if (span != null) span2 = span.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
        SqlQuery query = SqlQuery.create(1, "SELECT * FROM sessions WHERE _id = ?");
        AppUtils utils = this.converters;
        utils.getClass();
        String json = AppUtils.toJson(id);
        if (json == null) query.bindNull(1);
        else query.bindString(1, json);
        AppDatabase db = this.database;
        db.checkNotMainThread();
        Cursor cursor = FlowUtils.query(db, query, false);
        try {
            int idIndex = e_2.C(cursor, "_id");
            int garminIdIndex = e_2.C(cursor, "garmin_id");
            int createdIndex = e_2.C(cursor, "created");
            int nameIndex = e_2.C(cursor, "name");
            int timeIndex = e_2.C(cursor, "time");
            int picturesIndex = e_2.C(cursor, "pictures");
            int wooFwIdx = e_2.C(cursor, "woo_firmware_version");
            int wooIdIdx = e_2.C(cursor, "woo_id");
            int wooFwModeIdx = e_2.C(cursor, "woo_firmware_mode");
            int pointsIdx = e_2.C(cursor, "points");
            int numAirsIdx = e_2.C(cursor, "number_of_airs");
            int totalAirTimeIdx = e_2.C(cursor, "total_air_time");
            int maxAirTimeIdx = e_2.C(cursor, "max_air_time");
            int totalHeightIdx = e_2.C(cursor, "total_height");
            int highestAirIdx = e_2.C(cursor, "highest_air");
            int maxGIdx = e_2.C(cursor, "max_g_force");
            int maxHIdx = e_2.C(cursor, "max_h_power");
            int maxCrashVIdx = e_2.C(cursor, "max_crash_velocity");
            int maxCrashPIdx = e_2.C(cursor, "max_crash_power");
            int commentsIdx = e_2.C(cursor, "total_comments");
            int likesIdx = e_2.C(cursor, "total_likes");
            int likedIdx = e_2.C(cursor, "liked");
            int airsIdx = e_2.C(cursor, "airs");
            int spotIdx = e_2.C(cursor, "spot");
            int userIdx = e_2.C(cursor, "user");
            int userNameIdx = e_2.C(cursor, "user_name");
            int userLastNameIdx = e_2.C(cursor, "user_last_name");
            int userPicsIdx = e_2.C(cursor, "user_pictures");
            int userProIdx = e_2.C(cursor, "user_pro");
            int spotNameIdx = e_2.C(cursor, "spot_name");
            int spotCountryIdx = e_2.C(cursor, "spot_country");
            int spotContinentIdx = e_2.C(cursor, "spot_continent");
            int spotLatIdx = e_2.C(cursor, "spot_lat");
            int spotLngIdx = e_2.C(cursor, "spot_lng");
            int durationIdx = e_2.C(cursor, "duration");
            int gameTypeIdx = e_2.C(cursor, "game_type");
            int diffTricksIdx = e_2.C(cursor, "different_tricks");
            int bestTrickIdx = e_2.C(cursor, "best_trick");
            int sessionScoreIdx = e_2.C(cursor, "session_score");
            int maxScoreIdx = e_2.C(cursor, "max_score");
            int maxAirScoreIdx = e_2.C(cursor, "max_airtime_score");
            int taggingsIdx = e_2.C(cursor, "taggings");
            int hashtagsIdx = e_2.C(cursor, "hashtags");
            int commentedIdx = e_2.C(cursor, "commented");
            int personalRecIdx = e_2.C(cursor, "personal_record");
            int quiverIdx = e_2.C(cursor, "quiver");
            int boardTypeIdx = e_2.C(cursor, "board_type");
            int achievementsIdx = e_2.C(cursor, "achievements");
            int proIdx = e_2.C(cursor, "pro");
            int tcIdx = e_2.C(cursor, "tc");
            int achievementsToCelIdx = e_2.C(cursor, "achievements_to_celebrate");
            int topUsersLikesIdx = e_2.C(cursor, "top_users_likes");
            int totalTimeInWaterIdx = e_2.C(cursor, "total_time_in_water");
            int totalDistIdx = e_2.C(cursor, "total_distance");
            int totalDist1hrIdx = e_2.C(cursor, "total_distance_1hr");
            int numTacksIdx = e_2.C(cursor, "number_of_tacks");
            int longTackIdx = e_2.C(cursor, "longest_tack");
            int tackImgIdx = e_2.C(cursor, "tack_image_url");
            int maxUpIdx = e_2.C(cursor, "max_upwind_angle");
            int speed500Idx = e_2.C(cursor, "speed_500m");
            int speedAvgIdx = e_2.C(cursor, "speed_avg");
            int maxSpeedIdx = e_2.C(cursor, "max_speed");
            int tacksIdx = e_2.C(cursor, "tacks");
            int longestDistIdx = e_2.C(cursor, "longest_distance");
            int wooworldsIdx = e_2.C(cursor, "wooworlds");
            int trackingPointsIdx = e_2.C(cursor, "tracking_points");
            Session result = null;
            if (cursor.moveToFirst()) {
                String idStr = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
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
            cursor.close();
            if (span2 != null) span2.finish();
            query.release();
        }
    }

    public final void insertSession(final Session entity) {
        ISpan span = Sentry.getSpan();
        ISpan span2 = null;
        if (span != null) span2 = span.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
        AppDatabase db = this.database;
        db.checkNotMainThread();
        db.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            db.markSuccessful();
            if (span2 != null) span2.setStatus(SpanStatus.OK);
        } finally {
            db.endTransaction();
            if (span2 != null) span2.finish();
        }
    }
}
