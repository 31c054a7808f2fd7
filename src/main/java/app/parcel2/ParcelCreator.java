/*
 * Rebuilds app model objects and a few library types from an Android Parcel, using one creator
 * class whose integer kind picks the type to read. createFromParcel and newArray both switch on
 * that same final kind, so one instance always yields one type and arrays of the matching element
 * type. Each model case reads fields straight from the parcel in a fixed order that must mirror
 * the order the type's writer used, because a Parcel carries no field names and one misplaced read
 * shifts every later value. Nullable fields carry a leading int marker where zero means null, and
 * lists and maps add a size after that marker. Three library types are reached by class name
 * through reflection.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.data.model.Gender;
import com.zalbevio.woo.data.model.PictureType;
import com.zalbevio.woo.data.model.TrickLanding;
import com.zalbevio.woo.data.model.enums.QuiverModelType;

import app.core.Checks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.linkedin.android.spyglass.mentions.MentionsEditable;
import app.model2.AirGpsPoint;
import app.model2.AppVersionData;
import app.model2.Air;
import app.model2.Continent;
import app.model2.Country;
import app.model2.CouponCategory;
import app.model2.Hashtag;
import app.model2.Id;
import app.model2.Picture;
import app.model2.ProfileBestSession;
import app.model2.Spot;
import app.model2.TrickFeedback;
import app.model2.UserDetails;
import app.model2.UserDetailsSmall;
import app.model2.UserLive;
import app.model2.UserStatsOverall;
import app.model2.WooMessage;
import app.quiver4.QuiverBrand;
import app.quiver4.QuiverInsightsRow;
import app.quiver4.QuiverKite;
import app.quiver4.QuiverModel;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects the type that is created.
 */
