package selectcountry;

// Hilt injector of SelectCountryActivity; it declares no injections.
public interface SelectCountryInjector {
}
