package profile.ui;

/** The Hilt injector of ProfileSessionsFragment; it declares no injections. */
public interface SelectUserFragment {}
