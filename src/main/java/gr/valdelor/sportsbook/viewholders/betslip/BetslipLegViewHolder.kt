/*
 * Fills one betslip row, either as a single leg or as a group of inner legs. bindLegViewModel is
 * the only public entry point. A leg with legType 2 switches the row to the group layout, syncs
 * the number of inner rows to the leg items and binds each one; any other leg binds the single-leg
 * content and then the speed-bet buttons. Both paths go through bindLegView, which fills a
 * StreamContract that the view factory creates on every bind, then the selections section, the
 * warning, the delete click and the price display. Speed-bet taps add a preset amount to the shown
 * stake, update the bet view model and report the new amount through the listener.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.ImageViewCompat
import com.betano.sportsbook.R
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AmountFormatter
import common.helpers.AppUtils
import common.helpers.AppUtils.hasText
import common.helpers.AppUtils.parseAmount
import common.helpers.BetAmounts
import common.helpers.LocalConfiguration
import common.helpers.AnalyticsEngine
import common.helpers.OddsFormatter
import common.helpers.analytics.betslip.BetslipAnalytics
import common.helpers.setSelectableBackground
import common.helpers.SbCasinoUserHelper
import common.views.betslipLeg.StreamContract
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.helpers.BetSlipHelper
import gr.valdelor.sportsbook.helpers.DecimalSeparatorHelper
import gr.valdelor.sportsbook.helpers.DrawableResolver
import gr.valdelor.sportsbook.helpers.dto.LegDtoHelper
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.ui.LiveTimeBinder
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewModels.LegViewModel
import gr.valdelor.sportsbook.viewModels.PriceChangeEnum
import java.util.Locale

/**
 * Looks up its views once, from partView, at construction. The same views are rebound for
 * different legs, so every bind path sets visibility for both states instead of relying on layout
 * defaults.
 */
