package permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callbacks.ResultListener

/**
 * Asks for runtime permissions and tells the listener which were granted and which denied. Those
 * already granted are not asked for again; the rest are asked for through a fragment without a view.
 */
class PermissionRequest(private val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    private val permissions = ArrayList<String>()

    /** The callback that explains a denied permission before it is asked for again. */
    @JvmField
    var rationale: Any? = null

    fun permissions(vararg permissions: String): PermissionRequest = apply { this.permissions.addAll(permissions) }

    fun permissions(permissions: List<String>): PermissionRequest = apply { this.permissions.addAll(permissions) }

    fun request(block: () -> Unit) = request(ResultListener { _, _, _ -> block() })

    /** The feed's names: one permission, and the action run once it is granted. */
    fun permission(name: String): PermissionRequest = permissions(name)

    fun onGranted(action: () -> Unit) = request(ResultListener { _, _, allGranted -> if (allGranted) action() })

    fun request(listener: ResultListener) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onItemsUpdated(ArrayList(permissions), ArrayList<String>(), true)
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.onResult = { results ->
            val granted = ArrayList(permissions.filter { it !in results || results[it] == true })
            val denied = ArrayList(permissions.filter { results[it] == false })
            listener.onItemsUpdated(granted, denied, denied.isEmpty())
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss()
    }
}

/** Asks for the permissions once it is created, then hands the answer on and removes itself. */
class PermissionRequestFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var onResult: ((Map<String, Boolean>) -> Unit)? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        onResult?.invoke(results)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (permissions.isEmpty()) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            launcher.launch(permissions)
        }
    }
}
