/*
 * Recompose lambda that renders a single search result item again with the captured user, loading
 * flag, enabled flag and click callback.
 */
package social.network.presentation.components.search;

import social.followers.presentation.models.FollowerUiModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchResultsContent implements Function2 {

    public final FollowerUiModel $users$inlined;

    public final boolean $isLoading$inlined;

    public final boolean $isEnabled$inlined;

    public final Function1 $onClick$inlined;

    /**
     * The changed argument is accepted but not stored, so it plays no part in later renders.
     */
    public SearchResultsContent(FollowerUiModel followerUiModel, boolean isLoading, boolean isEnabled, Function1 function1, int changed) {
        this.$users$inlined = followerUiModel;
        this.$isLoading$inlined = isLoading;
        this.$isEnabled$inlined = isEnabled;
        this.$onClick$inlined = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags are derived from the constant 1, not from the changed argument or a stored
        // value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchResultItem.renderSearchResultItem($users$inlined, $isLoading$inlined, $isEnabled$inlined, $onClick$inlined, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
