/*
 * Declares the profile screen's binding base: name, bio, follower and post texts, three stats
 * rows, a follow button and a loading bar. It has no variables and no observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseProfileBinding extends ViewDataBinding {
    public final MaterialButton followButton;
    public final TextView followersText;
    public final ProgressBar loadingBar;
    public final TextView nameText;
    public final TextView bioText;
    public final TextView postsText;
    public final LinearLayout statsRowOne;
    public final LinearLayout statsRowThree;
    public final LinearLayout statsRowTwo;

    // The views under the names the generated binding gives them.
    public final MaterialButton saveButton;

    /**
     * The three LinearLayouts and four TextViews are interleaved, so the argument's position, not
     * its type, decides which field each one lands in.
     */
    public BaseProfileBinding(Object bindingComponent, View view, LinearLayout statsRowOne, TextView nameText, TextView bioText, LinearLayout statsRowTwo, TextView followersText, LinearLayout statsRowThree, TextView postsText, MaterialButton followButton, ProgressBar loadingBar) {
        super(bindingComponent, view, 0);
        this.statsRowOne = statsRowOne;
        this.nameText = nameText;
        this.bioText = bioText;
        this.statsRowTwo = statsRowTwo;
        this.followersText = followersText;
        this.statsRowThree = statsRowThree;
        this.postsText = postsText;
        this.followButton = followButton;
        this.loadingBar = loadingBar;
        // saveButton is not a separate view. It is the same MaterialButton as followButton, so a
        // listener set through either name applies to both.
        this.saveButton = followButton;
    }
}
