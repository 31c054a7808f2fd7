package app.di3;

import app.connection.ConnectionSession;
import app.core.Checks;
import app.network.ErrorParser;
import kotlin.jvm.functions.Function3;
import app.http.HttpUrl;
import app.http.StatusCode;
import kotlin.jvm.internal.Lambda;
import app.request.Request;
import app.resolution.ResolutionScope;
import app.response.Response;
import auth.flow.LocalStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRetryPredicate extends Lambda implements Function3 {
    public final ResolutionScope scope;
    public final LocalStore tokenStore;

    public AuthRetryPredicate(ResolutionScope resolutionScope, LocalStore localStore) {
        super(3);
        this.scope = resolutionScope;
        this.tokenStore = localStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Boolean valueOf;
        ConnectionSession connectionSession = (ConnectionSession) obj;
        Request request = (Request) obj2;
        Response response = (Response) obj3;
        Checks.checkParameter(connectionSession, "$this$retryIf");
        Checks.checkParameter(request, "request");
        Checks.checkParameter(response, "response");
        if (!Intrinsics.areEqual(response.status(), StatusCode.unauthorized)) {
            valueOf = Boolean.FALSE;
        } else {
            HttpUrl url = request.url();
            Checks.checkParameter(url, "url");
            List listOf = ErrorParser.listOf(new String[]{"register", "login", "logout", "recover_password", "token", "firebase_token"});
            List list = url.pathSegments;
            boolean z = false;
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
                ResolutionScope resolutionScope = this.scope;
                valueOf = (Boolean) Checks.runBlocking(new AuthRetryContinuation(resolutionScope, localStore, request, null));
            }
        }
        return valueOf;
    }
}
