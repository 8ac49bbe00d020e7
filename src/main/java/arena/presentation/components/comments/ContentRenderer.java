/*
 * Delays a call to one of four composables until Compose invokes it with a composer, forwarding a
 * stored modifier, action and changed mask. The type code picks the target: 0 an action button, 1
 * a market row skeleton, 2 a player item skeleton, and any other value the suggestion loading bar.
 * The first constructor always selects the suggestion loading bar.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.event.EventSkeletons2;

import gr.valdelor.sportsbook.ui.composables.player.PlayerItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.suggestions.SuggestionLoadingBar;

public final class ContentRenderer implements Function2 {
    public final int $$changed;
    public final Function0 action;
    public final Modifier modifier;
    public final int type;

    // Always renders the suggestion variant; the flags argument is not used.
    public ContentRenderer(Function0 action, Modifier modifier, int flags, int changed) {
        this.type = 3;
        this.action = action;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.type;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (type) {
            case 0:
                MarketOptionDto.ActionButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 1:
                EventSkeletons2.MarketRowSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 2:
                PlayerItemKt.PlayerItemSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one passes updateChangedFlags(1) and the raw
                // $$changed as two separate arguments instead of folding them into one mask.
                SuggestionLoadingBar.SuggestionLoadingBar(RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed, composer, this.modifier, this.action);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the type directly, so any of the four targets can be chosen, whereas the first
     * constructor fixes the type at 3.
     */
    public ContentRenderer(Function0 action, Modifier modifier, int changed, int type, byte marker) {
        this.type = type;
        this.action = action;
        this.modifier = modifier;
        this.$$changed = changed;
    }
}
