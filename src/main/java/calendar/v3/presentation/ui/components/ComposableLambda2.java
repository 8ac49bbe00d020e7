/*
 * Packs up to four captured values and a variant number into one two-argument callable that the UI
 * runtime calls with a Composer and a changed-flags integer. invoke casts the four slots back to
 * the types each variant expects and forwards them to one composable, such as a user progress
 * card, an update prompt, a chip or a tournament details screen. The constructors set both the
 * variant and which slot holds which value, so the slot order read in invoke must match the
 * constructor that built the object. Variant 3 alone inspects the incoming flags; the other
 * branches pass a fixed value through updateChangedFlags.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import renlaFen.presentation.helpers.autoVerticalPager.MultiActionFunction0;
import calendar.v3.presentation.models.CalendarUserProgress;
import com.raltefen.kds.ColorPalette;
import com.selrinix.updatemanager.models.UpdateNotificationResources;
import com.selrinix.updatemanager.viewModels.UpdateManagerViewModel;
import com.selrinix.updatemanager.views.UpdatePrompt;
import gr.valdelor.sportsbook.betcopilot.ui.components.CopilotComposables;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.empty.EmptyStateKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;
import gr.valdelor.sportsbook.models.field.LineupsUiModel;
import gr.valdelor.sportsbook.preeventpage.PreEventDependencies;
import gr.valdelor.sportsbook.preeventpage.ResponsibleGamingScreens;
import gr.valdelor.sportsbook.preeventpage.footer.FooterUiModel;
import gr.valdelor.sportsbook.viewholders.FieldMenuListener;
import gr.valdelor.sportsbook.viewholders.LineupsComposable;
import master.home.ui.components.CampaignCardComposables;
import master.home.ui.models.CampaignCardUiModel;
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.ui.components.common.chips.TextChipKt;
import social.ui.components.leaderboard.leadboardList.leaderboardRecordItem.LeaderboardRecordItemView;
import tournaments.casino.presentation.screens.details.TournamentDetailsScreenKt;
import tournaments.casino.presentation.screens.details.TournamentDetailsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. 9, and any value not matched by cases 0–8, takes the default
     * branch.
     */
    public final int variant;
    /**
     * The four slots are typed as Object, and their meaning differs per variant, as read by each
     * case of invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 2 stores the modifier in fourth, the style in first, the text in third and the click
     * handler in second, matching case 2.
     */
    public ComposableLambda2(Modifier modifier, TextStyle textStyle, String text, Function0 onClick, int i) {
        this.variant = 2;
        this.fourth = modifier;
        this.first = textStyle;
        this.third = text;
        this.second = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                CalendarUserProgress calendarUserProgress = (CalendarUserProgress) this.first;
                Function0 onFirstAction = (Function0) this.second;
                Function0 onSecondAction = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                UserProgressComponentsKt.UserProgressCard(calendarUserProgress, onFirstAction, onSecondAction,
                        modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            }
            case 1: {
                UpdateNotificationResources updateNotificationResources = (UpdateNotificationResources) this.first;
                MultiActionFunction0 multiActionFunction0 = (MultiActionFunction0) this.second;
                androidx.compose.foundation.ActionFunction foundationValue = (androidx.compose.foundation.ActionFunction) this.third;
                UpdateManagerViewModel updateManagerViewModel = (UpdateManagerViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                UpdatePrompt.Content(updateNotificationResources, multiActionFunction0, foundationValue,
                        updateManagerViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.fourth;
                TextStyle textStyle = (TextStyle) this.first;
                String text = (String) this.third;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                CopilotComposables.ActionText(modifier, textStyle, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                TopEventsUiState.EmptyState emptyState = (TopEventsUiState.EmptyState) this.first;
                TopEventsUiState topEventsUiState = (TopEventsUiState) this.second;
                Function1 firstHandler = (Function1) this.third;
                Function1 secondHandler = (Function1) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flagsObject;
                // The body runs unless the low two flag bits equal 2 and the composer permits
                // skipping. Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    ComposerKt.sourceInformationMarkerStart(composer, -506431079, "");
                    // Bitwise | rather than || makes every changed call run. The composer
                    // therefore records all four values in its slots on each pass, even after one
                    // of them has already reported a change.
                    boolean invalid = composer.changed(topEventsUiState) | composer.changed(emptyState) | composer.changed(firstHandler)
                            | composer.changed(secondHandler);
                    Object actionSlot = composer.rememberedValue();
                    // A new action is built when any input changed, or when the slot is still
                    // empty on the first composition. It is stored so that later passes reuse the
                    // same instance.
                    if (invalid || actionSlot == Composer.Companion.getEmpty()) {
                        ag.obraria.virtualstadium.braleria.composables.c action = new ag.obraria.virtualstadium.braleria.composables.c(
                                topEventsUiState, emptyState, firstHandler, secondHandler, 3);
                        composer.updateRememberedValue(action);
                        actionSlot = action;
                    }
                    Function0 onAction = (Function0) actionSlot;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The empty state fills the width, and the remembered action is its callback;
                    // the three other optional parameters are passed as null.
                    EmptyStateKt.EmptyState(emptyState, modifier, null, null, null, onAction, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FooterUiModel footerUiModel = (FooterUiModel) this.first;
                PreEventDependencies preEventDependencies = (PreEventDependencies) this.second;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                // The third slot's value is handed on untyped as the footer's fourth argument.
                ResponsibleGamingScreens.Footer(footerUiModel, preEventDependencies, modifier, this.third, composer,
                        flags);
                return Unit.INSTANCE;
            }
            case 5: {
                LineupsComposable lineupsComposable = (LineupsComposable) this.first;
                LineupsUiModel lineupsUiModel = (LineupsUiModel) this.second;
                ColorPalette colorPalette = (ColorPalette) this.third;
                FieldMenuListener fieldMenuListener = (FieldMenuListener) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // Calls an instance method on the stored lineups object rather than a static
                // composable.
                lineupsComposable.Lineups(lineupsUiModel, colorPalette, fieldMenuListener, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                CampaignCardUiModel campaignCardUiModel = (CampaignCardUiModel) this.first;
                Function0 onClick = (Function0) this.second;
                // content is a three-argument composable, passed through unchanged.
                Function3 content = (Function3) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                CampaignCardComposables.CampaignCard(campaignCardUiModel, onClick, content, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) this.first;
                Modifier modifier = (Modifier) this.fourth;
                Integer icon = (Integer) this.third;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                TextChipKt.TextChip(text, modifier, icon, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                LeaderboardRankItemUiModel leaderboardRankItemUiModel = (LeaderboardRankItemUiModel) this.first;
                Function0 onFirstAction = (Function0) this.second;
                Function0 onSecondAction = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                LeaderboardRecordItemView.LeaderboardRecordItem(leaderboardRankItemUiModel, onFirstAction,
                        onSecondAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Reached by variant 9 from the tournament constructor, and by any other unmatched
            // value from the general constructor.
            default: {
                TournamentDetailsState tournamentDetailsState = (TournamentDetailsState) this.first;
                Function1 onEvent = (Function1) this.third;
                Function0 onBack = (Function0) this.second;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                TournamentDetailsScreenKt.TournamentDetailsScreen(tournamentDetailsState, onEvent, onBack, modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 3 stores its four values in declaration order, the order in which case 3 reads them.
     */
    public ComposableLambda2(TopEventsUiState.EmptyState emptyState, TopEventsUiState topEventsUiState,
            Function1 firstHandler, Function1 secondHandler) {
        this.variant = 3;
        this.first = emptyState;
        this.second = topEventsUiState;
        this.third = firstHandler;
        this.fourth = secondHandler;
    }

    /**
     * Variant 4 keeps the extra value untyped in the third slot.
     */
    public ComposableLambda2(FooterUiModel footerUiModel, PreEventDependencies preEventDependencies, Modifier modifier,
            Object extra, int i) {
        this.variant = 4;
        this.first = footerUiModel;
        this.second = preEventDependencies;
        this.fourth = modifier;
        this.third = extra;
    }

    /**
     * Here the caller chooses the variant and must place the values in the slot order that the
     * matching case casts them to. A mismatch fails with ClassCastException only when the object
     * is invoked.
     */
    public ComposableLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Variant 7 stores the text first, the click handler second, the icon third and the modifier
     * fourth.
     */
    public ComposableLambda2(String text, Modifier modifier, Integer icon, Function0 onClick, int i) {
        this.variant = 7;
        this.first = text;
        this.fourth = modifier;
        this.third = icon;
        this.second = onClick;
    }

    /**
     * Variant 9 stores the state first, the back handler second, the event handler third and the
     * modifier fourth. invoke reaches it through the default branch.
     */
    public ComposableLambda2(TournamentDetailsState tournamentDetailsState, Function1 onEvent, Function0 onBack,
            Modifier modifier, int i) {
        this.variant = 9;
        this.first = tournamentDetailsState;
        this.third = onEvent;
        this.second = onBack;
        this.fourth = modifier;
    }
}
