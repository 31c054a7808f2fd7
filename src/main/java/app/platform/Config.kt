package app.platform

/** The platform configuration AppSettings is built from. */
interface Config
