/*
 * Captures the arguments of one of three composables and replays the call when Compose invokes it:
 * the reward pill layout, the player area change bottom sheet or the feed route. Each constructor
 * sets kind and fills five untyped slots in its own order, and invoke reads them back in that
 * order. The layout and bottom sheet branches always call through with a fixed flag constant,
 * while the feed branch checks the caller's changed bits and may skip.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.services.responsible_gaming.player_area_change.ui.PlayerAreaChangeInformativeBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.feed.presentation.FeedScreenKt;

/** Composable lambda whose content is selected by {@link #kind}. */
public final class RewardPillLayoutLambda implements Function2 {
    /**
     * 0 is the reward pill layout, 1 the bottom sheet, and 2 or any other value the feed route.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0 stores model, colors, sizes, modifier and content in slots one to five, regardless of
     * parameter order.
     */
    public RewardPillLayoutLambda(final int i, final Modifier modifier, final RewardColors rewardColors,
            final RewardPillUiModel rewardPillUiModel, final RewardSizes rewardSizes, final Function2 content) {
        this.kind = 0;
        this.first = rewardPillUiModel;
        this.second = rewardColors;
        this.third = rewardSizes;
        this.fourth = modifier;
        this.fifth = content;
    }

    /**
     * Kind 2 keeps the header in first and the content in fifth, with the action and the two
     * callbacks in between.
     */
    public RewardPillLayoutLambda(final Function3 header, final Function2 content, final Function0 action,
            final Function1 firstCallback, final Function1 secondCallback) {
        this.kind = 2;
        this.first = header;
        this.fifth = content;
        this.second = action;
        this.third = firstCallback;
        this.fourth = secondCallback;
    }

    /**
     * Kind 1 puts the modifier in fourth and the boxed Long in first; a null Long is passed
     * through as is.
     */
    public RewardPillLayoutLambda(final Modifier modifier, final Long value, final Function0 onDismiss,
            final Function1 onAction, final String text, final int n) {
        this.kind = 1;
        this.fourth = modifier;
        this.first = value;
        this.second = onDismiss;
        this.third = onAction;
        this.fifth = text;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        switch (this.kind) {
            case 0: {
                final RewardPillUiModel model = (RewardPillUiModel) this.first;
                final RewardColors colors = (RewardColors) this.second;
                final RewardSizes sizes = (RewardSizes) this.third;
                final Modifier modifier = (Modifier) this.fourth;
                final Function2 content = (Function2) this.fifth;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // RewardPillLayout takes the flags and composer first and the layout arguments
                // after them, unlike the other targets here.
                RewardPillKtKt.RewardPillLayout(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, colors, model, sizes, content);
                return Unit.INSTANCE;
            }
            case 1: {
                final Modifier modifier = (Modifier) this.fourth;
                final Long value = (Long) this.first;
                final Function0 onDismiss = (Function0) this.second;
                final Function1 onAction = (Function1) this.third;
                final String text = (String) this.fifth;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The caller's changed bits are only cast-checked; a fixed constant goes through
                // updateChangedFlags instead.
                PlayerAreaChangeInformativeBottomSheetKt.PlayerAreaChangeInformativeBottomSheet(modifier, value,
                        onDismiss, onAction, text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Reached by kind 2 and by any value other than 0 or 1.
            default: {
                final Function3 header = (Function3) this.first;
                final Function2 content = (Function2) this.fifth;
                final Function0 action = (Function0) this.second;
                final Function1 firstCallback = (Function1) this.third;
                final Function1 secondCallback = (Function1) this.fourth;
                final Composer composer = (Composer) composerValue;
                final int changed = (Integer) changedValue;
                // Skips the feed route when nothing changed; composer.skipToGroupEnd() records the skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FeedScreenKt.FeedRoute(header, content, action, firstCallback, secondCallback, null, null,
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
