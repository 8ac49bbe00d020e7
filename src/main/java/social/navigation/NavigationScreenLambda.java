/*
 * Gives Compose a way to recompose SocialNavHost again with the nav controller, deep link,
 * modifier and content lambda it captured. The incoming changed value is unboxed but not used.
 */
package social.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationScreenLambda implements Function2 {
    public final NavHostController $navController;
    public final Object $deepLink;
    public final Modifier $modifier;
    public final Function1 $content;
    public final int $code;
    public final int $feature$iv;

    public NavigationScreenLambda(final NavHostController $navController, final Object $deepLink, final Modifier $modifier, final Function1 $content, final int $code, final int $feature$iv) {
        this.$navController = $navController;
        this.$deepLink = $deepLink;
        this.$modifier = $modifier;
        this.$content = $content;
        this.$code = $code;
        this.$feature$iv = $feature$iv;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer) changed).intValue();
        // The stored $code is ORed with 1 before it goes through updateChangedFlags, so it never
        // reaches SocialNavHost unchanged. $feature$iv is passed on as it is.
        SocialNavHostKt.SocialNavHost(this.$navController, this.$deepLink, this.$modifier, this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($code | 0x1), this.$feature$iv);
        return Unit.INSTANCE;
    }
}
