package gr.valdelor.sportsbook.myBets.ui

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import gr.valdelor.sportsbook.enums.BetPartSettlementResult
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel
import gr.valdelor.sportsbook.models.BettingTutorial
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.models.BetLeg
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetLegItemSport
import gr.valdelor.sportsbook.myBets.models.BetLegType
import gr.valdelor.sportsbook.myBets.models.BetSelection
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitution
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitutionCollection
import gr.valdelor.sportsbook.myBets.models.SettlementReasoning
import gr.valdelor.sportsbook.myBets.models.SettlementReasoningType
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsComboSelection
import com.selrinix.sportsbook.betting_common.model.BetEventName

/**
 * Fixed fixture data for the My Bets screens, likely for previews and tests. Values are display
 * strings only and are never parsed, so "25/12/2020 25:42" and the repeated ids stay as written
 * and exercise layout, not validation.
 */
object SampleBetData {

    /**
     * Three settled selections, one per result (LOST, WON, VOID), each with a different reasoning
     * type (POSITIVE, NEGATIVE, NEUTRAL). The second and third reuse selectionID "id 2", so any
     * consumer keyed on that id sees duplicates. The second sets hasReasoning = false while still
     * carrying a reasoning entry, which covers the case where the flag and the list disagree.
     */
    val selections: List<BetSelection> =
        listOf(
            BetSelection(
                selectionID = "id 1",
                selectionName = "Olympiakos",
                result =  BetPartSettlementResult.LOST,
                marketName = "Final Result",
                betOfferIds = listOf(OfferType.TWOGOALSAHEAD),
                promoTag = null,
                isOpen = false,
                hasReasoning = true,
                settlementReasoning = listOf(SettlementReasoning("Positive reason", SettlementReasoningType.POSITIVE))
            ),
            BetSelection(
                selectionID = "id 2",
                selectionName = "Over/Under",
                result =  BetPartSettlementResult.WON,
                "Over 2.5",
                betOfferIds = listOf(OfferType.GOLDEN_SUB),
                substitution = PlayerSubstitutionCollection(
                    items = listOf(
                        PlayerSubstitution("1", "Player substitution 1"),
                        PlayerSubstitution("2", "Player substitution 2 with a very large name that might overflow if the screen is small")
                    )
                ),
                promoTag = SettledBetsOfferUiModel(
                    "Won due to Golden Sub",
                    "",
                    OfferType.GOLDEN_SUB,
                    null,
                    false
                ),
                isOpen = false,
                hasReasoning = false,
                settlementReasoning = listOf(SettlementReasoning("Negative reason", SettlementReasoningType.NEGATIVE))
            ),
            BetSelection(
                selectionID = "id 2",
                selectionName = "Over/Under",
                result =  BetPartSettlementResult.VOID,
                "Under 5.5",
                betOfferIds = listOf(OfferType.GOLDEN_SUB),
                substitution = PlayerSubstitutionCollection(
                    items = listOf(
                        PlayerSubstitution("1", "Player substitution 1"),
                        PlayerSubstitution("2", "Player substitution 2 with a very large name that might overflow if the screen is small")
                    )
                ),
                promoTag = null,
                isOpen = false,
                hasReasoning = true,
                settlementReasoning = listOf(SettlementReasoning("Neutral reason", SettlementReasoningType.NEUTRAL))
            ),
        )