public final class ParcelCreator
        implements Parcelable.Creator<Object> {
    /**
     * Selects which type this creator builds. It is fixed at construction, so a creator stays
     * bound to one type for its whole life. Values 0 to 28 have their own cases, and any other
     * value, negative or above 28, falls to the default branch.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. A value with no matching case is not rejected here; it
     * later takes the default branch in both methods.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object of the type chosen by kind, consuming exactly the bytes its writer produced
     * and leaving the parcel positioned after them. The common encoding is a presence int followed
     * by the value only when that int is non-zero. For example, an optional Integer 7 is stored as
     * 1 then 7, and null is a lone 0 whose following slot belongs to the next field. Booleans use
     * the same marker plus a second int, so 1, 0 reads as false.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            // Covers every kind without its own case, such as 29 or -1. Those kinds build a
            // MentionsEditable from the parcel's own constructor, not a model type.
            default: {
                return new MentionsEditable(parcel);
            }
            case 28: {
                // MentionSpan reads its own fields through its parcel constructor, so this case
                // does no field-level reading of its own.
                return new MentionSpan(parcel);
            }
            case 27: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // The presence int is read first and decides whether the second readInt happens at
                // all. This keeps a null value down to a single int in the stream.
                Integer optionalNumber = parcel.readInt() == 0 ? null : parcel.readInt();
                int number = parcel.readInt();
                String string = parcel.readString();
                QuiverModelType quiverModelType = null;
                // The enum is stored by its constant name behind a presence marker. valueOf throws
                // IllegalArgumentException if the name matches no QuiverModelType constant, for
                // example after a constant is renamed.
                if (parcel.readInt() != 0) {
                    quiverModelType = QuiverModelType.valueOf(parcel.readString());
                }
                return new QuiverModel(optionalNumber, number, string, quiverModelType);
            }
            case 26: {
                Checks.checkParameterNotNull(parcel, "parcel");
                int firstNumber = parcel.readInt();
                int secondNumber = parcel.readInt();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                int thirdNumber = parcel.readInt();
                String thirdText = parcel.readString();
                // This enum name has no presence marker, so the writer must always put a name
                // here. valueOf on a null string throws NullPointerException instead of returning
                // null.
                QuiverModelType quiverModelType = QuiverModelType.valueOf(parcel.readString());
                float floatValue = parcel.readFloat();
                Integer costInCents = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer shortName = parcel.readInt() == 0 ? null : parcel.readInt();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                Integer size = parcel.readInt() == 0 ? null : parcel.readInt();
                // The presence marker is an int even though the payload is a long. A present value
                // therefore takes one int slot and then one long slot.
                Long optionalLong = parcel.readInt() == 0 ? null : parcel.readLong();
                return new QuiverKite(firstNumber, secondNumber, firstText, secondText, thirdNumber, thirdText, quiverModelType, floatValue, costInCents, shortName, fourthText, fifthText, size, optionalLong);
            }
            case 25: {
                Checks.checkParameterNotNull(parcel, "parcel");
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // length is the only optional field in this row. Every value read after it is a
                // plain primitive with no marker, so the writer must always emit all of them in
                // exactly this order.
                Integer length = parcel.readInt() == 0 ? null : parcel.readInt();
                float weightMinKg = parcel.readFloat();
                int minAreaM2 = parcel.readInt();
                int maxAreaM2 = parcel.readInt();
                int thirdNumber = parcel.readInt();
                int fourthNumber = parcel.readInt();
                float weightMaxKg = parcel.readFloat();
                float weightInKg = parcel.readFloat();
                float weightMax = parcel.readFloat();
                float bestStartWeightKg = parcel.readFloat();
                float lastWeight = parcel.readFloat();
                return new QuiverInsightsRow(firstText, secondText, length, weightMinKg, minAreaM2, maxAreaM2, thirdNumber, fourthNumber, weightMaxKg, weightInKg, weightMax, bestStartWeightKg, lastWeight);
            }
            case 24: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // Example: a stream of 1, 12, "a", "b" gives QuiverBrand(12, "a", "b"), while 0,
                // "a", "b" gives a null first argument. In the null case the strings are read one
                // slot earlier.
                Integer optionalNumber = parcel.readInt() == 0 ? null : parcel.readInt();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                return new QuiverBrand(optionalNumber, firstText, secondText);
            }
            case 23: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // The two timestamps are optional longs. The six strings after them use
                // readString, which carries its own null encoding, so they need no presence marker
                // here.
                Long date = parcel.readInt() == 0 ? null : parcel.readLong();
                Long createdAt = parcel.readInt() == 0 ? null : parcel.readLong();
                String id = parcel.readString();
                String creatorId = parcel.readString();
                String title = parcel.readString();
                String text = parcel.readString();
                String imageUrl = parcel.readString();
                String deepLinkUrl = parcel.readString();
                // The nested AppVersionData is read inline by its own creator from this same
                // parcel. Its bytes must sit right here in the stream, after the presence marker
                // and before anything that follows.
                AppVersionData min = parcel.readInt() != 0 ? AppVersionData.CREATOR.createFromParcel(parcel) : null;
                return new WooMessage(date, createdAt, id, creatorId, title, text, imageUrl, deepLinkUrl, min);
            }
            case 22: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // Every field of UserStatsOverall is optional, and each carries its own presence
                // int. An all-null object is therefore 36 zero ints in a row, and the constructor
                // receives the values in this same read order.
                Integer version = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer versionCode = parcel.readInt() == 0 ? null : parcel.readInt();
                Long creatorId = parcel.readInt() == 0 ? null : parcel.readLong();
                Long ownerId = parcel.readInt() == 0 ? null : parcel.readLong();
                Integer integer = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer id = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer parentId = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer label = parcel.readInt() == 0 ? null : parcel.readInt();
                Long timestamp = parcel.readInt() == 0 ? null : parcel.readLong();
                // Float.valueOf boxes the primitive read, so the ternary produces a Float or null
                // without unboxing a null value.
                Float count = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float temperature = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float averageSpeedKmh = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float maxSpeedKmh = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float weight = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float level = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float minAreaM2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float maxAreaM2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer date = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer message = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Float ratio = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Long duration = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Float distance = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float height = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float wooMessage = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float spotIds = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float creatorJsonString = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float girlPercentage = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float guyPercentage = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float longitude = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer latitude = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Long locality = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Float playgroundInJumps = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float strapsInJumps = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float streetScapesInJumps = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer directionDegrees = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // This last field uses an if block rather than a ternary, but the encoding is the
                // same: a marker, then a float only when the marker is non-zero.
                Float windSpeedKhm = null;
                if (parcel.readInt() != 0) {
                    windSpeedKhm = parcel.readFloat();
                }
                return new UserStatsOverall(version, versionCode, creatorId, ownerId, integer, id, parentId, label, timestamp, count, temperature, averageSpeedKmh, maxSpeedKmh, weight, level, minAreaM2, maxAreaM2, date, message, ratio, duration, distance, height, wooMessage, spotIds, creatorJsonString, girlPercentage, guyPercentage, longitude, latitude, locality, playgroundInJumps, strapsInJumps, streetScapesInJumps, directionDegrees, windSpeedKhm);
            }
            case 21: {
                Checks.checkParameterNotNull(parcel, "parcel");
                String uid = parcel.readString();
                String deepLinkUrl = parcel.readString();
                String carve = parcel.readString();
                String name = parcel.readString();
                String lastRiddenFormString = parcel.readString();
                Integer gpsSpeedLastJump = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer avgGpsSpeed = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer maxGpsSpeedSession = parcel.readInt() == 0 ? null : parcel.readInt();
                Long offset = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // The enum is read through its name behind a marker. A 0 marker gives null and
                // skips the string read entirely.
                GameType gameType = parcel.readInt() == 0 ? null : GameType.valueOf(parcel.readString());
                String lowerPower = parcel.readString();
                // A present QuiverKite is read inline by QuiverKite's own creator. Its whole field
                // sequence must therefore follow the marker before boardType's marker.
                QuiverKite lower = parcel.readInt() == 0 ? null : QuiverKite.CREATOR.createFromParcel(parcel);
                BoardType boardType = parcel.readInt() == 0 ? null : BoardType.valueOf(parcel.readString());
                // Tri-state boolean: a 0 marker means null. Otherwise a second int is read, and
                // any non-zero value there means true.
                Boolean flag = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Double latitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double longitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Long counter = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Float gpsSpeedSession = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float distanceMeterSession = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float timeSpentRidingSeconds = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float timeSpentFoilingSeconds = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Double optionalKiteSize = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double optionalKiteBrand = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Long mostAirtimeMsSession = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long windSpeedAverageMsSession = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long windSpeedMaxMsSession = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // The last field is an inline Spot read by Spot's creator, so the Spot's bytes end
                // this object's record.
                Spot wooSpot = parcel.readInt() == 0 ? null : Spot.CREATOR.createFromParcel(parcel);
                return new UserLive(uid, deepLinkUrl, carve, name, lastRiddenFormString, gpsSpeedLastJump, avgGpsSpeed, maxGpsSpeedSession, offset, gameType, lowerPower, lower, boardType, flag, latitude, longitude, counter, gpsSpeedSession, distanceMeterSession, timeSpentRidingSeconds, timeSpentFoilingSeconds, optionalKiteSize, optionalKiteBrand, mostAirtimeMsSession, windSpeedAverageMsSession, windSpeedMaxMsSession, wooSpot);
            }
            case 20: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // The locals are typed Object and cast back to String and Boolean at construction.
                // The casts succeed because readString yields a String or null and the ternary
                // yields a Boolean or null.
                Object deepLinkUrl = parcel.readString();
                Object carve = parcel.readString();
                Object lastRiddenFormString = parcel.readString();
                Object height = parcel.readString();
                Object optionalImageUrl = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new UserDetailsSmall((String)deepLinkUrl, (String)carve, (String)lastRiddenFormString, (String)height, (Boolean)optionalImageUrl);
            }
            case 19: {
                Checks.checkParameterNotNull(parcel, "parcel");
                Long creatorId = parcel.readInt() == 0 ? null : parcel.readLong();
                String portraitUrl = parcel.readString();
                String lastName = parcel.readString();
                Gender gender = parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString());
                String birthday = parcel.readString();
                String string = parcel.readString();
                Float rating = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // primaryId and secondaryId further down are both optional nested Ids. Each is
                // read inline by Id's creator after its own marker.
                Id primaryId = parcel.readInt() == 0 ? null : Id.CREATOR.createFromParcel(parcel);
                String id = parcel.readString();
                String displayName = parcel.readString();
                String description = parcel.readString();
                Double latitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double longitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String slopeType = parcel.readString();
                ArrayList<Picture> pictures;
                // A list is stored as a presence marker, then a count, then that many Picture
                // records. A 0 marker gives null, while a marker followed by count 0 gives an
                // empty list, so null and empty stay distinct.
                if (parcel.readInt() == 0) {
                    pictures = null;
                } else {
                    int size = parcel.readInt();
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException. The != loop test is never reached in that case.
                    pictures = new ArrayList<Picture>(size);
                    for (int index = 0; index != size; ++index) {
                        pictures.add(Picture.CREATOR.createFromParcel(parcel));
                    }
                }
                String nationality = parcel.readString();
                // createStringArrayList does its own length-prefixed encoding, where a length of
                // -1 yields null. This list therefore needs no separate presence marker.
                ArrayList<String> stringList = parcel.createStringArrayList();
                String about = parcel.readString();
                Boolean flag = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Boolean favoriteBoard = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Id secondaryId = parcel.readInt() == 0 ? null : Id.CREATOR.createFromParcel(parcel);
                Long username = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String usernameChangedAt = parcel.readString();
                Float login = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float auth = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float authScore = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float authLevel = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer firstCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Float totalSessions = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float totalActiveTime = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float totalDistReal = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float topSpeedAlltime = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float topJumpDist = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float topAirtimeAlltime = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float bestAveragePowerWatts = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float speedGoal = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float altitudeGoal = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float powerGoal = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // The final optional float uses an if block, with the same marker-then-value
                // encoding as the ternaries above it.
                Float takeoffTime = null;
                if (parcel.readInt() != 0) {
                    takeoffTime = parcel.readFloat();
                }
                return new UserDetails(creatorId, portraitUrl, lastName, gender, birthday, string, rating, primaryId, id, displayName, description, latitude, longitude, slopeType, pictures, nationality, stringList, about, flag, favoriteBoard, secondaryId, username, usernameChangedAt, login, auth, authScore, authLevel, firstCount, secondCount, totalSessions, totalActiveTime, totalDistReal, topSpeedAlltime, topJumpDist, topAirtimeAlltime, bestAveragePowerWatts, speedGoal, altitudeGoal, powerGoal, takeoffTime);
            }
            case 18: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // Example: the ints 1, 1 give a true flag; a single 0 gives null, and the
                // following readString then takes message from the very next slot.
                Boolean flag = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String message = parcel.readString();
                String modelName = parcel.readString();
                String chanceKiteSlightlyTooSmall = parcel.readString();
                return new TrickFeedback(flag, message, modelName, chanceKiteSlightlyTooSmall);
            }
            case 17: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // The Id has no presence marker, so a Spot always carries one. Id's creator reads
                // it inline before the coordinates.
                Id id = Id.CREATOR.createFromParcel(parcel);
                Double latitude = parcel.readInt() == 0 ? null : parcel.readDouble();
                Double longitude = parcel.readInt() == 0 ? null : parcel.readDouble();
                Integer firstCount = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer secondCount = parcel.readInt() == 0 ? null : parcel.readInt();
                String name = parcel.readString();
                Long typicalCurrentTime = parcel.readInt() == 0 ? null : parcel.readLong();
                Long secondTime = parcel.readInt() == 0 ? null : parcel.readLong();
                Long thirdTime = parcel.readInt() == 0 ? null : parcel.readLong();
                String waveDescription = parcel.readString();
                String waterDescription = parcel.readString();
                String weatherKey = parcel.readString();
                String windDescription = parcel.readString();
                String windString = parcel.readString();
                // Each element is stored as an enum constant name. One unknown name makes valueOf
                // throw and aborts the whole Spot.
                ArrayList<GameType> gameTypes = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    gameTypes = new ArrayList<GameType>(size);
                    for (int index = 0; index != size; ++index) {
                        gameTypes.add(GameType.valueOf(parcel.readString()));
                    }
                }
                // LinkedHashMap keeps entries in the order they were read. If the stream repeats a
                // key, the later value replaces the earlier one, so the map can hold fewer entries
                // than the stored count. Each iteration reads the key string and then the int
                // value.
                LinkedHashMap<String, Integer> nonMultiplayerPlaytimes = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    nonMultiplayerPlaytimes = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; ++index) {
                        // Java evaluates arguments left to right, so the key string is always read
                        // before its int value.
                        nonMultiplayerPlaytimes.put(parcel.readString(), parcel.readInt());
                    }
                }
                return new Spot(id, latitude, longitude, firstCount, secondCount, name, typicalCurrentTime, secondTime, thirdTime, waveDescription, waterDescription, weatherKey, windDescription, windString, gameTypes, nonMultiplayerPlaytimes);
            }
            case 16: {
                Checks.checkParameterNotNull(parcel, "parcel");
                ArrayList<Air> airs;
                // Each Air in the list is read inline by Air's creator. The list's bytes therefore
                // include every nested record before the two optional floats that follow.
                if (parcel.readInt() == 0) {
                    airs = null;
                } else {
                    int size = parcel.readInt();
                    airs = new ArrayList<Air>(size);
                    for (int index = 0; index != size; ++index) {
                        airs.add(Air.CREATOR.createFromParcel(parcel));
                    }
                }
                // readFloat's result is autoboxed to Float by the ternary and stored as Object,
                // then cast back to Float for the constructor.
                Object timeAllSpeedRecords = parcel.readInt() == 0 ? null : parcel.readFloat();
                Object recordValue = parcel.readInt() == 0 ? null : parcel.readFloat();
                return new ProfileBestSession(airs, (Float)timeAllSpeedRecords, (Float)recordValue);
            }
            case 15: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // The picture type is an optional enum name. It is null when the marker is 0, and
                // the source string is read either way.
                Object image = parcel.readInt() == 0 ? null : PictureType.valueOf(parcel.readString());
                Object source = parcel.readString();
                return new Picture((PictureType)image, (String)source);
            }
            case 14: {
                Checks.checkParameterNotNull(parcel, "parcel");
                String uid;
                // An Id is exactly one string, which may be null since readString allows it.
                return new Id(uid = parcel.readString());
            }
            case 13: {
                Checks.checkParameterNotNull(parcel, "parcel");
                String name = parcel.readString();
                return new Hashtag(name);
            }
            case 12: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // The id comes first. The remaining four arguments are read inline, and Java's
                // left-to-right argument evaluation fixes their order as string, string, long,
                // int.
                int couponCategoryId = parcel.readInt();
                String name;
                String image;
                return new CouponCategory(couponCategoryId, name = parcel.readString(), image = parcel.readString(), parcel.readLong(), parcel.readInt());
            }
            case 11: {
                Checks.checkParameterNotNull(parcel, "parcel");
                Object imageUrl = parcel.readString();
                // Only the second field is optional; the string before it is always read.
                Integer creatorId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new Country((String)imageUrl, creatorId);
            }
            case 10: {
                Checks.checkParameterNotNull(parcel, "parcel");
                Object imageUrl = parcel.readString();
                int totalSpots = parcel.readInt();
                int totalSpotsWithComments = parcel.readInt();
                int totalSpotCreators = parcel.readInt();
                // The string list uses the platform's length-prefixed form, so it can come back
                // null without a separate marker.
                ArrayList<String> spotCoordinates = parcel.createStringArrayList();
                return new Continent((String)imageUrl, totalSpots, totalSpotsWithComments, totalSpotCreators, spotCoordinates);
            }
            case 9: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // Three plain ints with no markers, so this record always takes exactly three int
                // slots.
                int major = parcel.readInt();
                int minor = parcel.readInt();
                int patch = parcel.readInt();
                return new AppVersionData(major, minor, patch);
            }
            case 8: {
                Checks.checkParameterNotNull(parcel, "parcel");
                // Two optional doubles and an optional int, each boxed by its ternary and cast
                // back for the constructor.
                Object time = parcel.readInt() == 0 ? null : parcel.readDouble();
                Object waterString = parcel.readInt() == 0 ? null : parcel.readDouble();
                Object windStringOnWavesFocus = parcel.readInt() == 0 ? null : parcel.readInt();
                return new AirGpsPoint((Double)time, (Double)waterString, (Integer)windStringOnWavesFocus);
            }
            case 7: {
                Checks.checkParameterNotNull(parcel, "parcel");
                Long airtime = parcel.readInt() == 0 ? null : parcel.readLong();
                Long startTime = parcel.readInt() == 0 ? null : parcel.readLong();
                Float height = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float maxspeed = parcel.readInt() == 0 ? null : parcel.readFloat();
                Long timestamp = parcel.readInt() == 0 ? null : parcel.readLong();
                Float jumpWeightKg = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float boardSize = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float speedKmh = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float hPower = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                String mainGameTypeString = parcel.readString();
                // Optional list of ints: a marker, then a count, then one int per element.
                ArrayList<Integer> intValues;
                if (parcel.readInt() == 0) {
                    intValues = null;
                } else {
                    int size = parcel.readInt();
                    intValues = new ArrayList<Integer>(size);
                    for (int index = 0; index != size; ++index) {
                        intValues.add(parcel.readInt());
                    }
                }
                Float minHeight = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float minDistance = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer landing = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer difficulty = parcel.readInt() == 0 ? null : parcel.readInt();
                String header = parcel.readString();
                TrickLanding source = parcel.readInt() == 0 ? null : TrickLanding.valueOf(parcel.readString());
                Integer score = parcel.readInt() == 0 ? null : parcel.readInt();
                Boolean confirmed = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Float glide = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float lateralDist = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float verticalDist = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float keyboardHeight = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // The nested TrickFeedback is read inline by its own creator after a presence
                // marker.
                TrickFeedback feedback = parcel.readInt() == 0 ? null : TrickFeedback.CREATOR.createFromParcel(parcel);
                String windDescription = parcel.readString();
                // Each byte list uses a marker and a count. Parcel's readByte consumes a full int
                // slot per byte, so a 3-byte list takes five int slots in total.
                ArrayList<Byte> firstBytes;
                if (parcel.readInt() == 0) {
                    firstBytes = null;
                } else {
                    int size = parcel.readInt();
                    firstBytes = new ArrayList<Byte>(size);
                    for (int index = 0; index != size; ++index) {
                        firstBytes.add(parcel.readByte());
                    }
                }
                ArrayList<Byte> secondBytes;
                if (parcel.readInt() == 0) {
                    secondBytes = null;
                } else {
                    int size = parcel.readInt();
                    secondBytes = new ArrayList<Byte>(size);
                    for (int index = 0; index != size; ++index) {
                        secondBytes.add(parcel.readByte());
                    }
                }
                Float sub = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float peakG = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float rotation = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                ArrayList<Float> slopes;
                if (parcel.readInt() == 0) {
                    slopes = null;
                } else {
                    int size = parcel.readInt();
                    slopes = new ArrayList<Float>(size);
                    for (int index = 0; index != size; ++index) {
                        slopes.add(parcel.readFloat());
                    }
                }
                Float duration = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float phase = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // Each GPS point is read inline by AirGpsPoint's creator, so the points' bytes sit
                // between the phase value and the name string.
                ArrayList<AirGpsPoint> gpsPoints;
                if (parcel.readInt() == 0) {
                    gpsPoints = null;
                } else {
                    int size = parcel.readInt();
                    gpsPoints = new ArrayList<AirGpsPoint>(size);
                    for (int index = 0; index != size; ++index) {
                        gpsPoints.add(AirGpsPoint.CREATOR.createFromParcel(parcel));
                    }
                }
                String name = parcel.readString();
                Integer highestJumpSessionId = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer offset = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer rank;
                // rank is the last field. Its presence check is written as an if/else, but the
                // encoding is the same marker-then-int.
                if (parcel.readInt() == 0) {
                    rank = null;
                } else {
                    rank = parcel.readInt();
                }
                return new Air(airtime, startTime, height, maxspeed, timestamp, jumpWeightKg, boardSize, speedKmh, hPower, mainGameTypeString, intValues, minHeight, minDistance, landing, difficulty, header, source, score, confirmed, glide, lateralDist, verticalDist, keyboardHeight, feedback, windDescription, firstBytes, secondBytes, sub, peakG, rotation, slopes, duration, phase, gpsPoints, name, highestJumpSessionId, offset, rank);
            }
            case 6: {
                // Delegates to the review library's own creator, which reads whatever layout that
                // library wrote.
                return ReviewInfo.CREATOR.createFromParcel(parcel);
            }
            case 5: {
                // The time model class is looked up by name on every call, and its public static
                // CREATOR reads the record.
                return libraryCreator("com.google.android.material.timepicker.TimeModel").createFromParcel(parcel);
            }
            case 4: {
                // Kind 4 has no parcelable to build, so reading always fails with
                // IllegalArgumentException. newArray still returns a Parcelable array for this
                // kind.
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
            }
            case 3: {
                return libraryCreator("com.google.android.material.datepicker.Month").createFromParcel(parcel);
            }
            case 2: {
                // The validator is rebuilt from a single long read here, through the library's
                // factory method. The stream must therefore hold just that one long for this kind.
                return DateValidatorPointForward.from(parcel.readLong());
            }
            case 1: {
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            }
            case 0: {
                // The mentions text field's nested saved-state class is reached through
                // reflection, like kinds 3 and 5.
                return libraryCreator("com.linkedin.android.spyglass.ui.MentionsEditText$SavedState").createFromParcel(parcel);
            }
        }
    }

    /**
     * Returns an array whose element type matches what createFromParcel builds for the same kind.
     * Kinds 0, 3, 4 and 5 give a plain Parcelable array, and kinds outside 0 to 28 give
     * MentionsEditable arrays, mirroring the default read branch.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            default: {
                return new MentionsEditable[size];
            }
            case 28: {
                return new MentionSpan[size];
            }
            case 27: {
                return new QuiverModel[size];
            }
            case 26: {
                return new QuiverKite[size];
            }
            case 25: {
                return new QuiverInsightsRow[size];
            }
            case 24: {
                return new QuiverBrand[size];
            }
            case 23: {
                return new WooMessage[size];
            }
            case 22: {
                return new UserStatsOverall[size];
            }
            case 21: {
                return new UserLive[size];
            }
            case 20: {
                return new UserDetailsSmall[size];
            }
            case 19: {
                return new UserDetails[size];
            }
            case 18: {
                return new TrickFeedback[size];
            }
            case 17: {
                return new Spot[size];
            }
            case 16: {
                return new ProfileBestSession[size];
            }
            case 15: {
                return new Picture[size];
            }
            case 14: {
                return new Id[size];
            }
            case 13: {
                return new Hashtag[size];
            }
            case 12: {
                return new CouponCategory[size];
            }
            case 11: {
                return new Country[size];
            }
            case 10: {
                return new Continent[size];
            }
            case 9: {
                return new AppVersionData[size];
            }
            case 8: {
                return new AirGpsPoint[size];
            }
            case 7: {
                return new Air[size];
            }
            case 6: {
                return new ReviewInfo[size];
            }
            case 5: {
                return new Parcelable[size];
            }
            case 4: {
                return new Parcelable[size];
            }
            case 3: {
                return new Parcelable[size];
            }
            case 2: {
                return new DateValidatorPointForward[size];
            }
            case 1: {
                return new CalendarConstraints[size];
            }
            // Kind 0 has an empty case that leaves the switch, so it reaches the shared Parcelable
            // array return below.
            case 0: 
        }
        return new Parcelable[size];
    }

    /** The creator of a library's own parcelable whose class the library keeps to its package. */
    private static Parcelable.Creator<?> libraryCreator(String className) {
        // Class.forName and the field lookup run on each call with no caching. getField finds only
        // a public field, and get(null) reads it as a static field.
        try {
            return (Parcelable.Creator<?>) Class.forName(className).getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            // A missing class, a missing or non-public CREATOR field, or a blocked access is
            // rethrown as an unchecked IllegalStateException, so the caller's read fails outright.
            // A CREATOR that is not a Parcelable.Creator would instead fail the cast above with
            // ClassCastException.
            throw new IllegalStateException(e);
        }
    }
}
