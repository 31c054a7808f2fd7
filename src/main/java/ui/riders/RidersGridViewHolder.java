/*
 * Wraps a recycler binding and creates a RidersAdapter for the given listener. When the list uses
 * a GridLayoutManager, it sets five spans to match the adapter's five-tile cap; any other layout
 * manager is left unchanged.
 */
package ui.riders;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.binding.RecyclerEmptyBaseBinding;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public final class RidersGridViewHolder extends BaseFragment {

	public final RecyclerEmptyBaseBinding binding;
	public final RidersAdapter adapter;

	public RidersGridViewHolder( RecyclerEmptyBaseBinding b, RidersListener l ) {
		super( b.getRoot() );
		this.binding = b;
		RidersAdapter ar = new RidersAdapter( l );
		this.adapter = ar;
		RecyclerView rv = b.recyclerView;
		rv.setAdapter( ar );
		LayoutManager rlm = rv.getLayoutManager();
		GridLayoutManager glm = null;
		if ( rlm instanceof GridLayoutManager ) {
			glm = (GridLayoutManager) rlm;
		}
		if ( glm != null ) {
			glm.setSpanCount( 5 );
		}
	}
}
