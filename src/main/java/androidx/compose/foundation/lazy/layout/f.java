/*
 * Runs one of twenty two-argument bodies from a single Function2 class. The body is chosen by an
 * integer kind fixed at construction, and the two captured values are cast to whatever that body
 * needs. Most bodies draw UI: they read the second argument as change flags, then either run or
 * tell the composer to skip to the end of its group. Several others ignore the flags and call a
 * composable with a fixed flags value. Cases 0 and 1 are not composable bodies and forward their
 * arguments elsewhere. Instances share no state, and their three fields are final.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.ad;
import arch.compose.JavaComposeBridge;
import androidx.compose.material3.y7;
import androidx.compose.material3.z7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import renlaFen.presentation.components.main.MainScreenLambda;
import renlaFen.presentation.components.welcome.ComposeLambda;
import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import arch.compose_theme.KdsThemeKt;

import calendar.v3.presentation.ui.components.CallbackMapper;

import casino.composables.betanoJackpots.BetanoJackpotsOptedOutScreen;
import casino.composables.common.evdeNex.EvdeNexKt;
import casino.composables.missions.MissionComposables;
import casino.viewModels.BetanoJackpotsOptedOutViewModel;
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import com.selrinix.navigation.nav3.NavEntryMarker;
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavGraphKt;
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavigationActions;
import com.selrinix.sportsbook.market.MarketStyle;
import com.selrinix.sportsbook.modifier.ItemBackgroundKt;

import common.login.playerprotection.activity.PlayerProtectionButtons;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.domain.model.all.MyDashboardSectionMessage;
import ralmeTec.ui.composables.common.SectionMessageKt;
import ralmeTec.ui.composables.imageCardWithProgress.MyDashboardImageCardWithProgressSliderKt;
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSliderKt;

import gr.valdelor.sportsbook.betcopilot.domain.model.AnswerType;
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKt;
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2;
import gr.valdelor.sportsbook.betslip.ui.state.SwitchLambda;
import gr.valdelor.sportsbook.betting.ui.bookcode.BookCodeStateMapper;
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel;
import gr.valdelor.sportsbook.foryou.ui.bets.BetCardsKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsViewHolder;
import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams;
import gr.valdelor.sportsbook.ui.composables.MarketOfferComposables;
import gr.valdelor.sportsbook.ui.composables.MarketRowLayouts;
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel;
import gr.valdelor.sportsbook.viewModels.MarketItem2;
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import aldeBex.navigation.host.LoyaltyV2HostFragment;
import aldeBex.navigation.host.LoyaltyV2HostFragment.UnknownScreenHandler;

import social.core.presentation.models.common.metrics.SocialAmountUiModel;
import social.ui.components.casino.CasinoWinComposables;

import telnoFen.sportsbook.ui.StakeOfferViewModel;
import telnoFen.sportsbook.ui.composables.OfferDetailsKt;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ModelUtils2;

/**
 * No type checking happens up front. A capture or argument of the wrong type for the chosen kind
 * fails with ClassCastException at the cast inside that case.
 */
public final class f implements Function2 {
    /**
     * Picks the body that invoke runs. Values 0 to 18 each have their own case, and any other
     * value, negative or above 18, goes to the default icon body.
     */
    public final int lambdaKind;
    /**
     * Holds the first captured value; its runtime type depends on lambdaKind. For example, it is a
     * view model in case 3, a Function0 in case 6, a StateFlow in case 12 and a fragment in case
     * 15.
     */
    public final Object capturedFirst;
    /**
     * Holds the second captured value. It is a Modifier in cases 3, 4, 5, 14, 17 and 18, and a
     * callback, set, holder or params object elsewhere.
     */
    public final Object capturedSecond;

