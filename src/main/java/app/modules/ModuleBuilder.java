package app.modules;

import java.util.HashSet;

import org.koin.core.module.Module;

import app.instances.FactoryDefinition;
import app.instances.SingleDefinition;

/**
 * A Koin module as the app's module lambdas fill it (the inlined Koin module DSL): each added
 * definition goes into {@link #module}, the module Koin loads.
 */
public final class ModuleBuilder {
    public final Module module;
    public final boolean createdAtStart;
    // The singles created when Koin starts; filled only when createdAtStart is set.
    public final HashSet definitions = new HashSet();

    public ModuleBuilder(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
        this.module = new Module(createdAtStart);
    }

    public final void add(SingleDefinition definition) {
        module.indexPrimaryType(definition.factory);
        if (createdAtStart) {
            module.prepareForCreationAtStart(definition.factory);
        }
    }

    public final void add(FactoryDefinition definition) {
        module.indexPrimaryType(definition.factory);
    }
}
