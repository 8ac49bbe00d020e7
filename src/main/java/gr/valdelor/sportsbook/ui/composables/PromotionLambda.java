/*
 * Restart lambda for a promotion market card. It keeps the promotion wrapper, modifier, image
 * helper, click callback and trailing content, and each call renders
 * MarketCardsKt.PromotionMarketCard again with them on the given composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModelWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromotionLambda implements Function2 {
    public final ComposableLambdaImpl $trailingContent;
    public final AssetsImageUtils $imageUtils;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final PromotionMarketUiModelWrapper $promotion;

    public PromotionLambda(PromotionMarketUiModelWrapper promotionMarketUiModelWrapper, Modifier modifier, AssetsImageUtils assetsImageUtils, Function1 function1, ComposableLambdaImpl trailingContent, int i) {
        this.$promotion = promotionMarketUiModelWrapper;
        this.$modifier = modifier;
        this.$imageUtils = assetsImageUtils;
        this.$onClick = function1;
        this.$trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags word is a fixed constant passed through updateChangedFlags rather than a
        // captured value, so every re-run hands PromotionMarketCard the same flags. The incoming
        // int is unboxed and ignored.
        MarketCardsKt.PromotionMarketCard(this.$promotion, this.$modifier, this.$imageUtils, this.$onClick, this.$trailingContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
