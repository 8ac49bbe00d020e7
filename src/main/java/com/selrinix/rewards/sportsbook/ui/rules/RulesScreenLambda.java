/*
 * Restart callback that re-runs RulesSection.RuleList with the model, modifier, content and flag
 * words captured at construction, so Compose can recompose that list by itself.
 */
package com.selrinix.rewards.sportsbook.ui.rules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RulesScreenLambda implements Function2 {
    public final SbOfferRulesUiModel model;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public RulesScreenLambda(SbOfferRulesUiModel model, Modifier modifier, Function2 content, int changed, int defaults) {
        this.model = model;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer arrives as the first argument; the second, an Integer, is only null-checked
        // below.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of changed makes RuleList run instead of skipping; updateChangedFlags then
        // adjusts the remaining per-parameter bits for this rerun.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RulesSection.RuleList(this.model, this.modifier, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
