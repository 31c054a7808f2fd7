/*
 * Callback with two behaviours chosen by index. Index 0 presses back on the InfoActivity. Any
 * other index returns a SheetItem labelled general_close whose own action is a new index-0
 * instance. The one-argument constructor gives index 0.
 */
package info;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.info.InfoActivity;

import app.sheet.SheetItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

@SuppressWarnings({"unused", "NullableProblems"})
public final class InfoActivityAction extends Lambda implements Function0 {
  public final int index;
  public final InfoActivity activity;

  // The info screen's toolbar action: closes the screen.
  public InfoActivityAction(InfoActivity activity) {
    this(activity, 0);
  }

  public InfoActivityAction(InfoActivity activity, final int index) {
    super(0);
    this.index = index;
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    final SheetItem item;
    final InfoActivity activity = this.activity;
    switch (index) {
      case 0: {
        activity.onBackPressed();
        return Unit.INSTANCE;
      }
      default: {
        item = new SheetItem(2131166736, R.string.general_close, new InfoActivityAction(activity, 0));
        break;
      }
    }
    // invoke returns Unit for index 0 and a SheetItem otherwise, so a caller must know which index
    // it holds.
    return item;
  }
}
