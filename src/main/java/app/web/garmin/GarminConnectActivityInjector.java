package app.web.garmin;

// Hilt injector of GarminConnectActivity; it declares no injections.
public interface GarminConnectActivityInjector {
}
