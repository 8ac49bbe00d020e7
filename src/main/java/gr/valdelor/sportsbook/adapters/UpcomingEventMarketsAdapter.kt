/*
 * Shows the markets of one upcoming event as a RecyclerView list, where each row can expand to
 * show its selections or a scorecast picker. updateMarkets must run first. It builds the event
 * view model and one market view model per market, and it swaps in the market list that sets the
 * item count. Each MarketViewHolder draws its row from its model in bindViews. After a click or a
 * spinner choice it changes the model and asks the adapter to rebind its position, so views are
 * redrawn from model state. Scorecast rows fetch a price through the network controller once both
 * a scorer and a score are chosen.
 */
package gr.valdelor.sportsbook.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AppUtils
import common.operation.footer.FetchFooterDataOperation
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.helpers.BetSlipHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.ScorecastViewModel
import gr.valdelor.sportsbook.viewModels.SelectionRowViewModel
import gr.valdelor.sportsbook.viewModels.ViewModelFactory

class UpcomingEventMarketsAdapter(
    context: Context,
    _viewFactory: ViewComponentFactory,
    _fetchFooterDataOperation: FetchFooterDataOperation,
    private val _networkServiceControllerIf: NetworkServiceController,
    pushNotificationHelper: PushNotificationHelper
) : BaseBlockAdapter(context, _viewFactory, _fetchFooterDataOperation, pushNotificationHelper) {

    /**
     * Only sets the item count, while rows are bound from marketViewModels at the same position,
     * so both lists must be replaced together, as updateMarkets does.
     */
    private val markets = mutableListOf<MarketDto>()
    private val marketViewModels = mutableListOf<SelectionRowViewModel>()
    /**
     * Set by updateMarkets and passed to bindSelectionRow; no row can bind before it is set,
     * because the item count stays zero until updateMarkets has run.
     */
    private lateinit var eventViewModel: EventViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        val marketView = LayoutInflater.from(parent.context).inflate(R.layout.market_selection_light, parent, false)
        return MarketViewHolder(marketView)
    }

    override fun getItemCount() = markets.size

    /**
     * The soft cast means a holder of any other type is left unbound instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val marketViewHolder = holder as? MarketViewHolder
        marketViewHolder?.bind(marketViewModels[position])
    }

    /**
     * Bound to one market model at a time; it handles its own clicks and both scorecast spinners,
     * and each handler writes to the model and rebinds this position rather than editing views in
     * place.
     */
    inner class MarketViewHolder(view: View) : RecyclerView.ViewHolder(view), AdapterView.OnItemSelectedListener, View.OnClickListener {

        var marketViewModel: MarketViewModel? = null
            private set

        private val titleView = view.findViewById<TextView>(R.id.tv_selection_title)
        private val toggleIcon = view.findViewById<ImageView>(R.id.iv_market_toggle)
        private val zeroRakeIcon = view.findViewById<ImageView>(R.id.iv_zero_rake)
        private val scorecastOddsView = view.findViewById<TextView>(R.id.tv_scorecast_odds)
        private val selectionRow = view.findViewById<LinearLayout>(R.id.ll_selection_row_holder)
        private val scorecastHolder = view.findViewById<FrameLayout>(R.id.fl_scorecast_holder)
        private val marketContainer = view.findViewById<FrameLayout>(R.id.cv_market_container)
        val marketLayout = view.findViewById<LinearLayout>(R.id.ll_market)
        private val scorerSpinner = view.findViewById<AppCompatSpinner>(R.id.sp_scorer)
        private val exactScoreSpinner = view.findViewById<AppCompatSpinner>(R.id.sp_exact_score)
        private val clearButton = view.findViewById<ClickableFrameLayout>(R.id.btn_scorecast_clear)
        private val addButton = view.findViewById<ClickableFrameLayout>(R.id.btn_scorecast_add)
        private val noteButton = view.findViewById<AppCompatImageButton>(R.id.ib_market_note)

        private var scorerAdapter: ScorecastSpinnerAdapter? = null
        private var exactScoreAdapter: ScorecastSpinnerAdapter? = null

        /**
         * These listeners are set once per holder, whereas the zero-rake and spinner listeners are
         * set again on every bind in bindViews.
         */
        init {
            zeroRakeIcon.setImageResource(R.drawable.zero_ganiota_v3)
            clearButton.setOnClickListener(this)
            addButton.setOnClickListener(this)
            marketContainer.setOnClickListener(this)
            noteButton.setOnClickListener(this)
        }

        fun bind(marketViewModel: MarketViewModel?) {
            this.marketViewModel = marketViewModel
            bindViews()
        }

        /**
         * Draws every visible state from the model: the title, a note button only when the market
         * has notes, spinners or the zero-rake icon by market kind, the expanded body when
         * selected, and the highlight colour.
         */
        private fun bindViews() {
            titleView.text = marketViewModel!!.market.name

            noteButton.visibility = if (AppUtils.hasText(marketViewModel!!.market.notes)) View.VISIBLE else View.GONE
            if (marketViewModel!!.isScorecast) {
                // New spinner adapters are built on each bind of a scorecast market, and their
                // item lists are then loaded from the model further down.
                scorerAdapter = ScorecastSpinnerAdapter(itemView.context, AppUtils.getString(R.string.scorecast___choose_scorer))
                exactScoreAdapter = ScorecastSpinnerAdapter(itemView.context, AppUtils.getString(R.string.scorecast___choose_score))
                scorerSpinner.adapter = scorerAdapter
                exactScoreSpinner.adapter = exactScoreAdapter
                scorerSpinner.onItemSelectedListener = this
                exactScoreSpinner.onItemSelectedListener = this
                zeroRakeIcon.visibility = View.GONE
            } else {
                // Tapping the zero-rake icon opens an info dialog with an empty title and the
                // tooltip text formatted with the market name.
                val selectionRowTweak = marketViewModel as SelectionRowViewModel?
                zeroRakeIcon.visibility = if (selectionRowTweak!!.hasZeroRake) View.VISIBLE else View.GONE
                zeroRakeIcon.setOnClickListener {
                    AppUtils.showInfoDialog(
                        itemView.context,
                        "",
                        String.format(
                            AppUtils.getString(R.string.tooltip___zero_rake),
                            marketViewModel!!.market.name
                        )
                    )
                }
            }

            // An expanded scorecast market shows the picker and hides the selection row; any other
            // expanded market shows its selection row instead.
            if (marketViewModel!!.selected) {
                toggleIcon.isSelected = true

                if (marketViewModel!!.isScorecast) {
                    val scTweak = marketViewModel as ScorecastViewModel
                    scorecastHolder.visibility = View.VISIBLE
                    selectionRow.visibility = View.GONE

                    val scorer = scorerAdapter!!
                    val score = exactScoreAdapter!!
                    scorer.setItems(scTweak.scorerItems)
                    score.setItems(scTweak.scoreItems)
                    // A spinner stays locked once its choice has been made
                    scorerSpinner.isEnabled = scTweak.selectedScorerIndex == -1
                    exactScoreSpinner.isEnabled = scTweak.selectedScoreIndex == -1
                    // An unset index of -1 maps to position 0, so with scorer index 2 chosen and
                    // no score yet, the scorer spinner shows 2 and is locked while the score
                    // spinner shows 0 and stays enabled.
                    scorerSpinner.setSelection(if (scTweak.selectedScorerIndex == -1) 0 else scTweak.selectedScorerIndex)

                    exactScoreSpinner.setSelection(if (scTweak.selectedScoreIndex == -1) 0 else scTweak.selectedScoreIndex)

                    // The label is the add text alone until odds text exists, then the add text, a
                    // space and the odds, so odds text 5.50 appends " 5.50"; the add button is
                    // enabled only once that odds text is present.
                    val addLabel = String.format("%s%s",
                        AppUtils.getString(R.string.scorecast___add),
                        if (scTweak.oddsText == null) "" else String.format(" %s", scTweak.oddsText))

                    scorecastOddsView.text = addLabel
                    addButton.isEnabled = scTweak.oddsText != null
                } else {
                    val selectionRowTweak = marketViewModel as SelectionRowViewModel
                    scorecastHolder.visibility = View.GONE
                    selectionRow.visibility = View.VISIBLE
                    bindSelectionRow(selectionRow, eventViewModel, selectionRowTweak, false)
                }
            }

            // A collapsed market hides both bodies, whatever its kind.
            if (marketViewModel!!.selected.not()) {
                toggleIcon.isSelected = false
                selectionRow.visibility = View.GONE
                scorecastHolder.visibility = View.GONE
            }

            if (marketViewModel!!.isHighlighted) {
                // While highlighted the row turns saffron, and a posted task later restores white
                // and clears the flag, so the highlight shows once. The task clears the flag of the
                // market it was posted for, and recolours only if this holder still shows it.
                marketLayout.setBackgroundColor(AppUtils.getColor(R.color.saffron))

                // The highlight fades back to white after five seconds
                val highlightedModel = marketViewModel
                Handler().postDelayed({
                    if (marketViewModel === highlightedModel) marketLayout.setBackgroundColor(AppUtils.getColor(R.color.white))
                    highlightedModel!!.isHighlighted = false
                }, 5000)
            } else {
                // Rows that are not highlighted are set to white explicitly, because a reused
                // holder may still carry the saffron of the market it showed before.
                marketLayout.setBackgroundColor(AppUtils.getColor(R.color.white))
            }
        }

        /**
         * Runs after each spinner choice. While either index is still -1 it only rebinds, so the
         * newly locked spinner is drawn. With both set it marks the scorecast active, rebinds, and
         * requests the price for the bet references of the chosen scorer and score.
         */
        private fun computePrice(scorecast: ScorecastViewModel) {
            val score = scorecast.selectedScoreIndex
            val scorer = scorecast.selectedScorerIndex

            if (score == -1 || scorer == -1) {
                notifyItemChanged(adapterPosition)
                return
            }

            setScorecastSelected(scorecast, true)

            _networkServiceControllerIf.fetchScorecastPrice(
                scorecast.selectedScorer.betRef,
                scorecast.selectedScore.betRef,
                {
                    // On success the returned odds are stored on the model, and the rebind lets
                    // the add label and add button pick them up.
                    val scorecastTweak: ScorecastViewModel? = scorecast
                    scorecastTweak!!.scorecastOdds = it.scorecastOdds
                    setScorecastSelected(scorecastTweak, true)
                },
                {
                    // On failure the scorecast stays active with no new odds, and the row is
                    // simply rebound.
                    val scorecastTweak: ScorecastViewModel? = scorecast
                    setScorecastSelected(scorecastTweak, true)
                })
        }

        /**
         * Rebinds at adapterPosition as it is when called, which for the network callbacks is
         * wherever the holder sits when the response arrives.
         */
        private fun setScorecastSelected(scorecast: ScorecastViewModel?, selected: Boolean) {
            scorecast!!.setScorecastActive(selected)
            notifyItemChanged(adapterPosition)
        }

        override fun onClick(view: View) {
            // Clicks that arrive before the first bind are ignored.
            if (marketViewModel == null) return
            when (view.id) {
                R.id.cv_market_container -> {
                    // Flips the expanded state; the toggle icon updates at once, and the rebind
                    // then shows or hides the body.
                    marketViewModel!!.isSelected = !marketViewModel!!.selected
                    toggleIcon.isSelected = marketViewModel!!.selected
                    notifyItemChanged(adapterPosition)
                }

                R.id.ib_market_note -> AppUtils.showNotesDialog(itemView.context, null, marketViewModel!!.market.notes, false)
                // Resets the model's chosen scorer and score and marks both spinner adapters
                // non-interactive before the row is rebound.
                R.id.btn_scorecast_clear -> {
                    val scorecast = marketViewModel as ScorecastViewModel
                    scorecast.clearSelection()
                    val scorer = scorerAdapter!!
                    scorer.interactive = false
                    val score = exactScoreAdapter!!
                    score.interactive = false
                    notifyItemChanged(adapterPosition)
                }

                R.id.btn_scorecast_add -> {
                    val scorecast = marketViewModel as ScorecastViewModel
                    // Adds to the bet slip only when both a scorer and a score are set; otherwise
                    // the tap does nothing.
                    if (scorecast.selectedScorer != null && scorecast.selectedScore != null) {
                        BetSlipHelper.getInstance().addScorecast(scorecast.selectedScorer, scorecast.selectedScore)
                    }
                }
            }
        }

        /**
         * A selection counts only while that spinner's adapter is interactive; the index is then
         * stored, the spinner locks, and computePrice decides whether a price can be fetched yet.
         */
        override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
            if (marketViewModel!!.isScorecast.not()) return

            val scorecast = marketViewModel as ScorecastViewModel

            when (adapterView.id) {
                R.id.sp_scorer -> {
                    val scorer = scorerAdapter!!
                    if (scorer.interactive) {
                        scorecast.selectedScorerIndex = position
                        adapterView.isEnabled = false
                        computePrice(scorecast)
                    }
                }

                R.id.sp_exact_score -> {
                    val score = exactScoreAdapter!!
                    if (score.interactive) {
                        scorecast.selectedScoreIndex = position
                        adapterView.isEnabled = false
                        computePrice(scorecast)
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Rebuilds every row model from the event, and each row starts expanded.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateMarkets(event: EventDto) {
        eventViewModel = EventViewModel(event)

        marketViewModels.clear()
        // The range 0..size-1 is empty for an event with no markets, so the models list is just
        // left cleared.
        for (i in 0..event.markets!!.size - 1) {
            marketViewModels.add(ViewModelFactory.getMarket(event, event.markets[i]))
            marketViewModels[i].isSelected = true
        }

        // A first load of three markets inserts positions 0 to 2; any later load, even one with a
        // different count, replaces the list and redraws every row.
        if (markets.isEmpty()) {
            markets.addAll(event.markets)
            notifyItemRangeInserted(0, event.markets!!.size)
        } else {
            markets.clear()
            markets.addAll(event.markets)
            notifyDataSetChanged()
        }
    }
}
