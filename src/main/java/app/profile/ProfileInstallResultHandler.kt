/*
 * Implements several unrelated callback interfaces in one class, with the integer kind deciding
 * the behaviour where they differ. It logs profile installer diagnostics and result codes,
 * supplies a list preference summary, and builds objects from binding arguments. The input hooks
 * either pass their arguments through or do nothing. The companion adds static helpers: one
 * rebuilds a SavedStateHandle from saved bundles, another caches a single instance, one formats
 * trigger names, and one creates an object for an owner.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import com.zalbevio.woo.R
import j.b0_2
import java.lang.ref.ReferenceQueue
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.reflect.jvm.internal.impl.types.a0_2

// Shared callback implementation; [kind] selects the behaviour where the callbacks differ.
open class ProfileInstallResultHandler : b0_2, androidx.databinding.c_2, l1.a_2, m1.e_2<ListPreference>, ip.f_2 {

    /**
     * This is read by b and getType. The two-argument constructor only ever stores 0 or 1, while
     * the one-argument constructor stores any value.
     */
    @JvmField
    var kind: Int

    constructor(
        kind: Int,
    ) {
        this.kind = kind
    }

    /**
     * Returns outAttrs itself and never reads editable.
     */
    fun wrapInputConnection(outAttrs: InputConnection, editable: EditorInfo): InputConnection {
        return outAttrs
    }

    fun wrapKeyListener(keyListener: KeyListener): KeyListener {
        return keyListener
    }

    /**
     * Always reports false and leaves spanned untouched.
     */
    fun filterSpannable(spanned: Spannable): Boolean {
        return false
    }

    fun onVisibilityChanged(isAttached: Boolean) {
    }

    fun onReset() {
    }

    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps code to its name; for example, 5 gives RESULT_DESIRED_FORMAT_UNSUPPORTED. A code of 9,
     * or any unlisted code, gives an empty string, which is still logged.
     */
    override fun j(code: Int, data: Any?) {
        val result = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 carry a Throwable and are reported as errors.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", result)
        } else {
            // data is cast to Throwable? here, so a non-Throwable payload with these codes throws
            // ClassCastException.
            o3.q_2.o("ProfileInstaller", result, data as Throwable?)
        }
    }

    /**
     * A null or empty entry yields the not_set string from the preference's own context; otherwise
     * the entry is returned as is.
     */
    override fun c(preference: ListPreference): CharSequence? {
        return if (TextUtils.isEmpty(preference.entry)) {
            preference.context.getString(R.string.not_set)
        } else preference.entry
    }

    override fun b(
        binding: androidx.databinding.n_2,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<androidx.databinding.n_2>,
    ): androidx.databinding.s_2 {
        // Only kind 7 takes the first path, and a handler built by the two-argument constructor
        // can never reach it. Every other kind uses the second path with the extra argument 1.
        return when (kind) {
            7 -> androidx.databinding.m_2(binding, localFieldId, referenceQueue).a
            else -> androidx.databinding.l_2(binding, localFieldId, referenceQueue, 1).b
        }
    }

    /**
     * Every kind throws the same IllegalStateException, so any call fails.
     */
    override fun getType(): a0_2 = when (kind) {
        0 -> throw IllegalStateException("This method should not be called")
        1 -> throw IllegalStateException("This method should not be called")
        else -> throw IllegalStateException("This method should not be called")
    }

    /**
     * Flags are never stored, and d reports false for any flag.
     */
    override fun a(flag: j.o_2, isEnabled: Boolean) {
    }

    override fun d(flag: j.o_2): Boolean {
        return false
    }

    // Only kind 1 is kept; every other kind maps to 0.
    constructor(
        kind: Int,
        marker: Int,
    ) : this(
        if (kind != 1) {
            0
        } else {
            1
        }
    )

    companion object {
        @JvmField
        var sharedInstance: ProfileInstallResultHandler? = null

        @JvmStatic
        public final fun restoreHandleState(bundle: Bundle?, bundle2: Bundle?): SavedStateHandle {
            // The first bundle is used whenever it is present. The second is read only when the
            // first is null, and both null give an empty handle.
            return if (bundle == null) {
                if (bundle2 == null) {
                    SavedStateHandle()
                } else {
                    // Each key of the second bundle is copied with its value into a HashMap, so
                    // the keys' order is not kept.
                    val map = HashMap<String, Any?>()
                    val iterator = bundle2.keySet().iterator()
                    while (iterator.hasNext()) {
                        val str = iterator.next() as String
                        map[str] = bundle2.get(str)
                    }
                    SavedStateHandle(map)
                }
            } else {
                // keys and values are parallel lists, so entry i of keys, cast to String, pairs
                // with entry i of values. For example, [a, b] and [1, 2] give {a=1, b=2}; a
                // repeated key keeps its last value, and the LinkedHashMap keeps insertion order.
                val parcelableArrayList = bundle.getParcelableArrayList<Parcelable>("keys")
                val parcelableArrayList2 = bundle.getParcelableArrayList<Parcelable>("values")
                // A missing list or a size mismatch, such as two keys and one value, throws
                // instead of restoring partial state.
                if (!(parcelableArrayList == null || parcelableArrayList2 == null || parcelableArrayList.size != parcelableArrayList2.size)) {
                    val map2 = LinkedHashMap<String, Any?>()
                    val size = parcelableArrayList.size
                    var i = 0
                    while (i < size) {
                        map2[parcelableArrayList[i] as String] = parcelableArrayList2[i]
                        i++
                    }
                    SavedStateHandle(map2)
                } else {
                    throw IllegalStateException("Invalid bundle passed as restored state".toString())
                }
            }
        }

        @JvmStatic
        public final fun createForOwner(owner: s1.f_2): s1.e_2 {
            return s1.e_2(owner)
        }

        @JvmStatic
        public final fun getInstance(): s5.n_2 {
            // The instance is created on the first call and stored in the static F, so later calls
            // return that same instance.
            if (s5.n_2.F == null) {
                s5.n_2.F = s5.n_2()
            }
            val instance = s5.n_2.F
            return instance!!
        }

        @JvmStatic
        public final fun getTriggerName(tableName: String, triggerType: String): String {
            // For example, table users with type INSERT gives
            // room_table_modification_trigger_users_INSERT wrapped in backquotes.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + '`'
        }
    }

}
