/*
 * Restart lambda for the drop-down button. It captures the title, width, enabled flag, click
 * callback and the caller's changed flags, and when Compose calls it with a Composer it runs
 * DropDownButton again with those values.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContentLambda implements Function2 {
    public final String title;
    public final float width;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public DropdownMenuContentLambda(String str, float f, boolean z, Function0 function0, int i) {
        this.title = str;
        this.width = f;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in bit 1 forces a full run on restart instead of a skip, and updateChangedFlags
        // adapts the caller's flags to the new scope.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DropDownButton.DropDownButton(this.title, this.width, this.enabled, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
