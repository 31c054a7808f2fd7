/*
 * Holds three optional user settings as one immutable value: a safety code string, a demo-agent
 * flag and a sensor-dump string. Either string may be null, and equals, hashCode and toString
 * handle that.
 */
package app.model3;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettings {

    public final String safetyCode;
    public final boolean demoAgent;
    public final String sensorDumpMemory;

    /**
     * The argument order differs from the field order: sensorDumpMemory is second and demoAgent is
     * third. Callers passing two strings must keep them in this order.
     */
    public UserSettings(String safetyCode, String sensorDumpMemory, boolean demoAgent) {
        this.safetyCode = safetyCode;
        this.demoAgent = demoAgent;
        this.sensorDumpMemory = sensorDumpMemory;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UserSettings)) return false;
        UserSettings userSettings = (UserSettings) object;
        if (!Intrinsics.areEqual(this.safetyCode, userSettings.safetyCode)) return false;
        if (this.demoAgent != userSettings.demoAgent) return false;
        if (!Intrinsics.areEqual(this.sensorDumpMemory, userSettings.sensorDumpMemory)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String code = this.safetyCode;
        // A null safety code adds 0 before the multiply by 31. The flag is then folded in by
        // combineHashBoolean, and the sensor-dump hash, or 0 when null, is added last.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        result = HashUtils.combineHashBoolean(this.demoAgent, result, 31);
        String memory = this.sensorDumpMemory;
        return result + (memory != null ? memory.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtils.appendTail(new StringBuilder("UserSettings(safetyCode=").append(this.safetyCode).append(", demoAgent=").append(this.demoAgent)
                .append(", sensorDumpMemory="), this.sensorDumpMemory, ")");
    }

}
