package ui.attrs;

/**
 * Container class for styleable attribute IDs used in UI components.
 */
public abstract class AttrIds {

    public static final int[] shadowAttrs = {2130903281, 2130903282};
    public static final int[] tabAttrs = {2130903114, 2130903414, 2130904142};
    public static final int[] sliderAttrs =
            {2130903699, 2130903700, 2130903701, 2130903702};
    public static final int[] switchAttrs =
            {2130903799, 2130903800, 2130903801};
    public static final int[] chipGroupAttrs =
            {2130903802};
    public static final int[] bottomSheetAttrs =
            {2130903949, 2130903950};

    public static final int[] toolbarAttrs = {2130904108};
    public static final int[] ratingAttrs = {2130904109, 2130904110};
    public static final int[] viewStyleAttrs = {16842970,
            16843296, 2130904175, 2130904176,
            2130904177};
    public static final int[] scrollAttrs = {2130904320,
            2130904321, 2130904322};
    public static final int[] checkableAttrs = {2130904367, 2130904368};
    public static final int[] fabAttrs = {2130903760};
}
