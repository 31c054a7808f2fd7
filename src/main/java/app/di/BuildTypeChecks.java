package app.di;

import kotlin.NoWhenBranchMatchedException;

/**
 * Checks on the current build type.
 */
public abstract class BuildTypeChecks {

    /**
     * True only for debug builds.
     */
    public static final boolean isDebugBuild;

    static {
        BuildType buildType = BuildType.current;
        boolean debug = true;
        switch (buildType) {
            case Debug:
            case Alpha:
            case Release:
                switch (BuildType.current) {
                    case Debug:
                        break;
                    case Alpha:
                    case Release:
                        debug = false;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                isDebugBuild = debug;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Fails on an unknown build type.
     */
    public static void requireKnownBuildType() {
        BuildType buildType = BuildType.current;
        switch (buildType) {
            case Debug:
            case Alpha:
            case Release:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Fails on an unknown build type.
     */
    public static void verifyKnownBuildType() {
        BuildType buildType = BuildType.current;
        switch (buildType) {
            case Debug:
            case Alpha:
            case Release:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * @return true if the current build is a debug build
     */
    public static boolean isDebug() {
        BuildType buildType = BuildType.current;
        boolean debug = true;
        switch (buildType) {
            case Debug:
                break;
            case Alpha:
            case Release:
                debug = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return debug;
    }

    /**
     * Fails on an unknown build type, as the firmware code calls it.
     */
    public static void validateBuildType() {
        requireKnownBuildType();
    }

    /**
     * Fails on an unknown build type, as the firmware state check calls it.
     */
    public static void checkBuildType() {
        requireKnownBuildType();
    }
}
