/*
 * A bottom sheet dialog that lists upcoming filters in a vertical RecyclerView. Taps on the top
 * bar or the spacer view dismiss it. The dialog from the superclass gets a show listener bound to
 * this fragment. onViewCreated then binds the inflated views, sets the subtitle from filterState
 * and attaches an adapter that forwards selections to the listener passed to the constructor.
 */
package gr.valdelor.sportsbook.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.fragments.BottomSheetShowListener2
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import gr.valdelor.sportsbook.adapters.LeaguePickerAdapter
import gr.valdelor.sportsbook.adapters.UpcomingFiltersAdapter
import gr.valdelor.sportsbook.viewModels.UpcomingFilterBottomDrawerUIModel
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel

class UpcomingFiltersBottomSheetDialogFragment(
    onFilterSelectedListener: UpcomingFilterSelectedAction
) : Hilt_UpcomingFiltersBottomSheetDialogFragment(),
    LeaguePickerAdapter.Listener {

    /**
     * These lateinit views are assigned only in onViewCreated, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var topBarLinearLayout: LinearLayout
    private lateinit var spaceView: View
    /**
     * The subtitle resource id is read from this model, which starts with its default values.
     */
    private var filterState: UpcomingFilterBottomDrawerUIModel = UpcomingFilterBottomDrawerUIModel()

    /**
     * The viewModels() delegate scopes this view model to this fragment rather than to its parent.
     */
    private val viewModel: UpcomingFragmentViewModel by viewModels()
    /**
     * The adapter is built once, on first access, and keeps the constructor's listener. Later view
     * recreations reuse the same instance.
     */
    private val filtersAdapter by lazy { UpcomingFiltersAdapter(this, onFilterSelectedListener) }

    /**
     * The cast throws ClassCastException if the superclass returns a Dialog that is not a
     * BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(BottomSheetShowListener2(this@UpcomingFiltersBottomSheetDialogFragment))
    } as BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_upcoming_filters_picker_dropdown, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainContainer: ViewGroup = view.findViewById(R.id.cl_bottom_sheet_container)
        recyclerView = view.findViewById(R.id.rv_filters)
        topBarLinearLayout = view.findViewById(R.id.ll_topbar)
        spaceView = view.findViewById(R.id.v_space)
        val bottomSheetSubtitleTextView: TextView = view.findViewById(R.id.tv_bottom_sheet_subtitle)

        // The subtitle is null when the fragment has no context.
        bottomSheetSubtitleTextView.text = context?.getText(filterState.drawerSubtitleResId)
        topBarLinearLayout.setOnClickListener { this.dismiss() }
        spaceView.setOnClickListener { this.dismiss() }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = filtersAdapter
    }
}
