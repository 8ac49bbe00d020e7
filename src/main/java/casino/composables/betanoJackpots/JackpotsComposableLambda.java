/*
 * Adapts twenty-two different composable calls to the single (Composer, changed) Function2 shape,
 * so one class can stand in for many small content lambdas. Each instance holds a case index and
 * two untyped captured values. invoke switches on the index, casts the captured values to the
 * types that branch needs, and calls one composable with the composer it was given. Some branches
 * forward straight to their target with a fresh changed mask. Others first ask the composer
 * whether the work can be skipped, and two of those wrap nested content in a themed provider. The
 * captured values are set once by a constructor and are only read after that.
 */
package casino.composables.betanoJackpots;

import renlaFen.presentation.CapturedActionInvoker;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.layout.a3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.common.evdeNex.EvdeNexLambda;
import casino.viewModels.BetanoJackpotsWinViewModel;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.themes.PrimaryTheme;
import com.raltefen.kds.themes.SecondaryTheme;
import com.selrinix.casino.model.CasinoRouletteNumber;
import com.selrinix.casino.ui.composables.gameTiles.RouletteTilesKt;
import com.selrinix.rewards.sportsbook.models.messages.MarketsMessageUiModel;
import com.selrinix.rewards.sportsbook.ui.messages.MessageComposables;
import com.selrinix.sportsbook.betbuilder.BetBuilderViewsKt;
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantsLayoutUi;
import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel;
import com.selrinix.sportsbook.stepper.presentation.ui.StepperMarketKt;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.ui.composables.iconCardSlider.MyDashboardIconCardSlider;
import ralmeTec.ui.composables.imageCardWithProgress.MyDashboardImageCardWithProgressSliderKt;
import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSliderKt;
import ralmeTec.ui.composables.rewardsList.RewardsListSection;

import gr.valdelor.sportsbook.betslip.ui.footer.BetslipOfferData;
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipOfferRowView;
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsComposables;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsViewHolder;
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerTutorialState;
import gr.valdelor.sportsbook.leaguepicker.ui.holder.TutorialViewHolder;
import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel;
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBetsUiModel;
import gr.valdelor.sportsbook.myBets.ui.header.SettledBetHeaderKt;
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables;
import gr.valdelor.sportsbook.ui.composables.TabComposables;
import gr.valdelor.sportsbook.ui.composables.TabFilterComposables;
import gr.valdelor.sportsbook.ui.composables.TutorialUiComposables;
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilter;
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters;
import gr.valdelor.sportsbook.viewModels.OfferItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.onboarding.presentation.welcome.WelcomeState;
import social.onboarding.presentation.welcome.WelcomeStateContent;
import social.onboarding.presentation.welcome.WelcomeViewModel;
import social.profileSettings.presentation.actions.deactivation.DeactivateProfileKt;
import social.profileSettings.presentation.actions.deactivation.DeactivateProfileViewModel;
import social.ui.components.casino.CasinoImageCards;
import social.ui.components.common.user.AccountType;
import social.ui.components.common.user.AccountTypeChipKt;

/**
 * Shared composable lambda: the case index selects which composable is invoked
 * with the two captured values.
 */
