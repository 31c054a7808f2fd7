package flow.transform;

/** The module of the legacy database bindings of the singleton component; it holds no state. */
public final class LegacyDatabaseModule {
}
