/*
 * Packs the arguments of one of eight composable calls into a single Function2 object, so the call
 * can be run again later with a Composer and a boxed Integer. That is the shape Compose uses to
 * re-enter a composable from its recompose scope. Each constructor sets mode and fills three
 * Object slots, plus enabled and changedFlags. invoke switches on mode, casts the slots back to
 * the types its target expects and makes the call. Slot contents must match the mode, and a
 * mismatch only shows at invoke time as a ClassCastException.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKt;
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage;
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.ChallengeComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import elreLio.presentation.components.FullBetDetailsKt;
import elreLio.presentation.uiModels.ActiveRewardUiModel;

import social.core.presentation.helpers.video.engine.PlaybackSource;
import social.core.presentation.helpers.video.iframe.IframeVideoPlayer;
import social.core.presentation.models.activity.CasinoUserActivityUiModel;
import social.ui.components.activity.casino.CasinoGameActivityComposables;
import social.ui.components.common.video.IframeVideoPlayerKt;
import social.ui.components.posts.common.ShareButtonKt;

import trivia.presentation.components.TriviaReactionButtonsKt;
import trivia.presentation.models.TriviaEmojis;

public final class ComposableCallLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 6 each have a case, and every other value,
     * including the 7 set by the trivia constructor, falls to the default branch.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    /**
     * Changed bits captured from the original call. Most branches OR in 1 and run the result
     * through updateChangedFlags before forwarding it.
     */
    public final int changedFlags;
    public final Object tertiary;

    /**
     * Always builds a mode 2 call: the two strings go to primary and secondary and the modifier to
     * tertiary, which is the layout case 2 casts back.
     */
    public ComposableCallLambda(int changedFlags, int extraFlags, Modifier modifier, String first, String second, boolean enabled) {
        this.mode = 2;
        this.primary = first;
        this.secondary = second;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.tertiary = modifier;
    }

    // The mode selects which composable this lambda forwards to.
    @Override
    public final Object invoke(Object composer, Object composition) {
        switch (mode) {
            case 0:
                {
                    // Case 0 reads the pool, amount config and seen-id set from primary, secondary
                    // and tertiary, in that order.
                    BetanoJackpotPoolUiModel pool = (BetanoJackpotPoolUiModel) primary;
                    SlotAmountUiConfig slotAmountUiConfig = (SlotAmountUiConfig) secondary;
                    SeenIdSet seenIdSet = (SeenIdSet) tertiary;
                    Composer composer2 = (Composer) composer;
                    ((Integer) composition).intValue();
                    // OR-ing 1 sets the force bit so the re-entered call does not skip, and
                    // updateChangedFlags then adjusts the stored bits. For example, a stored 0b110
                    // becomes 0b111 before the adjustment.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PoolsComposables.PoolItemPadded(pool, slotAmountUiConfig, seenIdSet, enabled, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ChatMessage.AssistantMessage betCopilotMessage = (ChatMessage.AssistantMessage) primary;
                    Function1 onAction = (Function1) secondary;
                    Modifier modifier = (Modifier) tertiary;
                    Composer composer2 = (Composer) composer;
                    ((Integer) composition).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // In this target enabled is the second argument, between the message and the
                    // callback.
                    BetCopilotComponentsKt.AnswerBubble(betCopilotMessage, enabled, onAction, modifier, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Mode 2 comes from the first constructor or from a general constructor given
                    // 2, and both text slots must hold Strings.
                    String first = (String) primary;
                    String second = (String) secondary;
                    Modifier modifier = (Modifier) tertiary;
                    Composer composer2 = (Composer) composer;
                    ((Integer) composition).getClass();
                    // Here only the force bit goes through updateChangedFlags, while changedFlags is passed on
                    // unchanged as a separate argument.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ChallengeComponentsKt.showDetails(changedFlags, updatedFlags, composer2, modifier, first, second, enabled);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Here secondary holds the modifier and tertiary the filter function, the
                    // reverse of modes 1, 5 and 6, where the modifier sits in tertiary.
                    ActiveRewardUiModel.FullBetDetailsUiModel fullBetDetails = (ActiveRewardUiModel.FullBetDetailsUiModel) primary;
                    Modifier fullBetDetailsModifier = (Modifier) secondary;
                    Function1 betFilter = (Function1) tertiary;
                    Composer composer2 = (Composer) composer;
                    ((Integer) composition).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    FullBetDetailsKt.showFullBetDetails(fullBetDetails, enabled, fullBetDetailsModifier, betFilter, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CasinoUserActivityUiModel casinoUserActivityUiModel = (CasinoUserActivityUiModel) primary;
                    // Both callbacks are Function0 and are passed in slot order: secondary, then
                    // tertiary.
                    Function0 onClick = (Function0) secondary;
                    Function0 onSecondaryClick = (Function0) tertiary;
                    Composer composer2 = (Composer) composer;
                    ((Integer) composition).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    CasinoGameActivityComposables.CasinoGameActivityContent(casinoUserActivityUiModel, onClick, onSecondaryClick, enabled, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    IframeVideoPlayer iframeVideoPlayer = (IframeVideoPlayer) primary;
                    PlaybackSource playbackSource = (PlaybackSource) secondary;
                    Modifier modifier = (Modifier) tertiary;
                    Composer composer2 = (Composer) composer;
                    ((Integer) composition).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // enabled is passed after the modifier here, just before the composer.
                    IframeVideoPlayerKt.IframeVideoPlayer(iframeVideoPlayer, playbackSource, modifier, enabled, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String title = (String) primary;
                    Function0 onShare = (Function0) secondary;
                    Modifier modifier = (Modifier) tertiary;
                    Composer composer2 = (Composer) composer;
                    ((Integer) composition).getClass();
                    // For this target the adjusted flags go first, ahead of the composer, rather
                    // than last.
                    ShareButtonKt.ShareButton(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer2, modifier, title, onShare, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch serves mode 7 and any other unmatched mode, and its
                    // target takes enabled as the first argument.
                    TriviaEmojis triviaEmojis = (TriviaEmojis) primary;
                    Function1 reactionFilter = (Function1) secondary;
                    Modifier modifier = (Modifier) tertiary;
                    Composer composer2 = (Composer) composer;
                    ((Integer) composition).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TriviaReactionButtonsKt.drawReactionsArc(enabled, triviaEmojis, reactionFilter, modifier, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor. The caller picks the mode and must fill the slots in the layout that
     * mode's case casts to.
     */
    public ComposableCallLambda(Object primary, Object secondary, Object tertiary, boolean enabled, int flags, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.changedFlags = flags;
    }

    /**
     * Same as the previous constructor except that enabled comes second in the parameter list.
     */
    public ComposableCallLambda(Object primary, boolean enabled, Object secondary, Object tertiary, int flags, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = flags;
    }

    /**
     * Fixes mode 4 and stores the activity and both click callbacks in slot order.
     */
    public ComposableCallLambda(CasinoUserActivityUiModel activity, Function0 onClick, Function0 onSecondaryClick, boolean enabled, int changedFlags) {
        this.mode = 4;
        this.primary = activity;
        this.secondary = onClick;
        this.tertiary = onSecondaryClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 7, which invoke handles in its default branch.
     */
    public ComposableCallLambda(boolean enabled, TriviaEmojis emojis, Function1 onReaction, Modifier modifier, int changedFlags) {
        this.mode = 7;
        this.enabled = enabled;
        this.primary = emojis;
        this.secondary = onReaction;
        this.tertiary = modifier;
        this.changedFlags = changedFlags;
    }
}
