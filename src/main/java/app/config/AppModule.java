package app.config;

import constants.AppConstants;

import android.app.Application;

import support.ViewUtils;

import viewmodel.EnumEntriesFactory;

import app.adapters.BindingAdapters;

import scope.AppScope;

import work.db.migration.ModuleArgs;

import inject.KoinModule;

public abstract class AppModule implements KoinModule {

    public static Application provideApplication(ModuleArgs args) {
        Application application = EnumEntriesFactory.toApplication(args.context);
        ViewUtils.checkNotNull(application);
        return application;
    }


    public static AppScope provideAppScope(KoinScopeProvider provider) {
        return BindingAdapters.createScope(AppConstants.defaultContext);
    }

}
