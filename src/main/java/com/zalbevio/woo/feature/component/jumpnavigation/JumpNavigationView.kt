/*
 * Drives a horizontal, snapping list of jumps in which the item derived from the scroll offset
 * counts as selected. Side padding of half the screen width minus half an item lets the first and
 * last items reach the middle. Scroll updates divide the horizontal offset by a fixed item width,
 * and taps use the same division to find the item to scroll to. A change highlights the new holder
 * and forwards its model. A pending flag, set by setSelected(item), holds back changes until the
 * requested item is reached.
 */
package com.zalbevio.woo.feature.component.jumpnavigation

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.RecyclerBinding3 as ViewJumpNavigationBinding
import app.sydarel.JumpsDetailFragment
import ui.jumpnav.JumpNavigationViewHolder as JumpHolder
import ui.jumpnav.JumpNavigationAdapter
import ui.jumpnav.JumpNavigationScrollListener as JumpScrollListener
import jumps.JumpSelectionListener
import app.model2.AirListItem
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import timber.log.Timber
import units.dpToPx

class JumpNavigationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  private val binding: ViewJumpNavigationBinding
  private val adapter = JumpNavigationAdapter()

  private var screenWidth: Int = 0
  private var density: Float = 0f
  /**
   * Stays true from setSelected(item) until onScrollUpdate finds the holder whose model equals
   * selected.
   */
  private var pendingInitialScroll = false
  private var currentHolder: JumpHolder? = null

  var selected: AirListItem? = null
    private set

  private var listener: JumpSelectionListener? = null

  init {
    binding = DataBindingUtil.inflate<ViewJumpNavigationBinding>(
      LayoutInflater.from(context),
      R.layout.view_jump_navigation,
      this,
      true
    )
    val wm = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    wm.defaultDisplay.getSize(size)
    screenWidth = size.x
    val metrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(metrics)
    density = metrics.density
    binding.recyclerView.adapter = adapter

    val padding = getFillPadding().toInt()
    binding.recyclerView.setPadding(
      padding,
      binding.recyclerView.paddingTop,
      padding,
      binding.recyclerView.paddingBottom
    )

    // Posted so that the list height is read after the constructor returns, when layout has had a
    // chance to run.
    post { setupControls() }
  }

  fun setJumps(items: List<AirListItem>) {
    post { adapter.setItems(items) }
    postDelayed({ binding.root.isHapticFeedbackEnabled = true }, 750)
  }

  fun setListener(listener: JumpSelectionListener) {
    this.listener = listener
  }

  /**
   * Scrolls the list to the given position
   */
  fun setSelected(position: Int) {
    Timber.Forest.d("              setSelected :: position $position")
    binding.recyclerView.scrollToPosition(position)
  }

  /**
   * Set the current item selected in the list
   */
  fun setSelected(item: AirListItem?) {
    pendingInitialScroll = true
    selected = item
    val position = adapter.indexOf(item)
    Timber.Forest.d("              setSelected :: air ${position} | ${item?.index}")
    // If the item is missing, one retry runs after 100 ms. If it is still missing then, nothing
    // scrolls and pendingInitialScroll stays true.
    if (position == null) {
      // The item is not in the adapter yet, try again shortly
      binding.recyclerView.postDelayed({
        adapter.indexOf(item)?.let { retryPosition ->
          binding.recyclerView.scrollToPosition(retryPosition)
          binding.recyclerView.post { onScrollUpdate() }
        }
      }, 100)
    } else {
      binding.recyclerView.scrollToPosition(position)
    }
  }

  /**
   * One item's width in pixels. At density 3 it is 18 × 3 = 54 px, and at density 2.625 the result
   * 47.25 rounds up to 48 px.
   */
  private fun getSingleItemWidth(): Int {
    val factor = 18 * density
    return ceil(factor).roundToInt()
  }

  /**
   * On a 1080 px screen with 54 px items this gives (1080 − 54) / 2 = 513 px per side, which puts
   * item 0 in the middle at offset 0.
   */
  private fun getFillPadding(): Float {
    return (screenWidth.toFloat() - getSingleItemWidth()) / 2
  }

  private fun setupControls() {
    val listHeight = binding.recyclerView.height
    val ROW_MARGIN = 4.dpToPx()
    // The adapter gets the list height minus a 4dp margin. While the height is still 0,
    // viewportHeight is left unset.
    val maxHeight = listHeight - ROW_MARGIN
    if (listHeight == 0) {
      Timber.Forest.e("RecyclerView height is 0! This will cause issues when rendering the bars")
    } else {
      adapter.viewportHeight = maxHeight
    }

    Timber.Forest.d("              setupControls() ::")

    // This flag is shared with the scroll listener, and each tap sets it just before a smooth
    // scroll starts.
    val skipScrollCheck = Ref.BooleanRef()
    val helper = LinearSnapHelper()
    helper.attachToRecyclerView(binding.recyclerView)
    binding.recyclerView.addOnScrollListener(
      JumpScrollListener(
        skipScrollCheck,
        this
      )
    )
    var x = 0f
    var y = 0f
    // A tap without much movement scrolls to the tapped item
    binding.recyclerView.setOnTouchListener { _, event ->
      if (event.actionMasked == MotionEvent.ACTION_DOWN) {
        x = event.x
        y = event.y
      } else if (event.actionMasked == MotionEvent.ACTION_UP) {
        val distanceX = abs(x - event.x)
        val distanceY = abs(y - event.y)
        // Counts as a tap only when press and release lie within 50 px of each other on both axes.
        if (!(distanceX > 50f) && !(distanceY > 50f)) {
          // With 513 px padding, 54 px items and offset 0, a tap at x = 600 gives tapX = 87, so at
          // = 1. Because % keeps the sign of tapX, any tapX above −54 maps to 0.
          val tapX = event.x - getFillPadding() + binding.recyclerView.computeHorizontalScrollOffset()
          val W = getSingleItemWidth().toFloat()
          val at = floor((tapX - tapX % W) / W).toInt()
          skipScrollCheck.element = true
          if (at < 0) {
            Timber.Forest.d("No item to navigate to, ignoring")
          } else {
            binding.recyclerView.smoothScrollToPosition(at)
          }
        }
      }
      // This view's onTouchEvent result becomes the listener's result, which decides whether the
      // list also handles the event itself.
      onTouchEvent(event)
    }
  }

  /** The scroll listener's name for [onScrollUpdate]. */
  fun onScrollUpdate2() = onScrollUpdate()

  fun onScrollUpdate() {
    val scrollX = binding.recyclerView.computeHorizontalScrollOffset().toFloat()
    val W = getSingleItemWidth().toFloat()
    // For example, offset 162 with 54 px items gives index 3. The holder is null if that position
    // is not laid out.
    val at = floor((scrollX - scrollX % W) / W).toInt()
    val newSelectedHolder = binding.recyclerView.findViewHolderForAdapterPosition(at) as? JumpHolder
    // While pending, only the holder whose model equals selected gets highlighted, and that ends
    // the pending state. Any other position is ignored.
    if (pendingInitialScroll) {
      if (selected == newSelectedHolder?.binding?.model) {
        Timber.Forest.d("              onScrollUpdate() :: Selected initial: $at | ${newSelectedHolder?.binding?.model?.index}")
        newSelectedHolder?.setSelected(true)
        currentHolder = newSelectedHolder
        pendingInitialScroll = false
      } else {
        Timber.Forest.d("              onScrollUpdate() :: Ignoring (is not initial): $at | ${newSelectedHolder?.binding?.model?.index} | selected=${selected?.index}")
      }
    } else {
      // Only a laid-out holder different from the current one counts as a change. Haptic feedback
      // fires only when there was a previous holder.
      if (newSelectedHolder != null && currentHolder != newSelectedHolder) {
        currentHolder?.setSelected(false)
        newSelectedHolder.setSelected(true)
        if (currentHolder != null) binding.root.performHapticFeedback(1)

        Timber.Forest.d("              onScrollUpdate() :: Setting new: $at | ${newSelectedHolder.binding.model?.index}")

        listener?.let {
          (it as JumpsDetailFragment)
            .viewModelDelegate
            .value
            .selectJump(newSelectedHolder.binding.model)
        }

        selected = newSelectedHolder.binding.model
        currentHolder = newSelectedHolder
      } else {
        Timber.Forest.d("              onScrollUpdate() :: else: $at | ${newSelectedHolder?.binding?.model?.index}")
      }
    }
  }

  companion object {

    private const val DEFAULT_POSITION = 0
  }
}
