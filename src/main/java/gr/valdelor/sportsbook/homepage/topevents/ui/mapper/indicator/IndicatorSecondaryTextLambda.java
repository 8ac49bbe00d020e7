/*
 * Supplies the theme's indicator text color through a stateless callback shared via INSTANCE,
 * matching IndicatorPrimaryTextLambda except for the replace-group key.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator;

import BranoLio.ui.DualRoleCallback;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class IndicatorSecondaryTextLambda implements Function2 {
    public static final IndicatorSecondaryTextLambda INSTANCE = new IndicatorSecondaryTextLambda();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The group is opened here but not closed; colorAfterGroupEnd gets the composer with the
        // color, and its result is what invoke returns.
        composer.startReplaceGroup(474736443);
        long color = KdsTheme.getColorScheme(composer).getText().indicator;
        return DualRoleCallback.colorAfterGroupEnd(color, composer);
    }
}
