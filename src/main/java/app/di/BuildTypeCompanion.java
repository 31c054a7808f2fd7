package app.di;

/**
 * Companion holder of {@link BuildType}.
 */
public final class BuildTypeCompanion {
}
