/*
 * Builds the ordered chip list for the version-3 banner: an optional 24-hour pause chip first,
 * then limits, self-test and permanent-pause chips. Each chip pairs a string resource, an icon and
 * a ChipAction. The list is built through Kotlin's list builder and returned through build.
 */
package common.services.responsible_gaming.top_banner_v3.models;

import com.betano.sportsbook.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TopBannerV3Buttons {

    @NotNull
    public static final List<TopBannerChipUiModel> buildButtons(boolean showDayPause) {
        List<TopBannerChipUiModel> builder = CollectionsKt.createListBuilder();
        // With showDayPause false the list holds three chips; with true it holds four, and the
        // self-exclusion chip comes first.
        if (showDayPause) {
            builder.add(new TopBannerChipUiModel(null, Integer.valueOf(R.string.top_banner_v3__24h_button), new KdsChipIcon(Integer.valueOf(R.drawable.ic_pause_red)), ChipAction.TriggerSelfExclusion.INSTANCE, null, null));
        }
        // The limits chip opens a relative path with the flag true, while the two chips below pass
        // absolute addresses with false; what the flag does is decided in ChipAction.OpenUrl.
        builder.add(new TopBannerChipUiModel(null, Integer.valueOf(R.string.top_banner_v3__limits_button), new KdsChipIcon(Integer.valueOf(R.drawable.ic_game_limits)), new ChipAction.OpenUrl("profile/protection", true), null, null));
        builder.add(new TopBannerChipUiModel(null, Integer.valueOf(R.string.top_banner_v3__self_test_button), new KdsChipIcon(Integer.valueOf(R.drawable.ic_self_test)), new ChipAction.OpenUrl("https://stodlinjen.se/spelberoende-test-pgsi", false), null, null));
        builder.add(new TopBannerChipUiModel(null, Integer.valueOf(R.string.top_banner_v3__permanent_pause_button), new KdsChipIcon(Integer.valueOf(R.drawable.ic_pause_red)), new ChipAction.OpenUrl("https://www.spelpaus.se/sa-har-fungerar-det/om-webbplatsen/redirect", false), null, null));
        return CollectionsKt.build(builder);
    }
}
