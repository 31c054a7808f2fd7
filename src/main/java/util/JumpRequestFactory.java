/*
 * Helpers for the session and quiver forms: the current year, and a sensor firmware version read
 * back from its "major.minor.patch[.build]" string.
 */
package util;

import java.util.Calendar;

import woo.model.DeviceInfo;

public final class JumpRequestFactory {
    private JumpRequestFactory() {
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The version that DeviceInfo.toVersionString wrote, or null when the string is not one. */
    public static DeviceInfo parseFirmware(String version) {
        if (version == null) {
            return null;
        }
        String[] parts = version.split("\\.");
        if (parts.length < 3 || parts.length > 4) {
            return null;
        }
        try {
            Integer build = parts.length == 4 ? Integer.valueOf(parts[3]) : null;
            return new DeviceInfo(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), null, build);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static DeviceInfo deviceInfoFor(String version) {
        return parseFirmware(version);
    }
}
