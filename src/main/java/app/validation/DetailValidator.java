package app.validation;

/** The details form's validator that Koin hands out (ModuleDefinitions selector 24); built with no inputs. */
public final class DetailValidator {
}
