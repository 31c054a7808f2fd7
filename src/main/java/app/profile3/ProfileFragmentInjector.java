package app.profile3;

/** The Hilt injector of ProfileFragment; it declares no injections. */
public interface ProfileFragmentInjector {}
