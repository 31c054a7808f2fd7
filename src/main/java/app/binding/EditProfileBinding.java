package app.binding;

public abstract class EditProfileBinding extends androidx.databinding.ViewDataBinding {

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
        super(_bindingComponent, _root, 1);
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
    }
    // What the edit profile screen shows: the profile in the form, the two pictures and whether it is busy.
    protected app.model2.User profile;
    protected Object profileImage;
    protected Boolean loading;

    public app.model2.User getProfile() {
        return profile;
    }

    public void setProfile(app.model2.User profile) {
        this.profile = profile;
        app.model2.UserDetails details = profile != null ? profile.getDetails() : null;
        if (details == null) {
            return;
        }
        String firstName = details.getFirstName() != null ? details.getFirstName() : "";
        String lastName = details.getLastName() != null ? details.getLastName() : "";
        nameInput.setText((firstName + " " + lastName).trim());
        bioInput.setText(details.getWeight() != null ? String.valueOf(details.getWeight()) : null);
    }

    public void setCoverImage(Object source) {
        showPicture(coverImage, source);
    }

    public Object getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(Object source) {
        this.profileImage = source;
        showPicture(avatarImage, source);
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        saveButton.setEnabled(!Boolean.TRUE.equals(loading));
    }

    // A picture given by its address (the stored one) or as a file (a newly cropped one).
    private static void showPicture(com.zalbevio.woo.feature.component.ExtendedImageView view, Object source) {
        if (source instanceof app.model2.UrlSource) {
            view.load(((app.model2.UrlSource) source).url);
        } else if (source instanceof app.model2.FileSource) {
            view.load(((app.model2.FileSource) source).file.getAbsolutePath());
        }
    }
}
