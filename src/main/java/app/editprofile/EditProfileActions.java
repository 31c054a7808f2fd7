/*
 * Runs one of nine edit-profile actions on a view model as a no-argument callback, chosen by the
 * kind given at construction. Kinds 0 to 3 open the camera or the gallery, tagged "cover" or
 * "profile". Kinds 4 to 7 and any other value each launch a task in the view model's coroutine
 * scope.
 */
package app.editprofile;

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;

import app.core.Checks;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import picker.ImagePicker;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileActions extends Lambda implements Function0 {
   // Selects which of the view model actions this instance performs.
   public final int kind;
   public final EditProfileViewModel model;

   public EditProfileActions(EditProfileViewModel model, int kind) {
      super(0);
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      // The Function0 contract needs a return value, so invoke does the work in perform and then
      // returns Unit.
      this.perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      EditProfileViewModel model = this.model;
      switch (this.kind) {
         case 0: {
            // The tag travels with the captured or picked image. The event collector matches it
            // later and throws on any tag other than "cover" or "profile".
            ImagePicker.takePhoto(model, "cover");
            return;
         }
         case 1: {
            ImagePicker.pickFromGallery(model, "cover");
            return;
         }
         case 2: {
            ImagePicker.takePhoto(model, "profile");
            return;
         }
         case 3: {
            ImagePicker.pickFromGallery(model, "profile");
            return;
         }
         case 4: {
            Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new FinishAfterSaveTask(model, null), 3);
            return;
         }
         case 5: {
            Calendar minBirthDate = EditProfileViewModel.minBirthDate;
            // Loading is switched on before the save task is launched, so the screen shows it at
            // once. The save result handler switches it off again.
            model.setLoading(true);
            Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new SaveProfileTask(model, null), 3);
            return;
         }
         case 6: {
            Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new RemoveCoverTask(model, null), 3);
            return;
         }
         case 7: {
            Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new RemoveProfileImageTask(model, null), 3);
            return;
         }
         // Any kind outside 0 to 7, including negative ones, discards the changes.
         default: {
            Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new DiscardChangesTask(model, null), 3);
            return;
         }
      }
   }
}
