package lifecycle;

import app.di.InternalFactoryFactory;

// Entry point of an activity component to its view model factory.
public interface ViewModelFactoryProvider {
    InternalFactoryFactory getViewModelFactory();
}
