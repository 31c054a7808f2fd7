/*
 * Sync status as a kind of RecordResult; SyncState supplies the instances.
 */
package app.bluetooth.link;

public abstract class SyncStatus extends RecordResult {
}
