/*
 * Binds the speed-bet card layout to the SpeedBetContractView contract. Views are looked up once
 * at construction, and the contract methods then switch visibility, fill in text and attach click
 * handlers. showSelection compares the selection's current price with the value kept in the
 * calculator's bonus field and writes the new price back there. It uses the resulting up, down or
 * same movement to pick the arrow icons and one shared tint for the odds and winnings. Because of
 * that write-back, a second call with an unchanged price yields SAME. This class attaches the
 * close, settings and place-bet click handlers only in showLoader.
 */
package common.views.speedbet

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.views.betmentor.BetMentorClickListener
import common.views.common.ListenerRegistry
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.viewModels.BetslipStakeCalculator
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class SpeedBetCardView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    val analyticsEngine: AnalyticsEventListener
) : ListenerRegistry<SpeedBetContractView.SpeedBetContractPresenter, Void>(), SpeedBetContractView {

    /**
     * Inflated with attachToRoot false, so the caller must add getView() to a parent itself.
     */
    private val rootView: View = inflater.inflate(R.layout.speedbet_light, parent, false)
    private val closeIcon: ImageView = rootView.findViewById(R.id.iv_speedbet_close_icon)
    private val feesHolder: ConstraintLayout = rootView.findViewById(R.id.cl_fees_holder)
    private val suspendedView: FrameLayout = rootView.findViewById(R.id.view_suspended)
    private val loadingBar: ProgressBar = rootView.findViewById(R.id.pb_loading)
    private val amountHolder: LinearLayout = rootView.findViewById(R.id.ll_amount_holder)
    private val winningsText: TextView = rootView.findViewById(R.id.tv_bet_winnings)
    /**
     * Looked up inside amountHolder, so these ids resolve only within that subtree.
     */
    private val betAmountText: TextView = amountHolder.findViewById(R.id.tv_bet_amount)
    private val betAfterTaxDisclaimerTextView: TextView = amountHolder.findViewById(R.id.tv_bet_after_tax_disclaimer)

    /**
     * Hides the fee block; only showError makes it visible again.
     */
    override fun onOpen() {
        feesHolder.setVisibility(View.GONE)
    }

    override fun onClose() {
        closeIcon.setVisibility(View.VISIBLE)
        loadingBar.setVisibility(View.GONE)
        amountHolder.setVisibility(View.VISIBLE)
    }

    /**
     * INVISIBLE keeps the amount row's space so the card does not reflow while the loader shows.
     * The suspended overlay is cleared here until setEnabled(false) shows it again.
     */
    override fun onReset() {
        closeIcon.setVisibility(View.GONE)
        loadingBar.setVisibility(View.VISIBLE)
        amountHolder.setVisibility(View.INVISIBLE)
        suspendedView.setVisibility(View.GONE)
    }

    /**
     * The third button is optional. A null label hides it, and a null amount leaves it without a
     * click handler from this method.
     */
    override fun showBet(btn1: String, btn2: String, betBtn3: String?, betAmount1: Double, betAmount2: Double, betAmount3: Double?) {
        val betBtn1View: TextView = rootView.findViewById(R.id.tv_bet_amount_btn1)
        val betBtn2View: TextView = rootView.findViewById(R.id.tv_bet_amount_btn2)
        val betBtn3View: TextView = rootView.findViewById(R.id.tv_bet_amount_btn3)

        betBtn1View.text = "+$btn1"
        betBtn2View.text = "+$btn2"
        // If betBtn3 is non-null but betAmount3 is null, the button stays visible with no handler
        // set here.
        betBtn3?.let {
            betBtn3View.text = "+$it"
        } ?: run {
            betBtn3View.makeGone()
        }

        betBtn1View.setOnClickListener(AmountClickListener(this, betAmount1))
        betBtn2View.setOnClickListener(StakeClickListener(this, betAmount2))
        betAmount3?.let {
            betBtn3View.setOnClickListener(BetMentorClickListener(this, it, 1))
        }

        // Tags are set on all three buttons, including a hidden third one, for example
        // "watch_and_bet_value_button_3".
        betBtn1View.setViewTag(String.format("watch_and_bet_value_button_%d", 1))
        betBtn2View.setViewTag(String.format("watch_and_bet_value_button_%d", 2))
        betBtn3View.setViewTag(String.format("watch_and_bet_value_button_%d", 3))
    }


    override fun setOpacity(opacity: Float) {
        rootView.setAlpha(opacity)
    }

    override fun showStake(defaultStake: String?) {
        val balanceTv: TextView = rootView.findViewById(R.id.balance_value)
        balanceTv.text = defaultStake
        balanceTv.makeVisible()
        rootView.findViewById<View>(R.id.balance_tv).makeVisible()
    }

    override fun showOdds(winnings: String) {
        winningsText.setText(winnings)
    }

    override fun showSelection(speedBetViewModel: BetslipStakeCalculator) {
        // Without a selection nothing is updated, not even the enabled state.
        val selectionViewModel: SelectionViewModel = speedBetViewModel.selection ?: return

        val oddsChangeFlag: OddsMovement = when {
            // An invalid price gives SAME and leaves bonus untouched, so the next valid price is
            // compared with the older stored value.
            selectionViewModel.hasValidPrice().not() -> OddsMovement.SAME
            else -> {
                val currentOdds: Double = speedBetViewModel.selectionPrice
                // bonus holds the price from the previous call and is overwritten right away.
                // Example: stored 1.80 and current 2.10 give UP, and the next call at 2.10 gives
                // SAME.
                val oldOdds = speedBetViewModel.bonus
                speedBetViewModel.bonus = currentOdds

                when {
                    // The first valid call has nothing to compare against, so no arrow is shown.
                    oldOdds == null -> OddsMovement.SAME
                    oldOdds > currentOdds -> {
                        // overaskData is cleared whenever the price actually moves, in either
                        // direction.
                        speedBetViewModel.overaskData = null
                        OddsMovement.DOWN
                    }

                    currentOdds > oldOdds -> {
                        speedBetViewModel.overaskData = null
                        OddsMovement.UP
                    }

                    else -> OddsMovement.SAME
                }
            }
        }

        val odds: TextView = rootView.findViewById(R.id.tv_selection_odds)
        val betMarket: AppCompatTextView = rootView.findViewById(R.id.tv_market_name)
        val betSelection: AppCompatTextView = rootView.findViewById(R.id.tv_selection_name)
        // Falls back to the short name when fullName is an empty string.
        val betName: String = selectionViewModel.selection.fullName
            .ifEmpty { selectionViewModel.selection.name }

        betSelection.text = String.format("%s", betName)
        betMarket.text = selectionViewModel.getMarketLabel()
        odds.text = selectionViewModel.getPriceFormatted()

        val betOddsChangeIcon: ImageView = rootView.findViewById(R.id.iv_bet_odds_change)
        val estimatedReturnsChangeIcon: ImageView = rootView.findViewById(R.id.iv_returns_change)

        // INVISIBLE rather than GONE keeps the row layout stable when arrows come and go.
        val iconVisibility = when (oddsChangeFlag) {
            OddsMovement.UP, OddsMovement.DOWN -> View.VISIBLE
            OddsMovement.SAME -> View.INVISIBLE
        }
        betOddsChangeIcon.visibility = iconVisibility
        estimatedReturnsChangeIcon.visibility = iconVisibility

        val iconResource = when (oddsChangeFlag) {
            OddsMovement.UP -> R.drawable.ic_arrow_upward_white_18dp
            OddsMovement.DOWN -> R.drawable.ic_arrow_downward_white_18dp
            OddsMovement.SAME -> null
        }

        // On SAME the icons keep their previous drawable but are hidden.
        iconResource?.let {
            betOddsChangeIcon.setImageResource(it)
            estimatedReturnsChangeIcon.setImageResource(it)
        }

        // SAME maps to gray, so green or red from an earlier move is always reset.
        val colorAttr = when (oddsChangeFlag) {
            OddsMovement.UP -> R.attr.fgGreenBold
            OddsMovement.DOWN -> R.attr.fgRedBold
            OddsMovement.SAME -> R.attr.fgGrayEmphasis
        }

        val color = getColorFromView(colorAttr, rootView)
        betOddsChangeIcon.imageTintList = ColorStateList.valueOf(color)
        estimatedReturnsChangeIcon.imageTintList = ColorStateList.valueOf(color)
        odds.setTextColor(color)
        winningsText.setTextColor(color)

        // The suspended overlay follows whether the calculator allows placing the bet.
        setEnabled(speedBetViewModel.canPlaceBet())
    }

    override fun showStatus(amount: String, showAfterTaxDisclaimer: Boolean) {
        betAmountText.text = amount
        betAfterTaxDisclaimerTextView.setVisibility(if (showAfterTaxDisclaimer) View.VISIBLE else View.GONE)
    }

    override fun showLoader() {
        closeIcon.setOnClickListener {
            presenter.dispatchExternalEvent(it, SpeedBetContractView.SpeedBetContractPresenter::close)
        }
        rootView.findViewById<ImageView>(R.id.cfl_setting_button).setOnClickListener(
            {
                // Unlike close and place-bet, settings dispatches with a null view instead of the
                // tapped one.
                presenter.dispatchExternalEvent(null, SpeedBetContractView.SpeedBetContractPresenter::openSettings)
            })

        rootView.findViewById<ClickableFrameLayout>(R.id.cfl_placebet).apply {
            setViewTag("watch_and_bet_place_bet_button")
            setOnClickListener { presenter.dispatchExternalEvent(it, SpeedBetContractView.SpeedBetContractPresenter::placeBet) }
        }

        rootView.setViewTag("watch_and_bet_confirmation_box")
    }

    /**
     * Fills and shows the fee block. An empty feesTitle keeps whatever title text is already
     * there.
     */
    override fun showError(feesTitle: String, totalTax: String, taxToPay: String, feeAbsorbed: Boolean) {
        feesHolder.setVisibility(View.VISIBLE)

        if (feesTitle.isNotEmpty())
            rootView.findViewById<TextView>(R.id.tv_bet_fees_title).text = feesTitle

        // The safe call skips these rows when the layout has no view with that id.
        rootView.findViewById<FrameLayout>(R.id.fl_tax_absorbed)?.apply {
            setVisibility(if (!feeAbsorbed) View.GONE else View.VISIBLE)
        }
        rootView.findViewById<AppCompatTextView>(R.id.tv_tax_absorbed)?.apply {
            text = totalTax
        }
        rootView.findViewById<TextView>(R.id.tv_bet_fees)?.apply {
            text = taxToPay
        }
    }

    override fun getView(): View = rootView

    override fun setEnabled(enabled: Boolean) {
        // Disabled means the suspended overlay covers the card.
        suspendedView.visibility = if (!enabled) View.VISIBLE else View.GONE
    }


}
