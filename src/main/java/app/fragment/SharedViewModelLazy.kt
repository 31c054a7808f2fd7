package app.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * The view model of [viewModelClass] that belongs to another owner (a parent fragment or the
 * activity), shared with the fragment that holds this delegate. [attach] names the owner; [value]
 * reads the view model from that owner's store.
 */
class SharedViewModelLazy<VM : ViewModel>(private val viewModelClass: KClass<VM>) : Lazy<VM> {
    private var owner: ViewModelStoreOwner? = null
    private var cached: VM? = null

    fun attach(owner: ViewModelStoreOwner) {
        this.owner = owner
        cached = null
    }

    override val value: VM
        get() = cached ?: ViewModelProvider(checkNotNull(owner) { "attach() has not been called" })[viewModelClass.java]
            .also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
