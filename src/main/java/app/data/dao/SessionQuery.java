/*
 * Runs one prepared Room statement against the database held by SessionDaoImpl and turns the rows
 * into Session objects, either a single Session (or null) or an ArrayList of them. The integer
 * queryKind fixed at construction steers every path. call() sends kinds 0 and 1 to querySession,
 * which reads only the first row, and sends any other kind to a loop that reads every row. Each
 * read path opens an optional Sentry child span, builds every Session from the same 66 columns,
 * and closes the cursor in a finally block. When the statement is released depends on the kind:
 * kind 1 releases it inside readSession right after reading, while kinds 0 and 2 release it only
 * in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.GameType;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model2.Achievements;
import app.model2.Id;
import app.model2.Session;

import app.quiver4.QuiverKite;

import app.util.convert.AppUtils;

import androidx.room.util.DBUtil;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

/**
 * Implements Callable<Object> rather than a typed Callable because the result type depends on
 * queryKind: a Session or null for kinds 0 and 1, and an ArrayList<Session> for every other kind.
 * A caller must cast the result to match the kind it constructed the object with; a mismatched
 * cast fails at the caller, not here.
 */
public final class SessionQuery implements Callable<Object> {
   /**
    * Selects the behaviour of call(), querySession() and finalize(). The shown code gives meaning
    * to 0, 1 and 2. Any other value is read like 2 in call(), producing a list, but like 1 in
    * querySession() and finalize().
    */
   public final int queryKind;
   /**
    * Only its database field is used, to hand a RoomDatabase to DBUtil.query on every read path.
    */
   public final SessionDaoImpl dao;
   /**
    * Owned by this object once passed in: depending on queryKind it is released either in
    * readSession's finally block or in finalize, never in both, so the two places must stay in
    * step if a kind is added.
    */
   public final RoomSQLiteQuery statement;

   /**
    * Stores the three values without checking them. A null dao only surfaces later, as a
    * NullPointerException when a read path dereferences dao.database.
    */
   public SessionQuery(SessionDaoImpl dao, RoomSQLiteQuery statement, int queryKind) {
      this.queryKind = queryKind;
      this.dao = dao;
      this.statement = statement;
   }

