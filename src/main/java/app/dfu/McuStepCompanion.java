package app.dfu;

/**
 * The companion of {@link McuStep}: it holds nothing the app calls.
 */
public final class McuStepCompanion {
}
