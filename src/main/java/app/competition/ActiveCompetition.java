/*
 * Immutable CompetitionState for a competition that is present, pairing the WooWorld with the
 * competes and interactable flags. Equality needs the very same WooWorld instance plus equal
 * flags. The hash combines the competition's hash with both booleans, and it agrees with equals
 * because one and the same object always gives one hash. isRegistered and getDetails hand out the
 * flag and the competition under other names.
 */
package app.competition;

import app.model2.WooWorld;
import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveCompetition extends CompetitionState {
    public final WooWorld competition;
    public final boolean competes;
    public final boolean interactable;

    public ActiveCompetition(WooWorld competition, boolean competes, boolean interactable) {
        // A null competition throws here, so equals, hashCode and toString can dereference it
        // without checks.
        Intrinsics.checkNotNullParameter(competition, "competition");
        this.competition = competition;
        this.competes = competes;
        this.interactable = interactable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCompetition)) {
            return false;
        }
        ActiveCompetition activeCompetition = (ActiveCompetition) obj;
        WooWorld otherCompetition = activeCompetition.competition;
        // competitions are compared by identity
        if (this.competition != otherCompetition) {
            return false;
        }
        if (this.competes != activeCompetition.competes) {
            return false;
        }
        return this.interactable == activeCompetition.interactable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.interactable) + HashUtils.combine(this.competes, this.competition.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Active(competition=" + this.competition + ", competes=" + this.competes + ", interactable=" + this.interactable + ")";
    }

    /** Whether the user takes part in the competition, and the competition, as the draft detail screen reads them. */
    public final boolean isRegistered() {
        return competes;
    }

    /**
     * Returns the stored instance itself, so callers see any later change made to that WooWorld.
     */
    public final WooWorld getDetails() {
        return competition;
    }
}
