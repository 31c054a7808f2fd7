/*
 * Shows info pages in a ViewPager2 with a dot indicator, built from one of two intent extras. A
 * GameType2 under "info_screen" fills the pager with its pages. Otherwise a WooMessage under
 * "woo_message" becomes a single page that carries its title. With neither extra, the screen
 * closes. For six game types, tapping the toolbar title opens a SelectEnumDialog; choosing a
 * GameType2 there reaches onItemClick, which shows that screen and dismisses the dialog through
 * closeListener. Every change clears and refills the one shared adapter.
 */
package com.zalbevio.woo.feature.info

import app.screens.binding
import android.os.Bundle
import android.os.Parcelable
import com.zalbevio.woo.R
import app.binding.DotsPagerBinding
import extensions.setVisible
import info.InfoActivityAction
import infopages.GameType2
import infopages.InfoScreenAdapter
import app.model2.ListItemModel
import app.model2.WooMessage
import select.ui.ItemClickCallback
import select.ui.SelectEnumDialog
import app.sheet.BaseSheetItem
import app.sheet.SheetItem
import timber.log.Timber
import app.ui.holder.OrderSlot
import app.woo.base.WooBaseActivity

class InfoActivity : WooBaseActivity<DotsPagerBinding, InfoViewModel>(), ItemClickCallback {
    /**
     * This holds the most recently opened title dialog so onItemClick can dismiss it.
     */
    var closeListener: SelectEnumDialog? = null
    private val adapter = InfoScreenAdapter(0)

    private val backAction by lazy { BaseSheetItem(R.string.general_cancel) { } }
    private val menuAction by lazy { SheetItem(R.drawable.ic_menu, InfoActivityAction(this)) }

    override val layoutResId get() = R.layout.activity_info

    override fun getViewModelClass() = InfoViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        toolbarView?.reset()
        toolbarView?.putAction(OrderSlot.FIRST, menuAction)

        // When both extras are present, the info screen takes precedence over the message.
        val infoPage = intent.getSerializableExtra("info_screen") as? GameType2
        val wooMessage = intent.getParcelableExtra<Parcelable>("woo_message") as? WooMessage

        when {
            infoPage != null -> showInfoScreen(infoPage)
            wooMessage != null -> {
                if (wooMessage.title != null) {
                    toolbarView?.setTitle(wooMessage.title!!)
                }

                binding<DotsPagerBinding>().viewPager.adapter = adapter
                // A single message page needs no page dots, so they are hidden.
                binding<DotsPagerBinding>().dotsIndicator.setVisible(false)
                binding<DotsPagerBinding>().dotsIndicator.setViewPager2(binding<DotsPagerBinding>().viewPager)

                // Items are cleared first so that pages from earlier content do not remain.
                adapter.items.clear()
                adapter.items.add(wooMessage)
                adapter.notifyDataSetChanged()
            }
            else -> {
                Timber.w("Opened info screen without data, closing.")
                finish()
            }
        }
    }

    override fun onItemClick(item: ListItemModel?) {
        if (item is GameType2) {
            showInfoScreen(item)
            // The dialog is dismissed only after the new screen is shown, and only when the
            // clicked item is a GameType2.
            closeListener?.dismiss()
        }
    }

    fun showInfoScreen(pages: GameType2) {
        toolbarView?.setTitle(pages.title)

        when (pages) {
            GameType2.GAME_TYPE_BIG_AIR,
            GameType2.GAME_TYPE_BIG_AIR_ANALYTICS,
            GameType2.GAME_TYPE_BIG_AIR_ANALYTICS_PLUS,
            GameType2.GAME_TYPE_FREESTYLE,
            GameType2.GAME_TYPE_FREERIDE,
            GameType2.GAME_TYPE_FREERIDE_PLUS -> {
                // Only these game types make the title open the selection dialog.
                toolbarView?.setTitleClickListener {
                    closeListener = SelectEnumDialog(this).apply { show() }
                }
            }
            else -> {}
        }

        binding<DotsPagerBinding>().viewPager.adapter = adapter
        // Dots appear only when there are at least two pages. For example, three pages show dots
        // and one page hides them.
        binding<DotsPagerBinding>().dotsIndicator.setVisible(pages.pages.size > 1)
        binding<DotsPagerBinding>().dotsIndicator.setViewPager2(binding<DotsPagerBinding>().viewPager)
        adapter.items.clear()
        adapter.items.addAll(pages.pages)
        adapter.notifyDataSetChanged()
    }
}
