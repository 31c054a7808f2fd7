/*
 * Order matters: non-system Play Store or Play services packages are accepted only on index 0.
 */
package app.signature;

public abstract class KnownSignatures
{
	public static final CertificateHash[] signatures = new CertificateHash[] { TrustedCertificates.primary, TrustedCertificates.secondary };
}
