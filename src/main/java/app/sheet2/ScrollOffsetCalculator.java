/*
 * Estimates in pixels how far a ScrollView, ListView or RecyclerView is from its top or bottom
 * edge, with fromTop choosing the edge. Null, any other view type, an empty list or a list without
 * an adapter gives 0.
 */
package app.sheet2;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;


public class ScrollOffsetCalculator
{
    public int getScrollOffset(final View view, final boolean fromTop) {
        if (view == null) {
            return 0;
        }
        if (view instanceof ScrollView) {
            if (fromTop) {
                return view.getScrollY();
            }
            final ScrollView scrollView = (ScrollView)view;
            // Distance left to the bottom: content bottom 2000, height 800 and scrollY 500 give
            // 2000 - 1300 = 700.
            return scrollView.getChildAt(0).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
        }
        else {
            // For lists the offset is approximated from the edge child's height and position
            if (view instanceof ListView) {
                final ListView listView = (ListView)view;
                if (listView.getChildCount() > 0) {
                    if (listView.getAdapter() == null) {
                        return 0;
                    }
                    if (fromTop) {
                        final View child = listView.getChildAt(0);
                        // Assumes every row is as tall as the first visible one: position 3, row
                        // height 100 and top -40 give 300 + 40 = 340.
                        return listView.getFirstVisiblePosition() * child.getHeight() - child.getTop();
                    }
                    final View child2 = listView.getChildAt(listView.getChildCount() - 1);
                    // Rows after the last visible one times its height, plus how far it overhangs
                    // the list: 20 items, last visible 9, height 100, child bottom 1050 and list
                    // bottom 1000 give 1000 + 50 = 1050.
                    return (listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1) * child2.getHeight() + child2.getBottom() - listView.getBottom();
                }
            }
            // A ListView with no children also ends up here and returns 0.
            if (!(view instanceof RecyclerView)) {
                return 0;
            }
            final RecyclerView recyclerView = (RecyclerView)view;
            if (recyclerView.getChildCount() > 0) {
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) {
                    return 0;
                }
                if (fromTop) {
                    final View child3 = recyclerView.getChildAt(0);
                    final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child3);
                    int position = -1;
                    if (holder != null) {
                        position = holder.getLayoutPosition();
                    }
                    // Uses the same uniform-size estimate as the ListView branch, taking the first
                    // child's adapter position from its holder.
                    return position * layoutManager.getDecoratedMeasuredHeight(child3) - (child3.getTop() - layoutManager.getTopDecorationHeight(child3));
                }
                final View child4 = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                return (recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(child4) - 1) * layoutManager.getDecoratedMeasuredHeight(child4) + (child4.getBottom() + layoutManager.getBottomDecorationHeight(child4)) - recyclerView.getBottom();
            }
            else {
                return 0;
            }
        }
    }
}
