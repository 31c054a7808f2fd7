/*
 * One-argument callback for the quiver screen, with its behaviour chosen by index. Index 0 treats
 * the argument as a Boolean and drives the pull-to-refresh spinner. Any other index treats it as a
 * list of kites and replaces the kite adapter's contents. Both paths return Unit.
 */
package quiver;

import com.zalbevio.woo.feature.quiver.QuiverActivity;

import app.binding.QuiverBinding;


import app.quiver.chart.KiteListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class QuiverUpdateHandler extends Lambda implements Function1 {
  public final int index;

  public final QuiverActivity activity;

  public QuiverUpdateHandler(QuiverActivity quiverActivity, int i) {
    super(1);
    this.index = i;
    this.activity = quiverActivity;
  }

  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.index) {
      case 0:
        // areEqual against true maps null and false to false, so a null value stops the spinner.
        boolean z = Intrinsics.areEqual((Boolean) obj, true);
        ((QuiverBinding) this.activity.getBinding()).refreshLayout.setRefreshing(z);
        break;

      default:
        List list = (List) obj;
        KiteListAdapter kiteListAdapter = this.activity.kiteAdapter;
        if (list == null) {
          // A null list clears the adapter instead of failing inside addAll.
          list = CollectionsKt.emptyList();
        }
        kiteListAdapter.getClass();
        ArrayList arrayList = kiteListAdapter.items;
        arrayList.clear();
        arrayList.addAll(list);
        // A full refresh is needed because the list is replaced in one go, with no per-item change
        // notices.
        kiteListAdapter.notifyDataSetChanged();
        break;
    }
    return unit;
  }
}
