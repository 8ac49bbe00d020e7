/*
 * Singleton composable lambda that reads the theme's secondary text color inside a replace group
 * and returns whatever DualRoleCallback.colorAfterGroupEnd produces from that color and the
 * composer.
 */
package gr.valdelor.sportsbook.ui.themedevent;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.DualRoleCallback;

import kotlin.jvm.functions.Function2;

public final class TextStyleContentLambda implements Function2 {
    public static final gr.valdelor.sportsbook.ui.themedevent.TextStyleContentLambda INSTANCE;
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        composer.startReplaceGroup(-2143518353);
        long color = KdsTheme.getColorScheme(composer).getText().secondary.getColor();
        return DualRoleCallback.colorAfterGroupEnd(color, composer);
    }

    static {
        // One shared instance serves every caller, because the lambda captures no state.
        INSTANCE = new gr.valdelor.sportsbook.ui.themedevent.TextStyleContentLambda();
    }

}