    /**
     * A settled bet builder leg whose single item holds three unsettled selections (result = null,
     * no offers). The item uses an empty championShip and bottomText, so the layout is drawn
     * without those lines.
     */
    val betBuilderBet: BetLeg =
        BetLeg(
            id = "simple id",
            betAndLegId = "123",
            comboLegType = BetLegType.BET_BUILDER,
            oddsFormatted = "2.0",
            description = "simple description",
            partResult = null,
            isSettled = true,
            legItems =
                listOf(
                    BetLegItem(
                        betLegType = BetLegType.BET_BUILDER,
                        betEnhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        name = BetEventName("Home team - Away team"),
                        betLegItemSport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        eventDate = "25/12/2020 25:42",
                        partResult = null,
                        bottomText = "",
                        betSelections = listOf(
                            BetSelection(
                                selectionID = "id 1",
                                selectionName = "Olympiakos",
                                result =  null,
                                marketName = "Final Result",
                                betOfferIds = listOf(),
                                promoTag = null,
                                isOpen = false,
                            ),
                            BetSelection(
                                selectionID = "id 2",
                                selectionName = "Over/Under",
                                result =  null,
                                "Over 2.5",
                                betOfferIds = listOf(),
                                promoTag = null,
                                isOpen = false,
                            ),
                            BetSelection(
                                selectionID = "id 2",
                                selectionName = "Over/Under",
                                result =  null,
                                "Under 5.5",
                                betOfferIds = listOf(),
                                promoTag = null,
                                isOpen = false,
                            ),
                        ),
                        tags = listOf(),
                        championShip = ""
                    )
                )
        )

    /**
     * Virtuals combo with three market/selection pairs. It is only attached to simpleBetVirtuals,
     * so it stays private.
     */
    private val betVirtualsCombo = BetVirtualsCombo(
        comboName = "Virtuals Combo",
        comboTitle = "Super",
        selections = listOf(
            BetVirtualsComboSelection("Market 1", "Selection 1"),
            BetVirtualsComboSelection("Market 2", "Selection 2"),
            BetVirtualsComboSelection("Market 3", "Selection 3"),
        )
    )

    /**
     * Open simple leg: the selection is still running (isOpen = true, result = null) with a Golden
     * Sub offer and one substitution. The event date is present while the score line is empty.
     */
    val simpleBetFirst: BetLeg =
        BetLeg(
            id = "simple id",
            betAndLegId = "123",
            comboLegType = BetLegType.SIMPLE,
            oddsFormatted = "2.0",
            description = "simple description",
            partResult = null,
            isSettled = true,
            legItems =
                listOf(
                    BetLegItem(
                        betLegType = BetLegType.SIMPLE,
                        betEnhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        name = BetEventName("Home team - Away team"),
                        betLegItemSport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        eventDate = "25/12/2020 25:42",
                        partResult = null,
                        bottomText = "",
                        betSelections = listOf(
                            BetSelection(
                                selectionID = "selection id",
                                selectionName = "Selection name",
                                result =  null,
                                "Match result",
                                betOfferIds = listOf(
                                    OfferType.GOLDEN_SUB,
                                ),
                                promoTag = null,
                                isOpen = true,
                                settlementReasoning = listOf(),
                                substitution = PlayerSubstitutionCollection(
                                    items = listOf(
                                        PlayerSubstitution("1", "Player substitution 1"),
                                    )
                                ),
                            )
                        ),
                        tags = listOf(),
                        championShip = "Region name - League name"
                    )
                )
        )

    /**
     * Settled winning simple leg. It mirrors simpleBetFirst but carries a score bottomText and an
     * empty eventDate, and its selection holds two offer ids. Only TWOGOALSAHEAD gets a promoTag,
     * so the offer list and the promo tag can differ.
     */
    val simpleBetSecond: BetLeg =
        BetLeg(
            id = "simple id",
            betAndLegId = "123",
            comboLegType = BetLegType.SIMPLE,
            oddsFormatted = "2.0",
            description = "simple description",
            partResult = null,
            isSettled = true,
            legItems =
                listOf(
                    BetLegItem(
                        betLegType = BetLegType.SIMPLE,
                        betEnhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        name = BetEventName("Home team - Away team"),
                        betLegItemSport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        eventDate = "",
                        partResult =  BetPartSettlementResult.WON,
                        bottomText = "Score 2-2",
                        betSelections = listOf(
                            BetSelection(
                                selectionID = "selection id",
                                selectionName = "Selection name",
                                result =  BetPartSettlementResult.WON,
                                "Match result",
                                betOfferIds = listOf(
                                    OfferType.TWOGOALSAHEAD,
                                    OfferType.BOREDRAW
                                ),
                                promoTag = SettledBetsOfferUiModel(
                                    "Two Goals Ahead",
                                    "",
                                    OfferType.TWOGOALSAHEAD,
                                    null,
                                    false
                                ),
                                isOpen = false,
                                settlementReasoning = listOf(),
                            )
                        ),
                        tags = listOf(),
                        championShip = "Region name - League name"
                    )
                )
        )

