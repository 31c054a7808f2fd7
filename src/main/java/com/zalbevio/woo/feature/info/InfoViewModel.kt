/*
 * Empty view model that gives InfoActivity its required view model type, holding no state.
 */
package com.zalbevio.woo.feature.info

import app.base.BaseViewModel

class InfoViewModel : BaseViewModel() {}
