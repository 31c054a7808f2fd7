/*
 * Request for the GetBiases command with an empty payload.
 */
package pdi;

public final class PdiGetBiasesRequest extends PdiRequest {
    public PdiGetBiasesRequest() {
        super(protocol.PrefixType.GetBiases);
    }
}
