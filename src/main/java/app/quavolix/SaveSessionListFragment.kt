/*
 * Shows draft and Garmin sessions in a recycler list, driven by the list view model. Its observers
 * feed the adapter, send non-premium users to the market screen and react to Garmin status
 * changes. A toolbar action that reflects that status is installed at view setup. The Garmin
 * Connect screen answers in onActivityResult, which enables Garmin and refreshes on success.
 */
package app.quavolix

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import achievement.ui.MultiTypeAdapter
import app.binding.RecyclerListBinding
import app.dialogs.DialogListener
import app.dialogs.SessionHost
import app.dialogs.SheetController
import app.livedata.liveDataOf
import app.loading.LoadingDialog
import app.model2.TextResource
import app.model.DraftSession
import app.model.GarminActivity
import app.session.state.DraftState
import app.session.state.GarminState
import app.sensor.SheetActionHandler
import app.sheet.SheetItem
import app.ui.holder.OrderSlot
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel
import java.lang.ref.WeakReference

class SaveSessionListFragment :
    BaseHiltFragment<RecyclerListBinding, ListSessionsViewModel>(),
    SessionClickHandler, SessionHost, DialogListener {

    /**
     * Exposed as plain Java fields, like the two below, so they are read without getters.
     */
    @JvmField
    var dialogFragment: SheetController? = null

    @JvmField
    var loadingDialog: LoadingDialog? = null

    @JvmField
    val sessionAdapter = MultiTypeAdapter(this)

    override fun getLayoutId() = R.layout.fragment_save_list

    override fun getViewModelClass() = ListSessionsViewModel::class

    override fun getTitleRes() = R.string.drafts_title

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // Added before the adapter is set, so it reads the Garmin status current at this point.
        addGarminAction()

        binding.recyclerView.adapter = sessionAdapter
    }

    override fun observeViewModel() {
        liveDataOf(viewModel.uiState).observe(
            viewLifecycleOwner,
            Observer {
                // Each emission replaces the list and replays the layout and view animations.
                sessionAdapter.submitList(it)

                binding.recyclerView.scheduleLayoutAnimation()

                binding.root.startViewAnimation()
            })

        viewModel.isPremium.observe(viewLifecycleOwner, Observer {
            // A false value leaves for the market screen and finishes the host activity.
            if (!it) {
                startActivity(Intent(activity, MarketActivity::class.java))

                activity?.finish()
            }
        })

        viewModel.garminStatus.observe(viewLifecycleOwner, Observer { ListObserver(this, 2).invoke(it) })
    }

    fun addGarminAction() {
        val weakRef = WeakReference(this)

        // Only true picks the active badge; false and null both show the inactive one.
        val dr = when (viewModel.garminStatus.value) {
            true -> R.drawable.logo_garmin_badge_active
            else -> R.drawable.logo_garmin_badge_inactive
        }

        val text = TextResource(R.string.drafts_action_garmin)

        // The weak reference keeps the handler from holding the fragment strongly.
        val clickHandler = SheetActionHandler(2, weakRef)

        val option =
            SheetItem(dr, null, text, clickHandler)

        (activity as? SaveSessionsActivity)?.toolbar?.putAction(OrderSlot.FIRST, option)
    }

    /** Puts the Garmin action again, its badge matching the current status. */
    fun refresh() = addGarminAction()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1016 is the Garmin Connect screen request, 1052 its result code.
        when (requestCode) {
            1016 -> {
                when (resultCode == 1052) {
                    true -> {
                        // A missing extra reads false and null data gives null, so neither case
                        // enables Garmin.
                        val success = data?.getBooleanExtra("result_success", false)

                        if (success == true) {
                            // Same order as the status check: persist, publish, then refresh.
                            viewModel.garminRepository.setGarminEnabled(true)

                            viewModel.garminStatus.setValue(true)

                            viewModel.launchGarminRefresh()
                        }
                    }
                    false -> {}
                }
            }
        }
    }

    /**
     * Wraps the draft in a state for the host's details view; nothing happens when the host is
     * another activity.
     */
    override fun onDraftClick(draft: DraftSession) {
        (activity as? SaveSessionsActivity)?.viewModel?.showSaveDetails(DraftState(draft))
    }

    override fun onGarminClick(garmin: GarminActivity) {
        (activity as? SaveSessionsActivity)?.viewModel?.showSaveDetails(GarminState(garmin))
    }

    companion object {

        const val defaultFlag = 0
    }
}
