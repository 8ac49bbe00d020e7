/*
 * Keeps two composable lambdas as static fields, each created once with a fixed key. The second
 * wraps the first in KdsThemeProvider with DesignPalette(0) and two false flags, so the first
 * lambda's content renders under that theme.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import androidx.compose.material3.c7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1073354142, false, new c7(15));

    /**
     * contentLambda is declared first, so static initialization has set it before this lambda can
     * read it. When the composer says to skip, skipToGroupEnd leaves the themed content as it was.
     */
    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-634188589, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // contentLambda inside the KDS theme
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    KdsTheme.KdsThemeProvider(new ColorPalette.DesignPalette(0), false, false, null, (Function2) contentLambda, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
