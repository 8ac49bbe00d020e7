package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for GameTileList. It captures every argument from the first call so Compose can
 * run the same call again when recomposing.
 */
public final class SpotlightSectionContent implements Function2 {

    public final List items;
    public final int selectedIndex;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final Function3 itemContent;
    public final Function3 headerContent;
    public final Modifier modifier;
    public final Integer highlightedIndex;
    public final boolean isActive;
    public final int changed;

    public SpotlightSectionContent(final List items, final int selectedIndex, final float horizontalSpacing, final float verticalSpacing, final Function3 itemContent, final Function3 headerContent, final Modifier modifier, final Integer highlightedIndex, final boolean isActive, final int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.modifier = modifier;
        this.highlightedIndex = highlightedIndex;
        this.isActive = isActive;
        this.changed = changed;
    }

    /**
     * The flags argument is only cast, to check its type; its value is never read. The incoming
     * changed mask is ORed with 1 and then passed through updateChangedFlags, so the rerun forces the low bit
     * on.
     */
    @Override
    public final Object invoke(final Object o, final Object flags) {
        final Composer composerImpl = (Composer) o;
        ((Integer)flags).getClass();
        // Restart lambda: runs the composable again with the captured arguments.
        SpotlightGames.GameTileList(this.items, this.selectedIndex, this.horizontalSpacing, this.verticalSpacing, this.itemContent, this.headerContent, this.modifier, this.highlightedIndex, this.isActive, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
