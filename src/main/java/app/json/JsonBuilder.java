/*
 * Copies eight options of kotlinx's Json builder into plain fields, lets a module lambda change
 * them, then writes them back; the steps must run in that order.
 */
package app.json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Json options the module lambdas set (ServiceModuleLambda.configureJson), as fields; {@link #applying} hands
 * such a lambda to kotlinx's Json builder: the options start from the builder's, and the lambda's settings go back
 * to it.
 */
public final class JsonBuilder {
    /**
     * Each field starts as the builder's own value, so an option the lambda leaves alone is
     * written back unchanged.
     */
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public boolean prettyPrint;
    public boolean allowSpecialFloatingPointValues;
    public boolean useArrayPolymorphism;

    public JsonBuilder(kotlinx.serialization.json.JsonBuilder builder) {
        encodeDefaults = builder.getEncodeDefaults();
        explicitNulls = builder.getExplicitNulls();
        ignoreUnknownKeys = builder.getIgnoreUnknownKeys();
        isLenient = builder.isLenient();
        allowStructuredMapKeys = builder.getAllowStructuredMapKeys();
        prettyPrint = builder.getPrettyPrint();
        allowSpecialFloatingPointValues = builder.getAllowSpecialFloatingPointValues();
        useArrayPolymorphism = builder.getUseArrayPolymorphism();
    }

    /**
     * Writes all eight fields back, unchanged ones too; a field not also read in the constructor
     * would overwrite the builder's value with false.
     */
    public void applyTo(kotlinx.serialization.json.JsonBuilder builder) {
        builder.setEncodeDefaults(encodeDefaults);
        builder.setExplicitNulls(explicitNulls);
        builder.setIgnoreUnknownKeys(ignoreUnknownKeys);
        builder.setLenient(isLenient);
        builder.setAllowStructuredMapKeys(allowStructuredMapKeys);
        builder.setPrettyPrint(prettyPrint);
        builder.setAllowSpecialFloatingPointValues(allowSpecialFloatingPointValues);
        builder.setUseArrayPolymorphism(useArrayPolymorphism);
    }

    /**
     * The configure lambda receives an instance of this class, not kotlinx's builder, and whatever
     * it returns is ignored.
     */
    public static Function1<kotlinx.serialization.json.JsonBuilder, Unit> applying(Function1 configure) {
        return builder -> {
            JsonBuilder options = new JsonBuilder(builder);
            configure.invoke(options);
            options.applyTo(builder);
            return Unit.INSTANCE;
        };
    }
}
