/*
 * Result that carries a game type, an id, device info, a device model and a list of sessions as
 * one value. equals, hashCode and toString all use the same five fields, so two results with equal
 * fields are interchangeable as map keys or in sets.
 */
package app.bluetooth.link;

import app.core.Checks;

import com.zalbevio.woo.data.model.GameType;

import woo.model.DeviceInfo;
import woo.model.DeviceModel;

import util.HashUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WooSessions extends SessionResult {
    public final GameType gameType;
    public final String wooId;
    public final DeviceInfo wooFirmwareVersion;
    public final DeviceModel wooMode;
    public final List sessions;

    public WooSessions(GameType type, String id, DeviceInfo firmware, DeviceModel mode,
                   List sessions) {
        super();
        Checks.requireParam(type, "gameType");
        Checks.requireParam(id, "wooId");
        Checks.requireParam(firmware, "wooFirmwareVersion");
        Checks.requireParam(mode, "wooMode");
        this.gameType = type;
        this.wooId = id;
        this.wooFirmwareVersion = firmware;
        this.wooMode = mode;
        this.sessions = sessions;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof WooSessions)) return false;
        WooSessions other = (WooSessions)another;
        // gameType and wooMode are compared with ==, while the id, firmware and sessions go
        // through Intrinsics.areEqual, which calls equals and matches two nulls.
        if (this.gameType != other.gameType) return false;
        if (!Intrinsics.areEqual(this.wooId, other.wooId)) return false;
        if (!Intrinsics.areEqual(this.wooFirmwareVersion, other.wooFirmwareVersion)) return false;
        if (this.wooMode != other.wooMode) return false;
        if (!Intrinsics.areEqual(this.sessions, other.sessions)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash chain with multiplier 31 in field order: the gameType hash times 31 is combined
        // with the id, then the firmware, the mode and the sessions hashes are each added, with a
        // further times 31 after firmware and mode.
        int result = this.gameType.hashCode() * 31;
        int withId = HashUtils.combineString(this.wooId, result, 31);
        int withFirmware = (this.wooFirmwareVersion.hashCode() + withId) * 31;
        int withMode = (this.wooMode.hashCode() + withFirmware) * 31;
        return this.sessions.hashCode() + withMode;
    }

    @Override
    public String toString() {
        // The printed form starts with "Success(", not the class name.
        StringBuilder builder = new StringBuilder("Success(gameType=");
        builder.append(this.gameType);
        builder.append(", wooId=");
        builder.append(this.wooId);
        builder.append(", wooFirmwareVersion=");
        builder.append(this.wooFirmwareVersion);
        builder.append(", wooMode=");
        builder.append(this.wooMode);
        builder.append(", sessions=");
        builder.append(this.sessions);
        builder.append(")");
        return builder.toString();
    }
}
