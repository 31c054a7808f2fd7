package app.ride;

// Hilt injector of RideActivity; it declares no injections.
public interface RideComponent {
}
