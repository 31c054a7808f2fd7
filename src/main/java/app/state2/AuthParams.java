/*
 * Immutable pair of a MigrationContext and a Validator passed around together; both are set once
 * in the constructor and never reassigned.
 */
package app.state2;

import migrations.MigrationContext;

import app.validation.Validator;

import org.jetbrains.annotations.NotNull;

public final class AuthParams {

    public final MigrationContext config;

    public final Validator session;

    public AuthParams(@NotNull MigrationContext config, @NotNull Validator session) {
        this.config = config;
        this.session = session;
    }
}
