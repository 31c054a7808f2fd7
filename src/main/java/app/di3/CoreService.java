package app.di3;

/** The core service of the platform module (AppModules); Koin builds it with ConfigKey.coreService. */
public final class CoreService {
}
