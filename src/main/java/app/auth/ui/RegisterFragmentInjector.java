/*
 * An empty type that BaseHiltDialog casts its generated component to when attaching.
 */
package app.auth.ui;

public interface RegisterFragmentInjector {}
