package app.feature.nearby;

// Hilt injector of NearbyRidersActivity; it declares no injections.
public interface NearbyRidersComponent {
}
