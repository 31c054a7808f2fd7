package popup

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.feature.editprofile.EditProfileActivity

/**
 * A choice in a popup menu of a screen ([host]), by [kind]; the profile form's gender menu (8) sets the profile's gender
 * to the one of [entries] at the chosen item's id.
 */
class MenuItemHandler(val kind: Int, val host: Any, val entries: List<*>) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val model = (host as EditProfileActivity).viewModel
        val gender = entries[item.itemId] as Gender
        model.profileState.value = model.profileState.value?.copy(details = model.getCurrentProfile().copy(gender = gender))
        return true
    }
}
