package app.insights;

// Hilt injector of QuiverInsightsDetailActivity; it declares no injections.
public interface QuiverInsightsDetailComponent {
}
