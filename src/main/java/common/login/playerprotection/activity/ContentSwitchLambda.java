/*
 * Makes one composable call chosen by $switch and passes the same modifier, title and subtitle to
 * each target. A value of 0 renders TitleAmountRow, 1 renders TextWithSubtitle, and any other
 * value renders UpcomingMatchHeader.
 */
package common.login.playerprotection.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.realitycheck.SessionComposables;

import gr.valdelor.sportsbook.ui.composables.bottomsheet.MatchHeaderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSwitchLambda implements Function2 {
    public final int $switch;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    /**
     * Only p1 selects the branch. The title, subtitle and modifier are forwarded unchanged.
     */
    public ContentSwitchLambda(int flags, int p1, Modifier modifier, String title, String subtitle) {
        this.$switch = p1;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Each branch builds its flags from the constant 1 rather than from o2, so the incoming
        // changed flags are not forwarded to the target.
        switch (this.$switch) {
            case 0:
                PlayerProtectionActivityComposables.TitleAmountRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            case 1:
                SessionComposables.TextWithSubtitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            default:
                MatchHeaderComposables.UpcomingMatchHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
        }
    }
}
