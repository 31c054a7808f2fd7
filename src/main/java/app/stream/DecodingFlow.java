/*
 * A flow that collects its upstream through a DownloadSessionCollector built from the downstream
 * collector, decoder, charset, transform and seed, so upstream values reach the caller only
 * through that collector. No state is kept between collections, because each collect builds a new
 * collector.
 */
package app.stream;

import java.nio.charset.Charset;

import app.bluetooth.link.DownloadSessionCollector;

import common.Unit;

import content.Transport;

import coroutines.Continuation;

import flow.Flow;
import flow.FlowCollector;
import flow.SourceFlow;

import intrinsics.CoroutineSingletons;

import transform.Transformer;

public final class DecodingFlow implements Flow {
    public final Charset charset;
    public final Transport decoder;
    public final Transformer transform;
    public final Flow upstream;
    public final java.lang.Object seed;

    /**
     * The constructor requires a SourceFlow even though the field only needs a Flow.
     */
    public DecodingFlow(SourceFlow flow, Transport decoder, Charset charset, Transformer operator, java.lang.Object seed) {
        this.upstream = flow;
        this.decoder = decoder;
        this.charset = charset;
        this.transform = operator;
        this.seed = seed;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new DownloadSessionCollector(flowCollector, this.decoder, this.charset, this.transform, this.seed, 1), continuation);
        // The suspension marker is passed up so the caller suspends too; any other upstream result
        // is replaced by Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
