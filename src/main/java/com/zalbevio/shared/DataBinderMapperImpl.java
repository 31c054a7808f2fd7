/*
 * Maps data-binding layouts for this module: layoutTypes gives each supported layout resource an
 * internal type, getDataBinder turns a tagged view into its binding, and getLayoutId maps a tag
 * string back to its layout. Only view_battery is registered, as type 1.
 */
package com.zalbevio.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import binding.ViewBatteryBinding;

import com.zalbevio.woo.R;

import java.util.ArrayList;
import java.util.List;

import util.PrimitiveHash;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so a type of 0 or less means the layout is
     * not handled here.
     */
    public static final SparseIntArray layoutTypes;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutTypes = sparseIntArray;
        sparseIntArray.put(R.layout.view_battery, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int i2 = layoutTypes.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is checked before the type, so a registered layout whose view has no tag throws.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (i2 != 1) {
            return null;
        } else {
            // Example: R.layout.view_battery gives type 1, and the tag must equal this exact
            // string; any other tag throws.
            if ("layout/view_battery_0".equals(tag)) {
                return new ViewBatteryBinding(view);
            }
            throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_battery is invalid. Received: ", tag));
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Multi-view layouts never get a binding here; this only rejects an untagged first view of
        // a registered layout.
        if (viewArr.length != 0 && layoutTypes.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/view_battery_0".equals(tag) ? R.layout.view_battery : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
