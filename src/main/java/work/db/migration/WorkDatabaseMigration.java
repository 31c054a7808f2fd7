/*
 * Supplies schema upgrade steps for a Room database. Each instance carries a step number in
 * version that picks one branch of migrate, while the start and end schema versions handed to Room
 * come either from the caller or from a lookup on that number. migrate runs the chosen branch's
 * SQL statements in order against the database Room passes in: the branches add columns, create,
 * copy or rebuild tables, or drop tables. Step 8 first probes whether drafts_woo_jumps already has
 * height_error and only then reuses step 7's rebuild through a fresh instance, so it works on a
 * table in either shape. Instances hold no mutable state, since the only field is a final int set
 * at construction.
 */
package work.db.migration;

import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import timber.log.Timber;

import kotlin.text.StringsKt;

/**
 * A Room Migration whose SQL is selected by the version field rather than by the start and end
 * versions given to the superclass, so the same step can be registered under any version range.
 */
public final class WorkDatabaseMigration extends Migration {

    /**
     * Step selector read only by migrate. Values 0 to 22 have their own branch. Any other value,
     * including 23 and negatives, falls to the default branch, which rebuilds the sessions table.
     */
    public final int version;

    /**
     * Lets the caller set Room's range freely. version is independent of startVersion and
     * endVersion here, so for example (5, 6, 9) registers the sessions rebuild as the 5 to 6
     * upgrade.
     */
    public WorkDatabaseMigration(final int startVersion, final int endVersion, final int version) {

        super(startVersion, endVersion);

        this.version = version;
    }

    /**
     * Derives Room's range from the step number through the two lookup methods. For example,
     * version 10 gives start 400000041 and end 400000080, and migrate then drops four tables.
     */
    public WorkDatabaseMigration(final int version) {

        // Both helpers are static because a constructor cannot touch instance state before the
        // superclass call. Both lookups must agree on which numbers they handle, or a step gets a
        // mismatched range.
        super(startVersionFor(version), endVersionFor(version));

        this.version = version;
    }

    /**
     * Maps a step number to the schema version Room must find on disk before it runs this step.
     * Only 8 to 23 are listed. Every other number returns 1.
     */
    private static int startVersionFor(final int version) {

        switch (version) {
            case 8: return 2;
            // Step 9 starts where its predecessor ends only if that predecessor's end is
            // 400000023. Step 10 then starts at 400000041, which is exactly step 9's end, so the
            // two can be chained.
            case 9: return 400000023;
            case 10: return 400000041;
            case 11: return 400000044;
            case 12: return 400000046;
            case 13: return 400000049;
            case 14: return 400000061;
            // Steps 15 to 20 start below the 400000000 range used by steps 9 to 14, yet all still
            // end inside it. The start values here do not rise with the step number.
            case 15: return 390000283;
            case 16: return 390000325;
            case 17: return 390000340;
            case 18: return 390000343;
            case 19: return 390000360;
            case 20: return 390000365;
            case 21: return 400000015;
            case 22: return 400000019;
            case 23: return 400000020;
            // Steps 0 to 7 and any unlisted number all share the range 1 to 2 when built through
            // the single-argument constructor.
            default: return 1;
        }
    }

    /**
     * Gives the schema version Room records after this step succeeds. Steps 10 to 15 all land on
     * 400000080, and steps 9 and 16 to 23 all land on 400000041.
     */
    private static int endVersionFor(final int version) {

        switch (version) {
            case 8: return 3;
            case 9: return 400000041;
            case 10: return 400000080;
            case 11: return 400000080;
            case 12: return 400000080;
            case 13: return 400000080;
            case 14: return 400000080;
            case 15: return 400000080;
            case 16: return 400000041;
            case 17: return 400000041;
            case 18: return 400000041;
            case 19: return 400000041;
            case 20: return 400000041;
            case 21: return 400000041;
            case 22: return 400000041;
            case 23: return 400000041;
            // Pairs with the default of startVersionFor, so unlisted numbers describe an upgrade
            // from 1 to 2.
            default: return 2;
        }
    }