   // Reads the first row and releases the statement afterwards.
   private Session readSession() {
      // Sentry.getSpan() returns the span active in the current scope, or null when nothing is
      // being traced. In that case span stays null and the query runs untraced, which is why the
      // finally block checks span before finishing it.
      ISpan parentSpan = Sentry.getSpan();
      ISpan span;
      if (parentSpan != null) {
         // The operation and description strings are identical on all three read paths, so spans
         // from this class look the same in Sentry whichever kind produced them.
         span = parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
      } else {
         span = null;
      }
      // The dao and statement fields are copied into locals before the try block, so the finally
      // block releases exactly the statement object that was run.
      SessionDaoImpl sessionDao = dao;
      RoomDatabase database = sessionDao.database;
      RoomSQLiteQuery query = statement;
      // The cursor is opened before the try block. If DBUtil.query itself throws, the method exits
      // before the finally block is entered, so the cleanup below only covers failures that happen
      // while columns are located or the row is parsed.
      Cursor cursor = DBUtil.query(database, query, false);
      Session session;
      try {
         // All column indexes are resolved by name before any row is read.
         // CursorUtil.getColumnIndexOrThrow throws when the result set has no column of that name,
         // so the SQL behind the statement must select all 66 columns named here, though in any
         // order. If a lookup throws, the finally block still closes the cursor, finishes the span
         // and releases the statement.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
         int garminIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garmin_id");
         int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
         int picturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictures");
         // Column names and local names differ here: woo_firmware_version feeds firmwareVersion
         // and woo_firmware_mode feeds firmwareMode. A rename on either side must keep that
         // pairing intact, and in all three read paths.
         int firmwareVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_version");
         int wooIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_id");
         int firmwareModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_mode");
         int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
         int numberOfAirsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_airs");
         int totalAirTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_air_time");
         int maxAirTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_air_time");
         int totalHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_height");
         int highestAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highest_air");
         int maxGForceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_g_force");
         int maxHPowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_h_power");
         int maxCrashVelocityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_crash_velocity");
         int maxCrashPowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_crash_power");
         int totalCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_comments");
         int totalLikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_likes");
         // The liked, user_pro, commented, personal_record and wooworlds columns hold integers
         // that are turned into Boolean values after reading, not booleans read directly from the
         // cursor.
         int likedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
         // airs, like pictures, taggings, tacks and tracking_points, is read as plain text and
         // handed to an AppUtils parser. The cursor never sees the structure inside these columns,
         // so a format change lives entirely in those helpers.
         int airsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airs");
         int spotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot");
         int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user");
         int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
         int userLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_last_name");
         int userPicturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_pictures");
         int userProIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_pro");
         int spotNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_name");
         int spotCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_country");
         int spotContinentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_continent");
         int spotLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_lat");
         int spotLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_lng");
         int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
         int gameTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_type");
         int differentTricksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "different_tricks");
         int bestTrickIndex = CursorUtil.getColumnIndexOrThrow(cursor, "best_trick");
         int sessionScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_score");
         int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_score");
         int maxAirtimeScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_airtime_score");
         int taggingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taggings");
         int hashtagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashtags");
         int commentedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commented");
         int personalRecordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personal_record");
         int quiverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quiver");
         int boardTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "board_type");
         int achievementsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "achievements");
         int proIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pro");
         // The tc and pro columns keep their short names. tc is parsed by AppUtils.parseStringList
         // into a List, while pro stays a raw String.
         int tcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tc");
         int achievementsToCelebrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "achievements_to_celebrate");
         int topUsersLikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top_users_likes");
         int totalTimeInWaterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_time_in_water");
         int totalDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance");
         int totalDistance1hrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance_1hr");
         int numberOfTacksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_tacks");
         int longestTackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longest_tack");
         int tackImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tack_image_url");
         int maxUpwindAngleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_upwind_angle");
         int speed500mIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed_500m");
         int speedAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed_avg");
         int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_speed");
         int tacksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tacks");
         int longestDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longest_distance");
         int wooworldsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wooworlds");
         int trackingPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_points");
         // moveToFirst returns false for an empty result, which makes this method return null
         // rather than throw. When the statement yields several rows, only the first becomes a
         // Session and the rest are ignored, so row order in the SQL decides which session wins.
         if (cursor.moveToFirst()) {
            // The id text goes to AppUtils.parseId. When the _id column is NULL the helper
            // receives null, and what it returns then is decided by that helper, not here.
            Id id = AppUtils.parseId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
            // The isNull check must come first because getLong, getInt and getFloat return a
            // number even for a SQL NULL. For example, a NULL garmin_id gives garminId == null,
            // while a stored 0 gives Long 0; without the check both would look the same.
            Long garminId = cursor.isNull(garminIdIndex) ? null : Long.valueOf(cursor.getLong(garminIdIndex));
            Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
            // pictures and user_pictures both go through AppUtils.parsePictures, so a change to
            // that parser's expected format affects both Session fields at once.
            List pictures = AppUtils.parsePictures(cursor.isNull(picturesIndex) ? null : cursor.getString(picturesIndex));
            String firmwareVersion = cursor.isNull(firmwareVersionIndex) ? null : cursor.getString(firmwareVersionIndex);
            String wooId = cursor.isNull(wooIdIndex) ? null : cursor.getString(wooIdIndex);
            Integer firmwareMode = cursor.isNull(firmwareModeIndex) ? null : Integer.valueOf(cursor.getInt(firmwareModeIndex));
            Integer points = cursor.isNull(pointsIndex) ? null : Integer.valueOf(cursor.getInt(pointsIndex));
            Integer numberOfAirs = cursor.isNull(numberOfAirsIndex) ? null : Integer.valueOf(cursor.getInt(numberOfAirsIndex));
            // Numeric measurements are read with getFloat, which keeps about seven significant
            // digits. A value stored with more precision comes back rounded to float.
            Float totalAirTime = cursor.isNull(totalAirTimeIndex) ? null : Float.valueOf(cursor.getFloat(totalAirTimeIndex));
            Float maxAirTime = cursor.isNull(maxAirTimeIndex) ? null : Float.valueOf(cursor.getFloat(maxAirTimeIndex));
            Float totalHeight = cursor.isNull(totalHeightIndex) ? null : Float.valueOf(cursor.getFloat(totalHeightIndex));
            Float highestAir = cursor.isNull(highestAirIndex) ? null : Float.valueOf(cursor.getFloat(highestAirIndex));
            Float maxGForce = cursor.isNull(maxGForceIndex) ? null : Float.valueOf(cursor.getFloat(maxGForceIndex));
            Float maxHPower = cursor.isNull(maxHPowerIndex) ? null : Float.valueOf(cursor.getFloat(maxHPowerIndex));
            Float maxCrashVelocity = cursor.isNull(maxCrashVelocityIndex) ? null : Float.valueOf(cursor.getFloat(maxCrashVelocityIndex));
            Float maxCrashPower = cursor.isNull(maxCrashPowerIndex) ? null : Float.valueOf(cursor.getFloat(maxCrashPowerIndex));
            Integer totalComments = cursor.isNull(totalCommentsIndex) ? null : Integer.valueOf(cursor.getInt(totalCommentsIndex));
            Integer totalLikes = cursor.isNull(totalLikesIndex) ? null : Integer.valueOf(cursor.getInt(totalLikesIndex));
            Integer likedValue = cursor.isNull(likedIndex) ? null : Integer.valueOf(cursor.getInt(likedIndex));
            // Boolean flags are decoded from integers: NULL becomes null, 0 becomes false, and any
            // other value, whether 1, 2 or -1, becomes true. The intermediate Integer is needed to
            // keep the null case apart from false.
            Boolean liked = likedValue == null ? null : Boolean.valueOf(likedValue.intValue() != 0);
            List airs = AppUtils.parseAirs(cursor.isNull(airsIndex) ? null : cursor.getString(airsIndex));
            // The spot and user columns reuse AppUtils.parseId, the same helper as _id, so all
            // three identifiers share one text format.
            Id spot = AppUtils.parseId(cursor.isNull(spotIndex) ? null : cursor.getString(spotIndex));
            Id user = AppUtils.parseId(cursor.isNull(userIndex) ? null : cursor.getString(userIndex));
            String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
            String userLastName = cursor.isNull(userLastNameIndex) ? null : cursor.getString(userLastNameIndex);
            List userPictures = AppUtils.parsePictures(cursor.isNull(userPicturesIndex) ? null : cursor.getString(userPicturesIndex));
            Integer userProValue = cursor.isNull(userProIndex) ? null : Integer.valueOf(cursor.getInt(userProIndex));
            Boolean userPro = userProValue == null ? null : Boolean.valueOf(userProValue.intValue() != 0);
            String spotName = cursor.isNull(spotNameIndex) ? null : cursor.getString(spotNameIndex);
            String spotCountry = cursor.isNull(spotCountryIndex) ? null : cursor.getString(spotCountryIndex);
            String spotContinent = cursor.isNull(spotContinentIndex) ? null : cursor.getString(spotContinentIndex);
            // Latitude and longitude are read as float as well, so a coordinate with many decimal
            // places is not guaranteed to round-trip exactly between the database and the Session.
            Float spotLat = cursor.isNull(spotLatIndex) ? null : Float.valueOf(cursor.getFloat(spotLatIndex));
            Float spotLng = cursor.isNull(spotLngIndex) ? null : Float.valueOf(cursor.getFloat(spotLngIndex));
            Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
            // The game_type text is mapped to a GameType by AppUtils.parseGameType. Mapping
            // unknown or NULL text is left to that helper.
            GameType gameType = AppUtils.parseGameType(cursor.isNull(gameTypeIndex) ? null : cursor.getString(gameTypeIndex));
            Integer differentTricks = cursor.isNull(differentTricksIndex) ? null : Integer.valueOf(cursor.getInt(differentTricksIndex));
            String bestTrick = cursor.isNull(bestTrickIndex) ? null : cursor.getString(bestTrickIndex);
            Float sessionScore = cursor.isNull(sessionScoreIndex) ? null : Float.valueOf(cursor.getFloat(sessionScoreIndex));
            Float maxScore = cursor.isNull(maxScoreIndex) ? null : Float.valueOf(cursor.getFloat(maxScoreIndex));
            Float maxAirtimeScore = cursor.isNull(maxAirtimeScoreIndex) ? null : Float.valueOf(cursor.getFloat(maxAirtimeScoreIndex));
            List taggings = AppUtils.parseTaggings(cursor.isNull(taggingsIndex) ? null : cursor.getString(taggingsIndex));
            // hashtags and tc share AppUtils.parseStringList, so both columns must be stored in
            // the same list encoding.
            List hashtags = AppUtils.parseStringList(cursor.isNull(hashtagsIndex) ? null : cursor.getString(hashtagsIndex));
            Integer commentedValue = cursor.isNull(commentedIndex) ? null : Integer.valueOf(cursor.getInt(commentedIndex));
            Boolean commented = commentedValue == null ? null : Boolean.valueOf(commentedValue.intValue() != 0);
            Integer personalRecordValue = cursor.isNull(personalRecordIndex) ? null : Integer.valueOf(cursor.getInt(personalRecordIndex));
            Boolean personalRecord = personalRecordValue == null ? null : Boolean.valueOf(personalRecordValue.intValue() != 0);
            // The quiver text becomes a single QuiverKite object, and board_type becomes a
            // BoardType, each through its own AppUtils helper.
            QuiverKite quiver = AppUtils.parseQuiver(cursor.isNull(quiverIndex) ? null : cursor.getString(quiverIndex));
            BoardType boardType = AppUtils.parseBoardType(cursor.isNull(boardTypeIndex) ? null : cursor.getString(boardTypeIndex));
            Achievements achievements = AppUtils.parseAchievements(cursor.isNull(achievementsIndex) ? null : cursor.getString(achievementsIndex));
            String pro = cursor.isNull(proIndex) ? null : cursor.getString(proIndex);
            List tc = AppUtils.parseStringList(cursor.isNull(tcIndex) ? null : cursor.getString(tcIndex));
            // achievements and achievements_to_celebrate go through different helpers. The first
            // becomes one Achievements object, the second a List, so the two columns are not
            // interchangeable even though their names are close.
            List achievementsToCelebrate = AppUtils.parseAchievementList(cursor.isNull(achievementsToCelebrateIndex) ? null : cursor.getString(achievementsToCelebrateIndex));
            List topUsersLikes = AppUtils.parseTopUsersLikes(cursor.isNull(topUsersLikesIndex) ? null : cursor.getString(topUsersLikesIndex));
            Float totalTimeInWater = cursor.isNull(totalTimeInWaterIndex) ? null : Float.valueOf(cursor.getFloat(totalTimeInWaterIndex));
            Float totalDistance = cursor.isNull(totalDistanceIndex) ? null : Float.valueOf(cursor.getFloat(totalDistanceIndex));
            Float totalDistance1hr = cursor.isNull(totalDistance1hrIndex) ? null : Float.valueOf(cursor.getFloat(totalDistance1hrIndex));
            Integer numberOfTacks = cursor.isNull(numberOfTacksIndex) ? null : Integer.valueOf(cursor.getInt(numberOfTacksIndex));
            Float longestTack = cursor.isNull(longestTackIndex) ? null : Float.valueOf(cursor.getFloat(longestTackIndex));
            String tackImageUrl = cursor.isNull(tackImageUrlIndex) ? null : cursor.getString(tackImageUrlIndex);
            Float maxUpwindAngle = cursor.isNull(maxUpwindAngleIndex) ? null : Float.valueOf(cursor.getFloat(maxUpwindAngleIndex));
            Float speed500m = cursor.isNull(speed500mIndex) ? null : Float.valueOf(cursor.getFloat(speed500mIndex));
            Float speedAvg = cursor.isNull(speedAvgIndex) ? null : Float.valueOf(cursor.getFloat(speedAvgIndex));
            Float maxSpeed = cursor.isNull(maxSpeedIndex) ? null : Float.valueOf(cursor.getFloat(maxSpeedIndex));
            List tacks = AppUtils.parseTacks(cursor.isNull(tacksIndex) ? null : cursor.getString(tacksIndex));
            Float longestDistance = cursor.isNull(longestDistanceIndex) ? null : Float.valueOf(cursor.getFloat(longestDistanceIndex));
            // wooworlds follows the same integer-to-Boolean rule as liked: NULL stays null, 0 is
            // false, and anything else is true.
            Integer wooworldsValue = cursor.isNull(wooworldsIndex) ? null : Integer.valueOf(cursor.getInt(wooworldsIndex));
            Boolean wooworlds = wooworldsValue == null ? null : Boolean.valueOf(wooworldsValue.intValue() != 0);
            List trackingPoints = AppUtils.parseTrackingPoints(cursor.isNull(trackingPointsIndex) ? null : cursor.getString(trackingPointsIndex));
            // The Session constructor takes all 66 values by position, in this exact order. Long
            // runs of Float and Integer arguments sit next to each other, so swapping two of them
            // still compiles. The order must therefore be matched by hand against the Session
            // class and against the two other read paths that build Session the same way.
            session = new Session(id, garminId, created, name, time, pictures, firmwareVersion, wooId, firmwareMode, points,
                  numberOfAirs, totalAirTime, maxAirTime, totalHeight, highestAir, maxGForce, maxHPower, maxCrashVelocity,
                  maxCrashPower, totalComments, totalLikes, liked, airs, spot, user, userName, userLastName, userPictures,
                  userPro, spotName, spotCountry, spotContinent, spotLat, spotLng, duration, gameType, differentTricks,
                  bestTrick, sessionScore, maxScore, maxAirtimeScore, taggings, hashtags, commented, personalRecord, quiver,
                  boardType, achievements, pro, tc, achievementsToCelebrate, topUsersLikes, totalTimeInWater, totalDistance,
                  totalDistance1hr, numberOfTacks, longestTack, tackImageUrl, maxUpwindAngle, speed500m, speedAvg, maxSpeed,
                  tacks, longestDistance, wooworlds, trackingPoints);
         } else {
            // No row yields null instead of an exception, so every caller of the single-row paths
            // must handle a missing session.
            session = null;
         }
      } finally {
         // Cleanup runs whether a row was parsed, the result was empty, or parsing threw. The
         // cursor is closed first, then the span is finished so its timing includes parsing, and
         // the statement is released last.
         cursor.close();
         if (span != null) {
            span.finish();
         }
         // This release is the one difference from case 0 of querySession. After it, this object
         // hands the statement back through RoomSQLiteQuery.release, and finalize deliberately
         // skips kind 1 so the statement is not released a second time.
         query.release();
      }
      // Holds the Session built from the first row, or null when the cursor was empty.
      return session;
   }

   // Kind 0 keeps the statement until finalize; other kinds read through readSession, which releases it.
   public final Session querySession() {
      // Both branches parse rows the same way, so a column added to one must also be added to the
      // other and to the list path in call(). The only behavioural difference between them is
      // whether the statement gets released.
      switch (this.queryKind) {
         case 0:
            {
               // Same optional tracing as readSession: with no active span, the query still runs
               // but nothing is reported.
               ISpan parentSpan = Sentry.getSpan();
               ISpan span;
               if (parentSpan != null) {
                  span = parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
               } else {
                  span = null;
               }
               SessionDaoImpl sessionDao = dao;
               RoomDatabase database = sessionDao.database;
               // Reads the statement field directly and keeps no reference for cleanup, because
               // this branch never releases it; that is left to finalize for kind 0.
               Cursor cursor = DBUtil.query(database, statement, false);
               Session session;
               try {
                  // Same 66 name lookups as readSession. A missing column throws before any row is
                  // read, and the finally block below still closes the cursor and finishes the
                  // span.
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                  int garminIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garmin_id");
                  int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                  int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                  int picturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictures");
                  int firmwareVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_version");
                  int wooIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_id");
                  int firmwareModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_mode");
                  int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                  int numberOfAirsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_airs");
                  int totalAirTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_air_time");
                  int maxAirTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_air_time");
                  int totalHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_height");
                  int highestAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highest_air");
                  int maxGForceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_g_force");
                  int maxHPowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_h_power");
                  int maxCrashVelocityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_crash_velocity");
                  int maxCrashPowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_crash_power");
                  int totalCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_comments");
                  int totalLikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_likes");
                  int likedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
                  int airsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airs");
                  int spotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot");
                  int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user");
                  int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
                  int userLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_last_name");
                  int userPicturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_pictures");
                  int userProIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_pro");
                  int spotNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_name");
                  int spotCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_country");
                  int spotContinentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_continent");
                  int spotLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_lat");
                  int spotLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_lng");
                  int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                  int gameTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_type");
                  int differentTricksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "different_tricks");
                  int bestTrickIndex = CursorUtil.getColumnIndexOrThrow(cursor, "best_trick");
                  int sessionScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_score");
                  int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_score");
                  int maxAirtimeScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_airtime_score");
                  int taggingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taggings");
                  int hashtagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashtags");
                  int commentedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commented");
                  int personalRecordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personal_record");
                  int quiverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quiver");
                  int boardTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "board_type");
                  int achievementsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "achievements");
                  int proIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pro");
                  int tcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tc");
                  int achievementsToCelebrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "achievements_to_celebrate");
                  int topUsersLikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top_users_likes");
                  int totalTimeInWaterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_time_in_water");
                  int totalDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance");
                  int totalDistance1hrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance_1hr");
                  int numberOfTacksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_tacks");
                  int longestTackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longest_tack");
                  int tackImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tack_image_url");
                  int maxUpwindAngleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_upwind_angle");
                  int speed500mIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed_500m");
                  int speedAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed_avg");
                  int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_speed");
                  int tacksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tacks");
                  int longestDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longest_distance");
                  int wooworldsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wooworlds");
                  int trackingPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_points");
                  // An empty result gives null. If more than one row comes back, only the first is
                  // used.
                  if (cursor.moveToFirst()) {
                     Id id = AppUtils.parseId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                     // A NULL garmin_id stays null here instead of becoming 0, which is the number
                     // getLong returns on its own.
                     Long garminId = cursor.isNull(garminIdIndex) ? null : Long.valueOf(cursor.getLong(garminIdIndex));
                     Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                     String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                     Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                     List pictures = AppUtils.parsePictures(cursor.isNull(picturesIndex) ? null : cursor.getString(picturesIndex));
                     String firmwareVersion = cursor.isNull(firmwareVersionIndex) ? null : cursor.getString(firmwareVersionIndex);
                     String wooId = cursor.isNull(wooIdIndex) ? null : cursor.getString(wooIdIndex);
                     Integer firmwareMode = cursor.isNull(firmwareModeIndex) ? null : Integer.valueOf(cursor.getInt(firmwareModeIndex));
                     Integer points = cursor.isNull(pointsIndex) ? null : Integer.valueOf(cursor.getInt(pointsIndex));
                     Integer numberOfAirs = cursor.isNull(numberOfAirsIndex) ? null : Integer.valueOf(cursor.getInt(numberOfAirsIndex));
                     Float totalAirTime = cursor.isNull(totalAirTimeIndex) ? null : Float.valueOf(cursor.getFloat(totalAirTimeIndex));
                     Float maxAirTime = cursor.isNull(maxAirTimeIndex) ? null : Float.valueOf(cursor.getFloat(maxAirTimeIndex));
                     Float totalHeight = cursor.isNull(totalHeightIndex) ? null : Float.valueOf(cursor.getFloat(totalHeightIndex));
                     Float highestAir = cursor.isNull(highestAirIndex) ? null : Float.valueOf(cursor.getFloat(highestAirIndex));
                     Float maxGForce = cursor.isNull(maxGForceIndex) ? null : Float.valueOf(cursor.getFloat(maxGForceIndex));
                     Float maxHPower = cursor.isNull(maxHPowerIndex) ? null : Float.valueOf(cursor.getFloat(maxHPowerIndex));
                     Float maxCrashVelocity = cursor.isNull(maxCrashVelocityIndex) ? null : Float.valueOf(cursor.getFloat(maxCrashVelocityIndex));
                     Float maxCrashPower = cursor.isNull(maxCrashPowerIndex) ? null : Float.valueOf(cursor.getFloat(maxCrashPowerIndex));
                     Integer totalComments = cursor.isNull(totalCommentsIndex) ? null : Integer.valueOf(cursor.getInt(totalCommentsIndex));
                     Integer totalLikes = cursor.isNull(totalLikesIndex) ? null : Integer.valueOf(cursor.getInt(totalLikesIndex));
                     Integer likedValue = cursor.isNull(likedIndex) ? null : Integer.valueOf(cursor.getInt(likedIndex));
                     // liked is decoded with the same rule as the other flags, for example a
                     // stored 1 gives Boolean.TRUE and a NULL gives null.
                     Boolean liked = likedValue == null ? null : Boolean.valueOf(likedValue.intValue() != 0);
                     List airs = AppUtils.parseAirs(cursor.isNull(airsIndex) ? null : cursor.getString(airsIndex));
                     Id spot = AppUtils.parseId(cursor.isNull(spotIndex) ? null : cursor.getString(spotIndex));
                     Id user = AppUtils.parseId(cursor.isNull(userIndex) ? null : cursor.getString(userIndex));
                     String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                     String userLastName = cursor.isNull(userLastNameIndex) ? null : cursor.getString(userLastNameIndex);
                     List userPictures = AppUtils.parsePictures(cursor.isNull(userPicturesIndex) ? null : cursor.getString(userPicturesIndex));
                     Integer userProValue = cursor.isNull(userProIndex) ? null : Integer.valueOf(cursor.getInt(userProIndex));
                     Boolean userPro = userProValue == null ? null : Boolean.valueOf(userProValue.intValue() != 0);
                     String spotName = cursor.isNull(spotNameIndex) ? null : cursor.getString(spotNameIndex);
                     String spotCountry = cursor.isNull(spotCountryIndex) ? null : cursor.getString(spotCountryIndex);
                     String spotContinent = cursor.isNull(spotContinentIndex) ? null : cursor.getString(spotContinentIndex);
                     Float spotLat = cursor.isNull(spotLatIndex) ? null : Float.valueOf(cursor.getFloat(spotLatIndex));
                     Float spotLng = cursor.isNull(spotLngIndex) ? null : Float.valueOf(cursor.getFloat(spotLngIndex));
                     Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                     GameType gameType = AppUtils.parseGameType(cursor.isNull(gameTypeIndex) ? null : cursor.getString(gameTypeIndex));
                     Integer differentTricks = cursor.isNull(differentTricksIndex) ? null : Integer.valueOf(cursor.getInt(differentTricksIndex));
                     String bestTrick = cursor.isNull(bestTrickIndex) ? null : cursor.getString(bestTrickIndex);
                     Float sessionScore = cursor.isNull(sessionScoreIndex) ? null : Float.valueOf(cursor.getFloat(sessionScoreIndex));
                     Float maxScore = cursor.isNull(maxScoreIndex) ? null : Float.valueOf(cursor.getFloat(maxScoreIndex));
                     Float maxAirtimeScore = cursor.isNull(maxAirtimeScoreIndex) ? null : Float.valueOf(cursor.getFloat(maxAirtimeScoreIndex));
                     List taggings = AppUtils.parseTaggings(cursor.isNull(taggingsIndex) ? null : cursor.getString(taggingsIndex));
                     List hashtags = AppUtils.parseStringList(cursor.isNull(hashtagsIndex) ? null : cursor.getString(hashtagsIndex));
                     Integer commentedValue = cursor.isNull(commentedIndex) ? null : Integer.valueOf(cursor.getInt(commentedIndex));
                     Boolean commented = commentedValue == null ? null : Boolean.valueOf(commentedValue.intValue() != 0);
                     Integer personalRecordValue = cursor.isNull(personalRecordIndex) ? null : Integer.valueOf(cursor.getInt(personalRecordIndex));
                     Boolean personalRecord = personalRecordValue == null ? null : Boolean.valueOf(personalRecordValue.intValue() != 0);
                     QuiverKite quiver = AppUtils.parseQuiver(cursor.isNull(quiverIndex) ? null : cursor.getString(quiverIndex));
                     BoardType boardType = AppUtils.parseBoardType(cursor.isNull(boardTypeIndex) ? null : cursor.getString(boardTypeIndex));
                     Achievements achievements = AppUtils.parseAchievements(cursor.isNull(achievementsIndex) ? null : cursor.getString(achievementsIndex));
                     String pro = cursor.isNull(proIndex) ? null : cursor.getString(proIndex);
                     List tc = AppUtils.parseStringList(cursor.isNull(tcIndex) ? null : cursor.getString(tcIndex));
                     List achievementsToCelebrate = AppUtils.parseAchievementList(cursor.isNull(achievementsToCelebrateIndex) ? null : cursor.getString(achievementsToCelebrateIndex));
                     List topUsersLikes = AppUtils.parseTopUsersLikes(cursor.isNull(topUsersLikesIndex) ? null : cursor.getString(topUsersLikesIndex));
                     Float totalTimeInWater = cursor.isNull(totalTimeInWaterIndex) ? null : Float.valueOf(cursor.getFloat(totalTimeInWaterIndex));
                     Float totalDistance = cursor.isNull(totalDistanceIndex) ? null : Float.valueOf(cursor.getFloat(totalDistanceIndex));
                     Float totalDistance1hr = cursor.isNull(totalDistance1hrIndex) ? null : Float.valueOf(cursor.getFloat(totalDistance1hrIndex));
                     Integer numberOfTacks = cursor.isNull(numberOfTacksIndex) ? null : Integer.valueOf(cursor.getInt(numberOfTacksIndex));
                     Float longestTack = cursor.isNull(longestTackIndex) ? null : Float.valueOf(cursor.getFloat(longestTackIndex));
                     String tackImageUrl = cursor.isNull(tackImageUrlIndex) ? null : cursor.getString(tackImageUrlIndex);
                     Float maxUpwindAngle = cursor.isNull(maxUpwindAngleIndex) ? null : Float.valueOf(cursor.getFloat(maxUpwindAngleIndex));
                     Float speed500m = cursor.isNull(speed500mIndex) ? null : Float.valueOf(cursor.getFloat(speed500mIndex));
                     Float speedAvg = cursor.isNull(speedAvgIndex) ? null : Float.valueOf(cursor.getFloat(speedAvgIndex));
                     Float maxSpeed = cursor.isNull(maxSpeedIndex) ? null : Float.valueOf(cursor.getFloat(maxSpeedIndex));
                     List tacks = AppUtils.parseTacks(cursor.isNull(tacksIndex) ? null : cursor.getString(tacksIndex));
                     Float longestDistance = cursor.isNull(longestDistanceIndex) ? null : Float.valueOf(cursor.getFloat(longestDistanceIndex));
                     Integer wooworldsValue = cursor.isNull(wooworldsIndex) ? null : Integer.valueOf(cursor.getInt(wooworldsIndex));
                     Boolean wooworlds = wooworldsValue == null ? null : Boolean.valueOf(wooworldsValue.intValue() != 0);
                     List trackingPoints = AppUtils.parseTrackingPoints(cursor.isNull(trackingPointsIndex) ? null : cursor.getString(trackingPointsIndex));
                     // The argument order must match readSession's constructor call and the list
                     // path. A mismatch between Float neighbours such as maxGForce and maxHPower
                     // would not be caught at compile time.
                     session = new Session(id, garminId, created, name, time, pictures, firmwareVersion, wooId, firmwareMode,
                           points, numberOfAirs, totalAirTime, maxAirTime, totalHeight, highestAir, maxGForce, maxHPower,
                           maxCrashVelocity, maxCrashPower, totalComments, totalLikes, liked, airs, spot, user, userName,
                           userLastName, userPictures, userPro, spotName, spotCountry, spotContinent, spotLat, spotLng,
                           duration, gameType, differentTricks, bestTrick, sessionScore, maxScore, maxAirtimeScore, taggings,
                           hashtags, commented, personalRecord, quiver, boardType, achievements, pro, tc,
                           achievementsToCelebrate, topUsersLikes, totalTimeInWater, totalDistance, totalDistance1hr,
                           numberOfTacks, longestTack, tackImageUrl, maxUpwindAngle, speed500m, speedAvg, maxSpeed, tacks,
                           longestDistance, wooworlds, trackingPoints);
                  } else {
                     // No row gives null, matching readSession's result for the same case.
                     session = null;
                  }
               } finally {
                  // Unlike readSession, this finally block only closes the cursor and finishes the
                  // span. The statement is left unreleased so that finalize, the release point for
                  // kind 0, can release it.
                  cursor.close();
                  if (span != null) {
                     span.finish();
                  }
               }
               return session;
            }
         // Every kind other than 0 reaches readSession, including 1 and any value above 2, so the
         // statement is released right after the first row is read.
         default:
            // Returns readSession's result unchanged: a Session, or null for an empty result.
            return readSession();
      }
   }

   /**
    * Entry point when this object is run as a Callable. Kinds 0 and 1 return a single Session or
    * null. Any other kind returns an ArrayList<Session> holding every row, which is empty rather
    * than null when nothing matches.
    */
   @Override
   public final Object call() {
      switch (this.queryKind) {
         // Kinds 0 and 1 make the same call, but inside querySession they part ways over whether
         // the statement is released after reading.
         case 0:
            return querySession();
         case 1:
            return querySession();
         // Any kind other than 0 or 1 reads every row. This path never releases the statement, so
         // for kind 2 the release waits for finalize.
         default:
            {
               // Starts the same optional child span as the single-row paths, here covering the
               // whole loop over all rows.
               ISpan parentSpan = Sentry.getSpan();
               ISpan span;
               if (parentSpan != null) {
                  span = parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao");
               } else {
                  span = null;
               }
               SessionDaoImpl sessionDao = dao;
               RoomDatabase database = sessionDao.database;
               // Opened before the try block. A failure inside DBUtil.query leaves call() before
               // the finally block, so only errors raised while reading rows reach the cleanup
               // below.
               Cursor cursor = DBUtil.query(database, statement, false);
               ArrayList<Session> sessions;
               try {
                  // Indexes are resolved once, outside the loop, so each row only pays for the
                  // reads. A missing column throws here, before the list is created.
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                  int garminIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garmin_id");
                  int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                  int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                  int picturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictures");
                  int firmwareVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_version");
                  int wooIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_id");
                  int firmwareModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_mode");
                  int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                  int numberOfAirsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_airs");
                  int totalAirTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_air_time");
                  int maxAirTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_air_time");
                  int totalHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_height");
                  int highestAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "highest_air");
                  int maxGForceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_g_force");
                  int maxHPowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_h_power");
                  int maxCrashVelocityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_crash_velocity");
                  int maxCrashPowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_crash_power");
                  int totalCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_comments");
                  int totalLikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_likes");
                  int likedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
                  int airsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airs");
                  int spotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot");
                  int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user");
                  int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
                  int userLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_last_name");
                  int userPicturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_pictures");
                  int userProIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_pro");
                  int spotNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_name");
                  int spotCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_country");
                  int spotContinentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_continent");
                  int spotLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_lat");
                  int spotLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spot_lng");
                  int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                  int gameTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_type");
                  int differentTricksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "different_tricks");
                  int bestTrickIndex = CursorUtil.getColumnIndexOrThrow(cursor, "best_trick");
                  int sessionScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_score");
                  int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_score");
                  int maxAirtimeScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_airtime_score");
                  int taggingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taggings");
                  int hashtagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashtags");
                  int commentedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commented");
                  int personalRecordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personal_record");
                  int quiverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quiver");
                  int boardTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "board_type");
                  int achievementsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "achievements");
                  int proIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pro");
                  int tcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tc");
                  int achievementsToCelebrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "achievements_to_celebrate");
                  int topUsersLikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top_users_likes");
                  int totalTimeInWaterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_time_in_water");
                  int totalDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance");
                  int totalDistance1hrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance_1hr");
                  int numberOfTacksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_tacks");
                  int longestTackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longest_tack");
                  int tackImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tack_image_url");
                  int maxUpwindAngleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_upwind_angle");
                  int speed500mIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed_500m");
                  int speedAvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed_avg");
                  int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_speed");
                  int tacksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tacks");
                  int longestDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longest_distance");
                  int wooworldsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wooworlds");
                  int trackingPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_points");
                  // getCount sizes the list up front so adding every row needs no regrowth. For an
                  // empty result the capacity is 0 and the list is returned empty.
                  sessions = new ArrayList<>(cursor.getCount());
                  // A newly opened cursor sits before the first row, so the first moveToNext lands
                  // on row 0. The loop stops when moveToNext returns false after the last row, so
                  // three rows give three Session objects, in cursor order.
                  while (cursor.moveToNext()) {
                     // Each pass rebuilds all 66 values from the current row, with the same null
                     // checks and conversions as the single-row paths, so these three blocks must
                     // change together.
                     Id id = AppUtils.parseId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                     Long garminId = cursor.isNull(garminIdIndex) ? null : Long.valueOf(cursor.getLong(garminIdIndex));
                     Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                     String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                     Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                     List pictures = AppUtils.parsePictures(cursor.isNull(picturesIndex) ? null : cursor.getString(picturesIndex));
                     String firmwareVersion = cursor.isNull(firmwareVersionIndex) ? null : cursor.getString(firmwareVersionIndex);
                     String wooId = cursor.isNull(wooIdIndex) ? null : cursor.getString(wooIdIndex);
                     Integer firmwareMode = cursor.isNull(firmwareModeIndex) ? null : Integer.valueOf(cursor.getInt(firmwareModeIndex));
                     Integer points = cursor.isNull(pointsIndex) ? null : Integer.valueOf(cursor.getInt(pointsIndex));
                     Integer numberOfAirs = cursor.isNull(numberOfAirsIndex) ? null : Integer.valueOf(cursor.getInt(numberOfAirsIndex));
                     Float totalAirTime = cursor.isNull(totalAirTimeIndex) ? null : Float.valueOf(cursor.getFloat(totalAirTimeIndex));
                     Float maxAirTime = cursor.isNull(maxAirTimeIndex) ? null : Float.valueOf(cursor.getFloat(maxAirTimeIndex));
                     Float totalHeight = cursor.isNull(totalHeightIndex) ? null : Float.valueOf(cursor.getFloat(totalHeightIndex));
                     Float highestAir = cursor.isNull(highestAirIndex) ? null : Float.valueOf(cursor.getFloat(highestAirIndex));
                     Float maxGForce = cursor.isNull(maxGForceIndex) ? null : Float.valueOf(cursor.getFloat(maxGForceIndex));
                     Float maxHPower = cursor.isNull(maxHPowerIndex) ? null : Float.valueOf(cursor.getFloat(maxHPowerIndex));
                     Float maxCrashVelocity = cursor.isNull(maxCrashVelocityIndex) ? null : Float.valueOf(cursor.getFloat(maxCrashVelocityIndex));
                     Float maxCrashPower = cursor.isNull(maxCrashPowerIndex) ? null : Float.valueOf(cursor.getFloat(maxCrashPowerIndex));
                     Integer totalComments = cursor.isNull(totalCommentsIndex) ? null : Integer.valueOf(cursor.getInt(totalCommentsIndex));
                     Integer totalLikes = cursor.isNull(totalLikesIndex) ? null : Integer.valueOf(cursor.getInt(totalLikesIndex));
                     Integer likedValue = cursor.isNull(likedIndex) ? null : Integer.valueOf(cursor.getInt(likedIndex));
                     // Per-row flag decoding: NULL gives null, 0 gives false, and any non-zero
                     // value gives true, exactly as in the single-row paths.
                     Boolean liked = likedValue == null ? null : Boolean.valueOf(likedValue.intValue() != 0);
                     List airs = AppUtils.parseAirs(cursor.isNull(airsIndex) ? null : cursor.getString(airsIndex));
                     Id spot = AppUtils.parseId(cursor.isNull(spotIndex) ? null : cursor.getString(spotIndex));
                     Id user = AppUtils.parseId(cursor.isNull(userIndex) ? null : cursor.getString(userIndex));
                     String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                     String userLastName = cursor.isNull(userLastNameIndex) ? null : cursor.getString(userLastNameIndex);
                     List userPictures = AppUtils.parsePictures(cursor.isNull(userPicturesIndex) ? null : cursor.getString(userPicturesIndex));
                     Integer userProValue = cursor.isNull(userProIndex) ? null : Integer.valueOf(cursor.getInt(userProIndex));
                     Boolean userPro = userProValue == null ? null : Boolean.valueOf(userProValue.intValue() != 0);
                     String spotName = cursor.isNull(spotNameIndex) ? null : cursor.getString(spotNameIndex);
                     String spotCountry = cursor.isNull(spotCountryIndex) ? null : cursor.getString(spotCountryIndex);
                     String spotContinent = cursor.isNull(spotContinentIndex) ? null : cursor.getString(spotContinentIndex);
                     Float spotLat = cursor.isNull(spotLatIndex) ? null : Float.valueOf(cursor.getFloat(spotLatIndex));
                     Float spotLng = cursor.isNull(spotLngIndex) ? null : Float.valueOf(cursor.getFloat(spotLngIndex));
                     Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                     GameType gameType = AppUtils.parseGameType(cursor.isNull(gameTypeIndex) ? null : cursor.getString(gameTypeIndex));
                     Integer differentTricks = cursor.isNull(differentTricksIndex) ? null : Integer.valueOf(cursor.getInt(differentTricksIndex));
                     String bestTrick = cursor.isNull(bestTrickIndex) ? null : cursor.getString(bestTrickIndex);
                     Float sessionScore = cursor.isNull(sessionScoreIndex) ? null : Float.valueOf(cursor.getFloat(sessionScoreIndex));
                     Float maxScore = cursor.isNull(maxScoreIndex) ? null : Float.valueOf(cursor.getFloat(maxScoreIndex));
                     Float maxAirtimeScore = cursor.isNull(maxAirtimeScoreIndex) ? null : Float.valueOf(cursor.getFloat(maxAirtimeScoreIndex));
                     List taggings = AppUtils.parseTaggings(cursor.isNull(taggingsIndex) ? null : cursor.getString(taggingsIndex));
                     List hashtags = AppUtils.parseStringList(cursor.isNull(hashtagsIndex) ? null : cursor.getString(hashtagsIndex));
                     Integer commentedValue = cursor.isNull(commentedIndex) ? null : Integer.valueOf(cursor.getInt(commentedIndex));
                     Boolean commented = commentedValue == null ? null : Boolean.valueOf(commentedValue.intValue() != 0);
                     Integer personalRecordValue = cursor.isNull(personalRecordIndex) ? null : Integer.valueOf(cursor.getInt(personalRecordIndex));
                     Boolean personalRecord = personalRecordValue == null ? null : Boolean.valueOf(personalRecordValue.intValue() != 0);
                     QuiverKite quiver = AppUtils.parseQuiver(cursor.isNull(quiverIndex) ? null : cursor.getString(quiverIndex));
                     BoardType boardType = AppUtils.parseBoardType(cursor.isNull(boardTypeIndex) ? null : cursor.getString(boardTypeIndex));
                     Achievements achievements = AppUtils.parseAchievements(cursor.isNull(achievementsIndex) ? null : cursor.getString(achievementsIndex));
                     String pro = cursor.isNull(proIndex) ? null : cursor.getString(proIndex);
                     List tc = AppUtils.parseStringList(cursor.isNull(tcIndex) ? null : cursor.getString(tcIndex));
                     List achievementsToCelebrate = AppUtils.parseAchievementList(cursor.isNull(achievementsToCelebrateIndex) ? null : cursor.getString(achievementsToCelebrateIndex));
                     List topUsersLikes = AppUtils.parseTopUsersLikes(cursor.isNull(topUsersLikesIndex) ? null : cursor.getString(topUsersLikesIndex));
                     Float totalTimeInWater = cursor.isNull(totalTimeInWaterIndex) ? null : Float.valueOf(cursor.getFloat(totalTimeInWaterIndex));
                     Float totalDistance = cursor.isNull(totalDistanceIndex) ? null : Float.valueOf(cursor.getFloat(totalDistanceIndex));
                     Float totalDistance1hr = cursor.isNull(totalDistance1hrIndex) ? null : Float.valueOf(cursor.getFloat(totalDistance1hrIndex));
                     Integer numberOfTacks = cursor.isNull(numberOfTacksIndex) ? null : Integer.valueOf(cursor.getInt(numberOfTacksIndex));
                     Float longestTack = cursor.isNull(longestTackIndex) ? null : Float.valueOf(cursor.getFloat(longestTackIndex));
                     String tackImageUrl = cursor.isNull(tackImageUrlIndex) ? null : cursor.getString(tackImageUrlIndex);
                     Float maxUpwindAngle = cursor.isNull(maxUpwindAngleIndex) ? null : Float.valueOf(cursor.getFloat(maxUpwindAngleIndex));
                     Float speed500m = cursor.isNull(speed500mIndex) ? null : Float.valueOf(cursor.getFloat(speed500mIndex));
                     Float speedAvg = cursor.isNull(speedAvgIndex) ? null : Float.valueOf(cursor.getFloat(speedAvgIndex));
                     Float maxSpeed = cursor.isNull(maxSpeedIndex) ? null : Float.valueOf(cursor.getFloat(maxSpeedIndex));
                     List tacks = AppUtils.parseTacks(cursor.isNull(tacksIndex) ? null : cursor.getString(tacksIndex));
                     Float longestDistance = cursor.isNull(longestDistanceIndex) ? null : Float.valueOf(cursor.getFloat(longestDistanceIndex));
                     Integer wooworldsValue = cursor.isNull(wooworldsIndex) ? null : Integer.valueOf(cursor.getInt(wooworldsIndex));
                     Boolean wooworlds = wooworldsValue == null ? null : Boolean.valueOf(wooworldsValue.intValue() != 0);
                     List trackingPoints = AppUtils.parseTrackingPoints(cursor.isNull(trackingPointsIndex) ? null : cursor.getString(trackingPointsIndex));
                     // A new Session is appended per row, with its arguments in the same
                     // positional order as the other two constructor calls. Sessions are never
                     // merged or deduplicated here, so duplicate rows become duplicate entries.
                     sessions.add(new Session(id, garminId, created, name, time, pictures, firmwareVersion, wooId,
                           firmwareMode, points, numberOfAirs, totalAirTime, maxAirTime, totalHeight, highestAir, maxGForce,
                           maxHPower, maxCrashVelocity, maxCrashPower, totalComments, totalLikes, liked, airs, spot, user,
                           userName, userLastName, userPictures, userPro, spotName, spotCountry, spotContinent, spotLat,
                           spotLng, duration, gameType, differentTricks, bestTrick, sessionScore, maxScore, maxAirtimeScore,
                           taggings, hashtags, commented, personalRecord, quiver, boardType, achievements, pro, tc,
                           achievementsToCelebrate, topUsersLikes, totalTimeInWater, totalDistance, totalDistance1hr,
                           numberOfTacks, longestTack, tackImageUrl, maxUpwindAngle, speed500m, speedAvg, maxSpeed, tacks,
                           longestDistance, wooworlds, trackingPoints));
                  }
               } finally {
                  // Closes the cursor and ends the span even when a row fails to parse. In that
                  // case the exception propagates and the partly filled list is discarded.
                  cursor.close();
                  if (span != null) {
                     span.finish();
                  }
               }
               // Returned as Object through call(), so the caller sees an ArrayList<Session>. On
               // this path the returned value is never null.
               return sessions;
            }
      }
   }

   /**
    * Releases the statement for the kinds whose read path leaves it unreleased, kinds 0 and 2. It
    * runs only when the garbage collector finalizes this object, so the moment of release cannot
    * be predicted from the calling code.
    */
   @Override
   public final void finalize() throws Throwable {
      // Kind 1 is absent from the release cases because readSession already released the statement
      // in its finally block. That split keeps each statement released once.
      int kind = this.queryKind;
      RoomSQLiteQuery query = statement;
      switch (kind) {
         case 0:
            // Kind 0 reaches here after querySession's case 0 branch, which closes its cursor but
            // never releases the statement.
            query.release();
            return;
         case 2:
            // Kind 2 goes through the list path in call(), which also leaves the statement
            // unreleased, so it is released here.
            query.release();
            return;
         // Kind 1 and every unlisted value only defer to the inherited finalize. Since this class
         // extends Object directly, that call does nothing.
         default:
            super.finalize();
            return;
      }
   }
}
