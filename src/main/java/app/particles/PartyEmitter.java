/*
 * Starts a run of a Party. It records the creation time from the wall clock, reads the system
 * display density, and builds an ar.d_2 from the party's emitter and that density.
 */
package app.particles;

import android.content.res.Resources;

import java.util.ArrayList;

public final class PartyEmitter {

    public final Party party;

    /**
     * Time when this emitter was created, in milliseconds.
     */
    public final long createdAt;

    public final ar.d_2 generator;

    public final boolean active;

    public final ArrayList particles;

    public PartyEmitter(Party party) {
        long createdAt = System.currentTimeMillis();
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.party = party;
        this.createdAt = createdAt;
        this.active = true;
        this.generator = new ar.d_2(party.emitter, density);
        // Every emitter starts active with an empty particle list.
        this.particles = new ArrayList();
    }
}
