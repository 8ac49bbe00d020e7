/*
 * Supplies the subtle gray text color through a stateless callback shared via INSTANCE, the same
 * as PrimaryTextLambda except for its group key.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model;

import BranoLio.ui.DualRoleCallback;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class SecondaryTextLambda implements Function2 {
    public static final SecondaryTextLambda INSTANCE = new SecondaryTextLambda();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Opened but not closed in this method; the composer and color then go to
        // colorAfterGroupEnd, whose result invoke returns.
        composer.startReplaceGroup(-464036616);
        long color = KdsTheme.getColorScheme(composer).getText().getGray().getSubtle();
        return DualRoleCallback.colorAfterGroupEnd(color, composer);
    }
}
