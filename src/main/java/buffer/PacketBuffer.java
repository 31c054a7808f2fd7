package buffer;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.LinkedList;

import app.sport.SportType;

import timber.log.Timber;

public final class PacketBuffer {

    public final LinkedList pendingQueue = new LinkedList();

    /** The jumps downloaded, in order. */
    public final LinkedList rawJumps = pendingQueue;
    /** The QH data and the raw data of each jump, by its index. */
    public final java.util.HashMap dataStreams;
    public final java.util.HashMap rawStreams;

    public final java.util.HashMap blockStreams;
    public final java.util.HashMap segmentStreams;
    public final WooHardwareVersion hardwareVersion;

    public PacketBuffer(WooHardwareVersion hardwareVersion2, SportType sportType) {

        this.hardwareVersion = hardwareVersion2;
        this.blockStreams = new java.util.HashMap<>();
        this.segmentStreams = new java.util.HashMap<>();
        this.dataStreams = this.blockStreams;
        this.rawStreams = this.segmentStreams;
    }

    // Appends data to the stream kept under key, allocating it with the given size on first use.
    public final synchronized void writeToStream(int key, java.util.HashMap map, int size, byte[] data) {
        OutputStream stream = (ByteArrayOutputStream) map.get(key);
        if (stream == null) {
            Object[] args = new Object[0];
            String message = "Allocate: " + size;
            Timber.Forest.d(message, args);
            stream = new java.io.ByteArrayOutputStream(size);
            map.put(key, stream);
        }
        try {
            (stream).write(data);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }
}
