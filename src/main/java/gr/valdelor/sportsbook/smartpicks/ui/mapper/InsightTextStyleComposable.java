/*
 * Compose lambda that returns the theme's insight text colour. It opens a replace group with a
 * fixed key on the given composer, then passes KdsTheme's insightColor and the composer to
 * DualRoleCallback.colorAfterGroupEnd and returns the result.
 */
package gr.valdelor.sportsbook.smartpicks.ui.mapper;

import BranoLio.ui.DualRoleCallback;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class InsightTextStyleComposable implements Function2 {
    public static final InsightTextStyleComposable INSTANCE = new InsightTextStyleComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        composer.startReplaceGroup(2034017354);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getText().insightColor, composer);
    }
}
