package app.quiver.insights;

// Hilt injector of QuiverInsightsActivity; it declares no injections.
public interface QuiverInsightsComponent {
}
