/*
 * Garmin link state: whether it is connected and which GarminPermission values were granted.
 */
package app.data.model

import app.annotation.NameAlias
import com.zalbevio.woo.data.model.GarminPermission

class GarminConnectionStatus : BaseResponse() {

    @NameAlias("connected")
    var connected: Boolean? = null

    @NameAlias("permissions")
    var permissions: List<GarminPermission>? = null

    fun hasAllRequiredPermissions(): Boolean {
        if (connected != true) {
            return false
        }
        val permissions = permissions
        // True only if connected is true and permissions contain every value flagged required;
        // null permissions give false.
        return permissions?.containsAll(GarminPermission.values().filter { it.required }) == true
    }
}
