package app.validation;

/** The details form's provider that Koin hands out (ModuleDefinitions selector 23); built with no inputs. */
public final class DetailProvider {
}
