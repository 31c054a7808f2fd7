/*
 * Runs one of several edit-profile screen callbacks on an activity, each taking one value and
 * chosen by the kind given at construction. Kind 0 fills the form fields from a User. Kinds 1 and
 * 2 load an image Source into the cover or profile view. Kind 3 toggles whether back is allowed,
 * and any other kind finishes the activity on a screen event. Each field lookup treats a null
 * user, null details or null value as empty text.
 */
package app.editprofile;

import app.binding.EditProfileBinding;

import com.zalbevio.woo.data.model.Gender;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.editprofile.EditProfileActivity;
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;


import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.image.ImageRequestManager;

import app.model2.Country;
import app.model2.FileSource;
import app.model2.Source;
import app.model2.UrlSource;
import app.model2.User;
import app.model2.UserDetails;

import app.image.ImageRequestBuilder;

import permissions.UnitConverter;

import app.util.convert.AppUtils;
import app.model2.DateHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileActivityCallback extends Lambda implements Function1 {
   // Selects which of the screen callbacks this instance performs.
   public final int kind;
   public final EditProfileActivity activity;

   public ProfileActivityCallback(EditProfileActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Turns a Source into data for the image loader. A FileSource gives its file, a UrlSource gives
    * its URL, and null gives null data. Any other Source type throws NoWhenBranchMatchedException.
    * Kind 1 targets the cover image view and every other kind targets the profile image view,
    * which is why invoke sends kinds 1 and 2 here.
    */
   public final void loadProfileImage(Source source) {
      Object data = null;
      switch (this.kind) {
         case 1: {
            ExtendedImageView coverImage = ((EditProfileBinding) this.activity.getBinding()).coverImage;
            if (source instanceof FileSource) {
               data = ((FileSource) source).file;
            } else if (source instanceof UrlSource) {
               data = ((UrlSource) source).url;
            } else if (source != null) {
               throw new NoWhenBranchMatchedException();
            }

            ImageRequestManager loader = AppUtils.imageLoader(coverImage.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(coverImage.getContext());
            builder.data = data;
            builder.target(coverImage);
            loader.enqueue(builder.build());
            return;
         }
         default: {
            ExtendedImageView profileImage = ((EditProfileBinding) this.activity.getBinding()).profileImage;
            if (source instanceof FileSource) {
               data = ((FileSource) source).file;
            } else if (source instanceof UrlSource) {
               data = ((UrlSource) source).url;
            } else if (source != null) {
               throw new NoWhenBranchMatchedException();
            }

            ImageRequestManager loader = AppUtils.imageLoader(profileImage.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(profileImage.getContext());
            builder.data = data;
            builder.target(profileImage);
            loader.enqueue(builder.build());
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      EditProfileActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            // The user may be null. Each field below rechecks user and details, so a missing user
            // clears every input.
            User user = (User) value;
            EditProfileBinding firstNameBinding = (EditProfileBinding) activity.getBinding();
            String homespot = null;
            UserDetails details;
            String firstName;
            if (user != null && (details = user.getDetails()) != null) {
               firstName = details.getFirstName();
            } else {
               firstName = null;
            }

            firstNameBinding.firstNameInput.setText(firstName);
            EditProfileBinding lastNameBinding = (EditProfileBinding) activity.getBinding();
            String lastName;
            if (user != null && (details = user.getDetails()) != null) {
               lastName = details.getLastName();
            } else {
               lastName = null;
            }

            lastNameBinding.lastNameInput.setText(lastName);
            EditProfileBinding genderBinding = (EditProfileBinding) activity.getBinding();
            Gender gender;
            Integer genderLabel;
            // The gender input gets the gender's Integer label, or null when the user, the details
            // or the gender is missing.
            if (user != null && (details = user.getDetails()) != null && (gender = details.getGender()) != null) {
               genderLabel = gender.getLabel();
            } else {
               genderLabel = null;
            }

            genderBinding.genderInput.setText(genderLabel);
            Long birthday;
            if (user != null && (details = user.getDetails()) != null) {
               birthday = details.getBirthday();
            } else {
               birthday = null;
            }

            // A zero birthday counts as no birthday, just as null does, and clears the input.
            if (birthday != null && birthday.longValue() != 0L) {
               // The birthday is stored in seconds.
               long millis = user.getDetails().getBirthday() * 1000;
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(millis);
               EditProfileBinding birthdayBinding = (EditProfileBinding) activity.getBinding();
               String formattedBirthday = DateHelpers.formatDate(calendar);
               birthdayBinding.birthdayInput.setText(formattedBirthday);
            } else {
               ((EditProfileBinding) activity.getBinding()).birthdayInput.setText((String) null);
            }

            EditProfileBinding weightBinding = (EditProfileBinding) activity.getBinding();
            UnitConverter converter = activity.getUnitConverter();
            Float weight;
            if (user != null && (details = user.getDetails()) != null) {
               weight = details.getWeight();
            } else {
               weight = null;
            }

            // The stored Float weight goes through the activity's unit converter to an Integer,
            // which is shown as plain digits. A null result clears the input.
            Integer displayWeight = converter.toDisplayValue(weight);
            String weightText = displayWeight != null ? displayWeight.toString() : null;
            weightBinding.weightInput.setText(weightText);
            EditProfileBinding nationalityBinding = (EditProfileBinding) activity.getBinding();
            EditProfileViewModel model = (EditProfileViewModel) activity.getViewModel();
            String nationality;
            if (user != null && (details = user.getDetails()) != null) {
               nationality = details.getNationality();
            } else {
               nationality = null;
            }

            // Searches the view model's Lazy country list in order for the first Country whose
            // code equals the nationality, using null-safe equality. With no match, or an empty
            // list, match ends as null and the input is cleared. For example, a nationality of
            // "FR" shows the name of the first country coded "FR".
            Iterator iterator = ((List) ((Lazy) model.converter.countries).getValue()).iterator();
            Object match;
            do {
               if (!iterator.hasNext()) {
                  match = null;
                  break;
               }
               match = iterator.next();
            } while (!Intrinsics.areEqual(((Country) match).getCode(), nationality));

            Country country = (Country) match;
            String countryName = country != null ? country.getCountryName() : null;
            nationalityBinding.nationalityInput.setText(countryName);
            EditProfileBinding homespotBinding = (EditProfileBinding) activity.getBinding();
            if (user != null) {
               UserDetails homespotDetails = user.getDetails();
               if (homespotDetails != null) {
                  homespot = homespotDetails.getHomespotDisplayName();
               }
            }

            homespotBinding.homespotInput.setText(homespot);
            return unit;
         }
         case 1:
            loadProfileImage((Source) value);
            return unit;
         case 2:
            loadProfileImage((Source) value);
            return unit;
         case 3:
            // Back stays enabled unless the value is exactly TRUE, so false and null both enable
            // it.
            activity.backEnabled = !Intrinsics.areEqual((Boolean) value, Boolean.TRUE);
            return unit;
         default: {
            EditProfileEvent event = (EditProfileEvent) value;
            if (event != null) {
               // Close and Saved both finish the activity; a null event does nothing.
               switch (event) {
                  case Close:
                     activity.finish();
                     break;
                  case Saved:
                     activity.finish();
                     break;
               }
            }
            return unit;
         }
      }
   }
}