    /**
     * Superkombi leg marked VOID overall while its first item WON and its second is still open.
     * This checks that the leg result is shown independently of its item results.
     */
    val superkombiA: BetLeg =
        BetLeg(
            id = "superkombi id A",
            betAndLegId = "123",
            comboLegType = BetLegType.SUPERKOMBI,
            oddsFormatted = "2.0",
            description = "A",
            partResult = BetPartSettlementResult.VOID,
            isSettled = true,
            legItems =
                listOf(
                    BetLegItem(
                        betLegType = BetLegType.SIMPLE,
                        betEnhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        name = BetEventName("Home team - Away team"),
                        betLegItemSport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        eventDate = "",
                        partResult =  BetPartSettlementResult.WON,
                        bottomText = "Score 2-2",
                        betSelections = listOf(
                            BetSelection(
                                selectionID = "selection id",
                                selectionName = "Selection name",
                                result =  BetPartSettlementResult.WON,
                                "Match result",
                                betOfferIds = listOf(
                                    OfferType.TWOGOALSAHEAD,
                                    OfferType.BOREDRAW
                                ),
                                promoTag = SettledBetsOfferUiModel(
                                    "Two Goals Ahead",
                                    "",
                                    OfferType.TWOGOALSAHEAD,
                                    null,
                                    false
                                ),
                                isOpen = false,
                                settlementReasoning = listOf(),
                            )
                        ),
                        tags = listOf(),
                        championShip = "Region name - League name"
                    ),
                    BetLegItem(
                        betLegType = BetLegType.SIMPLE,
                        betEnhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        name = BetEventName("Home team - Away team"),
                        betLegItemSport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        eventDate = "25/12/2020 25:42",
                        partResult = null,
                        bottomText = "",
                        betSelections = listOf(
                        BetSelection(
                            selectionID = "selection id",
                            selectionName = "Selection name",
                            result =  null,
                            "Match result",
                            betOfferIds = listOf(
                                OfferType.GOLDEN_SUB
                            ),
                            promoTag = null,
                            isOpen = true,
                            settlementReasoning = listOf(),
                            substitution = PlayerSubstitutionCollection(
                                items = listOf(
                                    PlayerSubstitution("1", "Player substitution 1"),
                                )
                            ),
                        )
                    ),
                        tags = listOf(),
                        championShip = "Region name - League name"
                    )
                )
        )

