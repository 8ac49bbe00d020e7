/*
 * Holds every argument of one TopPrizesDialog call together with its change and default masks, and
 * replays that call each time Compose hands it a composer; the second invocation argument is not
 * read.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import common.helpers.RewardsHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda. Compose calls it to recompose TopPrizesDialog with the same arguments
 * captured.
 */
public final class LeaderboardContentCall implements Function2 {
    public final float bottomPadding;
    /**
     * Change masks for the two parameter groups, re-derived through updateChangedFlags on each
     * replay.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final TextStyle captionStyle;
    /**
     * Passed back unchanged, so parameters that used their defaults keep using them.
     */
    public final int defaultFlags;
    public final boolean expanded;
    public final float itemSpacing;
    public final List items;
    public final TextStyle labelStyle;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final float topPadding;
    public final RewardsHelper theme;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final TextStyle valueStyle;
    public final String title;

    /**
     * Constructor order differs from field declaration order. The five TextStyle arguments land in
     * valueStyle, subtitleStyle, titleStyle, captionStyle and labelStyle, the same order invoke
     * passes them, so reordering either side swaps styles.
     */
    public LeaderboardContentCall(Modifier modifier, String title, List list, boolean z, TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, float f, float f2, float f3, RewardsHelper theme, Function0 function0, int i, int i2, int i3) {
        this.modifier = modifier;
        this.title = title;
        this.items = list;
        this.expanded = z;
        this.valueStyle = textStyle;
        this.subtitleStyle = textStyle2;
        this.titleStyle = textStyle3;
        this.captionStyle = textStyle4;
        this.labelStyle = textStyle5;
        this.itemSpacing = f;
        this.topPadding = f2;
        this.bottomPadding = f3;
        this.theme = theme;
        this.onRetry = function0;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 forces the replayed call to run its body instead of skipping.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int i3 = this.defaultFlags;
        // Uses the composer passed to this invocation, not one captured earlier.
        TopPrizesDialogKt.TopPrizesDialog(this.modifier, this.title, this.items, this.expanded, this.valueStyle, this.subtitleStyle, this.titleStyle, this.captionStyle, this.labelStyle, this.itemSpacing, this.topPadding, this.bottomPadding, this.theme, this.onRetry, composer, i, i2, i3);
        return Unit.INSTANCE;
    }
}
