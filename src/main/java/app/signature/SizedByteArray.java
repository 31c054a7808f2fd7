/*
 * Passes the byte array to SyncPreferencesContinuation and keeps a separate size beside it.
 */
package app.signature;

public final class SizedByteArray extends SyncPreferencesContinuation
{
	public final int size;
	
	public SizedByteArray(final byte[] array, final int size) {
		super(array);
		this.size = size;
	}
}
