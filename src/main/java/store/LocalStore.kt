package store

/** The local token store under the name the migrations read it by. */
typealias LocalStore = auth.flow.LocalStore
