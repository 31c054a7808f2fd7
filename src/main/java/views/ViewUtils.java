package views;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The view steps that the screens and binding classes share: showing or hiding a view by a flag (a null flag
 * counts as false), binding a flow to a binding's field, and a few small helpers that go with them.
 * "Gone", "hidden" and "hide" take the view out of the layout when the flag is true; "invisible" keeps its space.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    private static boolean isTrue(Boolean flag) {
        return flag != null && flag;
    }

    // -- Shown when the flag is true, gone otherwise.

    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(isTrue(visible) ? View.VISIBLE : View.GONE);
    }

    public static void showIf(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleFlag(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setActive(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setEnabledStyle(View view, Boolean visible) {
        setVisible(view, visible);
    }

    /** The pro banner over a locked panel: shown while locked. */
    public static void setLocked(View view, Boolean locked) {
        setVisible(view, locked);
    }

    /** A loader: shown while its progress runs. */
    public static void toggleLoader(View view, Boolean loading) {
        setVisible(view, loading);
    }

    // -- Gone when the flag is true, shown otherwise.

    public static void setGone(View view, Boolean gone) {
        view.setVisibility(isTrue(gone) ? View.GONE : View.VISIBLE);
    }

    public static void setGoneIf(View view, Boolean gone) {
        setGone(view, gone);
    }

    public static void setHidden(View view, Boolean hidden) {
        setGone(view, hidden);
    }

    public static void hideIf(View view, Boolean hidden) {
        setGone(view, hidden);
    }

    public static void setImageHidden(View view, Boolean hidden) {
        setGone(view, hidden);
    }

    /** A decoration that makes way for the keyboard: gone while the keyboard is open. */
    public static void updateVisibility(View view, Boolean keyboardOpen) {
        setGone(view, keyboardOpen);
    }

    // -- Invisible (keeping its space) when the flag is true.

    public static void setInvisible(View view, Boolean invisible) {
        view.setVisibility(isTrue(invisible) ? View.INVISIBLE : View.VISIBLE);
    }

    /** A button whose loader shows in its place: invisible while loading. */
    public static void setVisibleState(View view, Boolean loading) {
        setInvisible(view, loading);
    }

    public static void toggleButton(View view, Boolean loading) {
        setInvisible(view, loading);
    }

    // -- Other states.

    public static void setEnabled(View view, Boolean enabled) {
        view.setEnabled(isTrue(enabled));
    }

    public static void setHighlighted(View view, Boolean highlighted) {
        view.setSelected(isTrue(highlighted));
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isViewVisible(View view) {
        return isVisible(view);
    }

    public static boolean fromView(View view) {
        return isVisible(view);
    }

    // -- Binding a flow to a field of a binding class: the binding runs again on each value.

    public static boolean bindLiveData(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }

    public static boolean observeFlow(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return bindLiveData(binding, localFieldId, flow);
    }

    public static boolean updateFlowRegistration(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return bindLiveData(binding, localFieldId, flow);
    }

    // -- Small helpers.

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static <T> Iterator<T> arrayIterator(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    public static <T> KSerializer<T> makeNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
