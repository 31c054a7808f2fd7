/*
 * View model that only holds a QuaternionInterpolator and the settings, and adds no behaviour to
 * BaseViewModel.
 */
package app.sydarel;

import app.base.BaseViewModel;
import app.jumps.QuaternionInterpolator;

import preferences.Settings;

public final class SydaRelViewModel extends BaseViewModel {
    public final QuaternionInterpolator interpolator;
    public final Settings settings;

    public SydaRelViewModel(QuaternionInterpolator interpolator, Settings settings) {
        this.interpolator = interpolator;
        this.settings = settings;
    }
}
