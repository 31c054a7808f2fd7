package web;

import app.web.garmin.GarminConnectActivityInjector;

// Hilt injector of GarminConnectActivity; it declares no injections.
public interface WebComponent extends GarminConnectActivityInjector {
}
