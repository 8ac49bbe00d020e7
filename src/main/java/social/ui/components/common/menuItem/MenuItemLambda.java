/*
 * Restart block for MenuItem: it holds the arguments of one call and runs MenuItem again with them
 * when invoked with a Composer.
 */
package social.ui.components.common.menuItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuItemLambda implements Function2 {
    public final boolean isWarning;
    public final int flags;
    public final Function2 content;
    public final Modifier modifier;
    public final int iconRes;
    public final String label;

    /**
     * The changed argument is not stored; invoke supplies its own change flags instead.
     */
    public MenuItemLambda(String label, int iconRes, Modifier modifier, boolean isWarning, Function2 content, int changed, int flags) {
        this.label = label;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.isWarning = isWarning;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The runtime's integer is only cast and null-checked, and the flags are rebuilt from 1
        // alone. The stored flags value goes into MenuItem's final argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        social.ui.components.common.menuItem.MenuItemKt.MenuItem(this.label, this.iconRes, this.modifier, this.isWarning, this.content, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
