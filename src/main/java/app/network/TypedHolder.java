/*
 * Bundles many unrelated callbacks and factories in one class: each constructor sets kind and o,
 * and most methods cast o to the one type their role needs, so calling a method that does not
 * match how the instance was built fails with a ClassCastException. Roles include building model
 * loaders and fetchers, sending flag transactions through a UiSettingsProxy binder, writing
 * network cache files, filling an option Registry, reacting to window insets, menu changes and
 * billing results, and exposing a ContentInfo. kind picks the branch in createModelLoader,
 * onApplyWindowInsets, toString and the int constructor.
 */
package app.network;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f1_2;
import androidx.fragment.app.q0_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.content.ScanSource;

import app.model.AssetFetcherFactory;
import app.model.AssetModelLoader;
import app.model.ByteArrayConverter;
import app.model.ModelLoader;
import app.model.ModelLoaderFactory;
import app.model.ModelRegistry;
import app.model.ResourceUriLoader;
import app.model.StreamFetcher;
import app.model.UriFetcherFactory;

import app.sync.SyncPreferencesBlock;
import app.sync.SyncPreferencesState;

import app.events.BlockListener;

import maps.binder.UiSettingsProxy;

import io.sentry.instrumentation.file.e_2;

import app.menu.MenuCallback;
import app.menu.MenuModel;

import app.items.ItemInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.view.ContentInfoSource;
import app.view.FetchAfterDelayContinuation;
import app.view.OnWindowInsetsListener;
import app.view.WindowInsetsCompat;
import app.view.WindowInsetsImpl29;
import app.view.WindowInsetsImpl30;
import app.view.WindowInsetsImplBase;
import app.view.WindowInsetsSource;
import app.view.WindowInsetsStore;

import app.signature.AppIconLoader;
import app.signature.ConnectionOptions;

import app.options.OptionKey;
import app.options.Registry;

import app.sheet.BottomSheetCallback;
import app.sheet.FilterBottomSheet;

import app.loading.MenuModelLoader;

import app.font.FontApplier;

