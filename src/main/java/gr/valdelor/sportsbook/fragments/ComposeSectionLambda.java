/*
 * Composable body that draws one of two sections from a model list and a modifier: page type 0
 * draws offer tags, and any other value draws spider graph content.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.profile.highlights.spiderGraph.SpiderGraphSection;

public final class ComposeSectionLambda implements Function2 {
    public final int pageType;
    public final List models;
    public final Modifier modifier;

    public ComposeSectionLambda(List modelList, Modifier slot, int ignored, int _pageType) {
        this.pageType = _pageType;
        this.models = modelList;
        this.modifier = slot;
    }

    @Override
    public final Object invoke(Object raw, Object idx) {
        // Both section composables receive flags derived from the constant 1, whatever int the
        // caller passes in idx.
        final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        switch (pageType) {
            case 0: {
                MelveNoDetailsComposables.offerTags(changedFlags, (Composer) raw, this.modifier, this.models);
                break;
            }
            default: {
                SpiderGraphSection.SpiderGraphContent(changedFlags, (Composer) raw, this.modifier, this.models);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
