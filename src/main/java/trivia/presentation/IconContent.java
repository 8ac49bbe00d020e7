/*
 * Composable content lambda taking a Composer and a changed-flags int, whose variant picks what to
 * draw from the captured content. Variant 0 treats the content as a ShowReaction effect and loads
 * its reaction icon from the icon URL at size 34, and any other value draws the close icon from a
 * drawable resource. The content's type must match the variant, or the cast fails at run time.
 */
package trivia.presentation;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.betano.sportsbook.R;
import com.selrinix.ui.image.ImageKt;

import BranoLio.ui.ResponseParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final int variant;
    public final Object content;

    public IconContent(Object obj, int i) {
        this.variant = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When (changed & 3) is 2, no parameter changed and the composer may skip: changed
                // 2 passes false here, while changed 3 passes true and the icon is drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String iconUrl = ((ViewEffect.ShowReaction) obj3).reaction.iconUrl;
                    ImageKt.LoadImage(ResponseParser.createImageRequest(iconUrl, "<this>", iconUrl), JavaComposeBridge.size(Modifier.Companion, 34), null, null, null, null, null, null, null, 0, false, null, null, false, null, null, null, null, composer, 48, 196608, 229372);
                } else {
                    // When skipping, composer.skipToGroupEnd() keeps the previously emitted content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // Same skip test as in variant 0, applied to the close icon.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.close_icon, composer2, 0), null, null, ((ag.obraria.virtualstadium.braleria.designsystem.color.e) obj3).o(), composer2, Painter.$stable | 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
