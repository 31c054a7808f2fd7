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

import s0.w.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile UserDao userDao;

  public volatile SessionDao sessionDao;

  public volatile RideDao rideDao;

  public volatile TrackingPointDao trackingPointDao;

  public volatile NotificationDao notificationDao;

  @Override
  public s0.y.a.c a(s0.w.a configuration) {
    final s0.w.i _openCallback = new s0.w.i(configuration, new s0.w.i.a(390000283) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void a(s0.y.a.b _db) {
        s0.y.a.g.a database = (s0.y.a.g.a) _db;
        database.i.execSQL("CREATE TABLE IF NOT EXISTS `users` (`_id` TEXT NOT NULL, `enable_notifications` INTEGER, `following` INTEGER, `followers` INTEGER, `progression` TEXT, `is_following` INTEGER, `details` TEXT, `game_type` TEXT, `pro` TEXT, `overall` TEXT, PRIMARY KEY(`_id`))");
        database.i.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `likes` TEXT, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `privacy` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `spot_id` TEXT, `quiver_record_id` INTEGER, `gps` TEXT, `tracking_points` TEXT, PRIMARY KEY(`_id`))");
        database.i.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`_id` TEXT NOT NULL, `sender` TEXT, `receiver` TEXT, `sender_name` TEXT, `sender_last_name` TEXT, `sender_image` TEXT, `session_name` TEXT, `session_image` TEXT, `item` TEXT, `type` TEXT, `created` INTEGER, `read` INTEGER, `content` TEXT, PRIMARY KEY(`_id`))");
        database.i.execSQL("CREATE TABLE IF NOT EXISTS `tracking_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `latitude` REAL, `longitude` REAL, `altitude` REAL, `speed` REAL, `course` REAL, `horizontal_accuracy` REAL, `vertical_accuracy` REAL)");
        database.i.execSQL("CREATE TABLE IF NOT EXISTS `rides` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_start` INTEGER NOT NULL, `date_end` INTEGER NOT NULL)");
        database.i.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.i.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9010df6313d77f99b2b8c36a52c91f5f')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void b(s0.y.a.b _db) {
        s0.y.a.g.a database = (s0.y.a.g.a) _db;
        database.i.execSQL("DROP TABLE IF EXISTS `users`");
        database.i.execSQL("DROP TABLE IF EXISTS `sessions`");
        database.i.execSQL("DROP TABLE IF EXISTS `notifications`");
        database.i.execSQL("DROP TABLE IF EXISTS `tracking_points`");
        database.i.execSQL("DROP TABLE IF EXISTS `rides`");
        if (h_2 != null) {
          for (int _i = 0, _size = h_2.size(); _i < _size; _i++) {
            h_2.get(_i).b();
          }
        }
      }

      // Drops leftover FTS content sync triggers before migrating.
      @Override
      public void d(s0.y.a.b _db) {
        List<String> _existingTriggers = new ArrayList<>();
        s0.y.a.g.a database = (s0.y.a.g.a) _db;
        Cursor _cursor = database.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _existingTriggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            database.i.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // Compares the expected table layouts with the ones found in the database.
      @Override
      public s0.w.i.b e(s0.y.a.b _db) {
        final HashMap<String, s0.w.p.c.a> _columnsUsers = new HashMap<String, s0.w.p.c.a>(10);
        _columnsUsers.put("_id", new s0.w.p.c.a("_id", "TEXT", true, 1, null, 1));
        _columnsUsers.put("enable_notifications", new s0.w.p.c.a("enable_notifications", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("following", new s0.w.p.c.a("following", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("followers", new s0.w.p.c.a("followers", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("progression", new s0.w.p.c.a("progression", "TEXT", false, 0, null, 1));
        _columnsUsers.put("is_following", new s0.w.p.c.a("is_following", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("details", new s0.w.p.c.a("details", "TEXT", false, 0, null, 1));
        _columnsUsers.put("game_type", new s0.w.p.c.a("game_type", "TEXT", false, 0, null, 1));
        _columnsUsers.put("pro", new s0.w.p.c.a("pro", "TEXT", false, 0, null, 1));
        _columnsUsers.put("overall", new s0.w.p.c.a("overall", "TEXT", false, 0, null, 1));
        final HashSet<s0.w.p.c.b> _foreignKeysUsers = new HashSet<s0.w.p.c.b>(0);
        final HashSet<s0.w.p.c.d> _indicesUsers = new HashSet<s0.w.p.c.d>(0);
        final s0.w.p.c _infoUsers = new s0.w.p.c("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final s0.w.p.c _existingUsers = s0.w.p.c.a(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new s0.w.i.b(false, "users(com.zalbevio.woo.data.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, s0.w.p.c.a> _columnsSessions = new HashMap<String, s0.w.p.c.a>(69);
        _columnsSessions.put("_id", new s0.w.p.c.a("_id", "TEXT", true, 1, null, 1));
        _columnsSessions.put("garmin_id", new s0.w.p.c.a("garmin_id", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("created", new s0.w.p.c.a("created", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("name", new s0.w.p.c.a("name", "TEXT", false, 0, null, 1));
        _columnsSessions.put("time", new s0.w.p.c.a("time", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("pictures", new s0.w.p.c.a("pictures", "TEXT", false, 0, null, 1));
        _columnsSessions.put("woo_firmware_version", new s0.w.p.c.a("woo_firmware_version", "TEXT", false, 0, null, 1));
        _columnsSessions.put("woo_id", new s0.w.p.c.a("woo_id", "TEXT", false, 0, null, 1));
        _columnsSessions.put("woo_firmware_mode", new s0.w.p.c.a("woo_firmware_mode", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("points", new s0.w.p.c.a("points", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("number_of_airs", new s0.w.p.c.a("number_of_airs", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("total_air_time", new s0.w.p.c.a("total_air_time", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_air_time", new s0.w.p.c.a("max_air_time", "REAL", false, 0, null, 1));
        _columnsSessions.put("total_height", new s0.w.p.c.a("total_height", "REAL", false, 0, null, 1));
        _columnsSessions.put("highest_air", new s0.w.p.c.a("highest_air", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_g_force", new s0.w.p.c.a("max_g_force", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_h_power", new s0.w.p.c.a("max_h_power", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_crash_velocity", new s0.w.p.c.a("max_crash_velocity", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_crash_power", new s0.w.p.c.a("max_crash_power", "REAL", false, 0, null, 1));
        _columnsSessions.put("total_comments", new s0.w.p.c.a("total_comments", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("total_likes", new s0.w.p.c.a("total_likes", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("liked", new s0.w.p.c.a("liked", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("likes", new s0.w.p.c.a("likes", "TEXT", false, 0, null, 1));
        _columnsSessions.put("airs", new s0.w.p.c.a("airs", "TEXT", false, 0, null, 1));
        _columnsSessions.put("spot", new s0.w.p.c.a("spot", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user", new s0.w.p.c.a("user", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user_name", new s0.w.p.c.a("user_name", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user_last_name", new s0.w.p.c.a("user_last_name", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user_pictures", new s0.w.p.c.a("user_pictures", "TEXT", false, 0, null, 1));
        _columnsSessions.put("user_pro", new s0.w.p.c.a("user_pro", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("spot_name", new s0.w.p.c.a("spot_name", "TEXT", false, 0, null, 1));
        _columnsSessions.put("spot_country", new s0.w.p.c.a("spot_country", "TEXT", false, 0, null, 1));
        _columnsSessions.put("spot_continent", new s0.w.p.c.a("spot_continent", "TEXT", false, 0, null, 1));
        _columnsSessions.put("spot_lat", new s0.w.p.c.a("spot_lat", "REAL", false, 0, null, 1));
        _columnsSessions.put("spot_lng", new s0.w.p.c.a("spot_lng", "REAL", false, 0, null, 1));
        _columnsSessions.put("duration", new s0.w.p.c.a("duration", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("game_type", new s0.w.p.c.a("game_type", "TEXT", false, 0, null, 1));
        _columnsSessions.put("different_tricks", new s0.w.p.c.a("different_tricks", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("best_trick", new s0.w.p.c.a("best_trick", "TEXT", false, 0, null, 1));
        _columnsSessions.put("session_score", new s0.w.p.c.a("session_score", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_score", new s0.w.p.c.a("max_score", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_airtime_score", new s0.w.p.c.a("max_airtime_score", "REAL", false, 0, null, 1));
        _columnsSessions.put("taggings", new s0.w.p.c.a("taggings", "TEXT", false, 0, null, 1));
        _columnsSessions.put("hashtags", new s0.w.p.c.a("hashtags", "TEXT", false, 0, null, 1));
        _columnsSessions.put("commented", new s0.w.p.c.a("commented", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("personal_record", new s0.w.p.c.a("personal_record", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("quiver", new s0.w.p.c.a("quiver", "TEXT", false, 0, null, 1));
        _columnsSessions.put("board_type", new s0.w.p.c.a("board_type", "TEXT", false, 0, null, 1));
        _columnsSessions.put("privacy", new s0.w.p.c.a("privacy", "TEXT", false, 0, null, 1));
        _columnsSessions.put("achievements", new s0.w.p.c.a("achievements", "TEXT", false, 0, null, 1));
        _columnsSessions.put("pro", new s0.w.p.c.a("pro", "TEXT", false, 0, null, 1));
        _columnsSessions.put("tc", new s0.w.p.c.a("tc", "TEXT", false, 0, null, 1));
        _columnsSessions.put("achievements_to_celebrate", new s0.w.p.c.a("achievements_to_celebrate", "TEXT", false, 0, null, 1));
        _columnsSessions.put("total_time_in_water", new s0.w.p.c.a("total_time_in_water", "REAL", false, 0, null, 1));
        _columnsSessions.put("total_distance", new s0.w.p.c.a("total_distance", "REAL", false, 0, null, 1));
        _columnsSessions.put("total_distance_1hr", new s0.w.p.c.a("total_distance_1hr", "REAL", false, 0, null, 1));
        _columnsSessions.put("number_of_tacks", new s0.w.p.c.a("number_of_tacks", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("longest_tack", new s0.w.p.c.a("longest_tack", "REAL", false, 0, null, 1));
        _columnsSessions.put("tack_image_url", new s0.w.p.c.a("tack_image_url", "TEXT", false, 0, null, 1));
        _columnsSessions.put("max_upwind_angle", new s0.w.p.c.a("max_upwind_angle", "REAL", false, 0, null, 1));
        _columnsSessions.put("speed_500m", new s0.w.p.c.a("speed_500m", "REAL", false, 0, null, 1));
        _columnsSessions.put("speed_avg", new s0.w.p.c.a("speed_avg", "REAL", false, 0, null, 1));
        _columnsSessions.put("max_speed", new s0.w.p.c.a("max_speed", "REAL", false, 0, null, 1));
        _columnsSessions.put("tacks", new s0.w.p.c.a("tacks", "TEXT", false, 0, null, 1));
        _columnsSessions.put("longest_distance", new s0.w.p.c.a("longest_distance", "REAL", false, 0, null, 1));
        _columnsSessions.put("spot_id", new s0.w.p.c.a("spot_id", "TEXT", false, 0, null, 1));
        _columnsSessions.put("quiver_record_id", new s0.w.p.c.a("quiver_record_id", "INTEGER", false, 0, null, 1));
        _columnsSessions.put("gps", new s0.w.p.c.a("gps", "TEXT", false, 0, null, 1));
        _columnsSessions.put("tracking_points", new s0.w.p.c.a("tracking_points", "TEXT", false, 0, null, 1));
        final HashSet<s0.w.p.c.b> _foreignKeysSessions = new HashSet<s0.w.p.c.b>(0);
        final HashSet<s0.w.p.c.d> _indicesSessions = new HashSet<s0.w.p.c.d>(0);
        final s0.w.p.c _infoSessions = new s0.w.p.c("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final s0.w.p.c _existingSessions = s0.w.p.c.a(_db, "sessions");
        if (!_infoSessions.equals(_existingSessions)) {
          return new s0.w.i.b(false, "sessions(com.zalbevio.woo.data.model.Session).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        final HashMap<String, s0.w.p.c.a> _columnsNotifications = new HashMap<String, s0.w.p.c.a>(13);
        _columnsNotifications.put("_id", new s0.w.p.c.a("_id", "TEXT", true, 1, null, 1));
        _columnsNotifications.put("sender", new s0.w.p.c.a("sender", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("receiver", new s0.w.p.c.a("receiver", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("sender_name", new s0.w.p.c.a("sender_name", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("sender_last_name", new s0.w.p.c.a("sender_last_name", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("sender_image", new s0.w.p.c.a("sender_image", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("session_name", new s0.w.p.c.a("session_name", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("session_image", new s0.w.p.c.a("session_image", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("item", new s0.w.p.c.a("item", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("type", new s0.w.p.c.a("type", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("created", new s0.w.p.c.a("created", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("read", new s0.w.p.c.a("read", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("content", new s0.w.p.c.a("content", "TEXT", false, 0, null, 1));
        final HashSet<s0.w.p.c.b> _foreignKeysNotifications = new HashSet<s0.w.p.c.b>(0);
        final HashSet<s0.w.p.c.d> _indicesNotifications = new HashSet<s0.w.p.c.d>(0);
        final s0.w.p.c _infoNotifications = new s0.w.p.c("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final s0.w.p.c _existingNotifications = s0.w.p.c.a(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new s0.w.i.b(false, "notifications(com.zalbevio.woo.data.model.Notification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        final HashMap<String, s0.w.p.c.a> _columnsTrackingPoints = new HashMap<String, s0.w.p.c.a>(9);
        _columnsTrackingPoints.put("id", new s0.w.p.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsTrackingPoints.put("timestamp", new s0.w.p.c.a("timestamp", "INTEGER", false, 0, null, 1));
        _columnsTrackingPoints.put("latitude", new s0.w.p.c.a("latitude", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("longitude", new s0.w.p.c.a("longitude", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("altitude", new s0.w.p.c.a("altitude", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("speed", new s0.w.p.c.a("speed", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("course", new s0.w.p.c.a("course", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("horizontal_accuracy", new s0.w.p.c.a("horizontal_accuracy", "REAL", false, 0, null, 1));
        _columnsTrackingPoints.put("vertical_accuracy", new s0.w.p.c.a("vertical_accuracy", "REAL", false, 0, null, 1));
        final HashSet<s0.w.p.c.b> _foreignKeysTrackingPoints = new HashSet<s0.w.p.c.b>(0);
        final HashSet<s0.w.p.c.d> _indicesTrackingPoints = new HashSet<s0.w.p.c.d>(0);
        final s0.w.p.c _infoTrackingPoints = new s0.w.p.c("tracking_points", _columnsTrackingPoints, _foreignKeysTrackingPoints, _indicesTrackingPoints);
        final s0.w.p.c _existingTrackingPoints = s0.w.p.c.a(_db, "tracking_points");
        if (!_infoTrackingPoints.equals(_existingTrackingPoints)) {
          return new s0.w.i.b(false, "tracking_points(com.zalbevio.woo.data.model.TrackingPoint).\n"
                  + " Expected:\n" + _infoTrackingPoints + "\n"
                  + " Found:\n" + _existingTrackingPoints);
        }
        final HashMap<String, s0.w.p.c.a> _columnsRides = new HashMap<String, s0.w.p.c.a>(3);
        _columnsRides.put("id", new s0.w.p.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsRides.put("date_start", new s0.w.p.c.a("date_start", "INTEGER", true, 0, null, 1));
        _columnsRides.put("date_end", new s0.w.p.c.a("date_end", "INTEGER", true, 0, null, 1));
        final HashSet<s0.w.p.c.b> _foreignKeysRides = new HashSet<s0.w.p.c.b>(0);
        final HashSet<s0.w.p.c.d> _indicesRides = new HashSet<s0.w.p.c.d>(0);
        final s0.w.p.c _infoRides = new s0.w.p.c("rides", _columnsRides, _foreignKeysRides, _indicesRides);
        final s0.w.p.c _existingRides = s0.w.p.c.a(_db, "rides");
        if (!_infoRides.equals(_existingRides)) {
          return new s0.w.i.b(false, "rides(com.zalbevio.woo.data.model.Ride).\n"
                  + " Expected:\n" + _infoRides + "\n"
                  + " Found:\n" + _existingRides);
        }
        return new s0.w.i.b(true, null);
      }

      @Override
      public void c(s0.y.a.b _db) {
      }
    }, "9010df6313d77f99b2b8c36a52c91f5f", "b6ab269d6dc018b4dc065f599ec5cb67");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final s0.y.a.c.b _sqliteConfig = new s0.y.a.c.b(_context, _name, _openCallback);
    final s0.y.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public f d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f(this, _shadowTablesMap, _viewTables, "users","sessions","notifications","tracking_points","rides");
  }

  @Override
  public UserDao workoutDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao_Impl(this);
        }
        return userDao;
      }
    }
  }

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
