package app.di;

import kotlin.NoWhenBranchMatchedException;

/**
 * Non-debug build flag.
 */
public abstract class BuildTypeNotDebugFlags {
    // Flag to indicate if the current build is not a debug build.
    public static final boolean isNotDebugBuild;
    static {
        // Initializing the flag based on the current build type.
        isNotDebugBuild = switch (BuildType.current) {
            case Debug -> false;
            case Alpha, Release -> true;
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
