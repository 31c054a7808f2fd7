/*
 * Supplies ConfirmUserViewModel for an activity through Koin. It takes the activity's
 * ViewModelStore and default creation extras, finds the activity's Koin scope with ScopeLookup,
 * and passes them with the class to resolveViewModel. Because the store outlives configuration
 * changes, later calls for the same activity get the instance that is already stored instead of a
 * new one.
 */
package app.profile2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.core.Checks;

import extensions.ExtensionFunctions;

import org.koin.core.scope.Scope;

import lookup.ScopeLookup;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ConfirmUserViewModelProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ConfirmUserViewModelProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ComponentActivity main = this.activity;
        ViewModelStore viewModelStore = main.getViewModelStore();

        CreationExtras extras = main.getDefaultViewModelCreationExtras();
        Checks.requireValue(extras, "this.defaultViewModelCreationExtras");

        Scope scope = ScopeLookup.of(main);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfirmUserViewModel.class);
        Checks.requireValue(viewModelStore, "viewModelStore");

        Object result = ExtensionFunctions.resolveViewModel(viewModelClass, viewModelStore, extras, null, scope, null);

        return result;
    }
}
