package app.di;

import inject.KoinModule;

import lifecycle.ViewModelFactoryImpl;

public final class SingletonProvider implements KoinModule {
    @Override
    public final Object get() {
        return new ViewModelFactoryImpl();
    }
}
