/*
 * Loads draft child records for relation queries. Each loader takes a LongSparseArray keyed by
 * parent id, queries the matching table with an IN list, and writes the results back into that
 * same array. The two draft-level loaders build one container per draft, either a GPS summary with
 * its points or a woo record with its jumps. They do this by reading the parent rows twice: first
 * to collect the rows' own ids, then, after a nested loader has filled a list for each id, to
 * build the containers. Key sets above 999 are passed to Room's RelationUtil, which splits them
 * into batches and feeds each batch to a callback object.
 */
package app.draft.dao;

import app.bindings.InsertionAdapter;
import app.bindings.DeleteAdapter;
import app.util.convert.AppUtils;
import draft.DraftGpsContainer;
import draft.DraftWooContainer;
import de.DraftGpsEntity;
import de.DraftGpsPointEntity;
import de.DraftWooEntity;
import de.DraftWooJumpEntity;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalbevio.woo.data.repository.local.StringTypeConvertersBytesDataInlinedFromJsonClosure;

import java.util.ArrayList;
import java.util.List;

import util.PrimitiveHash;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.collection.LongSparseArray;

public final class DraftRelationsDao {
    public final RoomDatabase database;
    public final AppUtils resultCache = new AppUtils();
    public final InsertionAdapter gpsPointsLoader;
    public final DeleteAdapter wooLoader;

    /**
     * Both adapters are built over the database passed in here, with codes 11 and 4; the loaders
     * below query this.database directly.
     */
    public DraftRelationsDao(RoomDatabase __db) {
        this.database = __db;
        this.gpsPointsLoader = new InsertionAdapter(this, __db, 11);
        this.wooLoader = new DeleteAdapter(this, __db, 4);
    }

