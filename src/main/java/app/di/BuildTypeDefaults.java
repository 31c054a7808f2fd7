package app.di;

import kotlin.NoWhenBranchMatchedException;

/**
 * Build type constants.
 */
public abstract class BuildTypeDefaults {
    /**
     * Initial code, 0 for every build type.
     */
    public static final int INITIAL_CODE;

    static {
        INITIAL_CODE = 0;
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
