/*
 * Builds two lookup tables once, when the class loads, mapping GameType and ImageAspectRatio
 * ordinals to case numbers. Constants that are not listed, BIG_AIR among them, keep 0.
 */
package app.leaderboard;

import app.model2.ImageAspectRatio;
import com.zalbevio.woo.data.model.GameType;

public abstract class LeaderboardSwitchMaps {
    public static final int[] $SwitchMap$com$zalbevio$woo$data$model$GameType;
    public static final int[] $SwitchMap$app$model2$AspectRatio;

    static {
        int[] gameTypes = new int[GameType.values().length];
        // The GameType numbering here matches the picker positions in LeaderboardActionListener. A
        // NoSuchFieldError from a missing constant leaves only that slot at 0.
        try {
            gameTypes[GameType.FREERIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gameTypes[GameType.FREESTYLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gameTypes[GameType.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$data$model$GameType = gameTypes;
        // Only two aspect ratios get case numbers, and every other ratio maps to 0.
        int[] aspectRatios = new int[ImageAspectRatio.values().length];
        try {
            aspectRatios[ImageAspectRatio.Square_1x1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[ImageAspectRatio.Portrait_9x16.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model2$AspectRatio = aspectRatios;
    }
}
