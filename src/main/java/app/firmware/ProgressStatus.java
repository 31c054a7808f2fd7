/*
 * Abstract status type with no members, built on StatusBase.
 */
package app.firmware;

public abstract class ProgressStatus extends StatusBase {
}
