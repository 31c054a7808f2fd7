/*
 * Holds a sensor firmware version (major.minor.patch, plus an optional model id and build) and
 * derives in the constructor everything callers test from it. The version thresholds come straight
 * from the three numbers. The hardware generation comes from the model id via WooVersion; when
 * that id is null or unmatched, it comes from parsing the object's own version string with
 * WooHardwareVersionParser. The fix flag, the generation flags and the flag mask are all read off
 * that generation, so a null generation leaves them false or zero. Equality and hashing cover only
 * the five constructor arguments, since every other field follows from them.
 */
package woo.model;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;



import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final int major;
    public final int minor;
    public final int patch;
    public final Integer model;
    public final Integer build;
    /**
     * False only for 3.16.x with a patch of 75 or lower, e.g. 3.16.75; 3.16.76 and every other
     * major.minor give true.
     */
    public final boolean isNotEarlyBatch;
    /**
     * True from 30.1.22 upward: any major above 30, 30.x with a minor above 1, or 30.1 with a
     * patch of 22 or more. 30.1.21 and 30.0.99 are false.
     */
    public final boolean isAtLeast30122;
    /**
     * Same test with 27 as the patch bound, so 30.1.27 itself already counts.
     */
    public final boolean isPast3027;
    /**
     * Always holds the same value as isPast3027; isFlashClear reads this copy.
     */
    public final boolean isPast3027Copy;
    /**
     * Same kind of test with the bound 30.1.24, written as one condition: 30.1.23 is false and
     * 30.2.0 is true.
     */
    public final boolean isAtLeast30124;
    /**
     * Null when the model id is unknown and the version string parses to no generation, for
     * example with major 0.
     */
    public final WooHardwareVersion hardwareVersion;
    public final boolean needsFirmwareFix;
    public final boolean isWoo30OrLater;
    public final boolean isWoo40BetaOrLater;
    /**
     * Set by generation: 0 for WOO 1.0 or an unknown generation, 192 for WOO 2.x, 448 for WOO 3.0
     * onward.
     */
    public final int flagMask;
    /** Bytes of QH data the sensor sends per jump (3 or 7 blocks of 64; none on WOO 1.0). */
    public final int qhDataLength;

    /**
     * The raw fields are assigned before any derivation because the fallback parse calls
     * toVersionString, which reads major, minor, patch and build.
     */
    public DeviceInfo(int major, int minor, int patch, Integer model, Integer build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.model = model;
        this.build = build;
        boolean notEarly = true;
        if (major == 3 && minor == 16 && patch <= 75) {
            notEarly = false;
        }
        this.isNotEarlyBatch = notEarly;
        boolean at122 = true;
        if (major <= 30) {
            if (major != 30 || minor <= 1) {
                if (major != 30 || minor != 1 || patch < 22) {
                    at122 = false;
                }
            }
        }
        this.isAtLeast30122 = at122;
        boolean past3027 = true;
        if (major <= 30) {
            if (major != 30 || minor <= 1) {
                if (major != 30 || minor != 1 || patch < 27) {
                    past3027 = false;
                }
            }
        }
        this.isPast3027 = past3027;
        this.isPast3027Copy = past3027;
        boolean atLeast124 = true;
        if (major <= 30) {
            if (major != 30 || minor < 1 || (minor == 1 && patch < 24)) {
                atLeast124 = false;
            }
        }
        this.isAtLeast30124 = atLeast124;
        // Look up the firmware model by its numeric id
        WooVersion firmwareModel = null;
        WooVersion.Companion.getClass();
        // A null model skips the lookup. Otherwise the first WooVersion whose getValue equals the
        // id is taken, and no match leaves firmwareModel null.
        if (model != null) {
            WooVersion[] vals = WooVersion.values();
            for (int i = 0; i < vals.length; i++) {
                WooVersion candidate = vals[i];
                boolean match = candidate.getValue() == model.intValue();
                if (match) {
                    firmwareModel = candidate;
                    break;
                }
            }
        }
        WooHardwareVersion hv;
        if (firmwareModel != null) {
            // Each known model maps straight to its generation; a WooVersion constant not listed
            // here throws NoWhenBranchMatchedException.
            switch (firmwareModel) {
                case Woo30:
                    hv = WooHardwareVersion.WOO_3_0;
                    break;
                case Woo31:
                    hv = WooHardwareVersion.WOO_3_1;
                    break;
                case Woo40beta:
                    hv = WooHardwareVersion.WOO_4_0_BETA;
                    break;
                case Woo40:
                    hv = WooHardwareVersion.WOO_4_0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Unknown model: derive the hardware version from the version string
            WooHardwareVersion.Companion.getClass();
            String v = this.toVersionString();
            // The string may carry the build as a fourth part, which the parser ignores. The
            // parser can return null, e.g. for major 0.
            hv = WooHardwareVersionParser.parseHardwareVersion(v);
        }
        this.hardwareVersion = hv;
        boolean needsFix;
        if (hv == null) {
            needsFix = false;
        } else {
            switch (hv) {
                case WOO_1_0:
                case WOO_2_0:
                case WOO_2_1:
                case WOO_3_0:
                case WOO_3_1:
                case WOO_4_0_BETA:
                    needsFix = false;
                    break;
                // Only WOO 4.0 needs the fix, except exactly 40.1.13 with a build of 39 or lower,
                // where a null build counts as 0. So 40.1.13 with build 40 needs it, 40.1.13 with
                // no build does not, and 40.1.12 does.
                case WOO_4_0:
                    if (this.major == 40 && this.minor == 1 && this.patch == 13) {
                        Integer b = this.build;
                        int bv = b == null ? 0 : b.intValue();
                        if (bv <= 39) {
                            needsFix = false;
                            break;
                        }
                    }
                    needsFix = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        this.needsFirmwareFix = needsFix;
        boolean woo30;
        // An unknown generation is treated as the oldest: this flag and the next one both stay
        // false.
        if (hv == null) {
            woo30 = false;
        } else {
            switch (hv) {
                case WOO_1_0:
                case WOO_2_0:
                case WOO_2_1:
                    woo30 = false;
                    break;
                case WOO_3_0:
                case WOO_3_1:
                case WOO_4_0_BETA:
                case WOO_4_0:
                    woo30 = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        this.isWoo30OrLater = woo30;
        boolean woo40b;
        if (hv == null) {
            woo40b = false;
        } else {
            switch (hv) {
                case WOO_1_0:
                case WOO_2_0:
                case WOO_2_1:
                case WOO_3_0:
                case WOO_3_1:
                    woo40b = false;
                    break;
                case WOO_4_0_BETA:
                case WOO_4_0:
                    woo40b = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        this.isWoo40BetaOrLater = woo40b;
        int mask;
        if (hv == null) {
            mask = 0;
        } else {
            switch (hv) {
                case WOO_1_0:
                    mask = 0;
                    break;
                case WOO_2_0:
                case WOO_2_1:
                    mask = 192;
                    break;
                case WOO_3_0:
                case WOO_3_1:
                case WOO_4_0_BETA:
                case WOO_4_0:
                    mask = 448;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        this.flagMask = mask;
        // Always equal to flagMask; e.g. WOO 3.1 gives 448.
        this.qhDataLength = mask;
    }

    /** The version as the session data and the logs write it, e.g. "30.1.24". */
    public final String versionString() {
        return toVersionString();
    }

    /** The version under the name the analytics report reads. */
    public final String versionName() {
        return toVersionString();
    }

    public final String format() {
        return toVersionString();
    }

    /**
     * Like versionString, versionName and format, this returns exactly what toVersionString
     * builds.
     */
    public final String getFirmwareVersionString() {
        return toVersionString();
    }

    /** The sensor model number that the firmware API is asked with. */
    public final Integer getDeviceId() {
        return model;
    }

    /**
     * Returns major as the type code, and getSubtypeCode returns minor the same way; for 30.1.24
     * they give 30 and 1.
     */
    public final int getTypeCode() {
        return major;
    }

    public final int getSubtypeCode() {
        return minor;
    }

    /** Firmware past 30.1.27 erases its own flash before an update. */
    public final boolean isFlashClear() {
        return isPast3027Copy;
    }

    /** The version stood in for an unknown one: 0.0.0. */
    public final boolean isPlaceholder() {
        return major == 0 && minor == 0 && patch == 0;
    }

    public final String toVersionString() {
        String s = this.major + "." + this.minor + "." + this.patch;
        Number b = this.build;
        if (b != null) {
            String sb = s + "." + b.intValue();
            if (sb != null) {
                return sb;
            }
        }
        return s;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo)) return false;
        DeviceInfo other = (DeviceInfo) o;
        // The derived fields are left out because they follow from these five. Intrinsics.areEqual
        // counts two null model or build values as equal.
        return this.major == other.major &&
               this.minor == other.minor &&
               this.patch == other.patch &&
               Intrinsics.areEqual(this.model, other.model) &&
               Intrinsics.areEqual(this.build, other.build);
    }

    @Override
    public final int hashCode() {
        // Computes ((((major*31+minor)*31+patch)*31+model)*31+build), where a null model or build
        // counts as 0, which keeps the hash consistent with equals.
        int result = Integer.hashCode(major) * 31;
        result = (result + Integer.hashCode(minor)) * 31;
        result = (result + Integer.hashCode(patch)) * 31;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        return result + (build == null ? 0 : build.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled WooFirmwareVersion rather than with the class name, so logs show
        // that label.
        return "WooFirmwareVersion(major=" + major + ", minor=" + minor + ", patch=" + patch
                + ", model=" + model + ", build=" + build + ")";
    }
}
