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

    public LogEntry(long to, long from) {
        this.to = to;
        this.from = from;
        this.entries = new Vector();
    }
}
