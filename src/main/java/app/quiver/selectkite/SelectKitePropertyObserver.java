/*
 * One observer class serves two data streams of the property-picking screen, chosen by index.
 * Index 0 takes a Boolean that drives the refresh indicator; any other index takes a list that
 * replaces the adapter's items.
 */
package app.quiver.selectkite;

import androidx.lifecycle.Observer;

import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyActivity;

import app.binding.SelectKiteBinding;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SelectKitePropertyObserver implements Observer {
    public final int index;
    public final SelectKitePropertyActivity activity;

    public SelectKitePropertyObserver(SelectKitePropertyActivity selectKitePropertyActivity, int i) {
        this.index = i;
        this.activity = selectKitePropertyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        SelectKitePropertyActivity selectKitePropertyActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = SelectKitePropertyActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(selectKitePropertyActivity, "this$0");
                ((SelectKiteBinding) selectKitePropertyActivity.getBinding()).refreshLayout.setRefreshing(Intrinsics.areEqual(bool, Boolean.TRUE));
                return;
            default:
                List list = (List) obj;
                int i3 = SelectKitePropertyActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(selectKitePropertyActivity, "this$0");
                // A null list is replaced with an empty one, so the adapter is always given a list
                // and a null update clears it.
                List list2 = CollectionsKt.emptyList();
                if (list != null) {
                    list2 = list;
                }
                selectKitePropertyActivity.adapter.setItems(list2);
                return;
        }
    }
}
