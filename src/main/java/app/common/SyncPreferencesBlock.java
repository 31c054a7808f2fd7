package app.common;

import kotlin.Lazy;

/** A value made once, on first read (the shared config blocks that SharedConfig holds). */
public interface SyncPreferencesBlock extends Lazy<Object> {
}
