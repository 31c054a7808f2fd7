package app.core2;

import continuations.SuspendCallback;
import flows.ValueCollector;
import units.UnitValue;

public final class NoOpCollector implements ValueCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object obj, SuspendCallback continuation) {
        return UnitValue.INSTANCE;
    }
}
