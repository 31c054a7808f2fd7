/*
 * Converts one Jump into the WooJump entry of a session save request, passing its measurements to
 * the constructor in a fixed order.
 */
package app.livesession;

import app.core.Checks;
import app.model.Jump;

public abstract class JumpMapper {
    public static final SessionSaveRequest.Session.WooJump toJumpDto(Jump jump) {
        Checks.checkParameterNotNull(jump, "jump");
        // landing goes out as its serialized name, or null when the jump has none. The other
        // fields are passed as read.
        return new SessionSaveRequest.Session.WooJump(jump.timestamp, jump.relativeTimestampHundredths, jump.relativeCreated, jump.height, jump.heightError, jump.airtime, jump.hPower, jump.rotations, jump.pop, jump.crashVelocity, jump.crashPower, jump.plNoise, jump.somCategory, jump.trickResult, jump.score, jump.landing != null ? jump.landing.getSerializedName() : null, jump.qhData, jump.rawData, jump.firmwareVersion, jump.firmwareModel, jump.battery, jump.temperature);
    }
}
