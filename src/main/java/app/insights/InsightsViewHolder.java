/*
 * Row view holder that keeps a chart legend binding and resolves the distance unit used for the
 * row's values.
 */
package app.insights;

import adapter.BaseViewHolder;

import app.binding.ChartLegendBinding;

import com.zalbevio.woo.feature.WooSportsApplication;

import permissions.DistanceUnit;
import permissions.MetricUnits;

public final class InsightsViewHolder extends BaseViewHolder {

        public final ChartLegendBinding binding;

        public InsightsViewHolder(ChartLegendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The units the row formats its values in: the app's setting, metric outside the app's own application. */
        public final DistanceUnit getDistanceUnit() {
            // The application context gives every row the same config-wide setting. When the cast
            // fails, a new MetricUnits is made on each call.
            Object application = itemView.getContext().getApplicationContext();
            if (application instanceof WooSportsApplication) {
                return ((WooSportsApplication) application).config.getDistanceUnit();
            }
            return new MetricUnits();
        }
    }
