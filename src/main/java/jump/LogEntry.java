package jump;

import java.util.Vector;

public final class LogEntry {
    public final long to;
    public final long from;
    public final Vector entries;
    public long updated;
    public int notified;
    public float avgTime;
    public float out;
    public float in;

    /** When the session started (s) and when it was downloaded (ms). */
    public final long startTime;
    public final long endTime;
    /** The jumps ({@link Session}) and, in s, the time of the last one since the start. */
    public final Vector samples = new Vector();
    public long lastUpdate;
    /** The highest airtime, crash g and height among the plausible jumps, and how many there are. */
    public float minValue;
    public float maxValue;
    public float average;
    public int count;

    public LogEntry(long to, long from) {
        this.to = to;
        this.from = from;
        this.entries = new Vector();
        this.startTime = to;
        this.endTime = from;
    }
}
