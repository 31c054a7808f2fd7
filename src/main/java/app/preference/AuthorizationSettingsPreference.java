/*
 * Holds three settings values as a serializable subtype of Preference2. One constructor copies
 * them from a UserSettings domain object. The other is called by
 * AuthorizationSettingsPreferenceSerializer after decoding and rejects input that lacked any
 * field. equals, hashCode and toString cover all three fields, and safetyCode and sensorDumpMemory
 * may be null.
 */
package app.preference;


import app.model3.UserSettings;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class AuthorizationSettingsPreference extends Preference2 {
    public static final AuthorizationSettingsPreferenceCompanion Companion = new AuthorizationSettingsPreferenceCompanion();
    public final String safetyCode;
    public final boolean demoAgent;
    public final String sensorDumpMemory;

    public AuthorizationSettingsPreference(int seen1, String safetyCode, boolean demoAgent, String sensorDumpMemory) {
        super();
        // All three fields must have been read.
        if (7 != (seen1 & 7)) {
            // seen1 carries one bit per field (1, 2, 4). For example, a payload without demo_agent
            // gives 1 | 4 = 5, and 5 & 7 = 5 is not 7, so MissingFieldException is raised for the
            // absent element.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, AuthorizationSettingsPreferenceSerializer.descriptor);
            // This line is not reached because the call above throws; the throw ends the branch,
            // so the final fields need no assignment on it.
            throw null;
        }
        this.safetyCode = safetyCode;
        this.demoAgent = demoAgent;
        this.sensorDumpMemory = sensorDumpMemory;
    }

    /**
     * super(0) reaches the Preference2 constructor that ignores its argument.
     */
    public AuthorizationSettingsPreference(UserSettings domain) {
        super(0);
        this.safetyCode = domain.safetyCode;
        this.demoAgent = domain.demoAgent;
        this.sensorDumpMemory = domain.sensorDumpMemory;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof AuthorizationSettingsPreference)) {
            return false;
        } else {
            AuthorizationSettingsPreference preference = (AuthorizationSettingsPreference) other;
            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.safetyCode, preference.safetyCode)) {
                return false;
            } else if(this.demoAgent != preference.demoAgent) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.sensorDumpMemory, preference.sensorDumpMemory);
            }
        }
    }

    @Override
    public int hashCode() {
        int sensorDumpMemoryHash = 0;
        int safetyCodeHash = this.safetyCode == null ? 0 : this.safetyCode.hashCode();
        // Null strings hash to 0. For example, with both strings null and demoAgent false: (0 * 31
        // + Boolean.hashCode(false)) * 31 + 0 = 1237 * 31 = 38347.
        int result = (safetyCodeHash * 31 + Boolean.hashCode(this.demoAgent)) * 31;
        if(this.sensorDumpMemory != null) {
            sensorDumpMemoryHash = this.sensorDumpMemory.hashCode();
        }

        return result + sensorDumpMemoryHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AuthorizationSettingsPreference(safetyCode=");
        builder.append(this.safetyCode);
        builder.append(", demoAgent=");
        builder.append(this.demoAgent);
        builder.append(", sensorDumpMemory=");
        builder.append(this.sensorDumpMemory);
        builder.append(')');
        return builder.toString();
    }
}
