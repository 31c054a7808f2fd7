/*
 * Flow that maps each upstream value for a downstream collector. Collect wraps the collector in a
 * ModelMappingCollector with the repository and a mode, then collects the upstream into that
 * wrapper, so the mapping happens as values arrive.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.repository.MappedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MappingFlow implements Flow
{
    public MappingFlow(final MappedFlow collector, final DeviceSignalRepository repository, final int mode)
    {
        this.mode = mode;
        this.upstream = collector;
        this.owner = repository;
    }

    /**
     * Modes 0, 1 and 2 are passed on as given; any other value is treated as 3.
     */
    public final int mode;
    /**
     * Typed as Flow even though the constructor takes a MappedFlow, so only its collect is used.
     */
    public final Flow upstream;
    public final DeviceSignalRepository owner;
    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation)
    {
        final Unit unit = Unit.INSTANCE;
        switch(mode)
        {
            case 0:
            {
                final Object object = upstream.collect(new ModelMappingCollector(collector, owner, 0), continuation);
                // If upstream collection suspends, the suspension marker is returned so the caller
                // suspends too; once it finishes, Unit is returned as the flow's result.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unit;
            }
            case 1:
            {
                final Object object = upstream.collect(new ModelMappingCollector(collector, owner, 1), continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unit;
            }
            case 2:
            {
                final Object object = upstream.collect(new ModelMappingCollector(collector, owner, 2), continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unit;
            }
            default:
            {
                final Object object = upstream.collect(new ModelMappingCollector(collector, owner, 3), continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unit;
            }
        }
    }
}
