/*
 * Forwards observed values into a GalleryActivity, with the branch fixed by the type chosen at
 * construction. Type 0 toggles the screen's refresh spinner. Any other type writes the new list
 * straight into the adapter's shared items list and redraws it.
 */
package app.gallery2;

import androidx.lifecycle.Observer;

import app.binding.RefreshListBinding;


import com.zalbevio.woo.feature.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** Observes the refresh state (type 0) or the gallery items (any other type) of a gallery screen. */
public final class GalleryObserver implements Observer {
    /**
     * Also fixes what onChanged expects: a Boolean for type 0 and a List otherwise. Any other
     * runtime type throws a ClassCastException.
     */
    public final int type;
    public final GalleryActivity activity;

    public GalleryObserver(GalleryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        int type = this.type;
        GalleryActivity activity = this.activity;
        switch(type) {
            case 0: {
                int unused = GalleryActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RefreshListBinding binding = (RefreshListBinding)activity.getBinding();
                // Compared with true, so both null and false stop the spinner.
                boolean z = Intrinsics.areEqual(((Boolean)obj), true);
                binding.refreshLayout.setRefreshing(z);
                return;
            }
            default: {
                int unused = GalleryActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                List list = (List)obj;
                // A null value is treated as empty, which clears the gallery.
                if(list == null) {
                    list = CollectionsKt.emptyList();
                }
                GalleryAdapter adapter = activity.adapter;
                adapter.getClass();
                // Same effect as GalleryAdapter.setItems: clear, add all, then a full redraw.
                ArrayList items = adapter.items;
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
