package social.profileSettings.presentation.actions.editAvatar.personalize;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.l0;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton composable lambdas whose integer keys identify each group to Compose; changing a key
 * resets state remembered inside it.
 */
public final class PersonalizeComposables {
    @NotNull
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(589932899, false, new c7(28));

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1369645471, false, new l0(25));

    @NotNull
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-363050682, false,
            new ag.obraria.virtualstadium.braleria.state.a_2(26, (byte) 0));

    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1457350977, false, new r0(25));

    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-553167502, false,
            new io.getstream.chat.android.client.socket.d(4, (byte) 0));
}
