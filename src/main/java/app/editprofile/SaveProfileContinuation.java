/*
 * Continuation object that carries the suspended state of EditProfileViewModel.saveCoverImage. On
 * resumption it stores the result and sets the top bit of label, so the function can tell a resume
 * from a fresh call. It then calls saveCoverImage again with itself.
 */
package app.editprofile;

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveProfileContinuation extends ContinuationImpl {
   public EditProfileViewModel pendingModel;
   public Object result;
   public int label;
   public final EditProfileViewModel model;

   public SaveProfileContinuation(EditProfileViewModel model, Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return EditProfileViewModel.saveCoverImage(this.model, this);
   }
}
