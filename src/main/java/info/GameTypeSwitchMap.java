/*
 * Builds an int array once, when the class loads, indexed by GameMode ordinal. It holds 1 to 6 for
 * the six listed modes in the order written and 0 for every other mode.
 */
package info;

import games.GameMode;

/** Lookup table from {@link GameMode} ordinals to {@code switch} labels; constants missing at runtime are skipped. */
public abstract class GameTypeSwitchMap {
  public static final int[] $SwitchMap$games$GameMode;

  static {
    // Sized by the current number of GameMode constants, so every ordinal indexes it.
    int[] labels = new int[GameMode.values().length];
    try {
      labels[GameMode.GAME_TYPE_BIG_AIR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      labels[GameMode.GAME_TYPE_BIG_AIR_ANALYTICS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      labels[GameMode.GAME_TYPE_BIG_AIR_ANALYTICS_PLUS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      labels[GameMode.GAME_TYPE_FREESTYLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      labels[GameMode.GAME_TYPE_FREERIDE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      labels[GameMode.GAME_TYPE_FREERIDE_PLUS.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    // Published only after all six assignments have been tried.
    $SwitchMap$games$GameMode = labels;
  }
}
