package app.channel;

import call.CallScope;


import content.Body;
import content.BodySource;
import content.BytesBody;
import content.ChannelBody;
import content.EmptyBody;

import kotlin.coroutines.CoroutineContext;

import io.ktor.utils.io.n_2;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.NoWhenBranchMatchedException;

import protocol.ClientConfig;
import protocol.Transport;

import kotlinx.coroutines.GlobalScope;

import comparison.ComparableUtils;
import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.CoroutinesKt;

public final class CallBody extends Body {

    public final BodySource source;

    public final CoroutineContext callContext;

    public final CallScope clientScope;

    public final ByteReadChannel body;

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
    public final ByteReadChannel content() {
        return ComparableUtils.wrap(this.body, this.callContext, contentLength(), this.clientScope);
    }

    public CallBody(BodySource source, CoroutineContext callContext, CallScope clientScope) {
        super();
        this.source = source;
        this.callContext = callContext;
        this.clientScope = clientScope;
        if (source instanceof BytesBody) {
            this.body = ByteChannelCtorKt.ByteReadChannel(((BytesBody) source).bytes());
        } else if (source instanceof EmptyBody) {
            ByteReadChannel.a.getClass();
            this.body = (ByteReadChannel) n_2.b.getValue();
        } else if (source instanceof Body) {
            this.body = ((Body) source).content();
        } else {
            if (!(source instanceof ChannelBody)) {
                throw new NoWhenBranchMatchedException();
            }
            this.body = CoroutinesKt.writer(GlobalScope.INSTANCE, callContext, true, new ChannelReadContinuation(this, null)).getChannel();
        }
    }
}
