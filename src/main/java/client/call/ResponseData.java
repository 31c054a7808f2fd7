/*
 * Response of a ByteArrayCall that copies status line, headers, input, output and config from an
 * existing response. All of them are read once in the constructor and later returned unchanged.
 * The body comes from the in-memory bytes, not from the original response's content. The context
 * is the original one plus a SessionStore from ComparableUtils.create.
 */
package client.call;

import core.Checks;
import http.ClientConfig;
import http.Headers;
import http.StatusLine;
import io.ktor.utils.io.k_2;
import io.ktor.utils.io.o_2;
import kotlin.coroutines.CoroutineContext;
import pipe.DataPipe;
import response.ResponseBase;
import session.SessionStore;
import util.ComparableUtils;

public final class ResponseData extends ResponseBase {

    public final ByteArrayCall call;
    public final StatusLine statusLine;
    public final Headers headers;
    public final DataPipe input;
    public final DataPipe output;
    public final ClientConfig requestHeaders;
    public final CoroutineContext context;
    public final k_2 channel;

    public ResponseData(ByteArrayCall bytearraycall, byte[] bodyBytes, ResponseBase responsebase) {
        // A null call throws before any field is set.
        Checks.checkNotNullArg(bytearraycall, "call");
        this.call = bytearraycall;
        SessionStore session = ComparableUtils.create();
        // These values are captured at construction time, so later changes on the original
        // response are not seen here.
        this.statusLine = responsebase.getStatusLine();
        this.headers = responsebase.getHeaders();
        this.input = responsebase.getInput();
        this.output = responsebase.getOutput();
        this.requestHeaders = responsebase.getConfig();
        // CoroutineContext.plus lets elements on the right replace those with the same key on the
        // left. An existing element with the SessionStore's key is therefore overridden.
        this.context = responsebase.getContext().plus(session);
        // Built from the same bodyBytes as ByteArrayCall.createContent, but as a separate value
        // made once at construction.
        this.channel = com.bumptech.glide.c_2.a(bodyBytes);
    }

    @Override
    public final ClientConfig getConfig() {
        // Despite the field's name, this returns the config copied from the original response.
        return this.requestHeaders;
    }

    @Override
    public final CallBase getCall() {
        return this.call;
    }

    @Override
    public final o_2 getContent() {
        // Returns the one channel built in the constructor; it is not rebuilt per call, unlike
        // ByteArrayCall.createContent.
        return this.channel;
    }

    @Override
    public final DataPipe getInput() {
        return this.input;
    }

    @Override
    public final DataPipe getOutput() {
        return this.output;
    }

    @Override
    public final StatusLine getStatusLine() {
        return this.statusLine;
    }

    @Override
    public final CoroutineContext getContext() {
        // Returns the combined context that includes the SessionStore element.
        return this.context;
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }
}
