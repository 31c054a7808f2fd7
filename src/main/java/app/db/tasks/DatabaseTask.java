/*
 * Runs one piece of blocking work per instance behind a single Callable: decoding a Lottie
 * composition, inserting sessions, reading session or small user-detail rows through Room, or
 * inserting a draft row and returning its row id. call() dispatches on kind to one of four
 * helpers, and each helper switches on kind again to pick its sub-case, so a helper reached with a
 * kind outside its own range falls to that helper's default branch. target and arg are untyped and
 * are cast inside each branch, so whoever builds the task must pair each kind with the matching
 * receiver and input, or call() fails with a ClassCastException. Each database branch opens a
 * child Sentry span only when a parent span is active and finishes it in a finally block, and each
 * write runs inside a Room transaction that is ended in that same finally.
 */
package app.db.tasks;

import android.database.Cursor;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.GameType;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.dao.SessionDaoHelper;
import app.data.dao.SessionDaoImpl;
import app.data.dao.UserStatements;
import app.draft.dao.DraftGpsDao;
import app.draft.dao.DraftRelationsDao;
import app.draft.dao.DraftWooDao;
import app.model2.Achievements;
import app.model2.Id;
import app.model2.Session;
import app.model2.UserDetailsSmall;
import app.quiver4.QuiverKite;
import app.util.convert.AppUtils;
import de.DraftEntity;
import de.DraftGpsEntity;
import de.DraftWooEntity;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

// The work done depends on kind: 0-1 load a composition, 2-3 save sessions,
// 4-5 read rows from the database, 6 and above insert a draft entry.
public final class DatabaseTask implements Callable {
    /**
     * Selects the branch in call() and again inside the helper it reaches; it is fixed at
     * construction, so one task always does the same work each time it is called.
     */
    public final int kind;
    /**
     * The receiver the chosen branch casts and works on: a LottieAnimationView for kind 0, an
     * InputStream for kind 1, and a DAO or DAO helper for the database kinds. A wrong type only
     * shows up as a ClassCastException when call() runs.
     */
    public final Object target;
    /**
     * The input to the chosen branch: an asset file name or cache key for the composition kinds, a
     * RoomSQLiteQuery for the reads, a Session or a List for the session writes, and a draft
     * entity for the inserts.
     */
    public final Object arg;

