/*
 * Shows a bottom sheet for one league of a pre-match event. It reads sport, league and event
 * identifiers from the fragment arguments, lists events through an EventPickerAdapter, and lets
 * the user open the whole league or close the sheet. onViewCreated builds the views and adapter
 * first and the presenter last, using this fragment, the activity-scoped
 * PreEventActionsViewModel's adapter and the view lifecycle scope. Picking an event row goes to
 * presenter.setEventMarket. onDestroyView reports the sheet as hidden through the presenter's use
 * case.
 */
package gr.valdelor.sportsbook.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.casino.gameplay.analytics.GamePlayAnalytics
import com.selrinix.sportsbook.sport.SportIcons
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.adapters.EventPickerAdapter
import gr.valdelor.sportsbook.betslip.ui.BottomSheetExpandListener
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.presenters.LeagueBottomSheetDialogPresenter
import gr.valdelor.sportsbook.viewModels.PreEventActionsViewModel
import javax.inject.Inject

@AndroidEntryPoint
class LeagueBottomSheetDialogFragment : Hilt_LeagueBottomSheetDialogFragment() {

    lateinit var sportsIconImageView: ImageView
    lateinit var leagueTextView: TextView
    lateinit var leagueHolder: View
    lateinit var progressBar: ProgressBar
    lateinit var recyclerView: RecyclerView
    lateinit var topBarLinearLayout: LinearLayout
    lateinit var spaceView: View

    /**
     * Assigned only at the end of onViewCreated; the adapter's click lambda and onDestroyView both
     * read it.
     */
    lateinit var presenter: LeagueBottomSheetDialogPresenter
    var adapter: EventPickerAdapter? = null

    @Inject
    lateinit var presenterFactory: LeagueBottomSheetDialogPresenter.Factory

    @Inject
    lateinit var dateFormatHelper: RelativeDateFormatter

    @Inject
    lateinit var leagueSelectionListener: SportsbookApi

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    lateinit var localConfiguration: TerritoryManager

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Scoped to the hosting activity, so its preEventActionsAdapter is the same instance other
     * fragments of that activity see.
     */
    val viewModel by activityViewModels<PreEventActionsViewModel>()

    /**
     * These five fields hold the argument values; any key missing from the arguments leaves the
     * field as an empty string.
     */
    var sportId: String = ""
    var leagueName: String = ""
    var leagueId: String = ""
    var eventId: String = ""
    var eventName: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Attached before the dialog is shown, so the listener runs each time the sheet
            // appears.
            setOnShowListener(BottomSheetExpandListener(this@LeagueBottomSheetDialogFragment))
        } as BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_league, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks the sheet with key "leagueBottomSheet" as no longer visible once its view is torn
        // down.
        presenter.useCase.setSheetVisible("leagueBottomSheet", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extras = arguments
        // arguments may be null, in which case every field below falls back to "".
        leagueName = extras?.getString("league_name") ?: ""
        eventId = extras?.getString("event_id") ?: ""
        sportId = extras?.getString("sport_id") ?: ""
        leagueId = extras?.getString("league_id") ?: ""
        eventName = extras?.getString("event_name") ?: ""
        // The selection lambda reads presenter only when a row is tapped, by which time the
        // assignment at the end of this method has run.
        adapter = EventPickerAdapter(
            eventSelectionListener = { event ->
                presenter.setEventMarket(event)
            },
            dateFormatter = dateFormatHelper,
            localConfiguration = localConfiguration,
            imageUtils = imageUtils
        )

        sportsIconImageView = view.findViewById(R.id.sport_icon_iv)
        // Looked up and cast only; the container is not used further
        val bottomSheetContainer: ViewGroup = view.findViewById(R.id.cl_bottom_sheet_container)
        leagueTextView = view.findViewById(R.id.league_tv)
        leagueHolder = view.findViewById(R.id.ll_league_holder)
        progressBar = view.findViewById(R.id.progressBar)
        recyclerView = view.findViewById(R.id.recyclerView)
        topBarLinearLayout = view.findViewById(R.id.ll_topbar)
        spaceView = view.findViewById(R.id.v_space)
        // Tapping the top bar or the empty space above the sheet both close it.
        topBarLinearLayout.setOnClickListener { dismiss() }

        spaceView.setOnClickListener { dismiss() }

        // Opens the full league with the ids and name read from the arguments above.
        leagueHolder.setOnClickListener {
            leagueSelectionListener.openLeague(
                sportId,
                leagueId,
                leagueName
            )
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        leagueTextView.text = leagueName

        // Logs one navigation event each time the view is created, labelled with the event id and
        // sport id.
        analyticsEngine.onEvent(
            GamePlayAnalytics().apply {
                eventName = "Sportsbook_Navigation"
                properties.putString("event_label", eventId)
                properties.putString("event_action", "Dropdown Prematch")
                properties.putString(
                    "event_category",
                    "Sportsbook Navigation"
                )
                properties.putString("sportType", sportId)
                // Inside apply, a bare eventName is the analytics object's own name, so the
                // fragment's event name needs the qualified this.
                this@LeagueBottomSheetDialogFragment.eventName?.also {
                    properties.putString("playerTeams", it)
                }
                leagueName?.also {
                    properties.putString("matchType", it)
                }
            }
        )

        // The icon is picked from the sport id, and shown in its unselected state.
        sportsIconImageView.setImageResource(SportIcons.getSportIcon(sportId))
        sportsIconImageView.isSelected = false

        // Created last so that the views, the adapter and the arguments are all in place before
        // the presenter gets this fragment.
        presenter = presenterFactory.createPresenter(
            sportId,
            leagueId,
            leagueName,
            this,
            viewModel.preEventActionsAdapter,
            lifecycleScope
        )
    }

    fun setProgressVisible(visible: Boolean) {
        // Calls that arrive after the fragment is detached or its view is destroyed are ignored
        // instead of touching the progress bar.
        if (!isViewReady()) return
        if (visible) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    fun dismissIfReady() {
        if (!isViewReady()) return
        dismiss()
    }

    fun isViewReady(): Boolean {
        // True only while the fragment is attached to an activity and still has a view;
        // setProgressVisible and dismissIfReady both check it before acting.
        return isAdded && activity != null && view != null
    }
}
