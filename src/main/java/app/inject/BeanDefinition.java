package app.inject;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** One Koin definition: the type it provides, in which scope, and the recipe that builds it. */
public final class BeanDefinition {
    public final org.koin.core.definition.BeanDefinition definition;

    public BeanDefinition(Qualifier scopeQualifier, KClass type, Function2 recipe, InstanceKind kind) {
        this.definition = new org.koin.core.definition.BeanDefinition(scopeQualifier, type, null, recipe, kind.kind, Collections.emptyList());
    }
}
