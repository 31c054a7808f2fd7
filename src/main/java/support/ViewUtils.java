package support;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Helpers the singleton component's providers call. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A provider method must not return null (Dagger's checkNotNullFromProvides). */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Starts building the Room database {@code name} of class {@code databaseClass}. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}
