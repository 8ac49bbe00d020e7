/*
 * Holds four composable lambdas created once when the class is initialised, each under a fixed key
 * with tracking off. Three wrap lambda objects built with small integer arguments.
 * loadingIndicator is written inline and draws AdvancedPlayerControls with fixed values and
 * callbacks kept in remembered slots.
 */
package social.ui.components.common.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import BranoLio.ui.models.ModelUtils2;

import gr.valdelor.sportsbook.myBets.viewmodel.DefaultValueSupplier;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardLambdaProvider;
import gr.valdelor.sportsbook.viewModels.ReducerLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.ActionSupplier;

import renbeTo.presentation.BoostComposableLambda;

import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler;

import org.jetbrains.annotations.NotNull;

public final class VideoComposableSingletons {
    @NotNull
    public static final ComposableLambda rowContent = ComposableLambdaKt.composableLambdaInstance(-884962109, false,
            new BoostComposableLambda(8));
    @NotNull
    public static final ComposableLambda boxContent = ComposableLambdaKt.composableLambdaInstance(-646095676, false,
            new BetLegItemHandler(8));
    @NotNull
    public static final ComposableLambda loadingIndicator = ComposableLambdaKt.composableLambdaInstance(1836067244, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // Runs unless the low two bits of changed are exactly 2; otherwise the group is
                // skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Remembered once each: playing, muted, visible controls at 95.5 s of 6 min
                    ComposerKt.sourceInformationMarkerStart(composer, -770928050, "");
                    // Four remembered slots are read in a fixed order, and each is filled only on
                    // first composition because no key is checked, so the same callback objects
                    // survive recompositions.
                    Object onPlayPause = composer.rememberedValue();
                    if (onPlayPause == Composer.Companion.getEmpty()) {
                        onPlayPause = new DefaultValueSupplier(13);
                        composer.updateRememberedValue(onPlayPause);
                    }
                    // switchMarkerAndRead takes the next marker key, and its result is tested
                    // against Empty just like the first slot.
                    Object onMuteToggle = ModelUtils2.switchMarkerAndRead(-770926930, composer, composer, "");
                    if (onMuteToggle == Composer.Companion.getEmpty()) {
                        onMuteToggle = new ActionSupplier(10);
                        composer.updateRememberedValue(onMuteToggle);
                    }
                    Object onSeek = ModelUtils2.switchMarkerAndRead(-770926002, composer, composer, "");
                    if (onSeek == Composer.Companion.getEmpty()) {
                        onSeek = new ReducerLambda(13);
                        composer.updateRememberedValue(onSeek);
                    }
                    Object onFullscreenToggle = ModelUtils2.switchMarkerAndRead(-770924690, composer, composer, "");
                    if (onFullscreenToggle == Composer.Companion.getEmpty()) {
                        onFullscreenToggle = new LeaderboardLambdaProvider(11);
                        composer.updateRememberedValue(onFullscreenToggle);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The slots are cast to the function types AdvancedPlayerControls takes: the
                    // first, second and fourth as Function0 and the third as Function1.
                    AdvancedPlayerControlsKt.AdvancedPlayerControls(true, true, true, 95500L, 360000L, true, null, (Function0) onPlayPause, (Function0) onMuteToggle,
                            (Function1) onSeek, (Function0) onFullscreenToggle, null, composer, 918777270, 6, 2112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
    @NotNull
    public static final ComposableLambda errorContent = ComposableLambdaKt.composableLambdaInstance(-1328656687, false,
            new ag.obraria.virtualstadium.braleria.state.a_2(28, (byte) 0));
}
