/*
 * Shows the receipt for a placed betslip. onCreate rebuilds the placement response from a JSON
 * "receipt" argument and reads an optional view type. onCreateView then builds a ReceiptView and a
 * fresh ReceiptPresenter, handing it that response, this fragment and the injected helpers. The
 * view's callbacks reach this fragment as its ReceiptListener only between onStart and onStop.
 * Most callbacks go to the presenter, while close opens a booking-code bottom sheet and view-bets
 * passes bet ids to BetslipCallback. The public show, set and bind methods only forward to the
 * view. onDestroy notifies the retain holder and releases the presenter's scope and JS engine.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.betting_common.presentation.analytics.BookingCodeAnalytics
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeSource
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabType
import com.selrinix.sportsbook.betting_common.presentation.model.getTokenRewardText
import com.selrinix.utils.concurrency.ConcurrencyUtils
import common.dependencyinjection.ReceiptViewDependencies
import common.helpers.AnalyticsLogger
import common.helpers.AssetsHelper
import common.helpers.BetslipPlacementController
import common.helpers.CurrencyFormatter
import common.helpers.ResourceHelper
import common.helpers.ResourceUtils
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BetslipAnalyticsHolder
import common.helpers.analytics.myBets.MyBetsEventBuilder
import common.views.receipt.ReceiptListener
import common.views.receipt.ReceiptView
import common.views.receipt.ReceiptViewType
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.accabonus.domain.AccaBonusDomain
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.helpers.AccaBonusHelper
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetslipFormatter
import gr.valdelor.sportsbook.helpers.BetslipHelper
import gr.valdelor.sportsbook.helpers.CustomCalculationJavascript
import gr.valdelor.sportsbook.helpers.JsEngineHelper
import gr.valdelor.sportsbook.interfaces.BetslipCallback
import gr.valdelor.sportsbook.interfaces.BetslipRepository
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.myBets.usecase.BetsUseCase
import gr.valdelor.sportsbook.presenters.ReceiptPresenter
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.cancel
import unnamed.AnalyticsEventFactory

/**
 * Covers the deprecated single-argument Bundle.getSerializable call in onCreate.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class ReceiptFragment : Hilt_ReceiptFragment(), ReceiptListener {

    /**
     * Assigned in onCreateView. onStart, onStop and every view-forwarding method assume it is
     * already set.
     */
    internal lateinit var receiptView: ReceiptView

    /**
     * Stays null when the "receipt" argument is absent. onCloseClicked then does nothing, but
     * onViewBetsClicked needs it non-null because it dereferences it with !!.
     */
    var betslipPlaceResponse: BetslipPlaceResponseDto? = null
    /**
     * Replaced on every onCreateView, so isInitialized checks guard the code that may run before
     * the first view is created.
     */
    lateinit var presenter: ReceiptPresenter

    @Inject
    lateinit var territoryManager: TerritoryManager

    @Inject
    lateinit var betslipHelper: BetslipHelper

    @Inject
    lateinit var betslipAnalytics: BetslipAnalyticsHolder

    @Inject
    lateinit var accaBonusHelper: AccaBonusHelper

    @Inject
    lateinit var betsUsecase: BetsUseCase

    @Inject
    lateinit var dependencies: ReceiptViewDependencies

    @Inject
    lateinit var betslipFormatter: BetslipFormatter

    @Inject
    lateinit var jsEngineHelper: JsEngineHelper

    @Inject
    lateinit var assetsHelper: AssetsHelper

    @Inject
    lateinit var chronos: RelativeDateFormatter

    @Inject
    lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var concurrencyHelper: ConcurrencyUtils

    @Inject
    lateinit var accaBonusDomain: AccaBonusDomain

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var shareAnalytics: AnalyticsLogger

    @Inject
    lateinit var betslipCallback: BetslipCallback

    @Inject
    lateinit var betslipRepository: BetslipRepository

    override fun getSubtitle(): String = "ReceiptFragment"

    /**
     * Supplied from outside this class and only told when the fragment is destroyed.
     */
    var retainHolder: BetslipPlacementController.RetainHolder? = null

    /**
     * Stays DEFAULT unless the arguments carry a ReceiptViewType. It decides the container width,
     * opacity and bottom margin, and it is passed to the presenter.
     */
    var receiptViewType = ReceiptViewType.DEFAULT

    override fun onNotifySettledClicked(isEnabled: Boolean) {
        presenter.onNotifySettledClicked(isEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, both the response and the view type keep their defaults.
        arguments?.let { args ->
            if (args.containsKey("receipt")) {
                val serializedReceipt = args.getString("receipt")
                // The TypeToken keeps the full DTO type for Gson. A malformed JSON string makes
                // Gson throw here, during onCreate.
                betslipPlaceResponse = Gson().fromJson(
                    serializedReceipt,
                    BetslipPlaceResponseTypeToken().type
                )
            }

            if (args.containsKey("receiptViewType")) {
                (args.getSerializable("receiptViewType") as? ReceiptViewType)?.let {
                    receiptViewType = it
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands the view lifecycle's coroutine scope, not the fragment's own scope, to
        // assetsImageUtils before it is given to the view factory.
        assetsImageUtils.setScope(viewLifecycleOwner.lifecycleScope)

        // The view inflates its own themed layout inflater
        receiptView = dependencies.createReceiptView(container, assetsImageUtils)

        // When onCreateView runs again on the same fragment instance, the previous presenter's
        // coroutines are cancelled before it is replaced, so they do not keep working for a
        // discarded view.
        if (::presenter.isInitialized) {
            presenter.scope.cancel()
        }
        // Uses the response parsed in onCreate, so that step must run first. The currency symbol
        // is read once here and not refreshed later.
        presenter = ReceiptPresenter(
            this,
            territoryManager,
            betslipPlaceResponse,
            betslipHelper,
            betslipAnalytics,
            CurrencyFormatter.getCurrencySymbol(),
            receiptViewType,
            resourceHelper,
            accaBonusHelper,
            betsUsecase,
            betslipFormatter,
            betBuilderBoosterHelper,
            jsEngineHelper,
            assetsHelper,
            chronos,
            accaBonusDomain,
            concurrencyHelper,
        )
        // Started right after construction and before the container styling below is applied.
        presenter.start()

        // Each styling step is optional for the view type. A width or opacity resource that
        // getFloatOrNull cannot read is skipped rather than failing.
        if (receiptViewType.shouldSetWidth()) {
            val widthDimen = receiptViewType.getPercentageWidthDimen()
            ResourceUtils.getFloatOrNull(widthDimen, resources)?.let { width ->
                receiptView.setContainerWidth(width.toDouble())
            }
        }

        if (receiptViewType.shouldSetOpacity()) {
            val opacityDimen = receiptViewType.getOpacityDimen()
            ResourceUtils.getFloatOrNull(opacityDimen, resources)?.let { opacity ->
                receiptView.setContainerOpacity(opacity)
            }
        }

        if (receiptViewType.shouldSetBottomMargin()) {
            val marginBottomDimen = receiptViewType.getMarginBottomDimen()
            // getDimension returns pixels already scaled for the display, so the view receives
            // pixels and not dp.
            resources.getDimension(marginBottomDimen).let { marginBottomPixels ->
                receiptView.setContainerBottomMargin(marginBottomPixels)
            }
        }

        return receiptView.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is notified even when no view or presenter was ever created.
        retainHolder?.onReceiptDestroyed()
        // onDestroy can run without onCreateView ever having run, and then there is no presenter
        // to tear down.
        if (::presenter.isInitialized) {
            // Releases the JS engine under the receipt's bet-builder-booster user key, then stops
            // the presenter's coroutines.
            presenter.jsEngineHelper.release(CustomCalculationJavascript.JsEngineUsers.BET_BUILDER_BOOSTER_RECEIPT)
            presenter.scope.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop, so the view holds this listener only while the fragment is started.
        receiptView.registerListener(this)
    }

    override fun onStop() {
        super.onStop()
        receiptView.unregisterListener(this)
    }

    override fun onBackClicked() {
        // The back action is treated as a request to retain the bets.
        presenter.onRetainBetClicked()
    }

    override fun onCloseClicked() {
        // If either the response or its receipt list is null, nothing is logged or shown. Bets
        // with a null betId are dropped from the source.
        betslipPlaceResponse?.receipt?.let { bets ->
            val betIds = bets.mapNotNull { it.betId }
            val shareBookingCode = BookingCodeAnalytics.Share.BOOKING_CODE
            // The share event is logged before the state check, so it is recorded even when the
            // sheet is not shown.
            shareAnalytics.log(
                AnalyticsEventFactory.create(
                    "Share Booking Code",
                    shareBookingCode.label,
                    MyBetsEventBuilder()
                ).event
            )
            // A load-only presenter limits the sheet to the LOAD tab, and otherwise every
            // BookCodeTabType is offered.
            val tabsToShow = when {
                presenter.isLoadOnly() -> listOf(BookCodeTabType.LOAD)
                else -> BookCodeTabType.entries
            }
            val fragmentManager = parentFragmentManager
            val source = BookCodeSource.Bets(betIds)
            // A sheet cannot be shown once the manager has saved its state
            if (!fragmentManager.isStateSaved) {
                val bookCodeSheet = BettingBookCodeBottomSheet()
                bookCodeSheet.arguments = Bundle().apply {
                    putParcelable("book_code_source", source)
                    // Copied into an ArrayList because putParcelableArrayList only accepts that
                    // type.
                    putParcelableArrayList("book_code_available_tabs", ArrayList(tabsToShow))
                }
                bookCodeSheet.show(fragmentManager, "BettingBookCodeBottomSheet")
            }
        }
    }

    override fun onExpandChanged(isExpanded: Boolean) {
        // Echoes the view's own expansion change back into it.
        receiptView.setMoreDetailsExpanded(isExpanded)
    }

    override fun onShareBetslipClicked() {
        presenter.onShareBetslipClicked()
    }

    override fun onViewBetsClicked() {
        // Unlike onCloseClicked, this keeps null bet ids, so the list matches the receipt entries
        // one for one.
        val betIds = ArrayList<String?>()
        for (receipt in betslipPlaceResponse!!.receipt) {
            betIds.add(receipt.betId)
        }
        // Passes a lambda that lets the presenter react once BetslipCallback invokes it.
        betslipCallback.showBets(betIds) { presenter.onBetsShown() }
    }

    override fun onDoneClicked() {
        presenter.onDoneClicked()
    }

    fun hideOfferView() {
        receiptView.hideBetSlipOfferView()
    }

    /**
     * Forwards the booster id, acca bonus state and formatted amount to the view unchanged.
     */
    fun showBetBoosterOffer(boosterId: String?, maxAccaBonusOfferDto: MaxAccaBonusState?, amount: String) {
        receiptView.showBetSlipOfferView(boosterId, maxAccaBonusOfferDto, amount)
    }

    fun setBetslipOfferVisible(isVisible: Boolean) {
        receiptView.setBetslipOfferVisible(isVisible)
    }

    fun setNotifySettledEnabled(isEnabled: Boolean) {
        receiptView.setNotifySettledEnabled(isEnabled)
    }

    /**
     * Fills the gross, returns and tax sections from a single summary.
     */
    fun bindWinningsSummary(summary: WinningsSummary) {
        // Update gross content
        receiptView.updateGrossWinningsUpdate(summary.betAmountTotal)

        // Update tokens content
        val buttonText = summary.getTokenRewardText(context)
        // When a token reward text exists, the token button is shown and tokenReturnsTotal is
        // used. Otherwise the button is removed and the plain returnsTotal is shown, so the
        // returns line always matches the button state.
        if (buttonText != null) {
            receiptView.showTokenButton(buttonText, summary.tokenPayoutRewardType)
            receiptView.updateReturnsTotal(summary.returns.tokenReturnsTotal)
        } else {
            receiptView.removeTokenButton()
            receiptView.updateReturnsTotal(summary.returns.returnsTotal)
        }

        // Update tax receipt content
        receiptView.updateTaxReceiptContent(summary)
    }
}
