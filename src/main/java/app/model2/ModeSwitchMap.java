package app.model2;

// Maps each constant's ordinal to its switch case index.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$model2$Mode;

    static {
        int[] ordinals = new int[Mode.values().length];
        try {
            ordinals[Mode.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Mode.Infinite.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model2$Mode = ordinals;
    }
}
