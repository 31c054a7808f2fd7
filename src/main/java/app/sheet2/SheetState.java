/*
 * Five sheet states; the constants carry no data or behavior of their own.
 */
package app.sheet2;

public enum SheetState
{
    EXPANDED,
    COLLAPSED,
    ANCHORED,
    HIDDEN,
    DRAGGING;
}
