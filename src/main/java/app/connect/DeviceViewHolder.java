package app.connect;

import androidx.databinding.ViewDataBinding;

import app.binding.TitleBaseBinding;

import recycler.BaseHolder;

/** A row of the list of sensors found: the sensor's name. */
public final class DeviceViewHolder extends BaseHolder {
    public final ViewDataBinding binding;

    public DeviceViewHolder(TitleBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
