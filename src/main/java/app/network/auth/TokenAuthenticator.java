package app.network.auth;

import app.fetch.CacheRefresher;

import app.preference.LocalStore;

import app.core.f_2;

import ir.n0_2;
import ir.q0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import ql.f0_2;

import timber.log.Timber;

import u3.y_2;
import kotlin.collections.CollectionsKt;

public final class TokenAuthenticator implements ir.b_2 {
    public final LocalStore getPreference;
    public final CacheRefresher refreshTokenUseCase;

    public TokenAuthenticator(LocalStore localStore, CacheRefresher cacheRefresher) {
        f_2.V(localStore, "getPreference");
        f_2.V(cacheRefresher, "refreshTokenUseCase");
        this.getPreference = localStore;
        this.refreshTokenUseCase = cacheRefresher;
    }

    @Override
    public final n0_2 l(q0_2 raw) {
        String url;
        if (raw.H != 401) {
            Timber.a.a("Not failed due to authentication, not re-authenticating");
            return null;
        }
        url = raw.E.a.i;
        f_2.V(url, "url");
        final f0_2 httpUrl = y_2.b(url);
        List authPaths = CollectionsKt.listOf(new String[]{"register", "login", "logout", "recover_password", "token", "firebase_token"});
        List segments = httpUrl.d;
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
            Timber.a.a("The path of the 401 is related to authentication, cannot retry this!");
            return null;
        }
        return (n0_2) f_2.U0(new RefreshTokenCoroutine(this, raw, null));
    }
}
