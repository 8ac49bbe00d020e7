/*
 * Turns one player-prop row of a table market into a SelectionRowUiModel: a sticky left column
 * with name, jersey and extras, then stat cells and one selection button per row, plus sizing
 * weights and a background shape. initialState is computed once from the assets value at
 * construction. uiState reruns buildRowState whenever the bet slip's selections or the assets flow
 * emit, and drops consecutive equal models. Each build reads viewPart and the bet slip afresh, so
 * the result depends only on their current state and the given assets state.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.View
import com.raltefen.kds.ColorPalette.DesignPalette
import com.selrinix.android_utils.primitives.toColorIntOrNull
import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.isColorSimilar
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.toPlayerPropLabel
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.PlaceholderVisibility
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowBackgroundShape
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowExtra
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowParticipant
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowStat
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowStickyLeft
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowTheme
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TeamContent
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TeamLogos
import gr.valdelor.sportsbook.viewModels.MarketItem
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class TableMarketSelectionsRowStateHolder(
    val viewPart: AdapterPart.PlayerPropPart<*>,
    val betslip: BetSlip,
    assetsRepo: AssetsRepo,
    palette: DesignPalette
) {
    /**
     * Fixed to PREEVENT, so the shape rule in buildRowState always gives an enabled, open first
     * row TOP_ROUNDED.
     */
    val theme: SelectionRowTheme = SelectionRowTheme.PREEVENT
    /**
     * Empty when the part has no group selection model; it only feeds the selected-id set, while
     * the cells are built from rows read again on each build.
     */
    val selections: List<SelectionViewModel> = viewPart.groupSelectionModel()?.rows.orEmpty()
    /**
     * Must stay below theme and selections: buildRowState reads both while the constructor runs,
     * and Kotlin initializes properties in declaration order.
     */
    val initialState = buildRowState(assetsRepo.assetsFlow.value)

    // Rebuilt whenever the bet slip selections or the loaded assets change
    val uiState: Flow<SelectionRowUiModel> = combine(
        betslip.observeSelections(),
        assetsRepo.assetsFlow
    ) { _, assetsState ->
        buildRowState(assetsState)
    }.distinctUntilChanged()

    /**
     * Called once at construction and again on each combined emission; every call builds a new
     * model and shares no state between calls.
     */
    fun buildRowState(assetsState: AssetsState): SelectionRowUiModel {
        // Any state other than AssetsLoaded leaves assets null, and that null is passed on to
        // every team-asset lookup below.
        val assets = (assetsState as? AssetsState.AssetsLoaded)?.assetsModel
        val selectedIds = selections
            .filter { betslip.isSelected(it) }
            .mapNotNullTo(mutableSetOf()) { it.selectionId }

        val logoSize = TeamLogos.LOGO_SIZE_SMALL

        val groupSelection = viewPart.groupSelectionModel()
        // Only a strictly positive floatValue counts as a handicap; a missing group or a value of
        // 0 or less gives false.
        val hasHandicap = (groupSelection?.floatValue ?: 0.0f) > 0.0f
        // Each selection button's weight, for example 1.25 when floatValue is 0.5 and 1.0 when it
        // is 0.
        val handicapOffset = if (hasHandicap) 1.25f else 1.0f
        val displayCount = groupSelection?.rows?.size ?: 0
        val floatValue = groupSelection?.floatValue ?: 0.0f
        // Blank label and type label are passed when the group or its lazy values are missing.
        val marketItems = viewPart.buildMarketItems(
            groupSelection?.labelLazy?.value.orEmpty(),
            groupSelection?.typeLabelLazy?.value.orEmpty(),
            floatValue
        )

        // Blank titles and handicaps become EmptyStat so the column keeps its slot; only handicap
        // and fast-market cells take the compact flag, while plain stats always pass false.
        val stats = marketItems.map { stat ->
            val compact = viewPart.isCompact
            when (stat) {
                is MarketItem.Stat -> stat.columnModel.let { column ->
                    if (column.title.isBlank()) SelectionRowStat.EmptyStat()
                    else SelectionRowStat.Stat(column.title, column.isBold, false)
                }
                MarketItem.Empty -> SelectionRowStat.EmptyStat()
                MarketItem.Placeholder -> SelectionRowStat.StatsIcon()
                is MarketItem.Handicap -> if (stat.handicap.isBlank()) SelectionRowStat.EmptyStat()
                    else SelectionRowStat.Stat(stat.handicap, true, compact)
                is MarketItem.FastMarket -> if (stat.handicap.isBlank()) SelectionRowStat.EmptyStat()
                    else SelectionRowStat.Stat(stat.handicap, true, compact)
            }
        }
        // This local list shadows the property and holds one Selection cell per group row, or none
        // when the group is missing.
        val selections = groupSelection?.rows?.map { itemState ->
            val selectionData = when {
                // Checked first, so an enabled row with no selection gets ZERO even when the
                // layout is vertical.
                viewPart.isSelectionEnabled && (itemState.price.isEmpty() || itemState.selection == null) -> SelectionUiData.ZERO
                // Vertical layouts show an empty vertical button with both layout flags off.
                viewPart.isVerticalLayout && itemState.selection == null -> SelectionUiData(
                    buttonLayoutOptions = SelectionButtonLayoutOptions(false, false, LayoutOrientation.Vertical)
                )
                // Rows that reach the branch below get a full button; selection and event ids that
                // are null or not numeric become 0L.
                itemState.selection == null -> SelectionUiData.EMPTY
                else -> SelectionUiData(
                    selectionId = itemState.selectionId?.toLongOrNull() ?: 0L,
                    eventId = itemState.eventId?.toLongOrNull() ?: 0L,
                    priceFormatted = itemState.price,
                    isSuspended = itemState.isSuspended,
                    isSelected = itemState.selectionId in selectedIds,
                    shortSelectionName = viewPart.tableLayout.let { tableLayout ->
                        when {
                            // Compact or dynamic tables use the short description as is, empty
                            // when missing; otherwise the when yields null, the elvis falls back
                            // to the short description, and takeIf turns an empty string into
                            // null.
                            tableLayout.isCompactLayout.value || tableLayout.isDynamicTable -> itemState.selection?.shortDescription.orEmpty()
                            else -> null
                        } ?: itemState.selection.let { if (it == null) "" else it.shortDescription }!!
                            .takeIf { it.isNotEmpty() }
                    },
                    buttonLayoutOptions = when {
                        // Vertical wins over the secondary check; a vertical row with a selection
                        // keeps the first flag on.
                        viewPart.isVerticalLayout -> SelectionButtonLayoutOptions(true, false, LayoutOrientation.Vertical)
                        // Only VISIBLE counts, so INVISIBLE and GONE both fall through to
                        // ALL_VISIBLE.
                        viewPart.tableLayout.secondaryVisibility == View.VISIBLE -> {
                            SelectionButtonLayoutOptions(true, false, LayoutOrientation.Horizontal)
                        }
                        else -> SelectionButtonLayoutOptions.ALL_VISIBLE
                    }
                )
            }
            SelectionRowStat.Selection(data = selectionData, weight = handicapOffset)
        }.orEmpty()

        // No avatar when jerseys are hidden or the part occupies jersey space, and also when the
        // sport has no jersey defaults.
        val teamContent: TeamContent? = if (
            viewPart.showJersey &&
            !viewPart.shouldOccupyJerseySpace
        ) {
            // An empty override falls back to teamNameFallback.
            val avatarFallback = viewPart.teamNameOverride.ifEmpty { null } ?: viewPart.teamNameFallback
            if (viewPart.useJersey3D) {
                // Sports without 3D defaults yield null here, so teamContent ends up null.
                JerseysHelper3D.fromSportId(viewPart.sportId)?.let { jersey3DDefaults ->
                    val homeAssets = AssetsRepo.getTeamAssets(
                        assets,
                        viewPart.homeTeamId,
                        leagueId = viewPart.leagueId
                    )
                    val awayAssets = AssetsRepo.getTeamAssets(
                        assets,
                        viewPart.awayTeamId,
                        leagueId = viewPart.leagueId
                    )

                    // Only the home team's assets decide whether a detailed image is built;
                    // without them the sport's default jersey is used with no image URL and no
                    // logo.
                    if (homeAssets != null) {
                        // Four cases: single logo and reversed picks the away-front jersey at X3
                        // when the two teams' colors are similar, else the home-front; single logo
                        // alone or reversed alone uses the home-front at default quality;
                        // otherwise the same similarity test runs with the colors in swapped
                        // order.
                        val diffImage = if (viewPart.useSingleLogo) {
                            if (viewPart.reverseColors) {
                                val sameColor = isColorSimilar(
                                    homeAssets.jerseyColor?.hex,
                                    awayAssets?.jerseyColor?.hex
                                )
                                AssetsRepo.buildImageUrl(
                                    if (sameColor) homeAssets.jerseyAwayFrontSmall else homeAssets.jerseyHomeFrontSmall,
                                    AssetsRepo.ImageQuality.X3
                                ).orEmpty()
                            } else {
                                AssetsRepo.buildImageUrl(homeAssets.jerseyHomeFrontSmall).orEmpty()
                            }
                        } else if (viewPart.reverseColors) {
                            AssetsRepo.buildImageUrl(homeAssets.jerseyHomeFrontSmall).orEmpty()
                        } else {
                            val sameColor = isColorSimilar(
                                awayAssets?.jerseyColor?.hex,
                                homeAssets.jerseyColor?.hex
                            )
                            AssetsRepo.buildImageUrl(
                                if (sameColor) homeAssets.jerseyAwayFrontSmall else homeAssets.jerseyHomeFrontSmall,
                                AssetsRepo.ImageQuality.X3
                            ).orEmpty()
                        }

                        // The sport's default jersey fills in for body and sleeves, and the logo
                        // is built from both teams' assets.
                        DetailedInfoImage3D(
                            diffImageUrl = diffImage,
                            avatarFallback = avatarFallback,
                            base = jersey3DDefaults,
                            bodyFallback = jersey3DDefaults.jersey,
                            sleevesFallback = jersey3DDefaults.jersey,
                            imgSrc = TeamLogos.buildTeamLogoImage(
                                homeAssets,
                                awayAssets
                            )
                        )
                    } else {
                        DetailedInfoImage3D(
                            avatarFallback = avatarFallback,
                            base = jersey3DDefaults,
                            bodyFallback = jersey3DDefaults.jersey,
                            sleevesFallback = jersey3DDefaults.jersey
                        )
                    }.let(TeamContent::PlayerJersey3D)
                }
            } else {
                JerseysHelper.fromSportId(viewPart.sportId)?.let { jersey2DDefaults ->
                    val homeAssets = AssetsRepo.getTeamAssets(
                        assets,
                        viewPart.homeTeamId,
                        leagueId = viewPart.leagueId
                    )
                    val awayAssets = AssetsRepo.getTeamAssets(
                        assets,
                        viewPart.awayTeamId,
                        leagueId = viewPart.leagueId
                    )

                    // Missing home assets give the 2D jersey a fixed hex foreground color instead
                    // of the team color.
                    if (homeAssets != null) {
                        DetailedInfoImage(
                            avatarFallback = avatarFallback,
                            fgColor = homeAssets.jerseyColor?.hex?.toColorIntOrNull(),
                            shirtColor = jersey2DDefaults.jerseyBody,
                            base = jersey2DDefaults,
                            imgSrc = TeamLogos.buildTeamLogoImage(
                                homeAssets,
                                awayAssets
                            )
                        )
                    } else {
                        DetailedInfoImage(
                            avatarFallback = avatarFallback,
                            fgColor = "#B6BCC6".toColorIntOrNull(),
                            shirtColor = jersey2DDefaults.jerseyBody,
                            base = jersey2DDefaults
                        )
                    }.let(TeamContent::PlayerJersey)
                }
            }
        } else null

        // A team avatar with no image shows the placeholder text; every other case, including no
        // avatar at all, shows the default selection name.
        val displayName= if (teamContent != null && !teamContent.hasImage()) {
            viewPart.placeholderText
        } else {
            viewPart.defaultSelectionName
        }

        // INVISIBLE keeps the placeholder's space and GONE removes it; the label cell gets weight
        // 3 in four-column tables and 5 otherwise, and the logo template is blanked when the
        // secondary cell is hidden.
        val stickyLeft = SelectionRowStickyLeft(
            marketName = viewPart.marketName,
            placeholderString = displayName,
            teamAvatar = teamContent,
            placeholderVisibility = if (viewPart.keepPlaceholder)
                PlaceholderVisibility.INVISIBLE
            else
                PlaceholderVisibility.GONE,
            standingsPosition = viewPart.standingsPosition,
            periodNumber = viewPart.periodNumber,
            isLastRowFirstPlacement = viewPart.shouldOccupyJerseySpace,
            labelCellWeight = if (viewPart.tableSize == 4) 3 else 5,
            showPrimaryCell = viewPart.tableLayout.primaryVisibility == View.VISIBLE,
            showSubBattle = viewPart.tableType == TableLayoutType.RACE_MARKET_LAYOUT,
            teamLogoTemplate = if (viewPart.tableLayout.showSecondary) viewPart.teamLogoTemplate else "",
            titleLines = viewPart.titleLines,
            participant = if (viewPart.participantId.isNotBlank() && viewPart.participantName.isNotBlank()) {
                // Built only when both participant id and name are non-blank.
                SelectionRowParticipant(
                    type = viewPart.participantType,
                    id = viewPart.participantId,
                    name = viewPart.participantName,
                    marketName = viewPart.marketName
                )
            } else null,
            extra = viewPart.lastGamesStats.let { lastGamesStats ->
                when {
                    // Last-game stats win, then a first label with an icon, then a chip from a
                    // non-blank first label value; otherwise there is no extra.
                    lastGamesStats != null -> SelectionRowExtra.LastGames(lastGamesStats)
                    viewPart.labels.firstOrNull()?.icon != null ->
                        SelectionRowExtra.WithIcon(viewPart.labels.toPlayerPropLabel())
                    else -> viewPart.labels.firstOrNull()?.value?.takeIf { it.isNotBlank() }
                        ?.let { SelectionRowExtra.Chip(it) }
                }
            }
        )

        // Cell order is all stat cells first, then the selection buttons.
        val stats2 = stats + selections

        // More than three rows forces the show-more control even without showAllSelections.
        val hasMore = viewPart.showAllSelections || displayCount > 3

        val minColumns = stats.size
        // An empty row list counts as one column when selection is enabled, so an empty enabled
        // row still reserves a slot.
        val totalWeight = selections.size.let {
            if (it == 0 && viewPart.isSelectionEnabled) 1 else it
        }
        // Examples: 4 rows gives 0; 2 rows with a handicap gives 3.0; 2 rows, no handicap and 2
        // stat cells gives 2 + 2 × 0.5 = 3.0; 0 rows, enabled, 1 stat gives 1 + 0.5 = 1.5.
        val selectionWeight = when {
            displayCount > 3 -> 0f
            hasHandicap -> displayCount + 1f
            else -> totalWeight + minColumns * 0.5f
        }.toFloat()

        val teamLogoSize = if (viewPart.isVerticalLayout) TeamLogos.LOGO_SIZE_LARGE else TeamLogos.LOGO_SIZE_SMALL

        // The first-row test runs before the last-row test, so a single open row is TOP_ROUNDED; a
        // first row of an ended or settled event falls through to the last-row test.
        val shape = when {
            viewPart.isFirstRow && viewPart.isSelectionEnabled && !viewPart.isEventEnded && !viewPart.isSettled -> when (theme) {
                SelectionRowTheme.PREEVENT -> SelectionRowBackgroundShape.TOP_ROUNDED
                else -> SelectionRowBackgroundShape.CENTER
            }
            viewPart.isLastRow -> SelectionRowBackgroundShape.BOTTOM_ROUNDED
            else -> SelectionRowBackgroundShape.CENTER
        }

        // A divider is drawn only between rows and only when there is no lineups banner.
        return SelectionRowUiModel(
            stickyLeft = stickyLeft,
            cells = stats2,
            showMore = hasMore,
            selectionWeight = selectionWeight,
            logoSize = teamLogoSize,
            isSelectionEnabled = viewPart.isSelectionEnabled,
            backgroundShape = shape,
            cellsDivider = !viewPart.isLastRow && viewPart.lineupsBanner == null,
            bannerData = viewPart.lineupsBanner
        )
    }
}
