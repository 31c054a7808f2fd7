package app.dfu;

/**
 * The companion of {@link DfuStep}: it holds nothing the app calls.
 */
public final class DfuStepCompanion {
}
