package common.services.responsible_gaming.top_banner_v3.models;

import com.betano.sportsbook.R;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.s;

import org.jetbrains.annotations.NotNull;

public final class TopBannerV3Buttons {

    @NotNull
    public static final ListBuilder buildButtons(boolean showDayPause) {
        ListBuilder builder = s.b();
        // When false, only three chips are built.
        if (showDayPause) {
            builder.add(new TopBannerChipUiModel(Integer.valueOf(R.string.top_banner_v3__24h_button), new KdsChipIcon(Integer.valueOf(R.drawable.ic_pause_red)), ChipAction.TriggerSelfExclusion.INSTANCE));
        }
        // The true flag sets this relative path apart from the external links below, which pass
        // false.
        builder.add(new TopBannerChipUiModel(Integer.valueOf(R.string.top_banner_v3__limits_button), new KdsChipIcon(Integer.valueOf(R.drawable.ic_game_limits)), new ChipAction.OpenUrl("profile/protection", true)));
        builder.add(new TopBannerChipUiModel(Integer.valueOf(R.string.top_banner_v3__self_test_button), new KdsChipIcon(Integer.valueOf(R.drawable.ic_self_test)), new ChipAction.OpenUrl("https://stodlinjen.se/spelberoende-test-pgsi", false)));
        builder.add(new TopBannerChipUiModel(Integer.valueOf(R.string.top_banner_v3__permanent_pause_button), new KdsChipIcon(Integer.valueOf(R.drawable.ic_pause_red)), new ChipAction.OpenUrl("https://www.spelpaus.se/sa-har-fungerar-det/om-webbplatsen/redirect", false)));
        // Returns the builder after s.a, which finalises the list.
        return s.a(builder);
    }
}