    /**
     * Runs the SQL for the selected step and returns. Statements execute one after another. An
     * execSQL that throws stops the branch, and the statements after it in the same case never
     * run.
     */
    @Override
    public final void migrate(final SupportSQLiteDatabase db) {

        switch (version) {
            // Order matters here. SystemIdInfo must exist and be filled from alarmInfo before
            // alarmInfo is dropped, or its rows are lost. alarm_id is copied under the new name
            // system_id. The worktag insert uses OR IGNORE, so a row that breaks a uniqueness or
            // key constraint is skipped rather than aborting the step.
            case 0: { db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"); db.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo"); db.execSQL("DROP TABLE IF EXISTS alarmInfo"); db.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec"); return; }
            // Touches only rows that have a nonzero interval_duration, a schedule_requested_at of
            // exactly -1, and a state other than 2, 3 or 5. Those rows get 0. Running it twice
            // changes nothing more, because the -1 filter no longer matches.
            case 1: { db.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0"); return; }
            // SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given.
            // Existing rows therefore read -1 in both new columns. Repeating the step fails, since
            // the columns already exist.
            case 2: { db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1"); db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1"); return; }
            // Rows here are removed or rekeyed together with their WorkSpec row through the
            // cascading foreign key. IF NOT EXISTS lets the step run against a database that
            // already has the table.
            case 3: { db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"); return; }
            // IF NOT EXISTS makes this step harmless to repeat, unlike the ADD COLUMN steps around
            // it.
            case 4: { db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)"); return; }
            // Existing workspec rows get 0 for run_in_foreground through the required default.
            case 5: { db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0"); return; }
            // Same pattern as step 5. The default of 0 fills every existing row.
            case 6: { db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0"); return; }
            case 7: {
                // Rebuilds the jumps table so that the heightError column becomes height_error
                db.execSQL("ALTER TABLE drafts_woo_jumps RENAME TO drafts_woo_jumps_old");
                // The old table was renamed first, which frees the name for this CREATE. This is
                // why the CREATE needs no IF NOT EXISTS.
                db.execSQL("CREATE TABLE `drafts_woo_jumps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_woo_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `timestamp_hundredths` INTEGER, `created` INTEGER NOT NULL, `height` REAL NOT NULL, `height_error` REAL, `airtime` REAL NOT NULL, `h_power` REAL NOT NULL, `rotations` TEXT NOT NULL, `pop` REAL NOT NULL, `crash_velocity` REAL NOT NULL, `crash_power` REAL NOT NULL, `pl_noise` INTEGER NOT NULL, `som_category` INTEGER NOT NULL, `trick_result` TEXT NOT NULL, `score` REAL NOT NULL, `landing` TEXT, `qh_data` TEXT NOT NULL, `raw_data` TEXT NOT NULL, `fw_version` TEXT, `fw_model` INTEGER, `battery` INTEGER, `temperature` INTEGER)");
                // The INSERT has no column list, so values go in by position. The SELECT list must
                // keep exactly the same order as the CREATE above, with heightError sitting in the
                // height_error slot. Adding or moving a column in one statement without the other
                // shifts data into the wrong columns.
                db.execSQL("INSERT INTO drafts_woo_jumps SELECT id, draft_woo_id, timestamp, timestamp_hundredths, created, height, heightError, airtime, h_power, rotations, pop, crash_velocity, crash_power, pl_noise, som_category, trick_result, score, landing, qh_data, raw_data, fw_version, fw_model, battery, temperature FROM drafts_woo_jumps_old");
                // The old copy is dropped only after the copy succeeded. If the INSERT throws,
                // this line is not reached and drafts_woo_jumps_old remains.
                db.execSQL("DROP TABLE drafts_woo_jumps_old");
                return;
            }
            case 8: {
                // Debug log through Timber before the probe.
                Timber.Forest.d("Checking if we have height_error");
                boolean hasHeightError = false;
                try {
                    // The query fails while SQLite prepares it if the column is absent, even on an
                    // empty table, so reaching the next line proves the column exists. The cursor
                    // is closed at once because only success matters.
                    db.query("SELECT height_error FROM drafts_woo_jumps").close();
                    hasHeightError = true;
                }
                catch(final SQLiteException ex1) {
                    // getMessage can be null, and a null message is treated as an unrelated
                    // failure below.
                    final String message = ex1.getMessage();
                    // The match is case-sensitive because ignoreCase is false. A message such as
                    // "no such column: height_error" counts as a missing column, while "No such
                    // column" would not.
                    final boolean hasNoSuchColumnError = message != null && StringsKt.contains(message, "no such column", false);
                    // Any other SQLite failure, such as a missing table, propagates to Room
                    // instead of triggering a rebuild.
                    if (!hasNoSuchColumnError) {
                        throw ex1;
                    }
                }
                // Only rebuild the table when the column is still missing
                if (!hasHeightError) {
                    // Reuses step 7's rename, copy and drop through a fresh instance. Its start
                    // and end versions are irrelevant here, because only version is read by
                    // migrate.
                    new WorkDatabaseMigration(7).migrate(db);
                }
                return;
            }
            // Drops sessions without IF EXISTS, so a database lacking the table throws here. It
            // then recreates the table empty, which loses every stored session row. The CREATE
            // needs no IF NOT EXISTS because the name was just freed.
            case 9: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            // Four plain DROP TABLE statements. If one table is missing, that statement throws and
            // the drops after it are skipped. Steps 11 to 14 repeat this branch unchanged, and
            // each is registered under a different start version ending at 400000080.
            case 10: { db.execSQL("DROP TABLE users"); db.execSQL("DROP TABLE user_details_small"); db.execSQL("DROP TABLE tracking_points"); db.execSQL("DROP TABLE rides"); return; }
            case 11: { db.execSQL("DROP TABLE users"); db.execSQL("DROP TABLE user_details_small"); db.execSQL("DROP TABLE tracking_points"); db.execSQL("DROP TABLE rides"); return; }
            case 12: { db.execSQL("DROP TABLE users"); db.execSQL("DROP TABLE user_details_small"); db.execSQL("DROP TABLE tracking_points"); db.execSQL("DROP TABLE rides"); return; }
            case 13: { db.execSQL("DROP TABLE users"); db.execSQL("DROP TABLE user_details_small"); db.execSQL("DROP TABLE tracking_points"); db.execSQL("DROP TABLE rides"); return; }
            case 14: { db.execSQL("DROP TABLE users"); db.execSQL("DROP TABLE user_details_small"); db.execSQL("DROP TABLE tracking_points"); db.execSQL("DROP TABLE rides"); return; }
            // Identical to step 9's drop and recreate. Steps 15 to 22 and the default branch all
            // share this SQL, so a change to the sessions schema must be copied into each of them.
            case 15: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            case 16: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            case 17: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            case 18: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            case 19: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            case 20: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            case 21: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            case 22: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
            // Reached by 23, by any number above 22 and by negatives. It performs the same
            // sessions rebuild as step 9, including loss of existing rows and a failure when
            // sessions is absent.
            default: { db.execSQL("DROP TABLE sessions"); db.execSQL("CREATE TABLE `sessions` (`_id` TEXT NOT NULL, `garmin_id` INTEGER, `created` INTEGER, `name` TEXT, `time` INTEGER, `pictures` TEXT, `woo_firmware_version` TEXT, `woo_id` TEXT, `woo_firmware_mode` INTEGER, `points` INTEGER, `number_of_airs` INTEGER, `total_air_time` REAL, `max_air_time` REAL, `total_height` REAL, `highest_air` REAL, `max_g_force` REAL, `max_h_power` REAL, `max_crash_velocity` REAL, `max_crash_power` REAL, `total_comments` INTEGER, `total_likes` INTEGER, `liked` INTEGER, `airs` TEXT, `spot` TEXT, `user` TEXT, `user_name` TEXT, `user_last_name` TEXT, `user_pictures` TEXT, `user_pro` INTEGER, `spot_name` TEXT, `spot_country` TEXT, `spot_continent` TEXT, `spot_lat` REAL, `spot_lng` REAL, `duration` INTEGER, `game_type` TEXT, `different_tricks` INTEGER, `best_trick` TEXT, `session_score` REAL, `max_score` REAL, `max_airtime_score` REAL, `taggings` TEXT, `hashtags` TEXT, `commented` INTEGER, `personal_record` INTEGER, `quiver` TEXT, `board_type` TEXT, `achievements` TEXT, `pro` TEXT, `tc` TEXT, `achievements_to_celebrate` TEXT, `top_users_likes` TEXT, `total_time_in_water` REAL, `total_distance` REAL, `total_distance_1hr` REAL, `number_of_tacks` INTEGER, `longest_tack` REAL, `tack_image_url` TEXT, `max_upwind_angle` REAL, `speed_500m` REAL, `speed_avg` REAL, `max_speed` REAL, `tacks` TEXT, `longest_distance` REAL, `wooworlds` INTEGER, `tracking_points` TEXT, PRIMARY KEY(`_id`))"); return; }
        }
    }
}
