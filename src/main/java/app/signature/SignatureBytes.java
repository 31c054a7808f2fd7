/*
 * Hashes only the first 25 bytes, zero-padded by copyOfRange if shorter, while equals compares the
 * whole array, which is stored without copying.
 */
package app.signature;

import java.util.Arrays;

public final class SignatureBytes extends CertificateHash
{
	public final byte[] bytes;
	
	public SignatureBytes(final byte[] bytes) {
		super(Arrays.copyOfRange(bytes, 0, 25));
		this.bytes = bytes;
	}
	
	@Override
	public final byte[] getBytesValue() {
		return this.bytes;
	}
}
