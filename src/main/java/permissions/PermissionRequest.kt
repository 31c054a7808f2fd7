package permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for one runtime permission on a screen: runs the action at once when the permission is granted, and asks the
 * user for it otherwise.
 */
class PermissionRequest(private val fragment: Fragment) {
    private var permission: String? = null

    fun permission(name: String): PermissionRequest = also { permission = name }

    fun onGranted(action: () -> Unit) {
        val name = permission ?: return
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
            action()
        } else {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(arrayOf(name), REQUEST_PERMISSION)
        }
    }

    companion object {
        const val REQUEST_PERMISSION = 1012
    }
}
