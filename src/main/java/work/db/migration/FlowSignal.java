/*
 * The app's Room database callback as the shared open-helper delegate walks it: nothing is done on
 * create, destructive migration or open, so notifyOpen has no effect.
 */
package work.db.migration;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class FlowSignal extends RoomDatabase.Callback {
    public static void notifyOpen(SupportSQLiteDatabase database) {
    }
}
