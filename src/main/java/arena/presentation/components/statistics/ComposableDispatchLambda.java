/*
 * Captures four objects and a changed-flag value for one of eight composable calls, and replays
 * that call when Compose invokes it with a Composer and an Integer. kind selects the branch in
 * invoke, which casts first through fourth back to that branch's types. Kinds 2, 3 and 4 have
 * dedicated constructors; all others come from the general constructor, which takes kind last. The
 * changed flags given at construction are kept, and every branch passes them on ORed with 1.
 */
package arena.presentation.components.statistics;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.PlayerPalette;

import com.selrinix.casino.betanojackpots.presentation.composables.gameplay.JackpotsGamePlayPoolsCardKt;
import com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2.PixelPlusV2GameTag;
import com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2.PixelPlusV2LabelSize;
import com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2.PixelPlusV2LabelStyle;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKt;
import gr.valdelor.sportsbook.betcopilot.ui.model.FeedbackUi;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.delegates.highlights.RenlaFenUiState;
import social.core.presentation.models.posts.AiCardPostUiModel;
import social.feed.presentation.FeedState;
import social.feed.presentation.components.noPosts.NoPostsListKt;
import social.ui.components.profile.highlights.aiCard.AiCardSectionKt;
import trivia.presentation.components.errors.IconErrorScreenKt;
import trivia.presentation.components.errors.IconErrorType;

public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Example: 0x30 stored here reaches updateChangedFlags as 0x31, and 0 reaches it as 1.
     */
    public final int changedFlags;

    /**
     * Accepts any kind. The objects must match the branch that kind selects, because invoke casts
     * them without checks.
     */
    public ComposableDispatchLambda(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    public ComposableDispatchLambda(String label, PixelPlusV2LabelSize size, PixelPlusV2LabelStyle style, Integer iconRes, int changedFlags) {
        this.kind = 2;
        this.first = label;
        this.second = size;
        this.third = style;
        this.fourth = iconRes;
        this.changedFlags = changedFlags;
    }

    /**
     * feedback goes into third and modifier into fourth, reversing their parameter order. Branch 3
     * reads them back in the same layout.
     */
    public ComposableDispatchLambda(String text, Function1 onAction, Modifier modifier, FeedbackUi feedback, int changedFlags) {
        this.kind = 3;
        this.first = text;
        this.second = onAction;
        this.fourth = modifier;
        this.third = feedback;
        this.changedFlags = changedFlags;
    }

    /**
     * onAction goes into second, onEvent into third and modifier into fourth. Branch 4 reads them
     * back in that layout.
     */
    public ComposableDispatchLambda(AiCardPostUiModel post, Modifier modifier, Function1 onAction, Function1 onEvent, int changedFlags) {
        this.kind = 4;
        this.first = post;
        this.fourth = modifier;
        this.second = onAction;
        this.third = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BarAnimationState barAnimationState = (BarAnimationState) this.first;
                PlayerPalette firstPalette = (PlayerPalette) this.second;
                PlayerPalette secondPalette = (PlayerPalette) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument is only checked to be a non-null Integer; its value is not
                // forwarded.
                SpiderGraphKt.drawGraphFill(barAnimationState, firstPalette, secondPalette, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) this.first;
                SlotAmountUiConfig slotAmountUiConfig = (SlotAmountUiConfig) this.second;
                SeenIdSet seenIdSet = (SeenIdSet) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // first must be an ArrayList, not just any list, or the cast throws
                // ClassCastException.
                JackpotsGamePlayPoolsCardKt.GamePlayPoolsCard(arrayList, slotAmountUiConfig, seenIdSet, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                String label = (String) this.first;
                PixelPlusV2LabelSize size = (PixelPlusV2LabelSize) this.second;
                PixelPlusV2LabelStyle style = (PixelPlusV2LabelStyle) this.third;
                Integer iconRes = (Integer) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PixelPlusV2GameTag.PixelPlusV2Label(label, size, style, iconRes, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) this.first;
                Function1 onAction = (Function1) this.second;
                Modifier modifier = (Modifier) this.fourth;
                FeedbackUi feedback = (FeedbackUi) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BetCopilotComponentsKt.FeedbackPrompt(text, onAction, modifier, feedback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                AiCardPostUiModel post = (AiCardPostUiModel) this.first;
                Modifier modifier = (Modifier) this.fourth;
                Function1 onAction = (Function1) this.second;
                Function1 onEvent = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch calls the Content method on the post model itself rather than a
                // top-level composable.
                post.Content(modifier, onAction, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                FeedState.NoPosts state = (FeedState.NoPosts) this.first;
                LazyListState lazyListState = (LazyListState) this.second;
                Function0 onRefresh = (Function0) this.third;
                Function0 onExplore = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NoPostsListKt.NoPostsList(state, lazyListState, onRefresh, onExplore, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                RenlaFenUiState renlaFenUiState = (RenlaFenUiState) this.first;
                Function1 onAction = (Function1) this.second;
                Function0 onRetry = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AiCardSectionKt.AiCardSection(renlaFenUiState, onAction, onRetry, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 to 6, including negative values.
            default: {
                IconErrorType.Default errorType = (IconErrorType.Default) this.first;
                Function0 primaryButtonListener = (Function0) this.second;
                Function0 secondaryButtonListener = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                IconErrorScreenKt.IconErrorScreen(errorType, primaryButtonListener, secondaryButtonListener, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
