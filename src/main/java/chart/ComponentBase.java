/*
 * Holds the properties every chart component shares: an enabled flag, x and y pixel offsets, text
 * size and text color. Subclasses change the offsets and text size in their constructors.
 */
package chart;

import chartutils.Utils;

public abstract class ComponentBase {

    /** flag that indicates if this axis / legend is enabled or not */
    public boolean enabled = true;

    /** the offset in pixels this component has on the x-axis */
    public float xOffset = 5f;

    /** the offset in pixels this component has on the Y-axis */
    public float yOffset = 5f;

    /** the text size of this component in pixels */
    public float textSize = Utils.convertDpToPixel(10f);

    /** the text color to use */
    public int textColor = 0xFF000000;


    /**
     * Sets the size of the legend, axis or any other component.
     * @param size minimum: 6f, maximum: 24f, default: 10f
     */
    public final void setTextSize(float size) {
        // Clamps the size in dp before converting it, so 30 becomes 24 dp and then that many dp in
        // pixels.
        if (size > 24f) {
            size = 24f;
        }
        if (size < 6f) {
            size = 6f;
        }
        this.textSize = Utils.convertDpToPixel(size);
    }

}
