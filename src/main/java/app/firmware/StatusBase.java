/*
 * Empty abstract root of the firmware status types, such as ProgressStatus.
 */
package app.firmware;

public abstract class StatusBase {
}
