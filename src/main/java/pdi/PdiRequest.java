/*
 * Base for device requests: a command prefix plus a payload. The payload defaults to empty, and
 * subclasses that carry data override getPayload.
 */
package pdi;

public abstract class PdiRequest {

    public final protocol.PrefixType command;

    public final byte[] payload;

    public PdiRequest(
            protocol.PrefixType command
    ) {
        this.command = command;
        this.payload = new byte[0];
    }

    public byte[] getPayload() {
        return this.payload;
    }

}
