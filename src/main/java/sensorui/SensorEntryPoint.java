package sensorui;

// Hilt entry point of WooFragment; it declares no injections.
public interface SensorEntryPoint extends app.sensor.SensorFragment_GeneratedInjector {
}
