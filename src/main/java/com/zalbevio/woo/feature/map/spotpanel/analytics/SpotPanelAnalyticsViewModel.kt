/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.zalbevio.woo.feature.map.spotpanel.analytics

import app.base.BaseViewModel

public class SpotPanelAnalyticsViewModel : BaseViewModel() {
}
