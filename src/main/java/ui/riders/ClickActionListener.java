/*
 * Handles clicks on the nearby-riders tiles. kind says which tile was tapped, and every branch
 * forwards to the adapter's listener, which must be a FeedFragment. Kind 0 starts BeaconActivity,
 * and kinds 1, 2 and any other value call openNearbyRiders.
 */
package ui.riders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalbevio.woo.feature.beacon.BeaconActivity;


import app.feed.FeedFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {

	/**
	 * 0 is the add tile, 1 is the current user's tile, 2 is the counter tile, and anything else is
	 * a rider tile.
	 */
	public final int kind;
	public final RidersAdapter owner;

	public ClickActionListener( RidersAdapter adapter, int kind ) {
		this.kind = kind;
		this.owner = adapter;
	}

	@Override
	public final void onClick( View view ) {
		RidersListener el = null;
		switch ( this.kind ) {
			case 0: // add entry
				RidersAdapter this$0 = this.owner;
				Intrinsics.checkNotNullParameter( this$0, "this$0" );
				el = this$0.listener;
				if ( el != null ) {
					// A listener that is not a FeedFragment throws ClassCastException. A null
					// listener or a missing context makes the click do nothing.
					Context context = ( (FeedFragment) el ).getContext();
					if ( context != null ) {
						Intent intent = new Intent( context, BeaconActivity.class );
						intent.addFlags( 537001984 );
						context.startActivity( intent );
					}
				}
				break;
			case 1: // current user's picture
				this$0 = this.owner;
				Intrinsics.checkNotNullParameter( this$0, "this$0" );
				el = this$0.listener;
				if ( el != null ) {
					( (FeedFragment) el ).openNearbyRiders();
				}
				break;
			case 2: // extra counter
				this$0 = this.owner;
				Intrinsics.checkNotNullParameter( this$0, "this$0" );
				el = this$0.listener;
				if ( el != null ) {
					( (FeedFragment) el ).openNearbyRiders();
				}
				break;
			default: // a rider
				this$0 = this.owner;
				Intrinsics.checkNotNullParameter( this$0, "this$0" );
				el = this$0.listener;
				if ( el != null ) {
					( (FeedFragment) el ).openNearbyRiders();
				}
				break;
		}
	}
}
