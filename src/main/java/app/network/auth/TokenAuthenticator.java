/*
 * Decides whether OkHttp should retry a failed request with a refreshed token. authenticate
 * accepts only 401 responses and rejects those whose URL path contains an authentication endpoint
 * segment. For every other 401 it runs RefreshTokenCoroutine, built from this authenticator and
 * the failed response, and returns that result as the request to retry.
 */
package app.network.auth;

import app.fetch.CacheRefresher;

import auth.flow.LocalStore;

import app.core.Checks;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import io.ktor.http.Url;
import io.ktor.http.URLUtilsKt;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TokenAuthenticator implements okhttp3.Authenticator {
    public final LocalStore getPreference;
    public final CacheRefresher refreshTokenUseCase;

    public TokenAuthenticator(LocalStore localStore, CacheRefresher cacheRefresher) {
        Intrinsics.checkNotNullParameter(localStore, "getPreference");
        Intrinsics.checkNotNullParameter(cacheRefresher, "refreshTokenUseCase");
        this.getPreference = localStore;
        this.refreshTokenUseCase = cacheRefresher;
    }

    @Override
    public final Request authenticate(Route route, Response raw) {
        String url;
        // Returning null tells OkHttp not to retry, so any status other than 401 goes back to the
        // caller unchanged.
        if (raw.code() != 401) {
            Timber.Forest.d("Not failed due to authentication, not re-authenticating");
            return null;
        }
        url = raw.request().url().toString();
        Intrinsics.checkNotNullParameter(url, "url");
        final Url httpUrl = URLUtilsKt.Url(url);
        // Matching is by whole path segment. A 401 from /api/login stops here, while /api/tokens
        // goes on to a refresh, because tokens is not equal to token.
        List authPaths = CollectionsKt.listOf(new String[]{"register", "login", "logout", "recover_password", "token", "firebase_token"});
        List segments = httpUrl.getPathSegments();
        boolean isAuthPath = false;
        if (!(segments instanceof Collection) || !segments.isEmpty()) {
            Iterator it = segments.iterator();
            while (it.hasNext()) {
                if (authPaths.contains((String) it.next())) {
                    isAuthPath = true;
                    break;
                }
            }
        }
        if (isAuthPath) {
            Timber.Forest.d("The path of the 401 is related to authentication, cannot retry this!");
            return null;
        }
        // The result is cast to Request. If the coroutine yields null, OkHttp receives null and
        // does not retry.
        return (Request) Checks.runBlocking(new RefreshTokenCoroutine(this, raw, null));
    }
}
