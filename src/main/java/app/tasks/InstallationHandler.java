/*
 * Callbacks for a failure or an installation entry, each returning a boolean.
 */
package app.tasks;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationHandler {
    boolean handleException(Exception exception);

    boolean handleEntry(PersistedInstallationEntry entry);
}
