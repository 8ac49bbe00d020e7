/*
 * Calls one of two card composables again, using arguments captured at construction. The
 * SpotlightCard constructor sets kind 0, which leads invoke to
 * SpotlightCardComposables.SpotlightCardContent. The SixPack constructor sets kind 1, which leads
 * to TopEventCards.topEventCard. Fields are typed Object or kotlin.Function so both argument sets
 * fit, and each branch casts them back to the types its constructor stored. The constructor used
 * therefore decides which casts succeed; a kind paired with the other constructor's field types
 * would fail with ClassCastException. Both branches OR the changed mask with 1 before
 * updateChangedFlags and forward defaults unchanged.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventCards;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;
import gr.valdelor.sportsbook.ui.themedevent.SixPackEventStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SpotlightCarouselContent implements Function2 {

    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final Object model;
    /**
     * A List of items for kind 0, and a Function0 supplier for kind 1.
     */
    public final Object items;
    /**
     * A Function3 for kind 0 and a Function1 for kind 1; onLongClick follows the same split.
     */
    public final kotlin.Function onClick;
    public final kotlin.Function onLongClick;
    public final Modifier modifier;
    /**
     * Holds the Integer highlighted index for kind 0 and the SixPackEventStyle for kind 1, so its
     * type depends on kind.
     */
    public final Object extra;
    public final boolean isActive;
    public final int changed;
    public final int defaults;

    public SpotlightCarouselContent(final SpotlightCard model, final List items, final Function3 onClick, final Function3 onLongClick, final Modifier modifier, final Integer highlightedIndex, final boolean isActive, final int changed, final int defaults) {
        kind = 0;
        this.model = model;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.extra = highlightedIndex;
        this.isActive = isActive;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (kind) {
            // Only kind 1, set by the SixPack constructor, reaches this branch, because no
            // constructor sets any other nonzero kind.
            default: {
                final TopEventUiModel.SixPack model = (TopEventUiModel.SixPack)this.model;
                final Function0 items = (Function0)this.items;
                final Function1 onClick = (Function1)this.onClick;
                final Function1 onLongClick = (Function1)this.onLongClick;
                final Modifier modifier = this.modifier;
                final boolean isActive = this.isActive;
                final SixPackEventStyle style = (SixPackEventStyle)this.extra;
                final Composer composerImpl = (Composer)composer;
                ((Integer)flags).getClass();
                // topEventCard takes isActive before the style, with the composer and both masks
                // last.
                TopEventCards.topEventCard(model, items, onClick, onLongClick, modifier, isActive, style, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
            case 0: {
                final SpotlightCard model2 = (SpotlightCard)this.model;
                final List items2 = (List)this.items;
                final Function3 onClick2 = (Function3)this.onClick;
                final Function3 onLongClick2 = (Function3)this.onLongClick;
                final Integer highlightedIndex = (Integer)this.extra;
                final Composer composerImpl = (Composer)composer;
                ((Integer)flags).getClass();
                // A captured changed of 6 becomes 7 before updateChangedFlags.
                SpotlightCardComposables.SpotlightCardContent(model2, items2, onClick2, onLongClick2, this.modifier, highlightedIndex, this.isActive, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the style in extra after isActive; the kind 0 constructor stores the highlighted
     * index there instead.
     */
    public SpotlightCarouselContent(final TopEventUiModel.SixPack model, final Function0 items, final Function1 onClick, final Function1 onLongClick, final Modifier modifier, final boolean isActive, final SixPackEventStyle style, final int changed, final int defaults) {
        kind = 1;
        this.model = model;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.isActive = isActive;
        this.extra = style;
        this.changed = changed;
        this.defaults = defaults;
    }
}
