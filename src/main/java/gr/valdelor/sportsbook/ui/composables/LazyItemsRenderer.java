/*
 * Item body for a lazy list. For each index it reads one PlayerMarketFilter from the stored list
 * and emits a selectable control for it, using a shared shape, colours, border and modifier. The
 * incoming changed mask is first filled in for the scope and the index, then used to decide
 * whether to draw or skip. The click handler is remembered per item and is rebuilt only when the
 * composer reports the filter as different.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.material3.g8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.PlayerMarketFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LazyItemsRenderer implements Function4 {
    /**
     * Must hold PlayerMarketFilter values, because each entry is cast to that type.
     */
    public final List items;
    public final Modifier modifier;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final g8 colors;
    public final androidx.compose.foundation.BorderStroke borderStroke;

    public final Object invoke(Object itemScopeObject, Object indexObject, Object composerObject, Object changedObject) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeObject;
        int index = ((Number) indexObject).intValue();
        int changed = ((Number) changedObject).intValue();
        // When bits 0x6 are clear, 4 or 2 is ORed in, depending on the composer's u result for the
        // scope; bits that are already set are left alone.
        if ((changed & 0x6) == 0) {
            changed |= (((Composer) composerObject).u(itemScope) ? 4 : 2);
        }
        // The same is done for the index in bits 0x30: 32 is ORed in if the composer reports the
        // index changed, otherwise 16.
        if ((changed & 0x30) == 0) {
            changed |= (((Composer) composerObject).changed(index) ? 32 : 16);
        }
        // 0x93 is 147 and the result is compared with 146. A mask whose masked bits equal 146 (2,
        // 16 and 128) gives false for the second argument; any other combination gives true.
        if (((Composer) composerObject).G(changed & 0x1, (changed & 0x93) != 146)) {
            // index must lie within items, or get throws IndexOutOfBoundsException.
            PlayerMarketFilter filter = (PlayerMarketFilter) this.items.get(index);
            ((Composer) composerObject).startReplaceGroup(2046942416);
            boolean isSelected = filter.isSelected();
            ComposerKt.sourceInformationMarkerStart((Composer) composerObject, -1457987534, "");
            boolean filterChanged = ((Composer) composerObject).u(filter);
            Object onClick = ((Composer) composerObject).rememberedValue();
            // Composer.Empty marks a slot where nothing is stored yet. The handler is therefore
            // built on first composition, and again whenever the filter is reported as different.
            if ((filterChanged) || (onClick == Composer.Companion.getEmpty())) {
                onClick = new gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.MultiCaseSupplier(filter, 1);
                ((Composer) composerObject).updateRememberedValue(onClick);
            }
            ComposerKt.sourceInformationMarkerEnd((Composer) composerObject);
            // Each entry gets the shared modifier plus its own filter's test tag, so entries can
            // be told apart in UI tests. The content lambda wraps ViewModelContent for the same
            // filter.
            androidx.compose.material3.b2.d(isSelected,
                    (Function0) onClick,
                    ComposableLambdaKt.composableLambda((Composer) composerObject, 297152465, true,
                            new ViewModelContent(filter))
,
                    androidx.compose.ui.platform.TestTagKt.testTag(this.modifier, filter.getTestTag()),
                    false,
                    null, this.shape, this.colors, null, this.borderStroke, (Composer) composerObject, 384, 2672);
            ((Composer) composerObject).endReplaceGroup();
        } else {
            ((Composer) composerObject).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public LazyItemsRenderer(
            List items, Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape shape, g8 colors,
            androidx.compose.foundation.BorderStroke borderStroke) {
        this.items = items;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.borderStroke = borderStroke;
    }
}
