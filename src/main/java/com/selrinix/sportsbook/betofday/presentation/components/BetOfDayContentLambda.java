/*
 * Holds one of two composable calls. The UiText constructor sets kind 0, and invoke then renders
 * BetOfDayTooltip. The List constructor sets kind 1, and invoke then renders game-info content
 * inside a KdsThemeProvider. The content and modifier fields are typed Object so both kinds can
 * share them, and invoke casts them back to the types for its kind.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import casino.composables.gameInfo.GameInfoContentLambda;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.detailedinfo.viewholder.RosterPlayerViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOfDayContentLambda implements Function2 {
    /**
     * Holds a UiText for kind 0 or a List for kind 1.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * Holds a Modifier for kind 0 or a RosterPlayerViewHolder for kind 1, despite the field's
     * name.
     */
    public final Object modifier;
    public final int kind;

    public BetOfDayContentLambda(UiText uiText, boolean enabled, Modifier modifier, int i) {
        this.kind = 0;
        this.content = uiText;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    public BetOfDayContentLambda(boolean enabled, List list, RosterPlayerViewHolder rosterPlayerViewHolder) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = list;
        this.modifier = rosterPlayerViewHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        switch (this.kind) {
            case 0: {
                UiText text = (UiText) content;
                Modifier modifier = (Modifier) this.modifier;
                Composer currentComposer = (Composer) composer;
                ((Integer) changedBits).intValue();
                // Kind 0 ignores the incoming changed value and passes a fixed flag set built from
                // 385.
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(385);
                BetOfDayTooltipKt.BetOfDayTooltip(text, enabled, modifier, currentComposer, changedBits2);
                return Unit.INSTANCE;
            }
            default: {
                List generator = (List) content;
                RosterPlayerViewHolder viewHolder = (RosterPlayerViewHolder) this.modifier;
                Composer currentComposer = (Composer) composer;
                int changed = ((Integer) changedBits).intValue();
                // Kind 1 honours the caller's flags. If the low two bits equal 2, the composer may
                // skip the body when it is already skipping. For example, changed 2 can be
                // skipped, while 0 or 3 runs the body.
                if (currentComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The key 727316790 gives the inner composable lambda its identity, so
                    // changing it would drop remembered state between recompositions. 24576 and 14
                    // are passed as the provider's changed and default masks, and a design palette
                    // built from 0 is passed as the colour palette.
                    KdsTheme.KdsThemeProvider(new ColorPalette.DesignPalette(0), false, false, null,
                            (Function2) ComposableLambdaKt.composableLambda(currentComposer, 727316790, true,
                            new GameInfoContentLambda(enabled, generator, viewHolder)), currentComposer, 24576, 14);
                } else {
                    // Skipping must still advance to the group end so the composer's slot
                    // positions stay aligned with the skipped content.
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
