package app.sensor;

/** The Hilt injector of SensorFragment; it declares no injections. */
public interface SensorFragment_GeneratedInjector {}
