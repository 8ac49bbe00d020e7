package tournaments.shared.presentation.components.prizes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.graphics.y0;

import com.raltefen.kds.KdsTheme;

import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.feed.domain.models.FeedDefaultsProvider;
import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;

/**
 * Prize row backgrounds; each subclass resolves the content color and background brush from the
 * current theme.
 */
public abstract class PrizeBackground {
    @NotNull
    public static final kotlin.Lazy<Map<Integer, PrizeBackground>> backgroundsByStyle = kotlin.j.b(new FeedDefaultsProvider(16));

    /**
     * Gradient from the primary tier color at 30% alpha to the surface fade color.
     */
    public static final class PrimaryGradient extends PrizeBackground {
        @NotNull
        public static final PrimaryGradient INSTANCE = new PrimaryGradient();

        @Override
        @NotNull
        public final TournamentPrizeStyleModel background(@Nullable final Composer composer) {
            // Each subclass uses its own group key so that a change of style replaces the group
            // instead of reusing the old slots.
            composer.startReplaceGroup(1178634899);
            final long contentColor = KdsTheme.getColorScheme(composer).getContentColors().prize.content;
            final Color[] colors = new Color[2];
            final long startColor = JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getAccentColors().primaryTier.base, 0.3F);
            colors[0] = JavaComposeBridge.color(startColor);
            final long endColor = KdsTheme.getColorScheme(composer).getAccentColors().surface.fade.value;
            colors[1] = JavaComposeBridge.color(endColor);
            // The two stops are spread evenly; the other brush arguments keep their defaults.
            final y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            final TournamentPrizeStyleModel style = new TournamentPrizeStyleModel(contentColor, brush);
            // Ends the replace group; it must pair with the start before any return.
            composer.endReplaceGroup();
            return style;
        }
    }

    /**
     * Same as primary but with the secondary tier base color.
     */
    public static final class SecondaryGradient extends PrizeBackground {
        @NotNull
        public static final SecondaryGradient INSTANCE = new SecondaryGradient();

        @Override
        @NotNull
        public final TournamentPrizeStyleModel background(@Nullable final Composer composer) {
            composer.startReplaceGroup(818376351);
            final long contentColor = KdsTheme.getColorScheme(composer).getContentColors().prize.content;
            final Color[] colors = new Color[2];
            final long startColor = JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getAccentColors().secondaryTier.base, 0.3F);
            colors[0] = JavaComposeBridge.color(startColor);
            final long endColor = KdsTheme.getColorScheme(composer).getAccentColors().surface.fade.value;
            colors[1] = JavaComposeBridge.color(endColor);
            final y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            final TournamentPrizeStyleModel style = new TournamentPrizeStyleModel(contentColor, brush);
            composer.endReplaceGroup();
            return style;
        }
    }

    /**
     * Same as primary but with the tertiary tier base color.
     */
    public static final class TertiaryGradient extends PrizeBackground {
        @NotNull
        public static final TertiaryGradient INSTANCE = new TertiaryGradient();

        @Override
        @NotNull
        public final TournamentPrizeStyleModel background(@Nullable final Composer composer) {
            composer.startReplaceGroup(1671421194);
            final long contentColor = KdsTheme.getColorScheme(composer).getContentColors().prize.content;
            final Color[] colors = new Color[2];
            final long startColor = JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getAccentColors().tertiaryTier.base, 0.3F);
            colors[0] = JavaComposeBridge.color(startColor);
            final long endColor = KdsTheme.getColorScheme(composer).getAccentColors().surface.fade.value;
            colors[1] = JavaComposeBridge.color(endColor);
            final y0 brush = y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14);
            final TournamentPrizeStyleModel style = new TournamentPrizeStyleModel(contentColor, brush);
            composer.endReplaceGroup();
            return style;
        }
    }

    /**
     * A flat fill where the content color and the brush use the same constant color arch.compose.JavaComposeBridge.colorTransparent().
     */
    public static final class SolidBackground extends PrizeBackground {
        @NotNull
        public static final SolidBackground INSTANCE = new SolidBackground();

        @Override
        @NotNull
        public final TournamentPrizeStyleModel background(@Nullable final Composer composer) {
            composer.startReplaceGroup(1991413491);
            long color;
            final TournamentPrizeStyleModel style = new TournamentPrizeStyleModel(color = arch.compose.JavaComposeBridge.colorTransparent(), arch.compose.JavaComposeBridge.solidColor(color));
            composer.endReplaceGroup();
            return style;
        }
    }

    @NotNull
    public abstract TournamentPrizeStyleModel background(@Nullable final Composer composer);
}
