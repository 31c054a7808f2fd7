package app.jumps3

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.JumpsBaseBinding
import app.dialogs.JumpReportHost
import app.dialogs.SheetController
import app.model2.AirListItem
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel

/**
 * The jumps of the session as a list, grouped by run. A tap opens the jump's detail when the rider is premium; a long
 * press offers to report or delete the jump.
 */
class JumpsFragment : HiltJumpsFragment<JumpsBaseBinding, JumpsViewModel>(), JumpsListener, JumpReportHost {

    @JvmField
    val adapter = JumpsAdapter(this)

    /** The options sheet of the jump pressed last, as the report, delete and result handlers reach it. */
    @JvmField
    var jumpOptionsSheet: SheetController? = null

    @JvmField
    var dialog: SheetController? = null

    @JvmField
    var progressDialog: SheetController? = null

    /** The jumps screen's view model, shared with its activity and the jump detail. */
    override val viewModel: JumpsViewModel by lazy { ViewModelProvider(requireActivity())[JumpsViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.fragment_jumps_list

    override fun getViewModelClass() = JumpsViewModel::class

    override fun onViewSetup(savedInstanceState: Bundle?) {
        binding.jumpsList.layoutManager = LinearLayoutManager(requireContext())
        binding.jumpsList.adapter = adapter
    }

    override fun onAfterViewSetup() {
        viewModel.session.observe(viewLifecycleOwner, JumpsObserver(this, 0))
        viewModel.listItems.observe(viewLifecycleOwner, JumpsObserver(this, 1))
        viewModel.isPremium.observe(viewLifecycleOwner, JumpsObserver(this, 2))
        viewModel.chartState.observe(viewLifecycleOwner, JumpsObserver(this, 3))
        viewModel.sortState.observe(viewLifecycleOwner, JumpsObserver(this, 4))
    }

    override fun getHostContext(): Context = requireContext()

    override fun onJumpClick(jump: AirListItem?) = viewModel.selectJump(jump)

    fun onJumpLongClick(jump: AirListItem?) {
        val sheet = SheetController(requireContext(), layoutInflater, this, SheetController.JUMP)
        sheet.selection = jump
        jumpOptionsSheet = sheet
        dialog = sheet
        progressDialog = sheet
        sheet.show()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
