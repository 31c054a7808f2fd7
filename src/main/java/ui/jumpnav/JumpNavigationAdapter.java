/*
 * RecyclerView adapter that draws one vertical bar per AirListItem, with each bar's height
 * proportional to the item's Air height. Callers fill items. onCreateHolder inflates
 * item_jump_navigation_bar, and onBindHolder sets the model, clears the highlight and sizes the
 * bar. indexOfItem gives callers an item's position.
 */
package ui.jumpnav;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemProgressBinding;
import app.binding.ViewDataBindingBase;
import app.model2.Air;
import app.model2.AirListItem;

import com.zalbevio.woo.R;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import recycler.BaseHolder;
import recycler.RecyclerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class JumpNavigationAdapter extends RecyclerAdapter {

    public final ArrayList items = new ArrayList();
    /**
     * Height that maps to a full-length bar: an item this tall gets barMaxHeight pixels.
     */
    public float referenceHeight = 40.0f;
    /**
     * Defaults to 0, so until a caller sets it every bar is forced to the 1 pixel minimum.
     */
    public int barMaxHeight;


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindHolder(BaseHolder baseHolder, int i1) {
        JumpNavigationViewHolder viewHolder = (JumpNavigationViewHolder) baseHolder;
        Object obj = items.get(i1);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AirListItem airListItem = (AirListItem) obj;
        float referenceHeight = this.referenceHeight;
        int i = barMaxHeight;
        ItemProgressBinding binder = (ItemProgressBinding)viewHolder.binding;
        binder.model = airListItem;
        binder.executePendingBindings();
        // Every bind clears the highlight, so a recycled holder never keeps the previous item's
        // highlight colour.
        viewHolder.setHighlighted(false);

        // A missing model, Air or height counts as 0 and so gets the minimum bar.
        float a = 0.0F;
        Float flo;
        AirListItem model = binder.model;
        if (model != null) {
            Air airObj = model.air;
            if (airObj != null) {
                flo = airObj.getHeight();

                if (flo != null) {
                    a = flo.floatValue();
                }
            }
        }
        // Example: height 20, referenceHeight 40 and barMaxHeight 100 give 2000 / 40 / 100 * 100 =
        // 50 pixels; the int cast truncates toward zero.
        int l1 = (int) ((((float) (100 * a)) / referenceHeight / 100) * ((float) i));
        if (l1 == 0) {
            // Keeps items whose height rounds to zero visible as a 1 pixel bar.
            l1 = 1;
        }
        View db = binder.dataRoot;
        (db).getLayoutParams().height = l1;
        ViewUtils.setVisible(db, Boolean.TRUE);
    }


    @Override
    public BaseHolder onCreateHolder(RecyclerView rv, int v) {
        Intrinsics.checkNotNullParameter(rv, "parent");
        LayoutInflater inflater = LayoutInflater.from(rv.getContext());
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_jump_navigation_bar, rv, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new JumpNavigationViewHolder((ViewDataBindingBase)binding);
    }

    public final Integer indexOfItem(AirListItem airListItem) {
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                // Returns the first matching position, so a duplicate item resolves to its
                // earliest index; null when nothing matches.
                if (Intrinsics.areEqual((AirListItem) it.next(), airListItem)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i == -1) {
            return null;
        }
        return i;
    }
}
