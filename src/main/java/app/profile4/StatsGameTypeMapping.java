package app.profile4;

import profile.ui.GameTypeMapping;

/** The game-type switch table under the name the statistics tab's code reads: the one of profile.ui. */
public abstract class StatsGameTypeMapping extends GameTypeMapping {
}
