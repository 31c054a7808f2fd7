/*
 * Output stream that discards every byte and only tallies how many would have been written,
 * exposing the running total in bytesWritten.
 */
package io.norravel;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

    public long bytesWritten = 0;

    @Override
    public void write(int unusedB) {
        this.bytesWritten += 1;
    }

    @Override
    public void write(byte[] b) {
        // A null array throws NullPointerException through b.length; no bounds check is needed
        // because the whole array counts.
        this.bytesWritten += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The off + len < 0 test catches int overflow: off 1 and len Integer.MAX_VALUE wrap to a
        // negative sum that would pass every other check.
        if(off < 0 || off > b.length || len < 0
                || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        bytesWritten += len;
    }
}
