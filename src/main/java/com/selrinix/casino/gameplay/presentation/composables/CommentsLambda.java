/*
 * Compose content function that uses the Composer from invoke's first argument to draw one of
 * three click-driven pieces chosen by kind: the shuffle button for 0, a comment body placeholder
 * for 1, and the trivia game screen for any other value.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import social.ui.components.comments.CommentSkeletons;

import trivia.presentation.TriviaScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentsLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Fixes kind 2, so invoke always reaches the trivia branch; the last argument is not kept.
     */
    public CommentsLambda(int changedFlags, Function0 onClick, Modifier modifier, int flags) {
        this.kind = 2;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GamePlayTopBarKt.ShuffleButton(flags, composer, this.modifier, this.onClick);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                CommentSkeletons.CommentBodyPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer2, this.modifier, this.onClick);
                break;
            default:
                Composer composer3 = (Composer) obj;
                // Trivia takes the raw captured flags plus updateChangedFlags(1) as a separate
                // argument, while the other two branches fold in the lowest bit first.
                int triviaFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TriviaScreens.TriviaGameScreen(this.changedFlags, triviaFlags, composer3, this.modifier, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the kind explicitly; values other than 0 and 1 behave like 2.
     */
    public CommentsLambda(Function0 onClick, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
