package selectcontinent;

// Hilt injector of SelectContinentActivity; it declares no injections.
public interface SelectContinentInjector {
}
