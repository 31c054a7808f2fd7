package app.auth

import result.Timestamp

/** The stored account settings (safety code, sensor memory dump, demo agent) as the store's flows read them. */
typealias AuthorizationSettings = app.model3.UserSettings

/** Builds the stored session token by name, as MappingCollector reads it back from its preference. */
fun Token(access: String?, refresh: String?, expires: Timestamp?): app.model3.Token = app.model3.Token(access, refresh, expires)
