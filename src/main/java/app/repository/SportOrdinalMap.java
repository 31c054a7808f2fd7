package app.repository;

/** The sport switch map ({@link SportSwitchMap}) under the name the sensor's mode handler reads it by. */
public abstract class SportOrdinalMap extends SportSwitchMap {
}
