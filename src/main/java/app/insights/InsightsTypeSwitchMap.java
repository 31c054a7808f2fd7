package app.insights;

import app.quiver.chart.ChartMetric;

/** The insights row's switch over the chart metric: 1 for the board type, whose row shows the boards' shares. */
public abstract class InsightsTypeSwitchMap {
    public static final int[] $SwitchMap$app$quiver$chart$ChartMetric;

    static {
        int[] map = new int[ChartMetric.values().length];
        try {
            map[ChartMetric.BOARD_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$quiver$chart$ChartMetric = map;
    }
}
