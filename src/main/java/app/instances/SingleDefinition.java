package app.instances;

import org.koin.core.instance.SingleInstanceFactory;

import app.inject.BeanDefinition;

/** A definition whose instance is built once and kept. */
public final class SingleDefinition {
    public final SingleInstanceFactory factory;

    public SingleDefinition(BeanDefinition definition) {
        this.factory = new SingleInstanceFactory(definition.definition);
    }
}
