/*
 * Restart body for a single filter tab: it keeps the tab's title, subtitle, position, enabled
 * state and click callback and calls FilterTab again with them and the new Composer.
 */
package ralmeTec.ui.composables.filteredTabsList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabItemRenderer implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final Function0 onClick;
    public final int position;
    public final String subtitle;
    public final String title;

    public TabItemRenderer(String str, String str2, int i, boolean z, Function0 function0, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.position = i;
        this.enabled = z;
        this.onClick = function0;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is ignored; only the saved flags, with bit 0 set so that 2 becomes
        // 3, are passed on.
        FilteredTabsListKt.FilterTab(this.title, this.subtitle, this.position, this.enabled, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
