package app.di;

// Injector of WooSportsApplication, which reads its providers itself in initComponents.
public interface AppInjector extends AppMarker {
}
