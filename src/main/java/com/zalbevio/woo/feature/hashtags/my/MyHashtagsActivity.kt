/*
 * Shows a list of hashtags and lets the user add or delete entries, with every change going
 * through MyHashtagsViewModel. The activity observes the view model's hashtag LiveData and pushes
 * each new list into MyHashtagsAdapter, which reports clicks and delete requests back through its
 * Listener interface. Adding opens SelectHashtagActivity under request code 1006, and the chosen
 * hashtag comes back through onActivityResult. Deleting asks for confirmation in a dialog first.
 */
package com.zalbevio.woo.feature.hashtags.my

import android.content.Intent
import android.os.Bundle
import app.core.shared.databinding.ActivityHashtagsBinding
import app.model2.DialogConfig
import app.core.shared.domain.model.Hashtag
import app.model2.StringMessage
import app.model2.DialogButton
import app.core.shared.domain.model.action.ToolbarItem
import app.base.BaseActivity
import app.core.shared.ui.hashtags.list.MyHashtagsAdapter
import app.core.shared.ui.hashtags.viewmodel.MyHashtagsViewModel
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagActivity
import kotlin.reflect.KClass

class MyHashtagsActivity : BaseActivity<ActivityHashtagsBinding, MyHashtagsViewModel>(), MyHashtagsAdapter.Listener {

    private val adapter = MyHashtagsAdapter(this)
    /**
     * The toolbar item launches the hashtag selector and is attached to the toolbar in setupViews.
     */
    private val addAction = ToolbarItem(R.drawable.ic_add, StringMessage(R.string.quiver_add_title)) {
        openHashtagSelector(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_hashtags

    override fun getViewModelClass(): KClass<MyHashtagsViewModel> = MyHashtagsViewModel::class

    override fun observeData(savedInstanceState: Bundle?) {
        getViewModel().getHashtags().observe(this) {
            adapter.setItems(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only results under 1006, the request code used in openHashtagSelector, are handled.
            // A null intent or a missing "result_hashtag" extra adds nothing.
            1006 -> {
                data?.getParcelableExtra<Hashtag>("result_hashtag")?.let {
                    getViewModel().addHashtag(it)
                }
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getBinding().toolbar.setTitle(R.string.my_hashtags_title)
        getToolbarView()?.addItem(ToolbarView.Position.FIRST, addAction)
        getBinding().recyclerView.adapter = adapter
        getBinding().refreshLayout.setOnRefreshListener {
            // The spinner is cleared at once rather than when the reload finishes; the updated
            // list arrives later through the observer in observeData.
            getBinding().refreshLayout.isRefreshing = false
            getViewModel().refresh()
        }
    }

    override fun onItemClick(hashtag: Hashtag?) {
    }

    /**
     * Returns true when a dialog was shown and false for a null hashtag. The hashtag is deleted
     * only if the secondary delete button is pressed, while the primary cancel button runs
     * NoOpAction.
     */
    override fun confirmDelete(hashtag: Hashtag?): Boolean {
        val config = hashtag?.let {
            DialogConfig(
                    title = StringMessage(R.string.my_hashtags_delete_hashtag_title),
                    description = StringMessage(R.string.my_hashtags_delete_hashtag_description),
                    cancellable = true,
                    primaryButton = DialogButton(R.string.general_cancel, NoOpAction),
                    secondaryButton = DialogButton(R.string.general_delete) {
                        getViewModel().deleteHashtag(it)
                    }
            )
        }

        return if (config != null) {
            showDialog(config)
            true
        } else {
            false
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    fun openHashtagSelector(activity: MyHashtagsActivity) {
        val intent = Intent(activity, SelectHashtagActivity::class.java).apply {
            putExtra("search_focus_direct", true)
            putExtra("search_is_add", true)
        }
        activity.startActivityForResult(intent, 1006)
    }
}
