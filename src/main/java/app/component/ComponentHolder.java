package app.component;

// A Hilt component holder (an activity, fragment or service), as dagger.hilt.EntryPoints sees it.
public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
