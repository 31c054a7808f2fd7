package app.hilt;

// A Hilt component holder (an activity, fragment or service), as dagger.hilt.EntryPoints sees it.
public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
