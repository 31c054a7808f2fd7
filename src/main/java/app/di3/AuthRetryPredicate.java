/*
 * Serves as a retryIf predicate for Ktor's HttpRequestRetry plugin, which passes in the retry
 * context, the request and the response. A retry can happen only for a 401 response whose URL path
 * holds none of the auth segments. For those responses, the answer comes from running
 * AuthRetryContinuation to completion on the calling thread, using the Koin scope and token store
 * given at construction.
 */
package app.di3;

import io.ktor.client.plugins.HttpRequestRetry.ShouldRetryContext;
import app.core.Checks;
import app.network.ErrorParser;
import kotlin.jvm.functions.Function3;
import io.ktor.http.Url;
import io.ktor.http.HttpStatusCode;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.request.HttpRequest;
import org.koin.core.scope.Scope;
import io.ktor.client.statement.HttpResponse;
import auth.flow.LocalStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRetryPredicate extends Lambda implements Function3 {
    public final Scope scope;
    public final LocalStore tokenStore;

    public AuthRetryPredicate(Scope resolutionScope, LocalStore localStore) {
        super(3);
        this.scope = resolutionScope;
        this.tokenStore = localStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean valueOf;
        ShouldRetryContext connectionSession = (ShouldRetryContext) obj;
        HttpRequest request = (HttpRequest) obj2;
        HttpResponse response = (HttpResponse) obj3;
        Checks.checkParameter(connectionSession, "$this$retryIf");
        Checks.checkParameter(request, "request");
        Checks.checkParameter(response, "response");
        // Every status other than 401 yields false at once, without touching the token store.
        if (!Intrinsics.areEqual(response.getStatus(), HttpStatusCode.Companion.getUnauthorized())) {
            valueOf = Boolean.FALSE;
        } else {
            Url url = request.getUrl();
            Checks.checkParameter(url, "url");
            // Matching is by whole path segment: for /v1/login the segment login matches, but a
            // path like /v1/login-help does not.
            List listOf = ErrorParser.listOf(new String[]{"register", "login", "logout", "recover_password", "token", "firebase_token"});
            List list = url.getPathSegments();
            boolean z = false;
            // An empty path skips the loop and leaves z false, so such a 401 still goes on to the
            // continuation.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (listOf.contains((String) it.next())) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Requests to the auth endpoints themselves are never retried.
            if (z) {
                valueOf = Boolean.FALSE;
            } else {
                LocalStore localStore = this.tokenStore;
                Scope resolutionScope = this.scope;
                // runBlocking holds this thread until the continuation finishes; its result is
                // cast to Boolean and returned as the retry decision.
                valueOf = (Boolean) Checks.runBlocking(new AuthRetryContinuation(resolutionScope, localStore, request, null));
            }
        }
        return valueOf;
    }
}
