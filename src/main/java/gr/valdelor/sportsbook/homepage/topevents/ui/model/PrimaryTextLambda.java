/*
 * Supplies the subtle gray text color through a stateless two-argument callback shared via
 * INSTANCE; the second argument is ignored.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model;

import BranoLio.ui.DualRoleCallback;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class PrimaryTextLambda implements Function2 {
    public static final PrimaryTextLambda INSTANCE = new PrimaryTextLambda();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // This replace group is not closed here; colorAfterGroupEnd receives the composer and the
        // color, and its result is returned.
        composer.startReplaceGroup(498431298);
        long color = KdsTheme.getColorScheme(composer).getText().getGray().getSubtle();
        return DualRoleCallback.colorAfterGroupEnd(color, composer);
    }
}
