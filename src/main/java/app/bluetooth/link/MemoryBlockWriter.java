/*
 * Collects the bytes of a memory dump in a buffer and appends them to a file as length-prefixed
 * blocks. The constructor records the start time, creates the file for the Memory media type and
 * sizes the buffer; callers write into buffer, then call flushBlock, which appends the size and
 * the bytes and empties the buffer for the next block.
 */
package app.bluetooth.link;

import app.core.Checks;
import app.core.MediaDirectoryReader;
import app.core.MediaType;

import extensions.ExtensionFunctions;

import util.PrimitiveHash;

import app.network.ErrorParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

import timber.log.Timber;

public final class MemoryBlockWriter {
    public final long startTime;
    public final ByteArrayOutputStream buffer;
    public Long lastTimestamp;
    public File memoryFile;
    public int blockCount;
    /** The blocks of memory the sensor sends for the dump, and whether one came out of order. */
    public kotlinx.coroutines.flow.Flow memoryBlockObservable = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    public boolean broken;

    public MemoryBlockWriter(MediaDirectoryReader mediaDir) {
        this.startTime = System.currentTimeMillis();
        MediaType type = MediaType.Memory;
        Checks.requireParam(type, "extension");
        this.memoryFile = ErrorParser.createFile(mediaDir.application, "memory", type);
        // 4500 is only the starting capacity; the stream grows when a block is larger.
        this.buffer = new ByteArrayOutputStream(4500);
    }

    public final void flushBlock() throws FileNotFoundException {
        ByteArrayOutputStream stream = this.buffer;
        int blockSize = stream.size();
        int byteMask = 255;
        // For a 4500-byte block the prefix is 0x94 then 0x11, since 4500 is 0x1194; only the low
        // 16 bits of the size fit.
        int shiftBits = 8;
        // Two-byte little-endian length prefix written before each block
        byte[] sizeBytes = {
                (byte)(blockSize & byteMask),
                (byte)(blockSize >> shiftBits & byteMask)
        };
        int currentBlock = this.blockCount;
        // Logs block 1 and each multiple of 256 (0, 256, 512 and so on), which keeps the log short
        // on long dumps.
        if (currentBlock % 256 == 0 || currentBlock == 1) {
            Timber.Forest.d(PrimitiveHash.concat("Block ", currentBlock, ": ",
                    stream.size()));
        }
        ExtensionFunctions.appendBytes(this.memoryFile, sizeBytes);
        File targetFile = this.memoryFile;
        byte[] dataBytes = stream.toByteArray();
        Checks.requireValue(dataBytes, "toByteArray(...)");
        ExtensionFunctions.appendBytes(targetFile, dataBytes);
        // Without the reset, the next flush would write this block's bytes a second time.
        stream.reset();
    }
}
