/*
 * Adapts an item list and a composable content lambda into a lazy-list item callback. For each
 * index it fetches items.get(index) and passes it, the index and false to content inside a replace
 * group, or skips the group when nothing changed.
 */
package social.onboarding.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class PageItemContent implements Function4 {
    public final List items;
    public final Function5 content;

    public PageItemContent(List items, ComposableLambda content) {
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int i = changed & 6;
        if (i == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Worked trace: with changed 0, an unchanged scope adds 2 and a changed index adds 32,
        // giving 34. Since 34 & 147 is 2, not 146, content runs with mask (34 & 112) | 384 = 416.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            Object next = this.items.get(index);
            composer.startReplaceGroup(601833191);
            this.content.invoke(next, Integer.valueOf(index), Boolean.FALSE, composer, Integer.valueOf((changed & 112) | 384));
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
