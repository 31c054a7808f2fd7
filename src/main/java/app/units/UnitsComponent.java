package app.units;

// Hilt injector of UnitsActivity; it declares no injections.
public interface UnitsComponent {
}
