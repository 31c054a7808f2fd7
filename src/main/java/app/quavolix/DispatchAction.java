/*
 * A zero-argument callback bound to the session list fragment, where kind selects the action. Kind
 * 1 calls preferences.setEnabled(false) on the fragment's ListSessionsViewModel and sets its
 * dialogShown to false. Kind 0 and any other value dismiss the fragment's dialogFragment if one
 * exists.
 */
package app.quavolix;

import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import app.dialogs.SheetController;

public final class DispatchAction extends Lambda implements Function0 {
  public final int kind;
  public final SaveSessionListFragment owner;

  public DispatchAction(SaveSessionListFragment owner, int i) {
    super(0);
    this.kind = i;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Every branch calls perform and returns Unit; the real choice is made by perform's own switch
    // on kind.
    switch (this.kind) {
      case 0:
        perform();
        return unit;
      case 1:
        perform();
        return unit;
      default:
        perform();
        return unit;
    }
  }

  public final void perform() {
    switch (this.kind) {
      case 0:
        SaveSessionListFragment saveSessionListFragment = this.owner;
        SheetController dialogFragment = saveSessionListFragment.dialogFragment;
        // dialogFragment can be null, and then nothing happens.
        if (dialogFragment != null) {
          dialogFragment.dismiss();
        }
        return;
      case 1:
        SaveSessionListFragment saveSessionListFragment2 = this.owner;
        ListSessionsViewModel model = (ListSessionsViewModel) saveSessionListFragment2.getViewModel();
        model.preferences.setEnabled(false);
        model.dialogShown.setValue(Boolean.FALSE);
        return;
      default:
        SaveSessionListFragment saveSessionListFragment3 = this.owner;
        SheetController dialogFragment2 = saveSessionListFragment3.dialogFragment;
        if (dialogFragment2 != null) {
          dialogFragment2.dismiss();
        }
        return;
    }
  }
}
