/*
 * Zero-argument callback for quiver screen actions, with the action code fixed at construction.
 * Codes 0 and 1 go through runAction and return Unit. Code 0 opens the add-kite screen for a
 * result, and code 1 opens the info screen for the quiver section. Any other code builds and
 * returns a KiteStatusSheet for the activity instead of Unit.
 */
package quiver;

import android.content.Intent;
import android.view.LayoutInflater;


import app.dialogs.KiteStatusSheet;

import com.zalbevio.woo.feature.info.InfoActivity;
import com.zalbevio.woo.feature.quiver.QuiverActivity;
import com.zalbevio.woo.feature.quiver.add.AddKiteActivity;

import infopages.GameType2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QuiverActionOne extends Lambda implements Function0 {
  public final int action;

  public final QuiverActivity activity;

  public QuiverActionOne(QuiverActivity quiverActivity, int i) {
    super(0);
    this.action = i;
    this.activity = quiverActivity;
  }

  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (this.action) {
      case 0:
        runAction();
        break;

      case 1:
        runAction();
        break;

      default:
        QuiverActivity quiverActivity = this.activity;
        LayoutInflater layoutInflater = quiverActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Returns the sheet itself, so callers of this path get a KiteStatusSheet rather than
        // Unit.
        return new KiteStatusSheet(quiverActivity, layoutInflater, quiverActivity);
    }
    return unit;
  }

  public final void runAction() {
    switch (this.action) {
      case 0:
        QuiverActivity quiverActivity = this.activity;
        int i = QuiverActivity.STATIC_INIT;
        quiverActivity.getClass();
        Intent intent = new Intent(quiverActivity, AddKiteActivity.class);
        // The add-kite reply comes back to the activity's onActivityResult tagged with request
        // code 1013.
        quiverActivity.startActivityForResult(intent, 1013);
        return;
      default:
        QuiverActivity quiverActivity2 = this.activity;
        int i2 = QuiverActivity.STATIC_INIT;
        quiverActivity2.getClass();
        GameType2 type = GameType2.QUIVER;
        Intrinsics.checkNotNullParameter(type, "type");
        Intent intent2 = new Intent(quiverActivity2, InfoActivity.class);
        // The enum is passed as a Serializable extra under the key info_screen.
        intent2.putExtra("info_screen", type);
        quiverActivity2.startActivity(intent2);
        return;
    }
  }
}
