package model

import app.model3.UserSettings

/** The signed-in user's settings from a sign-in answer: safety code, sensor memory dump, demo agent. */
fun Profile(token: String?, street: String?, phone: Boolean): UserSettings = UserSettings(token, street, phone)
