/*
 * Presents a call's request as an HttpRequest by forwarding body, config, context, parameters and
 * URL to the wrapped request. Each getter switches on kind, but both branches make the same
 * delegate call, so kind 0 and kind 1 return identical values. The call argument is only checked
 * for null and is not stored.
 */
package client.call;

import content.RequestBody;
import core.Checks;
import http.ClientConfig;
import http.Parameters;
import http.Url;
import kotlin.coroutines.CoroutineContext;
import request.HttpRequest;

public final class CallView implements HttpRequest {

    public final HttpRequest delegate;
    // 0 when created for a ByteArrayCall, 1 for any other call.
    public final int kind;

    /**
     * Used for any CallBase other than one whose static type is ByteArrayCall.
     */
    public CallView(CallBase call, HttpRequest request) {
        this.kind = 1;
        Checks.checkNotNullArg(call, "call");
        // request is stored without a check, so a null delegate throws NullPointerException only
        // when a getter is first used.
        this.delegate = request;
    }

    /**
     * Java picks this overload whenever the argument's static type is ByteArrayCall, because it is
     * more specific than the CallBase one. ByteArrayCall's constructor relies on this when it
     * passes this.
     */
    public CallView(ByteArrayCall call, HttpRequest request) {
        this.kind = 0;
        Checks.checkNotNullArg(call, "call");
        this.delegate = request;
    }

    @Override
    public final RequestBody getBody() {
        int kind = this.kind;
        HttpRequest request = this.delegate;
        // Whatever the kind, the body comes straight from the delegate, so changes to the wrapped
        // request show through.
        switch (kind) {
            case 0:
                return request.getBody();
            default:
                return request.getBody();
        }
    }

    @Override
    public final ClientConfig getConfig() {
        int kind = this.kind;
        HttpRequest request = this.delegate;
        // Config is not cached; each call reads it from the delegate again.
        switch (kind) {
            case 0:
                return request.getConfig();
            default:
                return request.getConfig();
        }
    }

    @Override
    public final CoroutineContext getContext() {
        int kind = this.kind;
        HttpRequest request = this.delegate;
        // Returns the wrapped request's context as it is; unlike ResponseData, no element is
        // added.
        switch (kind) {
            case 0:
                return request.getContext();
            default:
                return request.getContext();
        }
    }

    @Override
    public final Parameters getParameters() {
        int kind = this.kind;
        HttpRequest request = this.delegate;
        switch (kind) {
            case 0:
                return request.getParameters();
            default:
                return request.getParameters();
        }
    }

    @Override
    public final Url getUrl() {
        int kind = this.kind;
        HttpRequest request = this.delegate;
        // The URL is read fresh from the delegate on every call, as the other getters are.
        switch (kind) {
            case 0:
                return request.getUrl();
            default:
                return request.getUrl();
        }
    }
}
