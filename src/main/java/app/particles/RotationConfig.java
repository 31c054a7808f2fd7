/*
 * Rotation settings with fixed values: enabled, speed 1, variance 0.5, and multipliers of 8 for 2D
 * and 1.5 for 3D. Party creates one in its constructor, and equals and hashCode cover all five
 * fields.
 */
package app.particles;


import util.PrimitiveHash;
import kotlin.jvm.internal.Intrinsics;

public final class RotationConfig {
    public final boolean enabled;
    public final float speed;
    public final float variance;
    public final float multiplier2D;
    public final float multiplier3D;

    public RotationConfig() {
        this.enabled = true;
        this.speed = 1.0F;
        this.variance = 0.5F;
        this.multiplier2D = 8.0F;
        this.multiplier3D = 1.5F;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RotationConfig)) {
            return false;
        } else {

            RotationConfig rotation = (RotationConfig) other;
            // enabled is checked first. The four floats are then compared through Checks.areEqual
            // in declaration order.
            return  this.enabled != rotation.enabled ? false : Intrinsics.areEqual( (Object)this.speed, (Object)rotation.speed) && Intrinsics.areEqual( (Object)this.variance, (Object)rotation.variance) && Intrinsics.areEqual( (Object)this.multiplier2D, (Object)rotation.multiplier2D) && Intrinsics.areEqual( (Object)this.multiplier3D, (Object)rotation.multiplier3D);

        }
    }

    @Override
    public final int hashCode() {
        int flag = this.enabled ? 1 : 0;
        // enabled seeds the hash as 1 or 0 times 31. Each following float is folded in with
        // multiplier 31, and multiplier3D is added last with no further multiplication.
        int result = (flag != 0 ? 1 : flag) * 31;
        result = PrimitiveHash.addFloat(this.speed, result, 31);
        result = PrimitiveHash.addFloat(this.variance, result, 31);
        result = PrimitiveHash.addFloat(this.multiplier2D, result, 31);
        return result + Float.hashCode(this.multiplier3D);
    }

    @Override
    public final String toString() {
        return "Rotation(enabled=" + this.enabled + ", speed=" + this.speed + ", variance=" + this.variance + ", multiplier2D=" + this.multiplier2D + ", multiplier3D=" + this.multiplier3D + ')';
    }
}
