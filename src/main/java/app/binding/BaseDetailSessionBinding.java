/*
 * Holds the views of the session detail screen for a data binding: texts, switches, progress bars,
 * input views, the photo card and five included bindings, plus a DetailSessionViewModel variable
 * that can be reassigned. The constructor only stores what the generated subclass passes in. It
 * inflates nothing and reads no state. Each included binding and the save button is stored twice,
 * under a layout name and a second name, and both fields refer to the same object. The super call
 * reserves seven local observable-field slots in ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.ProfileEditInputView;
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public abstract class BaseDetailSessionBinding extends ViewDataBinding {
    public final AppCompatImageView clearIcon;
    public final LinearLayout captionContainer;
    public final SwitchCompat privateSwitch;
    public final ImageTextBinding placeholderBlock;
    public final TextView elevationText;
    public final SessionStatisticsBinding3 firstStats;
    public final TextView durationText;
    public final LinearLayout extraRow;
    public final MentionsEditText descriptionInput;
    public final TextView distanceText;
    public final ProgressBar loadingBar;
    public final SessionStatisticsBinding3 secondStats;
    public final ProgressBar uploadProgress;
    public final CardView photoCard;
    public final FrameLayout photoFrame;
    public final View divider;
    public final SwitchCompat autoSwitch;
    public final LinearLayout tagsContainer;
    public final ProfileEditInputView titleInput;
    public final ProgressBar submitProgress;
    public final ImageView backIcon;
    public final LabelPairBinding labelPair;
    public final LinearLayout metricsRow;
    public final ProfileEditInputView noteInput;
    /**
     * This is the only field that isn't final. It starts null and is assigned after construction,
     * so code that reads it must allow for null until the screen sets it.
     */
    public DetailSessionViewModel viewModel;
    public final IconTitleBinding titleBlock;
    public final LinearLayout footerRow;
    public final MaterialButton saveButton;
    public final LinearLayout sessionContainer;
    public final TextView hintText;
    public final ImageView addPhotoIcon;
    public final ImageView menuIcon;
    public final ProfileEditInputView weightInput;

    // The included rows and the submit button under the names the generated binding gives them.
    public final SessionStatisticsBinding3 firstSessionBinding;
    public final SessionStatisticsBinding3 secondSessionBinding;
    public final LabelPairBinding spotBinding;
    public final ImageTextBinding kiteBinding;
    public final IconTitleBinding selectionBinding;
    public final MaterialButton submitButton;

    /**
     * The parameters come in a different order from the field declarations, and several share a
     * type: three ProgressBars, three ProfileEditInputViews and two SessionStatisticsBinding3s.
     * Swapping two positional arguments therefore still compiles and silently binds the wrong
     * view.
     */
    public BaseDetailSessionBinding(Object bindingComponent, View view, ImageView backIcon, IconTitleBinding titleBlock, LinearLayout sessionContainer, SwitchCompat privateSwitch, MentionsEditText descriptionInput, View divider, LinearLayout tagsContainer, CardView photoCard, ImageTextBinding placeholderBlock, ImageView addPhotoIcon, FrameLayout photoFrame, LinearLayout captionContainer, ProgressBar loadingBar, TextView durationText, TextView distanceText, TextView elevationText, SessionStatisticsBinding3 secondStats, SessionStatisticsBinding3 firstStats, LabelPairBinding labelPair, MaterialButton saveButton, ProgressBar uploadProgress, ProfileEditInputView titleInput, ProgressBar submitProgress, AppCompatImageView clearIcon, ProfileEditInputView noteInput, ProfileEditInputView weightInput, LinearLayout metricsRow, TextView hintText, LinearLayout footerRow, SwitchCompat autoSwitch, LinearLayout extraRow, ImageView menuIcon) {
        // ViewDataBinding sizes its array of field listeners by this 7. An observed field id at or
        // past 7 would fall outside that array.
        super(bindingComponent, view, 7);
        this.backIcon = backIcon;
        this.titleBlock = titleBlock;
        this.sessionContainer = sessionContainer;
        this.privateSwitch = privateSwitch;
        this.descriptionInput = descriptionInput;
        this.divider = divider;
        this.tagsContainer = tagsContainer;
        this.photoCard = photoCard;
        this.placeholderBlock = placeholderBlock;
        this.addPhotoIcon = addPhotoIcon;
        this.photoFrame = photoFrame;
        this.captionContainer = captionContainer;
        this.loadingBar = loadingBar;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.elevationText = elevationText;
        this.secondStats = secondStats;
        this.firstStats = firstStats;
        this.labelPair = labelPair;
        this.saveButton = saveButton;
        this.uploadProgress = uploadProgress;
        this.titleInput = titleInput;
        this.submitProgress = submitProgress;
        this.clearIcon = clearIcon;
        this.noteInput = noteInput;
        this.weightInput = weightInput;
        this.metricsRow = metricsRow;
        this.hintText = hintText;
        this.footerRow = footerRow;
        this.autoSwitch = autoSwitch;
        this.extraRow = extraRow;
        this.menuIcon = menuIcon;
        // These six assignments make each alias the same reference as its primary field. For
        // example, firstSessionBinding and firstStats are one object, as are submitButton and
        // saveButton, so neither needs a separate update.
        this.firstSessionBinding = firstStats;
        this.secondSessionBinding = secondStats;
        this.spotBinding = labelPair;
        this.kiteBinding = placeholderBlock;
        this.selectionBinding = titleBlock;
        this.submitButton = saveButton;
    }
}
