package app.di;

import kotlin.NoWhenBranchMatchedException;

/**
 * Debug build flag.
 */
public abstract class BuildTypeDebugFlags {

    /**
     * True for debug builds, false otherwise.
     */
    public static final boolean isDebugBuild;



    static {
        // Initialize debug mode based on current build type
        switch (BuildType.current) {
            case Debug:
                isDebugBuild = true;
                break;
            case Alpha:
            case Release:
                isDebugBuild = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Fails on an unknown build type
        switch (BuildType.current) {
            case Debug:
            case Alpha:
            case Release:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
