/*
 * Shows a list of Deletable items in an Android list view, one single-line text row per item with
 * its label in black on white. The list view asks getCount for the row count, getItem for a row's
 * entry and getView for its widget, and the items list backs all three. Code outside the adapter
 * fills that list. When callbacks is null, getView builds no row at all.
 */
package app.adapter;

import app.items.Deletable;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.convert.AppUtils;

import app.controller.Controller;
import app.controller.Host;

import java.util.ArrayList;
import java.util.HashMap;

public final class MentionAdapter extends BaseAdapter {

    public final Object lock = new Object();
    public final LayoutInflater inflater;

    public final HashMap cacheById = new HashMap<>();
    public final HashMap cacheByName = new HashMap<>();
    public Controller callbacks;
    public Host presenter;
    public final ArrayList items;

    public MentionAdapter(Context context, Controller callbacks, AppUtils presenter) {
        context.getResources();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callbacks = callbacks;
        this.presenter = presenter;
        this.items = new ArrayList();
    }

    @Override
    public final Deletable getItem(int n) {
        ArrayList list = this.items;
        Object item = null;
        Object result = null;
        // An index outside 0..size-1 yields null instead of throwing; for example, n = 3 with
        // three items returns null.
        if (!(n < 0 || n >= list.size())) {
            item = this.items.get(n);
            result = item;
        }
        return (Deletable)result;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int n) {
        // The id is the position itself, so a row's id shifts whenever items before it are added
        // or removed.
        return n;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        Deletable deletable = this.getItem(n);
        if (this.callbacks != null) {
            // Fails fast unless the presenter is an AppUtils.
            ((AppUtils) this.presenter).getClass();
            // A recycled view is reused and only a null one is inflated; passing false leaves
            // attaching the row to the list view.
            if (view == null) {
                view = this.inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
            }
            // The check keeps the label code from running on a recycled view that is not a
            // TextView.
            if (view instanceof TextView) {
                ((TextView)view).setText(deletable.getLabel());
                ((TextView)view).setTextColor(Color.BLACK);
                ((TextView)view).setBackgroundColor(Color.WHITE);
            }
        } else {
            view = null;
        }
        return view;
    }
}
