/*
 * Fixed sample My Bets data, built only from model constructors with literal values. It holds a
 * list of settled selections, several BetLeg shapes and a map of betting tutorials. The legs cover
 * open and settled simple legs, a bet builder leg, two superkombi legs and a virtuals leg. All
 * values are read-only vals of one object and are created together when the object is first
 * accessed. The private betVirtualsCombo feeds simpleBetVirtuals, so their declaration order
 * matters, and many entries reuse the same ids.
 */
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
 * In each BetSelection, the unnamed string right after result is passed by position. It lands in
 * the same slot that the first selection fills with the named market argument. Every BetLeg uses
 * betAndLegId "123", and four of the six legs share the id "simple id", so only the two superkombi
 * legs differ by id. The leg-level result is set apart from item and selection results. For
 * example, simpleBetSecond has a null result at leg level while its item is WON.
 */
object SampleBetData {

    /**
     * Three settled selections, one per result (LOST, WON, VOID), each with a different reasoning
     * type (POSITIVE, NEGATIVE, NEUTRAL). The second and third reuse id "id 2", so any
     * consumer keyed on that id sees duplicates.
     */
    val selections: List<BetSelection> =
        listOf(
            BetSelection(
                id = "id 1",
                description = "Olympiakos",
                result =  BetPartSettlementResult.LOST,
                market = "Final Result",
                offerTypes = listOf(OfferType.TWOGOALSAHEAD),
                accaInsurance = null,
                marketTypeId = 1,
                live = false,
                isSuspended = false,
                isNotCoveredLive = false,
                hasCounter = false,
                sportId = "FOOT",
                newOfferIconsEnabled = false,
                settlementReasons = listOf(SettlementReasoning("Positive reason", SettlementReasoningType.POSITIVE))
            ),
            BetSelection(
                id = "id 2",
                description = "Over/Under",
                result =  BetPartSettlementResult.WON,
                "Over 2.5",
                offerTypes = listOf(OfferType.GOLDEN_SUB),
                playerSubstitutions = PlayerSubstitutionCollection(
                    substitutions = listOf(
                        PlayerSubstitution("1", "Player substitution 1"),
                        PlayerSubstitution("2", "Player substitution 2 with a very large name that might overflow if the screen is small")
                    )
                ),
                accaInsurance = SettledBetsOfferUiModel(
                    "Won due to Golden Sub",
                    "",
                    OfferType.GOLDEN_SUB,
                    null,
                    false
                ),
                marketTypeId = 1,
                live = false,
                isSuspended = false,
                isNotCoveredLive = false,
                hasCounter = false,
                sportId = "FOOT",
                newOfferIconsEnabled = false,
                settlementReasons = listOf(SettlementReasoning("Negative reason", SettlementReasoningType.NEGATIVE))
            ),
            BetSelection(
                id = "id 2",
                description = "Over/Under",
                result =  BetPartSettlementResult.VOID,
                "Under 5.5",
                offerTypes = listOf(OfferType.GOLDEN_SUB),
                playerSubstitutions = PlayerSubstitutionCollection(
                    substitutions = listOf(
                        PlayerSubstitution("1", "Player substitution 1"),
                        PlayerSubstitution("2", "Player substitution 2 with a very large name that might overflow if the screen is small")
                    )
                ),
                accaInsurance = null,
                marketTypeId = 1,
                live = false,
                isSuspended = false,
                isNotCoveredLive = false,
                hasCounter = false,
                sportId = "FOOT",
                newOfferIconsEnabled = false,
                settlementReasons = listOf(SettlementReasoning("Neutral reason", SettlementReasoningType.NEUTRAL))
            ),
        )

