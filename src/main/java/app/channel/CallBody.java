/*
 * Presents a BodySource as a Body. Length, transport and client config are read straight from the
 * source. The byte stream is fixed once in the constructor according to the source's kind. For a
 * ChannelBody, the stream comes from a coroutine started on IoDispatcher under the given call
 * context, with ChannelReadContinuation as its work. Each content() call wraps that same stream
 * again, together with the call context, length and scope.
 */
package app.channel;

import call.CallScope;

import com.bumptech.glide.c_2;

import content.Body;
import content.BodySource;
import content.BytesBody;
import content.ChannelBody;
import content.EmptyBody;

import coroutine.ExecutionContext;

import io.ktor.utils.io.n_2;
import io.ktor.utils.io.o_2;

import kotlin.NoWhenBranchMatchedException;

import protocol.ClientConfig;
import protocol.Transport;

import scope.CallContext;
import scope.IoDispatcher;

import streams.ComparableUtils;

public final class CallBody extends Body {

    public final BodySource source;

    public final ExecutionContext callContext;

    public final CallScope clientScope;

    public final o_2 body;

    @Override
    public final Long contentLength() {
        return this.source.contentLength();
    }

    @Override
    public final Transport transport() {
        return this.source.transport();
    }

    @Override
    public final ClientConfig clientConfig() {
        return this.source.clientConfig();
    }

    @Override
    public final o_2 content() {
        // The length may be null, since it is taken as is from the source.
        return ComparableUtils.wrap(this.body, this.callContext, contentLength(), this.clientScope);
    }

    public CallBody(BodySource source, CallContext callContext, CallScope clientScope) {
        super();
        this.source = source;
        this.callContext = callContext;
        this.clientScope = clientScope;
        // The checks run in order and the first match wins, so BytesBody and EmptyBody are tested
        // before the general Body case.
        if (source instanceof BytesBody) {
            this.body = c_2.a(((BytesBody) source).bytes());
        } else if (source instanceof EmptyBody) {
            o_2.a.getClass();
            this.body = (o_2) n_2.b.getValue();
        } else if (source instanceof Body) {
            this.body = ((Body) source).content();
        } else {
            // Any other BodySource kind fails here with NoWhenBranchMatchedException.
            if (!(source instanceof ChannelBody)) {
                throw new NoWhenBranchMatchedException();
            }
            this.body = c_2.J0(IoDispatcher.INSTANCE, callContext, true, new ChannelReadContinuation(this, null)).F;
        }
    }
}
