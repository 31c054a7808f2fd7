/*
 * Lays out at most five nearby-rider tiles. Tile 0 shows the current user's photo, or an add tile
 * when there is no current user. Later tiles show other riders, and tile 4 may become a "+N"
 * counter. All counts come from ridersState, which is read on every call, and each bind attaches a
 * ClickActionListener whose kind identifies the tile.
 */
package ui.riders;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;

import app.binding.ImageItemBinding;



import app.model2.FeedEvent;
import app.model2.UserLive;

import recycler.BaseHolder;
import recycler.ItemAdapter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RidersAdapter extends ItemAdapter {

	public FeedEvent ridersState;
	public final RidersListener listener;

	public RidersAdapter( RidersListener rl ) {
		this.listener = rl;
	}

	@Override
	public final void onBindViewHolder( BaseHolder base, int pos ) {
		RiderViewHolder rvh = (RiderViewHolder) base;
		ViewDataBinding binding = rvh.binding;
		View root = rvh.itemView;
		if ( pos == 0 && ( this.ridersState != null ? this.ridersState.currentUserId : null ) == null ) {
			rvh.setAddLayoutVisible( true );
			rvh.setProfileImageUrl( null );
			rvh.setExtraCount( null );
			binding.executePendingBindings();
			root.setOnClickListener( new ClickActionListener( this, 0 ) );
		} else if ( pos == 0 && ( this.ridersState != null ? this.ridersState
			.currentUserId : null ) != null ) {

			String picture = this.ridersState != null ? this.ridersState.currentPicture
				: null;
			rvh.setAddLayoutVisible( false );
			rvh.setProfileImageUrl( picture );
			rvh.setExtraCount( null );
			binding.executePendingBindings();
			root.setOnClickListener( new ClickActionListener( this, 1 ) );
		} else if ( pos == ( 5 - 1 ) ) {
			// Tiles 0 to 3 already account for threshold riders: 4 with a user (their own tile
			// plus three others) and 3 without one. For example, no user and 7 riders gives 7 - 3
			// = 4, so tile 4 reads "+4".
			int threshold = ( this.ridersState != null ? this.ridersState
				.currentUserId : null ) != null ? 4 : 3;
			int ridersCount = this.ridersState != null ? this.ridersState.ridersCount : 0;
			int extras = ( ridersCount == 0 && ( this.ridersState != null ? this.ridersState
				.currentUserId : null ) != null ? 1 : ridersCount ) - threshold;
			// When exactly one rider is left over, for example no user and 4 riders, that rider is
			// drawn instead of "+1".
			if ( extras == 1 ) {
				// show image if only remains 1 extra
				this.bindRiderAt( rvh, pos - 1 );
			} else {
				rvh.setAddLayoutVisible( false );
				rvh.setProfileImageUrl( null );
				rvh.setExtraCount( extras );
				binding.executePendingBindings();
				root.setOnClickListener( new ClickActionListener( this, 2 ) );
			}

		} else {
			// Positions shift down by one because tile 0 is taken by the user tile or the add
			// tile.
			this.bindRiderAt( rvh, pos - 1 );
		}
	}

	@Override
	public final BaseHolder onCreateViewHolder( RecyclerView view, int viewType ) {
		Intrinsics.checkNotNullParameter( view, "parent" );
		// Every tile uses one layout, so viewType is ignored. attachToParent is false because
		// RecyclerView adds the view itself.
		ViewDataBinding binding = DataBindingUtil.inflate(
			LayoutInflater.from( view.getContext() ),
			R.layout.item_nearby_riders_user,
			view,
			false
		);
		Intrinsics.checkNotNullExpressionValue( binding, "inflate(...)" );
		ImageItemBinding cast = (ImageItemBinding) binding;
		return new RiderViewHolder( cast );
	}

	public final void bindRiderAt( RiderViewHolder holder, int pos ) {
		UserLive rider = null;
		if ( this.ridersState != null ) {
			// The list is rebuilt on every bind and drops the current user, so index 0 is the
			// first other rider.
			List<UserLive> others = new ArrayList();
			for ( UserLive r : this.ridersState.riders ) {
				if ( !Intrinsics.areEqual(
					r.getUserId(),
					this.ridersState.currentUserId
				) )
					others.add( r );
			}
			// An out-of-range index gives null, which leaves the tile with its image hidden.
			rider = (UserLive) CollectionsKt.getOrNull(others, pos);
		}
		String picture = rider != null ? rider.getPicture() : null;
		holder.setAddLayoutVisible( false );
		holder.setProfileImageUrl( picture );
		holder.setExtraCount( null );
		ViewDataBinding binding = holder.binding;
		// Runs the pending rebind immediately, so a recycled tile does not keep its previous
		// picture until the next frame.
		binding.executePendingBindings();

		ClickActionListener action = new ClickActionListener( this, 3 );
		holder.itemView.setOnClickListener( action );
	}

	@Override
	public final int getItemCount() {
		// For example, no user and 2 riders gives 2 + 1 = 3 tiles. A user with 0 riders gives 1
		// tile. Any count from 5 up gives 5.
		Integer ridersCount = this.ridersState != null ? this.ridersState.ridersCount : 0;
		if ( ridersCount == 0 && ( this.ridersState != null ? this.ridersState
			.currentUserId : null ) != null )
			ridersCount = 1;
		return ridersCount >= 5 ? 5
			: ( ( this.ridersState != null ? this.ridersState.currentUserId
				: null ) != null ? ridersCount : ridersCount + 1 );
	}
}