public class TypedHolder implements f1_2, MenuCallback, ScanSource, ContentInfoSource, androidx.activity.result.b_2,
		ModelLoaderFactory, AssetFetcherFactory, ByteArrayConverter, UriFetcherFactory,
		com.google.android.gms.common.internal.d_2, com.google.android.gms.common.internal.b_2,
		OnWindowInsetsListener, FontApplier
{
	// selects which role this instance plays and how o is interpreted
	public final int kind;
    /**
     * Set by every constructor except TypedHolder(13), which leaves it null; the cast each method
     * applies decides what it must hold.
     */
    public Object o;

    /**
     * The caller must pair kind with a matching o, for example kind 17 with an AssetManager for
     * createModelLoader.
     */
    public TypedHolder(Object o, int kind)
    {
	    this.kind = kind;
        this.o = o;
    }

	public static String cacheFileName(String networkUrl, ExportFormat format, boolean temp)
	{
		return "lottie_cache_" + networkUrl.replaceAll("\\W+", "") +
				(temp ? format.tempExtension() : format.extension);
	}

	/**
	 * Obtains a Parcel from the proxy, writes the flag as 1 or 0 and sends it with transaction
	 * code 4; a RemoteException is rethrown unchecked as RuntimeRemoteException.
	 */
	public final void setEnabledOnService(boolean enable)
	{
		try
		{
			zza proxy = (UiSettingsProxy)o;
			Parcel parcel = proxy.zza();
			// the read initializes zzc before the flag is written
			int ignored = zzc.zza;
			parcel.writeInt(enable ? 1 : 0);
			proxy.zzc(4, parcel);
		}
		catch(RemoteException e)
		{
			throw new RuntimeRemoteException(e);
		}
	}

	@Override
	public final ModelLoader createModelLoader(ModelRegistry multiFactory)
	{
		// Kind 21 from the int constructor lands in the default branch, which casts o to the m_2
		// that constructor stores.
		switch(kind)
		{
			// Passes this instance, which also implements AssetFetcherFactory and
			// ByteArrayConverter, alongside the AssetManager in o.
			case 17: return new AssetModelLoader((AssetManager)o, this);
			case 20: return new StreamFetcher(this);
			// Asks the registry for a Uri to AssetFileDescriptor loader and pairs it with the
			// Resources held in o.
			case 19: return new ResourceUriLoader((Resources)o,
					multiFactory.build(Uri.class, AssetFileDescriptor.class));
			default: return new MenuModelLoader((androidx.appcompat.widget.m_2)o);
		}
	}

	/**
	 * Same call shape as setEnabledOnService, with transaction code 5.
	 */
	public final void setActiveOnService(boolean active)
	{
		try
		{
			zza proxy = (UiSettingsProxy)o;
			Parcel parcel = proxy.zza();
			// the read initializes zzc before the flag is written
			int ignored = zzc.zza;
			parcel.writeInt(active ? 1 : 0);
			proxy.zzc(5, parcel);
		}
		catch(RemoteException e)
		{
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Wraps the plain string in a new OptionKey; putOptions takes a ready-made key instead.
	 */
	public final void putOption(Object option, String key)
	{
		((Registry)o).put(new OptionKey(key), option);
	}

	public final void putOptions(OptionKey key, List listValue)
	{
		((Registry)o).put(key, listValue);
	}

	/**
	 * The parameter kind is an ExportFormat and shadows the int field. Data goes to the temporary
	 * name (.temp plus extension) inside getNetworkCacheDir, and that temporary file is what is
	 * returned.
	 */
	public final File writeCacheFile(String networkUrl, InputStream sourceStream, ExportFormat kind)
			throws IOException
	{
		final String fileName = cacheFileName(networkUrl, kind, true);
		File file = new File(getNetworkCacheDir(), fileName);
		try
		{
			final e_2 fileSink =
                    com.bumptech.glide.d_2.C(new FileOutputStream(file), file);
            try
            {
                byte[] buffer = new byte[1024];
                int count;
                // read returns -1 only at end of stream and may fill less than the buffer, so only
                // count bytes are written each pass.
                while((count = sourceStream.read(buffer)) != -1)
				{
                    fileSink.write(buffer, 0, count);
				}
                fileSink.flush();
            }
            finally
            {
                fileSink.close();
            }
		}
		finally
		{
			// The outer finally closes the source even when the file could not be opened, and
			// always after the sink has been closed.
			sourceStream.close();
		}
		return file;
	}

	@Override
    public final Class getDataClass()
	{
        return InputStream.class;
	}

	/**
	 * o must be a ContentInfo, the platform class available from API 31, as the ContentInfo
	 * constructor stores; the same holds for getSource2, getFlags2 and getContentInfo.
	 */
	@Override
	public final ClipData getClip2()
	{
		return ((ContentInfo)o).getClip();
	}

	@Override
	public final void c(Object value)
	{
		// Handles an activity result for the billing proxy activity: F carries the result Intent
		// and E the activity result code.
		ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)o;
		androidx.activity.result.a_2 result = (androidx.activity.result.a_2)value;
		Intent data = result.F;
		int responseCode = zzb.zze(data, "ProxyBillingActivityV2")
				.a;
		ResultReceiver receiver = activity.G;
		if(receiver != null)
		{
			// The receiver gets the billing response code, with the Intent's extras or null when
			// no Intent came back.
			receiver.send(responseCode, data == null ? null : data.getExtras());
		}
		int resultCode = result.E;
		// Logs unless the activity returned -1 (RESULT_OK) and billing reported 0; a cancel with
		// resultCode 0, for example, is logged.
		if(resultCode != -1 || responseCode != 0)
		{
			zzb.zzk("ProxyBillingActivityV2",
					"Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
		}
		// Finishes the activity on every path, whether or not a receiver was set.
		activity.finish();
	}

	@Override
	public void d(int value) {}

	/**
	 * Reads from the item argument, not from o, so it works on any instance; isItemFlagSet does
	 * the same.
	 */
	@Override
	public final int getItemValue(Object item)
	{
		return ((ItemInfo)item).value;
	}

	@Override
	public final int getSource2()
	{
		return ((ContentInfo)o).getSource();
	}

	@Override
	public final com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri)
	{
		return new com.bumptech.glide.load.data.a_2((ContentResolver)o, uri, 0);
	}

	@Override
    public final k_2 createAssetFetcher(AssetManager am, String path)
	{
		// Ignores o and builds the fetcher from the given AssetManager and path.
		return new k_2(am, path, 0);
	}

	@Override
	public final boolean isItemFlagSet(Object item)
	{
		return ((ItemInfo)item).flag;
	}

	@Override
	public final void j(ConnectionOptions result)
	{
		// A code of 0 asks the client in o for its remote service with its own scopes and stops;
		// any other code is forwarded only when zzc yields a non-null value, through g on that
		// value's F field.
		if(result.code == 0)
		{
			com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2)o;
			client.getRemoteService(null, client.getScopes());
			return;
		}
		if(com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2)o) != null)
		{
			((q_2)((androidx.appcompat.widget.m_2)com.google.android.gms.common.internal.f_2.zzc(
					(com.google.android.gms.common.internal.f_2)o)).F).g(result);
		}
	}

	@Override
	public final int getFlags2()
	{
		return ((ContentInfo)o).getFlags();
	}

	@Override
	public final ContentInfo getContentInfo()
	{
		return (ContentInfo)o;
	}

	@Override
	public final void onMenuChanged(MenuModel menu)
	{
		Toolbar toolbar = (Toolbar)o;
		androidx.appcompat.widget.o_2 presenter = toolbar.E.a0;
		// Listeners are told only when there is no presenter or its g() returns false.
		if(!(presenter != null && presenter.g()))
		{
			// The list is a CopyOnWriteArrayList, so iteration runs over a snapshot and listeners
			// added meanwhile are not visited; every element must be a q0_2 for the cast below.
			for(FetchAfterDelayContinuation provider : (CopyOnWriteArrayList<FetchAfterDelayContinuation>)toolbar.n0.b)
			{
				((q0_2)provider).a.s(menu);
			}
		}
	}

	@Override
    public final Object createInputStream(byte[] data)
	{
        // ByteArrayInputStream reads the given array without copying it, so later changes to data
        // show through the stream.
        return new ByteArrayInputStream(data);
	}

	@Override
	public final boolean onMenuItemClick(MenuModel menu, MenuItem menuItem)
	{
		// Always reports the click as not handled.
		return false;
	}

	@Override
	public void p(int value) {}

	@Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets)
	{
		switch(kind)
		{
			case 26:
			{
				CollapsingToolbarLayout c = (CollapsingToolbarLayout)o;
				WeakHashMap viewMap = WindowInsetsStore.viewMap;
				// Insets are kept only when the layout fits system windows; otherwise null is
				// stored.
				WindowInsetsCompat i = c.getFitsSystemWindows() ? insets : null;
	    		// Objects.equals tolerates null on either side, so a layout pass is requested only
	    		// when the stored value actually changes.
	    		if(!Objects.equals(c.h0, i))
	    		{
	    	    	c.h0 = i;
	    	    	c.requestLayout();
	    	    }
	    	    return insets.impl.consume();
			}
			default:
			{
				// Replaces the sheet's edge callback for each new insets value: the old one is
				// removed from behavior.W first so it stops receiving events, then a new one built
				// from the container and these insets is applied to the window and registered.
				FilterBottomSheet b = (FilterBottomSheet)o;
				BottomSheetCallback previous = b.edgeCallback;
				if(previous != null)
				{
			        b.behavior.W.remove(previous);
				}
				b = (FilterBottomSheet)o;
		        b.edgeCallback = new BottomSheetCallback(b.container, insets);
		        b = (FilterBottomSheet)o;
		        b.edgeCallback.applyToWindow(b.getWindow());
		        b = (FilterBottomSheet)o;
		        BottomSheetBehavior behavior = b.behavior;
		        BottomSheetCallback callback = b.edgeCallback;
		        ArrayList callbacks = behavior.W;
		        // The contains check keeps the callback from being registered twice.
		        if(!callbacks.contains(callback))
		        {
		        	callbacks.add(callback);
		        }
		        // Unlike the collapsing toolbar branch, the insets are returned unconsumed.
		        return insets;
			}
		}
	}

	@Override
	public final void applyTypeface(Typeface typeface)
	{
		com.google.android.material.internal.b_2 helper = (com.google.android.material.internal.b_2)o;
		// i(false) runs only when m returns true for this typeface.
		if(helper.m(typeface))
		{
			helper.i(false);
		}
	}

	public final WindowInsetsCompat getWindowInsets()
	{
		return ((WindowInsetsSource)o).build();
	}

	@Override
	public final String toString()
	{
		switch(kind)
		{
			// Kind 7 wraps the ContentInfo's own toString inside ContentInfoCompat{...}.
			case 7: return "ContentInfoCompat{" + (ContentInfo)o + "}";
			default: return super.toString();
		}
	}

	public final Registry getDelegate()
	{
        return (Registry)o;
	}

	public final void setBlock(SyncPreferencesBlock block)
	{
		// Stores the block before notifying, so listeners that read the state in onReady see it;
		// the list is cleared only after the loop, since removing from a LinkedList during a
		// for-each would throw ConcurrentModificationException, and pending is reset last.
		SyncPreferencesState state = (SyncPreferencesState)o;
		state.block = block;
		for(BlockListener listener : (LinkedList<BlockListener>)state.listeners)
		{
			SyncPreferencesBlock current = ((SyncPreferencesState)o).block;
			listener.onReady();
		}
		((SyncPreferencesState)o).listeners.clear();
		((SyncPreferencesState)o).pending = null;
	}

	public final File getNetworkCacheDir()
	{
        AppIconLoader i = (AppIconLoader)o;
		// A plain file with the cache directory's name is deleted first so mkdirs can create the
		// directory in its place; an existing directory is reused as is.
		File file = new File(i.context.getCacheDir(), "lottie_network_cache");
	    if(file.isFile())
	    {
	        file.delete();
	    }
	    if(!file.exists())
	    {
	        file.mkdirs();
	    }
	    return file;
	}

	/**
	 * Same transaction shape as setEnabledOnService, always writing 0 and using code 18;
	 * stopService and resetService differ only by codes 3 and 7.
	 */
	public final void startService()
    {
        try
        {
            zza proxy = (UiSettingsProxy)o;
            Parcel parcel = proxy.zza();
            // the read initializes zzc before the flag is written
            int ignored = zzc.zza;
            parcel.writeInt(0);
            proxy.zzc(18, parcel);
        }
        catch(RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void stopService()
    {
        try
        {
            zza proxy = (UiSettingsProxy)o;
            Parcel parcel = proxy.zza();
            // the read initializes zzc before the flag is written
            int ignored = zzc.zza;
            parcel.writeInt(0);
            proxy.zzc(3, parcel);
        }
        catch(RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void resetService()
    {
        try
        {
            zza proxy = (UiSettingsProxy)o;
            Parcel parcel = proxy.zza();
            // the read initializes zzc before the flag is written
            int ignored = zzc.zza;
            parcel.writeInt(0);
            proxy.zzc(7, parcel);
        }
        catch(RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

	// the argument is not stored; this instance only wraps a fresh flag
	public TypedHolder(Object source)
	{
		kind = 10;
		o = new AtomicBoolean(false);
	}

	/**
	 * Kind 7 is the value toString checks for the ContentInfoCompat form.
	 */
	public TypedHolder(ContentInfo info)
	{
		kind = 7;
		o = info;
	}

	/**
	 * Kind 13 leaves o null; kinds 14, 16 and 21 get fresh holders; every other kind gets a
	 * window-insets implementation chosen by SDK level.
	 */
	public TypedHolder(int kind)
	{
		this.kind = kind;
		switch(kind)
		{
			case 13:
				break;
			case 14:
				o = com.bumptech.glide.c_2.Q();
				break;
			case 16:
				o = new ArrayDeque<>();
				break;
			case 21:
				o = new androidx.appcompat.widget.m_2((Object)null);
				break;
			default:
			{
				// SDK 30 and up gets WindowInsetsImpl30, exactly 29 gets WindowInsetsImpl29, and
				// 28 or lower falls back to WindowInsetsImplBase.
				int sdk = Build.VERSION.SDK_INT;
				if(sdk >= 30)
				{
					o = new WindowInsetsImpl30();
				}
				else if(sdk >= 29)
				{
					o = new WindowInsetsImpl29();
				}
				else
				{
					o = new WindowInsetsImplBase();
				}
				break;
			}
		}
	}

	/**
	 * Same SDK choice as the int constructor's default branch, but each implementation is seeded
	 * with the given insets; kind is 8.
	 */
	public TypedHolder(WindowInsetsCompat insets)
	{
		kind = 8;
		int sdk = Build.VERSION.SDK_INT;
		if(sdk >= 30)
		{
			o = new WindowInsetsImpl30(insets);
		}
		else if(sdk >= 29)
		{
			o = new WindowInsetsImpl29(insets);
		}
		else
		{
			o = new WindowInsetsImplBase(insets);
		}
	}
}
