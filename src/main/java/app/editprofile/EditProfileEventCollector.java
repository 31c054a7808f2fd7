/*
 * Reacts to image flow events for the edit-profile screen, taking its role from the kind given at
 * construction. Gallery picks and camera shots carry a "cover" or "profile" tag and are sent to
 * the crop launcher, with a 16:9 ratio for covers and 1:1 for profile images. Crop results then
 * either set the matching image state on the view model or show an error. Any other tag throws
 * IllegalStateException, so the tags used when launching the picker must stay in step with these
 * checks.
 */
package app.editprofile;

import android.net.Uri;

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;

import app.core.Cancelled;
import app.core.RequestOutcome;
import app.core.Unselected;
import app.core.ErrorResult;
import app.core.CropManager;
import app.core.CropOutcome;
import app.core.CroppedResult;
import app.core.Reset;
import app.core.SelectedUri;
import app.core.SelectionEvent;
import app.core.Taken;

import java.io.File;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import app.model2.FileSource;
import app.model2.ImageAspectRatio;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileEventCollector implements FlowCollector {
   // 0: picked from gallery, 1: taken with camera, otherwise: crop result.
   public final int kind;
   public final EditProfileViewModel model;

   public EditProfileEventCollector(EditProfileViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // This is the default return value. It is replaced by the crop call's result only when that
      // call suspends.
      Object unit = Unit.INSTANCE;
      EditProfileViewModel model = this.model;
      switch (this.kind) {
         case 0: {
            SelectionEvent result = (SelectionEvent) value;
            // Reset, and any event that is not a SelectedUri, is ignored and returns Unit.
            if (!Intrinsics.areEqual(result, Reset.INSTANCE) && result instanceof SelectedUri) {
               SelectedUri picked = (SelectedUri) result;
               String tag = picked.tag;
               boolean isCover = Intrinsics.areEqual(tag, "cover");
               Uri uri = picked.uri;
               Object cropResult;
               if (isCover) {
                  ImageAspectRatio ratio = ImageAspectRatio.Landscape_16x9;
                  cropResult = CropManager.crop(model.cropLauncher, uri, ratio, "cover", continuation);
                  // If the crop finished without suspending, Unit is returned. Otherwise control
                  // falls through and returns COROUTINE_SUSPENDED, so the caller knows emit has
                  // not finished yet.
                  if (cropResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                     return unit;
                  }
               } else {
                  if (!Intrinsics.areEqual(tag, "profile")) {
                     throw new IllegalStateException("Unhandled tag");
                  }
                  ImageAspectRatio ratio = ImageAspectRatio.Square_1x1;
                  cropResult = CropManager.crop(model.cropLauncher, uri, ratio, "profile", continuation);
                  if (cropResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                     return unit;
                  }
               }
               unit = cropResult;
            }
            return unit;
         }
         case 1: {
            RequestOutcome result = (RequestOutcome) value;
            // Cancelled captures, and any outcome other than Taken, are ignored.
            if (!(result instanceof Cancelled) && result instanceof Taken) {
               Taken taken = (Taken) result;
               String tag = taken.tag;
               boolean isCover = Intrinsics.areEqual(tag, "cover");
               File file = taken.file;
               Object cropResult;
               if (isCover) {
                  // The camera delivers a File, so it is wrapped as a file Uri before cropping.
                  // The gallery branch already has a Uri.
                  Uri uri = Uri.fromFile(file);
                  ImageAspectRatio ratio = ImageAspectRatio.Landscape_16x9;
                  cropResult = CropManager.crop(model.cropLauncher, uri, ratio, "cover", continuation);
                  if (cropResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                     return unit;
                  }
               } else {
                  if (!Intrinsics.areEqual(tag, "profile")) {
                     throw new IllegalStateException("Unhandled tag");
                  }
                  Uri uri = Uri.fromFile(file);
                  ImageAspectRatio ratio = ImageAspectRatio.Square_1x1;
                  cropResult = CropManager.crop(model.cropLauncher, uri, ratio, "profile", continuation);
                  if (cropResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                     return unit;
                  }
               }
               unit = cropResult;
            }
            return unit;
         }
         default: {
            // A CroppedResult replaces the cover or profile image with the cropped file. An
            // ErrorResult shows its message. Any other outcome changes nothing.
            CropOutcome result = (CropOutcome) value;
            if (result instanceof CroppedResult) {
               CroppedResult succeeded = (CroppedResult) result;
               String tag = succeeded.tag;
               boolean isCover = Intrinsics.areEqual(tag, "cover");
               File file = succeeded.file;
               if (isCover) {
                  model.coverImageState.setValue(new FileSource(file));
               } else {
                  if (!Intrinsics.areEqual(tag, "profile")) {
                     throw new IllegalStateException("Unhandled tag");
                  }
                  model.userImageState.setValue(new FileSource(file));
               }
            } else if (result instanceof ErrorResult) {
               String message = ((ErrorResult) result).message;
               Calendar minBirthDate = EditProfileViewModel.minBirthDate;
               model.showError(message);
            } else {
               Intrinsics.areEqual(result, Unselected.INSTANCE);
            }
            return unit;
         }
      }
   }
}
