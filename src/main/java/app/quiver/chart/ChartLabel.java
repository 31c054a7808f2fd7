/*
 * The label of a chart row: QuiverLabel or LabelText, each with a name and a value text.
 */
package app.quiver.chart;

import app.model2.TextResource;

public abstract class ChartLabel {

    public abstract TextResource getName();

    public abstract String getValue();
}
