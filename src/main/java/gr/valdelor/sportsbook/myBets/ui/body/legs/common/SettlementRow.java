/*
 * Keeps every argument of SimpleBetSelectionKt.SimpleBetSelection (position, title, offer types,
 * settlement result, description, highlight flag and color, enhanced odds, modifier, player
 * substitutions and an expanded flag) and repeats that call with the Composer given to invoke.
 * Invoke reads nothing from its second argument and returns Unit.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection;

import gr.valdelor.sportsbook.enums.BetPartSettlementResult;
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel;
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitutionCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettlementRow implements Function2 {
    public final int position;
    public final String title;
    public final OfferTypeCollection offerTypes;
    public final BetPartSettlementResult settlementResult;
    public final String description;
    public final boolean highlighted;
    public final BetEnhancedOddsUIModel enhancedOdds;
    public final Modifier modifier;
    /**
     * Forwarded as a long, as the other rows here carry colors; in the call it sits after
     * modifier, not beside highlighted.
     */
    public final long highlightColor;
    public final PlayerSubstitutionCollection substitutions;
    public final boolean expanded;
    /**
     * Goes to SimpleBetSelection as its last argument, after the flag word, and is never altered
     * here.
     */
    public final int defaults;

    public SettlementRow(int position, String title, OfferTypeCollection offerTypes, BetPartSettlementResult settlementResult,
            String description, boolean highlighted, BetEnhancedOddsUIModel enhancedOdds, Modifier modifier, long highlightColor,
            PlayerSubstitutionCollection substitutions, boolean expanded, int changed, int defaults) {
        this.position = position;
        this.title = title;
        this.offerTypes = offerTypes;
        this.settlementResult = settlementResult;
        this.description = description;
        this.highlighted = highlighted;
        this.enhancedOdds = enhancedOdds;
        this.modifier = modifier;
        this.highlightColor = highlightColor;
        this.substitutions = substitutions;
        this.expanded = expanded;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag word is updateChangedFlags(1) on each invoke, a constant input, so a replay
        // carries no change bits stored at construction.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Parameters of like type (two Strings, two booleans) are spread through this list, so a
        // reordering would still compile; keep it aligned with SimpleBetSelection's signature.
        SimpleBetSelectionKt.SimpleBetSelection(position, title, offerTypes, settlementResult, description, highlighted, enhancedOdds, modifier, highlightColor, substitutions, expanded, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
