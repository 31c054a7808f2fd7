package app.settings;

// Maps each environment to the branch index used by the switches in AppSettings.
public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$settings$Environment;

    static {
        int[] mapping = new int[Environment.values().length];
        try {
            mapping[Environment.Debug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Environment.Alpha.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Environment.Release.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings$Environment = mapping;
    }
}
