/*
 * Describes the chart's description label: fixed text, right alignment and an 8 dp text size.
 */
package chart;

import android.graphics.Paint;

import chartutils.Utils;

public final class Description extends ComponentBase {

    public final String text = "Description Label";

    public final Paint.Align textAlign = Paint.Align.RIGHT;

    public Description() {
        super();
        this.textSize = Utils.convertDpToPixel(8f);
    }

}