    /**
     * A settled bet builder leg whose single item holds three unsettled selections (result = null,
     * no offers). The item uses an empty finalScoreResult, so the layout is drawn
     * without that line.
     */
    val betBuilderBet: BetLeg =
        BetLeg(
            id = "simple id",
            betAndLegId = "123",
            comboLegType = BetLegType.BET_BUILDER,
            oddsFormatted = "2.0",
            description = "simple description",
            result = null,
            banker = false,
            legItems =
                listOf(
                    BetLegItem(
                        comboLegType = BetLegType.BET_BUILDER,
                        enhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        defaultEventName = BetEventName("Home team - Away team"),
                        sport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        startTimeFormatted = "25/12/2020 25:42",
                        result = null,
                        finalScoreResult = "",
                        selections = listOf(
                            BetSelection(
                                id = "id 1",
                                description = "Olympiakos",
                                result =  null,
                                market = "Final Result",
                                offerTypes = listOf(),
                                accaInsurance = null,
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                            ),
                            BetSelection(
                                id = "id 2",
                                description = "Over/Under",
                                result =  null,
                                "Over 2.5",
                                offerTypes = listOf(),
                                accaInsurance = null,
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                            ),
                            BetSelection(
                                id = "id 2",
                                description = "Over/Under",
                                result =  null,
                                "Under 5.5",
                                offerTypes = listOf(),
                                accaInsurance = null,
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                            ),
                        ),
                        settlementReasons = listOf(),
                        outrightInfo = ""
                    )
                )
        )

    /**
     * Three market and selection pairs read only by simpleBetVirtuals. Object properties are
     * initialized in declaration order, so this value must stay above simpleBetVirtuals. If it
     * were moved below, it would not yet be set when that initializer runs.
     */
    private val betVirtualsCombo = BetVirtualsCombo(
        marketName = "Virtuals Combo",
        selectionName = "Super",
        components = listOf(
            BetVirtualsComboSelection("Market 1", "Selection 1"),
            BetVirtualsComboSelection("Market 2", "Selection 2"),
            BetVirtualsComboSelection("Market 3", "Selection 3"),
        )
    )

    /**
     * Open simple leg: the selection is still running (result = null) with a Golden
     * Sub offer and one substitution. The event date is present while the score line is empty.
     */
    val simpleBetFirst: BetLeg =
        BetLeg(
            id = "simple id",
            betAndLegId = "123",
            comboLegType = BetLegType.SIMPLE,
            oddsFormatted = "2.0",
            description = "simple description",
            result = null,
            banker = false,
            legItems =
                listOf(
                    BetLegItem(
                        comboLegType = BetLegType.SIMPLE,
                        enhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        defaultEventName = BetEventName("Home team - Away team"),
                        sport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        startTimeFormatted = "25/12/2020 25:42",
                        result = null,
                        finalScoreResult = "",
                        selections = listOf(
                            BetSelection(
                                id = "selection id",
                                description = "Selection name",
                                result =  null,
                                "Match result",
                                offerTypes = listOf(
                                    OfferType.GOLDEN_SUB,
                                ),
                                accaInsurance = null,
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                                settlementReasons = listOf(),
                                playerSubstitutions = PlayerSubstitutionCollection(
                                    substitutions = listOf(
                                        PlayerSubstitution("1", "Player substitution 1"),
                                    )
                                ),
                            )
                        ),
                        settlementReasons = listOf(),
                        outrightInfo = ""
                    )
                )
        )

    /**
     * Settled winning simple leg. It mirrors simpleBetFirst but carries a score finalScoreResult and an
     * empty startTimeFormatted, and its selection holds two offer ids. Only TWOGOALSAHEAD gets an
     * accaInsurance tag, so the offer list and the tag can differ.
     */
    val simpleBetSecond: BetLeg =
        BetLeg(
            id = "simple id",
            betAndLegId = "123",
            comboLegType = BetLegType.SIMPLE,
            oddsFormatted = "2.0",
            description = "simple description",
            result = null,
            banker = false,
            legItems =
                listOf(
                    BetLegItem(
                        comboLegType = BetLegType.SIMPLE,
                        enhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        defaultEventName = BetEventName("Home team - Away team"),
                        sport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        startTimeFormatted = "",
                        result =  BetPartSettlementResult.WON,
                        finalScoreResult = "Score 2-2",
                        selections = listOf(
                            BetSelection(
                                id = "selection id",
                                description = "Selection name",
                                result =  BetPartSettlementResult.WON,
                                "Match result",
                                offerTypes = listOf(
                                    OfferType.TWOGOALSAHEAD,
                                    OfferType.BOREDRAW
                                ),
                                accaInsurance = SettledBetsOfferUiModel(
                                    "Two Goals Ahead",
                                    "",
                                    OfferType.TWOGOALSAHEAD,
                                    null,
                                    false
                                ),
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                                settlementReasons = listOf(),
                            )
                        ),
                        settlementReasons = listOf(),
                        outrightInfo = ""
                    )
                )
        )

