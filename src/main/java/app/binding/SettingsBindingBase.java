/*
 * Holds the views of a settings or filter sheet for data binding: rows from included icon-title
 * layouts, a segmented tab group, a scrolling form, and save and cancel buttons. One constructor
 * fills only the final fields. The other also fills five mutable aliases, including a logo and a
 * pro banner, and passes the banner on as the content container. Which constructor a subclass
 * calls decides whether those alias fields are set or left null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;

public abstract class SettingsBindingBase extends ViewDataBinding {
    /**
     * Always 0, because it is assigned once in the static block.
     */
    public static final int defaultIndex;
    public final IconTitleBinding headerItem;
    public final MaterialButton saveButton;
    public final IconTitleBinding sectionItem;
    public final TextView titleText;
    public final MaterialButton cancelButton;
    public final ScrollView formScroll;
    public final IconTitleBinding firstItem;
    public final IconTitleBinding secondItem;
    public final IconTitleBinding thirdItem;
    public final IconTitleBinding fourthItem;
    public final FrameLayout contentContainer;
    public final SegmentedButtonGroup tabGroup;
    public final IconTitleBinding lastItem;

    static {
        defaultIndex = 0;
    }

    public SettingsBindingBase(final Object bindingComponent, final View view, final IconTitleBinding headerItem, final MaterialButton saveButton, final IconTitleBinding sectionItem, final TextView titleText, final MaterialButton cancelButton, final ScrollView formScroll, final IconTitleBinding firstItem, final IconTitleBinding secondItem, final IconTitleBinding thirdItem, final IconTitleBinding fourthItem, final FrameLayout contentContainer, final SegmentedButtonGroup tabGroup, final IconTitleBinding lastItem) {
        // Seven observable fields are tracked for this layout.
        super(bindingComponent, view, 7);
        this.headerItem = headerItem;
        this.saveButton = saveButton;
        this.sectionItem = sectionItem;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.formScroll = formScroll;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.contentContainer = contentContainer;
        this.tabGroup = tabGroup;
        this.lastItem = lastItem;
    }

    /** The feed filter sheet's views under the names its binding gives them, with the sheet's logo and pro banner. */
    public MaterialButton save;
    public MaterialButton cancel;
    public ScrollView scrollView;
    public ImageView logo;
    public FrameLayout proFiltersBanner;

    /**
     * Takes a logo between thirdItem and fourthItem, and takes the banner where the other
     * constructor takes the content container.
     */
    public SettingsBindingBase(final Object bindingComponent, final View view, final IconTitleBinding headerItem, final MaterialButton saveButton, final IconTitleBinding sectionItem, final TextView titleText, final MaterialButton cancelButton, final ScrollView formScroll, final IconTitleBinding firstItem, final IconTitleBinding secondItem, final IconTitleBinding thirdItem, final ImageView logo, final IconTitleBinding fourthItem, final FrameLayout proFiltersBanner, final SegmentedButtonGroup tabGroup, final IconTitleBinding lastItem) {
        // Delegates without the logo and passes proFiltersBanner as contentContainer, so both
        // names refer to one frame.
        this(bindingComponent, view, headerItem, saveButton, sectionItem, titleText, cancelButton, formScroll, firstItem, secondItem, thirdItem, fourthItem, proFiltersBanner, tabGroup, lastItem);
        // save, cancel and scrollView alias the save button, cancel button and form scroll that
        // the final fields already hold.
        this.save = saveButton;
        this.cancel = cancelButton;
        this.scrollView = formScroll;
        this.logo = logo;
        this.proFiltersBanner = proFiltersBanner;
    }
}
