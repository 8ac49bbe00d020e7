package social.onboarding.presentation.privacySelection;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.material3.z;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.l0;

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
        // Created once at class load and shared by every caller; the keys must stay distinct.
        topBarLambda = ComposableLambdaKt.composableLambdaInstance(-1425227246, false, new l0(24));
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1552182915, false, new z(4));
        // The number passed to each wrapped lambda selects its content.
        lazyGridLambda = ComposableLambdaKt.composableLambdaInstance(-1531960697, false, new r0(24));
    }
}
