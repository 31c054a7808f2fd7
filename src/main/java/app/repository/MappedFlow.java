/*
 * Flow wrapper that collects an upstream flow through a KeyedFlowCollector, which is built from
 * the downstream collector, the given preference key and a mode picked by kind.
 * CacheRepository.observe creates it with kind 0.
 */
package app.repository;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * 0 selects collector mode 0, and any other value, not only 1, selects mode 1; for example,
     * kind 7 gives mode 1.
     */
    public final int kind;
    public final Flow upstream;
    public final Preferences.Key key;

    public MappedFlow(final Flow flow, final Preferences.Key preferenceKey, final int id) {
        this.kind = id;
        this.upstream = flow;
        this.key = preferenceKey;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        Object instance = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final Object collect = this.upstream.collect(new KeyedFlowCollector(flowCollector, this.key, 0), continuation);
                // COROUTINE_SUSPENDED passes through while collection is pending; once collection
                // completes the result is Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : instance;
            }
            default: {
                final Object collect2 = this.upstream.collect(new KeyedFlowCollector(flowCollector, this.key, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : instance;
            }
        }
    }
}
