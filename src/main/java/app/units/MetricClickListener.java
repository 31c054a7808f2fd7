package app.units;

import android.view.View;

import com.zalbevio.woo.data.model.Metric;
import com.zalbevio.woo.feature.options.units.UnitsActivity;
import com.zalbevio.woo.feature.options.units.UnitsViewModel;

import app.repository.PreferencesRepository;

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
                if (model.metric.getValue() != metric) {
                    PreferencesRepository repository = model.repository;
                    repository.selectedMetric.setValue(metric);
                    repository.putPreference("selected_metric", repository.json.j(metric), false);
                    model.unitsChanged.h();
                }
                return;
            }

            default: {
                UnitsViewModel model = (UnitsViewModel) activity.getViewModel();
                Metric metric = Metric.IMPERIAL_US;
                if (model.metric.getValue() != metric) {
                    PreferencesRepository repository = model.repository;
                    repository.selectedMetric.setValue(metric);
                    repository.putPreference("selected_metric", repository.json.j(metric), false);
                    model.unitsChanged.h();
                }
                return;
            }
        }
    }
}
