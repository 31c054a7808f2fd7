package app.auth.ui;

/** The Hilt injector of RecoverPasswordFragment; it declares no injections. */
public interface RecoverPasswordFragmentInjector {}
