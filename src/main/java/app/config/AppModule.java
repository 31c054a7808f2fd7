/*
 * Supplies dependency values as static factory methods: one turns the module arguments' context
 * into an Application, and the other obtains a Json instance through a context provider.
 */
package app.config;

import constants.AppConstants;

import android.app.Application;

import views.ViewUtils;

import viewmodel.EnumEntriesFactory;

import app.adapters.BindingAdapters;

import kotlinx.serialization.json.Json;

import work.db.migration.ModuleArgs;

import inject.KoinModule;

public abstract class AppModule implements KoinModule {

    public static Application provideApplication(ModuleArgs args) {
        Application application = EnumEntriesFactory.toApplication(args.context);
        // Fails here if the conversion gave no Application.
        ViewUtils.checkNotNull(application);
        return application;
    }


    public static Json provideAppScope(KoinScopeProvider provider) {
        return appcontext.ContextProvider.provideContext(provider);
    }

}
