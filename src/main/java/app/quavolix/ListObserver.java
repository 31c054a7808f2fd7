/*
 * A one-argument observer callback for the session list fragment, where kind selects the reaction.
 * Kind 0 replaces the adapter's items with the given list. Kind 1 logs the fragment's class name
 * plus " observing..." at error level. Any other kind refreshes the fragment and syncs its
 * loadingDialog to the Boolean value. Every call returns Unit.
 */
package app.quavolix;

import android.widget.ProgressBar;

import app.binding.ConnectBindingBase;


import dialog.LoadingDialog;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ListObserver extends Lambda implements Function1 {
  public final int kind;
  public final SaveSessionListFragment owner;

  public ListObserver(SaveSessionListFragment owner, int i) {
    super(1);
    this.kind = i;
    this.owner = owner;
  }

  private final void showLoading(Boolean bool) {
    SaveSessionListFragment saveSessionListFragment = this.owner;
    // refresh runs even when there is no loadingDialog.
    saveSessionListFragment.refresh();
    LoadingDialog loadingDialog = saveSessionListFragment.loadingDialog;
    if (loadingDialog != null) {
      // Only Boolean.TRUE marks the dialog visible; null or FALSE mark it hidden.
      loadingDialog.visible = Intrinsics.areEqual(bool, Boolean.TRUE);
      ProgressBar progressBar = ((ConnectBindingBase) loadingDialog.binding).connectLoader;
      Intrinsics.checkNotNullExpressionValue(progressBar, "connectLoader");
      // The loading state follows whether the connectLoader bar is visible after this change,
      // rather than following the Boolean argument directly.
      loadingDialog.setLoadingState(ViewUtils.isViewVisible(progressBar));
    }
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        List list = (List) obj;
        SaveSessionListFragment saveSessionListFragment = this.owner;
        // For kind 0 the argument must be a List, otherwise the cast throws. The adapter receives
        // the whole new list on each call.
        saveSessionListFragment.sessionAdapter.replaceItems(list);
        return unit;
      case 1:
        onChanged((Boolean) obj);
        return unit;
      default:
        onChanged((Boolean) obj);
        return unit;
    }
  }

  public final void onChanged(Boolean bool) {
    switch (this.kind) {
      case 1:
        Timber.Forest forest = Timber.Forest;
        SaveSessionListFragment saveSessionListFragment = this.owner;
        forest.e(saveSessionListFragment.getClass().getSimpleName().concat(" observing..."));
        return;
      default:
        showLoading(bool);
        return;
    }
  }
}
