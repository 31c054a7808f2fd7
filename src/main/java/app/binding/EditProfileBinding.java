/*
 * Holds the views of the edit profile form and drives some of them from setters. setProfileImage
 * and setCoverImage load a picture source through showPicture, setLoading toggles the save button,
 * and setProfile only stores the user. The constructor keeps each view under its layout name and
 * then again under a second, form-row name, so pairs such as nameInput and birthdayInput refer to
 * the same view object. A picture source is either an address or a file, and any other value is
 * ignored. The 1 passed to the base constructor declares one observed local field.
 */
package app.binding;

public abstract class EditProfileBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Not final, so it can be replaced after construction, unlike the view fields that follow.
     */
    public com.zalbevio.woo.feature.editprofile.EditProfileViewModel mviewModel;
    public final com.zalbevio.woo.feature.component.ProfileEditInputView nameInput;
    public final com.zalbevio.woo.feature.component.ExtendedImageView avatarImage;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.zalbevio.woo.feature.component.ProfileEditInputView emailInput;
    public final com.zalbevio.woo.feature.component.ProfileEditInputView phoneInput;
    public final com.zalbevio.woo.feature.component.ProfileEditInputView addressInput;
    public final com.zalbevio.woo.feature.component.ProfileEditInputView cityInput;
    public final com.zalbevio.woo.feature.component.ProfileEditInputView zipInput;
    public final com.zalbevio.woo.feature.component.ExtendedImageView coverImage;
    public final android.widget.FrameLayout container;
    public final com.zalbevio.woo.feature.component.ProfileEditInputView bioInput;

    public EditProfileBinding(java.lang.Object _bindingComponent, android.view.View _root,
        com.zalbevio.woo.feature.component.ProfileEditInputView nameInput,
        com.zalbevio.woo.feature.component.ExtendedImageView avatarImage,
        com.google.android.material.button.MaterialButton saveButton,
        com.zalbevio.woo.feature.component.ProfileEditInputView emailInput,
        com.zalbevio.woo.feature.component.ProfileEditInputView phoneInput,
        com.zalbevio.woo.feature.component.ProfileEditInputView addressInput,
        com.zalbevio.woo.feature.component.ProfileEditInputView cityInput,
        com.zalbevio.woo.feature.component.ProfileEditInputView zipInput,
        com.zalbevio.woo.feature.component.ExtendedImageView coverImage,
        android.widget.FrameLayout container,
        com.zalbevio.woo.feature.component.ProfileEditInputView bioInput) {
        // The 1 tells the base binding it tracks one observable local field.
        super(_bindingComponent, _root, 1);
            // Each view is stored under its layout name first. The second names assigned below are
            // taken from these same arguments, not from the fields.
            this.nameInput = nameInput;
            this.avatarImage = avatarImage;
            this.saveButton = saveButton;
            this.emailInput = emailInput;
            this.phoneInput = phoneInput;
            this.addressInput = addressInput;
            this.cityInput = cityInput;
            this.zipInput = zipInput;
            this.coverImage = coverImage;
            this.container = container;
            this.bioInput = bioInput;
        // The views in the layout's order are the form's rows (birth date, cover, delete, first name, gender,
        // home spot, last name, nationality, profile picture, its frame, weight); the screen's callbacks name them so.
        this.birthdayInput = nameInput;
        this.firstNameInput = emailInput;
        this.genderInput = phoneInput;
        this.homespotInput = addressInput;
        this.lastNameInput = cityInput;
        this.nationalityInput = zipInput;
        this.profileImage = coverImage;
        this.weightInput = bioInput;
    }

    /**
     * These second names are plain, non-final fields. After the constructor each one holds the
     * same view object as its layout-named field, e.g. firstNameInput == emailInput, but
     * reassigning one does not change the other.
     */
    public com.zalbevio.woo.feature.component.ProfileEditInputView birthdayInput;
    public com.zalbevio.woo.feature.component.ProfileEditInputView firstNameInput;
    public com.zalbevio.woo.feature.component.ProfileEditInputView genderInput;
    public com.zalbevio.woo.feature.component.ProfileEditInputView homespotInput;
    public com.zalbevio.woo.feature.component.ProfileEditInputView lastNameInput;
    public com.zalbevio.woo.feature.component.ProfileEditInputView nationalityInput;
    public com.zalbevio.woo.feature.component.ExtendedImageView profileImage;
    public com.zalbevio.woo.feature.component.ProfileEditInputView weightInput;

    // What the edit profile screen shows: the profile (the screen's callback fills the form's rows from it), the two
    // pictures and whether it is busy.
    protected app.model2.User profile;
    protected Object profilePicture;
    protected Boolean loading;

    public app.model2.User getProfile() {
        return profile;
    }

    /**
     * Only stores the user; no view changes here.
     */
    public void setProfile(app.model2.User profile) {
        this.profile = profile;
    }

    /**
     * Loads the source into avatarImage. Unlike setProfileImage, it keeps no copy, so no getter
     * returns this source afterwards.
     */
    public void setCoverImage(Object source) {
        showPicture(avatarImage, source);
    }

    public Object getProfileImage() {
        return profilePicture;
    }

    /**
     * Stores the source before loading it, so getProfileImage returns it even when showPicture
     * ignores it. profileImage is the same view as coverImage.
     */
    public void setProfileImage(Object source) {
        this.profilePicture = source;
        showPicture(profileImage, source);
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        // The button is disabled only when loading is Boolean.TRUE. FALSE and null both enable it,
        // e.g. setLoading(null) leaves the form submittable.
        saveButton.setEnabled(!Boolean.TRUE.equals(loading));
    }

    // A picture given by its address (the stored one) or as a file (a newly cropped one).
    private static void showPicture(com.zalbevio.woo.feature.component.ExtendedImageView view, Object source) {
        // instanceof is false for null, so a null source, or one of any other type, falls through
        // both branches and the view keeps its current picture.
        if (source instanceof app.model2.UrlSource) {
            view.load(((app.model2.UrlSource) source).url);
        } else if (source instanceof app.model2.FileSource) {
            // A file is passed on as its absolute path string, so the same load call serves both
            // kinds of source.
            view.load(((app.model2.FileSource) source).file.getAbsolutePath());
        }
    }
}
