/*
 * Shows a betslip as one scrolling list: all legs first, then all bets, then, if any bonus tokens
 * exist, one final row that holds every token. updateItems replaces the three lists together and
 * redraws everything. Row positions map to list indexes by subtracting the rows that come before
 * them. Each leg and bet row gets a shared pressed-listener that keeps at most one bet's keyboard
 * open across both legs and bets. The same listener passes amount edits to the caller's callbacks.
 */
package gr.valdelor.sportsbook.adapters.betslip

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.helpers.BetSlipHelper
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewModels.BonusToken
import gr.valdelor.sportsbook.viewModels.LegViewModel
import gr.valdelor.sportsbook.viewholders.betslip.BetslipBaseViewHolder
import gr.valdelor.sportsbook.viewholders.betslip.BetslipBonusTokensViewHolder
import gr.valdelor.sportsbook.viewholders.betslip.BetslipEvent
import gr.valdelor.sportsbook.viewholders.betslip.BetslipLegViewHolder
import gr.valdelor.sportsbook.viewholders.betslip.SystemBetViewHolder

/**
 * Full-list refreshes are used on purpose in updateItems and in the keyboard toggle, so the lint
 * warning is suppressed for the class.
 */
@SuppressLint("NotifyDataSetChanged")
class BetslipAdapter(
    private val viewFactory: ViewComponentFactory,
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val showGroupChangeDialogFragmentCallback: (ArrayList<BetSlipGroupViewModel>) -> Unit,
    private val betslipAmountListener: (BetViewModel, String, Int) -> Unit,
    private val deleteLegCallback: (String) -> Unit,
    private val onBankerSuccessCallback: () -> Unit,
    private val onEventClickCallback: (BetslipEvent) -> Unit,
    private val onBonusTokenSelectedCallback: (BonusToken, Boolean) -> Unit,
    private val onMaxButtonPressCallback: (BetViewModel, String) -> Unit,
    private val onKeyboardToggleCallback: (position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Other code can read legs but cannot assign it; updateItems is the only place that replaces
     * it, and it keeps the caller's list reference rather than a copy.
     */
    var legs: MutableList<LegViewModel> = ArrayList()
        private set
    var bets: MutableList<BetViewModel> = ArrayList()
        private set
    /**
     * Only whether this list is empty affects the row count; its contents go to the bonus row
     * whole.
     */
    private var bonusTokens: MutableList<BonusToken> = ArrayList()

    /**
     * Every view type below is one of these three; onCreateViewHolder builds a leg row for any
     * other value.
     */
    companion object {
        private const val TYPE_LEG: Int = 1
        private const val TYPE_BET: Int = 2
        private const val TYPE_BONUS_TOKENS: Int = 3
    }

    /**
     * All three lists are swapped before notifying, so getItemCount and getItemViewType never see
     * a mix of old and new sizes.
     */
    fun updateItems(
        legs: MutableList<LegViewModel>,
        bets: MutableList<BetViewModel>,
        bonusTokens: MutableList<BonusToken>
    ) {
        this.legs = legs
        this.bets = bets
        this.bonusTokens = bonusTokens
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 2 legs, 1 bet and 5 tokens give 2 + 1 + 1 = 4 rows.
        return legs.size + bets.size + if (bonusTokens.isEmpty()) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < legs.size) {
            TYPE_LEG
        } else {
            // With 2 legs, 1 bet and tokens present, position 3 is the bonus row and position 2 is
            // a bet. With no tokens, the last row stays a bet.
            if (position == itemCount - 1 && bonusTokens.isNotEmpty()) {
                TYPE_BONUS_TOKENS
            } else {
                TYPE_BET
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            TYPE_LEG -> (holder as BetslipLegViewHolder).bind(
                viewFactory,
                legs[position],
                BetSlipHelper.getInstance(),
                showGroupChangeDialogFragmentCallback,
                deleteLegCallback,
                onBankerSuccessCallback,
                onEventClickCallback,
                onMaxButtonPressCallback,
            )

            // Bet rows come after the legs, so position 2 with 2 legs binds bets[0].
            TYPE_BET -> (holder as SystemBetViewHolder).bind(bets[position - legs.size], onMaxButtonPressCallback)
            // The bonus row gets the full token list plus the token that BetSlipHelper currently
            // marks as selected.
            TYPE_BONUS_TOKENS -> (holder as BetslipBonusTokensViewHolder).updateBonusTokens(bonusTokens, BetSlipHelper.getInstance().getSelectedBonusToken())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A new listener is built for each created holder. It reads the adapter's current legs and
        // bets when it fires, not the lists present when the holder was made.
        val betslipBaseViewListener = object : BetslipBaseViewHolder.HolderPressedListener {
            // Closes the keyboard on every other bet, then toggles it on the pressed one
            override fun onKeyboardToggle(position: Int, betViewModel: BetViewModel?) {
                // If betViewModel is null, nothing is excluded, so every bet's keyboard is closed.
                bets.asSequence()
                    .filterNot { bet -> betViewModel != null && betViewModel.equals(bet) }
                    .forEach { bet -> bet.setKeyboardVisible(false) }

                // Legs with no bet are skipped, and so is the leg that owns the pressed bet. Every
                // other leg's bet is closed.
                legs.asSequence()
                    .filterNot { leg -> leg.getBet()?.equals(betViewModel) == true || leg.getBet() == null }
                    .forEach { leg -> leg.getBet()?.setKeyboardVisible(false) }

                // Flips the pressed bet's state; a null bet means this call only closes keyboards.
                betViewModel?.setKeyboardVisible(betViewModel.isKeyboardVisible().not())
                // Any row may have changed visibility above, so every row is rebound.
                this@BetslipAdapter.notifyItemRangeChanged(0, itemCount)
                // The position callback runs on the main looper after 100 ms, and only when the
                // keyboard has just been opened.
                if (betViewModel?.isKeyboardVisible() == true) {
                    Handler(Looper.getMainLooper())
                        .postDelayed({ onKeyboardToggleCallback.invoke(position) }, 100)
                }
            }

            override fun onAmountSet(position: Int, betViewModel: BetViewModel, amount: String, amountType: Int) {
                // Only the edited row is rebound before the amount is reported.
                notifyItemChanged(position)
                betslipAmountListener.invoke(betViewModel, amount, amountType)
            }
        }

        return when (viewType) {
            TYPE_LEG -> {
                BetslipLegViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.betslip_match_combo_combo_matchcombo_row_bet_part, parent, false),
                    analyticsEngine,
                    sbCasinoUserHelper,
                    localConfiguration
                ).also {
                    it.setHolderPressedListener(betslipBaseViewListener)
                }
            }

            TYPE_BET -> {
                SystemBetViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_betslip_system, parent, false),
                    localConfiguration
                ).also {
                    it.setHolderPressedListener(betslipBaseViewListener)
                }
            }

            TYPE_BONUS_TOKENS -> {
                // No pressed-listener is attached here; token choices go straight to
                // onBonusTokenSelectedCallback.
                BetslipBonusTokensViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_bonus_tokens_holder, parent, false),
                    onBonusTokenSelectedCallback
                )
            }

            else -> {
                BetslipLegViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.betslip_match_combo_combo_matchcombo_row_bet_part, parent, false),
                    analyticsEngine,
                    sbCasinoUserHelper,
                    localConfiguration
                ).also {
                    it.setHolderPressedListener(betslipBaseViewListener)
                }
            }
        }
    }
}
