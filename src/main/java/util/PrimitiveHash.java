package util;

import android.view.View;

import java.util.Objects;

/**
 * The steps that the data classes' hashCode and toString share for primitive fields, the log lines that join
 * texts and numbers, and the outline that shows a loader while its screen loads.
 * A hash step folds one field into the running hash: (hash + field's hash) * multiplier.
 */
public final class PrimitiveHash {

    private PrimitiveHash() {
    }

    // -- Hash steps.

    public static int addFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return addFloat(value, hash, multiplier);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return addFloat(value, hash, multiplier);
    }

    public static int addLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return addLong(value, hash, multiplier);
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return addLong(value, hash, multiplier);
    }

    public static int mix(long value, int hash, int multiplier) {
        return addLong(value, hash, multiplier);
    }

    // -- Texts.

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String concatWith(String text, Object value) {
        return concat(text, value);
    }

    public static String concat(String first, int second, String third) {
        return first + second + third;
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    public static String join(String first, int second, String third, int fourth) {
        return concat(first, second, third, fourth);
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** A builder started with the three texts, for the caller to go on with. */
    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return newBuilder(first, second, third);
    }

    // -- A loader of a binding: checked by its name, then shown while loading and gone otherwise.

    public static void setLoaderState(View checked, String name, boolean loading, View loader) {
        Objects.requireNonNull(checked, name);
        loader.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void bindVisibility(View checked, String name, boolean loading, View loader) {
        setLoaderState(checked, name, loading, loader);
    }

    public static void setLoadingVisible(View checked, String name, boolean loading, View loader) {
        setLoaderState(checked, name, loading, loader);
    }

    public static void setVisibleChecked(View checked, String name, boolean loading, View loader) {
        setLoaderState(checked, name, loading, loader);
    }

    public static void showLoader(View checked, String name, boolean loading, View loader) {
        setLoaderState(checked, name, loading, loader);
    }

    // -- Koin module steps.

    /** Adds a factory definition (a new instance on each request) to the module. */
    public static void register(app.inject.BeanDefinition definition, app.modules.ModuleBuilder moduleBuilder) {
        moduleBuilder.add(new app.instances.FactoryDefinition(definition));
    }
}
