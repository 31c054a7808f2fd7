package app.di;

import kotlin.NoWhenBranchMatchedException;

/**
 * Initialization code constants.
 */
public abstract class BuildTypeCodes {
    /**
     * Initial initialization code, 0 for every build type.
     */
    public static final int INITIAL_INITIALIZATION_CODE;

    static {
        INITIAL_INITIALIZATION_CODE = 0;
        BuildType buildType = BuildType.current;
        // Fails on an unknown build type.
        switch (buildType) {
            case Debug:
            case Alpha:
            case Release:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
