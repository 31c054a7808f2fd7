package flow.transform;

// Hilt injector of WooSettingsActivity; it declares no injections.
public interface WooSettingsComponent {
}
