package com.zalbevio.woo.feature.map.spotpanel.general

import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

public class SpotPanelGeneralViewModel : BaseViewModel() {

    /** Set when the gallery button asks for the spot's pictures. */
    val galleryRequests = MutableLiveData<Unit?>()

    /** The gallery button: asks the tab to open the spot's pictures. */
    fun onActionClicked() {
        galleryRequests.value = Unit
    }
}
