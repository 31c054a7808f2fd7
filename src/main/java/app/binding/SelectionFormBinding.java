/*
 * Abstract holder for a selection form with seven IconTitleBinding sections, two buttons, a title,
 * a content frame and two segmented groups. It reserves seven observable field slots for a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;

public abstract class SelectionFormBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static block; nothing in this class reads it.
     */
    public static final int NONE;

    public final IconTitleBinding firstSection;

    public final MaterialButton firstButton;

    public final IconTitleBinding secondSection;

    public final TextView titleView;

    public final MaterialButton actionButton;

    public final IconTitleBinding thirdSection;

    public final IconTitleBinding fourthSection;

    public final IconTitleBinding fifthSection;

    public final IconTitleBinding sixthSection;

    public final FrameLayout contentFrame;

    public final SegmentedButtonGroup firstGroup;

    public final SegmentedButtonGroup secondGroup;

    public final IconTitleBinding seventhSection;

    static {
        NONE = 0;
    }

    // The target (community / following) and board kind toggles under the names the leaderboard sets them by.
    public final SegmentedButtonGroup targetGroup;

    public final SegmentedButtonGroup boardGroup;

    /**
     * Arguments are stored without checks, so a null passed for a section or view stays null in
     * its field.
     */
    public SelectionFormBinding(Object _bindingComponent, View _root, IconTitleBinding firstSection, MaterialButton firstButton, IconTitleBinding secondSection, TextView titleView, MaterialButton actionButton, IconTitleBinding thirdSection, IconTitleBinding fourthSection, IconTitleBinding fifthSection, IconTitleBinding sixthSection, FrameLayout contentFrame, SegmentedButtonGroup firstGroup, SegmentedButtonGroup secondGroup, IconTitleBinding seventhSection) {
        super(_bindingComponent, _root, 7);
        // These two are set before the other fields, but from the constructor arguments, so
        // targetGroup is always the same object as secondGroup and boardGroup the same as
        // firstGroup.
        this.targetGroup = secondGroup;
        this.boardGroup = firstGroup;
        this.firstSection = firstSection;
        this.firstButton = firstButton;
        this.secondSection = secondSection;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
        this.contentFrame = contentFrame;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.seventhSection = seventhSection;
    }
}
