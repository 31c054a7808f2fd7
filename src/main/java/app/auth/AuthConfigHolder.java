package app.auth;


import provider.AuthProvider;

import s3.S3Config;

import schemes.AuthScheme;

import sso.SsoConfig;

import ssooidc.SsoOidcConfig;

import sts.StsConfig;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConfigHolder implements AuthProvider {
    public final int mode;
    public final Object config;

    public AuthConfigHolder(SsoConfig config) {
        mode = 0;
        Intrinsics.checkNotNull(config, "config");
        super();
        this.config = config;
    }

    public AuthConfigHolder(StsConfig config) {
        mode = 2;
        Intrinsics.checkNotNull(config, "config");
        super();
        this.config = config;
    }

    public AuthConfigHolder(S3Config config) {
        mode = 3;
        Intrinsics.checkNotNull(config, "config");
        super();
        this.config = config;
    }

    public AuthConfigHolder(SsoOidcConfig config) {
        mode = 1;
        Intrinsics.checkNotNull(config, "config");
        super();
        this.config = config;
    }

    public AuthConfigHolder(AuthScheme[] schemes) {
        mode = 4;
        super();
        this.config = schemes;
    }
}
