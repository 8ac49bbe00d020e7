/*
 * Restart lambda that re-runs one of two composables with arguments captured when it was built,
 * taking the Composer as its first argument and an Integer as its second. The constructor used
 * fixes variant: the list-based one stores 0 and leads to MarketFilterTabs.marketFilters, and the
 * post-based one stores 1 and leads to PostActionBar. The Object-typed fields hold different types
 * per variant, so invoke casts them according to variant.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.PostInfoUiModel;
import social.core.presentation.models.reaction.ReactionUiModel;
import social.ui.components.posts.common.PostActionBarKt;

public final class MarketItemContent implements Function2 {
    /**
     * Variant 0 constructor: content must be the filter List, secondary the ScrollState and extra
     * a Function1, because invoke casts them to exactly these types.
     */
    public MarketItemContent(List content, Modifier modifier, ScrollState secondary, Function1 onAction, Function1 extra, int changed) {
        variant = 0;
        this.content = content;
        this.modifier = modifier;
        this.secondary = secondary;
        this.onAction = onAction;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each constructor selects which composable this lambda restarts
        switch (variant) {
            case 0:
                {
                    // These casts only hold because the variant 0 constructor stored these types;
                    // an object built by the other constructor never reaches this branch.
                    List list = (List) this.content;
                    ScrollState scrollState = (ScrollState) this.secondary;
                    Function1 callback = (Function1) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The stored flags get their low bit set before updateChangedFlags recomputes
                    // them for the re-invocation; the incoming Integer is only cast and never
                    // used.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MarketFilterTabs.marketFilters(list, this.modifier, scrollState, onAction, callback, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            // Covers variant 1, the only other value a constructor sets.
            default:
                {
                    PostInfoUiModel post = (PostInfoUiModel) this.content;
                    String text = (String) this.secondary;
                    ReactionUiModel reaction = (ReactionUiModel) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The arguments are reordered for this call: onAction goes third and modifier
                    // fourth, unlike the marketFilters call.
                    PostActionBarKt.PostActionBar(post, text, onAction, this.modifier, reaction, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 constructor: secondary holds the post text and extra the ReactionUiModel, matching
     * the casts in the default branch.
     */
    public MarketItemContent(PostInfoUiModel content, String secondary, Function1 onAction, Modifier modifier,
            ReactionUiModel extra, int changed) {
        variant = 1;
        this.content = content;
        this.secondary = secondary;
        this.onAction = onAction;
        this.modifier = modifier;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Chooses the branch in invoke; 0 or 1 depending on the constructor used.
     */
    public final int variant;
    public final Object content;
    public final Modifier modifier;
    public final Object secondary;
    public final Function1 onAction;
    public final Object extra;
    public final int changed;
}