    /**
     * Only stores the three values and does no checking. Nothing runs until call() is invoked,
     * typically on a background executor, because every branch blocks on disk or database I/O.
     */
    public DatabaseTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        // Copied into a local so the switch reads the field once; the field is final, so this
        // cannot change the result.
        int kind = this.kind;
        // Shared by the two save kinds, which discard the helper's return value and hand back
        // Kotlin's Unit singleton so the Callable still yields a non-null result.
        Unit unit = Unit.INSTANCE;
        // Any kind not listed here, including a negative value, goes to the default branch and so
        // to insertDraft, where it lands in that method's default (DraftWooDao) case as well.
        switch (kind) {
            // Kinds 0 and 1 both go to loadComposition, which tells them apart by kind: 0 reads an
            // asset through a view's context, 1 reads a raw stream.
            case 0:
                return loadComposition();
            case 1:
                return loadComposition();
            // Kind 2 inserts one Session and kind 3 inserts a List; saveSessions makes that
            // choice, and both kinds return the same Unit instance.
            case 2:
                saveSessions();
                return unit;
            case 3:
                saveSessions();
                return unit;
            // Kind 4 maps session rows and kind 5 maps small user-detail rows; both return a new
            // ArrayList, which is empty when the query matches nothing.
            case 4:
                return loadSessions();
            case 5:
                return loadSessions();
            // Kinds 6 and 7 and the default insert a draft-related entity and return the boxed row
            // id produced by Room's insert adapter.
            case 6:
                return insertDraft();
            case 7:
                return insertDraft();
            default:
                return insertDraft();
        }
    }

    /**
     * Loads a composition synchronously on the calling thread and returns Lottie's result wrapper,
     * which the caller inspects for the composition or the failure.
     */
    public final LottieResult loadComposition() {
        Object argument = this.arg;
        Object target = this.target;
        switch (this.kind) {
            // Kind 0 needs target to be a LottieAnimationView only for its Context, which
            // fromAssetSync uses to open the named asset; arg is the asset path.
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                // The third argument is the cache key, built by prefixing the asset name, so
                // "intro.json" is cached under "asset_intro.json"; loading the same name twice can
                // reuse that cached entry.
                return LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), (String) argument, "asset_" + (String) argument);
            // Every kind other than 0 lands here, but call() only sends kind 1; target must be an
            // InputStream and arg is used directly as the cache key, without a prefix.
            default:
                return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) target, (String) argument);
        }
    }

    /**
     * Runs a prepared Room query on the calling thread and maps every row to a model object; kind
     * 4 builds Session objects through a SessionDaoHelper, any other kind builds UserDetailsSmall
     * objects through a UserStatements.
     */
    public final ArrayList loadSessions() {
        ISpan transaction;
        int kind = this.kind;
        Object argument = this.arg;
        Object target = this.target;
        switch (kind) {
            case 4:
                // Sentry.getSpan() returns the span bound to the current scope, or null when none
                // is active; in that case no child span is created and the finally block skips
                // finishing it.
                transaction = Sentry.getSpan();
                // The span's operation is "db.sql.room" and its description names the DAO that
                // owns this query, so the read shows up under that DAO in tracing.
                ISpan span = transaction != null ? transaction.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionLegacyDao") : null;
                // The database comes from the helper passed as target, and the same helper
                // supplies the type converters during row mapping, so target must stay a
                // SessionDaoHelper for the whole loop.
                RoomDatabase database = SessionDaoHelper.getDatabase((SessionDaoHelper) target);
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                // Runs the query and returns an open cursor; from here on the finally block owns
                // closing it, finishing the span and releasing the query, whether mapping succeeds
                // or throws.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // All column positions are looked up once before the loop rather than per row;
                    // getColumnIndexOrThrow throws if the query's result set lacks any of these
                    // names, so the SQL must select every column listed here.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int garminIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garmin_id");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int picturesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictures");
                    int wooFirmwareVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_version");
                    int wooIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_id");
                    int wooFirmwareModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "woo_firmware_mode");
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
                    // Sized from the row count so the list does not grow while rows are added; a
                    // query with no rows returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // each row is visited once and an empty cursor skips the loop.
                    while (cursor.moveToNext()) {
                        // Every column is checked with isNull before reading, because the
                        // primitive cursor getters cannot report SQL NULL; the model therefore
                        // receives null rather than 0, 0f or an empty value for a missing field.
                        String idJson = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // The helper's converters are fetched only so that getClass() fails with a
                        // NullPointerException if they are null; the value is otherwise unused and
                        // the conversion itself runs through the static AppUtils parsers. The same
                        // pair recurs before each parsed column.
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        // Text columns holding structured values are stored as serialized strings
                        // and turned back into objects by AppUtils, with a null column passed
                        // straight to the parser.
                        Id id = AppUtils.parseId(idJson);
                        Long garminId = cursor.isNull(garminIdIndex) ? null : Long.valueOf(cursor.getLong(garminIdIndex));
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                        String picturesJson = cursor.isNull(picturesIndex) ? null : cursor.getString(picturesIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List pictures = AppUtils.parsePictures(picturesJson);
                        String wooFirmwareVersion = cursor.isNull(wooFirmwareVersionIndex) ? null : cursor.getString(wooFirmwareVersionIndex);
                        String wooId = cursor.isNull(wooIdIndex) ? null : cursor.getString(wooIdIndex);
                        Integer wooFirmwareMode = cursor.isNull(wooFirmwareModeIndex) ? null : Integer.valueOf(cursor.getInt(wooFirmwareModeIndex));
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
                        // Booleans are stored as integers: null stays null, 0 becomes false and
                        // any other value becomes true, so a stored 2 reads as true.
                        Boolean liked = likedValue == null ? null : Boolean.valueOf(likedValue.intValue() != 0);
                        String airsJson = cursor.isNull(airsIndex) ? null : cursor.getString(airsIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List airs = AppUtils.parseAirs(airsJson);
                        String spotJson = cursor.isNull(spotIndex) ? null : cursor.getString(spotIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        Id spot = AppUtils.parseId(spotJson);
                        String userJson = cursor.isNull(userIndex) ? null : cursor.getString(userIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        Id user = AppUtils.parseId(userJson);
                        String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                        String userLastName = cursor.isNull(userLastNameIndex) ? null : cursor.getString(userLastNameIndex);
                        String userPicturesJson = cursor.isNull(userPicturesIndex) ? null : cursor.getString(userPicturesIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List userPictures = AppUtils.parsePictures(userPicturesJson);
                        Integer userProValue = cursor.isNull(userProIndex) ? null : Integer.valueOf(cursor.getInt(userProIndex));
                        Boolean userPro = userProValue == null ? null : Boolean.valueOf(userProValue.intValue() != 0);
                        String spotName = cursor.isNull(spotNameIndex) ? null : cursor.getString(spotNameIndex);
                        String spotCountry = cursor.isNull(spotCountryIndex) ? null : cursor.getString(spotCountryIndex);
                        String spotContinent = cursor.isNull(spotContinentIndex) ? null : cursor.getString(spotContinentIndex);
                        Float spotLat = cursor.isNull(spotLatIndex) ? null : Float.valueOf(cursor.getFloat(spotLatIndex));
                        Float spotLng = cursor.isNull(spotLngIndex) ? null : Float.valueOf(cursor.getFloat(spotLngIndex));
                        Long duration = cursor.isNull(durationIndex) ? null : Long.valueOf(cursor.getLong(durationIndex));
                        // The game type is stored as text and mapped to the GameType enum by
                        // AppUtils.parseGameType; board type below is handled the same way.
                        String gameTypeValue = cursor.isNull(gameTypeIndex) ? null : cursor.getString(gameTypeIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        GameType parseGameType = AppUtils.parseGameType(gameTypeValue);
                        Integer differentTricks = cursor.isNull(differentTricksIndex) ? null : Integer.valueOf(cursor.getInt(differentTricksIndex));
                        String bestTrick = cursor.isNull(bestTrickIndex) ? null : cursor.getString(bestTrickIndex);
                        Float sessionScore = cursor.isNull(sessionScoreIndex) ? null : Float.valueOf(cursor.getFloat(sessionScoreIndex));
                        Float maxScore = cursor.isNull(maxScoreIndex) ? null : Float.valueOf(cursor.getFloat(maxScoreIndex));
                        Float maxAirtimeScore = cursor.isNull(maxAirtimeScoreIndex) ? null : Float.valueOf(cursor.getFloat(maxAirtimeScoreIndex));
                        String taggingsJson = cursor.isNull(taggingsIndex) ? null : cursor.getString(taggingsIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List parseTaggings = AppUtils.parseTaggings(taggingsJson);
                        String hashtagsJson = cursor.isNull(hashtagsIndex) ? null : cursor.getString(hashtagsIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List parseStrings = AppUtils.parseStrings(hashtagsJson);
                        Integer commentedValue = cursor.isNull(commentedIndex) ? null : Integer.valueOf(cursor.getInt(commentedIndex));
                        Boolean commented = commentedValue == null ? null : Boolean.valueOf(commentedValue.intValue() != 0);
                        Integer personalRecordValue = cursor.isNull(personalRecordIndex) ? null : Integer.valueOf(cursor.getInt(personalRecordIndex));
                        Boolean personalRecord = personalRecordValue == null ? null : Boolean.valueOf(personalRecordValue.intValue() != 0);
                        String quiverJson = cursor.isNull(quiverIndex) ? null : cursor.getString(quiverIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        QuiverKite parseQuiverKite = AppUtils.parseQuiverKite(quiverJson);
                        String boardTypeValue = cursor.isNull(boardTypeIndex) ? null : cursor.getString(boardTypeIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        BoardType parseBoardType = AppUtils.parseBoardType(boardTypeValue);
                        String achievementsJson = cursor.isNull(achievementsIndex) ? null : cursor.getString(achievementsIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        Achievements parseAchievements = AppUtils.parseAchievements(achievementsJson);
                        // Unlike most columns, this one is passed to Session as the raw string
                        // without conversion.
                        String pro = cursor.isNull(proIndex) ? null : cursor.getString(proIndex);
                        // The hashtags above and this column both go through parseStrings and end
                        // up as lists of strings.
                        String tcJson = cursor.isNull(tcIndex) ? null : cursor.getString(tcIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List parseStrings2 = AppUtils.parseStrings(tcJson);
                        String achievementsToCelebrateJson = cursor.isNull(achievementsToCelebrateIndex) ? null : cursor.getString(achievementsToCelebrateIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List parseAchievementCelebrates = AppUtils.parseAchievementCelebrates(achievementsToCelebrateJson);
                        String topUsersLikesJson = cursor.isNull(topUsersLikesIndex) ? null : cursor.getString(topUsersLikesIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List parseUserDetailsList = AppUtils.parseUserDetailsList(topUsersLikesJson);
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
                        String tacksJson = cursor.isNull(tacksIndex) ? null : cursor.getString(tacksIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        List parseTacks = AppUtils.parseTacks(tacksJson);
                        Float longestDistance = cursor.isNull(longestDistanceIndex) ? null : Float.valueOf(cursor.getFloat(longestDistanceIndex));
                        Integer wooworldsValue = cursor.isNull(wooworldsIndex) ? null : Integer.valueOf(cursor.getInt(wooworldsIndex));
                        Boolean wooworlds = wooworldsValue == null ? null : Boolean.valueOf(wooworldsValue.intValue() != 0);
                        String trackingPointsJson = cursor.isNull(trackingPointsIndex) ? null : cursor.getString(trackingPointsIndex);
                        SessionDaoHelper.getConverters((SessionDaoHelper) target).getClass();
                        // The constructor takes its arguments by position, so their order here
                        // must match the Session constructor exactly; a swap between two columns
                        // of the same type would compile and silently store data in the wrong
                        // field. Tracking points are the only column parsed inline in this call.
                        arrayList.add(new Session(id, garminId, created, name, time, pictures, wooFirmwareVersion, wooId, wooFirmwareMode, points, numberOfAirs, totalAirTime, maxAirTime, totalHeight, highestAir, maxGForce, maxHPower, maxCrashVelocity, maxCrashPower, totalComments, totalLikes, liked, airs, spot, user, userName, userLastName, userPictures, userPro, spotName, spotCountry, spotContinent, spotLat, spotLng, duration, parseGameType, differentTricks, bestTrick, sessionScore, maxScore, maxAirtimeScore, parseTaggings, parseStrings, commented, personalRecord, parseQuiverKite, parseBoardType, parseAchievements, pro, parseStrings2, parseAchievementCelebrates, parseUserDetailsList, totalTimeInWater, totalDistance, totalDistance1hr, numberOfTacks, longestTack, tackImageUrl, maxUpwindAngle, speed500m, speedAvg, maxSpeed, parseTacks, longestDistance, wooworlds, AppUtils.parseTrackingPoints(trackingPointsJson)));
                    }
                    // The return happens inside the try, so the finally block still runs and
                    // closes the cursor before the caller gets the list.
                    return arrayList;
                } finally {
                    // The cursor is closed first, then the span is finished, so the span's
                    // duration covers the query, the mapping and the close.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    // Returns the prepared query to Room's shared query pool, so the arg of this
                    // task must not be run again afterwards; a second call() on the same task
                    // would reuse a released query.
                    query.release();
                }
            default:
                // Kind 5 and any other kind reaching this method follow the same read pattern as
                // above against the user-details table.
                transaction = Sentry.getSpan();
                ISpan userSpan = transaction != null ? transaction.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.UserDetailsSmallDao") : null;
                // Here the database is read straight from the UserStatements field, and no
                // converters are needed because every column is a plain string or integer.
                RoomDatabase userDatabase = ((UserStatements) target).database;
                RoomSQLiteQuery userQuery = (RoomSQLiteQuery) argument;
                Cursor userCursor = DBUtil.query(userDatabase, userQuery, false);
                try {
                    // The five column positions are resolved once; the query must select all of
                    // id, avatar, first_name, last_name and is_following or this call throws
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(userCursor, "id");
                    int avatarIndex = CursorUtil.getColumnIndexOrThrow(userCursor, "avatar");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(userCursor, "first_name");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(userCursor, "last_name");
                    int isFollowingIndex = CursorUtil.getColumnIndexOrThrow(userCursor, "is_following");
                    // Sized from the row count, and empty rather than null when no user rows
                    // match.
                    ArrayList arrayList2 = new ArrayList(userCursor.getCount());
                    while (userCursor.moveToNext()) {
                        String id = userCursor.isNull(idIndex) ? null : userCursor.getString(idIndex);
                        String avatar = userCursor.isNull(avatarIndex) ? null : userCursor.getString(avatarIndex);
                        String firstName = userCursor.isNull(firstNameIndex) ? null : userCursor.getString(firstNameIndex);
                        String lastName = userCursor.isNull(lastNameIndex) ? null : userCursor.getString(lastNameIndex);
                        Integer isFollowing = userCursor.isNull(isFollowingIndex) ? null : Integer.valueOf(userCursor.getInt(isFollowingIndex));
                        // is_following is stored as an integer and becomes a Boolean inline: null
                        // stays null, 0 is false, anything else is true.
                        arrayList2.add(new UserDetailsSmall(id, avatar, firstName, lastName, isFollowing == null ? null : Boolean.valueOf(isFollowing.intValue() != 0)));
                    }
                    return arrayList2;
                } finally {
                    // The cursor is closed, the span finished and the query released in the same
                    // order as the session branch, even when mapping throws.
                    userCursor.close();
                    if (userSpan != null) {
                        userSpan.finish();
                    }
                    userQuery.release();
                }
        }
    }

    /**
     * Inserts one draft entity inside a Room transaction and returns the row id that Room's insert
     * adapter reports for it; kind 6 uses DraftRelationsDao, kind 7 DraftGpsDao, and any other
     * kind DraftWooDao.
     */
    public final Long insertDraft() {
        Long id;
        int kind = this.kind;
        Object argument = this.arg;
        Object target = this.target;
        // Starts as null and stays null when no parent span is active, which is why every
        // setStatus and finish call below is guarded.
        ISpan span = null;
        switch (kind) {
            case 6:
                // A child span is created only when a span is already active on the current scope.
                ISpan draftParent = Sentry.getSpan();
                if (draftParent != null) {
                    span = draftParent.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftDao");
                }
                DraftRelationsDao draftRelationsDao = (DraftRelationsDao) target;
                RoomDatabase roomDatabase = draftRelationsDao.database;
                // The transaction begins before the try so that endTransaction in the finally
                // block always pairs with a successful begin.
                roomDatabase.beginTransaction();
                try {
                    DraftEntity draftEntity = (DraftEntity) argument;
                    // The relations DAO inserts through its gpsPointsLoader adapter, which returns
                    // the row id as a long that is boxed into id.
                    id = draftRelationsDao.gpsPointsLoader.insertAndReturnId(draftEntity);
                    ((DraftRelationsDao) target).database.setTransactionSuccessful();
                    // The span is marked OK only after the transaction has been flagged
                    // successful; if the insert throws, the span is finished with no status set.
                    if (span != null) {
                        SpanStatus status = SpanStatus.OK;
                        span.setStatus(status);
                    }
                } finally {
                    // endTransaction commits only when setTransactionSuccessful was reached; if
                    // the insert threw, the transaction is rolled back and the exception
                    // propagates after the span is finished.
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                // Reached only when the insert succeeded, since a thrown exception leaves the
                // method through the finally block without a return value.
                return id;
            // Same transaction and span pattern as kind 6, but target must be a DraftGpsDao and
            // arg a DraftGpsEntity.
            case 7:
                ISpan gpsParent = Sentry.getSpan();
                if (gpsParent != null) {
                    span = gpsParent.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftGpsDao");
                }
                DraftGpsDao draftGpsDao = (DraftGpsDao) target;
                RoomDatabase roomDatabase2 = draftGpsDao.database;
                roomDatabase2.beginTransaction();
                try {
                    DraftGpsEntity draftGpsEntity = (DraftGpsEntity) argument;
                    // The GPS DAO's insertAdapter returns the new row id, which becomes this
                    // task's result.
                    id = ((DraftGpsDao) target).insertAdapter.insertAndReturnId(draftGpsEntity);
                    ((DraftGpsDao) target).database.setTransactionSuccessful();
                    if (span != null) {
                        SpanStatus status = SpanStatus.OK;
                        span.setStatus(status);
                    }
                } finally {
                    roomDatabase2.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                return id;
            // Kind 8 and above, and any negative kind forwarded by call(), use the DraftWooDao
            // branch, so target must be a DraftWooDao and arg a DraftWooEntity.
            default:
                ISpan wooParent = Sentry.getSpan();
                if (wooParent != null) {
                    span = wooParent.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.dao.DraftWooDao");
                }
                DraftWooDao draftWooDao = (DraftWooDao) target;
                RoomDatabase roomDatabase3 = draftWooDao.database;
                roomDatabase3.beginTransaction();
                try {
                    DraftWooEntity draftWooEntity = (DraftWooEntity) argument;
                    // The returned id is the new row id from this DAO's insertAdapter; on failure
                    // nothing is returned and the transaction rolls back.
                    id = ((DraftWooDao) target).insertAdapter.insertAndReturnId(draftWooEntity);
                    ((DraftWooDao) target).database.setTransactionSuccessful();
                    if (span != null) {
                        SpanStatus status = SpanStatus.OK;
                        span.setStatus(status);
                    }
                } finally {
                    roomDatabase3.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                return id;
        }
    }

    /**
     * Inserts sessions inside a Room transaction; kind 2 expects arg to be one Session and any
     * other kind expects a List, each written through the same SessionDaoImpl insert adapter.
     */
    public final Unit saveSessions() {
        int kind = this.kind;
        Object argument = this.arg;
        Object target = this.target;
        switch (kind) {
            case 2:
                // The span exists only when a parent span is active, and is finished in the
                // finally block after the transaction has ended.
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao") : null;
                SessionDaoImpl sessionDaoImpl = (SessionDaoImpl) target;
                RoomDatabase roomDatabase = sessionDaoImpl.database;
                // The transaction begins before the try so the finally block always ends one that
                // was actually started.
                roomDatabase.beginTransaction();
                try {
                    ((SessionDaoImpl) target).insertAdapter.insert((Session) argument);
                    ((SessionDaoImpl) target).database.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    // The return happens inside the try, yet endTransaction and span.finish still
                    // run before the caller receives Unit.
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    // Commits only if setTransactionSuccessful ran; an exception from the insert
                    // rolls back and propagates after the span is finished.
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            // Kind 3 reaches this branch; the list form writes every element within one
            // transaction, so an error on any element rolls back the whole batch.
            default:
                ISpan listParentSpan = Sentry.getSpan();
                ISpan listSpan = listParentSpan != null ? listParentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.SessionDao") : null;
                SessionDaoImpl sessionDaoImpl2 = (SessionDaoImpl) target;
                RoomDatabase roomDatabase2 = sessionDaoImpl2.database;
                roomDatabase2.beginTransaction();
                try {
                    ((SessionDaoImpl) target).insertAdapter.insert((List) argument);
                    ((SessionDaoImpl) target).database.setTransactionSuccessful();
                    if (listSpan != null) {
                        listSpan.setStatus(SpanStatus.OK);
                    }
                    Unit unit2 = Unit.INSTANCE;
                    // Returned from inside the try, so the transaction is ended and the span
                    // finished before the value reaches call(), which discards it and returns its
                    // own Unit.
                    return unit2;
                } finally {
                    roomDatabase2.endTransaction();
                    if (listSpan != null) {
                        listSpan.finish();
                    }
                }
        }
    }
}
