/*
 * Packs many small composable call sites into one Function2: each instance stores three captured
 * objects plus a case number, and invoke casts the objects to the types that case expects and
 * calls one composable with the composer it is given. Which field holds which value depends on the
 * constructor used, so a new case must read the slot its constructor filled. Cases 3, 11 and the
 * default read the second invoke argument as changed flags and may skip; every other case calls
 * straight through with fixed flags.
 */
package renlaFen.presentation.components.common.aiCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.Lifecycle;

import arena.presentation.screens.battle.BattleScreenContent;

import casino.adapters.EvdeNexViewHolder;

import com.selrinix.ui.image.ImageSource;

import gr.valdelor.sportsbook.databinding.PromotionSelectionBinding;
import gr.valdelor.sportsbook.fragments.MelveNoDetailsComposables;
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding;
import gr.valdelor.sportsbook.myBets.ui.MyBetsUiComposables;
import gr.valdelor.sportsbook.ui.composables.MarketCardsKtKt;
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt;
import social.ui.components.posts.bet.CopyBetslipDialogType;

// Captures: 3
// Composable lambdas for several screens; caseId selects which one runs.
public final class ComposableLambdaSwitch implements Function2 {

    /**
     * Generic capture slot whose meaning is set per case, for example an onClick in case 0 but a
     * Color in case 5.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Selects the branch in invoke; any value outside 0 to 13 falls to the default branch.
     */
    public final int caseId;
    public final Object thirdArg;

    /**
     * Always builds case 2, the BattleActions call: function0 and function02 become the two
     * actions and modifier fills thirdArg.
     */
    public ComposableLambdaSwitch(int i, Modifier modifier, Function0 function0, Function0 function02) {
        caseId = 2;
        firstArg = function0;
        secondArg = function02;
        thirdArg = modifier;
    }

    /**
     * The case number comes from the last int; arg1, arg2 and arg3 fill secondArg, thirdArg and
     * firstArg in that order.
     */
    public ComposableLambdaSwitch(Object arg1, Object arg2, Object arg3, int c, int i2) {
        secondArg = arg1;
        thirdArg = arg2;
        firstArg = arg3;
        caseId = i2;
    }

    /**
     * Same slot layout as the five-argument constructor, but the case number is the int that
     * follows arg1.
     */
    public ComposableLambdaSwitch(Object arg1, int c, Object arg2, Object arg3) {
        secondArg = arg1;
        thirdArg = arg2;
        firstArg = arg3;
        caseId = c;
    }

    /**
     * Here the second object goes to firstArg and the Modifier to thirdArg, matching cases such as
     * 8, 10, 12 and 13, where firstArg is a callback and thirdArg a Modifier.
     */
    public ComposableLambdaSwitch(Object arg1, Object arg2, Modifier modifier, int c, int i2) {
        secondArg = arg1;
        firstArg = arg2;
        thirdArg = modifier;
        caseId = i2;
    }

