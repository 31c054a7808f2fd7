/*
 * Works out the API base URL, the gateway base URL and the API version from the environment
 * reported by the platform config, all once in the constructor. Equality, hash code and string
 * form depend on platform alone, since the three derived values follow from it.
 */
package app.settings;


import app.platform.Config;

import environment.EnvironmentConfig;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
    public final String apiBaseUrl;

    public final String lambdaBaseUrl;

    public final String apiVersion;
    public final Config platform;
    public AppSettings(Config platform) {
        this.platform = platform;
        // platform must also be an EnvironmentConfig; any other Config fails here with
        // ClassCastException.
        EnvironmentConfig config = (EnvironmentConfig) platform;
        Environment environment = config.getEnvironment();
        int[] mapping = WhenMappings.$SwitchMap$app$settings$Environment;
        String apiBaseUrl;
        // WhenMappings maps Debug to 1, Alpha to 2 and Release to 3. So Debug and Release both use
        // the prod address and Alpha uses dev. An environment with no table entry reads 0 and
        // throws.
        switch (mapping[environment.ordinal()]) {
            case 1:
            case 3:
                apiBaseUrl = "https://prod.api.example";
                break;
            case 2:
                apiBaseUrl = "https://dev.api.example";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only the API address goes through ktorBaseUrl; the gateway address below is stored as
        // written.
        this.apiBaseUrl = app.network.ApiAddress.ktorBaseUrl(apiBaseUrl);
        String lambdaBaseUrl;
        // The environment is read again for each switch, so getEnvironment is called three times
        // in total.
        switch (mapping[config.getEnvironment().ordinal()]) {
            case 1:
            case 3:
                lambdaBaseUrl = "https://gateway-prod.example";
                break;
            case 2:
                lambdaBaseUrl = "https://gateway-dev.example";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.lambdaBaseUrl = lambdaBaseUrl;
        // Every mapped environment gets v2; the default branch is reached only by an unmapped
        // entry.
        switch (mapping[config.getEnvironment().ordinal()]) {
            case 1:
            case 2:
            case 3:
                this.apiVersion = "v2";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettings) || !Intrinsics.areEqual(this.platform, ((AppSettings) obj).platform)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AppSettings(platform=" + this.platform + ")";
    }

    @Override
    public int hashCode() {
        return this.platform.hashCode();
    }
}
