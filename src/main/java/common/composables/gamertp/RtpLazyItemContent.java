/*
 * Draws one row of a lazy RTP list. Given the item scope and an index, it reads the matching
 * RTPTableRowData from rows and renders it through RtpComposables.RtpListSection, with a card
 * color that alternates between even and odd rows. The shared style, spacing and selectedKeys are
 * captured once and passed unchanged to every row. Compose changed bits decide whether the row is
 * drawn again or skipped.
 */
package common.composables.gamertp;

import BranoLio.ui.models.CardSurfaceHandler;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import common.models.gamertp.RTPTableRowData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Acts as the item lambda of a lazy list: invoke receives (item scope, index, composer, changed
 * bits) and always returns Unit.
 */
public final class RtpLazyItemContent implements Function4 {
    public final List rows;
    public final ScrollState style;
    public final float spacing;
    public final SnapshotStateList selectedKeys;

    public RtpLazyItemContent(List rows, ScrollState style, float spacing, SnapshotStateList selectedKeys) {
        this.rows = rows;
        this.style = style;
        this.spacing = spacing;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int i = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int j = ((Number) changedArg).intValue();
        // When the caller gives no information about the scope (bits 0x6 clear), the composer
        // compares it itself and sets 4 if it changed or 2 if it is the same; bits 0x30 get 32 or
        // 16 the same way for the index.
        if ((j & 6) == 0) {
            j |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((j & 0x30) == 0) {
            j |= composer.changed(i) ? 32 : 16;
        }
        // The row is skipped only when the masked bits equal 146 (0x80, 0x10 and 0x2 set, 0x1
        // clear). For example, j=0 with an unchanged scope and index becomes 18, and 18 differs
        // from 146, so the row is drawn.
        if (composer.shouldExecute((j & 0x93) != 146, j & 1)) {
            // The index must be inside rows, because List.get throws for an index out of range.
            RTPTableRowData row = (RTPTableRowData) this.rows.get(i);
            composer.startReplaceGroup(1975522418);
            // Even and odd rows use different background colors
            long cardColor = i % 2 == 0 ? CardSurfaceHandler.currentColors(composer, 1975546070, composer).backgroundColor : CardSurfaceHandler.currentColors(composer, 1975600196, composer).marketCardColors.selectionContainer.defaultColor;
            composer.endReplaceGroup();
            float defaultSpacing = RtpSpacing.spacing;
            // The modifier argument is null, and selectedKeys fills the list slot that
            // RtpListSectionContent calls footers.
            RtpComposables.RtpListSection(row.getGameName(), row.getStats(), this.style, cardColor, this.spacing, null, this.selectedKeys, composer, 12585984);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
