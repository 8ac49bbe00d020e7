/*
 * Compose content function that draws one modifier-only composable chosen by kind, using the
 * Composer from invoke's first argument: the game loader for 0, the continue-playing section for
 * 1, a spacer for 2, the bet card header for 3, and the pinned post label for any other value.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.lobby.continueplaying.ContinuePlayingKt;
import com.selrinix.rewards.loyalty.screens.hub.presentation.components.SpacerComposable;

import gr.valdelor.sportsbook.myBets.ui.header.BetCardHeaderContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.common.PostComposables;

public final class ContentSwitchLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;

    /**
     * The changedFlags argument is dropped, so every branch passes updateChangedFlags(1) instead
     * of caller flags.
     */
    public ContentSwitchLambda(Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Every branch passes the same updated flags, the Composer and the captured
                // modifier, in that order.
                GamePlayScreenKt.GameLoader(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                break;
            case 1:
                ContinuePlayingKt.ContinuePlayingSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                break;
            case 2:
                SpacerComposable.SpacerItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                break;
            case 3:
                BetCardHeaderContent.BetCardHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                break;
            default:
                PostComposables.pinnedPostLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
