/*
 * Replays a two-string composable with a modifier, where the constructor picked sets kind: 0 for
 * the lobby checkmark row and 1 for an article card. Both branches rebuild flags from 1 alone, so
 * the caller's flags Integer is not forwarded.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.ArticleCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledComposable implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public TitledComposable(String str, String str2, Modifier modifier, int i) {
        this.kind = 0;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
    }

    /**
     * The two constructors differ only by parameter order, and that order is what selects the
     * kind. Passing the Modifier first instead of last switches the composable that gets drawn.
     */
    public TitledComposable(Modifier modifier, String str, String str2, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                LobbyCardsKt.CheckmarkRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            default:
                ArticleCard.showArticle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
        }
    }
}
