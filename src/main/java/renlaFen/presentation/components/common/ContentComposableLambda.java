/*
 * Packs the arguments of three different composable calls into one restartable lambda. Each
 * constructor fixes caseIndex and fills the shared fields, and invoke later replays the matching
 * call with the Composer it receives. The fields are typed Object because what they hold depends
 * on the case, so their names fit case 0 only.
 */
package renlaFen.presentation.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.ui.collapsed.DynamicContentActivationKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import streamPlayer.domain.entities.StreamPlayerHUD;
import streamPlayer.domain.models.PlaybackState2;
import streamPlayer.presentation.components.StreamPlayerHUDLayoutKtKt;

public final class ContentComposableLambda implements Function2 {
    /**
     * 0 selects actionButton, 1 selects CollapsedContent, and 2 or any other value selects
     * StreamPlayerHUD. Each constructor sets it, so the casts in invoke match what that
     * constructor stored.
     */
    public final int caseIndex;
    /**
     * Holds a String in cases 0 and 1 and a PlaybackState2 in case 2. Likewise, onClick holds a
     * StreamPlayerHUD in case 2, and modifier holds a ComposableLambdaImpl in case 1.
     */
    public final Object text;
    public final Object onClick;
    public final Object modifier;
    public final boolean selected;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;

    public ContentComposableLambda(int changedFlags, int changedFlags2, Modifier modifier, String text, Function0 onClick,
            boolean selected, boolean enabled) {
        this.caseIndex = 0;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed2 = this.changedFlags2;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        Object onClick = this.onClick;
        Object modifier = this.modifier;
        Object text = this.text;
        switch (this.caseIndex) {
            case 0:
                // Case 0 sets bit 0 on changedFlags and passes changedFlags2 through unchanged as
                // the second flags word.
                ActionButtonKtKt.actionButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), changed2, (Composer) composerObj, (Modifier) modifier, (String) text, (Function0) onClick, selected, enabled);
                return Unit.INSTANCE;
            case 1:
                // Case 1 swaps the roles: changedFlags goes through raw as a plain int argument,
                // and changedFlags2 is the word OR-ed with 1 and normalized.
                DynamicContentActivationKt2.CollapsedContent(selected, enabled, this.changedFlags, (String) text, (Function0) onClick, (ComposableLambdaImpl) modifier, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1));
                return Unit.INSTANCE;
            default:
                // Case 2 follows case 0, marking only the first flags word.
                StreamPlayerHUDLayoutKtKt.StreamPlayerHUD((Modifier) modifier, (PlaybackState2) text, selected, enabled, (StreamPlayerHUD) onClick, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects case 2, where text carries the playback state and onClick carries the HUD entity.
     */
    public ContentComposableLambda(Modifier modifier, PlaybackState2 text, boolean selected, boolean enabled,
            StreamPlayerHUD onClick, int changedFlags, int changedFlags2) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Selects case 1, with modifier holding the composable content lambda.
     */
    public ContentComposableLambda(boolean selected, boolean enabled, int changedFlags, String text, Function0 onClick,
            ComposableLambdaImpl modifier, int changedFlags2) {
        this.caseIndex = 1;
        this.selected = selected;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags2 = changedFlags2;
    }
}
