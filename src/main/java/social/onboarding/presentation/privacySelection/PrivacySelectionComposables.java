/*
 * Creates three shared ComposableLambda instances for the privacy selection screen when the class
 * is initialized. Only the top bar lambda's body is written here. It renders the localized privacy
 * bottom bar text in the theme's light secondary text color with the medium body style. The other
 * two lambdas wrap content objects from other packages, each built with an int argument.
 */
package social.onboarding.presentation.privacySelection;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.material3.z;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

// Shared composable lambda instances
public final class PrivacySelectionComposables {
    @NotNull
    public static final ComposableLambda topBarLambda;
    @NotNull
    public static final ComposableLambda contentLambda;
    @NotNull
    public static final ComposableLambda lazyGridLambda;

    static {
        topBarLambda = ComposableLambdaKt.composableLambdaInstance(-1425227246, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // The body is skipped only when the low bits of changed equal 2 and the force
                    // bit is clear; otherwise the text is re-resolved from resources and the
                    // theme.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String text = StringResources_androidKt.stringResource(R.string.social___onboarding_privacy_bottom_bar_text, composer, 0);
                        // The null and zero arguments fill JavaComposeBridge.text's full parameter
                        // list. The trailing ints are flag masks that the callee reads, so they
                        // must stay in step with which arguments are actually supplied.
                        JavaComposeBridge.text(text, null, KdsTheme.getColors(composer).getText().secondary.getLight(), null, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, KdsTheme.INSTANCE.typography(composer, 0).body.medium, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                });
        // Distinct fixed keys let Compose tell these groups apart, so they must not collide or
        // change between runs.
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1552182915, false, new z(4));
        lazyGridLambda = ComposableLambdaKt.composableLambdaInstance(-1531960697, false, new r0(24));
    }
}
