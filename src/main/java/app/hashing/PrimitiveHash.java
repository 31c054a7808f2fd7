package app.hashing;

import app.inject.BeanDefinition;
import app.instances.FactoryDefinition;
import app.modules.ModuleBuilder;

/** Helpers of the module lambdas. */
public final class PrimitiveHash {
    private PrimitiveHash() {
    }

    /** Adds a factory definition to the module (Koin's factory { }). */
    public static void register(BeanDefinition definition, ModuleBuilder module) {
        module.add(new FactoryDefinition(definition));
    }
}
