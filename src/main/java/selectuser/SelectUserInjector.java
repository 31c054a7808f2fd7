package selectuser;

// Hilt injector of SelectUserActivity; it declares no injections.
public interface SelectUserInjector {
}
