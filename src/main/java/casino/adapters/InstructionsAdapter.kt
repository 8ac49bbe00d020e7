/*
 * Feeds a RecyclerView with up to four kinds of rows about a casino tournament: a how-to-play
 * block with a horizontal list of eligible games, an algorithm block with a worked scoring
 * example, a quick-rules block and a collapsible terms block. Callers set the public fields such
 * as viewModel, tournamentAlgorithm, quickRulesDescription and termsHtml, then trigger
 * onItemsChanged, which rebuilds the items list in a fixed order with only the rows whose data is
 * present. Each item's viewType picks the holder in onCreateViewHolder. onBindViewHolder then
 * fills that holder from the adapter's fields, not from the item, so the fields must still hold
 * their data whenever a bind happens. The nested games adapter is cached in gamesAdapter and
 * reused by every rebind, while the algorithm row's tooltip is torn down on each bind and on
 * detach.
 */
package casino.adapters

import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import casino.fragments.TournamentClickHandler
import casino.fragments.TournamentFragmentHolder
import casino.helpers.GameTileRules
import casino.viewModels.HowToPlaySectionViewModel
import casino.views.TournamentInfoHolder
import com.betano.sportsbook.R
import com.fullstory.FS
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipTextAlign
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CasinoTournamentAlgorithmDto
import com.selrinix.utils.primitives.hasText
import common.adapters.TypedItemAdapter
import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.viewholders.TermsViewHolder

/**
 * imageUtils and gameTileRules are passed on to the nested CasinoCategoryAdapter the first time
 * the how-to-play row binds.
 */
