package splash;

// Hilt injector of SplashActivity; it declares no injections.
public interface SplashInjector {
}
