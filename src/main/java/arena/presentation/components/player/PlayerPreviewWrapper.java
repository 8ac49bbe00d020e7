/*
 * A Function2 that calls one of eleven composables again. Each target takes only flags, a composer
 * and the stored modifier. `plugin` is fixed at construction and picks the target in invoke. Every
 * case passes a fixed value through updateChangedFlags instead of the flags given to invoke.
 */
package arena.presentation.components.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceItemStateComponents;
import com.selrinix.ui.image.FreeSpinsLoadingKt;

import ralmeTec.ui.composables.iconCardAction.IconCardActionComposables;

import gr.valdelor.sportsbook.homepage.ui.HomeScreenKt;
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.ViewAllItemKt;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.ShimmerPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.PopularPredictionsKt;

import social.singlePost.presentation.components.ShimmerSkeletonKt;
import social.ui.components.activity.listSkeletons.ActivitySkeletonList;

import trivia.presentation.components.TriviaLoadingKt;

/** Restart lambda for modifier-only composables, selected by {@code plugin}. */
public final class PlayerPreviewWrapper implements Function2 {
    public final int plugin;
    public final Modifier modifier;

    public PlayerPreviewWrapper(Modifier modifier, int changed, int plugin) {
        this.plugin = plugin;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int idProvider = this.plugin;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (idProvider) {
            case 0:
                // drawParticles registers this class with plugin 0 as its restart scope, so this
                // case redraws the particle field with the same modifier.
                PlayerParticles.drawParticles(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 1:
                MarketplaceItemStateComponents.ItemBackground(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
                break;
            case 2:
                FreeSpinsLoadingKt.FreeSpinsLoading(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
                break;
            case 3:
                IconCardActionComposables.BoostHeading(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 4:
                HomeScreenKt.HomeSectionSpacer(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 5:
                ViewAllItemKt.ViewAllItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 6:
                ShimmerPlaceholderKt.ShimmerPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 7:
                PopularPredictionsKt.renderPopularHeader(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
                break;
            case 8:
                ShimmerSkeletonKt.ShimmerSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 9:
                ActivitySkeletonList.SkeletonList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            // Handles every `plugin` value not listed above, including negatives and anything from
            // 10 up.
            default:
                TriviaLoadingKt.TriviaLoading(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
