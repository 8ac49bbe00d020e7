/*
 * Shows a bottom sheet that lists bet slip groups in a grid and passes taps on to the bet slip and
 * a presenter. Hilt injects the presenter factory and the bet slip. onCreate builds the presenter
 * with this fragment as its callback. The presenter then reports back through onCancel or
 * onConfirm, and both of these close the sheet.
 */
package gr.valdelor.sportsbook.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.adapters.betslip.BetSlipGroupAdapter
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.BetslipCallback
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangeBottomSheetPresenter
import gr.valdelor.sportsbook.presenters.GroupChangeInvoker
import javax.inject.Inject

@AndroidEntryPoint
class BetSlipGroupChangeBottomSheetDialogFragment : Hilt_BetSlipGroupChangeBottomSheetDialogFragment(), BetslipCallback {

    @Inject
    lateinit var presenterFactory: BetSlipGroupChangeBottomSheetPresenter.Factory

    lateinit var presenter: BetSlipGroupChangeBottomSheetPresenter

    @Inject
    lateinit var betslip: BetSlip

    /**
     * Built lazily on first read, which happens in onViewCreated when groups.size is read for the
     * grid span.
     */
    private val groups: ArrayList<Int> by lazy(BetSlipGroupsProvider(this))

    /**
     * Cancel from the presenter resets the bet slip state before closing. dismissAllowingStateLoss
     * lets the close go through even after the fragment's state has been saved.
     */
    override fun onCancel() {
        betslip.refreshBetslipState(false)
        dismissAllowingStateLoss()
    }

    override fun onConfirm() {
        dismissAllowingStateLoss()
    }

    /**
     * A system cancel, such as a back press or a tap outside the sheet, also calls
     * refreshBetslipState(false), so both cancel paths leave the bet slip the same way.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        betslip.refreshBetslipState(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which passes presenter to GroupChangeInvoker;
        // reading the lateinit before this point would throw.
        presenter = presenterFactory.create(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_betslip_change_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val groupRv = view.findViewById<RecyclerView>(R.id.betslip_change_group_recycler)
        // Counts 1 to 4 and 6 get four columns, and any other count gets five. For example, 6
        // groups fill rows of 4 and 2, while 5 groups fit in one row of 5.
        groupRv.layoutManager = GridLayoutManager(
            groupRv.context, when (groups.size) {
                1, 2, 3, 4, 6 -> 4
                else -> 5
            }
        )
        groupRv.adapter =
            BetSlipGroupAdapter(
                groups = groups,
                onDefaultClick = GroupChangeInvoker(betslip, presenter),
                onSelectedClick = FragmentActionFunction4(this, 0)
            )

        view.findViewById<TextView>(R.id.bottom_sheet_header_title_text).text =
            getString(R.string.betslip___drawer_superkombi_group_change_title)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
