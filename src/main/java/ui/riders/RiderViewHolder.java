/*
 * Holds one rider tile's binding and exposes three setters that the adapter calls together on each
 * bind: the add overlay, the profile image and the "+N" counter. Each setter toggles visibility
 * through ViewUtils, and the image setter also pushes the URL into the binding.
 */
package ui.riders;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalbevio.woo.feature.component.ExtendedImageView;

import app.base.BaseFragment;

import app.binding.ImageItemBinding;
import app.binding.ImageTextCardBinding;


import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RiderViewHolder extends BaseFragment {

	public final ImageItemBinding binding;

	public RiderViewHolder( ImageItemBinding imageBinding ) {
		super( imageBinding.getRoot() );
		this.binding = imageBinding;
	}

	public final void setAddLayoutVisible( boolean visible ) {
		FrameLayout frameLayout = this.binding.addLayout;
		Intrinsics.checkNotNullExpressionValue( frameLayout, "addLayout" );
		ViewUtils.setVisible( frameLayout, visible );
	}

	public final void setProfileImageUrl( String url ) {
		ImageItemBinding imageBinding = this.binding;
		// The binding must be an ImageTextCardBinding, or this cast throws ClassCastException.
		ImageTextCardBinding cardBinding = (ImageTextCardBinding) imageBinding;
		// store the binding variable, mark it dirty and schedule a rebind
		cardBinding.label = url;
		synchronized ( cardBinding ) {
			cardBinding.dirtyFlags |= 1L;
		}
		cardBinding.notifyPropertyChanged( 42 );
		cardBinding.requestRebind();

		ExtendedImageView imageView = imageBinding.profileImage;
		Intrinsics.checkNotNullExpressionValue( imageView, "profileImage" );
		// A null URL hides the image view. The adapter passes null for the add tile and for the
		// counter tile.
		ViewUtils.setHidden( imageView, url == null );
	}

	/**
	 * Shows the "+N" counter when extras is not null, hides it otherwise.
	 */
	public final void setExtraCount( Integer extras ) {
		boolean z = extras != null;
		ImageItemBinding binding = this.binding;
		TextView textView = binding.text;
		Intrinsics.checkNotNullExpressionValue( textView, "text" );
		ViewUtils.setVisible( textView, z );
		FrameLayout frameLayout = binding.textLayout;
		Intrinsics.checkNotNullExpressionValue( frameLayout, "textLayout" );
		ViewUtils.setVisible( frameLayout, z );
		// For example, 3 shows "+3". The text is assigned even when both views were just hidden.
		binding.text.setText( "+" + extras );
	}
}
