/*
 * Cancel listener that clears the selection on a map fragment reached through its target, with
 * kind choosing how the target is cast.
 */
package app.dialogs;

import android.content.DialogInterface;

import map.MapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {
   public final int kind;
   public final Object target;

   public CancelListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      NearbyUserSheet delegate;
      SpotDialog spotDialog;
      // Kind 0 reads a NearbyUserSheet's primary and every other kind a SpotDialog's host; a null
      // target throws before clearSelection, and a target of any other type fails the cast.
      switch (this.kind) {
         case 0:
            delegate = (NearbyUserSheet)this.target;
            Intrinsics.checkNotNullParameter(delegate, "this$0");
            ((MapFragment)delegate.primary).clearSelection();
            break;
         default:
            spotDialog = (SpotDialog)this.target;
            Intrinsics.checkNotNullParameter(spotDialog, "this$0");
            ((MapFragment)spotDialog.host).clearSelection();
      }

   }
}
