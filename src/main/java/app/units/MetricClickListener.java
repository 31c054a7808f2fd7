/*
 * Handles clicks on the units screen that switch the saved measurement system, chosen by the index
 * given at construction. When the view model's current metric already equals the choice, nothing
 * happens. Otherwise the repository's selectedMetric value is updated, and the same metric is
 * written as JSON under the selected_metric key.
 */
package app.units;

import android.view.View;

import com.zalbevio.woo.data.model.Metric;
import com.zalbevio.woo.feature.options.units.UnitsActivity;
import com.zalbevio.woo.feature.options.units.UnitsViewModel;

import app.repository.PreferenceRepository;

public final class MetricClickListener implements View.OnClickListener {
    public final int index;
    public final UnitsActivity activity;

    public MetricClickListener(UnitsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // Index 0 selects SI units, any other index selects US imperial units.
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                UnitsViewModel model = (UnitsViewModel) activity.getViewModel();
                Metric metric = Metric.METRIC_SI;
                // This check skips both the in-memory update and the stored write when the choice
                // has not changed.
                if (model.metric.getValue() != metric) {
                    PreferenceRepository repository = model.repository;
                    // The live value is updated first; the JSON copy is written afterwards with
                    // the same metric.
                    repository.selectedMetric.setValue(metric);
                    repository.putString2("selected_metric", repository.getJson().toJson(metric), false);
                }
                return;
            }

            default: {
                UnitsViewModel model = (UnitsViewModel) activity.getViewModel();
                Metric metric = Metric.IMPERIAL_US;
                if (model.metric.getValue() != metric) {
                    PreferenceRepository repository = model.repository;
                    repository.selectedMetric.setValue(metric);
                    repository.putString2("selected_metric", repository.getJson().toJson(metric), false);
                }
                return;
            }
        }
    }
}