    /**
     * Fills p0 in place. On entry its keys are draft ids. On return, each key whose draft has a
     * drafts_gps row maps to a DraftGpsContainer of that row and its points, while keys with no
     * matching row keep whatever value they had.
     */
    public final void loadGpsByDraftIds(LongSparseArray p0) {
        // With no keys there is nothing to look up, so no query is run.
        if (p0.isEmpty()) {
            return;
        }
        // 999 is SQLite's classic default limit on bound parameters, so larger key sets are split
        // into batches of at most 999 keys; for example, 2500 keys run as 999, 999 and 502. The
        // false flag makes RelationUtil pass each batch with null values and copy the filled
        // values back into p0 afterwards.
        if (p0.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(p0, false, new DraftCallbackInvoker(this, 1));
            return;
        }
        // The SELECT order fixes the constant cursor indexes below: 0 id, 1 draft_id, 2
        // total_distance, 3 average_speed, 4 max_speed. Moving a column here without changing
        // those indexes would read the wrong values.
        StringBuilder builder = PrimitiveHash.newBuilder("SELECT `id`,`draft_id`,`total_distance`,`average_speed`,`max_speed` FROM `drafts_gps` WHERE `draft_id` IN (");
        int i = p0.size();
        // Appends one comma-separated "?" per key; for example, keys 7, 9 and 12 yield "IN
        // (?,?,?)" and three bound arguments.
        StringUtil.appendPlaceholders(builder, i);
        builder.append(")");
        String sql = builder.toString();
        // The argument count must equal the placeholder count; the "+ 0" means no parameters come
        // before the IN list.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, i + 0);
        int idx1 = 1;
        // keyAt walks the keys by index and binds them to positions 1 to n, matching the
        // placeholders.
        for (int k = 0; k < p0.size(); k++) {
            statement.bindLong(idx1, p0.keyAt(k));
            idx1++;
        }
        // true allows DBUtil to copy the cursor into memory when it is a windowed cursor; this
        // cursor is read twice, with another query run in between.
        final Cursor _cursor = DBUtil.query(this.database, statement, true);
        try {
            // Looked up by name as a guard: if the result has no draft_id column, the method
            // returns without touching p0, and the finally block still closes the cursor.
            final int _cursorIndexOfDraftId = CursorUtil.getColumnIndex(_cursor, "draft_id");
            if (_cursorIndexOfDraftId == -1) {
                return;
            }
            // Fixed positions that follow the SELECT list; the _1 constant is the draft_id column.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfId_1 = 1;
            final int _cursorIndexOfTotalDistance = 2;
            final int _cursorIndexOfAverageSpeed = 3;
            final int _cursorIndexOfMaxSpeed = 4;
            // Maps each drafts_gps row id to an empty list that loadGpsPointsByGpsIds then appends
            // points to.
            LongSparseArray _collectionGpsPoints = new LongSparseArray();
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                // A NULL id cannot key a point list, so such rows are skipped here and get a fresh
                // empty list in the second pass.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey != null) {
                    // containsKey keeps an existing list for a repeated id, so all rows with that
                    // id share one list.
                    if (!_collectionGpsPoints.containsKey(_tmpKey)) {
                        long __key = _tmpKey;
                        _collectionGpsPoints.put(__key, new ArrayList<DraftGpsPointEntity>());
                    }
                }
            }
            // Rewinds to before the first row so the next moveToNext() lands on row 0 again;
            // without this, the second pass would see no rows.
            _cursor.moveToPosition(-1);
            // Fills every list in _collectionGpsPoints in place from drafts_gps_points; the second
            // pass then hands those same list objects to the containers.
            this.loadGpsPointsByGpsIds(_collectionGpsPoints);
            while (_cursor.moveToNext()) {
                final long _tmpPointKey;
                // draft_id links the row back to its key in p0; rows whose draft_id is not a key
                // of p0 are ignored.
                _tmpPointKey = _cursor.getLong(_cursorIndexOfDraftId);
                if (p0.containsKey(_tmpPointKey)) {
                    final DraftGpsEntity _item;
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpDraftId;
                    // Column 1 is draft_id, which is passed to the entity as its draft reference.
                    _tmpDraftId = _cursor.getLong(_cursorIndexOfId_1);
                    final float _tmpTotalDistance;
                    _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
                    final float _tmpAverageSpeed;
                    _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfAverageSpeed);
                    final float _tmpMaxSpeed;
                    _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
                    // The constructor arguments follow the column order: id (nullable), draft_id,
                    // then the three float statistics.
                    _item = new DraftGpsEntity(_tmpId,_tmpDraftId,_tmpTotalDistance,_tmpAverageSpeed,_tmpMaxSpeed);
                    final Long _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    }
                    final ArrayList<DraftGpsPointEntity> _tmpPointsCollection;
                    // Every non-null id was given a list in the first pass, so this lookup finds
                    // it; a null id gets a new empty list that no query fills.
                    if (_tmpKey_1 != null) {
                        _tmpPointsCollection = (ArrayList<DraftGpsPointEntity>) _collectionGpsPoints.get(_tmpKey_1);
                    } else {
                        _tmpPointsCollection = new ArrayList<DraftGpsPointEntity>();
                    }
                    // put replaces the key's value, so if two drafts_gps rows share a draft_id,
                    // the row read last wins. For example, rows (id 4, draft 7) then (id 5, draft
                    // 7) leave key 7 holding the container for id 5.
                    p0.put(_tmpPointKey, new DraftGpsContainer(_item,_tmpPointsCollection));
                }
            }
        } finally {
            // Closing in finally covers the early return above and any exception thrown while
            // reading.
            _cursor.close();
        }
    }

    /**
     * Appends points to the lists already stored in the array. Keys are drafts_gps ids and each
     * value must be an ArrayList, which the caller creates empty; keys with no matching point rows
     * keep an empty list.
     */
    public final void loadGpsPointsByGpsIds(LongSparseArray __longSparseArray) {
        if (__longSparseArray.isEmpty()) {
            return;
        }
        // true marks the values as shared lists, so each batch writes straight into them and
        // nothing is copied back; for example, 1500 ids are fetched as 999 then 501.
        if (__longSparseArray.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(__longSparseArray, true, new DraftCallbackInvoker(this, 2));
            return;
        }
        // The SELECT order sets the indexes below: 0 id, 1 draft_gps_id, 2 timestamp, 3 latitude,
        // 4 longitude, 5 altitude, 6 speed, 7 course, 8 horizontal_accuracy, 9 vertical_accuracy.
        final StringBuilder _stringBuilder = PrimitiveHash.newBuilder("SELECT `id`,`draft_gps_id`,`timestamp`,`latitude`,`longitude`,`altitude`,`speed`,`course`,`horizontal_accuracy`,`vertical_accuracy` FROM `drafts_gps_points` WHERE `draft_gps_id` IN (");
        final int _inputSize = __longSparseArray.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int i = 1;
        for (int _item = 0; _item < __longSparseArray.size(); _item++) {
            _stmt.bindLong(i, __longSparseArray.keyAt(_item));
            i++;
        }
        // false requests no copy; this cursor is read once, from front to back.
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false);
        try {
            // If the draft_gps_id column is missing, the method ends and every list stays as it
            // was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_gps_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfId_1 = 1;
            final int _cursorIndexOfTimestamp = 2;
            final int _cursorIndexOfLat = 3;
            final int _cursorIndexOfLng = 4;
            final int _cursorIndexOfAlt = 5;
            final int _cursorIndexOfSpeed = 6;
            final int _cursorIndexOfCourse = 7;
            final int _cursorIndexOfHAccuracy = 8;
            final int _cursorIndexOfVAccuracy = 9;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A row whose draft_gps_id is not a key of the array gets a null lookup and is
                // skipped.
                final ArrayList<DraftGpsPointEntity> _tmpRelation = (ArrayList<DraftGpsPointEntity>) __longSparseArray.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DraftGpsPointEntity _item_1;
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpDraftGpsId;
                    _tmpDraftGpsId = _cursor.getLong(_cursorIndexOfId_1);
                    final long _tmpTimestamp;
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                    final double _tmpLat;
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                    // Altitude, speed, course and both accuracies use boxed types so a NULL column
                    // stays null; draft_gps_id, timestamp, latitude and longitude are read as
                    // primitives.
                    final Double _tmpAlt;
                    if (_cursor.isNull(_cursorIndexOfAlt)) {
                        _tmpAlt = null;
                    } else {
                        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
                    }
                    final Float _tmpSpeed;
                    if (_cursor.isNull(_cursorIndexOfSpeed)) {
                        _tmpSpeed = null;
                    } else {
                        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                    }
                    final Float _tmpCourse;
                    if (_cursor.isNull(_cursorIndexOfCourse)) {
                        _tmpCourse = null;
                    } else {
                        _tmpCourse = _cursor.getFloat(_cursorIndexOfCourse);
                    }
                    final Float _tmpHAccuracy;
                    if (_cursor.isNull(_cursorIndexOfHAccuracy)) {
                        _tmpHAccuracy = null;
                    } else {
                        _tmpHAccuracy = _cursor.getFloat(_cursorIndexOfHAccuracy);
                    }
                    final Float _tmpVAccuracy;
                    if (_cursor.isNull(_cursorIndexOfVAccuracy)) {
                        _tmpVAccuracy = null;
                    } else {
                        _tmpVAccuracy = _cursor.getFloat(_cursorIndexOfVAccuracy);
                    }
                    _item_1 = new DraftGpsPointEntity(_tmpId,_tmpDraftGpsId,_tmpTimestamp,_tmpLat,_tmpLng,_tmpAlt,_tmpSpeed,_tmpCourse,_tmpHAccuracy,_tmpVAccuracy);
                    // Points are appended in cursor order; the query has no ORDER BY, so each list
                    // holds them in the order SQLite returns them.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Has the same two-pass shape as loadGpsByDraftIds but works on drafts_woo: each key of p0
     * that has a drafts_woo row ends up mapped to a DraftWooContainer holding that row and its
     * jumps.
     */
    public final void loadWooByDraftIds(LongSparseArray p0) {
        if (p0.isEmpty()) {
            return;
        }
        // Above 999 keys Room batches the work, and false makes it copy each batch's containers
        // back into p0.
        if (p0.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(p0, false, new DraftCallbackInvoker(this, 0));
            return;
        }
        // The indexes below follow this order: 0 id, 1 draft_id, 2 woo_id, 3 woo_mode, 4 woo_fwv,
        // 5 number_of_airs, 6 max_airtime, 7 highest_air, 8 max_g_force.
        StringBuilder builder = PrimitiveHash.newBuilder("SELECT `id`,`draft_id`,`woo_id`,`woo_mode`,`woo_fwv`,`number_of_airs`,`max_airtime`,`highest_air`,`max_g_force` FROM `drafts_woo` WHERE `draft_id` IN (");
        int i = p0.size();
        StringUtil.appendPlaceholders(builder, i);
        builder.append(")");
        String sql = builder.toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, i + 0);
        int idx1 = 1;
        for (int k = 0; k < p0.size(); k++) {
            statement.bindLong(idx1, p0.keyAt(k));
            idx1++;
        }
        // May be copied into memory for the same reason as in loadGpsByDraftIds: it is read twice,
        // with the jumps query run in between.
        final Cursor _cursor = DBUtil.query(this.database, statement, true);
        try {
            // If the result lacks draft_id, the method returns and p0 is unchanged.
            final int _cursorIndexOfDraftId = CursorUtil.getColumnIndex(_cursor, "draft_id");
            if (_cursorIndexOfDraftId == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfId_1 = 1;
            final int _cursorIndexOfWooId = 2;
            final int _cursorIndexOfWooMode = 3;
            final int _cursorIndexOfWooFirmwareVersion = 4;
            final int _cursorIndexOfNumberOfAirs = 5;
            final int _cursorIndexOfMaxAirtime = 6;
            final int _cursorIndexOfHighestAir = 7;
            final int _cursorIndexOfMaxGForce = 8;
            // Keyed by drafts_woo id; rows with a NULL id are skipped and repeated ids share one
            // list.
            LongSparseArray _collectionWooJumps = new LongSparseArray();
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                }
                if (_tmpKey != null) {
                    if (!_collectionWooJumps.containsKey(_tmpKey)) {
                        long __key = _tmpKey;
                        _collectionWooJumps.put(__key, new ArrayList<DraftWooJumpEntity>());
                    }
                }
            }
            // Rewinding is required before the second pass, just as in loadGpsByDraftIds.
            _cursor.moveToPosition(-1);
            // Fills each list in _collectionWooJumps in place with the jumps whose draft_woo_id
            // matches.
            this.loadWooJumpsByWooIds(_collectionWooJumps);
            while (_cursor.moveToNext()) {
                final long _tmpPointKey;
                _tmpPointKey = _cursor.getLong(_cursorIndexOfDraftId);
                // Only rows whose draft_id is a key of p0 produce a container.
                if (p0.containsKey(_tmpPointKey)) {
                    final DraftWooEntity _item;
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpDraftId;
                    _tmpDraftId = _cursor.getLong(_cursorIndexOfId_1);
                    // woo_id and woo_fwv are the only text columns here and may be NULL; woo_mode
                    // and number_of_airs are read as int, and the last three columns as float.
                    final String _tmpWooId;
                    if (_cursor.isNull(_cursorIndexOfWooId)) {
                        _tmpWooId = null;
                    } else {
                        _tmpWooId = _cursor.getString(_cursorIndexOfWooId);
                    }
                    final int _tmpWooMode;
                    _tmpWooMode = _cursor.getInt(_cursorIndexOfWooMode);
                    final String _tmpWooFirmwareVersion;
                    if (_cursor.isNull(_cursorIndexOfWooFirmwareVersion)) {
                        _tmpWooFirmwareVersion = null;
                    } else {
                        _tmpWooFirmwareVersion = _cursor.getString(_cursorIndexOfWooFirmwareVersion);
                    }
                    final int _tmpNumberOfAirs;
                    _tmpNumberOfAirs = _cursor.getInt(_cursorIndexOfNumberOfAirs);
                    final float _tmpMaxAirtime;
                    _tmpMaxAirtime = _cursor.getFloat(_cursorIndexOfMaxAirtime);
                    final float _tmpHighestAir;
                    _tmpHighestAir = _cursor.getFloat(_cursorIndexOfHighestAir);
                    final float _tmpMaxGForce;
                    _tmpMaxGForce = _cursor.getFloat(_cursorIndexOfMaxGForce);
                    _item = new DraftWooEntity(_tmpId,_tmpDraftId,_tmpWooId,_tmpWooMode,_tmpWooFirmwareVersion,_tmpNumberOfAirs,_tmpMaxAirtime,_tmpHighestAir,_tmpMaxGForce);
                    final Long _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    }
                    final ArrayList<DraftWooJumpEntity> _tmpPointsCollection;
                    // A NULL id has no list from the first pass, so it gets a new empty one.
                    if (_tmpKey_1 != null) {
                        _tmpPointsCollection = (ArrayList<DraftWooJumpEntity>) _collectionWooJumps.get(_tmpKey_1);
                    } else {
                        _tmpPointsCollection = new ArrayList<DraftWooJumpEntity>();
                    }
                    // put overwrites, so among several drafts_woo rows for one draft_id, the last
                    // row read is the one kept.
                    p0.put(_tmpPointKey, new DraftWooContainer(_item,_tmpPointsCollection));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends jumps to the ArrayLists stored under each drafts_woo id, matching rows on
     * draft_woo_id; keys with no jumps keep an empty list.
     */
    public final void loadWooJumpsByWooIds(LongSparseArray __longSparseArray) {
        AppUtils cache = this.resultCache;
        if (__longSparseArray.isEmpty()) {
            return;
        }
        // true makes each batch write into the shared lists, so nothing is copied back.
        if (__longSparseArray.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(__longSparseArray, true, new DraftCallbackInvoker(this, 3));
            return;
        }
        // Twenty-four columns whose SELECT order fixes the constant indexes 0 to 23 below; adding
        // or moving a column here means updating those indexes and the constructor call together.
        final StringBuilder _stringBuilder = PrimitiveHash.newBuilder("SELECT `id`,`draft_woo_id`,`timestamp`,`timestamp_hundredths`,`created`,`height`,`height_error`,`airtime`,`h_power`,`rotations`,`pop`,`crash_velocity`,`crash_power`,`pl_noise`,`som_category`,`trick_result`,`score`,`landing`,`qh_data`,`raw_data`,`fw_version`,`fw_model`,`battery`,`temperature` FROM `drafts_woo_jumps` WHERE `draft_woo_id` IN (");
        final int _inputSize = __longSparseArray.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int i = 1;
        for (int _item = 0; _item < __longSparseArray.size(); _item++) {
            _stmt.bindLong(i, __longSparseArray.keyAt(_item));
            i++;
        }
        // Read in a single forward pass, so no copy is requested.
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false);
        try {
            // If the draft_woo_id column is missing, the method ends with every list unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_woo_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfId_1 = 1;
            final int _cursorIndexOfTimestamp = 2;
            final int _cursorIndexOfTimestampHundredths = 3;
            final int _cursorIndexOfCreatedTimestamp = 4;
            final int _cursorIndexOfHeight = 5;
            final int _cursorIndexOfHeightError = 6;
            final int _cursorIndexOfAirtime = 7;
            final int _cursorIndexOfHPower = 8;
            final int _cursorIndexOfRotations = 9;
            // Some names differ from their columns; go by the SELECT list: index 10 is pop, 17 is
            // landing and 21 is fw_model.
            final int _cursorIndexOfPulses = 10;
            final int _cursorIndexOfCrashVelocity = 11;
            final int _cursorIndexOfCrashPower = 12;
            final int _cursorIndexOfPLNoise = 13;
            final int _cursorIndexOfSomCategory = 14;
            final int _cursorIndexOfTrickResult = 15;
            final int _cursorIndexOfScore = 16;
            final int _cursorIndexOfLandingSpeed = 17;
            final int _cursorIndexOfQHData = 18;
            final int _cursorIndexOfRawData = 19;
            final int _cursorIndexOfFirmwareVersion = 20;
            final int _cursorIndexOfWooType = 21;
            final int _cursorIndexOfBatteryLevel = 22;
            final int _cursorIndexOfTemperature = 23;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows whose draft_woo_id is not a key of the array are skipped.
                final ArrayList<DraftWooJumpEntity> _tmpRelation = (ArrayList<DraftWooJumpEntity>) __longSparseArray.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DraftWooJumpEntity _item_1;
                    final Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpDraftWooId;
                    _tmpDraftWooId = _cursor.getLong(_cursorIndexOfId_1);
                    final long _tmpIntakenTimestamp;
                    _tmpIntakenTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                    // id, timestamp_hundredths, height_error, rotations, trick_result, landing,
                    // qh_data, raw_data, fw_version, fw_model, battery and temperature are read
                    // into boxed types or strings so that NULL stays null; the other columns are
                    // read as primitives.
                    final Long _tmpTimestampHundredths;
                    if (_cursor.isNull(_cursorIndexOfTimestampHundredths)) {
                        _tmpTimestampHundredths = null;
                    } else {
                        _tmpTimestampHundredths = _cursor.getLong(_cursorIndexOfTimestampHundredths);
                    }
                    final long _tmpEntityLocalTimeStamp;
                    _tmpEntityLocalTimeStamp = _cursor.getLong(_cursorIndexOfCreatedTimestamp);
                    final float _tmpHeight;
                    _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                    final Float _tmpHeightError;
                    if (_cursor.isNull(_cursorIndexOfHeightError)) {
                        _tmpHeightError = null;
                    } else {
                        _tmpHeightError = _cursor.getFloat(_cursorIndexOfHeightError);
                    }
                    final float _tmpAirtime;
                    _tmpAirtime = _cursor.getFloat(_cursorIndexOfAirtime);
                    final float _tmpHPower;
                    _tmpHPower = _cursor.getFloat(_cursorIndexOfHPower);
                    final String _tmpRotations;
                    if (_cursor.isNull(_cursorIndexOfRotations)) {
                        _tmpRotations = null;
                    } else {
                        _tmpRotations = _cursor.getString(_cursorIndexOfRotations);
                    }
                    final float _tmpPulses;
                    _tmpPulses = _cursor.getFloat(_cursorIndexOfPulses);
                    final float _tmpCrashVelocity;
                    _tmpCrashVelocity = _cursor.getFloat(_cursorIndexOfCrashVelocity);
                    final float _tmpCrashPower;
                    _tmpCrashPower = _cursor.getFloat(_cursorIndexOfCrashPower);
                    final int _tmpPlNoise;
                    _tmpPlNoise = _cursor.getInt(_cursorIndexOfPLNoise);
                    final int _tmpSomCategory;
                    _tmpSomCategory = _cursor.getInt(_cursorIndexOfSomCategory);
                    final String _tmpTrickResult;
                    if (_cursor.isNull(_cursorIndexOfTrickResult)) {
                        _tmpTrickResult = null;
                    } else {
                        _tmpTrickResult = _cursor.getString(_cursorIndexOfTrickResult);
                    }
                    final float _tmpScore;
                    _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                    final String _tmpLandingSpeed;
                    if (_cursor.isNull(_cursorIndexOfLandingSpeed)) {
                        _tmpLandingSpeed = null;
                    } else {
                        _tmpLandingSpeed = _cursor.getString(_cursorIndexOfLandingSpeed);
                    }
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfQHData)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfQHData);
                    }
                    final List _tmpQhData;
                    cache.getClass();
                    // qh_data holds JSON text, which Gson decodes to the list type that this
                    // TypeToken subclass reports. A NULL column yields a null list, not an empty
                    // one, and malformed JSON makes fromJson throw; the finally block still closes
                    // the cursor.
                    final TypeToken _qhDataToken = new StringTypeConvertersBytesDataInlinedFromJsonClosure();
                    _tmpQhData = (List) (_tmp == null ? null : new Gson().fromJson(_tmp, _qhDataToken.getType()));
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfRawData)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfRawData);
                    }
                    final List _tmpRawData;
                    // raw_data is decoded the same way, with its own token and Gson instance.
                    final TypeToken _rawDataToken = new StringTypeConvertersBytesDataInlinedFromJsonClosure();
                    _tmpRawData = (List) (_tmp_1 == null ? null : new Gson().fromJson(_tmp_1, _rawDataToken.getType()));
                    final String _tmpFVersion;
                    if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                        _tmpFVersion = null;
                    } else {
                        _tmpFVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                    }
                    final Integer _tmpWooType;
                    if (_cursor.isNull(_cursorIndexOfWooType)) {
                        _tmpWooType = null;
                    } else {
                        _tmpWooType = _cursor.getInt(_cursorIndexOfWooType);
                    }
                    final Integer _tmpBatteryLevel;
                    if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
                        _tmpBatteryLevel = null;
                    } else {
                        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                    }
                    final Integer _tmpTempValue;
                    if (_cursor.isNull(_cursorIndexOfTemperature)) {
                        _tmpTempValue = null;
                    } else {
                        _tmpTempValue = _cursor.getInt(_cursorIndexOfTemperature);
                    }
                    // The arguments follow the column order 0 to 23.
                    _item_1 = new DraftWooJumpEntity(_tmpId,_tmpDraftWooId,_tmpIntakenTimestamp,_tmpTimestampHundredths,_tmpEntityLocalTimeStamp,_tmpHeight,_tmpHeightError,_tmpAirtime,_tmpHPower,_tmpRotations,_tmpPulses,_tmpCrashVelocity,_tmpCrashPower,_tmpPlNoise,_tmpSomCategory,_tmpTrickResult,_tmpScore,_tmpLandingSpeed,_tmpQhData,_tmpRawData,_tmpFVersion,_tmpWooType,_tmpBatteryLevel,_tmpTempValue);
                    // Jumps are appended in cursor order; with no ORDER BY, that is the order
                    // SQLite returns them.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Runs on the early return and on any exception, including one from JSON decoding.
            _cursor.close();
        }
    }
}
