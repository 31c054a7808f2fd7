/*
 * A call whose response body is held in memory as a byte array. The constructor wraps the given
 * request in a CallView and the given response in a ResponseData built from the same bytes, then
 * marks the call reusable. createContent passes bodyBytes to c_2.a each time it is called.
 */
package client.call;

import core.Checks;
import httpclient.HttpClient;
import request.HttpRequest;
import response.ResponseBase;

public final class ByteArrayCall extends CallBase {

    public final boolean reusable;
    public final byte[] bodyBytes;

    public ByteArrayCall(HttpClient client, HttpRequest request, ResponseBase response, byte[] bodyBytes) {
        super(client);
        // This check runs after super(client), because a Java constructor must call super first.
        Checks.checkNotNullArg(client, "client");
        this.bodyBytes = bodyBytes;
        // Passing this, typed as ByteArrayCall, selects the CallView overload that sets kind 0.
        this.request = new CallView(this, request);
        // The same array is shared with ResponseData; it is not copied here.
        this.response = new ResponseData(this, bodyBytes, response);
        this.reusable = true;
    }

    @Override
    public final boolean isReusable() {
        return reusable;
    }

    @Override
    public final Object createContent() {
        return com.bumptech.glide.c_2.a(bodyBytes);
    }
}
