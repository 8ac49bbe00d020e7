/*
 * Acts as the composable body for twelve unrelated composables: caseId picks the target, and three
 * untyped slots carry that target's arguments. Cases 0, 5, 7 and the default decide for themselves
 * whether to run, by passing the incoming change flags to Composer.shouldExecute, and call
 * skipToGroupEnd when they don't. The other eight cases call their target at once, with a literal
 * passed through RecomposeScopeImplKt.updateChangedFlags as the flags. Each slot must hold exactly
 * the type its branch casts it to, or invoke throws ClassCastException.
 */
package arena.presentation.components.errors;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import arena.presentation.components.MatchHeader;

import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutComponents;
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel;
import com.selrinix.sportsbook.betbuilder.BetBuilderComposableLambda;
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesKt;
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUi;
import com.selrinix.ui.utils.UiText;

import common.helpers.compose.Timer2;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSliderKt;

import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel;
import gr.valdelor.sportsbook.foryou.ui.bets.viewmore.ForYouViewMoreScreen;
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel;
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer;
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventTopSectionCallbacks;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import master.details.ui.overview.components.CtaButtonKt;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.delegates.reaction.ReactionState;
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState;
import social.ui.components.profile.highlights.aiCard.AiCardKt2;
import social.ui.components.reactions.ReactionsSheetKt;

import tournaments.sportsbook.presentation.components.TournamentComponents;

import trivia.presentation.components.button.ButtonStyle;
import trivia.presentation.components.button.TriviaButtonKt;

public final class ErrorStateLambda implements Function2 {
    /**
     * Values 0 to 10 select the matching branch in invoke; any other value, 11 included, falls to
     * the default branch, which draws a trivia button label.
     */
    public final int caseId;

    /**
     * The first, second and third slots have no fixed meaning; each branch casts them to its own
     * types, for example String, String and Timer2 in case 0 but String, Modifier and Function0 in
     * case 8.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public ErrorStateLambda(Object first, int caseId, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same result as the constructor above, but caseId comes last here, so callers must not swap
     * the two int positions.
     */
    public ErrorStateLambda(Object first, Object second, Object third, int flags, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds case 8 and stores text in first and modifier in second, which are the slots
     * case 8 reads them back from.
     */
    public ErrorStateLambda(String text, Modifier modifier, Function0 onClick, int flags) {
        this.caseId = 8;
        this.second = modifier;
        this.first = text;
        this.third = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseId) {
            case 0: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Timer2 timer = (Timer2) this.third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // With changed = 2 the low two bits equal 2, so the first argument is false and
                // bit 0 is clear, and the composer may skip; skipToGroupEnd then keeps the slot
                // table aligned with the group the body would have filled.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MatchHeader.showMatchHeader(title, subtitle, timer, null, true, composer, 24576, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LobbyShortcutChipUiModel lobbyShortcutChipUiModel = (LobbyShortcutChipUiModel) this.first;
                Function0 onClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Passes a literal 1 through updateChangedFlags rather than the incoming flags;
                // cases 3, 4, 6, 8 and 10 do the same, while cases 2 and 9 pass 49.
                LobbyShortcutComponents.chipButton(lobbyShortcutChipUiModel, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                PopularLeagueUi popularLeagueUi = (PopularLeagueUi) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PopularLeaguesKt.PopularLeagueButton(popularLeagueUi, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 3: {
                DashboardSection.QuickAccessSlider quickAccessSlider = (DashboardSection.QuickAccessSlider) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 onItemClick = (Function1) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                MyDashboardQuickAccessSliderKt.MyDashboardQuickAccessSlider(quickAccessSlider, modifier, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ForYouBetsListUiModel forYouBetsListUiModel = (ForYouBetsListUiModel) this.first;
                Set set = (Set) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ForYouViewMoreScreen.viewMoreContent(forYouBetsListUiModel, set, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                PromotionMarketListRenderer promotionMarketListRenderer = (PromotionMarketListRenderer) this.first;
                PromotionMarketsListUiModel promotionMarketsListUiModel = (PromotionMarketsListUiModel) this.second;
                PreEventTopSectionCallbacks preEventTopSectionCallbacks = (PreEventTopSectionCallbacks) this.third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null renderer still opens and closes a replace group, under a different
                    // key than the rendering path, so the group structure stays balanced and a
                    // switch between null and non-null replaces that group's content.
                    if (promotionMarketListRenderer == null) {
                        composer.startReplaceGroup(-1056278155);
                    } else {
                        composer.startReplaceGroup(935757836);
                        // Requires third to be non-null whenever first holds a renderer; only its
                        // onPromoSelectionToggle is passed on, together with the list model from
                        // second.
                        promotionMarketListRenderer.renderPromotionMarketList(promotionMarketsListUiModel, 0, null, null, preEventTopSectionCallbacks.onPromoSelectionToggle, composer, 0, 62);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiText.ResourceText resourceText = (UiText.ResourceText) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // ctaButton takes the flags and the composer first, then modifier, text and
                // onClick, so the slot order does not carry over to the call; cases 8 and 10
                // follow the same leading flags-and-composer order.
                CtaButtonKt.ctaButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, resourceText, onClick);
                return Unit.INSTANCE;
            }
            case 7: {
                EditAvatarState editAvatarState = (EditAvatarState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Function1 onEvent = (Function1) this.third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Hands editAvatarState.getModalType() as the first argument to CrossfadeKt.b.
                    // The content is a composableLambda kept under key -31790035, which wraps
                    // BetBuilderComposableLambda case 4 with the state, the coroutine scope and
                    // onEvent, so that lambda receives the same three values.
                    CrossfadeKt.b(editAvatarState.getModalType(), null, null, null, ComposableLambdaKt.composableLambda(composer, -31790035, true, new BetBuilderComposableLambda(editAvatarState, 4, coroutineScope, onEvent)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier = (Modifier) this.second;
                // Reads the slots as the four-argument constructor filled them: the text from
                // first and the modifier from second.
                String text = (String) this.first;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                AiCardKt2.content(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, text, onClick);
                return Unit.INSTANCE;
            }
            case 9: {
                ReactionState reactionState = (ReactionState) this.first;
                AnalyticsPageType analyticsPageType = (AnalyticsPageType) this.second;
                Function1 onReaction = (Function1) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ReactionsSheetKt.ReactionsModal(reactionState, analyticsPageType, onReaction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 10: {
                String topText = (String) this.first;
                String bottomText = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // topText and bottomText are passed after the modifier in slot order, so swapping
                // first and second swaps the two lines.
                TournamentComponents.twoLineTextRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, topText, bottomText);
                return Unit.INSTANCE;
            }
            // Reached by caseId 11 and any value outside 0 to 10.
            default: {
                String label = (String) this.first;
                ButtonStyle buttonStyle = (ButtonStyle) this.second;
                State colorState = (State) this.third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label color comes from colorState on each run, so reading it here ties
                    // this body to that State. The container color is read inside composition with
                    // the composer. RoundedCornerShape(50) rounds every corner by 50 percent,
                    // giving fully rounded ends.
                    TriviaButtonKt.ButtonLabel(label, arch.compose.JavaComposeBridge.colorValue(colorState.getValue()), buttonStyle.containerColor(composer), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50), buttonStyle.borderWidth(), null, composer, 0, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
