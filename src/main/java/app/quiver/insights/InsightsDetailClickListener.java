/*
 * Opens the quiver insights detail screen when a view is clicked. The listener holds the activity,
 * a chart metric and a list of rows from construction. On each click it packs the metric and a
 * copy of the rows into a Bundle under the keys "type" and "rows", and starts
 * QuiverInsightsDetailActivity from that activity.
 */
package app.quiver.insights;

import app.adapters.BindingAdapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.quiver.chart.ChartMetric;

import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsActivity;
import com.zalbevio.woo.feature.quiver.insights.detail.QuiverInsightsDetailActivity;


import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class InsightsDetailClickListener implements View.OnClickListener {
    public final QuiverInsightsActivity activity;
    public final List rows;
    public final ChartMetric type;

    public InsightsDetailClickListener(QuiverInsightsActivity quiverInsightsActivity, ChartMetric chartMetric, List list) {
        this.activity = quiverInsightsActivity;
        this.type = chartMetric;
        this.rows = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = QuiverInsightsActivity.NO_SELECTION;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Pair[] pairs = new Pair[2];
        ChartMetric chartMetric = this.type;
        Intrinsics.checkNotNullParameter(chartMetric, "$type");
        List list = this.rows;
        // All three captured values are checked before any Intent is built, so a null one throws
        // here and nothing is started.
        Intrinsics.checkNotNullParameter(list, "$rows");
        KClass kClass = Reflection.getOrCreateKotlinClass(QuiverInsightsDetailActivity.class);
        pairs[0] = new Pair("type", chartMetric);
        // The rows go in as a fresh ArrayList, a concrete list type that bundleOf can store. Later
        // changes to the captured list don't reach the launched screen.
        pairs[1] = new Pair("rows", new ArrayList<>(list));
        Bundle bundle = BundleKt.bundleOf(pairs);
        // The Kotlin class is turned back into a Java Class, because the Intent constructor needs
        // one.
        Intent intent = new Intent(context, BindingAdapters.getJavaClass(kClass));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
