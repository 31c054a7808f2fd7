package app.editprofile;

import android.net.Uri;

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;

import core.CameraCancelled;
import core.CameraResult;
import core.CropCancelled;
import core.CropFailed;
import app.core.CropManager;
import crop.CropResult;
import core.CropSucceeded;
import core.GalleryCancelled;
import core.GalleryPicked;
import core.GalleryResult;
import core.PhotoTaken;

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
      Object unit = Unit.INSTANCE;
      EditProfileViewModel model = this.model;
      switch (this.kind) {
         case 0: {
            GalleryResult result = (GalleryResult) value;
            if (!Intrinsics.areEqual(result, GalleryCancelled.INSTANCE) && result instanceof GalleryPicked) {
               GalleryPicked picked = (GalleryPicked) result;
               String tag = picked.tag;
               boolean isCover = Intrinsics.areEqual(tag, "cover");
               Uri uri = picked.uri;
               Object cropResult;
               if (isCover) {
                  ImageAspectRatio ratio = ImageAspectRatio.Landscape_16x9;
                  cropResult = CropManager.crop(model.cropLauncher, uri, ratio, "cover", continuation);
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
            CameraResult result = (CameraResult) value;
            if (!(result instanceof CameraCancelled) && result instanceof PhotoTaken) {
               PhotoTaken taken = (PhotoTaken) result;
               String tag = taken.tag;
               boolean isCover = Intrinsics.areEqual(tag, "cover");
               File file = taken.file;
               Object cropResult;
               if (isCover) {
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
            CropResult result = (CropResult) value;
            if (result instanceof CropSucceeded) {
               CropSucceeded succeeded = (CropSucceeded) result;
               String tag = succeeded.tag;
               boolean isCover = Intrinsics.areEqual(tag, "cover");
               File file = succeeded.file;
               if (isCover) {
                  model.coverImage.update(new FileSource(file));
               } else {
                  if (!Intrinsics.areEqual(tag, "profile")) {
                     throw new IllegalStateException("Unhandled tag");
                  }
                  model.profileImage.update(new FileSource(file));
               }
            } else if (result instanceof CropFailed) {
               String message = ((CropFailed) result).message;
               Calendar minBirthDate = EditProfileViewModel.minBirthDate;
               model.showError(message);
            } else {
               Intrinsics.areEqual(result, CropCancelled.INSTANCE);
            }
            return unit;
         }
      }
   }
}
