/*
 * Captures every argument of one SearchBar call so the call can be replayed when its scope
 * recomposes; invoke takes the composer from its first argument and calls SearchBar again with the
 * same values and the stored changed and defaults masks.
 */
package social.ui.components.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public final Function1 onQueryChange;
    public final Function0 onClose;
    public final Modifier modifier;
    public final Function0 onBack;
    public final String hint;
    /**
     * changed holds the caller's original change bits and defaults the original defaults mask;
     * both are replayed on every invoke, changed with its low bit set.
     */
    public final int changed;
    public final int defaults;
    public final int count;

    public SearchBarContent(Function1 onQueryChange,
                            Function0 onClose,
                            Modifier modifier,
                            Function0 onBack,
                            String hint,
                            int count,
                            int changed,
                            int defaults) {
        this.onQueryChange = onQueryChange;
        this.onClose = onClose;
        this.modifier = modifier;
        this.onBack = onBack;
        this.hint = hint;
        this.count = count;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The low bit is forced on so the restarted call always executes rather than skipping. The
        // flags are then passed through updateChangedFlags before reuse.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second invoke argument is never read; the stored flags are used instead.
        SearchBarKt.SearchBar(this.onQueryChange, this.onClose, this.modifier, this.onBack, this.hint, this.count, (Composer)object, $changed$iv, this.defaults);
        return Unit.INSTANCE;
    }
}
