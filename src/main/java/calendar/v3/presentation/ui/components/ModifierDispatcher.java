/*
 * Restarts one of six composables that take a mask, the composer and a modifier, chosen by kind.
 * Every branch uses the constant mask 1, the force bit alone, and returns Unit after its single
 * call.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.reliablefreespins.AnimatedCardKt;

import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.winners.ui.components.LeaderboardKtKt;

import social.suggestions.presentation.components.SkeletonGridKt;
import social.ui.components.posts.livestream.LivestreamVideoContent;

public final class ModifierDispatcher implements Function2 {
    /**
     * 0 re-runs CalendarSkeleton.ShowSkeleton and 1 to 4 pick the listed targets. Any other value,
     * such as 5 or -1, reaches LiveIndicator.
     */
    public final int kind;
    public final Modifier modifier;

    public ModifierDispatcher(Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                CalendarSkeleton.ShowSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                AnimatedCardKt.AnimatedCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                LobbyShortcutComponents.backdrop(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 3:
                LeaderboardKtKt.LeaderboardHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 4:
                SkeletonGridKt.SkeletonGrid(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            // Because of this default, an unknown kind draws LiveIndicator instead of throwing, so
            // a wrong kind shows up only on screen.
            default:
                LivestreamVideoContent.LiveIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
