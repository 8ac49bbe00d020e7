/*
 * Holds five composable lambdas as static singletons, each created once by
 * composableLambdaInstance under a fixed key with tracking off. contentLambda remembers two
 * providers across recompositions, creating each only while its slot holds the empty marker. It
 * then passes them, with EditAvatarAction.CreateAvatar, to PersonalizeViewKt.PersonalizeView.
 * Because the fields are static, every caller shares the same lambda instances.
 */
package social.profileSettings.presentation.actions.editAvatar.personalize;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.material3.c7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import BranoLio.ui.models.ModelUtils2;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.DefaultValueProvider;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardLambdaProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profileSettings.presentation.actions.editAvatar.EditAvatarAction;

import org.jetbrains.annotations.NotNull;

public final class PersonalizeComposables {
    @NotNull
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(589932899, false, new c7(28));

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1369645471, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // The body runs unless the low two bits of changed are 2. For example, changed 2
                // lets the composer skip, while 0 or 3 always run it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, 1969308641, "");
                    Object remembered = composer.rememberedValue();
                    // The slot is empty only on first composition. Later passes reuse the same
                    // provider, so PersonalizeView keeps getting the same callback object.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new LeaderboardLambdaProvider(9);
                        composer.updateRememberedValue(remembered);
                    }
                    // The result of ModelUtils2.switchMarkerAndRead is treated as the second
                    // remembered slot. It is checked against the empty marker the same way as the
                    // first.
                    Object remembered2 = ModelUtils2.switchMarkerAndRead(1969309057, composer, composer, "");
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new DefaultValueProvider(14);
                        composer.updateRememberedValue(remembered2);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    PersonalizeViewKt.PersonalizeView(EditAvatarAction.CreateAvatar.INSTANCE, (Function0) remembered, (Function0) remembered2, composer, 438);
                } else {
                    // Skipping keeps the earlier output of this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    @NotNull
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-363050682, false,
            new ag.obraria.virtualstadium.braleria.state.a_2(26, (byte) 0));

    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1457350977, false, new r0(25));

    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-553167502, false,
            new io.getstream.chat.android.client.socket.d(4, (byte) 0));
}
