/*
 * Composable preview body with two variants chosen by the constructor argument. Variant 0 builds
 * sample followers-tab state and a follow-requests header and renders them inside
 * ThemeContextWrapper; any other value draws OffersLoadingSkeleton. Both variants follow the
 * Compose skip rule: they run the body only when the changed flags require it and otherwise skip
 * to the end of the group. FollowersTabLambdas builds its content lambda from variant 0.
 */
package social.ui.components.followers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arch.compose_theme.KdsThemeKt;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.search.SearchConfig;
import social.followers.presentation.models.FollowRequestsUiModel;
import social.followers.presentation.models.FollowerTabItem;
import social.followers.presentation.models.FollowersError;
import social.followers.presentation.models.FollowersTabUiModel;
import social.leaderboardPoints.presentation.models.ConnectionsUiModel;
import social.ui.previewParameters.followers.FollowersPreviewProvider;
import cyroVan.common.ui.components.loaders.LoadingSkeletons;

public final class PreviewLambda implements Function2 {
    public final int variant;

    public PreviewLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        // Any variant other than 0 falls to the default branch, so both 1 and 5 draw the loading
        // skeleton.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                // The lambda has no parameters of its own, so only bits 0 and 1 matter. A value of
                // 2 means nothing changed and the body is skipped, a value of 0 or 3 runs it, and
                // bit 0 forces a run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final FollowersTabUiModel state;
                    final FollowRequestsUiModel header2;
                    // Sample tab state holds the followers tab, three preview followers from
                    // FollowersPreviewProvider, a default SearchConfig and error NONE; of the five
                    // boolean flags only the fifth is true.
                    state = new FollowersTabUiModel(
                            FollowerTabItem.FOLLOWERS,
                            CollectionsKt.listOf(FollowersPreviewProvider.donaldTrump, FollowersPreviewProvider.nikolaTesla, FollowersPreviewProvider.arnoldSchwarzenegger),
                            new SearchConfig(),
                            "",
                            false,
                            false,
                            false,
                            false,
                            true,
                            null,
                            null,
                            FollowersError.NONE
                    );

                    // Header model with two placeholder avatars and a fixed summary text, so the
                    // preview shows a populated follow-requests row; its second argument is null.
                    header2 = new FollowRequestsUiModel(
                            new ConnectionsUiModel(
                                    CollectionsKt.listOf(
                                    new ConnectionsUiModel.ConnectionAvatar("", null),
                                    new ConnectionsUiModel.ConnectionAvatar("", null)
                            ),
                                    new UiText.DynamicText("Followed by Nick, John and 2 others")
                            ),

                            null
                    );

                    // Both models are captured by the inner composable lambda, which is created on
                    // this composer under its own key with tracking on.
                    KdsThemeKt.ThemeContextWrapper(null, ComposableLambdaKt.composableLambda(composer, -753632010, true, new androidx.compose.foundation.lazy.grid.f(state, header2, 17)), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                intValue = (Integer) obj2;
                // Same skip rule as variant 0: a changed value of 2 skips the skeleton unless bit
                // 0 is set.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LoadingSkeletons.OffersLoadingSkeleton(0, composer2, null);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
