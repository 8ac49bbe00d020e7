/*
 * Captures every argument of LegBodyRenderer.Leg except the modifier, so the leg can be drawn from
 * a Composer alone. When invoked it reads the Composer from its first argument and does not read
 * the second. It then rebuilds the two change-flag words and calls Leg with Modifier.Companion in
 * the modifier slot. Field order mirrors Leg's parameter order, so a parameter added to Leg needs
 * a field here in the same position.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders;
import gr.valdelor.sportsbook.myBets.models.BetLeg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LegsItemContent implements Function2 {
    public final BetLeg leg;
    public final String title;
    public final String subtitle;
    public final boolean expanded;
    public final boolean interactive;
    public final boolean visible;
    public final Function1 onExpandToggleClick;
    public final Function3 onOfferSelected;
    public final BetCardDataProviders dataProviders;
    public final Function2 primaryContent;
    public final Function2 secondaryContent;
    public final Function0 onClick;
    public final Function4 onSelectionClick;
    public final Function3 onItemClick;
    /**
     * changed and changed1 are the two flag words the caller handed in; they stay unmodified and
     * are only adjusted inside invoke.
     */
    public final int changed;
    public final int changed1;

    public LegsItemContent(BetLeg leg, String title, String subtitle, boolean expanded, boolean interactive, boolean visible,
            Function1 onExpandToggleClick, Function3 onOfferSelected, BetCardDataProviders dataProviders, Function2 primaryContent,
            Function2 secondaryContent, Function0 onClick, Function4 onSelectionClick, Function3 onItemClick, int changed, int changed1) {
        this.leg = leg;
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.interactive = interactive;
        this.visible = visible;
        this.onExpandToggleClick = onExpandToggleClick;
        this.onOfferSelected = onOfferSelected;
        this.dataProviders = dataProviders;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.onClick = onClick;
        this.onSelectionClick = onSelectionClick;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first word has its lowest bit forced on before updateChangedFlags, so changed =
        // 0x10 enters the update as 0x11, while changed1 is updated as is; both come from the
        // stored originals each time, so repeated invokes never accumulate bits.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Modifier.Companion is the empty modifier, so this path always draws the leg without a
        // caller modifier; LegsItemContentWithModifier is the variant that keeps one.
        LegBodyRenderer.Leg(leg, title, subtitle, expanded, interactive, visible, onExpandToggleClick, onOfferSelected, dataProviders, primaryContent, secondaryContent, onClick, Modifier.Companion, onSelectionClick, onItemClick, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
