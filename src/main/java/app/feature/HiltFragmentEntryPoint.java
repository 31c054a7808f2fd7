package app.feature;

// Hilt injector of SpotGeneralSheet, the fragment HiltFragment serves; it declares no injections.
public interface HiltFragmentEntryPoint {
}
