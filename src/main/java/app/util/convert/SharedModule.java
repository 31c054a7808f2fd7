package app.util.convert;

/** A module of the database bindings of the singleton component; it holds no state. */
public final class SharedModule {
}