public final class JackpotsComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 20 match explicit cases, and any other value, including
     * negatives, falls through to the default account-type chip branch.
     */
    public final int caseIndex;

    /**
     * The type of this value depends on caseIndex and is only checked when invoke casts it, so a
     * value of the wrong type fails with ClassCastException during composition, not at
     * construction.
     */
    public final Object firstArg;

    /**
     * Cast per branch the same way; depending on the case it is a Modifier, a callback, a State, a
     * view model, a view holder or a String, among others.
     */
    public final Object secondArg;

    /**
     * Nothing is validated here, so the caller must pair the index with argument types that match
     * the branch table in invoke.
     */
    public JackpotsComposableLambda(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer. Every branch returns
     * Unit.INSTANCE; only the applier check in case 20 can end by throwing instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                BetanoJackpotsWinViewModel jackpotsWinViewModel = (BetanoJackpotsWinViewModel) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast-and-getClass line above only checks that changedArg is a non-null
                // Integer and throws otherwise; its value is then ignored, and the callee gets the
                // mask from updateChangedFlags(1) instead.
                JackpotsWinScreen.render(jackpotsWinViewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1:
                ((Integer) changedArg).getClass();
                // Follows the same forwarding pattern as case 0, with a roulette number as the
                // first value and a modifier as the second.
                RouletteTilesKt.RouletteNumberTile((CasinoRouletteNumber) this.firstArg, (Modifier) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).getClass();
                // This branch passes RecomposeScopeImplKt.updateChangedFlags(49) where most others pass RecomposeScopeImplKt.updateChangedFlags(1), so the callee
                // receives a different changed mask than its neighbours.
                MessageComposables.MessageWithHeading((MarketsMessageUiModel) this.firstArg, (Modifier) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).getClass();
                // Uses the same updateChangedFlags(49) mask as case 2 rather than the 1 passed by
                // most other forwarding branches.
                BetBuilderViewsKt.ParticipantsSection((BetBuilderCardParticipantsLayoutUi) this.firstArg, (Modifier) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).getClass();
                // Here the second value is a no-argument callback, not a modifier, so the target
                // composable gets no modifier from this lambda.
                StepperMarketKt.TutorialSection((StepperMarketUiModel) this.firstArg, (Function0) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).getClass();
                // Cases 5, 6, 8 and 17 pair a section or menu model with a one-argument callback
                // as the second value, forwarded unchanged.
                MyDashboardIconCardSlider.Header((DashboardSection.IconCardSlider) this.firstArg, (Function1) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).getClass();
                MyDashboardImageCardWithProgressSliderKt.ParticipatingOffersPromo((DashboardSection.ImageCardWithProgress) this.firstArg, (Function1) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7: {
                // This is the first branch that uses the incoming changed value instead of
                // discarding it.
                DashboardSection.QuickAccessSlider quickAccessSlider = (DashboardSection.QuickAccessSlider) this.firstArg;
                Function1 onAction = (Function1) this.secondArg;
                Composer composer = (Composer) composerArg;
                // shouldExecute gets false as its first argument only when the two lowest bits of
                // changed equal 2, and gets the lowest bit as its second. For example, changed 6
                // gives 6 & 3 = 2, so false and 0; changed 1 gives 1 & 3 = 1, so true and 1.
                int changed = (Integer) changedArg;
                // Composes the content unless the composer allows skipping it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes a literal 0 as the callee's changed value rather than a mask derived
                    // from the incoming changed.
                    MyDashboardQuickAccessSliderKt.errorSection(quickAccessSlider, onAction, composer, 0);
                } else {
                    // When execution is declined, skipToGroupEnd moves the composer past this
                    // group without composing it, so the previously composed content of the group
                    // stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((Integer) changedArg).getClass();
                RewardsListSection.RewardsActionRow((DashboardSection.RewardsList) this.firstArg, (Function1) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedArg).getClass();
                BetslipOfferRowView.OfferRow((BetslipOfferData) this.firstArg, (Modifier) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10: {
                // The mission bets model and the fragment are captured into a nested tracked
                // composable lambda that KdsThemeProvider renders under a PrimaryTheme.
                SbMissionBetsUiModel sbMissionBetsUiModel = (SbMissionBetsUiModel) this.firstArg;
                SbMissionDetailsFragment sbMissionDetailsFragment = (SbMissionDetailsFragment) this.secondArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The integer given to composableLambda is the group key for the nested
                    // lambda. The provider receives the theme, two false flags, null and the
                    // nested content, in that order.
                    KdsTheme.KdsThemeProvider(new PrimaryTheme(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 874839746, true, new androidx.compose.foundation.lazy.grid.f(sbMissionBetsUiModel, sbMissionDetailsFragment, 8)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // The offer item and the action invoker go to TutorialContent with null in the
                // third slot; a literal 0 stands in for the incoming changed.
                OfferItem offerItem = (OfferItem) this.firstArg;
                CapturedActionInvoker capturedActionInvoker = (CapturedActionInvoker) this.secondArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TutorialUiComposables.TutorialContent(offerItem, capturedActionInvoker, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The second value is a State holding a TopEventsUiState. Reading getValue here,
                // during composition, ties this lambda's scope to that state, so a change to it
                // recomposes this branch.
                TopEventsViewHolder topEventsViewHolder = (TopEventsViewHolder) this.firstArg;
                State uiState = (State) this.secondArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The five callbacks are read from the view holder's fields each time this
                    // branch composes, not captured once at construction.
                    TopEventsComposables.TopEventsScreen((TopEventsUiState) uiState.getValue(), topEventsViewHolder.onEventClick, topEventsViewHolder.onLineupsClick, topEventsViewHolder.onStatsClick, topEventsViewHolder.navigateToSportPage, topEventsViewHolder.navigateToLiveOverview, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Mirrors case 10, but uses a SecondaryTheme and builds the nested content from
                // the tutorial state and view holder, passing 12 as the nested lambda's third
                // argument.
                LeaguePickerTutorialState leaguePickerTutorialState = (LeaguePickerTutorialState) this.firstArg;
                TutorialViewHolder tutorialViewHolder = (TutorialViewHolder) this.secondArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    KdsTheme.KdsThemeProvider(new SecondaryTheme(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1691464296, true, new EvdeNexLambda(leaguePickerTutorialState, tutorialViewHolder, 12)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((Integer) changedArg).getClass();
                // Both captured values are Strings here, and the first is passed ahead of the
                // second.
                SettledBetHeaderKt.TitleWithSubtitle((String) this.firstArg, (String) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changedArg).getClass();
                TabFilterComposables.TabFilterRow((BetBuilderPlusMarketTabFilters) this.firstArg, (Modifier) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changedArg).getClass();
                TabComposables.betBuilderMarketTab((BetBuilderPlusMarketTabFilter) this.firstArg, (Modifier) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changedArg).getClass();
                LineupsMenuComposables.TeamsHeader((LineupsMenuUiModel) this.firstArg, (Function1) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18: {
                // One MutableState feeds both the current WelcomeState's ui state read here and
                // the nested WelcomeStateContent, so this branch and its nested content share a
                // single state holder.
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.firstArg;
                WelcomeViewModel welcomeViewModel = (WelcomeViewModel) this.secondArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CrossfadeKt.b(((WelcomeState) mutableState.getValue()).getUiState(), null, null, "", ComposableLambdaKt.composableLambda(composer, 87455422, true, new WelcomeStateContent(welcomeViewModel, mutableState)), composer, 27648, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:
                ((Integer) changedArg).getClass();
                // Unlike most branches, the callback is the first captured value and the view
                // model the second.
                DeactivateProfileKt.DeactivateProfileScreen((Function0) this.firstArg, (DeactivateProfileViewModel) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20: {
                // Builds a column layout node by hand. The node is padded by the theme's content
                // spacing and holds the game image for the captured String, then a call sized by
                // the text item spacing, then the captured ColumnScope content.
                String str = (String) this.firstArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Spacing is read from the theme's composition local on every execution of
                    // this branch, so the padding follows the current theme.
                    float contentSpacing = KdsTheme.getSemanticsLocal(composer).getContentSpacing();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = JavaComposeBridge.padding(modifierCompanion, contentSpacing);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // The measure policy, with top arrangement and start alignment, is built
                    // before the node exists so it can be written into the node below.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    // The current composition locals and the materialized padded modifier are
                    // gathered before the node is started, because the updaterSet calls below
                    // write both into the node.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Without an applier no node can be emitted. invalidApplier is called, and if
                    // that call returns, throw null ends the branch with a NullPointerException.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created from the constructor; on
                    // recomposition the existing node is reused, so the writes below target
                    // whichever node is current.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These writes have to follow startReusableNode and the create-or-use step,
                    // since they apply to that node: first the measure policy, then the locals,
                    // the key hash and lastly the modifier.
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1260235219, "");
                    CasinoImageCards.GameImage(0, composer, null, str);
                    // The height modifier uses the text semantics' itemSpacing, so the gap between
                    // the image and the content follows the theme.
                    a3.a(composer, JavaComposeBridge.height(modifierCompanion, KdsTheme.getTextSemantics(composer).itemSpacing));
                    // The captured content runs inside this node with ColumnScopeInstance as its
                    // receiver and 6 as its changed value, so its children are measured by the
                    // column policy set above.
                    composableLambdaImpl.invoke((Object) ColumnScopeInstance.INSTANCE, composer, (Object) 6);
                    BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                ((Integer) changedArg).getClass();
                // Handles every index not listed above, rendering an account-type chip with the
                // captured modifier.
                AccountTypeChipKt.AccountTypeChip((AccountType) this.firstArg, (Modifier) this.secondArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The third int is not stored, so for the same values this constructor yields an instance
     * identical to one built by the three-argument constructor.
     */
    public JackpotsComposableLambda(Object first, Object second, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
    }
}
