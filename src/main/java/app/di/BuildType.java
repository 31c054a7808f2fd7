package app.di;

/**
 * Build type of the application; {@link #current} holds the one of this build.
 */
public enum BuildType {
    Debug,

    Alpha,

    Release;

    public static final BuildTypeCompanion Companion = new BuildTypeCompanion();

    public static final BuildType current = BuildType.Release;
}
