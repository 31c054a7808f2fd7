/*
 * Dismiss listener that either clears a map fragment's selection, through a NearbyUserSheet for
 * kind 0 or a SpotDialog for kind 1, or drops a PermissionTask's reference to its dialog for any
 * other kind, which is 2 when built with the one-argument constructor.
 */
package app.dialogs;

import android.content.DialogInterface;

import map.MapFragment;
import tasks.PermissionTask;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final int kind;
   public final Object target;

   /**
    * Kind decides how target is cast in onDismiss, so the target's type must match the kind or the
    * cast fails.
    */
   public DismissListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /** A permission request's dialog: forgets it on dismiss (the ride screen's permission handler). */
   public DismissListener(Object target) {
      this(target, 2);
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      PermissionTask task;
      NearbyUserSheet delegate;
      SpotDialog spotDialog;
      switch (this.kind) {
         case 0:
            delegate = (NearbyUserSheet)this.target;
            Intrinsics.checkNotNullParameter(delegate, "this$0");
            ((MapFragment)delegate.primary).clearSelection();
            break;
         case 1:
            spotDialog = (SpotDialog)this.target;
            Intrinsics.checkNotNullParameter(spotDialog, "this$0");
            ((MapFragment)spotDialog.host).clearSelection();
            break;
         default:
            task = (PermissionTask)this.target;
            Intrinsics.checkNotNullParameter(task, "this$0");
            // Clearing the field leaves the task holding no dialog once this one has closed.
            task.dialog = null;
      }

   }
}
