package com.zalbevio.woo.feature.web.addquiverproperty

import webmodel.WebViewModel

class AddQuiverPropertyViewModel : WebViewModel() {
    var submitted = false

    var restartRequested = false
}
