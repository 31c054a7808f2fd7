/*
 * Holds the views of the options screen and the OptionsViewModel the layout binds. The views are
 * numbered option rows, a section header, a footer, a header frame and two progress bars. Several
 * views are also exposed under a second name, so a numbered field and its named twin refer to the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalbevio.woo.feature.component.OptionHeaderView;
import com.zalbevio.woo.feature.component.OptionItemView;
import com.zalbevio.woo.feature.options.OptionsViewModel;

public abstract class OptionsBinding extends androidx.databinding.ViewDataBinding {

    public final OptionItemView eighthItem;
    public final OptionItemView eleventhItem;
    public final TextView footerText;
    public final LinearLayout footerView;
    public final OptionItemView fifthItem;
    public final OptionItemView firstItem;
    public final OptionItemView fourthItem;
    public final OptionItemView fourteenthItem;
    public final FrameLayout headerLayout;
    public final OptionItemView ninthItem;
    public final ProgressBar progressBar;
    public final OptionItemView secondItem;
    public final OptionHeaderView sectionHeader;
    public final OptionItemView seventhItem;
    public final OptionItemView sixthItem;
    public final ProgressBar tenthItem;
    public final OptionItemView thirdItem;
    public final OptionItemView thirteenthItem;
    public final OptionItemView twelfthItem;
    /**
     * Stays null until something assigns it; nothing in this class does.
     */
    public OptionsViewModel mViewModel;

    // The rows under the names the settings screen's observers use.
    public final View root;
    public final ProgressBar loadingBar;
    public final OptionItemView inviteFriends;
    public final FrameLayout progressContainer;
    public final OptionItemView followers;
    public final OptionItemView following;
    public final OptionItemView progress;

    /**
     * Arguments do not follow field order. The first item goes to eighthItem, optionItemView4 goes
     * to firstItem, and the last item goes to fourteenthItem. progressBar2 goes to tenthItem,
     * which is a ProgressBar rather than an option row.
     */
    public OptionsBinding(Object obj, View view, OptionItemView optionItemView, OptionItemView optionItemView2, OptionItemView optionItemView3, OptionItemView optionItemView4, OptionItemView optionItemView5, OptionHeaderView optionHeaderView, OptionItemView optionItemView6, ProgressBar progressBar, OptionItemView optionItemView7, OptionItemView optionItemView8, OptionItemView optionItemView9, FrameLayout frameLayout, OptionItemView optionItemView10, ProgressBar progressBar2, OptionItemView optionItemView11, OptionItemView optionItemView12, TextView textView, LinearLayout linearLayout, OptionItemView optionItemView13) {
        // One local field slot is reserved, so the binding can observe a single observable value.
        super(obj, view, 1);
        this.eighthItem = optionItemView;
        this.eleventhItem = optionItemView2;
        this.footerText = textView;
        this.footerView = linearLayout;
        this.fifthItem = optionItemView3;
        this.firstItem = optionItemView4;
        this.fourthItem = optionItemView5;
        this.headerLayout = frameLayout;
        this.ninthItem = optionItemView6;
        this.progressBar = progressBar;
        this.secondItem = optionItemView7;
        this.sectionHeader = optionHeaderView;
        this.seventhItem = optionItemView8;
        this.sixthItem = optionItemView9;
        this.tenthItem = progressBar2;
        this.thirdItem = optionItemView10;
        this.twelfthItem = optionItemView11;
        this.thirteenthItem = optionItemView12;
        this.fourteenthItem = optionItemView13;
        // Aliases: root is the inflated view, loadingBar is tenthItem, inviteFriends is ninthItem,
        // progressContainer is headerLayout, followers is firstItem, following is fourthItem and
        // progress is thirteenthItem.
        this.root = view;
        this.loadingBar = progressBar2;
        this.inviteFriends = optionItemView6;
        this.progressContainer = frameLayout;
        this.followers = optionItemView4;
        this.following = optionItemView5;
        this.progress = optionItemView12;
    }
}
