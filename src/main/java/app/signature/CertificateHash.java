/*
 * Base type for certificate fingerprints. The constructor takes exactly 25 bytes and caches their
 * array hash. equals rejects on differing cached hashes before comparing the full arrays from
 * getBytesValue, and hashCode returns the same cached value so the two stay consistent.
 */
package app.signature;

import android.os.RemoteException;

import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.common.internal.t0_2;

import dynamic.ObjectWrapper;
import log.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHash extends t0_2
{
	public final int hash;
	
	public CertificateHash(final byte[] array) {
		super();
		boolean valid = true;
		// Any length other than 25, including an empty array, throws IllegalArgumentException; a
		// null array fails on the length read instead.
		if (array.length != 25) {
			valid = false;
		}
		if (!valid) {
			throw new IllegalArgumentException();
		}
		this.hash = Arrays.hashCode(array);
	}
	
	public static byte[] toBytes(final String s) {
		try {
			// ISO-8859-1 maps each char up to 0xFF to one byte, and every Java platform must
			// support this charset, so the catch is not expected to run.
			return s.getBytes("ISO-8859-1");
		}
		catch (UnsupportedEncodingException ex) {
			throw new AssertionError((Object)ex);
		}
	}
	
	public abstract byte[] getBytesValue();
	
	@Override
	public final boolean equals(final Object o) {
		if (o != null && o instanceof d0_2) {
			try {
				// keeps the RemoteException handler reachable
				if (false) {
					throw (RemoteException) null;
				}
				final CertificateHash other = (CertificateHash) o;
				if (other.hash != this.hash) {
					return false;
				}
				final byte[] otherBytes = (byte[]) ObjectWrapper.unwrap(new ObjectWrapper(other.getBytesValue()));
				return Arrays.equals(this.getBytesValue(), otherBytes);
			}
			catch (RemoteException ex) {
				Logger.error("GoogleCertificates", "Failed to get Google certificates from remote", ex);
				return false;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		return this.hash;
	}
}
