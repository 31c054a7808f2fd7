/*
 * Continuation object that holds the suspended state of the view model's saveProfileImage call
 * made with a false argument. On resumption it records the result and sets the top bit of label to
 * mark a resume rather than a fresh call. It then re-enters saveProfileImage(false, this).
 */
package app.editprofile;

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;

import java.util.Calendar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateProfileContinuation extends ContinuationImpl {
   public EditProfileViewModel pendingModel;
   public boolean flag;
   public Object result;
   public int label;
   public final EditProfileViewModel model;

   public ValidateProfileContinuation(EditProfileViewModel model, Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Calendar minBirthDate = EditProfileViewModel.minBirthDate;
      return this.model.saveProfileImage(false, this);
   }
}
