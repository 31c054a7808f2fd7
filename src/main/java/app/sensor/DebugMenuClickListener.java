/*
 * Shared click handler for SensorFragment that picks its action by the index given at
 * construction. Index 0 requests sensor permissions, 1 asks the view model to download sessions,
 * and 2 and 3 start the saved-sessions and beacon activities. Any other index opens a popup of
 * debug actions anchored on the debug options button. The popup hands the same list to
 * DebugMenuItemClickListener, which maps a picked item back to its action by id.
 */
package app.sensor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.mywoo.WooViewModel;
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity;

import app.binding.MyWooBaseBinding;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DebugMenuClickListener implements View.OnClickListener {
    public final int index;
    public final SensorFragment owner;

    public DebugMenuClickListener(SensorFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SensorFragment owner = this.owner;
        switch (i) {
            case 0:
                int i3 = SensorFragment.DEFAULT_STATE;
                // Fails fast if owner is null, before any UI call.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.requestSensorPermissions();
                return;
            case 1:
                int i222 = SensorFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                ((WooViewModel) owner.getViewModel()).downloadSessions();
                return;
            case 2:
                int i32 = SensorFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = owner.getContext();
                // With no context the fragment is detached, and the click is ignored.
                if (context != null) {
                    context.startActivity(new Intent(context, SaveSessionsActivity.class));
                    return;
                }
                return;
            case 3:
                int i4 = SensorFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context2 = owner.getContext();
                if (context2 != null) {
                    context2.startActivity(new Intent(context2, (Class<?>) BeaconActivity.class).addFlags(537001984));
                    return;
                }
                return;
            default:
                int i5 = SensorFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // The list is fetched anew on each click, so each opening of the popup shows what
                // debugActions() returns at that moment.
                final List<DebugMenuItem> debugActions = ((WooViewModel) owner.getViewModel()).debugActions();
                PopupMenu popupMenu = new PopupMenu(owner.getContext(), ((MyWooBaseBinding) owner.getBinding()).debugOptionsButton);
                int i6 = 0;
                for (Object t : debugActions) {
                    int i7 = i6 + 1;
                    // Guards the position against int overflow; throwIndexOverflow throws, so the
                    // throw null after it is never reached.
                    if (i6 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else {
                        // Each entry uses its id as the menu item id and its list position as the
                        // order; two names that hash alike give two items the same id.
                        popupMenu.getMenu().add(0, ((DebugMenuItem) t).id, i6, ((DebugMenuItem) t).name);
                        i6 = i7;
                    }
                }
                // Kind 0 selects the branch that searches this same list.
                popupMenu.setOnMenuItemClickListener(new DebugMenuItemClickListener(0, debugActions));
                popupMenu.show();
                return;
        }
    }
}
