/*
 * Packs one of four composable bodies into a single Function2 of (Composer, changed mask). Each
 * constructor fixes kind and stores its arguments in the shared data, flag and extra fields, and
 * invoke casts them back according to kind. Kind 0 draws a themed surface whose content is a
 * BetslipLegContentLambda built from the same flag and data. Kinds 1, 2 and 3 each forward their
 * three stored values to one composable.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.betslip.model.BetslipLegErrorIndicator;
import gr.valdelor.sportsbook.ui.composables.CountdownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetslipComponentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;

    /**
     * Holds the per-kind payload: an error indicator for kind 0, an offer banner model for 1, a
     * position string for 2 and a shape for 3. invoke casts it to that type, so a payload of
     * another type throws ClassCastException.
     */
    public final Object data;
    public final boolean flag;
    /**
     * Holds the Modifier for kinds 1 to 3 and the inner content lambda for kind 0.
     */
    public final Object extra;

    public BetslipComponentLambda(Modifier modifier, String position, boolean is_default, int i) {
        this.kind = 2;
        this.data = position;
        this.flag = is_default;
        this.extra = modifier;
    }

    public BetslipComponentLambda(gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel endTimeMillis, Modifier modifier, boolean is_cancelled, int i) {
        this.kind = 1;
        this.data = endTimeMillis;
        this.extra = modifier;
        this.flag = is_cancelled;
    }

    public BetslipComponentLambda(boolean is_selected, Shape selectedColor, Modifier modifier, int i) {
        this.kind = 3;
        this.flag = is_selected;
        this.data = selectedColor;
        this.extra = modifier;
    }

    public BetslipComponentLambda(boolean is_cashoutAvailable, BetslipLegErrorIndicator borderIndicator, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 0;
        this.flag = is_cashoutAvailable;
        this.data = borderIndicator;
        this.extra = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BetslipLegErrorIndicator betslipLegErrorIndicator = (BetslipLegErrorIndicator) this.data;
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaImpl = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.extra;
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute allows it. With a mask whose low two bits
                // are 2 (for example 6, since 6 & 3 = 2), nothing is forced or changed, so the
                // composer may instead skip to the group end and keep the earlier output.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    long container = KdsTheme.getColorScheme($composer).getSurface().betslip.container.a;
                    // Shape, container colour, elevation and border all come from KdsTheme, so the
                    // surface follows the current theme on every pass that runs the body.
                    androidx.compose.foundation.shape.RoundedCornerShape betslipShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics($composer).betslipCornerRadius);
                    float betslipElevation = KdsTheme.getComponentSemantics($composer).betslipElevation;
                    Composer $composer2 = $composer;
                    // The content is wrapped with composableLambda under a fixed key, so the
                    // composer can keep the same lambda across recompositions. It forwards
                    // this.flag, the indicator and the stored content to kind 0 of
                    // BetslipLegContentLambda.
                    JavaComposeBridge.surface(null, betslipShape, container, 0L, 0.0f, 0.0f, androidx.compose.foundation.t.a(KdsTheme.getColorScheme($composer2).getBorder().betslip.a, betslipElevation), (Function2) ComposableLambdaKt.composableLambda($composer2, -38101978, true, new BetslipLegContentLambda(this.flag, betslipLegErrorIndicator, composableLambdaImpl)), $composer2, 12582912, 57);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel offerBannersUiModel = (gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel) this.data;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming mask is only checked to be an Integer and its value is dropped.
                // Here and in the other forwarding cases, the callee receives a fixed mask from
                // updateChangedFlags instead.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                CountdownTimer.OfferBannerCountdown(offerBannersUiModel, modifier, this.flag, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) this.data;
                Modifier modifier2 = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // drawPosition takes its arguments in a different order from the fields: the mask
                // first, then the composer, modifier, position string and flag.
                tournaments.shared.presentation.components.leaderboard.LeaderboardRowKt.drawPosition(RecomposeScopeImplKt.updateChangedFlags(385), composer, modifier2, str, this.flag);
                return Unit.INSTANCE;
            }
            default: {
                Shape selectedColor = (Shape) this.data;
                Modifier modifier3 = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached for kind 3 and for any kind value not matched above. The flag and shape
                // are passed before the modifier.
                trivia.presentation.components.button.backgroundVariants.TriviaButtonVariants.selectedBackground(this.flag, selectedColor, modifier3, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
