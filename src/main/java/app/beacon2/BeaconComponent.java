package app.beacon2;

// Hilt injector of BeaconActivity; it declares no injections.
public interface BeaconComponent {
}
