/*
 * Restart block for PredefinedTextList: it keeps the list model, selection callback, modifier and
 * enabled flag of one call and re-runs the list with them. flags becomes restart change flags by
 * setting bit 0 and passing it through updateChangedFlags, while extraFlags goes unchanged into
 * the final argument.
 */
package social.ui.components.common.predefinedText;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PredefinedTextHost implements Function2 {
    public final social.core.presentation.models.predefinedText.PredefinedTextListUiModel item;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public PredefinedTextHost(social.core.presentation.models.predefinedText.PredefinedTextListUiModel item, Function1 onSelect, Modifier modifier, boolean enabled, int flags, int extraFlags) {
        this.item = item;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The runtime's integer is only cast; the stored flags decide what the list sees as
        // changed.
        social.ui.components.common.predefinedText.PredefinedTextListKt.PredefinedTextList(this.item, this.onSelect, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
