/*
 * Drives a bet-building screen where the user enters a stake, picks a winnings range scaled from
 * that stake, and is shown suggested selections that can be added to the bet slip. Stake text
 * becomes stakeAmount, which multiplies each loaded range into rounded bounds. Choosing a range
 * stores those bounds and asks MultibetOperation for a prediction. Results return through the
 * MultibetListener callbacks, which bind or patch multibetDto and refresh the suggestion and range
 * adapters. Panel changes all go through switchPanelState and are gated by the isLoading,
 * isTransitioning and isAnimatingPreview flags.
 */
package gr.valdelor.sportsbook.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.facebook.internal.n
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrinix.android_utils.getScreenSize
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.keyboardUtils.hideKeyboard
import com.selrinix.sportsbook.network.model.MultibetRangesDto
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.primitives.hasLength
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.helpers.StakeInputFilter
import common.helpers.TerritoryManager
import common.helpers.fadeAnimator
import common.helpers.fadeTransition
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.screenview.ScreenPage
import common.models.BaseResponse
import common.operation.betmentor.MultibetOperation
import common.views.betmentor.BetMentorClickListener
import common.views.betmentor.BetMentorView
import common.views.betmentor.BetMentorViewHolder
import gr.valdelor.sportsbook.activities.CashoutAndBetslipObserver
import gr.valdelor.sportsbook.adapters.MultibetAdapter
import gr.valdelor.sportsbook.adapters.MultibetRangeAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.MultiBetHelper
import gr.valdelor.sportsbook.models.MultibetDto
import gr.valdelor.sportsbook.models.MultibetSelectionDto
import gr.valdelor.sportsbook.viewModels.MultibetSelectionState
import java.util.Locale
import javax.inject.Inject
import renlaFen.presentation.SwitchLambda
import casino.fragments.MultiClickListener
import casino.views.MultiActionClickListener2
import casino.widgets.game_offers_entry_point.ClickHandler

/**
 * Listens both to the view holder for user events and to MultibetOperation for network results, so
 * both directions of the screen meet here; the injected fields below are set by the Hilt-generated
 * base class before onCreateView reads them.
 */
class MultibetFragment : Hilt_MultibetFragment(), BetMentorView, MultibetOperation.MultibetListener {

    @set:Inject lateinit var multibetOperation: MultibetOperation
    @set:Inject lateinit var betSlip: BetSlip
    @set:Inject lateinit var relativeDateFormatter: RelativeDateFormatter
    @set:Inject lateinit var oddsFormatter: OddsFormatter
    @set:Inject lateinit var analyticsEventListener: AnalyticsEventListener
    @set:Inject lateinit var multiBetHelper: MultiBetHelper
    @set:Inject lateinit var viewComponentFactory: ViewComponentFactory
    @set:Inject lateinit var territoryManager: TerritoryManager

    /**
     * Assigned in onCreateView; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException, which is why onBalance checks multibetAdapter first.
     */
    lateinit var viewHolder: BetMentorViewHolder
    lateinit var multibetAdapter: MultibetAdapter
    lateinit var rangeAdapter: MultibetRangeAdapter

    /**
     * Last stake parsed from the stake field, reset to 0 when the text is not a number; every
     * range bound is this value times a range factor.
     */
    var stakeAmount: Float = 0f
    /**
     * Null until a DTO is bound and cleared again in onBalance; reset returns early while it is
     * null, but onMultibetLoaded and updateOddsAndWinnings dereference it with !! and need a bound
     * value.
     */
    var multibetDto: MultibetDto? = null

    // range top range bottom range
    var topRangeAmount = 0f
    /**
     * Both bounds are written only in onRangeSelected, then sent with the prediction request and
     * shown by updateWinnings.
     */
    var bottomRangeAmount = 0f
    /**
     * -1 means no range chosen; onStakeTextChanged skips reselection while it is negative, and
     * updateRangeItems then marks no item.
     */
    var selectedRangeIndex = -1
    var progressController: n? = null
    /**
     * Set by show and hide and cleared by an end runnable in panel states 0 to 3, so a second show
     * or hide is ignored until the running swap finishes.
     */
    var isTransitioning: Boolean = false

    var multibetRanges: MultibetRangesDto? = null

