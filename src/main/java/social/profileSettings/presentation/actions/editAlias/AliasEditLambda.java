/*
 * Captures the arguments of one EditAliasScreenKt.EditAliasContent call so that the Compose
 * runtime can rerun it later as a function of a Composer and an int. The constructor only stores
 * the values. invoke takes the Composer from its first argument and replays the alias, suggestion,
 * history, editability, length range and callback exactly as captured, so every rerun sees the
 * values from construction.
 */
package social.profileSettings.presentation.actions.editAlias;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class AliasEditLambda implements Function2 {
    public final boolean isEditable;
    public final IntRange lengthRange;
    public final Function1 onAliasChange;
    public final String currentAlias;
    public final String suggestedAlias;
    /**
     * Held by reference, not copied, so changes its owner makes to this list after construction
     * show up on the next invoke.
     */
    public final ArrayList aliasHistory;

    public AliasEditLambda(String currentAlias, String suggestedAlias, ArrayList aliasHistory, boolean isEditable, IntRange lengthRange, Function1 onAliasChange, int i) {
        this.currentAlias = currentAlias;
        this.suggestedAlias = suggestedAlias;
        this.aliasHistory = aliasHistory;
        this.isEditable = isEditable;
        this.lengthRange = lengthRange;
        this.onAliasChange = onAliasChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) forces the lowest changed bit, so every restart recomposes rather than reusing
        // the prior frame.
        EditAliasScreenKt.EditAliasContent(this.currentAlias, this.suggestedAlias, this.aliasHistory, this.isEditable, this.lengthRange, this.onAliasChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