class BetslipLegViewHolder(
    partView: View,
    private val analyticsEngine: AnalyticsEngine,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    localConfiguration: LocalConfiguration,
) : BetslipBaseViewHolder(partView, localConfiguration) {

    private val rootView: View = partView

    /**
     * Container handed to viewFactory.createLegView on the single-leg path. It is hidden by
     * showSuperKombiLayout and shown again by bindLegContent.
     */
    private val legContent: ViewGroup = partView.findViewById(R.id.inc_leg_content)
    private val profitHolder: View = partView.findViewById(R.id.ll_profit_holder)
    private val profitView: TextView = partView.findViewById(R.id.tv_profit)
    private val profitPrefix: TextView = partView.findViewById(R.id.tv_profit_prefix)
    /**
     * Banker toggle for single legs. It is visible only when the banker configuration flag is on
     * and the betslip type is 3.
     */
    private val bankerIcon: ClickableFrameLayout = partView.findViewById(R.id.cfl_banker_icon)

    private val deleteIcon: View? = partView.findViewById(R.id.cfl_delete_icon)

    /**
     * Overlay shown over the row while the leg reports isDisabled. deleteIconFake sits on it, so a
     * disabled leg can still be removed.
     */
    private val disablePartView: View = partView.findViewById(R.id.fl_betslip_disable)
    private val deleteIconFake: View = partView.findViewById(R.id.cfl_delete_icon_fake)

    private val bottomContainer: ViewGroup = partView.findViewById(R.id.incl_bet_leg_row_bottom_container)
    private val warningView: View = partView.findViewById(R.id.v_warning)
    private val speedBet1: ClickableFrameLayout = partView.findViewById(R.id.btn_speed_bet_1)
    private val speedBet2: ClickableFrameLayout = partView.findViewById(R.id.btn_speed_bet_2)
    private val speedBet3: ClickableFrameLayout = partView.findViewById(R.id.btn_speed_bet_3)

    /**
     * Holds one inflated inner row per leg item. syncSuperKombiLegs keeps its child count equal to
     * the leg's item count, and child i is bound to item i.
     */
    private val superKombiLegs: ViewGroup = partView.findViewById(R.id.superkombi_legs)
    private val groupOdds: TextView = partView.findViewById(R.id.group_odds)
    private val groupOddsChange: ImageView = partView.findViewById(R.id.group_odds_change)
    private val groupName: TextView = partView.findViewById(R.id.group_name)
    private val groupSelectionsCount: TextView = partView.findViewById(R.id.group_selections_count)
    /**
     * Group-level banker icon. Each inner leg bind rebinds it using the outer leg's id and banker
     * state.
     */
    private val groupBankerIcon: ViewGroup = partView.findViewById(R.id.group_banker_icon)
    private val groupHeaderContainer: ViewGroup = partView.findViewById(R.id.group_header_container)
    private val superKombiWarningHeader: View = partView.findViewById(R.id.v_warning_superkombi_header)

    /**
     * A null bet view model clears the text, so a reused row does not keep the previous leg's
     * profit.
     */
    private fun setProfitAmount(betViewModel: BetViewModel?) {
        if (betViewModel == null) {
            profitView.text = ""
        } else {
            val amount = betViewModel.getProfit()
            profitView.text = AmountFormatter.formatAmount(amount)
        }
    }

    /**
     * Single-leg path. It runs the stake binding first, resets every view the group layout may
     * have toggled, binds the leg view, the banker and delete handling, and finally the profit.
     */
    private fun bindLegContent(
        viewFactory: ViewComponentFactory,
        legViewModel: LegViewModel,
        betslip: BetSlipHelper,
        betViewModel: BetViewModel?,
        isBankerEnabled: Boolean,
        deleteLegCallback: (String) -> Unit,
        onBankerSuccessCallback: () -> Unit,
        onEventClickCallback: (BetslipEvent) -> Unit,
        onMaxButtonPressCallback: (BetViewModel, String) -> Unit
    ) {
        // The base class binds the stake input and max button. Without a bet view model there is
        // no stake to edit, so only the keyboard holder is hidden.
        if (betViewModel != null) {
            super.bind(betViewModel, onMaxButtonPressCallback)
        } else {
            getKeyboardHolder().visibility = View.GONE
        }

        val type = betslip.getBetslipType()

        // This row may last have been bound as a group, so the group header and inner list are
        // hidden and the leg content is shown again.
        legContent.visibility = View.VISIBLE
        groupHeaderContainer.visibility = View.GONE
        superKombiLegs.visibility = View.GONE

        // Profit and the bottom container (speed bets) appear only when the betslip type is 1. For
        // example, type 3 hides both.
        setVisibilityAll(
            if (isTypeOne(type)) View.VISIBLE else View.GONE,
            profitHolder,
            bottomContainer
        )

        // A new StreamContract is created over legContent on each bind, so nothing from an earlier
        // bind carries over through it.
        val streamContract = viewFactory.createLegView(legContent)

        // legType 1 is passed as isMatchComboOrBuilder and selects the selections section.
        // isNotCombinable drives the warning view.
        bindLegView(
            rootView,
            warningView,
            streamContract,
            legViewModel,
            legViewModel.model.legType == 1,
            legViewModel.isNotCombinable(),
            deleteLegCallback,
            onEventClickCallback
        )

        // The banker needs both the configuration flag and betslip type 3. In every other case the
        // icon is hidden so a reused row does not keep it.
        if (isBankerEnabled && isTypeThree(type)) {
            bankerIcon.visibility = View.VISIBLE
            streamContract.bindBanker(bankerIcon, legViewModel.model.legId, legViewModel.model.isBanker, onBankerSuccessCallback)
        } else {
            bankerIcon.visibility = View.GONE
        }

        // The click goes to the fake delete icon inside the disable overlay. The overlay's
        // visibility follows the leg's disabled state.
        setDeleteListener(legViewModel, deleteIconFake, disablePartView, deleteLegCallback)

        setProfitAmount(betViewModel)
    }

    /**
     * Besides the three speed-bet buttons, this also switches the base class's max button and
     * amount holder, so the whole stake area is enabled or disabled together.
     */
    private fun setSpeedBetsEnabled(enabled: Boolean) {
        speedBet1.isEnabled = enabled
        speedBet2.isEnabled = enabled
        speedBet3.isEnabled = enabled

        getMaxButton().isEnabled = enabled

        getPartAmountHolder().isEnabled = enabled
    }

    /**
     * The preset amounts come from the current user. A speed bet counts as selected only when the
     * leg says speed bets are available and its partCondition is not 1.
     */
    private fun bindSpeedBets(legViewModel: LegViewModel) {
        val predefinedSpeedBetsAmountItem = sbCasinoUserHelper.getUser().predefinedAmount

        val isLegSpeedBetSelected = if (legViewModel.isSpeedBetAvailable()) {
            legViewModel.model.partCondition != 1
        } else {
            false
        }

        // Labels are built with Locale.US as "+" followed by the amount formatted with 0 decimals.
        // For example, if BetAmounts.format gives "5", the label reads "+5".
        val speedBet1Text = speedBet1.findViewById<TextView>(R.id.tv_speed_bet_1).apply {
            text = String.format(Locale.US, "+%s", BetAmounts.format(predefinedSpeedBetsAmountItem.amount1, 0))
        }

        val speedBet2Text = speedBet2.findViewById<TextView>(R.id.tv_speed_bet_2).apply {
            text = String.format(Locale.US, "+%s", BetAmounts.format(predefinedSpeedBetsAmountItem.amount2, 0))
        }

        val speedBet3Text = speedBet3.findViewById<TextView>(R.id.tv_speed_bet_3).apply {
            text = String.format(Locale.US, "+%s", BetAmounts.format(predefinedSpeedBetsAmountItem.amount3, 0))
        }

        val betViewModel = legViewModel.getBetViewModel()
        // The buttons work only when a bet view model exists, its stake is editable and the speed
        // bet is selected. A null view model takes the disabled branch.
        if (betViewModel?.isStakeEditable() == true && isLegSpeedBetSelected) {
            setSpeedBetsEnabled(true)

            speedBet1.isEnabled = true
            speedBet2.isEnabled = true
            speedBet3.isEnabled = true

            // Each tap sends the label text to analytics. It then reads the preset amount again at
            // click time instead of using the value shown at bind, and adds it to whatever the
            // amount field currently shows.
            speedBet1.setOnClickListener {
                analyticsEngine.track(BetslipAnalytics.speedBetClicked(speedBet1Text.text.toString()))
                addToAmount(getAmountView().text.toString(), legViewModel.getBetViewModel(), sbCasinoUserHelper.getUser().predefinedAmount.amount1)
            }

            speedBet2.setOnClickListener {
                analyticsEngine.track(BetslipAnalytics.speedBetClicked(speedBet2Text.text.toString()))
                addToAmount(getAmountView().text.toString(), legViewModel.getBetViewModel(), sbCasinoUserHelper.getUser().predefinedAmount.amount2)
            }

            speedBet3.setOnClickListener {
                analyticsEngine.track(BetslipAnalytics.speedBetClicked(speedBet3Text.text.toString()))
                addToAmount(getAmountView().text.toString(), legViewModel.getBetViewModel(), sbCasinoUserHelper.getUser().predefinedAmount.amount3)
            }
        } else {
            setSpeedBetsEnabled(false)
        }
    }

    /**
     * Fills the group header: the warning strip, the group title and count, and the group price
     * with its change indicator.
     */
    private fun bindSuperKombi(leg: LegViewModel) {
        setVisible(leg.isSuperKombiWarningVisible(), superKombiWarningHeader)
        bindSuperKombiHeader(leg.model, groupName, groupSelectionsCount)
        bindPriceChange(leg.model.selectionPrice, leg.priceChangeEnum, groupOdds, groupOddsChange)
    }

    /**
     * A null leg returns without touching the header views. The selections count uses the plural
     * form for the number of leg items, with 0 when the list is null.
     */
    private fun bindSuperKombiHeader(legDto: BetslipLegDto?, view: TextView?, selectionsCount: TextView?) {
        if (legDto == null) return

        val partTag = legDto.partTag

        view?.let {
            it.text = AppUtils.getFormattedString(R.string.betslip___header_superkombi_group, partTag)
        }
        selectionsCount?.let {
            it.text = AppUtils.getQuantityString(R.plurals.betslip___header_superkombi_selections, legDto.legItems?.size ?: 0)
        }
    }

    /**
     * Binds one inner row of a group. Inner-row banker icons are always hidden, and the banker is
     * bound once on the group header using the outer leg's id and banker state. The group selector
     * shows the outer leg's partTag.
     */
    private fun bindSuperKombiLeg(
        innerPartView: View,
        innerPartViewModel: LegViewModel,
        viewFactory: ViewComponentFactory,
        legViewModel: LegViewModel,
        betslip: BetSlipHelper,
        isBankerEnabled: Boolean,
        showGroupChangeDialogFragmentCallback: (ArrayList<BetSlipGroupViewModel>) -> Unit,
        deleteLegCallback: (String) -> Unit,
        onBankerSuccessCallback: () -> Unit,
        onEventClickCallback: (BetslipEvent) -> Unit
    ) {
        val groupSelectorContainer = innerPartView.findViewById<ViewGroup>(R.id.group_selector_container)
        val groupSelector = innerPartView.findViewById<TextView>(R.id.group_selector)
        val legNotCombinedIndicator = innerPartView.findViewById<View>(R.id.v_warning_inner_leg)
        val bankerSelectionIcon = innerPartView.findViewById<View>(R.id.cfl_banker_icon)
        val disableInnerPartView = innerPartView.findViewById<View>(R.id.fl_betslip_disable_inner_leg)
        val deleteInnerLegFake = disableInnerPartView.findViewById<View>(R.id.cfl_delete_icon_fake_inner_leg)
        val separatorView = innerPartView.findViewById<View>(R.id.inner_leg_separator)

        // The inner row is inflated from the same light row layout each time, so the selector
        // container and separator are made visible explicitly.
        bankerSelectionIcon.visibility = View.GONE
        groupSelectorContainer.visibility = View.VISIBLE
        separatorView.visibility = View.VISIBLE

        val streamContract = viewFactory.createLegView(innerPartView)
        bindLegView(
            innerPartView,
            legNotCombinedIndicator,
            streamContract,
            innerPartViewModel,
            innerPartViewModel.model.legType == 1,
            innerPartViewModel.isNotCombinable(),
            deleteLegCallback,
            onEventClickCallback
        )

        // Unlike the single-leg path, only the configuration flag is checked here, not the betslip
        // type.
        if (isBankerEnabled) {
            groupBankerIcon.visibility = View.VISIBLE
            streamContract.bindBanker(groupBankerIcon, legViewModel.model.legId, legViewModel.model.isBanker, onBankerSuccessCallback)
        } else {
            groupBankerIcon.visibility = View.GONE
        }

        // Passes the inner leg, so the highlighted background and the click both refer to that
        // leg's id.
        bindGroupSelector(betslip, innerPartViewModel, groupSelectorContainer, groupSelector, legViewModel.model.partTag, showGroupChangeDialogFragmentCallback)

        setDeleteListener(innerPartViewModel, deleteInnerLegFake, disableInnerPartView, deleteLegCallback)
    }

    /**
     * The counterpart of the reset in bindLegContent. It hides the single-leg content, profit,
     * bottom container, warning and disable overlay, and shows the group header and inner list.
     */
    private fun showSuperKombiLayout() {
        setVisibilityAll(
            View.GONE,

            // profit
            profitHolder,

            // bottom holder
            bottomContainer,

            legContent,

            // warning view
            warningView,

            disablePartView
        )

        setVisibilityAll(
            View.VISIBLE,
            groupHeaderContainer,
            superKombiLegs
        )
    }

    /**
     * Used for legs that are not match combo or builder. It hides the selections holder and the
     * toggle, and hides the add-more warning while clearing its click listener.
     */
    private fun hideMatchComboSelections(partView: View) {
        val matchComboToggleHolder: ViewGroup = partView.findViewById(R.id.ll_expand_leg_selections_holder)
        val matchComboAddMoreWarning: ViewGroup = partView.findViewById(R.id.rl_match_combo_add_more_warning_holder)

        partView.findViewById<View>(R.id.inc_match_combo_selection_holder).visibility = View.GONE
        setOptionalClick(matchComboAddMoreWarning, isToggleVisible = false, clickListener = null)
        matchComboToggleHolder.visibility = View.GONE
    }

    /**
     * Brings the child count of legsViewGroup to the number of leg items and leaves child contents
     * to be bound afterwards. If either argument is null, it does nothing.
     */
    private fun syncSuperKombiLegs(
        legsViewGroup: ViewGroup?,
        legViewModelDto: BetslipLegDto?,
    ) {
        if (legsViewGroup == null || legViewModelDto == null) return

        val context = legsViewGroup.context

        when {
            // Too few children: new rows are inflated and attached at the end. For example, 2
            // children and 4 items inflate 2 rows.
            legsViewGroup.childCount < legViewModelDto.legItems.size -> {
                var i = legsViewGroup.childCount
                val size = legViewModelDto.legItems.size
                while (i < size) {
                    LayoutInflater.from(context).inflate(R.layout.include_betslip_leg_row_top_light, legsViewGroup, true)
                    i++
                }
            }
            // Too many children: the first child is removed once per extra row. For example, 5
            // children and 3 items remove index 0 twice, and the remaining rows are rebound
            // afterwards.
            legViewModelDto.legItems.size < legsViewGroup.childCount -> {
                var i = legViewModelDto.legItems.size
                val size = legsViewGroup.childCount
                while (i < size) {
                    legsViewGroup.removeViewAt(0)
                    i++
                }
            }
        }
    }

    /**
     * Marks the group selector that belongs to the super-kombi's selected leg id.
     */
    private fun setGroupBackground(view: ViewGroup) {
        view.setBackgroundResource(R.drawable.bg_rounded_moon_edges_2dp)
    }

    /**
     * A null view is ignored. Hiding also clears the listener, so a hidden view keeps no click
     * handler from an earlier bind.
     */
    private fun setOptionalClick(
        view: ViewGroup?,
        isToggleVisible: Boolean,
        clickListener: View.OnClickListener?
    ) {
        if (view == null) return
        if (isToggleVisible) {
            view.visibility = View.VISIBLE
            view.setOnClickListener(clickListener)
        } else {
            view.visibility = View.GONE
            view.setOnClickListener(null)
        }
    }

    /**
     * The PriceChangeEnum supplies the icon's visibility, its optional drawable and a colour. The
     * colour tints both the icon and the price text.
     */
    private fun bindPriceChange(
        newPrice: Double,
        priceChange: PriceChangeEnum,
        priceView: TextView,
        changeIcon: ImageView
    ) {
        priceView.text = OddsFormatter.instance.formatOdds(newPrice)
        changeIcon.visibility = priceChange.imageResourceVisibility
        // The drawable is set only when the enum provides one. Otherwise the icon keeps its
        // earlier image and relies on the enum's visibility value.
        priceChange.imageResource?.let(changeIcon::setImageResource)
        ImageViewCompat.setImageTintList(changeIcon, ColorStateList.valueOf(AppUtils.getColor(priceChange.color)))
        priceView.setTextColor(AppUtils.getColor(priceChange.color))
    }

    /**
     * legType 0 shows the numbered selection name in g800. Any other type shows the bet builder or
     * match combo title, depending on the configuration flag, in moon.
     */
    private fun setLegTitle(
        streamContract: StreamContract,
        legViewModelDto: BetslipLegDto,
    ) {
        if (legViewModelDto.legType == 0) {
            streamContract.setTitle(
                selectionNumber(legViewModelDto),
                AppUtils.getColor(R.color.g800)
            )
        } else {
            streamContract.setTitle(
                AppUtils.getString(
                    if (LocalConfiguration.getInstance().getConfiguration().isBetBuilderEnabled) R.string.bet_builder___title
                    else R.string.match_combo___title
                ),
                AppUtils.getColor(R.color.moon)
            )
        }
    }

    /**
     * The click reports the leg's legId through the callback. The given overlay is shown only
     * while the leg is disabled, and is hidden otherwise so reused rows reset.
     */
    private fun setDeleteListener(
        part: LegViewModel,
        view: View,
        disablePartView: View,
        deleteLegCallback: (String) -> Unit
    ) {
        view.setOnClickListener {
            deleteLegCallback(part.model.legId)
        }
        if (part.isDisabled()) {
            disablePartView.visibility = View.VISIBLE
        } else {
            disablePartView.visibility = View.GONE
        }
    }

    private fun setVisibilityAll(of: Int, vararg views: View) {
        views.forEach { it.visibility = of }
    }

    /**
     * Binds the match combo selection row to the given view.
     *
     * @param partView The view to bind the match combo selection row to.
     * @param part The view model to bind the match combo selection row to.
     */
    private fun bindMatchComboSelections(
        partView: View,
        part: LegViewModel,
        onEventClickCallback: (BetslipEvent) -> Unit
    ) {
        val matchComboSelectionToggle: AppCompatImageButton = partView.findViewById(R.id.btn_toggle_leg_selections)
        val matchComboSelectionsHolder: ViewGroup = partView.findViewById(R.id.ll_match_combo_leg_selection_holder)
        val matchComboWarning: TextView = partView.findViewById(R.id.tv_match_combo_add_more_warning_message)
        val matchComboToggleHolder: ViewGroup = partView.findViewById(R.id.ll_expand_leg_selections_holder)

        val matchComboAddMoreWarning: ViewGroup = partView.findViewById(R.id.rl_match_combo_add_more_warning_holder)
        val selectionHolder: View = partView.findViewById(R.id.inc_match_combo_selection_holder)

        // The warning text follows the same bet builder flag as the leg title.
        matchComboWarning.setText(
            if (LocalConfiguration.getInstance().getConfiguration().isBetBuilderEnabled) R.string.bet_builder___bet_builder_add_more_warning
            else R.string.match_combo___match_combo_add_more_warning
        )

        // The add-more warning holder is passed as bindLegSelections' first container argument.
        bindLegSelections(part, matchComboAddMoreWarning, matchComboSelectionsHolder, onEventClickCallback)

        // The toggle's selected state mirrors the collapsed state. A tap flips both and stores the
        // new value in the view model, so the next bind restores it.
        selectionHolder.visibility = if (part.isCollapsed()) View.GONE else View.VISIBLE
        matchComboSelectionToggle.isSelected = part.isCollapsed()
        matchComboToggleHolder.visibility = View.VISIBLE
        matchComboSelectionToggle.setOnClickListener {
            val newState = !matchComboSelectionToggle.isSelected
            matchComboSelectionToggle.isSelected = newState
            part.setCollapsed(newState)
            selectionHolder.visibility = if (newState) View.GONE else View.VISIBLE
        }
    }

    /**
     * The currency symbol is stripped and the rest trimmed. An empty amount returns without
     * changing the stake, so a speed-bet tap does nothing while the field is empty.
     */
    private fun addToAmount(currentAmount: String, betViewModel: BetViewModel?, value: Double) {
        val amount = currentAmount.replace(AmountFormatter.getCurrencySymbol(), "").trim()
        if (!amount.hasText()) {
            return
        }

        // For example, "10" with a preset of 5 gives 15.0.
        val totalStake = amount.parseAmount() + value

        betViewModel?.let {
            it.setStake(totalStake)
            // Double.toString of a finite value always contains a dot, such as "15.0". With a '.'
            // decimal separator this is therefore always true.
            it.setHasDecimalSeparator(totalStake.toString().contains(DecimalSeparatorHelper.getDecimalSeparator()))
            it.setStakeText(DecimalSeparatorHelper.formatDecimal(totalStake.toString(), stakeDecimals))
        }

        // The listener gets the total with two decimals in Locale.US, such as "15.00". It is
        // notified even when betViewModel is null, and is skipped only when there is no listener.
        listener?.onAmountSet(bindingAdapterPosition, betViewModel, String.format(Locale.US, "%.2f", totalStake))
    }

    /**
     * Does nothing when the part is null or the betslip has no super-kombi. Otherwise it shows the
     * group tag and highlights the selector when this leg is the selected one. It builds the
     * choosable groups from the available groups, keeping only those the leg lists in
     * validSuperKombiGroups (a null list counts as not valid).
     */
    private fun bindGroupSelector(
        betslip: BetSlipHelper,
        part: LegViewModel?,
        groupSelectorContainer: ViewGroup,
        groupSelector: TextView,
        superkombiPartTag: String,
        showGroupChangeDialogFragmentCallback: (ArrayList<BetSlipGroupViewModel>) -> Unit,
    ) {
        val context = groupSelectorContainer.context

        if (part != null) {
            if (betslip.getSuperKombi() != null) {
                val partModel = part.model

                groupSelector.text = superkombiPartTag

                if (partModel.legId == betslip.getSuperKombi().getSelectedLegId()) {
                    setGroupBackground(groupSelectorContainer)
                } else {
                    // Non-selected selectors get a selectable background, but only when the
                    // context has a theme.
                    context?.theme?.let {
                        groupSelectorContainer.setSelectableBackground(it)
                    }
                }

                val groupViewModels = LegDtoHelper.getGroupViewModels(
                    betslip.getSuperKombi().getBetslipData().availableSuperKombiGroups,
                    superkombiPartTag,
                    part.model.legId
                ) { partTag ->
                    part.model.validSuperKombiGroups?.contains(partTag) ?: false
                }

                // A tap opens the group dialog with a copy of the list, records this leg as
                // selected and highlights it at once. Other rows change background only when they
                // are rebound.
                groupSelectorContainer.setOnClickListener {
                    showGroupChangeDialogFragmentCallback(ArrayList(groupViewModels))
                    betslip.getSuperKombi().setSelectedLegId(partModel.legId)
                    setGroupBackground(groupSelectorContainer)
                }
            }
        }
    }

    private fun bindSelectionsSection(
        isMatchComboOrBuilder: Boolean,
        partView: View,
        legViewModel: LegViewModel,
        onEventClickCallback: (BetslipEvent) -> Unit
    ) {
        if (isMatchComboOrBuilder) {
            bindMatchComboSelections(partView, legViewModel, onEventClickCallback)
        } else {
            hideMatchComboSelections(partView)
        }
    }

    /**
     * Fills the shared leg layout in order: header (state, scores, sport icon), body (title,
     * market, event, timer, event click), the selections section and the footer (warning, delete,
     * price).
     */
    private fun bindLegView(
        partView: View,
        warningView: View,
        streamContract: StreamContract,
        part: LegViewModel,
        isMatchComboOrBuilder: Boolean,
        priceChangeFlag: Boolean,
        deleteLegCallback: (String) -> Unit,
        onEventClickCallback: (BetslipEvent) -> Unit
    ) {
        val partModel = part.model
        val newScores = LegDtoHelper.getHomeAway(partModel)
        val tvBetOdds: TextView = partView.findViewById(R.id.tv_bet_odds)
        val ivBetOddsChange: ImageView = partView.findViewById(R.id.iv_bet_odds_change)

        val removeIconView: View = partView.findViewById(R.id.cfl_delete_icon)

        // header
        streamContract.setEventState(
            partModel.isVirtual,
            partModel.isInPlay
        )
        // Scores are shown only for non-virtual events.
        streamContract.setScores(
            !partModel.isVirtual,
            newScores
        )
        // An empty sportId gives a null icon instead of a lookup.
        streamContract.setSportIcon(
            sportId = if (partModel.sportId.hasText()) {
                DrawableResolver.getInstance().getSportIcon(partModel.sportId)
            } else {
                null
            }
        )

        // body
        setLegTitle(streamContract, partModel)
        streamContract.setMarketName(
            shouldShowMatchName = partModel.legType == 0,
            matchName = partModel.marketName
        )
        streamContract.setEventName(LegDtoHelper.getEventName(partModel))

        // The timer is requested only for live legs. Its initializer binds the leg's liveData to
        // the supplied view.
        streamContract.setTimer(
            shouldShowTimer = partModel.isLive,
            timerInitializer = {
                LiveTimeBinder.bindLiveTime(partModel.liveData, it, 0L)
            }
        )
        // For legType 1 the event opens with selectTab set.
        streamContract.setOnEventClickListener {
            onEventClickCallback(
                LegDtoHelper.toEvent(
                    partModel,
                    selectTab = partModel.legType == 1
                )
            )
        }

        // selections
        bindSelectionsSection(isMatchComboOrBuilder, partView, part, onEventClickCallback)

        // footer
        setWarningVisibility(priceChangeFlag, warningView)

        removeIconView.setOnClickListener {
            deleteLegCallback(partModel.legId)
        }

        bindPriceChange(
            newPrice = partModel.selectionPrice,
            priceChange = part.priceChangeEnum,
            priceView = tvBetOdds,
            changeIcon = ivBetOddsChange
        )
    }

    /**
     * Fewer than 2 items shows the clickable add-more warning, which opens the event with
     * selectTab, and marks the leg incomplete. Two or more hides it and marks the leg complete.
     * Sub-rows are then synced to the item count and filled.
     */
    private fun bindLegSelections(
        part: LegViewModel,
        matchComboToggleHolder: ViewGroup,
        matchComboSelectionContainer: ViewGroup,
        onEventClickCallback: (BetslipEvent) -> Unit
    ) {
        val partModel = part.model

        // check if the container should be clickable
        if (partModel.legItems.size < 2) {
            setOptionalClick(matchComboToggleHolder, isToggleVisible = true) {
                onEventClickCallback(
                    LegDtoHelper.toEvent(
                        event = partModel,
                        selectTab = true
                    )
                )
            }
            part.setComplete(false)
        } else {
            setOptionalClick(matchComboToggleHolder, isToggleVisible = false, clickListener = null)
            part.setComplete(true)
        }

        // check if we should remove or add sub-rows
        when {
            // Adds one inflated selection row per missing item. For example, 1 row and 3 items
            // inflate 2 rows.
            matchComboSelectionContainer.childCount < partModel.legItems.size -> {
                var i = matchComboSelectionContainer.childCount
                val size = partModel.legItems.size
                while (i < size) {
                    LayoutInflater.from(matchComboSelectionContainer.context).inflate(R.layout.row_match_combo_leg_selections, matchComboSelectionContainer, true)
                    i++
                }
            }
            // Removes rows from the front until the count matches, then all remaining rows are
            // refilled by index.
            partModel.legItems.size < matchComboSelectionContainer.childCount -> {
                var i = partModel.legItems.size
                val size = matchComboSelectionContainer.childCount
                while (i < size) {
                    matchComboSelectionContainer.removeViewAt(0)
                    i++
                }
            }
        }

        // fill data
        for (i in 0 until partModel.legItems.size) {
            val card = matchComboSelectionContainer.getChildAt(i) as ViewGroup
            val selection = partModel.legItems[i]

            val selectionName: TextView = card.findViewById(R.id.tv_leg_selection_name)
            val marketName: TextView = card.findViewById(R.id.tv_leg_market_name)
            val removeIcon: FrameLayout = card.findViewById<ClickableFrameLayout>(R.id.cfl_delete_icon)
            val separator: View = card.findViewById(R.id.view_bottom_separator)

            selectionName.text = selection.selectionName
            marketName.text = selection.marketName

            // Only the last row hides its separator. For example, with 3 items rows 0 and 1 show
            // it and row 2 does not.
            separator.visibility = if (i == partModel.legItems.size - 1) View.GONE else View.VISIBLE

            // When the leg has a single item, removing it removes the whole leg. Otherwise only
            // that selection is removed, by its own legId.
            removeIcon.setOnClickListener {
                if (partModel.legItems.size < 2) {
                    BetSlipHelper.getInstance().removeLeg(partModel.legId) { }
                } else {
                    BetSlipHelper.getInstance().removeLegSelection(partModel.legId, selection.legId) { }
                }
            }
        }
    }

    /**
     * Reads the betslip type from the BetSlipHelper singleton. The warning shows only when the
     * flag is set and the type is not 1.
     */
    private fun setWarningVisibility(priceChangeFlag: Boolean, warningView: View) {
        warningView.visibility = if (priceChangeFlag && BetSlipHelper.getInstance().getBetslipType() != 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setVisible(isPart: Boolean, bottomContainer: View) {
        bottomContainer.visibility = if (isPart) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The banker flag is read from configuration on every bind. legType 2 takes the group path,
     * and every other type takes the single-leg path followed by speed bets.
     */
    fun bindLegViewModel(
        viewFactory: ViewComponentFactory,
        leg: LegViewModel,
        betslip: BetSlipHelper,
        showGroupChangeDialogFragmentCallback: (ArrayList<BetSlipGroupViewModel>) -> Unit,
        deleteLegCallback: (String) -> Unit,
        onBankerSuccessCallback: () -> Unit,
        onEventClickCallbackCallback: (BetslipEvent) -> Unit,
        onMaxButtonPressCallbackCallback: (BetViewModel, String) -> Unit
    ) {
        val isBankerEnabled = getLocalConfiguration().getConfiguration().betslipConfiguration.betslipBankerEnabled

        if (leg.model.legType == 2) {
            showSuperKombiLayout()
            bindSuperKombi(leg)
            // Must run before the loop below, which reads child i for each leg item and needs
            // those children to exist.
            syncSuperKombiLegs(
                legsViewGroup = superKombiLegs,
                legViewModelDto = leg.model,
            )

            // getChildAt(i) relies on leg.legItems being no longer than leg.model.legItems, whose
            // size the sync above used.
            val sizeOfParts = leg.legItems.size
            if (sizeOfParts > 0) {
                for (i in 0 until sizeOfParts) {
                    val superKombiPartView = superKombiLegs.getChildAt(i)
                    val partFromViewModel = leg.legItems[i]

                    bindSuperKombiLeg(
                        superKombiPartView,
                        partFromViewModel,
                        viewFactory,
                        leg,
                        betslip,
                        isBankerEnabled,
                        showGroupChangeDialogFragmentCallback,
                        deleteLegCallback,
                        onBankerSuccessCallback,
                        onEventClickCallbackCallback
                    )
                }
            }
        } else {
            bindLegContent(
                viewFactory,
                leg,
                betslip,
                leg.getBetViewModel(),
                isBankerEnabled,
                deleteLegCallback,
                onBankerSuccessCallback,
                onEventClickCallbackCallback,
                onMaxButtonPressCallbackCallback
            )

            // speed bets
            bindSpeedBets(leg)
        }
    }

    private fun isTypeOne(type: Int) = type == 1

    private fun isTypeThree(type: Int) = type == 3

    /**
     * A selectionNumber of 0 shows only the name. Otherwise the result is "number. name", for
     * example 3 and "Over" give "3. Over".
     */
    private fun selectionNumber(legDto: BetslipLegDto) =
        if (legDto.selectionNumber == 0) {
            legDto.selectionName
        } else {
            String.format("%s. %s", legDto.selectionNumber, legDto.selectionName)
        }
}