    /**
     * Always builds case 6, the CopilotLink call, with text in secondArg and the click callback in
     * firstArg.
     */
    public ComposableLambdaSwitch(String text, Modifier modifier, Function0 function0, int c) {
        caseId = 6;
        thirdArg = modifier;
        secondArg = text;
        firstArg = function0;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer p0 = (Composer) composer;
        switch (this.caseId) {
            case 0: {
                ImageSource image = (ImageSource) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                Function0 onClick = (Function0) firstArg;
                // Like most branches, passes a fixed flags value instead of the caller's flags
                // from obj2.
                AiCardKt.AiCardImage(image, modifier, onClick, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Lifecycle.Event event = (Lifecycle.Event) secondArg;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) thirdArg;
                Function0 onEvent = (Function0) firstArg;
                androidx.lifecycle.compose.k.a(event, owner, onEvent, p0, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 firstAction = (Function0) firstArg;
                Function0 secondAction = (Function0) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                // BattleActions takes flags and composer first, then the modifier and the two
                // actions, unlike the order in which the constructor stores them.
                BattleScreenContent.BattleActions(RecomposeScopeImplKt.updateChangedFlags(1), p0, modifier, firstAction,
                        secondAction);
                return Unit.INSTANCE;
            }
            case 3: {
                com.selrinix.ui.rewards.models.RewardUiModel rewardModel = (com.selrinix.ui.rewards.models.RewardUiModel) secondArg;
                EvdeNexViewHolder viewHolder = (EvdeNexViewHolder) thirdArg;
                casino.composables.common.evdeNex.uiModel.EvdeNexUiModel bonusModel = (casino.composables.common.evdeNex.uiModel.EvdeNexUiModel) firstArg;
                int intValue = (Integer) obj2;
                // Trace: obj2 = 2 gives (2 & 3) == 2, so no change is reported and, with bit 0
                // clear, the composer may skip; obj2 = 3 gives 3 != 2, so the body runs.
                if (p0.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Wraps the listing content in KdsTheme with variant 0 and theme colors read
                    // through the composer; the inner lambda captures the reward model, view
                    // holder and bonus model.
                    com.raltefen.kds.KdsThemeKt.KdsTheme(new com.raltefen.kds.KdsStyle.Variant(0), false, false,
                            com.raltefen.kds.KdsThemeKt.themeColors(p0),
                            (Function2) ComposableLambdaKt.composableLambda(p0, -362861872, true,
                                    new arena.presentation.screens.listing.ListingComposableLambda(rewardModel, 1,
                                            viewHolder, bonusModel)), p0, 24576, 6);
                } else {
                    // Needed on the skip path so the composer moves past this group's slots
                    // without emitting anything and stays in step with the group structure.
                    p0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsUiState state = (com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsUiState) secondArg;
                com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsActions actions = (com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsActions) firstArg;
                Modifier modifier = (Modifier) thirdArg;
                com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsContentKt.ItemDetailsContent(
                        state, actions, modifier, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                com.selrinix.sportsbook.market.MarketUiModel market = (com.selrinix.sportsbook.market.MarketUiModel) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                // firstArg holds a boxed Color here, not a callback; a caller that stores anything
                // else fails this cast with ClassCastException.
                Color graphicsValue = (Color) firstArg;
                com.selrinix.sportsbook.market.MarketContentKt.MarketContent(market, modifier, graphicsValue, p0,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) thirdArg;
                String text = (String) secondArg;
                Function0 onClick = (Function0) firstArg;
                // CopilotLink takes flags and composer before modifier, text and onClick.
                copilot.views.components.CopilotLinkKt.CopilotLink(RecomposeScopeImplKt.updateChangedFlags(7), p0,
                        modifier, text, onClick);
                return Unit.INSTANCE;
            }
            case 7: {
                EventIdOfferUIModel model = (EventIdOfferUIModel) secondArg;
                // Case 7 uses thirdArg for a String instead of a Modifier, and firstArg for a
                // one-argument callback.
                String text = (String) thirdArg;
                Function1 onClick = (Function1) firstArg;
                MelveNoDetailsComposables.EventOffer(model, text, onClick, p0,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                BetsOnboarding onboarding = (BetsOnboarding) secondArg;
                Function1 onAction = (Function1) firstArg;
                Modifier modifier = (Modifier) thirdArg;
                MyBetsUiComposables.BetsOnboardingCard(onboarding, onAction, modifier, p0,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                String label = (String) secondArg;
                String value = (String) firstArg;
                Modifier modifier = (Modifier) thirdArg;
                // LabelValueText gets the fixed flags value 385 and the composer first; label
                // comes from secondArg and value from firstArg.
                gr.valdelor.sportsbook.myBets.ui.body.BodyTextKt.LabelValueText(
                        RecomposeScopeImplKt.updateChangedFlags(385), p0, modifier, label, value);
                return Unit.INSTANCE;
            }
            case 10: {
                gr.valdelor.sportsbook.myBets.models.state.LegUiState leg = (gr.valdelor.sportsbook.myBets.models.state.LegUiState) secondArg;
                Function2 onAction = (Function2) firstArg;
                Modifier modifier = (Modifier) thirdArg;
                gr.valdelor.sportsbook.myBets.ui.body.legs.LegRowKt.LegRow(leg, onAction, modifier, p0,
                        RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 11: {
                gr.valdelor.sportsbook.viewholders.hottab.HotTabMarketItem item = (gr.valdelor.sportsbook.viewholders.hottab.HotTabMarketItem) secondArg;
                gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketModel market = (gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketModel) thirdArg;
                PromotionSelectionBinding binding = (PromotionSelectionBinding) firstArg;
                int intValue = (Integer) obj2;
                // Same flags-based skip check as case 3.
                if (p0.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // MarketCard gets the market from thirdArg, null as its second argument, and
                    // the item's config and listener; the trailing lambda wraps the binding with
                    // BetanoJackpotsComposableLambda built with 27.
                    MarketCardsKtKt.MarketCard(market, null, item.config, item.listener,
                            ComposableLambdaKt.composableLambda(p0, -1563585987, true,
                                    new casino.composables.betanoJackpots.BetanoJackpotsComposableLambda(binding, 27))
, p0, 1572864);
                } else {
                    p0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                com.selrinix.notificationcenter.features.preferences.presentation.models.SnoozeOptionsUiModel options = (com.selrinix.notificationcenter.features.preferences.presentation.models.SnoozeOptionsUiModel) secondArg;
                Function1 onSelect = (Function1) firstArg;
                Modifier modifier = (Modifier) thirdArg;
                notificationCenter.features.preferences.snooze.presentation.ui.SnoozeContentKt.SnoozeContent(options,
                        onSelect, modifier, p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                social.leaderboardPoints.presentation.pointsDetails.PointsDetailsUiState state = (social.leaderboardPoints.presentation.pointsDetails.PointsDetailsUiState) secondArg;
                Function1 onAction = (Function1) firstArg;
                Modifier modifier = (Modifier) thirdArg;
                PointsDetailsScreenKt.PointsDetailsContent(state, onAction, modifier, p0,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Every case number not matched above lands here: a confirmation sheet built from
                // three string resources, with an add button in secondary style and a replace
                // button in primary style, whose callbacks capture type, onAction and onDone.
                CopyBetslipDialogType type = (CopyBetslipDialogType) secondArg;
                Function3 onAction = (Function3) thirdArg;
                Function0 onDone = (Function0) firstArg;
                int intValue = (Integer) obj2;
                // Same flags-based skip check as cases 3 and 11.
                if (p0.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AnnotatedString message = new AnnotatedString(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.bets___rebet_not_empty_betslip_message, p0, 0)
);
                    String addText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.betslip___message_existing_selections_add, p0, 0)
;
                    com.selrinix.ui.buttons.ButtonStyle.Secondary secondaryStyle = com.selrinix.ui.buttons.ButtonStyle.Secondary.INSTANCE;
                    ComposerKt.sourceInformationMarkerStart(p0, 1869372000, "");
                    // The non-short-circuit | makes all three changed calls run, so each input is
                    // recorded by the composer even when an earlier one already reports a change.
                    boolean addChanged = p0.changed(type) | p0.changed(onAction) | p0.changed(onDone);
                    Object addClick = p0.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The add callback is rebuilt only when an input changed or nothing is
                    // remembered yet; otherwise the stored instance is reused across
                    // recompositions.
                    if (addChanged || addClick == empty) {
                        addClick = new androidx.credentials.playservices.controllers.blockstore.getrestorecredential.b_2(
                                type, 3, onAction, onDone);
                        p0.updateRememberedValue(addClick);
                    }
                    Function0 onAdd = (Function0) addClick;
                    ComposerKt.sourceInformationMarkerEnd(p0);
                    com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetButton addButton = new com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetButton(
                            secondaryStyle, addText, onAdd);
                    String replaceText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.betslip___message_existing_selections_replace, p0, 0)
;
                    com.selrinix.ui.buttons.ButtonStyle.Primary primaryStyle = com.selrinix.ui.buttons.ButtonStyle.Primary.INSTANCE;
                    ComposerKt.sourceInformationMarkerStart(p0, 1869390561, "");
                    // The replace callback follows the same remember rule on its own, so each
                    // button keeps a separate remembered value.
                    boolean replaceChanged = p0.changed(type) | p0.changed(onAction) | p0.changed(onDone);
                    Object replaceClick = p0.rememberedValue();
                    if (replaceChanged || replaceClick == empty) {
                        replaceClick = new androidx.credentials.playservices.controllers.blockstore.getrestorecredential.c(
                                type, 5, onAction, onDone);
                        p0.updateRememberedValue(replaceClick);
                    }
                    Function0 onReplace = (Function0) replaceClick;
                    ComposerKt.sourceInformationMarkerEnd(p0);
                    // The add button goes second, null third and the replace button last; 4160 is
                    // the fixed flags value.
                    com.selrinix.sportsbook.betting_common.presentation.bottomsheet.ConfirmationSheetKt.ConfirmationSheet(
                            message, addButton, null,
                            new com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetButton(
                                    primaryStyle, replaceText, onReplace), p0, 4160);
                } else {
                    p0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
