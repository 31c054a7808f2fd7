/*
 * Reacts to an ApiResult from the profile save flow in one of two ways, chosen by the kind given
 * at construction. Each way turns the view model's loading state off first.
 */
package app.editprofile;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;

import app.core.Checks;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model2.ApiResult;
import app.model2.BlockingMessage;
import app.model2.TextResource;

import app.sheet.BaseSheetItem;
import androidx.lifecycle.ViewModelKt;

public final class SaveResultHandler extends Lambda implements Function1 {
   // Selects which failure handling this instance performs.
   public final int kind;
   public final EditProfileViewModel model;

   public SaveResultHandler(EditProfileViewModel model, int kind) {
      super(1);
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke(Object value) {
      this.onSaveResult((ApiResult) value);
      return Unit.INSTANCE;
   }

   public final void onSaveResult(ApiResult result) {
      EditProfileViewModel model = this.model;
      switch (this.kind) {
         case 0: {
            Calendar minBirthDate = EditProfileViewModel.minBirthDate;
            model.setLoading(false);
            // Kind 0 leaves the follow-up to a SaveFailedTask launched in the view model's scope.
            Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new SaveFailedTask(model, null), 3);
            return;
         }
         default: {
            Calendar minBirthDate = EditProfileViewModel.minBirthDate;
            model.setLoading(false);
            // The default kind reports the save as a success whose image reload failed. It uses a
            // blocking message with a single OK button.
            TextResource title = new TextResource(R.string.edit_profile_success_title);
            // The message embeds the result's error text, with general_unknown_error passed as its
            // fallback.
            TextResource message = new TextResource(R.string.edit_profile_success_image_reload_failed, result.getErrorMessage(R.string.general_unknown_error));
            TextResource okLabel = new TextResource(R.string.general_ok);
            // Pressing OK runs action kind 4, which launches a FinishAfterSaveTask in the view
            // model's scope.
            EditProfileActions okAction = new EditProfileActions(model, 4);
            model.toasts.send(new BlockingMessage(title, message, false, null, new BaseSheetItem(okLabel, okAction), 12));
            return;
         }
      }
   }
}
