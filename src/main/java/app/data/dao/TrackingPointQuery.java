/*
 * Runs a prepared Room query against the database held by a LocalDaos and turns each result row
 * into a TrackingPoint, returning them in an ArrayList in cursor order. call() is the Callable
 * entry point and delegates to query(). The id chosen at construction picks a switch branch, but
 * both branches run the same read. Each read is wrapped in a Sentry child span when a parent span
 * is active. The cursor is closed, the span finished and the query released in a finally block, so
 * once the first read has run this instance no longer holds a usable query and serves a single
 * call.
 */
package app.data.dao;

import android.database.Cursor;

import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.model2.TrackingPoint;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class TrackingPointQuery implements Callable<Object> {
    /**
     * Selects the switch branch in query() and call(); 0 and every other value lead to the same
     * row mapping.
     */
    public final int id;
    /**
     * Owned by this object from construction onward and released at the end of query(), whether
     * the read succeeds or throws.
     */
    public final RoomSQLiteQuery statement;
    public final LocalDaos localDaos;

    public TrackingPointQuery(LocalDaos localDaos, RoomSQLiteQuery sqlQuery, int i) {
        this.id = i;
        this.localDaos = localDaos;
        this.statement = sqlQuery;
    }

    /**
     * Column indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if
     * any of the nine columns is absent from the result, before any row is read. The cursor is
     * still closed in that case, because the lookups sit inside the try block.
     */
    public final ArrayList query() {
        int i = this.id;
        final RoomSQLiteQuery sqlQuery = this.statement;
        final LocalDaos localDaos = this.localDaos;
        switch (i) {
            case 0:
                // With no active parent span, span stays null and the finish call in the finally
                // block is skipped.
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.TrackingPointDao") : null;
                Cursor cursor = DBUtil.query(localDaos.database, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int altitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
                    int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
                    int courseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "course");
                    int horizontalAccuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "horizontal_accuracy");
                    int verticalAccuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vertical_accuracy");
                    // The list is sized to the cursor's row count. An empty result gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id, timestamp, latitude and longitude columns are read as
                        // primitives, with no null check.
                        long pointId = cursor.getLong(idIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        // The five optional columns keep SQL NULL as a null reference and box any
                        // stored value. For example, an altitude of 12.5 becomes Double 12.5, and
                        // a NULL speed becomes null.
                        Double altitude = cursor.isNull(altitudeIndex) ? null : Double.valueOf(cursor.getDouble(altitudeIndex));
                        Float speed = cursor.isNull(speedIndex) ? null : Float.valueOf(cursor.getFloat(speedIndex));
                        Float course = cursor.isNull(courseIndex) ? null : Float.valueOf(cursor.getFloat(courseIndex));
                        Float horizontalAccuracy = cursor.isNull(horizontalAccuracyIndex) ? null : Float.valueOf(cursor.getFloat(horizontalAccuracyIndex));
                        Float verticalAccuracy = cursor.isNull(verticalAccuracyIndex) ? null : Float.valueOf(cursor.getFloat(verticalAccuracyIndex));
                        TrackingPoint trackingPoint = new TrackingPoint(pointId, timestamp, latitude, longitude, altitude, speed, course, horizontalAccuracy, verticalAccuracy);
                        arrayList.add(trackingPoint);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    sqlQuery.release();
                }
            // Repeats the case-0 read, with its own span, cursor and list variables.
            default:
                ISpan parentSpan2 = Sentry.getSpan();
                ISpan span2 = parentSpan2 != null ? parentSpan2.startChild("db.sql.room", "com.zalbevio.woo.data.repository.local.TrackingPointDao") : null;
                Cursor cursor2 = DBUtil.query(localDaos.database, sqlQuery, false);
                try {
                    int idIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int timestampIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "timestamp");
                    int latitudeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "latitude");
                    int longitudeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "longitude");
                    int altitudeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "altitude");
                    int speedIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "speed");
                    int courseIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "course");
                    int horizontalAccuracyIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "horizontal_accuracy");
                    int verticalAccuracyIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "vertical_accuracy");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        long pointId2 = cursor2.getLong(idIndex2);
                        long timestamp2 = cursor2.getLong(timestampIndex2);
                        double latitude2 = cursor2.getDouble(latitudeIndex2);
                        double longitude2 = cursor2.getDouble(longitudeIndex2);
                        Double altitude2 = cursor2.isNull(altitudeIndex2) ? null : Double.valueOf(cursor2.getDouble(altitudeIndex2));
                        Float speed2 = cursor2.isNull(speedIndex2) ? null : Float.valueOf(cursor2.getFloat(speedIndex2));
                        Float course2 = cursor2.isNull(courseIndex2) ? null : Float.valueOf(cursor2.getFloat(courseIndex2));
                        Float horizontalAccuracy2 = cursor2.isNull(horizontalAccuracyIndex2) ? null : Float.valueOf(cursor2.getFloat(horizontalAccuracyIndex2));
                        Float verticalAccuracy2 = cursor2.isNull(verticalAccuracyIndex2) ? null : Float.valueOf(cursor2.getFloat(verticalAccuracyIndex2));
                        TrackingPoint trackingPoint2 = new TrackingPoint(pointId2, timestamp2, latitude2, longitude2, altitude2, speed2, course2, horizontalAccuracy2, verticalAccuracy2);
                        arrayList2.add(trackingPoint2);
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    if (span2 != null) {
                        span2.finish();
                    }
                    sqlQuery.release();
                }
        }
    }

    @Override
    public final Object call() {
        switch(this.id) {
            case 0:
                return query();
            default:
                return query();
        }
    }
}