    /**
     * False until the first stake change, which runs the slide-in panel instead of a prediction
     * request.
     */
    var hasTypedAmount = false
    /**
     * True only while the state 4 slide-in runs; setProgress ignores progress updates during that
     * time.
     */
    var isAnimatingPreview = false
    /**
     * Set when a prediction is requested and cleared by each result callback and by onRefresh;
     * while it is true, reset, show and hide do nothing.
     */
    var isLoading = false
    var isResetPending = false
    /**
     * Captured in reset as whether the bet slip reports zero maximum selections; onBalance passes
     * stakeAmount when true and 0 otherwise.
     */
    var noSelectionLimit = false

    companion object {
        /**
         * Rounds to one significant digit within each magnitude band, using Math.round's half-up
         * rounding: 0.4 stays 0.4, 7.6 becomes 8, 47 becomes 50 (4.7 rounds to 5), 1250 becomes
         * 1000 (1.25 rounds to 1) and 26000 becomes 30000. Negative values fall into the first
         * branch and are returned unchanged.
         */
        @JvmStatic
        fun roundRangeValue(value: Float): Float = when {
            value < 1f -> value
            value < 10f -> Math.round(value).toFloat()
            value < 100f -> Math.round(value / 10f) * 10f
            value < 1000f -> Math.round(value / 100f) * 100f
            value < 10000f -> Math.round(value / 1000f) * 1000f
            else -> Math.round(value / 10000f) * 10000f
        }

        /**
         * Fades from out and then fades to in, with the three runnables hooked to the fade-out
         * end, fade-in start and fade-in end; playSequentially starts the fade-in only after the
         * fade-out has ended.
         */
        @JvmStatic
        fun animateViewSwap(
            from: View,
            to: View,
            fadeOutEndRunnable: Runnable?,
            fadeInStartRunnable: Runnable?,
            fadeInEndRunnable: Runnable?
        ) {
            val outFadeAnimator = from.fadeAnimator(false, fadeOutEndRunnable, null, 350)
            val inFadeAnimator = to.fadeAnimator(true, fadeInStartRunnable, fadeInEndRunnable, 350)
            // The 350 given to fadeAnimator is overridden here, so the fade-out lasts 100 ms and
            // the fade-in 300 ms, 400 ms in all.
            outFadeAnimator.setDuration(100)
            inFadeAnimator.setDuration(300)

            val set = AnimatorSet()
            set.playSequentially(outFadeAnimator, inFadeAnimator)
            set.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns the inherited screen-view page before any view exists, so screen tracking has a
        // page for this fragment.
        screenViewData = ScreenPage.CustomPage("Bet Mentor Screen")
    }

    /**
     * Builds the view holder, wires buttons, both lists, the stake field and the shortcut amounts,
     * and starts loading ranges; each call creates new adapters, so state kept in the old ones
     * does not carry over.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = BetMentorViewHolder(
            viewComponentFactory.layoutInflater,
            viewComponentFactory.themeDataStoreHelper,
            container
        )

        // onStart repeats these two registrations and onStop removes them, so callbacks stop
        // arriving while the fragment is stopped.
        viewHolder.addListener(this)
        multibetOperation.addListener(this)

        viewHolder.refreshLayout.isEnabled = false

        viewHolder.closeButton.setOnClickListener(MultiActionClickListener2(viewHolder, 1))
        viewHolder.addButton.setOnClickListener(MultiClickListener(viewHolder, 6))
        viewHolder.stakeButton.setOnClickListener(ClickHandler(viewHolder, 2))
        viewHolder.winningsButton.setOnClickListener(androidx.media3.ui.c(viewHolder, 1))

        // Observing with viewLifecycleOwner ties the bet slip updates to the view's lifetime, so
        // no updates are delivered after onDestroyView.
        betSlip.betslipStateFlow.asLiveData()
            .observe(viewLifecycleOwner, CashoutAndBetslipObserver(this, 2))

        // A missing cached configuration or multibet section counts as disabled, which hides the
        // place button.
        val mbConfig = multiBetHelper.localConfiguration.cachedConfiguration?.multibetConfiguration
        val isEnabled = mbConfig?.isMultibetPlacementEnabled ?: false
        viewHolder.placeButton.visibility = if (isEnabled) View.VISIBLE else View.GONE

        multibetAdapter = MultibetAdapter(relativeDateFormatter, betSlip)

        val suggestionsLayoutManager = LinearLayoutManager(context)
        // Adapter errors are posted onto previewLayout's message queue rather than handled inside
        // the adapter call.
        val adapterListener = object : MultibetAdapter.MultibetAdapterListener {
            override fun onShowError(errorText: String) {
                viewHolder.previewLayout.post(androidx.camera.video.r0(viewHolder, 5, errorText, activity))
            }
        }

        viewHolder.suggestionsList.apply {
            layoutManager = suggestionsLayoutManager
            multibetAdapter.listener = adapterListener
            adapter = multibetAdapter
        }

        rangeAdapter = MultibetRangeAdapter()
        val rangeLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The position must be stored before onRangeSelected runs, because that method reads
        // selectedRangeIndex to pick the range.
        val rangeAdapterListener = MultibetRangeAdapter.OnMultibetRangeAdapterListener { position ->
            selectedRangeIndex = position
            onRangeSelected()
        }

        viewHolder.rangesList.apply {
            layoutManager = rangeLayoutManager
            rangeAdapter.host = rangeAdapterListener
            adapter = rangeAdapter
        }

        // Ranges are fetched once per created view; until onRangesLoaded stores them,
        // updateRangeItems does nothing and stake changes after the first one return before
        // selecting a range.
        multibetOperation.networkServiceController.loadRanges(
            ag.obraria.virtualstadium.datasdk.services.SwitchFunction(multibetOperation, 27),
            androidx.activity.compose.o(18)
        )

        // Limits typed stakes to the territory's maximum digit and decimal counts from the cached
        // bet slip configuration.
        val filter: InputFilter = StakeInputFilter(
            territoryManager.cachedConfiguration.betslipConfiguration.maximumStakeDigits,
            territoryManager.cachedConfiguration.betslipConfiguration.maximumStakeDecimals
        )
        // Done only clears focus, which lets the focus listener below restore the placeholder;
        // returning false leaves the action unconsumed, so the default Done handling still runs.
        val keyboardClickListener = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewHolder.stakeEditText.clearFocus()
                return@OnEditorActionListener false
            }

            false
        }
        // The decimal keyboard is offered only when the configuration allows stake decimals; with
        // zero decimals a signed integer keyboard is used.
        val inputType = if (territoryManager.cachedConfiguration.betslipConfiguration.maximumStakeDecimals > 0) {
            InputType.TYPE_CLASS_NUMBER.or(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        } else {
            InputType.TYPE_CLASS_NUMBER.or(InputType.TYPE_NUMBER_FLAG_SIGNED)
        }
        // Besides the highlight swap, leaving an empty field puts the currency symbol back as
        // placeholder text; a text that does not parse as a number sets stakeAmount to 0 in
        // onStakeTextChanged.
        val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewHolder.stakeEditText.setBackgroundResource(if (hasFocus) R.drawable.rounded_corner_background_highlight_selected else R.drawable.rounded_corner_background_highlight)

            if (!hasFocus && viewHolder.stakeEditText.text.isNullOrEmpty()) {
                viewHolder.stakeEditText.setText(multibetDto?.currencySymbol)
            }
        }

        viewHolder.stakeEditText.apply {
            filters = arrayOf(filter)
            setOnEditorActionListener(keyboardClickListener)
            onFocusChangeListener = focusChangeListener
            setInputType(inputType)
        }

        // When the territory configuration has preset amounts, the three shortcut labels show them
        // through AppUtils.formatDecimal in the default locale; without it the whole shortcut row
        // is hidden.
        val amountsConfig = territoryManager.cachedConfiguration?.multibetConfiguration?.amounts
        amountsConfig?.let { amounts ->
            viewHolder.amountOneText.text =
                AppUtils.formatDecimal(
                    amounts.firstAmount.toDouble(),
                    0,
                    0,
                    Locale.getDefault()
                )
            viewHolder.amountTwoTextView.text =
                AppUtils.formatDecimal(
                    amounts.secondAmount.toDouble(),
                    0,
                    0,
                    Locale.getDefault()
                )
            viewHolder.amountThreeText.text =
                AppUtils.formatDecimal(
                    amounts.thirdAmount.toDouble(),
                    0,
                    0,
                    Locale.getDefault()
                )

            viewHolder.amountOneText.setOnClickListener(
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.f0(viewHolder, amounts, 2)
            )
            viewHolder.amountTwoTextView.setOnClickListener(BetMentorClickListener(viewHolder, amounts, 0))
            viewHolder.amountThreeText.setOnClickListener(
                com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.z0(viewHolder, amounts, 1)
            )

        } ?: run {
            viewHolder.amountHolder.visibility = View.GONE
        }

        // The add button stays disabled until a prediction result or error arrives, since
        // onMultibetLoaded and onError turn it back on.
        viewHolder.setAddButtonEnabled(false)

        return viewHolder.rootView
    }

    /**
     * Marks multibet as disabled in the shared helper whenever the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        multiBetHelper.multibetEnabled = false
        progressController?.let {
            (it.a as View).visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        viewHolder.addListener(this)
        multibetOperation.addListener(this)
    }

    /**
     * Removing the listener from the operation's list directly mirrors the addListener call in
     * onStart.
     */
    override fun onStop() {
        super.onStop()
        viewHolder.removeListener(this)
        multibetOperation.listeners.remove(this)
    }

    override fun getSubtitle(): String = "MultiBetFragment"

    /**
     * Binds an empty DTO, which clears the shown suggestions; isLoading is cleared first so reset,
     * show and hide work again.
     */
    override fun onRefresh() {
        isLoading = false
        bindMultibet(MultibetDto())
    }

    /**
     * Runs only when a progress controller is set. The adapter check covers calls arriving before
     * onCreateView built it, and the removal notice uses the row count read before multibetDto is
     * cleared.
     */
    override fun onBalance() {
        if (progressController != null) {
            if (multibetDto != null && ::multibetAdapter.isInitialized) {
                val selections = multibetDto?.numberOfSelections
                multibetDto = null
                multibetAdapter.notifyItemRangeRemoved(0, selections ?: 0)
            }
            progressController?.b(if (noSelectionLimit) stakeAmount else 0f)
        }
    }

    /**
     * Sends every suggestion not yet in the bet slip to it and logs one add-all analytics event
     * with comma-joined event, market and selection names; nothing happens while no DTO is bound
     * or a prediction is loading.
     */
    override fun reset() {
        if(multibetDto == null || isLoading){
            return;
        }

        var refs = StringBuilder()
        var eventNames = StringBuilder()
        var marketNames = StringBuilder()
        var name = StringBuilder()

        var betrefs = arrayListOf<String>()

        multibetDto?.selections?.let{
            selections ->

            for ((count,item) in selections.withIndex()) {
                // Each element must be a MultibetSelectionDto; any other type throws
                // ClassCastException here.
                val selectionDto = item as MultibetSelectionDto

                if(!selectionDto.isSelected()){
                    betrefs.add(selectionDto.betRef)
                    refs.append("")
                    eventNames.append(selectionDto.eventName)
                    marketNames.append(selectionDto.marketName)
                    name.append(selectionDto.name)

                    // The separator depends on the position in the full list, so for three
                    // unselected selections named A, B and C eventNames becomes "A,B,C".
                    if(count < selections.size - 1){
                        refs.append(",")
                        eventNames.append(",")
                        marketNames.append(",")
                        name.append(",")
                    }
                }

            }

            val analyticsEvent =
                BettingActivityEvent.create(
                    BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_BET_MENTOR_ADD_ALL.eventLabel,
                    refs.toString(),
                    eventNames.toString(),
                    marketNames.toString(),
                    name.toString(),
                    AnalyticsPageType.MULTIBET.fragmentName
                )

            analyticsEventListener.onEvent(analyticsEvent)
        }

        // Read before the bets are added and kept for onBalance, which runs later.
        noSelectionLimit = betSlip.getMaxSelections() == 0
        isResetPending = true

        betSlip.addBetsToBetslip(false, null, betrefs)
    }

    /**
     * Patches a single suggestion: correlationId is a 1-based row number, so correlationId 3
     * replaces index 2 with the response's first selection. An empty response leaves the list as
     * is and passes a null state with the stored error to the adapter.
     */
    override fun onMultibetLoaded(multibetDto: MultibetDto, correlationId: Int) {
        isLoading = false
        viewHolder.setAddButtonEnabled(true)

        if (multibetDto == null || multibetDto.selections.isEmpty()) {
            multibetAdapter.updateSelection(null, this.multibetDto!!.error, correlationId)
            return
        }

        // The stored DTO is replaced by withRefreshedPrediction's result, so the odds refresh and
        // the selection swap below act on the returned object.
        this.multibetDto = this.multibetDto!!.withRefreshedPrediction(multibetDto)

        // The new row's active flag and isSelected both reflect whether the bet slip already holds
        // that selection id.
        val selectionState = MultibetSelectionState().apply {
            isActive = betSlip.isSelected(multibetDto.selections[0].selectionId)
            selection = multibetDto.selections[0]
            selection.isSelected = betSlip.isSelected(multibetDto.selections[0].selectionId)
        }

        if (hasLength(multibetDto.currencySymbol)) {
            multibetDto.currencySymbol
        }

        updateOddsAndWinnings()

        // Removing and re-adding at the same index keeps the list size and order; a correlationId
        // of 0 would give index -1 and throw.
        this.multibetDto!!.selections.removeAt(correlationId - 1)
        this.multibetDto!!.selections.add(correlationId - 1, multibetDto.selections[0])
        multibetAdapter.updateSelection(selectionState, this.multibetDto!!.error, correlationId)
    }

    /**
     * Shows an error on the row given by correlationId. For HTTP 422 with a non-empty body, the
     * body is parsed as a BaseResponse and its string errors are joined with no separator, so
     * ["A","B"] gives "AB"; any other failure shows an empty message.
     */
    override fun onError(error: VolleyError, correlationId: Int) {
        isLoading = false
        viewHolder.setAddButtonEnabled(true)
        val networkResponse = error?.networkResponse

        if (networkResponse != null && networkResponse.statusCode == 422) {
            // The response bytes are decoded with the platform default charset.
            val response = String(networkResponse.data)
            if (!response.equals("")) {
                var baseResponse =
                    Gson().fromJson<BaseResponse<*>>(response, object : TypeToken<BaseResponse<*>>() {}.type)
                if (baseResponse != null && baseResponse.errorsList != null && !baseResponse.errorsList.isEmpty()) {
                    val messageBuilder = StringBuilder()
                    for (i in 0 until baseResponse.errorsList.size) {
                        try {
                            // Entries that are not strings fail the cast and are skipped, so the
                            // message can still be shown from the remaining entries.
                            messageBuilder.append(baseResponse.errorsList[i] as String)
                        } catch (ignoredException: Exception) {
                        }

                    }
                    multibetAdapter.showError(correlationId, messageBuilder.toString())
                    return
                }
            }
        }

        multibetAdapter.showError(correlationId, "")
    }

    override fun onMultibetUpdated(multibetDto: MultibetDto) {
        isLoading = false
        bindMultibet(multibetDto)
    }

    /**
     * Only stored here; range labels are rebuilt on the next updateRangeItems call, which runs on
     * stake changes and on binding.
     */
    override fun onRangesLoaded(ranges: MultibetRangesDto) {
        multibetRanges = ranges
    }

    /**
     * Stores the DTO, chooses its currency symbol or the default one, fades the suggestions list,
     * and refreshes winnings, range labels and totals; updateOddsAndWinnings dereferences the DTO,
     * so a null argument throws there.
     */
    fun bindMultibet(multibetDto: MultibetDto?) {
        this.multibetDto = multibetDto

        val currency = if (multibetDto != null && hasLength(multibetDto.currencySymbol))
            multibetDto.currencySymbol
        else
            CurrencyFormatter.currencySymbolDefault

        viewHolder.setLoadingState(false, true)

        viewHolder.rootView.findViewById<View>(R.id.rv_suggestions)
            .fadeTransition(androidx.appcompat.widget.g0(this, 19), null, true)
        updateWinnings(currency)
        updateRangeItems()
        updateOddsAndWinnings()
        viewHolder.setLoadingState(false, false)
    }

    /**
     * Rebuilds the range labels from the current stake. With stake 10 and a range of 1.5 to 4.2,
     * the bounds are 15 and 42, which round to 20 and 40 and are formatted with CurrencyFormatter.
     * The local values shadow the fields, so the stored bounds are not changed here.
     */
    fun updateRangeItems() {

        multibetRanges?.let {
            val values = ArrayList<String>()

            for (i in 0 until it.rangesArray.size) {
                val range = it.rangesArray[i]
                // round bounds
                val bottomRangeAmount = roundRangeValue(range.getBottomRange() * stakeAmount)
                val topRangeAmount = roundRangeValue(range.getTopRange() * stakeAmount)

                values.add("${CurrencyFormatter.formatFloatDefaults(bottomRangeAmount)} - ${CurrencyFormatter.formatFloatDefaults(topRangeAmount)}")
            }

            // reset items
            rangeAdapter.items.clear()
            val count: Int = values.size
            // An index of -1 matches no item, so nothing is marked as selected before the first
            // range tap.
            for (i in 0 until count) {
                // mark the currently selected range
                rangeAdapter.items.add(MultibetRangeAdapter.RangeItem(values[i], i == selectedRangeIndex))
            }

            rangeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Requires loaded ranges and a valid index, since multibetRanges is dereferenced with !!. It
     * stores the rounded bounds, updates the winnings label, shows the loading state and then
     * requests a prediction.
     */
    fun onRangeSelected() {
        rangeAdapter.notifyItemChanged(selectedRangeIndex)
        val range = multibetRanges!!.rangesArray[selectedRangeIndex]

        topRangeAmount = roundRangeValue(range.getTopRange() * stakeAmount)
        bottomRangeAmount = roundRangeValue(range.getBottomRange() * stakeAmount)

        // Falls back to an empty symbol here, whereas bindMultibet falls back to
        // CurrencyFormatter.currencySymbolDefault.
        val currencySymbol = if(multibetDto != null && hasLength(multibetDto?.currencySymbol)) multibetDto!!.currencySymbol
        else ""
        updateWinnings(currencySymbol)

        viewHolder.setLoadingState(true, multibetAdapter.itemCount != 0)

        requestPredictionForRange()
    }

    /**
     * Text that does not parse, such as the currency placeholder, is logged, sets stakeAmount to 0
     * and skips the label rebuild. The first change runs the slide-in; later ones reselect the
     * chosen range and return to the preview panel, once both a range and the ranges are present.
     */
    fun onStakeTextChanged(editable: Editable) {
        try {
            stakeAmount = editable.toString().toFloat()
            updateRangeItems()
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            stakeAmount = 0f
        }

        viewHolder.stakeButton.text = editable.toString()
        if (hasTypedAmount) {
            if (selectedRangeIndex < 0 || multibetRanges == null) return
            onRangeSelected()
            switchPanelState(0)
            requestPredictionForRange()

        } else {
            switchPanelState(4)
            hasTypedAmount = true
        }
    }

    /**
     * isLoading stays true until a listener callback or onRefresh clears it, which blocks reset,
     * show and hide meanwhile.
     */
    fun requestPredictionForRange() {
        isLoading = true

        multibetOperation.networkServiceController.requestMultibetPrediction(
            stakeAmount, bottomRangeAmount, topRangeAmount,
            SwitchLambda(multibetOperation, 21),
            ag.obraria.virtualstadium.datasdk.services.ActionInvoker(multibetOperation, 24)
        )
    }

    /**
     * Writes the rounded progress into the stake field and then calls onStakeTextChanged itself
     * with the new text; updates are dropped while the slide-in animation runs.
     */
    override fun setProgress(progress: Float) {
        val formattedVal = AppUtils.formatDecimal(
            progress.toDouble(),
            0,
            0,
            Locale.getDefault()
        )

        if (!isAnimatingPreview) {
            viewHolder.stakeEditText.setText(formattedVal)
            onStakeTextChanged(viewHolder.stakeEditText.text)
        }
    }

    /**
     * Shows the stored bounds as the winnings label, then normalises the stake label through
     * formatFloatDefaults unless it already contains the currency symbol; text that is not a
     * number is shown as a formatted 0.
     */
    fun updateWinnings(currencySymbol: String) {
        viewHolder.winningsButton.text =
            "${CurrencyFormatter.formatFloatDefaults(bottomRangeAmount)} - ${CurrencyFormatter.formatFloatDefaults(topRangeAmount)}"

        if (viewHolder.stakeButton.text != null && viewHolder.stakeButton.text.toString()
                .contains(currencySymbol)
        ) return

        var newStakeVal = 0f
        try {
            newStakeVal = viewHolder.stakeButton.text.toString().toFloat()
        } catch (e: NumberFormatException) {
        }
        viewHolder.stakeButton.text = CurrencyFormatter.formatFloatDefaults(newStakeVal)
    }

    override fun show() {
        // Both guards must be clear; the flag set here is cleared only by the end runnable of the
        // swap it starts.
        if(!isLoading && !isTransitioning) {
            isTransitioning = true
            switchPanelState(2)
        }
    }

    override fun hide() {
        if (!isLoading && !isTransitioning) {
            isTransitioning = true
            switchPanelState(3)
        }
    }

    // states 0-4 run a panel transition; any other value only hides the keyboard
    fun switchPanelState(state: Int) {
        // States 0 and 1 both swap the steps panel for the preview, and state 1 also hides the
        // tutorial holder. State 2 swaps back to the steps, and state 3 swaps the preview out for
        // the ranges list.
        when (state) {
            1 -> {
                viewHolder.rootView.findViewById<LinearLayout>(R.id.ll_tutorial_holder).visibility =
                    View.GONE
                animateViewSwap(
                    viewHolder.rootView.findViewById(R.id.ll_preview_steps),
                    viewHolder.rootView.findViewById(R.id.cl_preview),
                    { isTransitioning = false },
                    { viewHolder.rootView.findViewById<View>(R.id.cl_preview).visibility = View.VISIBLE },
                    null
                )
            }

            2 -> {
                animateViewSwap(
                    viewHolder.rootView.findViewById(R.id.cl_preview),
                    viewHolder.rootView.findViewById(R.id.ll_preview_steps),
                    null,
                    { viewHolder.rootView.findViewById<View>(R.id.ll_preview_steps).visibility = View.VISIBLE },
                    { isTransitioning = false })
            }

            0 -> {
                animateViewSwap(
                    viewHolder.rootView.findViewById(R.id.ll_preview_steps),
                    viewHolder.rootView.findViewById(R.id.cl_preview),
                    { isTransitioning = false },
                    { viewHolder.rootView.findViewById<View>(R.id.cl_preview).visibility = View.VISIBLE },
                    null)
            }

            // The preview is set to GONE when the ranges list begins fading in, which takes it out
            // of the layout instead of leaving it only transparent.
            3 -> {
                animateViewSwap(
                    viewHolder.rootView.findViewById(R.id.cl_preview),
                    viewHolder.rootView.findViewById(R.id.rv_ranges),
                    null,
                    { viewHolder.rootView.findViewById<View>(R.id.cl_preview).visibility = View.GONE },
                    { isTransitioning = false })
            }

            // Slides the steps panel in from one screen width to the right while the amount holder
            // slides one width off to the left, over 500 ms; both panels are made visible at the
            // start so they are on screen during the slide.
            4 -> {
                isAnimatingPreview = true
                val animatorSet = AnimatorSet()

                val size = viewHolder.rootView.context.getScreenSize()

                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        viewHolder.rootView.findViewById(R.id.ll_preview_steps),
                        "translationX",
                        size.x.toFloat(),
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        viewHolder.rootView.findViewById(R.id.ll_bet_amount_holder),
                        "translationX",
                        0f,
                        -size.x.toFloat()
                    )
                )
                animatorSet.duration = 500
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        viewHolder.rootView.findViewById<LinearLayout>(R.id.ll_preview_steps).visibility =
                            View.VISIBLE
                        viewHolder.rangesList.visibility = View.VISIBLE
                    }

                    // Once the slide ends, the prompt changes to the range text and the amount
                    // holder is hidden.
                    override fun onAnimationEnd(animator: Animator) {
                        (viewHolder.rootView
                            .findViewById<AppCompatTextView>(R.id.tv_prompt))
                            .setText(R.string.multibet___range_prompt)

                        viewHolder.rootView.findViewById<LinearLayout>(R.id.ll_bet_amount_holder)
                            .visibility = View.GONE

                        // A zero-length animator moves the hidden holder back to translation 0, so
                        // it is in place if it is shown again.
                        ObjectAnimator.ofFloat(
                            viewHolder.rootView.findViewById<View>(R.id.ll_bet_amount_holder),
                            "translationX",
                            -size.x.toFloat(),
                            0f
                        )
                            .setDuration(0)
                            .start()

                        isAnimatingPreview = false
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
                animatorSet.start()
            }
            else -> activity?.hideKeyboard()
        }
    }

    /**
     * Requires a bound DTO; writes its total odds through the configured OddsFormatter and its
     * total winnings through CurrencyFormatter into the two summary labels.
     */
    fun updateOddsAndWinnings(){
        val totalOdds = oddsFormatter.formatOdds(multibetDto!!.totalOdds)
        val totalWinnings = multibetDto!!.totalWinnings
        val priceTotals = CurrencyFormatter.formatFloatDefaults(totalWinnings)
        val rootView = viewHolder.rootView
        rootView.findViewById<AppCompatTextView>(R.id.tv_multibet_odds_value).setText(totalOdds)
        rootView.findViewById<AppCompatTextView>(R.id.tv_multibet_price_value).setText(priceTotals)
    }

}
