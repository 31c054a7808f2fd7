/*
 * Hosts a web page that renders a 3D scene and drives it from Kotlin by evaluating JavaScript
 * calls in its web view. Two state flows track page loading and model loading. They are exposed as
 * loading and sceneReady, merged into one flow that shows or hides the progress bar, and polled by
 * loadModel. loadModel waits for the page before it sends load, whereas setRotation sends its call
 * at once without checking either flag.
 */
package com.zalbevio.woo.feature.component.threedimensional

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.WebViewBinding2 as ViewThreeDimensionalBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import math.Quaternion
import app.model2.TextResource
import textutils.setTextOrHide
import timber.log.Timber
import viewscope.viewScope
import util.gone as beGone
import util.gone as beGoneIf
import app.webview.ConsoleLogClient
import app.webview.EvaluateJsCallback
import app.webview.JavascriptBridge
import webview.LoadingSource
import app.webview.WebViewErrorLogger

private const val DEFAULT_STYLE = 0

class ThreeDimensionalView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_STYLE), LoadingSource {

  /**
   * Inflating with attachToParent true adds the layout as this FrameLayout's child, so no separate
   * addView is needed.
   */
  private val binding: ViewThreeDimensionalBinding =
    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_three_dimensional, this, true)

  /** The binding of the scene's web view, as the jump detail reads it. */
  @JvmField
  val webViewBinding: ViewThreeDimensionalBinding = binding
  /**
   * The bridge receives this view as its LoadingSource alongside the web view it talks to.
   */
  private val bridge = JavascriptBridge(binding.webView, this)
  /**
   * Starts true, so loadModel waits and the progress bar shows until the page flag is cleared; the
   * model flag starts false.
   */
  private val isViewLoading = MutableStateFlow(true)
  private val isModelLoading = MutableStateFlow(false)

  /** Whether the scene's page is loading: set when the page is asked for, cleared when the scene is ready. */
  @JvmField
  val loading = isViewLoading

  /** Whether the board model is loading: from the scene being ready until the model is loaded. */
  @JvmField
  val sceneReady = isModelLoading
  /**
   * True while either flag is true: page done (false) with model loading (true) gives true, so the
   * bar stays up across both phases.
   */
  private val loadingState: Flow<Boolean> =
    combine(isViewLoading, isModelLoading) { viewLoading, modelLoading -> viewLoading || modelLoading }

  init {
    // Collects in the view's own scope and passes the negated flag to gone, so the progress bar
    // follows loadingState.
    viewScope(this).launch {
      getLoading().collect { isLoading -> binding.progressBar.beGone(!isLoading) }
    }

    binding.webView.apply {
      // JavaScript must be on for evaluateJavascript to run page functions; pages loaded from file
      // URLs may read other files but not content from other origins.
      settings.javaScriptEnabled = true
      settings.pluginState = WebSettings.PluginState.ON
      settings.allowFileAccess = true
      settings.allowContentAccess = true
      settings.allowFileAccessFromFileURLs = true
      settings.allowUniversalAccessFromFileURLs = false
      webViewClient = WebViewErrorLogger()
      webChromeClient = ConsoleLogClient()
    }

    binding.subtitleText.text = "Loading"
  }

  fun getLoading(): Flow<Boolean> {
    return loadingState
  }

  /**
   * A synchronous snapshot of the same condition loadingState emits, for callers that cannot
   * collect a flow.
   */
  private fun isBusy(): Boolean {
    return isViewLoading.value || isModelLoading.value
  }

  /**
   * beGone and beGoneIf are both util.gone, so a non-null message hides the web view and shows the
   * title, and null does the reverse; the progress bar is hidden only when a message arrives while
   * busy.
   */
  fun setMessage(message: TextResource?) {
    binding.apply {
      titleText.setTextOrHide(message)
      titleText.beGone(message == null)
      webView.beGoneIf(message != null)
      if (message != null && isBusy()) {
        progressBar.beGone(true)
      }
    }
  }

  suspend fun loadModel(quaternion: Quaternion, height: Float) {
    // Polls every 100 ms until the page flag clears; delay is cancellable, so cancelling the
    // caller ends the wait.
    while (isViewLoading.value) {
      Timber.Forest.d("Still loading view")
      delay(100)
    }
    // Arguments go in the order w, x, y, z, then height, the same order setRotation uses.
    bridge.webView.evaluateJavascript(
      "load(${quaternion.w}, ${quaternion.x}, ${quaternion.y}, ${quaternion.z}, $height)",
      EvaluateJsCallback(0)
    )
    // Also waits on the page flag, so this returns only once both flags are false; it has no
    // timeout of its own.
    while (isBusy()) {
      Timber.Forest.d("Still loading model")
      delay(500)
    }
  }

  fun setRotation(quaternion: Quaternion, height: Float) {
    // Shows the quaternion's string form under a Set: label, then sends the call without waiting
    // for either loading flag.
    binding.subtitleText.text = "Set:\n$quaternion"
    bridge.webView.evaluateJavascript(
      "setRotateAndHeight(${quaternion.w}, ${quaternion.x}, ${quaternion.y}, ${quaternion.z}, $height)",
      EvaluateJsCallback(1)
    )
  }
}