    /**
     * A SUPERKOMBI leg marked VOID that holds two SIMPLE items. The first item is settled WON with
     * a score line, two offers and a TWOGOALSAHEAD tag, the same content as simpleBetSecond's
     * item. The second is open with a Golden Sub offer and one substitution, matching
     * simpleBetFirst. The VOID result is set directly and does not come from the WON and null item
     * results, so rendering must not derive one from the other.
     */
    val superkombiA: BetLeg =
        BetLeg(
            id = "superkombi id A",
            betAndLegId = "123",
            comboLegType = BetLegType.SUPERKOMBI,
            oddsFormatted = "2.0",
            description = "A",
            result = BetPartSettlementResult.VOID,
            banker = false,
            legItems =
                listOf(
                    BetLegItem(
                        comboLegType = BetLegType.SIMPLE,
                        enhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        defaultEventName = BetEventName("Home team - Away team"),
                        sport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        startTimeFormatted = "",
                        result =  BetPartSettlementResult.WON,
                        finalScoreResult = "Score 2-2",
                        selections = listOf(
                            BetSelection(
                                id = "selection id",
                                description = "Selection name",
                                result =  BetPartSettlementResult.WON,
                                "Match result",
                                offerTypes = listOf(
                                    OfferType.TWOGOALSAHEAD,
                                    OfferType.BOREDRAW
                                ),
                                accaInsurance = SettledBetsOfferUiModel(
                                    "Two Goals Ahead",
                                    "",
                                    OfferType.TWOGOALSAHEAD,
                                    null,
                                    false
                                ),
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                                settlementReasons = listOf(),
                            )
                        ),
                        settlementReasons = listOf(),
                        outrightInfo = ""
                    ),
                    BetLegItem(
                        comboLegType = BetLegType.SIMPLE,
                        enhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        defaultEventName = BetEventName("Home team - Away team"),
                        sport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        startTimeFormatted = "25/12/2020 25:42",
                        result = null,
                        finalScoreResult = "",
                        selections = listOf(
                        BetSelection(
                            id = "selection id",
                            description = "Selection name",
                            result =  null,
                            "Match result",
                            offerTypes = listOf(
                                OfferType.GOLDEN_SUB
                            ),
                            accaInsurance = null,
                            marketTypeId = 1,
                            live = false,
                            isSuspended = false,
                            isNotCoveredLive = false,
                            hasCounter = false,
                            sportId = "FOOT",
                            newOfferIconsEnabled = false,
                            settlementReasons = listOf(),
                            playerSubstitutions = PlayerSubstitutionCollection(
                                substitutions = listOf(
                                    PlayerSubstitution("1", "Player substitution 1"),
                                )
                            ),
                        )
                    ),
                        settlementReasons = listOf(),
                        outrightInfo = ""
                    )
                )
        )

