/*
 * Groups attribute resource IDs into static int arrays, one per kind of UI component. Some arrays
 * hold literal integers next to R.attr references. The final fields fix each array reference, but
 * any caller can still change the entries inside an array.
 */
package ui.attrs;

import com.zalbevio.woo.R;

/**
 * Container class for styleable attribute IDs used in UI components.
 */
public abstract class AttrIds {

    public static final int[] shadowAttrs = {2130903281, 2130903282};
    /**
     * Entries keep their written order, which is the order a caller indexing into the array sees.
     */
    public static final int[] tabAttrs = {R.attr.aspectRatioCode, R.attr.imageCornerRadius, R.attr.imagePlaceholder};
    public static final int[] sliderAttrs =
            {R.attr.filtersPaddingBottom, R.attr.filtersPaddingEnd, R.attr.filtersPaddingStart, R.attr.filtersPaddingTop};
    public static final int[] switchAttrs =
            {R.attr.jumpScaleTitle, R.attr.jumpScaleIcon, R.attr.jumpScaleValue};
    public static final int[] chipGroupAttrs =
            {R.attr.jumpPropertyTitle};
    public static final int[] bottomSheetAttrs =
            {R.attr.leaderboardPlaceIcon, R.attr.leaderboardProfileSize};

    public static final int[] toolbarAttrs = {R.attr.optionHeaderTitle};
    public static final int[] ratingAttrs = {R.attr.optionTitle, R.attr.optionValue};
    public static final int[] viewStyleAttrs = {16842970,
            16843296, R.attr.editInputHint, R.attr.editInputLabel,
            R.attr.editInputMaxLength};
    public static final int[] scrollAttrs = {2130904320,
            2130904321, 2130904322};
    public static final int[] checkableAttrs = {R.attr.supportTitle, R.attr.supportValue};
    public static final int[] fabAttrs = {R.attr.flipperInitialChild};
}
