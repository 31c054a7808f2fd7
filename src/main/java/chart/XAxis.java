/*
 * X axis with label spacing fields and a 4 dp y offset instead of 5 dp.
 */
package chart;

import chartutils.Utils;

public final class XAxis extends AxisBase {

    public int labelSpacing = 1;

    public int labelMultiplier = 1;

    public LimitLabelPosition labelPosition = LimitLabelPosition.TOP;

    public XAxis() {
        super();
        this.yOffset = Utils.convertDpToPixel(4f);
    }

}
