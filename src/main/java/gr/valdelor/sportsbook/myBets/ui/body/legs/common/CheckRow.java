/*
 * Stores the arguments of OfferTypeIconsKt.OfferTypeIcons and re-issues that call with the
 * Composer supplied at invoke time.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckRow implements Function2 {
    public final OfferTypeCollection offerTypes;
    /**
     * Set from the constructor parameter enabled and passed to OfferTypeIcons as its second
     * argument.
     */
    public final boolean checked;
    public final Modifier modifier;
    public final float size;
    public final int flags;
    public final int changed;

    public CheckRow(OfferTypeCollection offerTypes, boolean enabled, Modifier modifier, float size, int flags, int changed) {
        this.offerTypes = offerTypes;
        this.checked = enabled;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Of the two stored ints, only flags goes through updateChangedFlags, with its lowest bit
        // set first (flags = 4 becomes 5); changed goes on untouched as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        OfferTypeIconsKt.OfferTypeIcons(offerTypes, checked, modifier, size, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}
