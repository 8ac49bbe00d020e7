/*
 * Shows one mission's details screen and handles opting in to it. onCreateView builds the list
 * adapter and starts a details request. Each response clears the list, redraws the header and
 * refills the list in a fixed order, ending with a footer. Opting in either calls the missions
 * helper directly or sends the user to login first. The opt-in outcome redraws the status badge,
 * reloads the details and notifies the caller through a callback passed into newInstance.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.VolleyError
import com.betano.sportsbook.R

import common.activities.CommonActivity
import common.helpers.AppUtils
import common.helpers.OffersRecyclerSetup
import common.helpers.SessionManager
import common.helpers.WrapperCallback
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.BaseResponse
import common.models.LoginRedirectionAction
import common.operation.footer.FetchFooterDataOperation

import com.betano.sportsbook.R.id as ViewIds
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.adapters.MissionDetailsRecyclerAdapter
import gr.valdelor.sportsbook.helpers.DrawableResolver
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.interfaces.DeepLinkHandlerProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.MissionArrayHolderDto
import gr.valdelor.sportsbook.models.MissionDetailsBetsModel
import gr.valdelor.sportsbook.models.MissionDetailsNotesModel
import gr.valdelor.sportsbook.models.MissionDetailsRewardsModel
import gr.valdelor.sportsbook.models.MissionDetailsRulesModel
import gr.valdelor.sportsbook.models.missions.MissionDetailsDto
import gr.valdelor.sportsbook.models.missions.MissionHistoryModel
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.models.missions.ProgressBarModel
import gr.valdelor.sportsbook.navigationcomponent.ParticipantNavigator

import java.util.Date
import java.util.concurrent.TimeUnit

class MissionDetailsFragment : BaseFragment() {
    /**
     * Callbacks and the preselected mission are held in plain fields set by newInstance, not in
     * the arguments bundle. Only the mission id goes into the bundle.
     */
    private var onFragmentClose: () -> Unit = {}
    private var onLoginPageOpened: () -> Unit = {}
    private var missionModel: MissionModel? = null

    companion object {
        /**
         * A null missionId is stored as 0. When selectedMission is non-null, onCreateView sends an
         * opt-in request for it straight away, without a click.
         */
        fun newInstance(
            missionId: Int?,
            missionParticipationChanged: () -> Unit = {},
            selectedMission: MissionModel?,
            onFragmentClose: () -> Unit = {},
            onLoginPageOpened: () -> Unit = {}
        ): MissionDetailsFragment {
            val missionDetailsFragment = MissionDetailsFragment()
            val args = Bundle()
            args.putInt("missionId", missionId ?: 0)
            missionDetailsFragment.arguments = args
            missionDetailsFragment.missionParticipationChanged = missionParticipationChanged
            missionDetailsFragment.missionModel = selectedMission
            missionDetailsFragment.onFragmentClose = onFragmentClose
            missionDetailsFragment.onLoginPageOpened = onLoginPageOpened
            return missionDetailsFragment
        }
    }

    /**
     * The as? cast and ?. calls skip injection when the host activity is not a DiActivityComponent
     * or gives no subcomponent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.fragmentSubcomponent()?.inject(this)
    }

    /**
     * imageUtils, serviceController and missionsHelper are not assigned anywhere in this class.
     * They must be set before onCreateView reads them, or Kotlin throws
     * UninitializedPropertyAccessException. missionParticipationChanged is assigned only by
     * newInstance.
     */
    lateinit var v: View
    lateinit var adapter: MissionDetailsRecyclerAdapter
    lateinit var imageUtils: ImageUtilsIf
    lateinit var serviceController: NetworkServiceController
    lateinit var missionsHelper: MissionsHelper
    lateinit var missionParticipationChanged: () -> Unit
    lateinit var sportsBookFlow: ParticipantNavigator

    /**
     * v and adapter are assigned before loadMissionDetails is called, because its response
     * callback reads both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.mission_details_fragment, container, false)
        setScreenName("MissionDetailsFragment")
        sportsBookFlow = dependencies().sportsBookFlow()

        // The three lambdas open bet details, open a promotion by id (with an empty string and
        // true), and route a URL through navigateToDeepLink.
        adapter = MissionDetailsRecyclerAdapter(
            imageUtils,
            FetchFooterDataOperation(serviceController),
            dependencies().viewFactory(),
            { betDto ->  dependencies().commonFlowInterface()?.showBetDetails(betDto) },
            { id ->  dependencies().commonFlowInterface()?.openPromotion(id, "", true) },
            { url ->  navigateToDeepLink(url) },
        )
        // The created object is not stored, so any effect comes only from constructing it with the
        // recycler, root view, screen size entry and overlay container.
        OffersRecyclerSetup(
            v.findViewById<RecyclerView>(ViewIds.mission_details_recycler),
            v as ViewGroup,
            AppUtils.screenSize(activity)[1],
            null,
            v.findViewById<FrameLayout>(ViewIds.overlay_container)
        )
        v.apply {
            findViewById<RecyclerView>(ViewIds.mission_details_recycler).layoutManager = LinearLayoutManager(this@MissionDetailsFragment.context)
            findViewById<RecyclerView>(ViewIds.mission_details_recycler).adapter = adapter
            // A swipe runs the same load as the first display. The load clears the list first, so
            // repeated refreshes do not duplicate rows.
            findViewById<SwipeRefreshLayout>(ViewIds.mission_details_swipe_refresh).setOnRefreshListener { loadMissionDetails() }
        }
        loadMissionDetails()
        missionModel?.let {
            optIn(it)
        }
        return v
    }

    /**
     * A null progress model adds no row.
     */
    private fun addProgressBar(model: ProgressBarModel?) {
        model?.let {
            adapter.getItems().add(it)
        }
    }

    /**
     * nextStepRewards stays null when the mission has no next step.
     */
    private fun addRewards(mission: MissionDetailsDto) {
        adapter.getItems().add(
            MissionDetailsRewardsModel(
                activeRewards = mission.getMissionModel().rewards,
                nextStepRewards = mission.mission?.nextStep?.let { MissionModel.parseMissionDtoForNextStep(it) }
            )
        )
    }

    /**
     * Skips a null model and a model whose bet list is null or empty. The check already excludes
     * null, so the elvis return only satisfies the nullable type.
     */
    private fun addBets(mission: MissionDetailsBetsModel?) {
        if (mission?.betList.isNullOrEmpty()) return

        adapter.getItems().add(mission ?: return)
    }

    private fun addRules(mission: MissionDetailsRulesModel?) {
        // Rules are dropped when the HTML is null, empty, or empty after AppUtils.trimmed. For
        // example, a body that is only whitespace adds no row.
        if (mission?.rulesHtml.isNullOrEmpty() || AppUtils.trimmed(mission?.rulesHtml).toString().isEmpty()) return

        adapter.getItems().add(mission ?: return)
    }

    private fun addNotes(mission: MissionDetailsNotesModel?) {
        // Same filtering as addRules, applied to the notes HTML.
        if (mission?.notesHtml.isNullOrEmpty() || AppUtils.trimmed(mission?.notesHtml).toString().isEmpty()) return

        adapter.getItems().add(mission ?: return)
    }

    private fun loadMissionDetails() {
        // The id is read back from the arguments bundle and sent as a string, so a missing id set
        // as 0 by newInstance is requested as "0".
        serviceController.getMissionDetails(arguments?.getInt("missionId").toString()) { missionDetails ->
            v.findViewById<SwipeRefreshLayout>(ViewIds.mission_details_swipe_refresh).isRefreshing = false
            missionDetails ?: return@getMissionDetails
            // Rows come out in this order: rewards, progress, bets, rules, notes, then the footer.
            // The adapter is refreshed once, after all rows are added.
            adapter.getItems().clear()

            bindMissionHeader(missionDetails.missionModel)
            addRewards(missionDetails)
            addProgressBar(missionDetails.missionModel.progress)

            addBets(missionDetails.mission?.bets)
            addRules(missionDetails.mission?.rules)
            addNotes(missionDetails.mission?.notes)
            adapter.getItems().add(adapter.getFooterViewType())
            adapter.notifyDataSetChanged()
        }
    }

    private fun bindMissionHeader(model: MissionModel) {
        // canUpdateViews is checked here and in each status method, but showOptInButton and
        // updateCountdown write to views without checking it.
        if (!canUpdateViews()) return
        imageUtils.loadUrlWithContext(context, model.imageUrl, v.findViewById<ImageView>(ViewIds.mission_details_image))
        v.findViewById<TextView>(ViewIds.mission_details_title).text = model.title
        v.findViewById<AppCompatImageView>(ViewIds.mission_details_vip_icon).visibility = if (model.isVip) View.VISIBLE else View.GONE
        val sportIcon = DrawableResolver.instance().sportIcon(model.sportId)
        v.findViewById<AppCompatImageView>(ViewIds.mission_details_sport_icon).setImageResource(sportIcon)
        updateCountdown(model)
        // A null opt-in status means the user has not joined, so the opt-in button is shown
        // instead of the status badge.
        model.optinStatus?.let { applyOptInStatus(it) } ?: showOptInButton(model)
    }

    private fun applyOptInStatus(status: Int) {
        if (!canUpdateViews()) return
        // The badge is shown and the opt-in button hidden before the status is matched. A status
        // code outside the four branches shows the badge with whatever text, colour and icon it
        // already had.
        val cl = v.findViewById<LinearLayout>(ViewIds.mission_details_status_container)
        cl.visibility = VISIBLE
        v.findViewById<FrameLayout>(ViewIds.mission_details_opt_in_button).visibility = GONE
        when (status) {
            MissionHistoryModel.INPROGRESS -> showInProgressState()
            MissionHistoryModel.COMPLETED, MissionHistoryModel.PLACEMENT_COMPLETED ->  showCompletedState()
            MissionHistoryModel.FAILED, MissionHistoryModel.FAILED_SETTLEMENT_CONDITIONS ->  showAbortedState()
            MissionHistoryModel.FAILED_CASHOUT -> showAbortedCashoutState()
        }
    }

    /**
     * Both failure codes handled in applyOptInStatus use this danger styling.
     * showAbortedCashoutState differs only in its text.
     */
    private fun showAbortedState() {
        if (!canUpdateViews()) return
        with(v) {
            findViewById<TextView>(ViewIds.mission_details_status_text).text = getString(R.string.missions_home_page___aborted)
            findViewById<TextView>(ViewIds.mission_details_status_text).setTextColor(AppUtils.color(R.color.danger))
            findViewById<AppCompatImageView>(ViewIds.mission_details_status_icon).setImageDrawable(AppUtils.drawable(R.drawable.ic_missions_delete))
            findViewById<LinearLayout>(ViewIds.mission_details_status_container).backgroundTintList = AppCompatResources.getColorStateList(v.context, R.color.dangera18)
        }
    }

    /**
     * Completed and in-progress share the green icon and tint and differ only in the text
     * resource.
     */
    private fun showCompletedState() {
        if (!canUpdateViews()) return
        with(v) {
            findViewById<TextView>(ViewIds.mission_details_status_text).text = getString(R.string.missions_home_page___completed)
            findViewById<TextView>(ViewIds.mission_details_status_text).setTextColor(AppUtils.color(R.color.missions_green))
            findViewById<AppCompatImageView>(ViewIds.mission_details_status_icon).setImageDrawable(AppUtils.drawable(R.drawable.ic_missions_checkmark_green))
            findViewById<LinearLayout>(ViewIds.mission_details_status_container).backgroundTintList = AppCompatResources.getColorStateList(v.context, R.color.missions_greena18)
        }
    }

    private fun showAbortedCashoutState() {
        if (!canUpdateViews()) return
        with(v) {
            findViewById<TextView>(ViewIds.mission_details_status_text).text = getString(R.string.missions_home_page___aborted_cashout)
            findViewById<TextView>(ViewIds.mission_details_status_text).setTextColor(AppUtils.color(R.color.danger))
            findViewById<AppCompatImageView>(ViewIds.mission_details_status_icon).setImageDrawable(AppUtils.drawable(R.drawable.ic_missions_delete))
            findViewById<LinearLayout>(ViewIds.mission_details_status_container).backgroundTintList = AppCompatResources.getColorStateList(v.context, R.color.dangera18)
        }
    }

    private fun showInProgressState() {
        if (!canUpdateViews()) return
        with(v) {
            findViewById<TextView>(ViewIds.mission_details_status_text).text = getString(R.string.mission_details___in_progress)
            findViewById<TextView>(ViewIds.mission_details_status_text).setTextColor(AppUtils.color(R.color.missions_green))
            findViewById<AppCompatImageView>(ViewIds.mission_details_status_icon).setImageDrawable(AppUtils.drawable(R.drawable.ic_missions_checkmark_green))
            findViewById<LinearLayout>(ViewIds.mission_details_status_container).backgroundTintList = AppCompatResources.getColorStateList(v.context, R.color.missions_greena18)
        }
    }
    
    private fun showOptInButton(missionModel: MissionModel) {
        v.findViewById<LinearLayout>(ViewIds.mission_details_status_container).visibility = GONE
        v.findViewById<FrameLayout>(ViewIds.mission_details_opt_in_button).visibility = VISIBLE
        v.findViewById<FrameLayout>(ViewIds.mission_details_opt_in_button).setOnClickListener {
            onOptInClicked(missionModel)
        }
    }

    /**
     * Values are computed once per bind, so the countdown changes only when the details are loaded
     * again.
     */
    private fun updateCountdown(model: MissionModel) {
        with(model) {
            val diffInMs = model.endingDate.time - Date().time
            // An end date in the past, or any completed or failed status, shows the ended label in
            // place of the countdown.
            if (diffInMs < 0 || optinStatus == MissionHistoryModel.COMPLETED || optinStatus == MissionHistoryModel.PLACEMENT_COMPLETED ||
                optinStatus == MissionHistoryModel.FAILED || optinStatus == MissionHistoryModel.FAILED_SETTLEMENT_CONDITIONS ||
                optinStatus == MissionHistoryModel.FAILED_CASHOUT
            ) {
                v.findViewById<TextView>(ViewIds.mission_details_ended_label).visibility = VISIBLE
                v.findViewById<LinearLayout>(ViewIds.mission_details_countdown).visibility = GONE
                return
            }
            v.findViewById<TextView>(ViewIds.mission_details_ended_label).visibility = GONE
            v.findViewById<LinearLayout>(ViewIds.mission_details_countdown).visibility = VISIBLE
            // Each unit subtracts the whole larger units already shown. For diffInMs = 93,784,000
            // (1 day 2 h 3 min 4 s): days = 1, hours = 26 − 24 = 2, minutes = 1563 − 1560 = 3.
            // Seconds are not shown.
            v.findViewById<TextView>(ViewIds.mission_details_days).text = TimeUnit.MILLISECONDS.toDays(diffInMs).toString()
            v.findViewById<TextView>(ViewIds.mission_details_hours).text =
                (
                    TimeUnit.MILLISECONDS.toHours(diffInMs) -
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diffInMs))
                    ).toString()
            v.findViewById<TextView>(ViewIds.mission_details_minutes).text =
                (
                    TimeUnit.MILLISECONDS.toMinutes(diffInMs) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffInMs))
                    ).toString()
        }
    }

    private fun optIn(missionModel: MissionModel) {
        // ErrorOnlyCallback is passed as the error callback, and its onResult does nothing with
        // the error.
        missionsHelper.requestOptIn(missionModel.id, object : WrapperCallback<BaseResponse<MissionArrayHolderDto>>() {
            override fun onResult(result: BaseResponse<MissionArrayHolderDto>?) {
                // result?.data may be null, and it is passed to the helper as is. The block below
                // runs only if handleOptInResponse calls it. It swaps the button for the badge,
                // reloads the details so the new status is drawn, and then tells the caller that
                // participation changed.
                missionsHelper.handleOptInResponse(result?.data, missionModel, this@MissionDetailsFragment.requireActivity() as CommonActivity) {
                    v.findViewById<LinearLayout>(ViewIds.mission_details_status_container).visibility = VISIBLE
                    v.findViewById<FrameLayout>(ViewIds.mission_details_opt_in_button).visibility = GONE
                    loadMissionDetails()
                    missionParticipationChanged()
                }
            }
        }, ErrorOnlyCallback())
    }

    /**
     * onLoginPageOpened fires in both logged-out branches, before the activity cast. It still
     * fires when the host is not a BaseActivity and so no login starts.
     */
    private fun onOptInClicked(missionModel: MissionModel) {
        if (SessionManager.instance().isLoggedIn) {
            optIn(missionModel)
        } else {
            // When the helper says login is required, the redirection carries the current
            // sportsbook tab and this mission, so the flow can come back to these details after
            // login. Otherwise a plain login is started.
            if (missionsHelper.isLoginRequired()) {
                onLoginPageOpened()
                (activity as? BaseActivity)?.startLoginRedirection(LoginRedirectionAction.getMissionDetailsAfterOptInRedirectionAction(redirectionTab(), missionModel))
            } else {
                onLoginPageOpened()
                (activity as? BaseActivity)?.startLogin()
            }
        }
    }

    /**
     * Branches are compared by equality in order, and the first tab equal to currentTab wins. No
     * match gives NONE.
     */
    private fun redirectionTab(): LoginRedirectionAction.SbRedirectionTab =
        when (sportsBookFlow.currentTab()) {
            sportsBookFlow.specialCompetitionTab() -> LoginRedirectionAction.SbRedirectionTab.SPECIAL_COMPETITION
            sportsBookFlow.liveOverviewTab() -> LoginRedirectionAction.SbRedirectionTab.LIVE_OVERVIEW
            sportsBookFlow.sportsTab() -> LoginRedirectionAction.SbRedirectionTab.SPORTS
            sportsBookFlow.couponTab() -> LoginRedirectionAction.SbRedirectionTab.COUPON
            sportsBookFlow.betsTab() -> LoginRedirectionAction.SbRedirectionTab.BETS
            sportsBookFlow.hubTab() -> LoginRedirectionAction.SbRedirectionTab.HUB
            else -> LoginRedirectionAction.SbRedirectionTab.NONE
        }

    private fun navigateToDeepLink(deepLink: String) {
        // The link is wrapped as the data of an empty Intent and passed to the intent handler
        // before the deep link handler is looked up.
        val intent = Intent()
        intent.data = Uri.parse(deepLink)
        dependencies().intentHandler().handle(intent)
        // Falls back to the hosting activity's handler when none is provided
        val deepLinkHandler = dependencies().deepLinkHandler()
            ?: (activity as? DeepLinkHandlerProvider)?.deepLinkHandler
        deepLinkHandler?.handle(null)
    }

    /**
     * onFragmentClose fires only if isVisible is false at stop time. A stop while the fragment
     * still counts as visible does not call it.
     */
    override fun onStop() {
        super.onStop()
        if (!isVisible) {
            onFragmentClose()
        }
    }

    /**
     * Receives a VolleyError and ignores it.
     */
    class ErrorOnlyCallback : WrapperCallback<VolleyError>() {
        override fun onResult(error: VolleyError?) {}
    }
}
