package app.fragment;

/** The Hilt injector of SpotPanelFragment; it declares no injections. */
public interface FragmentInjector {}
