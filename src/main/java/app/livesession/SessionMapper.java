/*
 * Assembles the SessionSaveRequest.Session for a session from its game type, timing, optional GPS
 * data, optional Woo record and the user's choices. Every value taken from wooData or gpsData
 * becomes null when its source is null. Jumps are mapped one by one through JumpMapper, and each
 * GPS point becomes an eight-element list. The game type is also reduced to a numeric mode through
 * GameTypeOrdinals.
 */
package app.livesession;

import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.GameType;

import java.util.ArrayList;
import java.util.List;

import app.core.Checks;
import app.model.Gps;
import app.model.Jump;
import app.model.Point2;
import app.model.WooRecord;
import woo.model.DeviceInfo;
import app.network.ErrorParser;
import numbers.NumberUtils;
import time.TimeUtil;
import kotlin.collections.CollectionsKt;

public abstract class SessionMapper {
    public static final SessionSaveRequest.Session createSession(GameType gameType, long durationMillis, long startedAtMillis, Gps gpsData, Long createdAtMillis, WooRecord wooData, String description, List<String> taggings, String spotId, int quiverKiteId, BoardType boardType, boolean enterRankingMode) {
        Integer gameMode;
        Float maxSpeed;
        List jumpList;
        // gpsData, createdAtMillis and wooData are not checked and may be null; the other object
        // parameters are checked here first.
        Checks.checkParameterNotNull(gameType, "gameType");
        Checks.checkParameterNotNull(description, "description");
        Checks.checkParameterNotNull(taggings, "taggings");
        Checks.checkParameterNotNull(spotId, "spotId");
        Checks.checkParameterNotNull(boardType, "boardType");
        // Game and board types go out as their serialized names.
        String serializedName = gameType.getSerializedName();
        String serializedName2 = boardType.getSerializedName();
        String wooId = wooData != null ? wooData.id : null;
        DeviceInfo firmwareVersion;
        // Null when either the record or its firmware version is missing; otherwise the formatted
        // DeviceInfo.
        String firmwareName = (wooData == null || (firmwareVersion = wooData.firmwareVersion) == null) ? null : firmwareVersion.format();
        // BIG_AIR has table value 1 and sends mode 0, and FREESTYLE has 2 and sends 1. Any other
        // type has 0 in the table and sends a null mode.
        switch (GameTypeOrdinals.$SwitchMap$com$zalbevio$woo$data$model$GameType[gameType.ordinal()]) {
            case 1:
                gameMode = 0;
                break;
            case 2:
                gameMode = 1;
                break;
            default:
                gameMode = null;
                break;
        }
        // Primitive record fields are boxed, so a missing record yields nulls rather than zeros.
        Integer numberOfAirs = wooData != null ? Integer.valueOf(wooData.numberOfAirs) : null;
        Float maxAirtime = wooData != null ? Float.valueOf(wooData.maxAirtime) : null;
        Float highestAir = wooData != null ? Float.valueOf(wooData.highestAir) : null;
        Float maxGforce = wooData != null ? Float.valueOf(wooData.maxGforce) : null;
        List<Jump> jumps = wooData != null ? wooData.jumps : null;
        if (jumps != null) {
            // jumps is a List, so the capacity is its size and the fallback of 10 is not used.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jumps, 10));
            for (Jump jump : jumps) {
                arrayList.add(JumpMapper.toJumpDto(jump));
            }
            jumpList = arrayList;
        } else {
            jumpList = null;
        }
        List<Point2> points = gpsData != null ? gpsData.points : null;
        // Created only when points exist, so the loop below writes only into a non-null list.
        ArrayList pointList = points != null ? new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10)) : null;
        if (points != null) {
            // Each point is sent as [lat, lon, alt, time, speed, course, hAccuracy, vAccuracy]
            for (Point2 point2 : points) {
                // Latitude, longitude and altitude are rounded through NumberUtils.round, and the
                // timestamp is converted through TimeUtil. A missing altitude, speed, course or
                // accuracy becomes 0; for example, a point without speed sends 0.0 in the fifth
                // slot.
                pointList.add(ErrorParser.listOf(new Object[]{Double.valueOf(NumberUtils.round(point2.latitude)), Double.valueOf(NumberUtils.round(point2.longitude)), Double.valueOf(point2.altitude != null ? NumberUtils.round(point2.altitude.doubleValue()) : 0.0d), TimeUtil.convertTimestamp(point2.timestamp), Float.valueOf(point2.speed != null ? point2.speed.floatValue() : 0.0f), Float.valueOf(point2.course != null ? point2.course.floatValue() : 0.0f), Float.valueOf(point2.horizontalAccuracy != null ? point2.horizontalAccuracy.floatValue() : 0.0f), Float.valueOf(point2.verticalAccuracy != null ? point2.verticalAccuracy.floatValue() : 0.0f)}));
            }
        }
        // A null gpsData makes the distance, average speed and max speed all null together.
        Float totalDistance = gpsData != null ? Float.valueOf(gpsData.totalDistance) : null;
        Float averageSpeed = gpsData != null ? Float.valueOf(gpsData.averageSpeed) : null;
        if (gpsData != null) {
            maxSpeed = Float.valueOf(gpsData.maxSpeed);
        } else {
            maxSpeed = null;
        }
        // The argument order must match the Session constructor exactly, since neighbouring
        // parameters such as the Float fields share a type and a swap would still compile.
        SessionSaveRequest.Session session = new SessionSaveRequest.Session(durationMillis, startedAtMillis, serializedName, description, taggings, spotId, quiverKiteId, serializedName2, enterRankingMode, wooId, firmwareName, gameMode, numberOfAirs, maxAirtime, highestAir, maxGforce, jumpList, pointList, totalDistance, averageSpeed, maxSpeed, createdAtMillis);
        return session;
    }
}
