/*
 * Supplier called without arguments whose work depends on kind. For kind 0 it resolves a
 * SydaRelViewModel from the owner's ViewModelStore. It uses the given creation extras, or the
 * fragment's defaults when there are none, together with a qualifier, the fragment's store key and
 * parameters. For any other kind it asks the substitutor held in host for a type for the parameter
 * descriptor, with attributes carrying the supplier's default type and the provider's enabled
 * flag. The five stored values are typed Object, and each branch casts them to its own types.
 */
package app.sydarel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import attributes.TypeAttributes;

import descriptors.DeclarationDescriptor;
import descriptors.TypeParameterDescriptor;

import factories.DataModelFactory;

import fragments.FragmentUtils;

import kotlin.jvm.functions.Function0;

import holders.ListHolder;

import keys.StoreKey;

import kotlin.reflect.jvm.internal.impl.types.d1_2;
import kotlin.reflect.jvm.internal.impl.types.f0_2;
import kotlin.reflect.jvm.internal.impl.types.z0_2;

import providers.Provider;

import qualifiers.Qualifier;

import resolution.ViewModelResolver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.CreationExtras;

/**
 * Shared function object; {@code kind} 0 resolves the {@link SydaRelViewModel},
 * any other value computes an erased type from the stored descriptors.
 */
public final class SydaRelViewModelFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object host;
    public final Object key;
    public final Object input;
    public final Object supplier;
    public final Object extra;

    public SydaRelViewModelFactory(Object host, TypeParameterDescriptor key, Object input, z0_2 supplier, Object extra, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.key = key;
        this.input = input;
        this.supplier = supplier;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object extra = this.extra;
        Object supplier = this.supplier;
        Object input = this.input;
        Object key = this.key;
        Object host = this.host;
        switch (kind) {
            case 0: {
                Fragment fragment = (Fragment) host;
                Qualifier qualifier = (Qualifier) key;
                Function0 ownerProducer = (Function0) input;
                Function0 extrasProducer = (Function0) supplier;
                Function0 parameters = (Function0) extra;
                // ownerProducer is invoked on each call, so the store comes from the owner it
                // returns at that moment.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                CreationExtras extras;
                // The fallback covers both a missing producer and a producer that returns null.
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }

                StoreKey storeKey = FragmentUtils.keyOf(fragment);
                // The resolver is asked for the Kotlin class of SydaRelViewModel, together with
                // the store, extras, qualifier, the fragment's key and the parameters.
                return ViewModelResolver.resolveViewModel(Reflection.createKotlinClass(SydaRelViewModel.class), viewModelStore, extras, qualifier, storeKey, parameters);
            }
            default: {
                d1_2 substitutor = (d1_2) ((ListHolder) host).value;
                TypeParameterDescriptor parameter = (TypeParameterDescriptor) key;
                TypeAttributes attributes = (TypeAttributes) input;
                // The supplier's descriptor may be null, and then no default type is set.
                DeclarationDescriptor descriptor = ((z0_2) supplier).p();
                f0_2 defaultType = descriptor != null ? descriptor.getDefaultType() : null;
                // The attributes are copied twice, first to set the default type and then to set
                // the enabled flag from the provider in extra. The numeric arguments are passed
                // through unchanged.
                return substitutor.b(parameter,
                        TypeAttributes.copy(TypeAttributes.copy(attributes, null, false, null, defaultType, 31), null, ((DataModelFactory) (Provider) extra).isEnabled(), null, null,
                        59));
            }
        }
    }
}
