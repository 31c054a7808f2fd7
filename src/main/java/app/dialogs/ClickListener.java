/*
 * Click listener whose kind picks one of three actions on its SheetOwner: dismiss the owner's
 * bottom sheet, start the Garmin connect flow, or ask the user to confirm a Garmin disconnect. The
 * last two both reach the SaveSessionListFragment stored in the owner's listener field.
 */
package app.dialogs;

import android.view.View;

import com.zalbevio.woo.R;

import app.core.Checks;
import app.quavolix.DispatchAction;
import app.quavolix.GarminConnectFlow;
import app.quavolix.SaveSessionListFragment;
import app.model2.BlockingMessage;
import app.ride.RideDependencyFactory;
import app.sheet.BaseSheetItem;
import app.bottomsheet.FilterBottomSheet;
import scopes.ViewModelScopes;
import sheets.SheetOwner;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
   public final int kind;
   public final SheetOwner owner;

   public ClickListener(SheetOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      SheetOwner owner = this.owner;
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            ((FilterBottomSheet)owner.dialog).dismiss();
            break;
         case 1:
            {
               Intrinsics.checkNotNullParameter(owner, "this$0");
               SaveSessionListFragment fragment = (SaveSessionListFragment)owner.listener;
               SheetOwner loadingDialog = fragment.loadingDialog;
               // With no loading dialog the flow still starts, only without showing loading.
               if (loadingDialog != null) {
                  loadingDialog.setLoading(true);
               }

               // The connect work runs in GarminConnectFlow, launched in the scope ViewModelScopes
               // returns for the fragment.
               Checks.launch(ViewModelScopes.scopeOf(fragment), null, null, new GarminConnectFlow(fragment, null), 3);
               break;
            }
         default:
            {
               Intrinsics.checkNotNullParameter(owner, "this$0");
               SaveSessionListFragment fragment = (SaveSessionListFragment)owner.listener;
               // Nothing is disconnected here: a blocking message with the disconnect title and
               // description is shown, whose cancel item uses RideDependencyFactory.FACTORY_13 and
               // whose disconnect item dispatches action 1 on the fragment.
               MessageDialogs.show(fragment, new BlockingMessage(R.string.connect_garmin_disconnect_title, R.string.connect_garmin_disconnect_description, new BaseSheetItem(R.string.general_cancel, RideDependencyFactory.FACTORY_13), new BaseSheetItem(R.string.general_disconnect, new DispatchAction(fragment, 1)), 4));
            }
      }

   }
}
