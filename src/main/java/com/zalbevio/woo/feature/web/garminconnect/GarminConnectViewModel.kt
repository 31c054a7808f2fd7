/*
 * Adds no members to WebViewModel; GarminConnectActivity names it as its view model class.
 */
package com.zalbevio.woo.feature.web.garminconnect

import webmodel.WebViewModel

class GarminConnectViewModel : WebViewModel()
