/*
 * Per-key record for a DiskCache: two clean files and two dirty temp files under the journal
 * directory, their lengths, the active editor, and the readable and zombie flags plus a snapshot
 * count that decide whether a read snapshot may be handed out.
 */
package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;

import filesystem.a0_2;

/** @noinspection unused*/
public final class DiskCacheEntry {
    public final DiskCache journal;
    public final String key;
    public final ArrayList cleanFiles;
    public DiskCacheEditor currentEditor;
    public boolean readable;
    public boolean zombie;
    public final ArrayList dirtyFiles;
    public int snapshotCount;
    public final long[] lengths;

    public DiskCacheEntry(DiskCache journal, String key) {
        this.journal = journal;
        this.key = key;
        journal.getClass();
        this.lengths = new long[2];
        journal.getClass();
        this.cleanFiles = new ArrayList(2);
        journal.getClass();
        this.dirtyFiles = new ArrayList(2);
        // Names are built by appending to key plus a dot and cutting back to that length on each
        // pass, so key abc gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        StringBuilder stringBuilder = new StringBuilder(key);
        stringBuilder.append('.');
        int length = stringBuilder.length();
        journal.getClass();
        int index = 0;
        while (index < 2) {
            stringBuilder.append(index);
            this.cleanFiles.add(journal.directory.e(stringBuilder.toString()));
            stringBuilder.append(".tmp");
            this.dirtyFiles.add(journal.directory.e(stringBuilder.toString()));
            stringBuilder.setLength(length);
            index++;
        }
    }

    /**
     * Returns null while the entry is unreadable, being edited or a zombie. A missing clean file
     * removes the whole entry and also returns null, and on success snapshotCount rises, which
     * DiskCacheSnapshot.close later decrements.
     */
    public final DiskCacheSnapshot snapshot() {
        if (!readable) {
            return null;
        }
        if (currentEditor != null || zombie) {
            return null;
        }
        ArrayList<a0_2> arrayList = cleanFiles;
        int size = arrayList.size();

        int i = 0;
        DiskCache cache;
        while (true) {
            cache = journal;
            if (i >= size) {
                break;
            }
            a0_2 file = arrayList.get(i);
            if (!cache.fileSystem.g(file)) {
                try {
                    cache.removeEntry(this);
                } catch (Exception e) {
                    // removeEntry can throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return null;
            }
            i++;
        }
        this.snapshotCount++;
        return new DiskCacheSnapshot(cache, this);
    }
}
