/*
 * Serves two roles. As a loader factory, it builds one of three model loaders, chosen by mode. As
 * a resource opener, it turns a resource id into a Drawable through the stored context. Static
 * helpers check that a package's single signing certificate matches KnownSignatures, and
 * getScreenBucket sorts the current screen into sizes 2 to 5. The context field must be set before
 * createModelLoader, open or getScreenBucket runs.
 */
package app.signature;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import drawable.DrawableLoader;
import log.Logger;
import model.ContextModelLoader;
import model.LoaderRegistry;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ResourceModelLoader;
import model.ResourceOpener;

import java.io.InputStream;

public final class AppIconLoader implements ModelLoaderFactory , ResourceOpener
{
	public static AppIconLoader instance;
	// Selects which loader createModelLoader builds.
	public int mode;
	public Context context;
	
	public AppIconLoader()
	{
		this.mode = 6;
	}
	
	/**
	 * Returns null when the package has no signature array or does not have exactly one signature.
	 * Otherwise it returns the first candidate, in argument order, that equals the certificate
	 * wrapped as SignatureBytes.
	 */
	public static final CertificateHash findMatchingSignature(final PackageInfo info, final CertificateHash... candidates) {
		final Signature[] signatures = info.signatures;
		if (signatures != null) {
			if (signatures.length != 1) {
				Logger.warn("GoogleSignatureVerifier", "Package has more than one signature.");
				return null;
			}
			final SignatureBytes actual = new SignatureBytes(info.signatures[0].toByteArray());
			for (int i = 0; i < candidates.length; i++) {
				if (candidates[i].equals(actual)) {
					return candidates[i];
				}
			}
		}
		return null;
	}
	
	public static final boolean isGoogleSigned(final PackageInfo info) {
		boolean allowAll;
		PackageInfo checked;
		if (info != null) {
			// Play Store and Play services are checked against every known certificate only when a
			// system flag is set. Otherwise only signatures[0] is accepted for them, while any
			// other package is checked against all known certificates.
			if ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName)) {
				final ApplicationInfo applicationInfo = info.applicationInfo;
				// 0x81 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
				if (applicationInfo == null || (applicationInfo.flags & 0x81) == 0) {
					allowAll = false;
				}
				else {
					allowAll = true;
				}
			}
			else {
				allowAll = true;
			}
			checked = info;
		}
		else {
			checked = null;
			allowAll = true;
		}
		// A null package, or one without signatures, is never reported as signed.
		return info != null && checked.signatures != null
				&& (allowAll ? findMatchingSignature(checked, KnownSignatures.signatures) : findMatchingSignature(checked, KnownSignatures.signatures[0])) != null;
	}
	
	@Override
	public final ModelLoader createModelLoader(final LoaderRegistry registry) {
		switch (this.mode) {
			case 3:
				return new ResourceModelLoader(this.context, this);
			case 4:
				return new ResourceModelLoader(this.context, registry.build(Integer.class, InputStream.class));
			default:
				return new ContextModelLoader(this.context, 1);
		}
	}
	
	@Override
	public final Class getDataClass() {
		return Drawable.class;
	}
	
	@Override
	public final void release(final Object data) {
	}
	
	@Override
	public final Object open(final Resources resources, final int resId, final Resources.Theme theme) {
		final Context context = this.context;
		return DrawableLoader.getDrawable(context, context, resId, theme);
	}
	
	// Maps the current screen size to a bucket from 2 (smallest) to 5 (largest).
	public final int getScreenBucket() {
		final Configuration configuration = this.context.getResources().getConfiguration();
		final int screenWidthDp = configuration.screenWidthDp;
		final int screenHeightDp = configuration.screenHeightDp;
		int i;
		// Example: 411x891 dp gives 3 (width at least 360), 540x960 gives 4 (width at least 500),
		// and 320x568 gives 2. Any screen whose smallest width or width exceeds 600 dp is 5.
		if (configuration.smallestScreenWidthDp <= 600) {
			if (screenWidthDp <= 600) {
				if (screenWidthDp <= 960 || screenHeightDp <= 720) {
					if (screenWidthDp <= 720 || screenHeightDp <= 960) {
						if (screenWidthDp >= 500 || (screenWidthDp > 640 && screenHeightDp > 480) || (screenWidthDp > 480 && screenHeightDp > 640)) {
							i = 4;
						}
						else if (screenWidthDp >= 360) {
							i = 3;
						}
						else {
							i = 2;
						}
					}
					else {
						i = 5;
					}
				}
				else {
					i = 5;
				}
			}
			else {
				i = 5;
			}
		}
		else {
			i = 5;
		}
		return i;
	}
	
	public AppIconLoader(final Context context, final int mode)
	{
		this.mode = mode;
		this.context = context;
	}
	
	/**
	 * Mode 0 reaches the default branch of createModelLoader, and the application context is kept
	 * instead of the given one.
	 */
	public AppIconLoader(final Context context)
	{
		this.mode = 0;
		this.context = context.getApplicationContext();
	}
	
	/**
	 * Ignores its argument: mode becomes 6 and context stays null until assigned.
	 */
	public AppIconLoader(final int unused)
	{
		this();
	}
}
