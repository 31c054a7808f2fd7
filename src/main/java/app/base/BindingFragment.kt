package app.base

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model2.BlockingMessage
import app.model2.TextResource
import app.model2.SpotMessage
import app.model2.SelectEnumRequest
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.WooSportsApplication
import com.zalbevio.woo.feature.component.ToolbarView
import java.text.NumberFormat
import kotlin.reflect.KClass
import timber.log.Timber
import permissions.DistanceUnit
import permissions.MetricUnits

import com.zalbevio.woo.BR
abstract class BindingFragment<DB : ViewDataBinding, VM : ViewModel> : Fragment(), ImagePickerHost {
  lateinit var binding: DB
  open val viewModel: VM by lazy { ViewModelProvider(this)[getViewModelClass().java] }

  val dependencies: DistanceUnit?
    get() = context?.run {
      when (val app = applicationContext) {
        is WooSportsApplication -> app.config.createUnitConverter()
        else -> MetricUnits()
      }
    }

  final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
    binding.setVariable(BR.viewModel, viewModel)
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Observe the view model's messages, toasts and dialogs
    if (!isObservationDisabled()) {
      (viewModel as? BaseViewModel)?.run {
        messages.observe(viewLifecycleOwner) { message ->
          handleMessage(message)
        }
        toasts.observe(viewLifecycleOwner) { event ->
          handleViewEvent(event)
        }
        dialogs.observe(viewLifecycleOwner) { event ->
          handleViewEvent(event)
        }
      }
    }

    onViewSetup(savedInstanceState)
    onAfterViewSetup()
    onViewCreated(savedInstanceState)
    observeViewModel()

    // If it's enabled in the arguments, override the behavior of the toolbar back-button
    if (arguments?.getBoolean("container_back_enabled") == true) {
      (activity?.findViewById<ToolbarView>(R.id.toolbar) as? ToolbarView)?.setOnBackPressed {
        activity?.onBackPressed()
      }
    }
  }

  /**
   * Called from onViewCreated after onViewSetup
   */
  @UiThread
  open fun onAfterViewSetup() {}

  /**
   * Called from onViewCreated with the saved state
   */
  @UiThread
  open fun onViewSetup(savedInstanceState: Bundle?) {}

  final override fun createLauncher(message: BlockingMessage): AlertDialog {
    return showBlockingMessage(this, message)
  }

  override fun getHostContext(): android.content.Context = requireContext()

  fun showProgressDialog(
    title: TextResource,
    message: TextResource,
    progress: Int,
    progressDialog: ProgressDialog?
  ): ProgressDialog? = context?.run {
    val dialog = progressDialog ?: ProgressDialog(this@run)
    dialog.apply {
      setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
      setProgressNumberFormat(null)
      setProgressPercentFormat(NumberFormat.getPercentInstance())
      isIndeterminate = false
      setTitle(title.resolve(this@run))
      setMessage(message.resolve(this@run))
      setCancelable(false)
      setProgress(progress)
      max = 100
      Timber.d("Progress: $progress / 100")

      show()
    }
  }

  open fun isObservationDisabled(): Boolean = false

  /** View hooks of the screens that name them so: set up the views, then observe the view model. */
  open fun onViewCreated(savedInstanceState: Bundle?) {}

  open fun observeViewModel() {}

  /** Called each time the fragment shows again. */
  open fun onScreenVisible() {}

  override fun onResume() {
    super.onResume()
    onScreenVisible()
  }

  /** The screen's toolbar, if its activity has one. */
  val toolbar: ToolbarView?
    get() = activity?.findViewById(R.id.toolbar)

  /** Shows a message of the view model on the fragment's root view. */
  fun showMessage(message: Any?) = handleMessage(message)

  /** Shows a message of the view model on the fragment's root view. */
  fun handleMessage(message: Any?) {
    ViewEventLambda(this, 0).invoke(message)
  }

  /** Shows an event of the view model: a message, a dialog, or a choice among an enum's values. */
  fun handleViewEvent(event: Any?) {
    when (event) {
      is SpotMessage -> handleMessage(event)
      is BlockingMessage -> ViewEventLambda(this, 1).invoke(event)
      is SelectEnumRequest -> ViewEventLambda(this, 2).invoke(event)
    }
  }

  abstract fun getViewModelClass(): KClass<VM>

  @LayoutRes abstract fun getLayoutId(): Int
}
