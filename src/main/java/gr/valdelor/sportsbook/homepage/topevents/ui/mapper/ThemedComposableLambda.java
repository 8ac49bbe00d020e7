/*
 * Provides a shared Function2 that reads the KdsTheme indicator content color inside a replace
 * group and returns what DualRoleCallback.colorAfterGroupEnd yields.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper;

import BranoLio.ui.DualRoleCallback;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

public final class ThemedComposableLambda implements Function2 {

    public static final ThemedComposableLambda INSTANCE = new ThemedComposableLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer, since KdsTheme reads the color scheme through it;
        // the second argument is unused.
        Composer composer = (Composer) o;
        composer.startReplaceGroup(119317212);
        return DualRoleCallback.colorAfterGroupEnd(KdsTheme.getColorScheme(composer).getContentColors().indicator.color, composer);
    }
}
