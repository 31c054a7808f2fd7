/*
 * Empty interface; LongClickHandler casts a StatusHost to SensorFragment.
 */
package app.ui.holder;

public interface StatusHost {
}
