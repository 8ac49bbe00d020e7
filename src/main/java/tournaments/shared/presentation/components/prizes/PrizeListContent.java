/*
 * Item content for a lazy list of prizes: invoke gets the item scope, the item index, the composer
 * and the changed bits, looks up the prize at that index and draws it with PrizeItem.PrizeContent
 * at full width. The prizes list is captured at construction and indexed directly, so it must hold
 * an entry for every index the lazy list asks for. The row at index 3 also gets top padding from
 * the theme.
 */
package tournaments.shared.presentation.components.prizes;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PrizeListContent implements Function4 {
    public final List<TournamentPrizeUiModel> prizes;

    public PrizeListContent(final List<TournamentPrizeUiModel> prizes) {
        super();
        this.prizes = prizes;
    }

    @Override
    public final Object invoke(final Object lazyItemScope, final Object indexArg, final Object composerArg, final Object changedArg) {
        final androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)lazyItemScope;
        final int index = ((Number)indexArg).intValue();
        final Composer composer = (Composer)composerArg;
        final int changed = ((Number)changedArg).intValue();
        int dirty;
        // Bits 1-2 record the scope, 4 if it changed and 2 if not, unless the caller already set
        // them.
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // Bits 4-5 record the index the same way: 0x20 if it changed, 0x10 if not.
        if ((changed & 0x30) == 0) {
            int indexFlag = 0x10;
            if (composer.changed(index)) {
                indexFlag = 0x20;
            }
            dirty |= indexFlag;
        }
        // Skipping needs 0x92 under the mask, and its 0x80 bit can only come from the incoming
        // changed; with changed 0 and both inputs unchanged, dirty is 0x12 and the body still
        // runs.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            // List.get throws IndexOutOfBoundsException for an index past the end of the captured
            // list.
            final TournamentPrizeUiModel prize = this.prizes.get(index);
            composer.startReplaceGroup(-970024620);
            final int paddedIndex = 0x3;
            // The inner replace group wraps the conditional theme read, so rows with and without
            // padding keep a matching group structure.
            composer.startReplaceGroup(-169833600);
            final Modifier.Companion companion = Modifier.Companion;
            // Every row fills the width, and then() appends the padding after it only at index 3;
            // for example, indexes 2 and 4 stay unpadded.
            Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0f);
            if (index == paddedIndex) {
                // the fourth row gets extra top spacing
                modifier = modifier.then(arch.compose.JavaComposeBridge.padding(companion, 0.0F, KdsTheme.getSemanticsLocal(composer).getVerticalSpacing(), 0.0F, 0.0F));
            }
            composer.endReplaceGroup();
            PrizeItem.PrizeContent(prize, modifier, composer, 0);
            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
