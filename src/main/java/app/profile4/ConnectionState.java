package app.profile4;

/** The Hilt injector of ProfileStatsFragment; it declares no injections. */
public interface ConnectionState {}
