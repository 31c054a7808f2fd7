package com.zalbevio.woo.data.repository.local

import app.model2.TrackingPoint
import com.google.gson.reflect.TypeToken

/**
 * TypeToken subclass that keeps List<TrackingPoint?>? as a reflective Type for Gson.
 */
class StringTypeConvertersTrackingPointsInlinedFromJsonClosure : TypeToken<List<TrackingPoint?>?>()
