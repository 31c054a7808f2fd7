/*
 * Implements the app's Room database over five tables: users, sessions, notifications,
 * tracking_points and rides. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and prepares the schema, then hands it to the configured SQLite open-helper factory.
 * When a connection opens, the delegate stores it and starts the invalidation tracker that
 * createInvalidationTracker builds over the same five table names. Each DAO accessor builds its
 * DAO implementation once, passing this database, and caches it in a volatile field. The table
 * layouts appear three times: in the CREATE statements, in onValidateSchema and in the tracker's
 * table list, and all three must stay in step.
 */
package com.zalbevio.woo.data.repository.local;

import android.content.Context;
import android.database.Cursor;

import app.core.data.local.room.dao.NotificationDao;
import app.core.data.local.room.dao.NotificationDao_Impl;
import app.core.data.local.room.dao.RideDao;
import app.core.data.local.room.dao.RideDao_Impl;
import app.core.data.local.room.dao.SessionDao;
import app.core.data.local.room.dao.SessionDao_Impl;
import app.core.data.local.room.dao.TrackingPointDao;
import app.core.data.local.room.dao.TrackingPointDao_Impl;
import app.core.data.local.room.dao.UserDao;
import app.core.data.local.room.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Subclass of AppDatabase that supplies the open helper, the invalidation tracker and the five DAO
 * accessors it overrides; the DAO instances share this database object and therefore its
 * connection and tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until the first call to workoutDao. It is volatile so a thread taking the
  // unlocked fast path sees a fully built instance once another thread has assigned it inside the
  // lock.
  public volatile UserDao userDao;

  // Cached DAO for sessionDao, filled lazily under the same volatile double-checked pattern as the
  // user DAO.
  public volatile SessionDao sessionDao;

  // Cached DAO for deviceDao; a RideDao_Impl is stored here on first use and reused after that.
  public volatile RideDao rideDao;

  // Cached DAO for settingsDao; a TrackingPointDao_Impl is stored here on first use.
  public volatile TrackingPointDao trackingPointDao;

  // Cached DAO for firmwareDao; a NotificationDao_Impl is stored here on first use.
  public volatile NotificationDao notificationDao;

  // Builds the helper that opens the database file. RoomOpenHelper sits between the SQLite helper
  // and the delegate below and decides, on open, whether to create, migrate or validate the
  // schema.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate is the same value that createAllTables
    // writes into room_master_table. RoomOpenHelper compares the stored value against these
    // strings on open, so a schema change must change the hash in both places.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(390000283) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The delegate methods receive SupportSQLiteDatabase; this cast assumes the factory in the
        // configuration produces framework-backed databases, and any other implementation would
        // throw ClassCastException here.
        FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) _db;
        // IF NOT EXISTS lets this run against a file where the table is already present without
        // failing. Only _id is NOT NULL; every other column accepts null, which matches the
        // notNull=false entries checked in onValidateSchema.
        database.execSQL("CREATE TABLE IF NOT EXISTS `users` (`_id` TEXT NOT NULL, `enable_notifications` INTEGER, `following` INTEGER, `followers` INTEGER, `progression` TEXT, `is_following` INTEGER, `details` TEXT, `game_type` TEXT, `pro` TEXT, `overall` TEXT, PRIMARY KEY(`_id`))");
        // Sixty-nine columns with only _id as primary key; the HashMap in onValidateSchema is
        // sized 69 to match, and each column added here needs a matching Column entry there or
        // validation fails.
        database.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `likes` TEXT, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `privacy` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `spot_id` TEXT, `quiver_record_id` INTEGER, `gps` TEXT, `tracking_points` TEXT, PRIMARY KEY(`_id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`_id` TEXT NOT NULL, `sender` TEXT, `receiver` TEXT, `sender_name` TEXT, `sender_last_name` TEXT, `sender_image` TEXT, `session_name` TEXT, `session_image` TEXT, `item` TEXT, `type` TEXT, `created` INTEGER, `read` INTEGER, `content` TEXT, PRIMARY KEY(`_id`))");
        // AUTOINCREMENT makes SQLite hand out ids above any ever used, so ids of deleted rows are
        // not reused; the same id column is declared INTEGER, not null, primary key position 1 in
        // validation.
        database.execSQL("CREATE TABLE IF NOT EXISTS `tracking_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `latitude` REAL, `longitude` REAL, `altitude` REAL, `speed` REAL, `course` REAL, `horizontal_accuracy` REAL, `vertical_accuracy` REAL)");
        // date_start and date_end are NOT NULL here, and onValidateSchema expects notNull=true for
        // both, so the two places must change together.
        database.execSQL("CREATE TABLE IF NOT EXISTS `rides` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_start` INTEGER NOT NULL, `date_end` INTEGER NOT NULL)");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads on later
        // opens to detect a schema change.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so re-running creation
        // overwrites the hash instead of adding a second row.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9010df6313d77f99b2b8c36a52c91f5f')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Same framework cast as in createAllTables, with the same requirement on the helper
        // factory.
        FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) _db;
        // Drops the five entity tables; none declares foreign keys, so the drop order has no
        // effect. room_master_table is not dropped here.
        database.execSQL("DROP TABLE IF EXISTS `users`");
        database.execSQL("DROP TABLE IF EXISTS `sessions`");
        database.execSQL("DROP TABLE IF EXISTS `notifications`");
        database.execSQL("DROP TABLE IF EXISTS `tracking_points`");
        database.execSQL("DROP TABLE IF EXISTS `rides`");
        // mCallbacks may be null when no callbacks were registered, so the null check comes before
        // the loop.
        if (mCallbacks != null) {
          // The size is read once before the loop; callbacks added during iteration are not called
          // in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null-guarded loop as in dropAllTables, here forwarding the creation event to each
        // callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the opened connection, starts the invalidation tracker and notifies the registered callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker starts and before callbacks run, so code
        // reached from either of them can already use mDatabase.
        mDatabase = _db;
        // Sets up change tracking on this connection for the five tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, after the connection and tracker are ready, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops leftover FTS content sync triggers before migrating.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Trigger names are collected into a list first and dropped only after the cursor is
        // closed, so no DROP TRIGGER changes sqlite_master while the query over it is still being
        // read.
        List<String> _existingTriggers = new ArrayList<>();
        FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) _db;
        // Lists every trigger in the database; column 0 of each row is the trigger name.
        Cursor _cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _existingTriggers) {
          // Only triggers whose names start with this prefix are dropped; all other triggers stay
          // in place. With no matching triggers the loop does nothing.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            database.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // Compares the expected table layouts with the ones found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column is built from name, declared type, not-null flag, primary key
        // position (1 for the single key column, 0 otherwise), default value (null here) and a
        // creation source. The map is sized to the ten columns of users.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(10);
        _columnsUsers.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsUsers.put("enable_notifications", new TableInfo.Column("enable_notifications", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("following", new TableInfo.Column("following", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("followers", new TableInfo.Column("followers", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("progression", new TableInfo.Column("progression", "TEXT", false, 0, null, 1));
        _columnsUsers.put("is_following", new TableInfo.Column("is_following", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
        _columnsUsers.put("game_type", new TableInfo.Column("game_type", "TEXT", false, 0, null, 1));
        _columnsUsers.put("pro", new TableInfo.Column("pro", "TEXT", false, 0, null, 1));
        _columnsUsers.put("overall", new TableInfo.Column("overall", "TEXT", false, 0, null, 1));
        // Empty foreign key and index sets mean the stored table must also have none of either to
        // count as equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the current layout of users from the open database so it can be compared with the
        // expected one built above.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // The method returns at the first table that differs, so later tables are not checked. The
        // message names the table and its model class and prints both layouts for diagnosis.
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.zalbevio.woo.data.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Sized for the 69 columns declared in the CREATE statement for sessions.
        final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(69);
        _columnsSessions.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsSessions.put("garmin_id", new TableInfo.Column("garmin_id", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSessions.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("pictures", new TableInfo.Column("pictures", "TEXT", false, 0, null, 1));
        _columnsSessions.put("woo_firmware_version", new TableInfo.Column("woo_firmware_version", "TEXT", false, 0, null, 1));
        _columnsSessions.put("woo_id", new TableInfo.Column("woo_id", "TEXT", false, 0, null, 1));
        _columnsSessions.put("woo_firmware_mode", new TableInfo.Column("woo_firmware_mode", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("number_of_airs", new TableInfo.Column("number_of_airs", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("total_air_time", new TableInfo.Column("total_air_time", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_air_time", new TableInfo.Column("max_air_time", "REAL", false, 0, null, 1));
        _columnsSessions.put("total_height", new TableInfo.Column("total_height", "REAL", false, 0, null, 1));
        _columnsSessions.put("highest_air", new TableInfo.Column("highest_air", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_g_force", new TableInfo.Column("max_g_force", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_h_power", new TableInfo.Column("max_h_power", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_crash_velocity", new TableInfo.Column("max_crash_velocity", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_crash_power", new TableInfo.Column("max_crash_power", "REAL", false, 0, null, 1));
        _columnsSessions.put("total_comments", new TableInfo.Column("total_comments", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("total_likes", new TableInfo.Column("total_likes", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, 1));
        _columnsSessions.put("airs", new TableInfo.Column("airs", "TEXT", false, 0, null, 1));
        _columnsSessions.put("spot", new TableInfo.Column("spot", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user_last_name", new TableInfo.Column("user_last_name", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user_pictures", new TableInfo.Column("user_pictures", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user_pro", new TableInfo.Column("user_pro", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("spot_name", new TableInfo.Column("spot_name", "TEXT", false, 0, null, 1));
        _columnsSessions.put("spot_country", new TableInfo.Column("spot_country", "TEXT", false, 0, null, 1));
        _columnsSessions.put("spot_continent", new TableInfo.Column("spot_continent", "TEXT", false, 0, null, 1));
        _columnsSessions.put("spot_lat", new TableInfo.Column("spot_lat", "REAL", false, 0, null, 1));
        _columnsSessions.put("spot_lng", new TableInfo.Column("spot_lng", "REAL", false, 0, null, 1));
        _columnsSessions.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("game_type", new TableInfo.Column("game_type", "TEXT", false, 0, null, 1));
        _columnsSessions.put("different_tricks", new TableInfo.Column("different_tricks", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("best_trick", new TableInfo.Column("best_trick", "TEXT", false, 0, null, 1));
        _columnsSessions.put("session_score", new TableInfo.Column("session_score", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_score", new TableInfo.Column("max_score", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_airtime_score", new TableInfo.Column("max_airtime_score", "REAL", false, 0, null, 1));
        _columnsSessions.put("taggings", new TableInfo.Column("taggings", "TEXT", false, 0, null, 1));
        _columnsSessions.put("hashtags", new TableInfo.Column("hashtags", "TEXT", false, 0, null, 1));
        _columnsSessions.put("commented", new TableInfo.Column("commented", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("personal_record", new TableInfo.Column("personal_record", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("quiver", new TableInfo.Column("quiver", "TEXT", false, 0, null, 1));
        _columnsSessions.put("board_type", new TableInfo.Column("board_type", "TEXT", false, 0, null, 1));
        _columnsSessions.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, 1));
        _columnsSessions.put("achievements", new TableInfo.Column("achievements", "TEXT", false, 0, null, 1));
        _columnsSessions.put("pro", new TableInfo.Column("pro", "TEXT", false, 0, null, 1));
        _columnsSessions.put("tc", new TableInfo.Column("tc", "TEXT", false, 0, null, 1));
        _columnsSessions.put("achievements_to_celebrate", new TableInfo.Column("achievements_to_celebrate", "TEXT", false, 0, null, 1));
        _columnsSessions.put("total_time_in_water", new TableInfo.Column("total_time_in_water", "REAL", false, 0, null, 1));
        _columnsSessions.put("total_distance", new TableInfo.Column("total_distance", "REAL", false, 0, null, 1));
        _columnsSessions.put("total_distance_1hr", new TableInfo.Column("total_distance_1hr", "REAL", false, 0, null, 1));
        _columnsSessions.put("number_of_tacks", new TableInfo.Column("number_of_tacks", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("longest_tack", new TableInfo.Column("longest_tack", "REAL", false, 0, null, 1));
        _columnsSessions.put("tack_image_url", new TableInfo.Column("tack_image_url", "TEXT", false, 0, null, 1));
        _columnsSessions.put("max_upwind_angle", new TableInfo.Column("max_upwind_angle", "REAL", false, 0, null, 1));
        _columnsSessions.put("speed_500m", new TableInfo.Column("speed_500m", "REAL", false, 0, null, 1));
        _columnsSessions.put("speed_avg", new TableInfo.Column("speed_avg", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_speed", new TableInfo.Column("max_speed", "REAL", false, 0, null, 1));
        _columnsSessions.put("tacks", new TableInfo.Column("tacks", "TEXT", false, 0, null, 1));
        _columnsSessions.put("longest_distance", new TableInfo.Column("longest_distance", "REAL", false, 0, null, 1));
        _columnsSessions.put("spot_id", new TableInfo.Column("spot_id", "TEXT", false, 0, null, 1));
        _columnsSessions.put("quiver_record_id", new TableInfo.Column("quiver_record_id", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("gps", new TableInfo.Column("gps", "TEXT", false, 0, null, 1));
        _columnsSessions.put("tracking_points", new TableInfo.Column("tracking_points", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
        // Same comparison as for users; a mismatch here stops validation before notifications,
        // tracking_points and rides are read.
        if (!_infoSessions.equals(_existingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sessions(com.zalbevio.woo.data.model.Session).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        // Thirteen columns, matching the CREATE statement for notifications; only _id is not null
        // and is primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(13);
        _columnsNotifications.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsNotifications.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("sender_last_name", new TableInfo.Column("sender_last_name", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("sender_image", new TableInfo.Column("sender_image", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("session_name", new TableInfo.Column("session_name", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("session_image", new TableInfo.Column("session_image", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.zalbevio.woo.data.model.Notification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // The id column is expected as INTEGER, not null, primary key position 1, which is how the
        // AUTOINCREMENT declaration is read back.
        final HashMap<String, TableInfo.Column> _columnsTrackingPoints = new HashMap<String, TableInfo.Column>(9);
        _columnsTrackingPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrackingPoints.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columnsTrackingPoints.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("course", new TableInfo.Column("course", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("horizontal_accuracy", new TableInfo.Column("horizontal_accuracy", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("vertical_accuracy", new TableInfo.Column("vertical_accuracy", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingPoints = new TableInfo("tracking_points", _columnsTrackingPoints, _foreignKeysTrackingPoints, _indicesTrackingPoints);
        final TableInfo _existingTrackingPoints = TableInfo.read(_db, "tracking_points");
        if (!_infoTrackingPoints.equals(_existingTrackingPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "tracking_points(com.zalbevio.woo.data.model.TrackingPoint).\n"
                  + " Expected:\n" + _infoTrackingPoints + "\n"
                  + " Found:\n" + _existingTrackingPoints);
        }
        // Three columns for rides; unlike the other tables, the two date columns are expected not
        // null, matching their NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsRides = new HashMap<String, TableInfo.Column>(3);
        _columnsRides.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRides.put("date_start", new TableInfo.Column("date_start", "INTEGER", true, 0, null, 1));
        _columnsRides.put("date_end", new TableInfo.Column("date_end", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRides = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRides = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRides = new TableInfo("rides", _columnsRides, _foreignKeysRides, _indicesRides);
        final TableInfo _existingRides = TableInfo.read(_db, "rides");
        if (!_infoRides.equals(_existingRides)) {
          return new RoomOpenHelper.ValidationResult(false, "rides(com.zalbevio.woo.data.model.Ride).\n"
                  + " Expected:\n" + _infoRides + "\n"
                  + " Found:\n" + _existingRides);
        }
        // Reached only when all five tables matched; a true result with no message lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is done after a migration; the method exists only to satisfy the delegate
      // contract.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "9010df6313d77f99b2b8c36a52c91f5f", "b6ab269d6dc018b4dc065f599ec5cb67");
    // The context and file name come from the DatabaseConfiguration passed in; the name is passed
    // on unchanged, including when it is null.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected here with IllegalArgumentException before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Wraps context, name and the RoomOpenHelper callback into the configuration the SQLite layer
    // expects.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides which SupportSQLiteOpenHelper implementation is
    // used; the delegate's casts require it to produce framework databases.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that watches the listed tables for changes made through this database.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The five table names must match the created tables; a table left out of this list would not
    // be tracked for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","sessions","notifications","tracking_points","rides");
  }

  // Returns the UserDao. Trace: on the first call userDao is null, so the thread locks this, sees
  // null again, builds UserDao_Impl and returns it. Later calls see a non-null value and return at
  // once without locking.
  @Override
  public UserDao workoutDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two threads that both missed the fast path
        // from each building an instance; the one that enters second finds the field set.
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

  // Returns the SessionDao, built once with this database and cached; same locking pattern as
  // workoutDao.
  @Override
  public SessionDao sessionDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new SessionDao_Impl(this);
        }
        return sessionDao;
      }
    }
  }

  // Returns the RideDao, built once as RideDao_Impl and cached in rideDao.
  @Override
  public RideDao deviceDao() {
    if (rideDao != null) {
      return rideDao;
    } else {
      synchronized(this) {
        if(rideDao == null) {
          rideDao = new RideDao_Impl(this);
        }
        return rideDao;
      }
    }
  }

  // Returns the TrackingPointDao, built once as TrackingPointDao_Impl and cached in
  // trackingPointDao.
  @Override
  public TrackingPointDao settingsDao() {
    if (trackingPointDao != null) {
      return trackingPointDao;
    } else {
      synchronized(this) {
        if(trackingPointDao == null) {
          trackingPointDao = new TrackingPointDao_Impl(this);
        }
        return trackingPointDao;
      }
    }
  }

  // Returns the NotificationDao, built once as NotificationDao_Impl and cached in notificationDao.
  @Override
  public NotificationDao firmwareDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDao_Impl(this);
        }
        return notificationDao;
      }
    }
  }
}
