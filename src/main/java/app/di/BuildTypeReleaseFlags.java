package app.di;

import kotlin.NoWhenBranchMatchedException;

/**
 * Release build flag.
 */
public abstract class BuildTypeReleaseFlags {
    /**
     * Flag to indicate whether the current build is a release build.
     */
    public static final boolean isReleaseBuild;
    /** The flag under the name the ride completion reads. */
    public static final boolean IS_RELEASE_BUILD;

    static {
        // Initialize release build flag based on current build type
        isReleaseBuild = switch (BuildType.current) {
            case Debug, Alpha -> false;
            case Release -> true;
            default -> throw new NoWhenBranchMatchedException();
        };
        IS_RELEASE_BUILD = isReleaseBuild;
    }
}
