package components;

// A Hilt component holder (an activity, fragment or service), as dagger.hilt.EntryPoints sees it.
public interface ComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
