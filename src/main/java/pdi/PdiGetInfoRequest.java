/*
 * Request for one of the read-only Get commands, chosen by an integer code. No data is attached,
 * so the inherited empty payload is sent.
 */
package pdi;

public final class PdiGetInfoRequest extends PdiRequest {
    public PdiGetInfoRequest(int type) {
        super(PdiGetInfoRequest.commandFor(type));
    }

    /**
     * Codes 1 to 9 map to their commands in the order listed here. Any other code, such as 0, 10
     * or a negative value, falls back to GetAlias.
     */
    private static protocol.PrefixType commandFor(int type) {
        return switch (type) {
            case 1 ->
                protocol.PrefixType.GetBattery;
            case 2 ->
                protocol.PrefixType.GetBootloaderVersion;
            case 3 ->
                protocol.PrefixType.GetFirmwareVersion;
            case 4 ->
                protocol.PrefixType.GetLastCalibration;
            case 5 ->
                protocol.PrefixType.GetLastError;
            case 6 ->
                protocol.PrefixType.GetLedBrightness;
            case 7 ->
                protocol.PrefixType.GetMinimumJumpThreshold;
            case 8 ->
                protocol.PrefixType.GetNetCoreVersion;
            case 9 ->
                protocol.PrefixType.GetStatus;
            default ->
                protocol.PrefixType.GetAlias;
        };
    }
}
