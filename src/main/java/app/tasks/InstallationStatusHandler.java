/*
 * Completes the repository with the installation ID once an entry is unregistered, registered or
 * errored.
 */
package app.tasks;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import completion.InstallationRepository;

public final class InstallationStatusHandler implements InstallationHandler {
    public final InstallationRepository store;

    public InstallationStatusHandler(InstallationRepository store) {
        this.store = store;
    }

    @Override
    public final boolean handleException(Exception exception) {
        // Exceptions are never handled here.
        return false;
    }

    @Override
    public final boolean handleEntry(PersistedInstallationEntry entry) {
        // An entry in none of the three states leaves the store alone and yields false.
        if (!entry.isUnregistered() && !entry.isRegistered() && !entry.isErrored()) {
            return false;
        }
        String installationId = entry.getFirebaseInstallationId();
        this.store.complete(installationId);
        return true;
    }
}
