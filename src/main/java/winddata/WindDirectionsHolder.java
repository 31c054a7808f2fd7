package winddata;

import java.util.List;

import app.model2.SpotAnalyticsWindDirection;

/** A spot's wind directions, whose names label every second position of a chart's axis (AxisLabelFormatter's kind 0). */
public final class WindDirectionsHolder {
    public final List<SpotAnalyticsWindDirection> directions;

    public WindDirectionsHolder(List<SpotAnalyticsWindDirection> directions) {
        this.directions = directions;
    }
}