    /**
     * Stores the three values without checking them, so a kind that does not match the captures
     * only shows up when invoke casts them.
     */
    public f(Object capturedFirst, Object capturedSecond, int lambdaKind) {
        this.lambdaKind = lambdaKind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * This form never reads i and takes the kind from i2, so new f(x, y, 5, 3) builds an instance
     * that runs case 3.
     */
    public f(Object capturedFirst, Object capturedSecond, int i, int i2) {
        this.lambdaKind = i2;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    // Each lambdaKind is a separate lambda body sharing this class.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case returns Unit.INSTANCE except case 1, which returns whatever its measure
        // delegate produces.
        switch (this.lambdaKind) {
            case 0:
                ((g) this.capturedFirst).f((h) this.capturedSecond, (Integer) obj, (Integer) obj2);
                return Unit.INSTANCE;
            case 1:
                f0 appComponent = (f0) this.capturedFirst;
                s0 measureDelegate = (s0) this.capturedSecond;
                androidx.compose.ui.layout.SubcomposeMeasureScope measureScope = (androidx.compose.ui.layout.SubcomposeMeasureScope) obj;
                androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj2;
                // Here obj is a SubcomposeMeasureScope and obj2 a Constraints. The scope and the
                // first capture go into a new t0, which is passed with field a of the constraints
                // to method a of the delegate. That result is returned instead of Unit.
                return measureDelegate.a(new t0(appComponent, measureScope), constraints.a);
            case 2:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.capturedFirst;
                r1 it = (r1) this.capturedSecond;
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // The low two bits of the flags decide skipping. For flags 2, (2 & 3) is 2, so the
                // first argument is false and the low bit is 0, and the composer may skip. For
                // flags 3, (3 & 3) is 3, which is not 2, so the body runs. When the body does not
                // run, skipToGroupEnd keeps the output of the previous run.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Passes only the captured r1 value and the composer, with 0 as flags, so the
                    // inner lambda gets no change information from this call.
                    composableLambdaImpl.invoke(it, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // This case and the others like it ignore obj2 and pass a constant through
                // updateChangedFlags, so the callee's flags do not depend on the caller's. The
                // constant 1 sets the lowest bit, the same bit that the flag-checking cases pass
                // to shouldExecute.
                BetanoJackpotsOptedOutScreen.BetanoJackpotsOptedOutContent((BetanoJackpotsOptedOutViewModel) this.capturedFirst, (Modifier) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // Passes 7 instead of 1. This keeps the lowest bit set and also sets the two bits
                // above it.
                EvdeNexKt.EvdeNex((SnackbarHostState) this.capturedFirst, (Modifier) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                MissionComposables.CasinoMissionInnerScreen((CasinoMissionInnerScreenViewModel) this.capturedFirst, (Modifier) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // Both Function0 captures go to Buttons in the order they were stored, so swapping
                // them at construction swaps the two callbacks.
                PlayerProtectionButtons.Buttons((Function0) this.capturedFirst, (Function0) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                DashboardSection.FilteredSection.FilteredTabs filteredTabs = (DashboardSection.FilteredSection.FilteredTabs) this.capturedFirst;
                Function1 function1 = (Function1) this.capturedSecond;
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    // The message is read once per run, and whether it is null decides which of
                    // the two keyed groups opens.
                    MyDashboardSectionMessage sectionMessage = filteredTabs.sectionMessage;
                    if (sectionMessage == null) {
                        // An empty group with its own key still opens when there is no message.
                        // This gives the endReplaceGroup below a matching start every time.
                        // Switching between null and non-null then replaces the group instead of
                        // reusing slots filled by the other branch.
                        composer2.startReplaceGroup(1091481175);
                    } else {
                        composer2.startReplaceGroup(1091481176);
                        // A nested lambda of kind 7 gets the same filteredTabs and function1. It
                        // is wrapped under the fixed key -2007888506 so the composer can keep that
                        // lambda across runs.
                        SectionMessageKt.SectionMessage(sectionMessage, function1, null, ComposableLambdaKt.b(-2007888506, new ComposeLambda(filteredTabs, function1, 7), composer2), composer2, 3072, 4);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                MyDashboardImageCardWithProgressSliderKt.MyDashboardImageCardWithProgressSlider((DashboardSection.ImageCardWithProgress) this.capturedFirst, (Function1) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                MyDashboardRewardsSliderKt.MyDashboardRewardsSlider((DashboardSection.RewardsSlider) this.capturedFirst, (Function1) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ChatMessage2.AssistantMessage assistantMessage = (ChatMessage2.AssistantMessage) this.capturedFirst;
                Function1 function12 = (Function1) this.capturedSecond;
                Composer composer3 = (Composer) obj;
                int changedFlags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((changedFlags3 & 3) != 2, changedFlags3 & 1)) {
                    // Builds textStyle once from theme values and passes it to every branch below,
                    // so the footers, notices and fallback content share one style.
                    androidx.compose.ui.text.TextStyle textStyle = androidx.compose.ui.text.d1.b(KdsTheme.getSemanticsLocalB(composer3).insightsText.bodySmall, KdsTheme.getColorScheme(composer3).getText().muted.value, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                    AnswerType answerType = assistantMessage.getAnswerType();
                    boolean hasError = assistantMessage.hasError;
                    boolean isComplete = assistantMessage.isComplete;
                    // The branches are tested in order, and the first match wins.
                    // Responsible-gaming and self-exclusion come first and need a complete message
                    // with no error. Cancellation is next, then error, then the other answer
                    // types, and finally the plain content. A complete, error-free
                    // RESPONSIBLE_GAMING message shows its footer even if it is also cancelled.
                    if (answerType == AnswerType.RESPONSIBLE_GAMING && !hasError && isComplete) {
                        composer3.startReplaceGroup(-1249710320);
                        // Each branch opens a replace group with its own key. Moving from one
                        // answer type to another therefore discards the old branch's slots instead
                        // of reusing them for different content.
                        BetCopilotComponentsKt.ResponsibleGamingFooter(BetCopilotComponentsKt.rememberMessageText(androidx.compose.ui.res.g.d(composer3, com.betano.sportsbook.R.string.bet_copilot___responsible_gaming_text), null, null, composer3, 6), textStyle, function12, SizeKt.fillMaxWidth(Modifier.a_2.a, 1.0f), composer3, 3072);
                        composer3.endReplaceGroup();
                    } else if (answerType == AnswerType.SELF_EXCLUSION && !hasError && isComplete) {
                        composer3.startReplaceGroup(-1249244669);
                        String selfExcludedText = androidx.compose.ui.res.g.d(composer3, com.betano.sportsbook.R.string.bet_copilot___self_excluded_text);
                        androidx.compose.ui.text.TextLinkStyles linkStyles = new androidx.compose.ui.text.y0(new androidx.compose.ui.text.q0(KdsTheme.getColorScheme(composer3).getText().getLink().value, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), 14);
                        ComposerKt.sourceInformationMarkerStart(composer3, -1979949060, "");
                        // The link handler is rebuilt only when function12 changed or nothing is
                        // remembered yet at this position. Otherwise the same object is reused,
                        // which keeps the input to rememberMessageText stable between runs.
                        boolean callbackChanged = composer3.changed(function12);
                        Object rememberedLinkHandler = composer3.rememberedValue();
                        if (callbackChanged || rememberedLinkHandler == Composer.Companion.getEmpty()) {
                            rememberedLinkHandler = new CallbackMapper(4, function12);
                            composer3.updateRememberedValue(rememberedLinkHandler);
                        }
                        Function1 linkClickHandler = (Function1) rememberedLinkHandler;
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        // Unlike the responsible-gaming branch, this text gets link styles and the
                        // click handler, so links inside the self-excluded text can report to
                        // function12.
                        BetCopilotComponentsKt.ResponsibleGamingFooter(BetCopilotComponentsKt.rememberMessageText(selfExcludedText, linkStyles, linkClickHandler, composer3, 0), textStyle, function12, SizeKt.fillMaxWidth(Modifier.a_2.a, 1.0f), composer3, 3072);
                        composer3.endReplaceGroup();
                    } else if (assistantMessage.isCancelled()) {
                        composer3.startReplaceGroup(-1248492547);
                        Modifier cancelledModifier = JavaComposeBridge.padding(Modifier.a_2.a, KdsTheme.getSemanticsLocal(composer3).getContentSpacing());
                        ad.d(BetCopilotComponentsKt.rememberMessageText(androidx.compose.ui.res.g.d(composer3, com.betano.sportsbook.R.string.bet_copilot___message_cancelled_by_user), null, null, composer3, 6), cancelledModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer3, 0, 0, 262140);
                        composer3.endReplaceGroup();
                    } else if (hasError) {
                        composer3.startReplaceGroup(-1248116827);
                        Modifier errorModifier = JavaComposeBridge.padding(Modifier.a_2.a, KdsTheme.getSemanticsLocal(composer3).getContentSpacing());
                        ad.d(BetCopilotComponentsKt.rememberMessageText(androidx.compose.ui.res.g.d(composer3, com.betano.sportsbook.R.string.bet_copilot___error_description), null, null, composer3, 6), errorModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer3, 0, 0, 262140);
                        composer3.endReplaceGroup();
                    } else if (answerType == AnswerType.CUSTOMER_SUPPORT && !hasError && isComplete) {
                        composer3.startReplaceGroup(-1247755491);
                        BetCopilotComponentsKt.CustomerSupportFooter(textStyle, function12, JavaComposeBridge.padding(Modifier.a_2.a, KdsTheme.getSemanticsLocal(composer3).getContentSpacing()), composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (answerType == AnswerType.OUT_OF_SCOPE && !hasError && isComplete) {
                        composer3.startReplaceGroup(-1247387707);
                        Modifier outOfScopeModifier = JavaComposeBridge.padding(Modifier.a_2.a, KdsTheme.getSemanticsLocal(composer3).getContentSpacing());
                        ad.d(BetCopilotComponentsKt.rememberMessageText(androidx.compose.ui.res.g.d(composer3, com.betano.sportsbook.R.string.bet_copilot___out_of_scope_text), null, null, composer3, 6), outOfScopeModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer3, 0, 0, 262140);
                        composer3.endReplaceGroup();
                    } else if (answerType == AnswerType.MALICIOUS_INTENT && !hasError && isComplete) {
                        composer3.startReplaceGroup(-1247000703);
                        Modifier maliciousModifier = JavaComposeBridge.padding(Modifier.a_2.a, KdsTheme.getSemanticsLocal(composer3).getContentSpacing());
                        ad.d(BetCopilotComponentsKt.rememberMessageText(androidx.compose.ui.res.g.d(composer3, com.betano.sportsbook.R.string.bet_copilot___malicious_intent_text), null, null, composer3, 6), maliciousModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer3, 0, 0, 262140);
                        composer3.endReplaceGroup();
                    } else {
                        // Fallback for everything not matched above. For example, OUT_OF_SCOPE
                        // with hasError false and isComplete false fails every earlier test and
                        // lands here, so the full assistant message content is drawn.
                        composer3.startReplaceGroup(-1246662617);
                        BetCopilotComponentsKt.AssistantMessageContent(assistantMessage, textStyle, function12, androidx.compose.foundation.layout.f2.j(SizeKt.fillMaxWidth(Modifier.a_2.a, 1.0f), 0.0f, KdsTheme.getSemanticsLocal(composer3).getContentSpacing(), 0.0f, 0.0f, 13), composer3, 0);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ForYouBetsListUiModel betsListUiModel = (ForYouBetsListUiModel) this.capturedFirst;
                Set set = (Set) this.capturedSecond;
                Composer composer9 = (Composer) obj;
                int changedFlags9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((changedFlags9 & 3) != 2, changedFlags9 & 1)) {
                    // Draws the cards only when the flags call for it, and passes the captured Set
                    // along as it is.
                    BetCardsKt.ForYouBetCards(betsListUiModel, set, null, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) this.capturedFirst;
                TopEventsViewHolder topEventsViewHolder = (TopEventsViewHolder) this.capturedSecond;
                Composer composer4 = (Composer) obj;
                int changedFlags4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((changedFlags4 & 3) != 2, changedFlags4 & 1)) {
                    // The state comes from the captured StateFlow through a composer-aware call,
                    // so later values from the flow can cause this body to run again with the new
                    // state.
                    androidx.compose.runtime.MutableState collectedState = androidx.lifecycle.compose.b_2.c(stateFlow, composer4, 0);
                    z7 featureLevel = y7.a(0.0f, 7, 0L, false);
                    // Wraps the content in the design-system theme with a DesignPalette. The
                    // content is a kind-10 MainScreenLambda holding featureLevel, the view holder
                    // and the state. Its fixed key -306174628 lets the composer keep the lambda
                    // between runs.
                    KdsThemeKt.KdsTheme(new ColorPalette.DesignPalette(0), null, false, ComposableLambdaKt.b(-306174628, new MainScreenLambda(featureLevel, 10, topEventsViewHolder, collectedState), composer4), composer4, 24576, 14);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                MarketItem2 marketItem2 = (MarketItem2) this.capturedFirst;
                PreEventOffersParams preEventOffersParams = (PreEventOffersParams) this.capturedSecond;
                Composer composer5 = (Composer) obj;
                int changedFlags5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((changedFlags5 & 3) != 2, changedFlags5 & 1)) {
                    MarketStyle marketStyle = marketItem2.style;
                    // isLast drives two choices below: which background the row gets and how much
                    // space sits under the market row.
                    boolean isLast = marketItem2.isLast;
                    composer5.startReplaceGroup(902549884);
                    Modifier.a_2 modifierCompanion = Modifier.a_2.a;
                    Modifier horizontalPaddedModifier = androidx.compose.foundation.layout.f2.h(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), KdsTheme.getSemanticsLocal(composer5).getItemSpacing(), 0.0f, 2);
                    // The last item gets lastItemBackground, which also takes the style's line
                    // height, and every other item gets itemBackground. Both use the border color
                    // and the item style's surface color, on top of full width and horizontal item
                    // spacing.
                    Modifier rowModifier = isLast ? horizontalPaddedModifier.then(ItemBackgroundKt.lastItemBackground(modifierCompanion, MarketStyle.borderColor(composer5), MarketStyle.lineHeight(composer5), marketStyle.surfaceColor(composer5), 1)) : horizontalPaddedModifier.then(ItemBackgroundKt.itemBackground(modifierCompanion, MarketStyle.borderColor(composer5), marketStyle.surfaceColor(composer5), 1));
                    composer5.endReplaceGroup();
                    // Adds content spacing on the left and right, then a test tag ending in the
                    // player market id. For example, id 42 gives
                    // "pre_event_lazy_player_market_row_42", so each row can be found on its own.
                    Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.f2.j(rowModifier, KdsTheme.getSemanticsLocal(composer5).getContentSpacing(), 0.0f, KdsTheme.getSemanticsLocal(composer5).getContentSpacing(), 0.0f, 10), "pre_event_lazy_player_market_row_" + marketItem2.playerMarketId);
                    // Inlined Column layout.
                    ComposerKt.sourceInformationMarkerStart(composer5, 1341605231, "");
                    // The column stacks its children from the top, aligned at the start, with no
                    // extra spacing between them.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer5, 0);
                    int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer5, composer5, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.c(composer5, taggedModifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                    ComposerKt.sourceInformationMarkerStart(composer5, -553112988, "");
                    // A missing applier ends here, because invalidApplier throws. The throw null
                    // after it only satisfies the compiler's flow rules.
                    if (composer5.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The node is created through the factory only while inserting new content. On
                    // later runs, useNode keeps the existing node and the setters below update it
                    // in place.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    // Each setter writes one value into the node: the measure policy, the local
                    // map, the key hash and the modifier, with a reconcile step before the
                    // modifier.
                    JavaComposeBridge.updaterSet(composer5, measurePolicy, ComposeUiNode.Companion.f);
                    JavaComposeBridge.updaterSet(composer5, localMap, ComposeUiNode.Companion.e);
                    JavaComposeBridge.updaterSet(composer5, compoundKeyHash, ComposeUiNode.Companion.g);
                    JavaComposeBridge.updaterReconcile(composer5, ComposeUiNode.Companion.h);
                    JavaComposeBridge.updaterSet(composer5, materializedModifier, ComposeUiNode.Companion.d);
                    ComposerKt.sourceInformationMarkerStart(composer5, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer5, -1330321143, "");
                    // The offers click callback comes from the second capture, so the caller
                    // decides what a tap on a market row does.
                    Function1<PreEventOffersUIModel, Unit> onOffersClick = preEventOffersParams.onOffersClick;
                    Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    float topPadding = KdsTheme.getSemanticsLocal(composer5).getItemSpacing();
                    float bottomPadding;
                    // Top padding is always the item spacing. Bottom padding is the larger content
                    // spacing for the last item and the item spacing otherwise, each read inside
                    // its own keyed group.
                    if (isLast) {
                        composer5.startReplaceGroup(-735640750);
                        bottomPadding = KdsTheme.getSemanticsLocal(composer5).getContentSpacing();
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-735640015);
                        bottomPadding = KdsTheme.getSemanticsLocal(composer5).getItemSpacing();
                        composer5.endReplaceGroup();
                    }
                    MarketRowLayouts.PlayerMarketRow(marketItem2, onOffersClick, androidx.compose.foundation.layout.f2.j(fillWidthModifier, 0.0f, topPadding, 0.0f, bottomPadding, 5), 0L, composer5, 0, 8);
                    // The divider is drawn only when the item asks for it. The else branch still
                    // opens and closes an empty keyed group, so toggling showDivider replaces that
                    // group and leaves the rest of the column untouched.
                    if (marketItem2.showDivider) {
                        composer5.startReplaceGroup(-1329918485);
                        JavaComposeBridge.horizontalDivider(null, 1, MarketStyle.backgroundColor(composer5), composer5, 48, 1);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-1338338023);
                        composer5.endReplaceGroup();
                    }
                    // The row and divider are emitted between the node start and this closing
                    // call, which makes them the column's children.
                    MultiTypeCallback.endColumnNode(composer5, composer5, composer5, composer5, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                MarketOfferComposables.EventIdOffer((EventIdOfferUIModel) this.capturedFirst, (Modifier) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                LoyaltyV2HostFragment loyaltyV2HostFragment = (LoyaltyV2HostFragment) this.capturedFirst;
                LoyaltyNavigationActions navigationActions = (LoyaltyNavigationActions) this.capturedSecond;
                Composer composer6 = (Composer) obj;
                int changedFlags6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((changedFlags6 & 3) != 2, changedFlags6 & 1)) {
                    // The back stack is read from the host fragment's view model navigator, so the
                    // displayed entries follow changes to that list.
                    SnapshotStateList<NavEntryMarker> backStack = loyaltyV2HostFragment.getHostViewModel().navigator.backStack;
                    // Two entry decorators are built with the composer and passed as a list, in
                    // this order.
                    List entryDecorators = kotlin.collections.CollectionsKt.listOf(new androidx.navigation3.runtime.m[]{androidx.navigation3.runtime.p.a(composer6), androidx.lifecycle.viewmodel.navigation3.e.a(composer6)});
                    Function0<Unit> onBack = navigationActions.onBack;
                    // The builder is created with UnknownScreenHandler.INSTANCE. loyaltyEntries
                    // then adds the loyalty entries to it using the captured navigation actions,
                    // and the result is wrapped before being passed on.
                    androidx.navigation3.runtime.EntryProviderScope entryProviderBuilder = new androidx.navigation3.runtime.j<>(UnknownScreenHandler.INSTANCE);
                    LoyaltyNavGraphKt.loyaltyEntries(entryProviderBuilder, navigationActions);
                    androidx.compose.animation.core.z0 entries = new androidx.compose.animation.core.z0(entryProviderBuilder, 6);
                    ComposerKt.sourceInformationMarkerStart(composer6, -921976145, "");
                    // Each of the three lambdas is created only when the remembered read returns
                    // Empty. Because no changed() check is made, the same objects are reused on
                    // every later run at this position.
                    Object rememberedFirst = composer6.rememberedValue();
                    if (rememberedFirst == Composer.Companion.getEmpty()) {
                        rememberedFirst = new SwitchLambda(13);
                        composer6.updateRememberedValue(rememberedFirst);
                    }
                    Function1 function14 = (Function1) rememberedFirst;
                    Object rememberedSecond = ModelUtils2.switchMarkerAndRead(-921974224, composer6, composer6, "");
                    if (rememberedSecond == Composer.Companion.getEmpty()) {
                        rememberedSecond = new BookCodeStateMapper(10);
                        composer6.updateRememberedValue(rememberedSecond);
                    }
                    Function1 function15 = (Function1) rememberedSecond;
                    Object rememberedThird = ModelUtils2.switchMarkerAndRead(-921971952, composer6, composer6, "");
                    if (rememberedThird == Composer.Companion.getEmpty()) {
                        rememberedThird = new SwitchedFunction2(24);
                        composer6.updateRememberedValue(rememberedThird);
                    }
                    Function2 function2 = (Function2) rememberedThird;
                    ComposerKt.sourceInformationMarkerEnd(composer6);
                    // Passes the back stack, the onBack action from the navigation actions, the
                    // decorators, the three remembered lambdas and the entries together in a
                    // single call.
                    androidx.navigation3.ui.f.c(backStack, null, null, onBack, entryDecorators, null, null, function14, function15, function2, entries, composer6, 805306368, 54, 486);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.capturedFirst;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.capturedSecond;
                Composer composer7 = (Composer) obj;
                int changedFlags7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((changedFlags7 & 3) != 2, changedFlags7 & 1)) {
                    // The column is padded by the content spacing on every side.
                    Modifier paddedModifier = JavaComposeBridge.padding(Modifier.a_2.a, KdsTheme.getSemanticsLocal(composer7).getContentSpacing());
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Children are spaced by the same content spacing, so the gap between the two
                    // slots matches the outer padding.
                    androidx.compose.foundation.layout.c.i verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer7).getContentSpacing());
                    // Inlined Column layout.
                    ComposerKt.sourceInformationMarkerStart(composer7, 1341605231, "");
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer7, 0);
                    int compoundKeyHash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer7, composer7, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer7.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.c(composer7, paddedModifier);
                    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.b;
                    ComposerKt.sourceInformationMarkerStart(composer7, -553112988, "");
                    if (composer7.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeFactory2);
                    } else {
                        composer7.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer7, measurePolicy2, ComposeUiNode.Companion.f);
                    JavaComposeBridge.updaterSet(composer7, localMap2, ComposeUiNode.Companion.e);
                    JavaComposeBridge.updaterSet(composer7, compoundKeyHash2, ComposeUiNode.Companion.g);
                    JavaComposeBridge.updaterReconcile(composer7, ComposeUiNode.Companion.h);
                    JavaComposeBridge.updaterSet(composer7, materializedModifier2, ComposeUiNode.Companion.d);
                    ComposerKt.sourceInformationMarkerStart(composer7, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer7, -70610119, "");
                    // The first captured lambda is drawn above the second. Both get flags 0, and
                    // swapping the captures at construction swaps their order on screen.
                    composableLambdaImpl2.invoke(composer7, 0);
                    composableLambdaImpl3.invoke(composer7, 0);
                    ComposerKt.sourceInformationMarkerEnd(composer7);
                    ComposerKt.sourceInformationMarkerEnd(composer7);
                    // Closes the node after both children are emitted, then ends the remaining
                    // layout markers, so both slots sit inside this column.
                    composer7.endNode();
                    InsetsPaddingListener.endLayoutNode(composer7, composer7, composer7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                CasinoWinComposables.CasinoWinAmount((SocialAmountUiModel) this.capturedFirst, (Modifier) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                OfferDetailsKt.OfferDetails((StakeOfferViewModel) this.capturedFirst, (Modifier) this.capturedSecond, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // This default branch runs for any kind outside 0 to 18, such as 19 or -1. It
                // reads its captures as an icons holder and a colors object.
                ag.obraria.virtualstadium.braleria.settings.c.d insightsIcons = (ag.obraria.virtualstadium.braleria.settings.c.d) this.capturedFirst;
                ag.obraria.virtualstadium.braleria.designsystem.color.e insightsColors = (ag.obraria.virtualstadium.braleria.designsystem.color.e) this.capturedSecond;
                Composer composer8 = (Composer) obj;
                int changedFlags8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((changedFlags8 & 3) != 2, changedFlags8 & 1)) {
                    // The icon is a fixed 16 dp padding-free frame: its size is set to 16 dp,
                    // with no padding around it.
                    Modifier iconModifier = JavaComposeBridge.size(Modifier.a_2.a, 16);
                    // Draws the icon with a null description, the 16-size modifier and a tint
                    // taken from the colors capture.
                    JavaComposeBridge.icon(androidx.compose.ui.res.h.b(insightsIcons.a, composer8, 6), null, iconModifier, insightsColors.j(), composer8, 432, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
