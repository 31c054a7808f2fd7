package app.di3

import okio.Path
import storage.DataStoreHolder

/** The app's stored preferences under its files directory, shared by LocalStore and RemoteStore. */
class LocalFileStorage(path: Path) : DataStoreHolder(path)
