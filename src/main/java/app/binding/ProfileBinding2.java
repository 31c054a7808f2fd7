/*
 * Holds the views of a profile screen as final fields: a collapsing toolbar, several text, image,
 * frame and linear layouts, a follow-status view, a progress bar, a segmented button group and a
 * view pager. Seven of the constructor's views are also stored under a second name, so two fields
 * point at one view. The nullable viewModel is never assigned by this class. Two observable slots
 * are reserved through the super constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalbevio.woo.feature.component.FollowStatusView;
import com.zalbevio.woo.feature.profile.ProfileViewModel;

public abstract class ProfileBinding2 extends ViewDataBinding {

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final View view;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FollowStatusView followStatus;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final SegmentedButtonGroup segmentedGroup;
    @NonNull
    public final ViewPager2 viewPager;

    /** The follow button and its frame (follow_status, follow_layout), under the names the profile's state reads them by. */
    public final FrameLayout followLayout;
    /**
     * Same object as followStatus.
     */
    public final FollowStatusView followButton;

    /** The header's bound views under the names the profile binding sets them by. */
    public final TextView followersText;
    /**
     * Same ImageView as imageView.
     */
    public final ImageView gameIcon;
    /**
     * Same TextView as textView3.
     */
    public final TextView homespotText;
    /**
     * Same ImageView as imageView2.
     */
    public final ImageView homespotIcon;
    /**
     * Same TextView as textView4.
     */
    public final TextView fullNameText;

    /**
     * Starts null; this class never assigns it.
     */
    @Nullable
    public ProfileViewModel viewModel;

    public ProfileBinding2(Object _bindingComponent, View _root, CollapsingToolbarLayout collapsingToolbar, LinearLayout linearLayout, View view, LinearLayout linearLayout2, TextView textView, FrameLayout frameLayout, ProgressBar progressBar, FollowStatusView followStatus, TextView textView2, ImageView imageView, FrameLayout frameLayout2, LinearLayout linearLayout3, TextView textView3, ImageView imageView2, TextView textView4, LinearLayout linearLayout4, LinearLayout linearLayout5, SegmentedButtonGroup segmentedGroup, ViewPager2 viewPager) {
        // Two observable slots where subclasses can register watched values.
        super(_bindingComponent, _root, 2);
        this.collapsingToolbar = collapsingToolbar;
        this.linearLayout = linearLayout;
        this.view = view;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.followStatus = followStatus;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.frameLayout2 = frameLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView3 = textView3;
        this.imageView2 = imageView2;
        this.textView4 = textView4;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.segmentedGroup = segmentedGroup;
        this.viewPager = viewPager;
        // These aliases copy references only, so each pair of fields names one view, and since all
        // are final neither can later point elsewhere.
        this.followLayout = frameLayout;
        this.followButton = followStatus;
        this.followersText = textView;
        this.gameIcon = imageView;
        this.homespotText = textView3;
        this.homespotIcon = imageView2;
        this.fullNameText = textView4;
    }
}
