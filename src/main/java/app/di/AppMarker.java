package app.di;

/**
 * Marker interface without members.
 */
public interface AppMarker {
}
