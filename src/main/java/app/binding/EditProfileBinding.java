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
}