    /**
     * Superkombi leg with odds "4.0", marked LOST. It mixes a SIMPLE
     * item and a BET_BUILDER item inside one leg, so per-item type rendering is covered.
     */
    val superkombiB: BetLeg =
        BetLeg(
            id = "superkombi id B",
            betAndLegId = "123",
            comboLegType = BetLegType.SUPERKOMBI,
            oddsFormatted = "4.0",
            description = "B",
            result = BetPartSettlementResult.LOST,
            banker = false,
            legItems =
                listOf(
                    BetLegItem(
                        comboLegType = BetLegType.SIMPLE,
                        enhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        defaultEventName = BetEventName("Home team - Away team"),
                        sport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        startTimeFormatted = "",
                        result =  BetPartSettlementResult.WON,
                        finalScoreResult = "Score 2-2",
                        selections = listOf(
                            BetSelection(
                                id = "selection id",
                                description = "Selection name",
                                result =  BetPartSettlementResult.WON,
                                "Match result",
                                offerTypes = listOf(
                                    OfferType.TWOGOALSAHEAD,
                                    OfferType.BOREDRAW
                                ),
                                accaInsurance = SettledBetsOfferUiModel(
                                    "Two Goals Ahead",
                                    "",
                                    OfferType.TWOGOALSAHEAD,
                                    null,
                                    false
                                ),
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                                settlementReasons = listOf(),
                            )
                        ),
                        settlementReasons = listOf(),
                        outrightInfo = ""
                    ),
                    BetLegItem(
                        comboLegType = BetLegType.BET_BUILDER,
                        enhancedOddsUIModel = BetEnhancedOddsUIModel(false, ""),
                        defaultEventName = BetEventName("Home team - Away team"),
                        sport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        startTimeFormatted = "25/12/2020 25:42",
                        result = null,
                        finalScoreResult = "",
                        selections = listOf(
                            BetSelection(
                                id = "id 1",
                                description = "Olympiakos",
                                result =  null,
                                market = "Final Result",
                                offerTypes = listOf(),
                                accaInsurance = null,
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                            ),
                            BetSelection(
                                id = "id 2",
                                description = "Over/Under",
                                result =  null,
                                "Over 2.5",
                                offerTypes = listOf(),
                                accaInsurance = null,
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                            ),
                            BetSelection(
                                id = "id 2",
                                description = "Over/Under",
                                result =  null,
                                "Under 5.5",
                                offerTypes = listOf(),
                                accaInsurance = null,
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                            ),
                        ),
                        settlementReasons = listOf(),
                        outrightInfo = ""
                    )
                )
        )

    /**
     * The only leg here with enhanced odds switched on, built with SUPER_ENHANCED. It is also the
     * only one whose BetEventName takes home and away as two separate arguments. Its selection has
     * no offers and an empty PlayerSubstitutionCollection built with no arguments. It links
     * betVirtualsCombo, so this leg exercises the virtuals combo rows.
     */
    private val simpleBetVirtuals: BetLeg =
        BetLeg(
            id = "simple id",
            betAndLegId = "123",
            comboLegType = BetLegType.SIMPLE,
            oddsFormatted = "2.0",
            description = "simple description",
            result = null,
            banker = false,
            legItems =
                listOf(
                    BetLegItem(
                        comboLegType = BetLegType.SIMPLE,
                        enhancedOddsUIModel = BetEnhancedOddsUIModel(true, "2.5", SelectionEnhancedOddsType.SUPER_ENHANCED, 24),
                        defaultEventName = BetEventName("Home team", "Away team"),
                        sport = BetLegItemSport("FOOT", R.drawable.sport_foot_selected),
                        startTimeFormatted = "25/12/2020 25:42",
                        result = null,
                        finalScoreResult = "",
                        selections = listOf(
                            BetSelection(
                                id = "selection id",
                                description = "Selection name",
                                result =  null,
                                "Match result",
                                offerTypes = listOf(
                                ),
                                accaInsurance = null,
                                marketTypeId = 1,
                                live = false,
                                isSuspended = false,
                                isNotCoveredLive = false,
                                hasCounter = false,
                                sportId = "FOOT",
                                newOfferIconsEnabled = false,
                                settlementReasons = listOf(),
                                playerSubstitutions = PlayerSubstitutionCollection(),
                                virtualsCombo = betVirtualsCombo
                            )
                        ),
                        settlementReasons = listOf(),
                        outrightInfo = ""
                    )
                )
        )

    /**
     * Tutorials keyed by string id. The "overtime" key does not follow the tutorial_N pattern.
     */
    val tutorials = BettingTutorials(
        tutorials = mapOf(
            "tutorial_1" to BettingTutorial(
                title = "Player to Hit the Woodwork",
                description = "Hit Woodwork is recorded when the ball strikes the goal frame without crossing the goal",
                R.drawable.sport_foot_selected,
            ),
            "tutorial_2" to BettingTutorial(
                title = "Player Shots on Target",
                description = "A shot on target is one that either results in a goal or is saved by the goalkeeper or a player on the goal line.",
                R.drawable.sport_foot_selected,
            ),
            "tutorial_3" to BettingTutorial(
                title = "Player to Receive a Card",
                description = "Bets count cards shown to players on the field. Subs’ cards count only if received after entering the match.",
                R.drawable.sport_foot_selected,
            ),
            "overtime" to  BettingTutorial(
                title = "Extra time tutorial",
                description = "Something about extra time",
                R.drawable.sport_foot_selected,
                ),
        ),
    )
}
