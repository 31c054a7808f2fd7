package app.instances;

import org.koin.core.instance.FactoryInstanceFactory;

import app.inject.BeanDefinition;

/** A definition whose instance is built anew on each request. */
public final class FactoryDefinition {
    public final FactoryInstanceFactory factory;

    public FactoryDefinition(BeanDefinition definition) {
        this.factory = new FactoryInstanceFactory(definition.definition);
    }
}
