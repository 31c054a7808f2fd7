/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** The data of a radar chart. */
public class RadarData extends ChartData<RadarDataSet> {

    public RadarData(List<RadarDataSet> dataSets) {
        super(dataSets);
    }
}
