/*
 * Wraps the betslip area of a root view: it finds the container, holder and loader views, and
 * builds a BetslipScreenView the first time it is used. The header and footer callbacks either fan
 * out to every registered MatchScreenListener or forward to the public lambdas. Each footer setter
 * stores one field and then calls updateFooterState, which rebuilds the footer's amounts data and
 * pushes the whole state to the screen. The public vars such as selectedBet, bannerText,
 * flexBetState, currencySymbol and offerChanged do not trigger a rebuild, so they only take effect
 * on the next setter call. Button styling goes through summaryState and updateSummaryState
 * instead.
 */
package common.views.betslip

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.android_utils.isBatterySaverActive
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import common.composables.betslipToken.BetslipTokenEvent
import common.views.common.ListenerRegistry
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipAmountsData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterActions
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterContainerState
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipOfferData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipTaxBackData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipTaxData
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetAction
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.interfaces.MatchScreenListener
import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel

class BetslipView(
    internal val rootView: View,
    pivotX: Int?,
    pivotY: Int?,
    checkBatterySaver: Boolean,
    private val isCompact: Boolean,
    private val animationsDisabled: Boolean
) : ListenerRegistry<MatchScreenListener?, Void?>() {

    data class BetSlipTabsArguments(
        val tabViewModels: List<BetslipTabViewModel>,
        val selectedTabId: Int,
        val onNewTabClicked: BetSlipLambda
    )

    /**
     * The screen is built on first access; the init block touches it, so in practice it exists
     * once construction finishes.
     */
    private val screenLazy = lazy { BetslipScreenView(rootView.context) }

    internal val betslipScreen
        get() = screenLazy.value

    /**
     * Both pivots must be non-null, because a null value throws here and the constructor fails.
     */
    private val pivotX: Int = pivotX!!
    private val pivotY: Int = pivotY!!

    internal var footerState = BetslipFooterContainerState()

    var betslipModel: BetslipNoSweatWarningType? = null
    var flexBetState: FlexBetSelectionState? = null
    private var footerActions = BetslipFooterActions.DEFAULT
    private var infoText: String? = null
    var bannerText: String? = null
    private var sideNote: String? = null
    private var offerTitle: String = ""
    private var offerAmount: String = ""
    var offerChanged: Boolean = false
    private var boostVisible: Boolean = false
    private var boostCount: Int = 0
    var selectedBet: WinningsSummary? = null
    private var footerEnabled = false
    private var bannerVisible = false
    private var taxFees: String? = null
    var currencySymbol: String = ""
    private var stakeText: String = ""
    private var textScale: Float = 1f

    var onFlexBetChanged: ((FlexBetAction) -> Unit) = {}
    var onTokenSelected: (BetslipTokenEvent) -> Unit = {}

    override fun getView() = rootView

    init {
        betslipContainer = rootView.findViewById(R.id.fl_betslip_container)
        betslipContainer.setViewTag("betslip_container")
        betslipHolder = rootView.findViewById(R.id.rl_betslip_holder)
        loader = rootView.findViewById(R.id.loader)
        // A tap on the container animates it back to full scale over 100 ms.
        betslipContainer.setOnClickListener {
            it.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        betslipScreen.setHeaderCallbacks(
            isBatterySaverActive = checkBatterySaver && betslipScreen.context?.isBatterySaverActive() == true,
            onOpenInProviderClicked = { listeners.snapshot.forEach { it.onOpenInProviderClick() } },
            onOpenInBrowserClicked = { listeners.snapshot.forEach { it.onOpenInBrowserClick() } },
            onOpenEventClicked = { listeners.snapshot.forEach { it.onOpenEventClick() } },
            onDetachedStateInteracted = {
                betslipScreen.dismiss()
                listeners.snapshot.forEach { it.onDetachedStateInteracted() }
            },
            onBoostBarClicked = { listeners.snapshot.forEach { it.onBoostBarClicked() } },
            onBoostInfoClicked = { listeners.snapshot.forEach { it.onBoostInfoClicked() } },
            onAnimationComplete = {
                listeners.snapshot.forEach { it.onBootsAnimationComplete() }
            },
        )
        // These lambdas read onFlexBetChanged and onTokenSelected when they run, so reassigning
        // those vars later still takes effect.
        footerActions = BetslipFooterActions(
            onTabSelected = { tabId -> onFlexBetChanged.invoke(FlexBetAction.SetTab(tabId)) },
            onTokenClick = {
                onTokenSelected(it)
            },
            onBannerClicked = { listeners.snapshot.forEach { it.onBannerClicked() } },
            onOfferClicked = { listeners.snapshot.forEach { it.onOfferClicked() } },
            onButtonClicked = { listeners.snapshot.forEach { it.onPlaceClicked() } },
        )
        betslipScreen.setBetslipFooterActions(footerActions)
    }

    fun setLoaderVisible(loaderVisible: Boolean) {
        loader.setVisibility(if (loaderVisible) View.VISIBLE else View.GONE)
    }

    fun setInfoText(text: String) {
        infoText = text
        updateFooterState()
    }

    fun setOfferTitle(offerTitle: String) {
        this.offerTitle = offerTitle
        updateFooterState()
    }

    fun setOfferAmount(offerAmount: String) {
        this.offerAmount = offerAmount
        // Any changed flag set before this call is cleared, so offerChanged must be set again
        // after a new amount if the change should show.
        offerChanged = false
        updateFooterState()
    }

    fun setBoostVisible(boostVisible: Boolean) {
        this.boostVisible = boostVisible
        updateFooterState()
    }

    fun setBoostCount(boostCount: Int) {
        this.boostCount = boostCount
        updateFooterState()
    }

    // The tax section is shown only while the given visibility is VISIBLE
    fun setFooterEnabled(visibility: Int) {
        footerEnabled = visibility == View.VISIBLE
        updateFooterState()
    }

    fun setTaxFees(taxFees: String, visible: Boolean) {
        // When hidden, the fees are stored as null rather than kept, so a later visible call must
        // pass the fees again.
        this.taxFees = if (visible) taxFees else null
        updateFooterState()
    }

    // The tax-back banner is shown only while the given visibility is VISIBLE
    fun setBannerVisible(visibility: Int) {
        bannerVisible = visibility == View.VISIBLE
        updateFooterState()
    }

    internal var summaryState = BetslipFooterButtonData()

    fun setSummaryStats(
        bgColor: Int,
        showAnimation: Boolean,
        continueWhenDisabled: Boolean
    ) {
        // copy keeps isEditable and any other button fields, and changes only the three styling
        // values.
        summaryState =
            summaryState.copy(
                backgroundColorId = bgColor,
                showBackgroundAnimation = showAnimation,
                keepBackgroundWhenDisabled = continueWhenDisabled
            )
        updateSummaryState()
    }

    fun setSummaryEditable(isEditable: Boolean) {
        summaryState = summaryState.copy(isEditable = isEditable)
        updateSummaryState()
    }

    fun setSideNote(text: String?) {
        sideNote = text
        updateFooterState()
    }

    fun setSaveEnabled(saveEnabled: Boolean) {
        betslipScreen.setIsSaveEnabled(saveEnabled)
    }

    fun setStakeText(
        scale: Float,
        text: String,
    ) {
        stakeText = text
        textScale = scale
        updateFooterState()
    }

    fun setTabsVisible(visible: Boolean) {
        betslipScreen.setTabsVisible(visible)
    }

    /**
     * Each call rebuilds amountsData from all stored fields. buttonData survives untouched because
     * footerState is copied rather than replaced.
     */
    private fun updateFooterState() {
        // The mutable vars are read into locals so the null checks below smart-cast and stay
        // consistent for this build.
        val summary = selectedBet
        val banner = bannerText
        footerState = footerState.copy(
            amountsData = BetslipAmountsData(
                flexBetState = flexBetState,
                infoText = infoText,
                taxData = if (footerEnabled && summary != null) {
                    BetslipTaxData(
                        currencySymbol = currencySymbol,
                        selectedBetSummary = summary,
                        taxFees = taxFees,
                        betStakeText = stakeText,
                        betStakeTextScale = textScale
                    )
                } else {
                    null
                },
                taxBackBannerData = if (bannerVisible && banner != null) {
                    BetslipTaxBackData(
                        bannerText = banner
                    )
                } else {
                    null
                },
                offerData = BetslipOfferData(
                    boostCount = boostCount,
                    offerTitle = offerTitle,
                    offerWinnings = offerAmount,
                    offerChanged = offerChanged,
                    isCompact = isCompact
                ).takeIf { boostVisible && boostCount != 0 },
                sideNote = sideNote
            )
        )
        betslipScreen.setBetslipFooterState(footerState)
    }

    /**
     * This replaces only buttonData, so code that edits summaryState directly must call this to
     * push the change.
     */
    internal fun updateSummaryState() {
        footerState = footerState.copy(buttonData = summaryState)
        betslipScreen.setBetslipFooterState(footerState)
    }

    fun setBodyErrorText(text: String?) {
        betslipScreen.setBodyErrorText(text)
    }

    fun updateBalance(balance: String?) {
        betslipScreen.setBalance(balance)
    }

    /**
     * With withPivot true the holder grows from scale 0 to 1 over 100 ms; with false it shrinks
     * from 1 to 0 over 150 ms. Both scale around the absolute pivot point.
     */
    fun animateHolder(withPivot: Boolean, endAction: Runnable?) {
        // With animations off, endAction runs at once on the calling thread and the holder's scale
        // is left unchanged.
        if (animationsDisabled) {
            endAction?.run()
            return
        }

        val fromX = if (withPivot) 0f else 1f
        val toX = if (withPivot) 1f else 0f
        val fromY = if (withPivot) 0f else 1f
        val toY = if (withPivot) 1f else 0f

        val scaleHeaderAnimation = ScaleAnimation(
            fromX,
            toX,
            fromY,
            toY,
            Animation.ABSOLUTE,
            pivotX.toFloat(),
            Animation.ABSOLUTE,
            pivotY.toFloat()
        )
        scaleHeaderAnimation.duration = (if (withPivot) 100 else 150).toLong()
        scaleHeaderAnimation.setAnimationListener(
            AnimationEndCallback(
                endAction
            )
        )
        // The final scale is kept after the animation ends, so after a shrink the holder stays at
        // scale 0 until another animation runs.
        scaleHeaderAnimation.fillAfter = true
        betslipHolder.startAnimation(scaleHeaderAnimation)
    }

    /**
     * These are assigned in the init block, which Kotlin allows even though the declarations come
     * later, because lateinit properties have no initializer.
     */
    private lateinit var betslipContainer: RelativeLayout
    private lateinit var betslipHolder: View
    private lateinit var loader: View

    /**
     * Runs the given runnable, if any, only when the animation ends; start and repeat events are
     * ignored.
     */
    class AnimationEndCallback(private val runnable: Runnable?) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // NO OP
        }

        override fun onAnimationEnd(animation: Animation) {
            runnable?.run()
        }

        override fun onAnimationRepeat(animation: Animation) {
            // NO OP
        }
    }
}