    /**
     * Superkombi leg with odds "4.0", marked LOST but with isSettled = false. It mixes a SIMPLE
     * item and a BET_BUILDER item inside one leg, so per-item type rendering is covered.
     */
    val superkombiB: BetLeg =
        BetLeg(
            id = "superkombi id B",
            betAndLegId = "123",
            comboLegType = BetLegType.SUPERKOMBI,
            oddsFormatted = "4.0",
            description = "B",
            partResult = BetPartSettlementResult.LOST,
            isSettled = false,
            legItems =
                listOf(
                    BetLegItem(
                        betLegType = BetLegType.SIMPLE,
                        betEnhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        name = BetEventName("Home team - Away team"),
                        betLegItemSport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        eventDate = "",
                        partResult =  BetPartSettlementResult.WON,
                        bottomText = "Score 2-2",
                        betSelections = listOf(
                            BetSelection(
                                selectionID = "selection id",
                                selectionName = "Selection name",
                                result =  BetPartSettlementResult.WON,
                                "Match result",
                                betOfferIds = listOf(
                                    OfferType.TWOGOALSAHEAD,
                                    OfferType.BOREDRAW
                                ),
                                promoTag = SettledBetsOfferUiModel(
                                    "Two Goals Ahead",
                                    "",
                                    OfferType.TWOGOALSAHEAD,
                                    null,
                                    false
                                ),
                                isOpen = false,
                                settlementReasoning = listOf(),
                            )
                        ),
                        tags = listOf(),
                        championShip = "Region name - League name"
                    ),
                    BetLegItem(
                        betLegType = BetLegType.BET_BUILDER,
                        betEnhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        name = BetEventName("Home team - Away team"),
                        betLegItemSport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        eventDate = "25/12/2020 25:42",
                        partResult = null,
                        bottomText = "",
                        betSelections = listOf(
                            BetSelection(
                                selectionID = "id 1",
                                selectionName = "Olympiakos",
                                result =  null,
                                marketName = "Final Result",
                                betOfferIds = listOf(),
                                promoTag = null,
                                isOpen = false,
                            ),
                            BetSelection(
                                selectionID = "id 2",
                                selectionName = "Over/Under",
                                result =  null,
                                "Over 2.5",
                                betOfferIds = listOf(),
                                promoTag = null,
                                isOpen = false,
                            ),
                            BetSelection(
                                selectionID = "id 2",
                                selectionName = "Over/Under",
                                result =  null,
                                "Under 5.5",
                                betOfferIds = listOf(),
                                promoTag = null,
                                isOpen = false,
                            ),
                        ),
                        tags = listOf(),
                        championShip = ""
                    )
                )
        )

    /**
     * Simple leg with super-enhanced odds ("2.5", value 24) and a two-part BetEventName for home
     * and away. It is private, so it is reachable only from within this object.
     */
    private val simpleBetVirtuals: BetLeg =
        BetLeg(
            id = "simple id",
            betAndLegId = "123",
            comboLegType = BetLegType.SIMPLE,
            oddsFormatted = "2.0",
            description = "simple description",
            partResult = null,
            isSettled = true,
            legItems =
                listOf(
                    BetLegItem(
                        betLegType = BetLegType.SIMPLE,
                        betEnhancedOddsUIModel = BetEnhancedOddsUIModel(true, "2.5", SelectionEnhancedOddsType.SUPER_ENHANCED, 24),
                        name = BetEventName("Home team", "Away team"),
                        betLegItemSport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        eventDate = "25/12/2020 25:42",
                        partResult = null,
                        bottomText = "",
                        betSelections = listOf(
                            BetSelection(
                                selectionID = "selection id",
                                selectionName = "Selection name",
                                result =  null,
                                "Match result",
                                betOfferIds = listOf(
                                ),
                                promoTag = null,
                                isOpen = true,
                                settlementReasoning = listOf(),
                                substitution = PlayerSubstitutionCollection(),
                                virtualsCombo = betVirtualsCombo
                            )
                        ),
                        tags = listOf(),
                        championShip = "Region name - League name"
                    )
                )
        )

    /**
     * Tutorials keyed by string id. "tutorial_3" passes sections = 2 while the others keep the
     * default, and the "overtime" key does not follow the tutorial_N pattern.
     */
    val tutorials = BettingTutorials(
        tutorials = mapOf(
            "tutorial_1" to BettingTutorial(
                title = "Player to Hit the Woodwork",
                text = "Hit Woodwork is recorded when the ball strikes the goal frame without crossing the goal",
                R.drawable.sport_foot_selected,
            ),
            "tutorial_2" to BettingTutorial(
                title = "Player Shots on Target",
                text = "A shot on target is one that either results in a goal or is saved by the goalkeeper or a player on the goal line.",
                R.drawable.sport_foot_selected,
            ),
            "tutorial_3" to BettingTutorial(
                title = "Player to Receive a Card",
                text = "Bets count cards shown to players on the field. Subs’ cards count only if received after entering the match.",
                R.drawable.sport_foot_selected,
                sections = 2
            ),
            "overtime" to  BettingTutorial(
                title = "Extra time tutorial",
                text = "Something about extra time",
                R.drawable.sport_foot_selected,
                ),
        ),
    )
}
