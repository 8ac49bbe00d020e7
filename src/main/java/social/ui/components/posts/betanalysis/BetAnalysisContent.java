/*
 * Renders a bet analysis post as a BetAnalysisCard inside a restartable Compose lambda. It reads
 * the title, description, formatted view count and trending flag from the captured post model. The
 * card gets a Modifier padded horizontally by the theme's horizontal padding, with no vertical
 * padding.
 */
package social.ui.components.posts.betanalysis;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.BetAnalysisPostUiModel;

public final class BetAnalysisContent implements Function2<Composer, Integer, Unit> {
    public final BetAnalysisPostUiModel $postModel;
    public final boolean $isExpanded;
    public final Function0<Unit> $onClick;

    public BetAnalysisContent(BetAnalysisPostUiModel $postModel, boolean $isExpanded, Function0<Unit> function0) {
        this.$postModel = $postModel;
        this.$isExpanded = $isExpanded;
        this.$onClick = function0;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The body is skipped when the changed flags report nothing changed and the call is not
        // forced. For example, num 2 gives (2 & 3) == 2 with bit 0 clear, so the composer may
        // skip. Num 3 gives 3 != 2, so the body runs.
        if (!composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
            // Jumping to the group end keeps the content emitted earlier in place, so the card
            // stays on screen without recomposing.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // These four values are the only parts of the model that the card receives.
        String title = this.$postModel.title;
        String description = this.$postModel.description;
        String viewsFormatted = this.$postModel.viewsFormatted;
        boolean isTrending = this.$postModel.isTrending;
        // The click handler is only passed on while the card is expanded.
        BetAnalysisComposables.BetAnalysisCard(0, 0, composer, arch.compose.JavaComposeBridge.padding(Modifier.Companion, KdsTheme.getSemanticsLocal(composer).getHorizontalPadding(), 0.0F), title, description, viewsFormatted, this.$isExpanded ? this.$onClick : null, isTrending);
        return Unit.INSTANCE;
    }
}
