/*
 * Builds, tears down, opens and checks the SQLite schema for whichever of four databases an
 * instance was built for, choosing each step by the integer passed to the constructor. Every
 * lifecycle method switches on that integer and then acts on the matching concrete database
 * object. createAllTables writes the tables, indexes and an identity row, and dropAllTables
 * removes the same tables. onOpen attaches the opened connection to the database object and starts
 * its tracker. onValidateSchema rebuilds the expected layout of every table and compares it with
 * what the connection reports. The table lists in createAllTables, dropAllTables and
 * onValidateSchema must be kept in step with each other for each branch.
 */
package work.db.migration;

import app.bindings.AppDatabase;

import com.zalbevio.woo.data.repository.local.CacheDatabase_Impl;
import com.zalbevio.woo.data.repository.local.LegacyDatabase_Impl;
import com.zalbevio.woo.data.repository.local.PersistentDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * Open-helper delegate shared by several databases: 0 is the work manager database,
 * 1 the cache database, 2 the legacy database and any other value the persistent database.
 */
public final class SchemaOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Chosen once in the constructor and never changed. Every switch in this class reads it, so
     * one instance always works on the same database. Any value other than 0, 1 or 2, for example
     * 3 or -1, goes to the default branch.
     */
    public final int databaseId;

    /**
     * Each switch branch casts this to a concrete implementation class, such as WorkDatabase_Impl
     * for 0 or PersistentDatabase_Impl for the default. If the object passed in does not match
     * databaseId, the cast throws ClassCastException the first time dropAllTables, onCreate or
     * onOpen runs.
     */
    public final RoomDatabase database;

    /**
     * The version goes to the superclass unchanged, and the third argument becomes databaseId. The
     * caller must pair the database object with the matching id, because nothing here checks that
     * they agree.
     */
    public SchemaOpenHelperDelegate(RoomDatabase database, int version, int any) {
        super(version);
        this.databaseId = any;
        this.database = database;
    }

    /**
     * Runs every statement with IF NOT EXISTS, so running it on a database that already has these
     * tables leaves them as they are and does not fail. It ends by writing the identity row for
     * the branch that ran.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only one branch runs. Each branch ends with break, so one database's tables never get
        // created in another database's file.
        switch (databaseId) {
            case 0:
                // Uses a two-column primary key, so the same pair of ids can appear only once.
                // Both foreign keys point at WorkSpec.id with CASCADE on update and delete, so
                // removing a WorkSpec row also removes its dependency rows once foreign keys are
                // enforced, which onOpen turns on for this branch.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

                // Indexes the first key column on its own. This matches the index set that
                // onValidateSchema expects for this table.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");

                // The second key column is not the leading column of the composite primary key, so
                // this separate index covers lookups by prerequisite_id alone.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");

                // Declares 25 columns. Only input_merger_class_name, required_network_type and
                // content_uri_triggers can be NULL. Tables created earlier in this branch already
                // refer to WorkSpec by name. SQLite only resolves foreign key targets when rows
                // are written, so creating WorkSpec after them does not fail.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");

                // Both WorkSpec indexes must keep exactly these names and columns.
                // onValidateSchema compares the index set by name and column list.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");

                // The second of the two indexes that onValidateSchema expects on WorkSpec.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");

                // The key is (tag, work_spec_id), so one work spec can carry many tags but the
                // same tag only once. Its rows cascade with their WorkSpec row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

                // The composite key starts with tag, so lookups by work_spec_id alone use this
                // index.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");

                // Uses a single-column key, so each work spec has at most one system id row. The
                // table has no extra index, and onValidateSchema expects an empty index set for
                // it.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

                // Laid out the same way as WorkTag, with a (name, work_spec_id) key and a
                // cascading link to WorkSpec.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

                // Covers lookups by work_spec_id, which is the second column of the composite key.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");

                // Holds one progress blob per work spec. progress is NOT NULL, so an empty value
                // has to be stored as a zero-length blob, not as NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

                // Stands apart from the other tables: it has no foreign key and no index.
                // long_value may be NULL while key may not.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");

                // Every branch creates this same bookkeeping table, so each database file carries
                // one.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

                // INSERT OR REPLACE at the fixed id 42 overwrites any earlier row, so the table
                // never holds more than one identity row. If this branch's table layout changes,
                // this string must change along with it.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");

                break;
            case 1:
                // All columns except _id are nullable. This matches the false notNull flags that
                // onValidateSchema sets for every other column of users.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `users` (`_id` TEXT NOT NULL, `enable_notifications` INTEGER, `following` INTEGER, `followers` INTEGER, `progression` TEXT, `is_following` INTEGER, `details` TEXT, `game_type` TEXT, `pro` TEXT, `overall` TEXT, PRIMARY KEY(`_id`))");

                // Five columns, with id as the only NOT NULL column and the primary key.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user_details_small` (`id` TEXT NOT NULL, `avatar` TEXT, `first_name` TEXT, `last_name` TEXT, `is_following` INTEGER, PRIMARY KEY(`id`))");

                // Has 66 columns, and only _id is NOT NULL. The default branch builds a different
                // table with the same name, tracking_points, inside a separate database, so the
                // two names never collide.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))");

                // Same bookkeeping table as the other branches, created here inside the cache
                // database.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

                // Writes this branch's own identity string over whatever row 42 held before.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae7d6be3e2e7c51149d9db77c0e49901')");

                break;
            case 2:
                // Matches the sessions statement in branch 1 column for column. onValidateSchema
                // checks both branches against identical expected layouts, so an edit to one
                // statement has to be repeated in the other.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))");

                // Creates this database's own bookkeeping table.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

                // Each branch writes its own identity string, so the legacy and cache files carry
                // different strings even though both have a sessions table.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffa8888977079ef0d04dc88ad0d9cf31')");

                break;
            default:
                // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. That is why
                // onValidateSchema expects notNull false for id here while still giving it key
                // position 1.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_at` INTEGER NOT NULL, `recorded_at` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");

                // draft_id is a plain NOT NULL integer with no foreign key clause. The link to
                // drafts is therefore not enforced by SQLite, and deleting a draft leaves its gps
                // rows in place.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `drafts_gps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_id` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `average_speed` REAL NOT NULL, `max_speed` REAL NOT NULL)");

                // draft_gps_id refers to drafts_gps only by value, with no foreign key. Altitude,
                // speed, course and both accuracy columns may be NULL, while time and position may
                // not.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `drafts_gps_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_gps_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, `speed` REAL, `course` REAL, `horizontal_accuracy` REAL, `vertical_accuracy` REAL)");

                // Every column is NOT NULL, so a draft row of this kind needs all eight values
                // when it is inserted.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `drafts_woo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_id` INTEGER NOT NULL, `woo_id` TEXT NOT NULL, `woo_mode` INTEGER NOT NULL, `woo_fwv` TEXT NOT NULL, `number_of_airs` INTEGER NOT NULL, `max_airtime` REAL NOT NULL, `highest_air` REAL NOT NULL, `max_g_force` REAL NOT NULL)");

                // Has 24 columns. timestamp_hundredths, height_error, landing, fw_version,
                // fw_model, battery and temperature are the only nullable ones. draft_woo_id links
                // to drafts_woo by value only.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `drafts_woo_jumps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_woo_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `timestamp_hundredths` INTEGER, `created` INTEGER NOT NULL, `height` REAL NOT NULL, `height_error` REAL, `airtime` REAL NOT NULL, `h_power` REAL NOT NULL, `rotations` TEXT NOT NULL, `pop` REAL NOT NULL, `crash_velocity` REAL NOT NULL, `crash_power` REAL NOT NULL, `pl_noise` INTEGER NOT NULL, `som_category` INTEGER NOT NULL, `trick_result` TEXT NOT NULL, `score` REAL NOT NULL, `landing` TEXT, `qh_data` TEXT NOT NULL, `raw_data` TEXT NOT NULL, `fw_version` TEXT, `fw_model` INTEGER, `battery` INTEGER, `temperature` INTEGER)");

                // Unlike the drafts tables, id here is declared NOT NULL. That is why
                // onValidateSchema expects notNull true for this table's id and false for theirs.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tracking_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, `speed` REAL, `course` REAL, `horizontal_accuracy` REAL, `vertical_accuracy` REAL)");

                // Creates the bookkeeping table in the persistent database.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

                // Records the identity string for the default branch's six-table layout.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a104364a33990904172538e0e353f08b')");

                break;
        }
    }

    /**
     * Drops with IF EXISTS, so a table that is already missing does not stop the remaining drops.
     * After the SQL, each branch walks the registered callbacks of its database object.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Both values are copied into locals before the switch. The branches read these locals,
        // not the fields.
        int i = databaseId;
        RoomDatabase appDatabase = database;
        switch (i) {
            case 0:
                // Drops the seven work tables that createAllTables creates for this branch. The
                // same list must grow whenever a table is added there.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Dependency`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkSpec`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkTag`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkName`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkProgress`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Preference`");

                // Casts to the concrete type to reach its callbacks list. Any other object here
                // throws ClassCastException.
                AppDatabase workDatabase_Impl = (WorkDatabase_Impl) appDatabase;
                int i2 = WorkDatabase_Impl.v;
                // A null list means there are no callbacks, and the loop is skipped.
                List list = workDatabase_Impl.callbacks;
                if (list != null) {
                    // The size is read once before the loop, while each element is fetched again
                    // through the field. The list must therefore not shrink during the loop, or
                    // get throws IndexOutOfBoundsException.
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((FlowSignal) workDatabase_Impl.callbacks.get(i3)).getClass();
                    }
                }

                break;
            // Drops the three tables of the cache database: users, user_details_small and
            // sessions.
            case 1:
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `users`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `user_details_small`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sessions`");

                // Each element is cast to FlowSignal, and the only call on it is getClass. A null
                // element throws NullPointerException and an element of another type throws
                // ClassCastException. Nothing else happens to the callbacks.
                List list2 = ((CacheDatabase_Impl) appDatabase).callbacks;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((FlowSignal) it.next()).getClass();
                    }
                }

                break;
            case 2:
                // The legacy database has a single table to drop.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sessions`");

                // Same callback walk as the other branches, this time over the legacy database's
                // list, using an iterator.
                List list3 = ((LegacyDatabase_Impl) appDatabase).callbacks;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((FlowSignal) it2.next()).getClass();
                    }
                }

                break;
            default:
                // Drops the six tables the default branch creates. The drafts tables have no
                // foreign keys, so the drop order does not matter.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `drafts`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `drafts_gps`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `drafts_gps_points`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `drafts_woo`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `drafts_woo_jumps`");

                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tracking_points`");

                // Walks the persistent database's callbacks after its tables are gone.
                List list4 = ((PersistentDatabase_Impl) appDatabase).callbacks;
                if (list4 != null) {
                    Iterator it3 = list4.iterator();
                    while (it3.hasNext()) {
                        ((FlowSignal) it3.next()).getClass();
                    }
                }

                break;
        }
    }

    /**
     * Runs no SQL. Table creation lives in createAllTables, and this method only walks the
     * callbacks of the selected database object.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        int i = databaseId;
        RoomDatabase appDatabase = database;
        switch (i) {
            case 0:
                // The branch for 0 uses a size-then-index loop, while the other branches use an
                // iterator. A null list is skipped in every branch.
                AppDatabase workDatabase_Impl = (WorkDatabase_Impl) appDatabase;
                int i2 = WorkDatabase_Impl.v;
                List list = workDatabase_Impl.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((FlowSignal) workDatabase_Impl.callbacks.get(i3)).getClass();
                    }
                }

                break;
            case 1:
                // Casting and calling getClass on each element is all that happens, so this branch
                // has no effect on the database.
                List list2 = ((CacheDatabase_Impl) appDatabase).callbacks;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((FlowSignal) it.next()).getClass();
                    }
                }

                break;
            case 2:
                // Same iterator walk over the legacy database's callbacks.
                List list3 = ((LegacyDatabase_Impl) appDatabase).callbacks;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((FlowSignal) it2.next()).getClass();
                    }
                }

                break;
            default:
                // The default branch walks the persistent database's callbacks with an iterator,
                // as branches 1 and 2 do.
                List list4 = ((PersistentDatabase_Impl) appDatabase).callbacks;
                if (list4 != null) {
                    Iterator it3 = list4.iterator();
                    while (it3.hasNext()) {
                        ((FlowSignal) it3.next()).getClass();
                    }
                }

                break;
        }
    }

    /**
     * Attaches the connection to the selected database object and starts its tracker. Each
     * callback then leads to one notifyOpen call with the same connection.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (databaseId) {
            case 0:
                AppDatabase workDatabase_Impl = (WorkDatabase_Impl) database;
                int i = WorkDatabase_Impl.v;
                // Stores the connection on the database object before anything else runs, so
                // initTracker and later database calls can reach it.
                workDatabase_Impl.supportDatabase = supportSQLiteDatabase;
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) database).initTracker(supportSQLiteDatabase);
                // The list is read again through the field, so it reflects whatever the database
                // object holds after initTracker.
                List list = ((WorkDatabase_Impl) database).callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((FlowSignal) ((WorkDatabase_Impl) database).callbacks.get(i2)).getClass();
                        // notifyOpen is called statically once per callback with the same
                        // connection. With three callbacks it runs three times, and with an empty
                        // or null list it never runs.
                        FlowSignal.notifyOpen(supportSQLiteDatabase);
                    }
                }

                break;
            case 1:
                ((CacheDatabase_Impl) database).supportDatabase = supportSQLiteDatabase;
                ((CacheDatabase_Impl) database).initTracker(supportSQLiteDatabase);
                // Iterates the cache database's callbacks, calling notifyOpen once for each
                // element.
                List list2 = ((CacheDatabase_Impl) database).callbacks;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((FlowSignal) it.next()).getClass();
                        FlowSignal.notifyOpen(supportSQLiteDatabase);
                    }
                }

                break;
            case 2:
                ((LegacyDatabase_Impl) database).supportDatabase = supportSQLiteDatabase;
                ((LegacyDatabase_Impl) database).initTracker(supportSQLiteDatabase);
                // Same callback walk and notifyOpen call, for the legacy database.
                List list3 = ((LegacyDatabase_Impl) database).callbacks;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((FlowSignal) it2.next()).getClass();
                        FlowSignal.notifyOpen(supportSQLiteDatabase);
                    }
                }

                break;
            default:
                ((PersistentDatabase_Impl) database).supportDatabase = supportSQLiteDatabase;
                ((PersistentDatabase_Impl) database).initTracker(supportSQLiteDatabase);
                // Calls notifyOpen once per callback registered on the persistent database.
                List list4 = ((PersistentDatabase_Impl) database).callbacks;
                if (list4 != null) {
                    Iterator it3 = list4.iterator();
                    while (it3.hasNext()) {
                        ((FlowSignal) it3.next()).getClass();
                        FlowSignal.notifyOpen(supportSQLiteDatabase);
                    }
                }

                break;
        }
    }

    /**
     * Does nothing for any databaseId, so nothing runs before a migration.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    /**
     * Every branch makes the same FlowUtils.cleanup call on the connection, so the result does not
     * depend on databaseId.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The switch only repeats one call, which means one branch can later be given different
        // behaviour without touching the others.
        switch (databaseId) {
            case 0:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                break;
            case 1:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                break;
            case 2:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                break;
        }
    }

    /**
     * Compares the expected table layouts with the ones found in the database and
     * reports the first mismatch.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each branch checks its tables in a fixed order and returns at the first mismatch. If an
        // earlier table fails, later tables are not checked. The expected layouts here must stay
        // in step with createAllTables.
        switch (databaseId) {
            case 0:
                // The map is keyed by column name, and its capacity equals the table's column
                // count: 2 for Dependency.
                HashMap hashMap = new HashMap(2);
                // The third argument matches NOT NULL in createAllTables. The fourth matches the
                // column's place in the primary key: 1 and 2 for the two-column key, 0 for columns
                // outside it.
                hashMap.put(
                        "work_spec_id",
                        new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1)
                );
                hashMap.put(
                        "prerequisite_id",
                        new TableInfo.Column("prerequisite_id",
                                "TEXT", true, 2, null, 1)
                );
                // Holds both foreign keys of Dependency. Each gives the parent table WorkSpec,
                // CASCADE for the two actions, then the local column list and the parent column
                // list.
                HashSet hashSet = new HashSet(2);
                hashSet.add(
                        new TableInfo.ForeignKey("WorkSpec", "CASCADE",
                                "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"))
                );
                hashSet.add(
                        new TableInfo.ForeignKey("WorkSpec", "CASCADE",
                                "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id"))
                );
                // Index names here must be exactly the names used in the CREATE INDEX statements.
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(
                        new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"))
                );
                hashSet2.add(
                        new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"))
                );
                // Bundles the expected columns, foreign keys and indexes under the table name so
                // they can be compared as one value.
                TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                // Reads the Dependency table as the open connection describes it. This value
                // becomes the Found part of any failure message.
                TableInfo read = TableInfo.read(
                        supportSQLiteDatabase, "Dependency");
                // Any difference that TableInfo.equals detects, such as a missing column, a
                // changed type or a missing index, fails the whole validation.
                if (!tableInfo.equals(read)) {
                    // The failure result carries a message listing both the expected and the found
                    // layouts, and its flag is false. The caller learns only about this first
                    // table.
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read
                    );
                }
                // Capacity 25 matches the 25 columns of the WorkSpec CREATE statement. A column
                // added there must also be added here.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put(
                        "id",
                        new TableInfo.Column("id", "TEXT", true, 1, null, 1)
                );
                // The NOT NULL columns of WorkSpec all take notNull true and key position 0. Only
                // id has key position 1.
                hashMap2.put(
                        "state",
                        new TableInfo.Column("state", "INTEGER", true,
                                0, null, 1)
                );
                hashMap2.put(
                        "worker_class_name",
                        new TableInfo.Column("worker_class_name",
                                "TEXT", true, 0, null, 1)
                );
                // One of only three WorkSpec columns without NOT NULL, so notNull is false here.
                hashMap2.put(
                        "input_merger_class_name",
                        new TableInfo.Column("input_merger_class_name",
                                "TEXT", false, 0, null, 1)
                );
                // BLOB columns are checked by type name as well, so a change to their declared
                // type would fail validation.
                hashMap2.put(
                        "input",
                        new TableInfo.Column("input", "BLOB", true, 0, null, 1)
                );
                hashMap2.put(
                        "output",
                        new TableInfo.Column("output", "BLOB", true, 0, null, 1)
                );
                hashMap2.put(
                        "initial_delay",
                        new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "interval_duration",
                        new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "flex_duration",
                        new TableInfo.Column("flex_duration",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "run_attempt_count",
                        new TableInfo.Column("run_attempt_count",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "backoff_policy",
                        new TableInfo.Column("backoff_policy",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "backoff_delay_duration",
                        new TableInfo.Column("backoff_delay_duration",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "period_start_time",
                        new TableInfo.Column("period_start_time",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "minimum_retention_duration",
                        new TableInfo.Column("minimum_retention_duration",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "schedule_requested_at",
                        new TableInfo.Column("schedule_requested_at",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "run_in_foreground",
                        new TableInfo.Column("run_in_foreground",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "out_of_quota_policy",
                        new TableInfo.Column("out_of_quota_policy",
                                "INTEGER", true, 0, null, 1)
                );
                // Nullable in the CREATE statement, so notNull is false.
                hashMap2.put(
                        "required_network_type",
                        new TableInfo.Column("required_network_type",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap2.put(
                        "requires_charging",
                        new TableInfo.Column("requires_charging",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "requires_device_idle",
                        new TableInfo.Column("requires_device_idle",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "requires_battery_not_low",
                        new TableInfo.Column("requires_battery_not_low",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "requires_storage_not_low",
                        new TableInfo.Column("requires_storage_not_low",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "trigger_content_update_delay",
                        new TableInfo.Column("trigger_content_update_delay",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap2.put(
                        "trigger_max_content_delay",
                        new TableInfo.Column("trigger_max_content_delay",
                                "INTEGER", true, 0, null, 1)
                );
                // The last column and the third nullable one. Together with
                // input_merger_class_name and required_network_type, these are WorkSpec's only
                // false notNull flags.
                hashMap2.put(
                        "content_uri_triggers",
                        new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1)
                );
                // WorkSpec declares no foreign keys, so the expected foreign key set is empty,
                // while the index set below has two entries.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(
                        new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"))
                );
                hashSet4.add(
                        new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"))
                );
                // Compares WorkSpec's 25 columns and two indexes as one value.
                TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                // Reads WorkSpec's live layout from the connection for the comparison.
                TableInfo read2 = TableInfo.read(
                        supportSQLiteDatabase, "WorkSpec");
                // On a mismatch the method returns here, and WorkTag and the later tables are not
                // checked.
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2
                    );
                }
                // WorkTag has a two-column key, so tag gets position 1 and work_spec_id gets
                // position 2.
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put(
                        "tag",
                        new TableInfo.Column("tag", "TEXT", true, 1, null, 1)
                );
                hashMap3.put(
                        "work_spec_id",
                        new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1)
                );
                // One foreign key, cascading to WorkSpec.id, as declared in the CREATE statement.
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(
                        new TableInfo.ForeignKey("WorkSpec",
                                "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"))
                );
                // The single index on work_spec_id, with the same name as in createAllTables.
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(
                        new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"))
                );
                // Compares WorkTag's two columns, one foreign key and one index as one value.
                TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(
                        supportSQLiteDatabase, "WorkTag");
                // A mismatch reports WorkTag and stops the check.
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3
                    );
                }
                // SystemIdInfo has a one-column key, so work_spec_id takes position 1 and
                // system_id takes 0.
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put(
                        "work_spec_id",
                        new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1)
                );
                hashMap4.put(
                        "system_id",
                        new TableInfo.Column("system_id",
                                "INTEGER", true, 0, null, 1)
                );
                // SystemIdInfo links to WorkSpec with the same cascading foreign key as the other
                // work tables.
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(
                        new TableInfo.ForeignKey("WorkSpec",
                                "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"))
                );
                // An empty index set, because createAllTables creates no index on SystemIdInfo.
                // Adding one there would make this check fail unless it is also added here.
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(
                        supportSQLiteDatabase, "SystemIdInfo");
                // A mismatch reports SystemIdInfo and returns without checking the remaining
                // tables.
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4
                    );
                }
                // The key positions are 1 for name and 2 for work_spec_id, following PRIMARY
                // KEY(name, work_spec_id).
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put(
                        "name",
                        new TableInfo.Column("name", "TEXT", true, 1, null, 1)
                );
                hashMap5.put(
                        "work_spec_id",
                        new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1)
                );
                // WorkName's cascading link to WorkSpec.id.
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(
                        new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"))
                );
                // Expects index_WorkName_work_spec_id on work_spec_id.
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(
                        new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"))
                );
                // Compares WorkName's two columns, one foreign key and one index as one value.
                TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(
                        supportSQLiteDatabase, "WorkName");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5
                    );
                }
                // WorkProgress has a single key column, and progress is a NOT NULL blob.
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put(
                        "work_spec_id",
                        new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1)
                );
                hashMap6.put(
                        "progress",
                        new TableInfo.Column("progress", "BLOB", true, 0, null, 1)
                );
                // WorkProgress's cascading link to WorkSpec.id.
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(
                        new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"))
                );
                // No indexes are declared for WorkProgress, so the set is empty.
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(
                        supportSQLiteDatabase, "WorkProgress");
                // A mismatch reports WorkProgress and returns.
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6
                    );
                }
                // key is the key column at position 1. long_value is nullable and outside the key.
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put(
                        "key",
                        new TableInfo.Column("key", "TEXT", true, 1, null, 1)
                );
                hashMap7.put(
                        "long_value",
                        new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1)
                );
                // Preference has no foreign keys and no indexes, so both sets are empty.
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
                TableInfo read7 = TableInfo.read(
                        supportSQLiteDatabase, "Preference");
                // Preference is the last table checked in this branch.
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7
                    );
                }
                // All seven work tables matched, so control falls through to the success result
                // after the switch.
                break;
            case 1:
                // Capacity 10 matches the ten columns of users. Only _id is NOT NULL and in the
                // key.
                HashMap hashMap8 = new HashMap(10);
                hashMap8.put(
                        "_id",
                        new TableInfo.Column("_id", "TEXT", true, 1, null, 1)
                );
                // Every non-key column of users is nullable, so each one from here on takes
                // notNull false and key position 0.
                hashMap8.put(
                        "enable_notifications",
                        new TableInfo.Column("enable_notifications",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap8.put(
                        "following",
                        new TableInfo.Column("following",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap8.put(
                        "followers",
                        new TableInfo.Column("followers",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap8.put(
                        "progression",
                        new TableInfo.Column("progression",
                                "TEXT", false, 0, null, 1)
                );
                hashMap8.put(
                        "is_following",
                        new TableInfo.Column("is_following",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap8.put(
                        "details",
                        new TableInfo.Column("details",
                                "TEXT", false, 0, null, 1)
                );
                hashMap8.put(
                        "game_type",
                        new TableInfo.Column("game_type",
                                "TEXT", false, 0, null, 1)
                );
                hashMap8.put(
                        "pro",
                        new TableInfo.Column("pro", "TEXT", false, 0, null, 1)
                );
                hashMap8.put(
                        "overall",
                        new TableInfo.Column("overall", "TEXT", false, 0, null, 1)
                );
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                // users declares no foreign keys and no indexes, so both expected sets are empty.
                TableInfo tableInfo8 = new TableInfo("users", hashMap8, hashSet15, hashSet16);
                TableInfo read8 = TableInfo.read(
                        supportSQLiteDatabase, "users");
                // A users mismatch returns before user_details_small and sessions are checked.
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "users(com.zalbevio.woo.data.model.User).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8
                    );
                }
                // Five columns, with id as the only NOT NULL key column.
                HashMap hashMap9 = new HashMap(5);
                hashMap9.put(
                        "id",
                        new TableInfo.Column("id", "TEXT", true, 1, null, 1)
                );
                hashMap9.put(
                        "avatar",
                        new TableInfo.Column("avatar",
                                "TEXT", false, 0, null, 1)
                );
                hashMap9.put(
                        "first_name",
                        new TableInfo.Column("first_name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap9.put(
                        "last_name",
                        new TableInfo.Column("last_name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap9.put(
                        "is_following",
                        new TableInfo.Column("is_following",
                                "INTEGER", false, 0, null, 1)
                );
                // user_details_small has no foreign keys or indexes, so both expected sets are
                // empty.
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("user_details_small", hashMap9, hashSet17, hashSet18);
                TableInfo read9 = TableInfo.read(
                        supportSQLiteDatabase, "user_details_small");
                // A mismatch here stops the check before sessions.
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "user_details_small(com.zalbevio.woo.data.model.UserDetailsSmall).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9
                    );
                }
                // Capacity 66 matches the 66 columns of the sessions CREATE statement. Every
                // column except _id is nullable and outside the key.
                HashMap hashMap10 = new HashMap(66);
                hashMap10.put(
                        "_id",
                        new TableInfo.Column("_id", "TEXT", true, 1, null, 1)
                );
                // From here on every sessions column takes notNull false and key position 0. A
                // TEXT, INTEGER or REAL type that differs from the CREATE statement fails the
                // check.
                hashMap10.put(
                        "garmin_id",
                        new TableInfo.Column("garmin_id", "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "created",
                        new TableInfo.Column("created",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "name",
                        new TableInfo.Column("name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "time",
                        new TableInfo.Column("time",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "pictures",
                        new TableInfo.Column("pictures",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "woo_firmware_version",
                        new TableInfo.Column("woo_firmware_version",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "woo_id",
                        new TableInfo.Column("woo_id", "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "woo_firmware_mode",
                        new TableInfo.Column("woo_firmware_mode",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "points",
                        new TableInfo.Column("points",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "number_of_airs",
                        new TableInfo.Column("number_of_airs",
                                "INTEGER", false, 0, null, 1)
                );
                // REAL columns such as this one must stay REAL in the CREATE statement, because
                // the type name is part of the comparison.
                hashMap10.put(
                        "total_air_time",
                        new TableInfo.Column("total_air_time",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_air_time",
                        new TableInfo.Column("max_air_time",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "total_height",
                        new TableInfo.Column("total_height",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "highest_air",
                        new TableInfo.Column("highest_air",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_g_force",
                        new TableInfo.Column("max_g_force",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_h_power",
                        new TableInfo.Column("max_h_power",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_crash_velocity",
                        new TableInfo.Column("max_crash_velocity",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_crash_power",
                        new TableInfo.Column("max_crash_power",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "total_comments",
                        new TableInfo.Column("total_comments",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "total_likes",
                        new TableInfo.Column("total_likes",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "liked",
                        new TableInfo.Column("liked",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "airs",
                        new TableInfo.Column("airs",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "spot",
                        new TableInfo.Column("spot",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "user",
                        new TableInfo.Column("user",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "user_name",
                        new TableInfo.Column("user_name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "user_last_name",
                        new TableInfo.Column("user_last_name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "user_pictures",
                        new TableInfo.Column("user_pictures",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "user_pro",
                        new TableInfo.Column("user_pro",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "spot_name",
                        new TableInfo.Column("spot_name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "spot_country",
                        new TableInfo.Column("spot_country",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "spot_continent",
                        new TableInfo.Column("spot_continent",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "spot_lat",
                        new TableInfo.Column("spot_lat",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "spot_lng",
                        new TableInfo.Column("spot_lng",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "duration",
                        new TableInfo.Column("duration",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "game_type",
                        new TableInfo.Column("game_type",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "different_tricks",
                        new TableInfo.Column("different_tricks",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "best_trick",
                        new TableInfo.Column("best_trick",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "session_score",
                        new TableInfo.Column("session_score",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_score",
                        new TableInfo.Column("max_score",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_airtime_score",
                        new TableInfo.Column("max_airtime_score",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "taggings",
                        new TableInfo.Column("taggings",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "hashtags",
                        new TableInfo.Column("hashtags",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "commented",
                        new TableInfo.Column("commented",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "personal_record",
                        new TableInfo.Column("personal_record",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "quiver",
                        new TableInfo.Column("quiver",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "board_type",
                        new TableInfo.Column("board_type",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "achievements",
                        new TableInfo.Column("achievements",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "pro",
                        new TableInfo.Column("pro",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "tc",
                        new TableInfo.Column("tc",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "achievements_to_celebrate",
                        new TableInfo.Column("achievements_to_celebrate",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "top_users_likes",
                        new TableInfo.Column("top_users_likes",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "total_time_in_water",
                        new TableInfo.Column("total_time_in_water",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "total_distance",
                        new TableInfo.Column("total_distance",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "total_distance_1hr",
                        new TableInfo.Column("total_distance_1hr",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "number_of_tacks",
                        new TableInfo.Column("number_of_tacks",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap10.put(
                        "longest_tack",
                        new TableInfo.Column("longest_tack",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "tack_image_url",
                        new TableInfo.Column("tack_image_url",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_upwind_angle",
                        new TableInfo.Column("max_upwind_angle",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "speed_500m",
                        new TableInfo.Column("speed_500m",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "speed_avg",
                        new TableInfo.Column("speed_avg",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "max_speed",
                        new TableInfo.Column("max_speed",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "tacks",
                        new TableInfo.Column("tacks",
                                "TEXT", false, 0, null, 1)
                );
                hashMap10.put(
                        "longest_distance",
                        new TableInfo.Column("longest_distance",
                                "REAL", false, 0, null, 1)
                );
                hashMap10.put(
                        "wooworlds",
                        new TableInfo.Column("wooworlds",
                                "INTEGER", false, 0, null, 1)
                );
                // The last of the 66 sessions columns. It is a TEXT column in this table, while
                // the default branch has a separate table with the same name.
                hashMap10.put(
                        "tracking_points",
                        new TableInfo.Column("tracking_points",
                                "TEXT", false, 0, null, 1)
                );
                // sessions has no foreign keys or indexes in either the cache or the legacy
                // database.
                HashSet hashSet19 = new HashSet(0);
                HashSet hashSet20 = new HashSet(0);
                // Compares all 66 sessions columns as one value.
                TableInfo tableInfo10 = new TableInfo("sessions", hashMap10, hashSet19, hashSet20);
                TableInfo read10 = TableInfo.read(
                        supportSQLiteDatabase, "sessions");
                // sessions is the last table checked for the cache database, and a match leads to
                // the success result.
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "sessions(com.zalbevio.woo.data.model.Session).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10
                    );
                }
                break;
            case 2:
                // Builds the same 66-column expectation as the cache branch, because the legacy
                // database's sessions table is created by an identical statement.
                HashMap hashMap11 = new HashMap(66);
                hashMap11.put(
                        "_id",
                        new TableInfo.Column("_id", "TEXT", true, 1, null, 1)
                );
                // Each remaining legacy sessions column copies the cache branch entry exactly:
                // nullable, key position 0, same type.
                hashMap11.put(
                        "garmin_id",
                        new TableInfo.Column("garmin_id",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "created",
                        new TableInfo.Column("created",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "name",
                        new TableInfo.Column("name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "time",
                        new TableInfo.Column("time",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "pictures",
                        new TableInfo.Column("pictures",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "woo_firmware_version",
                        new TableInfo.Column("woo_firmware_version",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "woo_id",
                        new TableInfo.Column("woo_id",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "woo_firmware_mode",
                        new TableInfo.Column("woo_firmware_mode",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "points",
                        new TableInfo.Column("points",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "number_of_airs",
                        new TableInfo.Column("number_of_airs",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "total_air_time",
                        new TableInfo.Column("total_air_time",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_air_time",
                        new TableInfo.Column("max_air_time",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "total_height",
                        new TableInfo.Column("total_height",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "highest_air",
                        new TableInfo.Column("highest_air",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_g_force",
                        new TableInfo.Column("max_g_force",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_h_power",
                        new TableInfo.Column("max_h_power",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_crash_velocity",
                        new TableInfo.Column("max_crash_velocity",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_crash_power",
                        new TableInfo.Column("max_crash_power",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "total_comments",
                        new TableInfo.Column("total_comments",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "total_likes",
                        new TableInfo.Column("total_likes",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "liked",
                        new TableInfo.Column("liked",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "airs",
                        new TableInfo.Column("airs",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "spot",
                        new TableInfo.Column("spot",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "user",
                        new TableInfo.Column("user",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "user_name",
                        new TableInfo.Column("user_name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "user_last_name",
                        new TableInfo.Column("user_last_name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "user_pictures",
                        new TableInfo.Column("user_pictures",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "user_pro",
                        new TableInfo.Column("user_pro",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "spot_name",
                        new TableInfo.Column("spot_name",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "spot_country",
                        new TableInfo.Column("spot_country",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "spot_continent",
                        new TableInfo.Column("spot_continent",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "spot_lat",
                        new TableInfo.Column("spot_lat",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "spot_lng",
                        new TableInfo.Column("spot_lng",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "duration",
                        new TableInfo.Column("duration",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "game_type",
                        new TableInfo.Column("game_type",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "different_tricks",
                        new TableInfo.Column("different_tricks",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "best_trick",
                        new TableInfo.Column("best_trick",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "session_score",
                        new TableInfo.Column("session_score",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_score",
                        new TableInfo.Column("max_score",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_airtime_score",
                        new TableInfo.Column("max_airtime_score",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "taggings",
                        new TableInfo.Column("taggings",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "hashtags",
                        new TableInfo.Column("hashtags",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "commented",
                        new TableInfo.Column("commented",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "personal_record",
                        new TableInfo.Column("personal_record",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "quiver",
                        new TableInfo.Column("quiver",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "board_type",
                        new TableInfo.Column("board_type",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "achievements",
                        new TableInfo.Column("achievements",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "pro",
                        new TableInfo.Column("pro",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "tc",
                        new TableInfo.Column("tc",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "achievements_to_celebrate",
                        new TableInfo.Column("achievements_to_celebrate",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "top_users_likes",
                        new TableInfo.Column("top_users_likes",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "total_time_in_water",
                        new TableInfo.Column("total_time_in_water",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "total_distance",
                        new TableInfo.Column("total_distance",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "total_distance_1hr",
                        new TableInfo.Column("total_distance_1hr",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "number_of_tacks",
                        new TableInfo.Column("number_of_tacks",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "longest_tack",
                        new TableInfo.Column("longest_tack",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "tack_image_url",
                        new TableInfo.Column("tack_image_url",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_upwind_angle",
                        new TableInfo.Column("max_upwind_angle",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "speed_500m",
                        new TableInfo.Column("speed_500m",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "speed_avg",
                        new TableInfo.Column("speed_avg",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "max_speed",
                        new TableInfo.Column("max_speed",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "tacks",
                        new TableInfo.Column("tacks",
                                "TEXT", false, 0, null, 1)
                );
                hashMap11.put(
                        "longest_distance",
                        new TableInfo.Column("longest_distance",
                                "REAL", false, 0, null, 1)
                );
                hashMap11.put(
                        "wooworlds",
                        new TableInfo.Column("wooworlds",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap11.put(
                        "tracking_points",
                        new TableInfo.Column("tracking_points",
                                "TEXT", false, 0, null, 1)
                );
                // The legacy sessions table has no foreign keys or indexes.
                HashSet hashSet21 = new HashSet(0);
                HashSet hashSet22 = new HashSet(0);
                // Compares the legacy sessions table, with the same column set as the cache one.
                TableInfo tableInfo11 = new TableInfo("sessions", hashMap11, hashSet21, hashSet22);
                TableInfo read11 = TableInfo.read(
                        supportSQLiteDatabase, "sessions");
                // The legacy database holds only this one table, so this comparison alone decides
                // the result for branch 2.
                if (!tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "sessions(com.zalbevio.woo.data.model.Session).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11
                    );
                }
                break;
            default:
                // drafts has four columns. id is in the key but takes notNull false, because the
                // CREATE statement omits NOT NULL for an AUTOINCREMENT key.
                HashMap hashMap12 = new HashMap(4);
                hashMap12.put(
                        "id",
                        new TableInfo.Column("id", "INTEGER", false, 1, null, 1)
                );
                // The remaining drafts columns are NOT NULL integers, so notNull is true.
                hashMap12.put(
                        "created_at",
                        new TableInfo.Column("created_at",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap12.put(
                        "recorded_at",
                        new TableInfo.Column("recorded_at",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap12.put(
                        "duration",
                        new TableInfo.Column("duration",
                                "INTEGER", true, 0, null, 1)
                );
                // No foreign keys or indexes for drafts, so both sets are empty.
                HashSet hashSet23 = new HashSet(0);
                HashSet hashSet24 = new HashSet(0);
                TableInfo tableInfo12 = new TableInfo("drafts", hashMap12, hashSet23, hashSet24);
                TableInfo read12 = TableInfo.read(
                        supportSQLiteDatabase, "drafts");
                // A drafts mismatch stops the check before any of the five later tables.
                if (!tableInfo12.equals(read12)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "drafts(com.zalbevio.woo.data.repository.local.entity.DraftEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12
                    );
                }
                // Five columns. draft_id, total_distance, average_speed and max_speed are all NOT
                // NULL.
                HashMap hashMap13 = new HashMap(5);
                hashMap13.put(
                        "id",
                        new TableInfo.Column("id", "INTEGER", false, 1, null, 1)
                );
                hashMap13.put(
                        "draft_id",
                        new TableInfo.Column("draft_id",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap13.put(
                        "total_distance",
                        new TableInfo.Column("total_distance",
                                "REAL", true, 0, null, 1)
                );
                hashMap13.put(
                        "average_speed",
                        new TableInfo.Column("average_speed",
                                "REAL", true, 0, null, 1)
                );
                hashMap13.put(
                        "max_speed",
                        new TableInfo.Column("max_speed", "REAL", true, 0, null, 1)
                );
                // Because draft_id has no foreign key clause, the expected foreign key set is
                // empty.
                HashSet hashSet25 = new HashSet(0);
                HashSet hashSet26 = new HashSet(0);
                TableInfo tableInfo13 = new TableInfo("drafts_gps", hashMap13, hashSet25, hashSet26);
                TableInfo read13 = TableInfo.read(
                        supportSQLiteDatabase, "drafts_gps");
                // A mismatch here reports drafts_gps and returns.
                if (!tableInfo13.equals(read13)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "drafts_gps(com.zalbevio.woo.data.repository.local.entity.DraftGpsEntity).\n Expected:\n" + tableInfo13 + "\n Found:\n" + read13
                    );
                }
                // Ten columns. Time, latitude and longitude are NOT NULL, while the five
                // measurement columns after them are nullable.
                HashMap hashMap14 = new HashMap(10);
                hashMap14.put(
                        "id",
                        new TableInfo.Column("id", "INTEGER", false, 1, null, 1)
                );
                hashMap14.put(
                        "draft_gps_id",
                        new TableInfo.Column("draft_gps_id",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap14.put(
                        "timestamp",
                        new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
                );
                hashMap14.put(
                        "latitude",
                        new TableInfo.Column("latitude", "REAL", true, 0, null, 1)
                );
                hashMap14.put(
                        "longitude",
                        new TableInfo.Column("longitude", "REAL", true, 0, null, 1)
                );
                hashMap14.put(
                        "altitude",
                        new TableInfo.Column("altitude", "REAL", false, 0, null, 1)
                );
                hashMap14.put(
                        "speed",
                        new TableInfo.Column("speed", "REAL", false, 0, null, 1)
                );
                hashMap14.put(
                        "course",
                        new TableInfo.Column("course", "REAL", false, 0, null, 1)
                );
                hashMap14.put(
                        "horizontal_accuracy",
                        new TableInfo.Column("horizontal_accuracy",
                                "REAL", false, 0, null, 1)
                );
                hashMap14.put(
                        "vertical_accuracy",
                        new TableInfo.Column("vertical_accuracy",
                                "REAL", false, 0, null, 1)
                );
                // drafts_gps_points has no foreign keys or indexes, so both sets are empty.
                HashSet hashSet27 = new HashSet(0);
                HashSet hashSet28 = new HashSet(0);
                TableInfo tableInfo14 = new TableInfo("drafts_gps_points", hashMap14, hashSet27, hashSet28);
                TableInfo read14 = TableInfo.read(
                        supportSQLiteDatabase, "drafts_gps_points");
                // A mismatch here reports drafts_gps_points and returns.
                if (!tableInfo14.equals(read14)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "drafts_gps_points(com.zalbevio.woo.data.repository.local.entity.DraftGpsPointEntity).\n Expected:\n" + tableInfo14 + "\n Found:\n" + read14
                    );
                }
                // Nine columns, all NOT NULL except id, which follows the same AUTOINCREMENT rule
                // as the other drafts tables.
                HashMap hashMap15 = new HashMap(9);
                hashMap15.put(
                        "id",
                        new TableInfo.Column("id", "INTEGER", false, 1, null, 1)
                );
                hashMap15.put(
                        "draft_id",
                        new TableInfo.Column("draft_id",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap15.put(
                        "woo_id",
                        new TableInfo.Column("woo_id",
                                "TEXT", true, 0, null, 1)
                );
                hashMap15.put(
                        "woo_mode",
                        new TableInfo.Column("woo_mode",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap15.put(
                        "woo_fwv",
                        new TableInfo.Column("woo_fwv",
                                "TEXT", true, 0, null, 1)
                );
                hashMap15.put(
                        "number_of_airs",
                        new TableInfo.Column("number_of_airs",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap15.put(
                        "max_airtime",
                        new TableInfo.Column("max_airtime",
                                "REAL", true, 0, null, 1)
                );
                hashMap15.put(
                        "highest_air",
                        new TableInfo.Column("highest_air", "REAL", true, 0, null, 1)
                );
                hashMap15.put(
                        "max_g_force",
                        new TableInfo.Column("max_g_force", "REAL", true, 0, null, 1)
                );
                // drafts_woo declares no foreign keys or indexes.
                HashSet hashSet29 = new HashSet(0);
                HashSet hashSet30 = new HashSet(0);
                TableInfo tableInfo15 = new TableInfo("drafts_woo", hashMap15, hashSet29, hashSet30);
                TableInfo read15 = TableInfo.read(
                        supportSQLiteDatabase, "drafts_woo");
                // A mismatch here reports drafts_woo and returns.
                if (!tableInfo15.equals(read15)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "drafts_woo(com.zalbevio.woo.data.repository.local.entity.DraftWooEntity).\n Expected:\n" + tableInfo15 + "\n Found:\n" + read15
                    );
                }
                // Capacity 24 matches the CREATE statement. Exactly seven of these columns take
                // notNull false, in addition to the id key.
                HashMap hashMap16 = new HashMap(24);
                hashMap16.put(
                        "id",
                        new TableInfo.Column("id", "INTEGER", false, 1, null, 1)
                );
                hashMap16.put(
                        "draft_woo_id",
                        new TableInfo.Column("draft_woo_id",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap16.put(
                        "timestamp",
                        new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
                );
                // timestamp_hundredths is nullable, unlike timestamp just before it.
                hashMap16.put(
                        "timestamp_hundredths",
                        new TableInfo.Column("timestamp_hundredths", "INTEGER", false, 0, null, 1)
                );
                hashMap16.put(
                        "created",
                        new TableInfo.Column("created", "INTEGER", true, 0, null, 1)
                );
                hashMap16.put(
                        "height",
                        new TableInfo.Column("height", "REAL", true, 0, null, 1)
                );
                hashMap16.put(
                        "height_error",
                        new TableInfo.Column("height_error", "REAL", false, 0, null, 1)
                );
                hashMap16.put(
                        "airtime",
                        new TableInfo.Column("airtime", "REAL", true, 0, null, 1)
                );
                hashMap16.put(
                        "h_power",
                        new TableInfo.Column("h_power", "REAL", true, 0, null, 1)
                );
                hashMap16.put(
                        "rotations",
                        new TableInfo.Column("rotations", "TEXT", true, 0, null, 1)
                );
                hashMap16.put(
                        "pop",
                        new TableInfo.Column("pop", "REAL", true, 0, null, 1)
                );
                hashMap16.put(
                        "crash_velocity",
                        new TableInfo.Column("crash_velocity", "REAL", true, 0, null, 1)
                );
                hashMap16.put(
                        "crash_power",
                        new TableInfo.Column("crash_power", "REAL", true, 0, null, 1)
                );
                hashMap16.put(
                        "pl_noise",
                        new TableInfo.Column("pl_noise", "INTEGER", true, 0, null, 1)
                );
                hashMap16.put(
                        "som_category",
                        new TableInfo.Column("som_category",
                                "INTEGER", true, 0, null, 1)
                );
                hashMap16.put(
                        "trick_result",
                        new TableInfo.Column("trick_result",
                                "TEXT", true, 0, null, 1)
                );
                hashMap16.put(
                        "score",
                        new TableInfo.Column("score", "REAL", true, 0, null, 1)
                );
                // landing is one of the seven nullable jump columns. The columns on either side of
                // it are NOT NULL.
                hashMap16.put(
                        "landing",
                        new TableInfo.Column("landing",
                                "TEXT", false, 0, null, 1)
                );
                hashMap16.put(
                        "qh_data",
                        new TableInfo.Column("qh_data",
                                "TEXT", true, 0, null, 1)
                );
                hashMap16.put(
                        "raw_data",
                        new TableInfo.Column("raw_data",
                                "TEXT", true, 0, null, 1)
                );
                // The last four columns, fw_version, fw_model, battery and temperature, are all
                // nullable.
                hashMap16.put(
                        "fw_version",
                        new TableInfo.Column("fw_version",
                                "TEXT", false, 0, null, 1)
                );
                hashMap16.put(
                        "fw_model",
                        new TableInfo.Column("fw_model",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap16.put(
                        "battery",
                        new TableInfo.Column("battery",
                                "INTEGER", false, 0, null, 1)
                );
                hashMap16.put(
                        "temperature",
                        new TableInfo.Column("temperature",
                                "INTEGER", false, 0, null, 1)
                );
                // drafts_woo_jumps has no foreign keys or indexes.
                HashSet hashSet31 = new HashSet(0);
                HashSet hashSet32 = new HashSet(0);
                TableInfo tableInfo16 = new TableInfo("drafts_woo_jumps", hashMap16, hashSet31, hashSet32);
                TableInfo read16 = TableInfo.read(
                        supportSQLiteDatabase, "drafts_woo_jumps");
                // A mismatch here reports drafts_woo_jumps and returns.
                if (!tableInfo16.equals(read16)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "drafts_woo_jumps(com.zalbevio.woo.data.repository.local.entity.DraftWooJumpEntity).\n Expected:\n" + tableInfo16 + "\n Found:\n" + read16
                    );
                }
                // Here id takes notNull true, unlike in the drafts tables, because tracking_points
                // declares its id as AUTOINCREMENT NOT NULL.
                HashMap hashMap17 = new HashMap(9);
                hashMap17.put(
                        "id",
                        new TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                );
                hashMap17.put(
                        "timestamp",
                        new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
                );
                hashMap17.put(
                        "latitude",
                        new TableInfo.Column("latitude", "REAL", true, 0, null, 1)
                );
                hashMap17.put(
                        "longitude",
                        new TableInfo.Column("longitude", "REAL", true, 0, null, 1)
                );
                hashMap17.put(
                        "altitude",
                        new TableInfo.Column("altitude", "REAL", false, 0, null, 1)
                );
                hashMap17.put(
                        "speed",
                        new TableInfo.Column("speed", "REAL", false, 0, null, 1)
                );
                hashMap17.put(
                        "course",
                        new TableInfo.Column("course", "REAL", false, 0, null, 1)
                );
                hashMap17.put(
                        "horizontal_accuracy",
                        new TableInfo.Column("horizontal_accuracy",
                                "REAL", false, 0, null, 1)
                );
                hashMap17.put(
                        "vertical_accuracy",
                        new TableInfo.Column("vertical_accuracy",
                                "REAL", false, 0, null, 1)
                );
                // tracking_points has no foreign keys or indexes.
                HashSet hashSet33 = new HashSet(0);
                HashSet hashSet34 = new HashSet(0);
                TableInfo tableInfo17 = new TableInfo("tracking_points", hashMap17, hashSet33, hashSet34);
                TableInfo read17 = TableInfo.read(
                        supportSQLiteDatabase, "tracking_points");
                // tracking_points is the last table checked in the default branch.
                if (!tableInfo17.equals(read17)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "tracking_points(com.zalbevio.woo.data.model.TrackingPoint).\n Expected:\n" + tableInfo17 + "\n Found:\n" + read17
                    );
                }
                break;
        }
        // Reached only when every table of the selected branch matched. The message is null and
        // the flag is true, the reverse of each failure return above.
        return new RoomOpenHelper.ValidationResult(
                true,
                null
        );
    }
}
