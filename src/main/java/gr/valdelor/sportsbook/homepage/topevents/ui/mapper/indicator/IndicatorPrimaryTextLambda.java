/*
 * Supplies the theme's indicator text color through a stateless two-argument callback shared via
 * INSTANCE; the second argument is ignored.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator;

import BranoLio.ui.DualRoleCallback;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class IndicatorPrimaryTextLambda implements Function2 {
    public static final IndicatorPrimaryTextLambda INSTANCE = new IndicatorPrimaryTextLambda();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // This method opens the replace group but does not close it; colorAfterGroupEnd receives
        // the composer together with the color, and its result is what invoke returns.
        composer.startReplaceGroup(-262402444);
        long color = KdsTheme.getColorScheme(composer).getText().indicator;
        return DualRoleCallback.colorAfterGroupEnd(color, composer);
    }
}
