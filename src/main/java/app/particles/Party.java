/*
 * Configuration for one particle burst: angle, spread, speeds, damping, sizes, colors, shapes,
 * lifetime, fade, start position, delay, rotation settings and an emitter. The constructor takes
 * only the sizes, shapes, position and emitter and fixes everything else, including a new
 * RotationConfig. PartyEmitter reads the emitter field to build its generator. equals, hashCode
 * and toString each cover all fourteen fields in the same order.
 */
package app.particles;

import app.core.Checks;

import app.network.ErrorParser;

import util.PrimitiveHash;

import util.HashUtils;

import java.util.ArrayList;
import java.util.List;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import kotlin.jvm.internal.Intrinsics;

public final class Party {
    public final int angle;
    public final int spread;
    public final float speed;
    public final float maxSpeed;
    public final float damping;
    public final List size;
    public final List colors;
    public final List shapes;
    public final long timeToLive;
    public final boolean fadeOutEnabled;
    public final Checks position;
    public final int delay;
    public final RotationConfig rotation;
    public final EmitterConfig emitter;

    public Party(List size, ArrayList shapes, RangePosition position, EmitterConfig emitter) {
        // The four color integers are fixed, so every Party built here gets the same palette
        // whatever the arguments.
        List colors = ErrorParser.listOf(new Integer[]{16572810, 16740973, 16003181, 11832815});
        RotationConfig rotation = new RotationConfig();
        // The passed lists and objects are stored by reference, so later changes to the caller's
        // size or shapes list show through this Party.
        this.size = size;
        this.colors = colors;
        this.shapes = shapes;
        this.position = position;
        this.rotation = rotation;
        this.emitter = emitter;
        this.angle = 90;
        this.spread = 180;
        this.speed = 1.0F;
        this.maxSpeed = 5.0F;
        this.damping = 1.0F;
        this.timeToLive = 3500L;
        this.fadeOutEnabled = true;
        this.delay = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Party)) {
            return false;
        } else {

            Party party = (Party) other;
            // Compares angle first and returns false at once if it differs. Otherwise every
            // remaining field must match: floats and objects go through Checks.areEqual, while the
            // ints, the long and the boolean are compared with ==.
            return  this.angle != party.angle ? false :  this.spread == party.spread && Intrinsics.areEqual( (Object)this.speed, (Object)party.speed) && Intrinsics.areEqual( (Object)this.maxSpeed, (Object)party.maxSpeed) && Intrinsics.areEqual( (Object)this.damping, (Object)party.damping) && Intrinsics.areEqual( this.size, party.size) && Intrinsics.areEqual( this.colors, party.colors) && Intrinsics.areEqual( this.shapes, party.shapes) && this.timeToLive == party.timeToLive && this.fadeOutEnabled == party.fadeOutEnabled && Intrinsics.areEqual( this.position, party.position) && this.delay == party.delay && Intrinsics.areEqual( this.rotation, party.rotation) && Intrinsics.areEqual( this.emitter, party.emitter);

        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.angle) * 31;
        result = HashUtils.addInt(this.spread, result, 31);
        result = PrimitiveHash.addFloat(this.speed, result, 31);
        result = PrimitiveHash.addFloat(this.maxSpeed, result, 31);
        result = PrimitiveHash.addFloat(this.damping, result, 31);
        result = HashUtils.addObject(this.size, result, 31);
        result = HashUtils.addObject(this.colors, result, 31);
        result = HashUtils.addObject(this.shapes, result, 31);
        result = PrimitiveHash.addLong(this.timeToLive, result, 31);
        // fadeOutEnabled adds 1 when true and 0 when false before the next multiplication by 31.
        int fade = this.fadeOutEnabled ? 1 : 0;
        result = (result + (fade != 0 ? 1 : fade)) * 31;
        // position, rotation and emitter are hashed with direct hashCode() calls, so each must be
        // non-null. rotation always is, since the constructor creates it.
        result = (this.position.hashCode() + result) * 31;
        result = HashUtils.addInt(this.delay, result, 31);
        result = (this.rotation.hashCode() + result) * 31;
        return this.emitter.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Party(angle=" + this.angle + ", spread=" + this.spread + ", speed=" + this.speed + ", maxSpeed="
                + this.maxSpeed + ", damping=" + this.damping + ", size=" + this.size + ", colors=" + this.colors
                + ", shapes=" + this.shapes + ", timeToLive=" + this.timeToLive + ", fadeOutEnabled="
                + this.fadeOutEnabled + ", position=" + this.position + ", delay=" + this.delay + ", rotation="
                + this.rotation + ", emitter=" + this.emitter + ")";
    }
}