class InstructionsAdapter(
    val imageUtils: ImageUtilsIf,
    val gameTileRules: GameTileRules,
    val onTermsExpanded: (CasinoGameViewModel) -> Unit
) : TypedItemAdapter<TypedItemAdapter.ViewTypeItem>() {

    /**
     * Source of the how-to-play row: a non-null value when onItemsChanged runs adds that row, and
     * its games and step texts are read again on every bind.
     */
    var viewModel: HowToPlaySectionViewModel? = null
    /**
     * Drives the algorithm row, and onBindViewHolder dereferences it with !!. It must therefore
     * stay non-null for as long as items still holds a TYPE_ALGORITHM entry built from it.
     */
    var tournamentAlgorithm: CasinoTournamentAlgorithmDto? = null
    /**
     * HTML for the terms row; when null or empty, onItemsChanged leaves that row out.
     */
    var termsHtml: String? = null

    /**
     * Handed to GameClickRelay when the nested games adapter is first built, and called when the
     * games title is tapped; a null value makes that tap do nothing.
     */
    var gamesFragmentCallback: TournamentClickHandler? = null
    var rulesFragmentCallback: TournamentFragmentHolder? = null

    /**
     * Cache of the nested games adapter. Once set, every later bind reuses this instance as it is,
     * so the game list it shows is the one given when it was built unless the field is replaced or
     * cleared from outside.
     */
    var gamesAdapter: CasinoCategoryAdapter? = null
    /**
     * Offset the nested games list is scrolled to on each bind; this class only reads it, so a
     * rebind restores whatever value it holds.
     */
    var scrollPosition: Int = 0
    /**
     * Expanded state applied to the terms row on each bind; this class only reads it, so a rebind
     * restores whatever value the field holds at that time.
     */
    var termsExpanded: Boolean = false

    /**
     * Read once in each HowToPlayViewHolder's init, so changing it only affects holders created
     * afterwards.
     */
    var hideGamesButton: Boolean = false
    /**
     * Text of the quick-rules row; the empty default keeps that row out of the list.
     */
    var quickRulesDescription: String = ""
    /**
     * Text placed under the algorithm type name in the algorithm row.
     */
    var description: String = ""

    /**
     * Counts the items list that onItemsChanged fills, not the data fields themselves.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each item's viewType is one of the TYPE_ constants in the companion object, added by
     * onItemsChanged.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Maps each view type to its layout and holder; the how-to-play holder is an inner class and
     * also receives this adapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HOW_TO_PLAY ->
                HowToPlayViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_tournament_how_to_play_and_eligible_games,
                        parent,
                        false
                    ),
                    this
                )

            TYPE_ALGORITHM ->
                ExampleRulesViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_casino_tournament_rules_with_example,
                        parent,
                        false
                    )
                )

            TYPE_QUICK_RULES ->
                QuickRulesViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_tournament_quick_rules,
                        parent,
                        false
                    )
                )

            // The trailing lambda is empty, so whatever TermsViewHolder invokes it for triggers
            // nothing here.
            TYPE_TERMS_HEADER ->
                TermsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_tournament_terms_and_conditions,
                        parent,
                        false
                    )
                ) {}

            else -> {
                // Reached only for a viewType outside the four companion constants.
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    /**
     * Fills a holder from the adapter's current fields; position is not read, since onItemsChanged
     * adds each row type at most once.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HowToPlayViewHolder -> {
                with(holder) {
                    // Builds the nested adapter on the first bind only, from a copy of
                    // viewModel.games, which is empty when there is no view model or no games. It
                    // then stores the adapter so later binds skip this step.
                    val categoryAdapter = gamesAdapter
                        ?: CasinoCategoryAdapter(
                            imageUtils,
                            gameTileRules,
                            viewModel?.games?.toList() ?: emptyList(),
                            CasinoCategoryAdapter.CasinoCategoryListType.DEFAULT,
                            CasinoCategoryType.DEFAULT,
                            false
                        ).apply {
                            // The value gamesFragmentCallback holds at this moment is given to
                            // GameClickRelay, so a later assignment to the field does not reach
                            // this already built adapter.
                            listener = GameClickRelay(gamesFragmentCallback)
                        }
                    gamesAdapter = categoryAdapter

                    val scrollPosition = scrollPosition
                    val size = viewModel?.games?.toList()?.size ?: 0
                    // More than four games enables the title tap and the arrow: with 5 games the
                    // arrow shows, with 4 it is hidden.
                    val hasMore = size > 4
                    eligibleGamesList.apply {
                        adapter = categoryAdapter
                        // Reapplies the stored offset each time the row is rebound.
                        scrollToPosition(scrollPosition)
                    }

                    // The three step texts are copied from the view model on every bind.
                    stepOneText.text = viewModel?.step1Text.toString()
                    stepTwoText.text = viewModel?.step2Text.toString()
                    stepThreeText.text = viewModel?.step3Text.toString()

                    val gamesCount = viewModel?.games?.toList()?.size ?: 0
                    gamesCountText.text = viewModel?.games?.toList()?.size.toString()
                    // The plural form is chosen by gamesCount, which is also the format argument,
                    // so 1 game and 3 games can get different wording.
                    gamesDescriptionText.text =
                        holder.itemView.context.resources.getQuantityString(
                            R.plurals.casino___games_plural,
                            gamesCount,
                            gamesCount
                        )

                    // Overrides the clickable state set in the holder's init. With four or fewer
                    // games the title stops taking taps, even though its click listener stays
                    // attached.
                    gamesTitleHolder.apply {
                        isClickable = hasMore
                        isFocusable = hasMore
                    }
                    // The arrow follows the same more-than-four threshold as the title's
                    // clickability.
                    categoryArrow.visibility = if (hasMore) View.VISIBLE else View.GONE
                }
            }

            is TermsViewHolder -> {
                with(holder) {
                    val body = termsHtml
                    // Flag 0 is the legacy HTML parsing mode; a null termsHtml leaves the body
                    // text empty.
                    bodyView.text = body?.let { Html.fromHtml(it, 0) }
                    // Copies the stored state into the holder's expanded flag so it matches what
                    // is drawn below.
                    expanded = termsExpanded
                    // The toggle's selected state is the inverse of expanded: selected while
                    // collapsed, unselected while the body is visible.
                    if (expanded) {
                        expandToggle.isSelected = false
                        bodyView.visibility = View.VISIBLE
                    } else {
                        expandToggle.isSelected = true
                        bodyView.visibility = View.GONE
                    }
                    titleView.text =
                        holder.itemView.context.getString(R.string.casino_tournament___button_terms_and_conditions)

                    // The row and its title holder get the same color, resolved from this theme
                    // attribute against the item view.
                    val bgColor = getColorFromView(R.attr.bgContainerLowestDefault, itemView)
                    itemView.setBackgroundColor(getColorFromView(R.attr.bgContainerLowestDefault, itemView))
                    titleHolder.setBackgroundColor(bgColor)

                    // Both text sizes are set in sp on every bind, overriding whatever the shared
                    // terms layout specifies.
                    titleView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f
                    )
                    bodyView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f
                    )
                }
            }
            is ExampleRulesViewHolder -> {
                // Non-null is guaranteed only by onItemsChanged adding this row while the field
                // was set; clearing the field without rebuilding items makes this throw.
                val tournamentAlgorithm = tournamentAlgorithm!!

                with(holder.rulesView) {

                    // Context of the root view, used for every string lookup below.
                    val context = rootView.context

                    // Type codes 1 to 5 pick the matching icon; any other code falls back to the
                    // round counter icon.
                    when (tournamentAlgorithm.algorithmType) {
                        1 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_round_counter)
                        2 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_stake_counter)
                        3 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_win_multiplier)
                        4 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_events_in_a_row)
                        5 -> AppUtils.getDrawable(R.drawable.icon_tournament_type_best_score)
                        else -> AppUtils.getDrawable(R.drawable.icon_tournament_type_round_counter)
                    }.apply {
                        typeImage.setImageDrawable(this)
                    }
                    typeValue.text = tournamentAlgorithm.algorithmTypeName
                    typeDescription.text = description

                    // A minimum stake of zero or less shows the generic dash instead of an amount,
                    // so 0f gives a dash.
                    minBetValue.text = if (tournamentAlgorithm.minStake > 0f)
                        CurrencyFormatter.formatFloatDefaults(tournamentAlgorithm.minStake)
                    else context.getString(R.string.generic_dash)

                    // Drops any tooltip left from a previous bind before deciding whether to build
                    // a new one, so a hidden max stake row never keeps a live tooltip.
                    tooltip?.dismissImmediately()
                    tooltip = null

                    val maxStakeCoverage = tournamentAlgorithm.maxStakeCoverage
                    // hasText decides both the row visibility below and whether a tooltip is
                    // created.
                    val showMaxStakeCoverage = maxStakeCoverage.hasText()

                    if (showMaxStakeCoverage) {
                        maxStakeCoverageValue.text = maxStakeCoverage

                        val tooltipUiModel = KdsTooltipUiModel(
                            text = context.getString(R.string.casino_tournament___max_stake_coverage_tooltip_content),
                            orientation = KdsTooltipOrientation.Top,
                            textAlign = KdsTooltipTextAlign.Center,
                            marginDp = 12,
                        )
                        // The tooltip is anchored to the info icon and kept in the holder's
                        // tooltip field, so the next bind and onViewDetachedFromWindow can dismiss
                        // it.
                        tooltip = KdsTooltipController(
                            anchor = maxStakeCoverageInfo,
                            uiModel = tooltipUiModel
                        ) {}

                        // The field is read at tap time, so once the tooltip has been cleared, a
                        // listener left from an earlier bind only makes a no-op call.
                        maxStakeCoverageInfo.setOnSafeClickListener {
                            tooltip?.toggle()
                        }
                    }
                    // Hidden when maxStakeCoverage has no text, and in that case no tooltip exists
                    // for the info icon.
                    maxStakeCoverageHolder.visibility = if (showMaxStakeCoverage) View.VISIBLE else View.GONE

                    // Each branch lays out the example rows for one algorithm type and sets the
                    // visibility of rows and icons itself, because the same views are reused
                    // across rebinds. A type code outside 1 to 5 leaves the texts and rows as they
                    // were.
                    when (tournamentAlgorithm.algorithmType)
                    {
                        // round counter
                        1 -> {
                            pointsTitle.text = context.getString(R.string.casino___points_per_round)
                            pointsValue.text = tournamentAlgorithm.pointsText
                            tournamentDescription.text = tournamentAlgorithm.exampleText

                            // Round counter needs one example row: a bet at the minimum stake,
                            // then a round with either result, then the points per round.
                            row1.visibility = View.VISIBLE
                            row2.visibility = View.GONE
                            row3.visibility = View.GONE

                            // The first column has no leading symbol; the arrow and equals icons
                            // sit between the columns.
                            row1.findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col1),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_example),
                                textLight = context.getString(R.string.casino_tournament___bet),
                                textBold = CurrencyFormatter.formatFloatDefaults(tournamentAlgorithm.minStake),
                                textLight2 = ""
                            )
                            // The icons between columns are set on every bind because the other
                            // algorithm branches hide or change them.
                            row1.findViewById<ImageView>(R.id.img_icon2).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_arrow_forward_white)
                            }
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col2),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_either_result),
                                textLight = context.getString(R.string.casino_tournament___round),
                                textBold = context.getString(R.string.casino_tournament___win_loss_caps),
                                textLight2 = ""
                            )
                            row1.findViewById<ImageView>(R.id.img_icon3).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_equals)
                            }
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col3),
                                iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                textLight = context.getString(R.string.casino___points),
                                textBold = tournamentAlgorithm.points.toString(),
                                textLight2 = ""
                            )
                        }
                        // win multiplier
                        3 -> {
                            // Example values come from the algorithm data as they are:
                            // examplePoints is formatted with decimals, while bet and winnings use
                            // the default currency formatting.
                            val points = CurrencyFormatter.formatFloatDecimalDefaults(
                                tournamentAlgorithm.examplePoints
                            )
                            val bet = CurrencyFormatter.formatFloatDefaults(
                                tournamentAlgorithm.exampleBetAmount
                            )
                            val winnings = CurrencyFormatter.formatFloatDefaults(
                                tournamentAlgorithm.exampleWinnings
                            )

                            pointsTitle.text = context.getString(R.string.casino___points_per_round)
                            pointsValue.text = tournamentAlgorithm.pointsText
                            tournamentDescription.text = tournamentAlgorithm.exampleText

                            row1.visibility = View.VISIBLE
                            row2.visibility = View.GONE
                            row3.visibility = View.GONE


                            row1.findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                            // The formatted bet amount is merged into the light text after the bet
                            // label, while the bold text states that the bet was won.
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col1),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_successful_bet),
                                textLight = "%s %s".format(context.getString(R.string.casino_tournament___bet), bet),
                                textBold = context.getString(R.string.casino_tournament___bet_won_caps),
                                textLight2 = ""
                            )
                            row1.findViewById<ImageView>(R.id.img_icon2).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_arrow_forward_white)
                            }
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col2),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_winnings),
                                textLight = context.getString(R.string.casino_tournament___winnings),
                                textBold = winnings,
                                textLight2 = ""
                            )
                            row1.findViewById<ImageView>(R.id.img_icon3).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_equals)
                            }
                            // The light text spells out the ratio from the same formatted strings:
                            // with winnings 50, bet 10 and examplePoints 5 it reads "(50/10 =5)"
                            // in CurrencyFormatter's output form.
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col3),
                                iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                textLight = context.getString(R.string.casino___points),
                                textBold = points,
                                textLight2 = "(%s/%s =%s)".format(
                                    winnings,
                                    bet,
                                    points,
                                )
                            )
                        }
                        // stake counter
                        2 -> {
                            pointsTitle.text = context.getString(R.string.casino___points)
                            pointsValue.text = tournamentAlgorithm.pointsText
                            tournamentDescription.text = tournamentAlgorithm.exampleText

                            row1.visibility = View.VISIBLE
                            row2.visibility = View.VISIBLE
                            row3.visibility = View.VISIBLE

                            // the example splits the stake into two bets
                            val firstBet = tournamentAlgorithm.stake * .4f
                            // The second bet takes the remainder, so the two always add back to
                            // the stake: a stake of 10 gives bets of 4 and 6.
                            val secondBet = tournamentAlgorithm.stake - firstBet

                            // In row one the first bet, settled either way, is shown as worth 0
                            // points.
                            row1.findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col1),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_example),
                                textLight = "%s 1".format(context.getString(R.string.casino_tournament___bet)),
                                textBold = CurrencyFormatter.formatFloatDefaults(firstBet),
                                textLight2 = ""
                            )
                            row1.findViewById<ImageView>(R.id.img_icon2).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_arrow_forward_white)
                            }
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col2),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_either_result),
                                textLight = context.getString(R.string.casino_tournament___round),
                                textBold = context.getString(R.string.casino_tournament___win_loss_caps),
                                textLight2 = ""
                            )
                            row1.findViewById<ImageView>(R.id.img_icon3).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_equals)
                            }
                            // The first bet alone shows 0 points; the points value appears only in
                            // row three, after row two reaches the full stake.
                            TournamentInfoHolder.bindExample(
                                row1.findViewById<View>(R.id.view_col3),
                                iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                textLight = context.getString(R.string.casino___points),
                                textBold = "0",
                                textLight2 = ""
                            )

                            row2.findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                            TournamentInfoHolder.bindExample(
                                row2.findViewById<View>(R.id.view_col1),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_example),
                                textLight = "%s 2".format(context.getString(R.string.casino_tournament___bet)),
                                textBold = CurrencyFormatter.formatFloatDefaults(secondBet),
                                textLight2 = ""
                            )
                            row2.findViewById<ImageView>(R.id.img_icon2).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_arrow_forward_white)
                            }
                            TournamentInfoHolder.bindExample(
                                row2.findViewById<View>(R.id.view_col2),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_either_result),
                                textLight = context.getString(R.string.casino_tournament___round),
                                textBold = context.getString(R.string.casino_tournament___win_loss_caps),
                                textLight2 = ""
                            )
                            row2.findViewById<ImageView>(R.id.img_icon3).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_equals)
                            }
                            // Row two ends with the total stake and its split, so a stake of 10
                            // shows 10 with "(4 + 6)".
                            TournamentInfoHolder.bindExample(
                                row2.findViewById<View>(R.id.view_col3),
                                iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_stake_amount),
                                textLight = context.getString(R.string.casino_tournament___stake_amount),
                                textBold = CurrencyFormatter.formatFloatDefaults(tournamentAlgorithm.stake),
                                textLight2 = "(%s + %s)".format(
                                    CurrencyFormatter.formatFloatDefaults(firstBet),
                                    CurrencyFormatter.formatFloatDefaults(secondBet)
                                )
                            )

                            // Row three starts with the equals sign and shows only its first
                            // column, the points value, hiding the other columns and icons.
                            row3.findViewById<ImageView>(R.id.img_icon1).apply {
                                visibility = View.VISIBLE
                                FS.Resources_setImageResource(this, R.drawable.ic_equals)
                            }
                            TournamentInfoHolder.bindExample(
                                row3.findViewById<View>(R.id.view_col1),
                                iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                textLight = context.getString(R.string.casino___points),
                                textBold = tournamentAlgorithm.points.toString(),
                                textLight2 = ""
                            )
                            row3.findViewById<ImageView>(R.id.img_icon2).apply {
                                visibility = View.GONE
                            }
                            row3.findViewById<View>(R.id.view_col2).apply {
                                visibility = View.GONE
                            }
                            row3.findViewById<ImageView>(R.id.img_icon3).apply {
                                visibility = View.GONE
                            }
                            row3.findViewById<View>(R.id.view_col3).apply {
                                visibility = View.GONE
                            }
                        }
                        // events in a row
                        4 -> {
                            // Events in a row uses all three rows: a winning streak, a losing
                            // streak, and a broken streak that scores nothing.
                            pointsTitle.text = context.getString(R.string.casino___points)
                            pointsValue.text = tournamentAlgorithm.pointsText
                            tournamentDescription.text = tournamentAlgorithm.exampleText

                            row1.visibility = View.VISIBLE
                            row2.visibility = View.VISIBLE
                            row3.visibility = View.VISIBLE

                            // Row one shows winsToWinCounter won rounds in a row equal to
                            // pointsPerWinStreak; only two columns are shown.
                            with(row1) {
                                findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col1),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_successful_bet),
                                    textLight = context.getString(
                                        R.string.casino_tournament___consecutive_rounds,
                                        tournamentAlgorithm.winsToWinCounter
                                    ),
                                    textBold = context.getString(R.string.casino_tournament___bet_won_caps),
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon2).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_equals)
                                }
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col2),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                    textLight = context.getString(R.string.casino___points),
                                    textBold = tournamentAlgorithm.pointsPerWinStreak
                                        .toString(),
                                    textLight2 = ""
                                )

                                findViewById<ImageView>(R.id.img_icon3).apply {
                                    visibility = View.GONE
                                }
                                findViewById<View>(R.id.view_col3).apply {
                                    visibility = View.GONE
                                }
                            }

                            // Row two mirrors row one for losses, using lossesToWinCounter and
                            // pointsPerLossStreak.
                            with(row2) {
                                findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col1),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_failed_bet),
                                    textLight = context.getString(
                                        R.string.casino_tournament___consecutive_rounds,
                                        tournamentAlgorithm.lossesToWinCounter
                                    ),
                                    textBold = context.getString(R.string.casino_tournament___bet_lost_caps),
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon2).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_equals)
                                }
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col2),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                    textLight = context.getString(R.string.casino___points),
                                    textBold = tournamentAlgorithm.pointsPerLossStreak
                                        .toString(),
                                    textLight2 = ""
                                )

                                findViewById<ImageView>(R.id.img_icon3).apply {
                                    visibility = View.GONE
                                }
                                findViewById<View>(R.id.view_col3).apply {
                                    visibility = View.GONE
                                }
                            }

                            // Row three shows one lost round fewer than winsToWinCounter followed
                            // by a single won round, worth 0 points. With winsToWinCounter 3 that
                            // is 2 rounds plus 1 round.
                            with(row3) {
                                findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col1),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_failed_bet),
                                    textLight = context.getString(
                                        R.string.casino_tournament___consecutive_rounds,
                                        tournamentAlgorithm.winsToWinCounter - 1
                                    ),
                                    textBold = context.getString(R.string.casino_tournament___bet_lost_caps),
                                    textLight2 = ""
                                )
                                // A plus sign joins the shortened losing streak and the single won
                                // round.
                                findViewById<ImageView>(R.id.img_icon2).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_plus_add)
                                }
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col2),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_successful_bet),
                                    textLight = "1 %s".format(context.getString(R.string.casino_tournament___round)),
                                    textBold = context.getString(R.string.casino_tournament___bet_won_caps),
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon3).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_equals)
                                }
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col3),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                    textLight = context.getString(R.string.casino___points),
                                    textBold = "0",
                                    textLight2 = ""
                                )
                            }
                        }
                        // best score
                        5 -> {
                            // Best score uses three rows with fixed sample scores of 80, 60 and
                            // 100 over a window of consecutiveRounds rounds that moves one round
                            // per row.
                            pointsTitle.text = context.getString(R.string.casino___points)
                            pointsValue.text = tournamentAlgorithm.pointsText
                            tournamentDescription.text = tournamentAlgorithm.exampleText

                            row1.visibility = View.VISIBLE
                            row2.visibility = View.VISIBLE
                            row3.visibility = View.VISIBLE

                            // The window starts at round 1: with consecutiveRounds 3 the range is
                            // 1 to 3, and the score of 80 becomes the total.
                            with(row1) {
                                findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col1),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_example),
                                    textLight = context.getString(
                                        R.string.casino_tournament___consecutive_rounds,
                                        tournamentAlgorithm.consecutiveRounds
                                    ),
                                    textBold = context.getString(
                                        R.string.casino_tournament___rounds_range,
                                        "1",
                                        tournamentAlgorithm.consecutiveRounds.toString()
                                    ),
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon2).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_arrow_forward_white)
                                }
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col2),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_score),
                                    textLight = context.getString(R.string.casino_tournament___score_title),
                                    textBold = "80",
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon3).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_equals)
                                }
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col3),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                    textLight = context.getString(R.string.casino_tournament___total_points),
                                    textBold = "80",
                                    textLight2 = ""
                                )
                            }
                            // The window moves one round on, to 2 to 4 for consecutiveRounds 3,
                            // and the lower score of 60 leaves the total at 80.
                            with(row2) {
                                findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col1),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_example),
                                    textLight = context.getString(
                                        R.string.casino_tournament___consecutive_rounds,
                                        tournamentAlgorithm.consecutiveRounds
                                    ),
                                    textBold = context.getString(
                                        R.string.casino_tournament___rounds_range,
                                        "2",
                                        (tournamentAlgorithm.consecutiveRounds + 1).toString()
                                    ),
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon2).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_arrow_forward_white)
                                }
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col2),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_score),
                                    textLight = context.getString(R.string.casino_tournament___score_title),
                                    textBold = "60",
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon3).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_equals)
                                }
                                // The remain string with "80" keeps the earlier total, and the
                                // light text marks that no new best score was set.
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col3),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                    textLight = context.getString(R.string.casino_tournament___total_points),
                                    textBold = context.getString(R.string.casino_tournament___remain, "80"),
                                    textLight2 = "(%s)".format(context.getString(R.string.casino_tournament___no_best_score))
                                )
                            }
                            // The window is now 3 to 5 for consecutiveRounds 3, and the score of
                            // 100 replaces the total.
                            with(row3) {
                                findViewById<ImageView>(R.id.img_icon1).visibility = View.GONE
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col1),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_example),
                                    textLight = context.getString(
                                        R.string.casino_tournament___consecutive_rounds,
                                        tournamentAlgorithm.consecutiveRounds
                                    ),
                                    textBold = context.getString(
                                        R.string.casino_tournament___rounds_range,
                                        "3",
                                        (tournamentAlgorithm.consecutiveRounds + 2).toString()
                                    ),
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon2).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_arrow_forward_white)
                                }
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col2),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.ic_casino_score),
                                    textLight = context.getString(R.string.casino_tournament___score_title),
                                    textBold = "100",
                                    textLight2 = ""
                                )
                                findViewById<ImageView>(R.id.img_icon3).apply {
                                    visibility = View.VISIBLE
                                    FS.Resources_setImageResource(this, R.drawable.ic_equals)
                                }
                                // The become string with "100" shows the total taking the new
                                // value, and the light text labels it a new best score.
                                TournamentInfoHolder.bindExample(
                                    findViewById<View>(R.id.view_col3),
                                    iconDrawable = AppUtils.getDrawable(R.drawable.icon_gains_points),
                                    textLight = context.getString(R.string.casino_tournament___total_points),
                                    textBold = context.getString(R.string.casino_tournament___become, "100"),
                                    textLight2 = "(%s)".format(context.getString(R.string.casino_tournament___new_best_score))
                                )
                            }
                        }
                    }
                }
            }

            is QuickRulesViewHolder -> {
                // Only the description text changes per bind; the tiles are filled once when the
                // holder is created.
                with(holder) {
                    quickRulesText.text = quickRulesDescription
                }
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Dismisses the algorithm row's tooltip as soon as its row leaves the window, so it cannot
     * stay on screen anchored to a detached view.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Only algorithm rows own a tooltip.
        if (holder is ExampleRulesViewHolder) {
            holder.rulesView.apply {
                tooltip?.dismissImmediately()
                tooltip = null
            }
        }
    }

    /**
     * Rebuilds items from scratch in a fixed order: how-to-play, algorithm, quick rules, terms.
     * Each row appears only when its data is set, so with only termsHtml set the list holds one
     * item. The data shown is read from the fields at bind time, not captured here.
     */
    override fun onItemsChanged() {
        items.clear()
        // Only null is checked, so an empty games list still gives a how-to-play row.
        if (viewModel != null) {
            items.add(ViewTypeItem(TYPE_HOW_TO_PLAY))
        }
        if (tournamentAlgorithm != null) {
            items.add(ViewTypeItem(TYPE_ALGORITHM))
        }
        // An empty description leaves the quick-rules row out.
        if (quickRulesDescription.isNotEmpty()) {
            items.add(ViewTypeItem(TYPE_QUICK_RULES))
        }
        // A local copy lets the null-or-empty check and the smart cast work on a single read of
        // the field.
        val termsHtml = termsHtml
        if (!termsHtml.isNullOrEmpty()) {
            items.add(ViewTypeItem(TYPE_TERMS_HEADER))
        }
    }

    /**
     * Inner class, so its init can read hideGamesButton and gamesFragmentCallback and pass the
     * outer adapter on tap.
     */
    inner class HowToPlayViewHolder(
        itemView: View,
        val listener: InstructionsAdapter,
    ) : RecyclerView.ViewHolder(itemView) {
        val stepOneText: TextView = itemView.findViewById(R.id.tv_step1)
        val stepTwoText: TextView = itemView.findViewById(R.id.tv_step2)
        val stepThreeText: TextView = itemView.findViewById(R.id.tv_step3)

        /**
         * The nested list is set up once per holder: no nested scrolling, a horizontal layout, and
         * no change animations, so an updated game tile is redrawn in place without a crossfade.
         */
        val eligibleGamesList: RecyclerView =
            itemView.findViewById<RecyclerView>(R.id.rv_eligible_games).apply {
                isNestedScrollingEnabled = false
                itemView.findViewById<KDSHeadingView>(R.id.tv_eligible_games)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                // Scroll events of the nested list go to a GamesScrollListener built around this
                // holder.
                addOnScrollListener(GamesScrollListener(this@HowToPlayViewHolder))
            }
        val gamesTitleHolder: ViewGroup =
            itemView.findViewById(R.id.rl_participating_games_title_holder)
        /**
         * Used only in init to show or hide the all-games button.
         */
        private val allGamesButton: LinearLayout = itemView.findViewById(R.id.all_games_btn)
        val gamesCountText: TextView = itemView.findViewById(R.id.tv_num_of_elements)
        val gamesDescriptionText: TextView = itemView.findViewById(R.id.tv_elements_description)
        val categoryArrow: ImageView = itemView.findViewById(R.id.tv_category_arrow)

        /**
         * Runs once per holder. When the games button is shown, the title gets a listener that
         * passes the whole adapter to tournamentsClicked, and onBindViewHolder may later turn its
         * clickability off.
         */
        init {
            if (hideGamesButton) {
                allGamesButton.makeGone()
            } else {
                allGamesButton.makeVisible()
                gamesTitleHolder.apply {
                    isClickable = true
                    isFocusable = true
                    // The listener is attached only in this branch, so with hideGamesButton true
                    // the title has no listener of its own.
                    setOnClickListener {
                        gamesFragmentCallback?.tournamentsClicked(this@InstructionsAdapter)
                    }
                }
            }
        }
    }

    /**
     * The six feature tiles never change, so they are filled once while quickRulesText is
     * initialised, before any bind.
     */
    class QuickRulesViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Each tile is a ViewGroup holding an image and a tv_description text, and the same child
         * ids are looked up inside each tile.
         */
        val quickRulesText: TextView = view.findViewById<TextView>(R.id.tv_quick_rules_description).apply {
            view.findViewById<ViewGroup>(R.id.tile_real_money).apply {
                FS.Resources_setImageResource(findViewById<ImageView>(R.id.image), R.drawable.icon_real_money)
                findViewById<TextView>(R.id.tv_description).text =
                    view.context.getString(R.string.casino_tournament___real_money_caps)
            }

            view.findViewById<ViewGroup>(R.id.tile_canceled_rounds).apply {
                FS.Resources_setImageResource(findViewById<ImageView>(R.id.image), R.drawable.icon_cancelled_rounds)
                findViewById<TextView>(R.id.tv_description).text =
                    view.context.getString(R.string.casino_tournament___cancelled_rounds_caps)
            }

            view.findViewById<ViewGroup>(R.id.tile_bonus_rounds).apply {
                FS.Resources_setImageResource(findViewById<ImageView>(R.id.image), R.drawable.icon_bonus_rounds)
                findViewById<TextView>(R.id.tv_description).text =
                    view.context.getString(R.string.casino_tournament___bonus_rounds_caps)
            }

            view.findViewById<ViewGroup>(R.id.tile_free_spins).apply {
                FS.Resources_setImageResource(findViewById<ImageView>(R.id.image), R.drawable.icon_free_spins)
                findViewById<TextView>(R.id.tv_description).text =
                    view.context.getString(R.string.casino_tournament___free_spins_caps)
            }

            view.findViewById<ViewGroup>(R.id.tile_golden_chips).apply {
                FS.Resources_setImageResource(findViewById<ImageView>(R.id.image), R.drawable.icon_golden_chips)
                findViewById<TextView>(R.id.tv_description).text =
                    view.context.getString(R.string.casino_tournament___golden_chips_caps)
            }

            view.findViewById<ViewGroup>(R.id.tile_bonus_money).apply {
                FS.Resources_setImageResource(findViewById<ImageView>(R.id.image), R.drawable.icon_bonus_money)
                findViewById<TextView>(R.id.tv_description).text =
                    view.context.getString(R.string.casino_tournament___bonus_money_caps)
            }
        }
    }

    /**
     * Wraps the whole row in a TournamentInfoHolder, whose views and tooltip field are used during
     * binding and detach.
     */
    class ExampleRulesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rulesView: TournamentInfoHolder = TournamentInfoHolder(view)
    }

    /**
     * Single callback for a tapped game.
     */
    interface GameClickListener {
        fun onGameClick(viewModel: CasinoGameViewModel)
    }

    /**
     * View type codes stored in each item; they must stay distinct, because onCreateViewHolder
     * switches on them and throws for any other value.
     */
    companion object {
        const val TYPE_HOW_TO_PLAY = 1
        const val TYPE_ALGORITHM = 2
        const val TYPE_QUICK_RULES = 3
        const val TYPE_TERMS_HEADER = 4
    }
}
