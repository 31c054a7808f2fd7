package app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model2.BlockingMessage
import app.model2.SpotMessage
import com.zalbevio.woo.BR
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ToolbarView
import kotlin.reflect.KClass

/**
 * The base of every screen: onCreate binds the screen's layout through data binding, gets the view
 * model from the activity's view model factory, hands it to the binding, shows the view model's
 * messages and dialogs, then calls the view hooks and the observation hooks.
 *
 * Screens name their layout, their view model class and their hooks in several ways; each name has an
 * open member here, and a screen overrides the ones it uses.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: B

    open val viewModel: VM by lazy { ViewModelProvider(this)[resolveViewModelClass().java] }

    /** The binding as a plain ViewDataBinding. */
    val decorate: ViewDataBinding
        get() = binding

    fun requireBinding(): B = binding

    /** The screen's toolbar, if its layout has one. */
    open val toolbar: ToolbarView?
        get() = findViewById(R.id.toolbar)

    val toolbarView: ToolbarView?
        get() = toolbar

    @LayoutRes
    open fun getLayoutId(): Int = 0

    @get:LayoutRes
    open val layoutResId: Int
        get() = 0

    @LayoutRes
    open fun layoutResId(): Int = 0

    @LayoutRes
    open fun layoutId(): Int = 0

    @LayoutRes
    open fun layoutRes(): Int = 0

    @get:LayoutRes
    open val layoutRes: Int
        get() = 0

    @LayoutRes
    open fun getLayoutResource(): Int = 0

    /** The view model class under whichever name the screen gives it (the app's lifecycle observers read this one). */
    open fun getViewModelClass(): KClass<VM>? = viewModelClass() ?: getVmClass() ?: viewModelType ?: viewModelProvider

    open fun viewModelClass(): KClass<VM>? = null

    open fun getVmClass(): KClass<VM>? = null

    open val viewModelType: KClass<VM>?
        get() = null

    open val viewModelProvider: KClass<VM>?
        get() = null

    /** View hooks, called in this order once the binding and the view model are set. */
    open fun initViews(savedInstanceState: Bundle?) {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun setupView(savedInstanceState: Bundle?) {}

    open fun onInitView(savedInstanceState: Bundle?) {}

    open fun onInitViews(savedInstanceState: Bundle?) {}

    open fun onCreated(savedInstanceState: Bundle?) {}

    /** Observation hooks, called after the view hooks. */
    open fun initObservers(savedInstanceState: Bundle?) {}

    open fun setupObservers(savedInstanceState: Bundle?) {}

    open fun observeData(savedInstanceState: Bundle?) {}

    open fun observeViewModel(savedInstanceState: Bundle?) {}

    open fun observeViewModel() {}

    open fun observeData() {}

    open fun observeState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, resolveLayoutId())
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = this
        (viewModel as? BaseViewModel)?.run {
            messages.observe(this@BaseActivity) { message ->
                (message as? SpotMessage)?.show(binding.root)
                (message as? BlockingMessage)?.let { showBlockingMessage(this@BaseActivity, it) }
            }
            dialogs.observe(this@BaseActivity) { message ->
                (message as? BlockingMessage)?.let { showBlockingMessage(this@BaseActivity, it) }
            }
        }
        initViews(savedInstanceState)
        setupViews(savedInstanceState)
        setupView(savedInstanceState)
        onInitView(savedInstanceState)
        onInitViews(savedInstanceState)
        onCreated(savedInstanceState)
        initObservers(savedInstanceState)
        setupObservers(savedInstanceState)
        observeData(savedInstanceState)
        observeViewModel(savedInstanceState)
        observeViewModel()
        observeData()
        observeState()
    }

    @LayoutRes
    fun resolveLayoutId(): Int =
        listOf(getLayoutId(), layoutResId, layoutResId(), layoutId(), layoutRes(), layoutRes, getLayoutResource())
            .firstOrNull { it != 0 } ?: throw IllegalStateException("${javaClass.name} names no layout")

    fun resolveViewModelClass(): KClass<VM> =
        getViewModelClass()
            ?: throw IllegalStateException("${javaClass.name} names no view model class")
}
