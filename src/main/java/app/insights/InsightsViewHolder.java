package app.insights;

import adapter.BaseViewHolder;

import app.binding.ChartLegendBinding;

public final class InsightsViewHolder extends BaseViewHolder {

        public final ChartLegendBinding binding;

        public InsightsViewHolder(ChartLegendBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
