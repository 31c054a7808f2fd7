package app.session;

/** The preferences the sync reads, handed out by the service module (ConfigKey.syncPreferencesBlock). */
public final class SyncPreferencesBlock {
}
