/*
 * Runs the debug action that matches a picked popup item. It scans the options for the first entry
 * whose id equals the item's id and invokes that entry's action. Kind 0 and the other kinds do the
 * same work and differ only in the label used by the null check. The click is reported as handled,
 * returning true, even when nothing matches.
 */
package app.sensor;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zalbevio.woo.feature.ride.RideActivity;

import java.util.List;

public final class DebugMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final List options;

    public DebugMenuItemClickListener(int i, List options) {
        this.kind = i;
        this.options = options;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        kotlin.jvm.functions.Function0 action;
        switch (this.kind) {
            case 0:
                int i = SensorFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.options, "$latestDebugOptions");
                DebugMenuItem debugMenuItem = null;
                // The search stops at the first match, so with a shared id the earlier entry wins;
                // with no match, the variable stays null.
                for (Object debugMenuItem2 : (Iterable<Object>) this.options) {
                    if (menuItem.getItemId() == ((DebugMenuItem) debugMenuItem2).id) {
                        debugMenuItem = (DebugMenuItem) debugMenuItem2;
                        break;
                    }
                }
                DebugMenuItem debugMenuItem3 = debugMenuItem;
                // Also skips an entry whose action is null.
                if (debugMenuItem3 != null && (action = debugMenuItem3.action) != null) {
                    action.invoke();
                }
                return true;
            default:
                int i2 = RideActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.options, "$debugOptions");
                DebugMenuItem debugMenuItem4 = null;
                for (Object debugMenuItem5 : (Iterable<Object>) this.options) {
                    if (menuItem.getItemId() == ((DebugMenuItem) debugMenuItem5).id) {
                        debugMenuItem4 = (DebugMenuItem) debugMenuItem5;
                        break;
                    }
                }
                DebugMenuItem debugMenuItem6 = debugMenuItem4;
                if (debugMenuItem6 != null && (action = debugMenuItem6.action) != null) {
                    action.invoke();
                }
                return true;
        }
    }
}
