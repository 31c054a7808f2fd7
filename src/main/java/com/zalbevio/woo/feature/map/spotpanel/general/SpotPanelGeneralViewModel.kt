package com.zalbevio.woo.feature.map.spotpanel.general

import app.base.BaseViewModel

public class SpotPanelGeneralViewModel : BaseViewModel() {
}
