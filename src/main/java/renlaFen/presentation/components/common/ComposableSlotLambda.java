/*
 * Adapts four composable calls to the two-argument function shape used for restartable
 * composition, picking the call by caseIndex and handing it the stored content and the Composer it
 * receives. The first constructor accepts any case index, while the second always selects case 1,
 * and every branch returns Unit.
 */
package renlaFen.presentation.components.common;

import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.casino.betanojackpots.presentation.composables.lobby.JackpotsLobbyItemKt;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.livestream.LivestreamErrorViews;

import trivia.presentation.ui.lobby.LobbyScreenKt;

public final class ComposableSlotLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 each have their own call, and any other value reaches
     * StartsInCountdown. content must have the type that branch casts it to, or invoke throws
     * ClassCastException.
     */
    public final int caseIndex;
    public final Object content;
    public final int changedFlags;

    public ComposableSlotLambda(int changedFlags, int caseIndex, Object content) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.changedFlags;
        switch (this.caseIndex) {
            case 0:
                // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags, the pattern
                // Compose uses when it re-invokes a composable from its restart scope.
                RarityAnimationKtKt.rarityAnimation((CardRarity) this.content, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                // Here the stored int goes in as LobbyDecoration's first argument, and the flags
                // argument is the fixed value 391 passed through updateChangedFlags.
                JackpotsLobbyItemKt.LobbyDecoration(i, (androidx.compose.ui.d) this.content, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 2:
                LivestreamErrorViews.RetryButton((Function0) this.content, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                LobbyScreenKt.StartsInCountdown((Timer2) this.content, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableSlotLambda(int changedFlags, androidx.compose.ui.d content, int i) {
        this.caseIndex = 1;
        this.changedFlags = changedFlags;
        this.content = content;
    }
}
