package app.validation;

import auth.flow.LocalStore;

/** The validation state kept over the local store (ModuleDefinitions selector 7). */
public final class ValidationRepository {
    public final LocalStore localStore;

    public ValidationRepository(LocalStore localStore) {
        this.localStore = localStore;
    }
}
