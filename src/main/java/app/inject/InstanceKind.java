package app.inject;

import org.koin.core.definition.Kind;

/** How a Koin definition hands out its instance: one kept instance, or a new one each time. */
public enum InstanceKind {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory);

    public final Kind kind;

    InstanceKind(Kind kind) {
        this.kind = kind;
    }
}
