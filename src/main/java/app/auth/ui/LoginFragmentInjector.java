package app.auth.ui;

/** The Hilt injector of LoginFragment; it declares no injections. */
public interface LoginFragmentInjector {}
