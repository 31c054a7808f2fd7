/*
 * Resolves an auth scheme id to the identity provider that should sign a request. That provider
 * comes either from one of four client configurations or from a single held provider. The
 * constructor sets mode, and resolveAuthScheme later uses mode to decide how to cast config. The
 * no-argument constructor holds the anonymous provider, so every non-null id resolves to it.
 */
package app.auth;

import core.Checks;

import credentials.CredentialsProvider;

import identity.IdentityProvider;
import identity.ProviderConfig;

import ids.SchemeIds;

import s3.S3Config;

import schemes.AnonymousProvider;

import sso.SsoConfig;

import ssooidc.SsoOidcConfig;

import sts.StsConfig;

public final class AuthSchemeResolver implements ProviderConfig {
    /**
     * 0 means SsoConfig, 1 SsoOidcConfig, 2 StsConfig, 3 S3Config and 4 a held IdentityProvider.
     */
    public final int mode;
    public final Object config;

    public AuthSchemeResolver() {
        AnonymousProvider anonymous = AnonymousProvider.INSTANCE;
        mode = 4;
        config = anonymous;
    }

    // Modes 0-3 pick the provider of one client configuration by scheme id; mode 4 returns the held provider.
    public final IdentityProvider resolveAuthScheme(java.lang.String it) {
        // Starts as anonymous, so a "smithy.api#noAuth" id in modes 0-2 passes both checks
        // unchanged and resolves to the anonymous provider.
        IdentityProvider provider = AnonymousProvider.INSTANCE;
        int mode = this.mode;
        Object config = this.config;
        switch (mode) {
            case 0:
                Checks.checkNotNull(it, "schemeId");
                if (Checks.areEqual(it, "aws.auth#sigv4")) {
                    provider = ((SsoConfig) config).credentialsProvider;
                } else if (!Checks.areEqual(it, "smithy.api#noAuth")) {
                    throw new IllegalStateException(("auth scheme " + SchemeIds.describe(it) + " not configured for client")
                            .toString());
                }
                return provider;
            case 1:
                Checks.checkNotNull(it, "schemeId");
                if (Checks.areEqual(it, "aws.auth#sigv4")) {
                    provider = ((SsoOidcConfig) config).credentialsProvider;
                } else if (!Checks.areEqual(it, "smithy.api#noAuth")) {
                    throw new IllegalStateException(("auth scheme " + SchemeIds.describe(it) + " not configured for client")
                            .toString());
                }
                return provider;
            case 2:
                Checks.checkNotNull(it, "schemeId");
                if (Checks.areEqual(it, "aws.auth#sigv4")) {
                    provider = ((StsConfig) config).credentialsProvider;
                } else if (!Checks.areEqual(it, "smithy.api#noAuth")) {
                    throw new IllegalStateException(("auth scheme " + SchemeIds.describe(it) + " not configured for client")
                            .toString());
                }
                return provider;
            case 3:
                {
                    Checks.checkNotNull(it, "schemeId");
                    CredentialsProvider credentials;
                    // S3 accepts both sigv4 and sigv4a and resolves each to the same credentials
                    // provider. Unlike modes 0-2, noAuth is rejected and throws.
                    if (Checks.areEqual(it, "aws.auth#sigv4")) {
                        credentials = ((S3Config) config).credentialsProvider;
                    } else {
                        if (!Checks.areEqual(it, "aws.auth#sigv4a")) {
                            throw new IllegalStateException(("auth scheme " + SchemeIds.describe(it) + " not configured for client")
                                    .toString());
                        }
                        credentials = ((S3Config) config).credentialsProvider;
                    }
                    return credentials;
                }
            default:
                // Any id passes here, even an unknown one. Only a null id is rejected.
                Checks.checkNotNull(it, "it");
                return (IdentityProvider) config;
        }
    }

    /**
     * These constructors store config without a null check. A null config only fails once a
     * signing scheme is resolved and its credentialsProvider field is read.
     */
    public AuthSchemeResolver(SsoConfig config) {
        mode = 0;
        this.config = config;
    }

    public AuthSchemeResolver(StsConfig config) {
        mode = 2;
        this.config = config;
    }

    public AuthSchemeResolver(S3Config config) {
        mode = 3;
        this.config = config;
    }

    public AuthSchemeResolver(SsoOidcConfig config) {
        mode = 1;
        this.config = config;
    }
}
