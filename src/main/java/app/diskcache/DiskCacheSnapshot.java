/*
 * Read handle on an entry's clean files. Each open snapshot is counted in the entry, and closing
 * the last one on a zombie entry removes that entry from the cache.
 */
package app.diskcache;

import java.io.Closeable;

import filesystem.a0_2;

/** @noinspection unused, UnusedReturnValue*/
public final class DiskCacheSnapshot implements Closeable {
    public final DiskCache journal;
    public final DiskCacheEntry entry;
    public boolean closed;

    public DiskCacheSnapshot(DiskCache journal, DiskCacheEntry entry) {
        this.journal = journal;
        this.entry = entry;
    }

    public final a0_2 getFile(int i) {
        if (closed) {
            throw new IllegalStateException("snapshot is closed".toString());
        }
        return (a0_2) entry.cleanFiles.get(i);
    }

    @Override
    public final void close() {
        // The flag is set before the lock is taken, so a repeated close returns without
        // decrementing snapshotCount again.
        if (closed) {
            return;
        }
        closed = true;
        DiskCache cache = journal;
        synchronized (cache) {
            DiskCacheEntry entry = this.entry;
            entry.snapshotCount--;
            if (entry.snapshotCount != 0 || !entry.zombie) {
                return;
            }
            cache.removeEntry(entry);
        }
    }

}
