/*
 * Empty companion holder; WindroseGroup keeps one instance as Companion.
 */
package app.feature;

public final class WindroseGroupCompanion {}
