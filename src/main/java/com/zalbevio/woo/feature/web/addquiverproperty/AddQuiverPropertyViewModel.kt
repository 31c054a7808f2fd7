/*
 * Keeps the form screen's submitted and restart flags across activity recreation.
 */
package com.zalbevio.woo.feature.web.addquiverproperty

import app.web.WebViewModel

class AddQuiverPropertyViewModel : WebViewModel() {
    var submitted = false

    var restartRequested = false
}
