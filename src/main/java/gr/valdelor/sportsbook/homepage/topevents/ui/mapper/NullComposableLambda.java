/*
 * Provides a shared composable Function2 that emits nothing: it opens and closes an empty replace
 * group and returns null.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NullComposableLambda implements Function2 {

    public static final NullComposableLambda INSTANCE = new NullComposableLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer; the second argument is ignored.
        Composer composer = (Composer) o;
        composer.startReplaceGroup(431540891);
        composer.endReplaceGroup();
        return null;
    }
}
