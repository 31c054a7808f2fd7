/*
 * Wraps either one client configuration or an array of auth schemes as an AuthProvider. The
 * integer mode records which kind config holds, so readers can cast config back to the right type.
 */
package app.auth;

import core.Checks;

import provider.AuthProvider;

import s3.S3Config;

import schemes.AuthScheme;

import sso.SsoConfig;

import ssooidc.SsoOidcConfig;

import sts.StsConfig;

public final class AuthConfigHolder implements AuthProvider {
    /**
     * 0 means SsoConfig, 1 SsoOidcConfig, 2 StsConfig, 3 S3Config and 4 an AuthScheme array.
     */
    public final int mode;
    public final Object config;

    public AuthConfigHolder(SsoConfig config) {
        mode = 0;
        Checks.checkNotNull(config, "config");
        super();
        this.config = config;
    }

    public AuthConfigHolder(StsConfig config) {
        mode = 2;
        Checks.checkNotNull(config, "config");
        super();
        this.config = config;
    }

    public AuthConfigHolder(S3Config config) {
        mode = 3;
        Checks.checkNotNull(config, "config");
        super();
        this.config = config;
    }

    public AuthConfigHolder(SsoOidcConfig config) {
        mode = 1;
        Checks.checkNotNull(config, "config");
        super();
        this.config = config;
    }

    /**
     * The array is stored without a null check, so config can be null in mode 4.
     */
    public AuthConfigHolder(AuthScheme[] schemes) {
        mode = 4;
        super();
        this.config = schemes;
    }
}
