/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls.
 */
package com.github.mikephil.charting.interfaces.datasets;

/** A set of chart entries. */
public interface IDataSet {

    int getEntryCount();
}
