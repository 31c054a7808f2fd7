/*
 * Maps a firmware version string to a hardware generation by its first three dot-separated
 * numbers. Major 3 and major 23 with minor 16 are split further by patch range. Other majors below
 * 30 fall back to WOO 2.0 with a logged warning, and majors from 30 up map to 3.0, 3.1 or 4.0.
 * Null input, fewer than three parts, or a major of 0 give null, and WOO 2.1 or 4.0 beta is never
 * returned.
 */
package woo.model;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;

import java.util.List;


import timber.log.Timber;
import kotlin.text.StringsKt;

public final class WooHardwareVersionParser {
    public static WooHardwareVersion parseHardwareVersion(String firmwareVersion) {
        if (firmwareVersion == null) return null;
        String[] parts = {"."};
        List list = StringsKt.split(firmwareVersion, parts, false, 0);
        if (list.size() < 3) return null;
        // A non-numeric part makes parseInt throw NumberFormatException. Parts beyond the third,
        // such as a build, are ignored.
        int major = Integer.parseInt((String) list.get(0));
        int minor = Integer.parseInt((String) list.get(1));
        int patch = Integer.parseInt((String) list.get(2));

        if (major == 0) return null;

        if (major == 3 && minor == 16) {
            // Patches 0–149 and 160–169 give WOO 1.0 and all others give WOO 2.0. A warning is
            // logged only outside 150–159, 170–179 and 190–199, e.g. for 3.16.185.
            boolean targetBatch = (patch >= 0 && patch < 150) || (160 <= patch && patch < 170);
            if (!targetBatch) {
                targetBatch = (150 <= patch && patch < 160) || (170 <= patch && patch < 180) || (190 <= patch && patch < 200);
                if (!targetBatch) {
                    Timber.tag("HWV").w("Unknown hardware version for FWV: " + firmwareVersion + ", assuming WOO 2.0 (1)");
                    return WooHardwareVersion.WOO_2_0;
                }
                return WooHardwareVersion.WOO_2_0;
            }
            return WooHardwareVersion.WOO_1_0;
        } else if (major == 23 && minor == 16) {
            // Patches 0–16 give WOO 1.0 and 30–39 give WOO 2.0; any other patch also gives WOO 2.0
            // but logs a warning first, e.g. 23.16.20.
            if (patch >= 0 && patch < 17) {
                return WooHardwareVersion.WOO_1_0;
            }
            if (30 <= patch && patch < 40) {
                return WooHardwareVersion.WOO_2_0;
            }
            Timber.tag("HWV").w("Unknown hardware version for FWV: " + firmwareVersion + ", assuming WOO 2.0 (2)");
            return WooHardwareVersion.WOO_2_0;
        } else if (major < 30) {
            Timber.tag("HWV").w("Unknown hardware version for FWV: " + firmwareVersion + ", assuming WOO 2.0 (3)");
            return WooHardwareVersion.WOO_2_0;
        } else {
            if (major == 30) {
                return WooHardwareVersion.WOO_3_0;
            }
            if (major == 31) {
                return WooHardwareVersion.WOO_3_1;
            }
            // Any major of 32 or more is taken as WOO 4.0.
            return WooHardwareVersion.WOO_4_0;
        }
    }
}
