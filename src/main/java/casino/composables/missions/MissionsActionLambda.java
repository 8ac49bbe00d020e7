/*
 * Shared no-argument click callback whose variant field picks one of three actions, each turning
 * captured values into a call on a captured function. Variant 0 reports a navigation click on a
 * mission event, variant 1 forwards a mini-game and a jackpot pool with a position, and any other
 * value opens a jackpot pool from a top banner. The item, value and action fields are untyped, so
 * each branch casts them, and a field of the wrong type for the chosen variant fails with
 * ClassCastException at click time.
 */
package casino.composables.missions;

import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel;
import com.selrinix.casino.ui.uimodels.JackpotPool;
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import casino.viewModels.missions.details.MissionDetailsEvent;
import casino.viewModels.missions.details.OfferParticipatingEvent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MissionsActionLambda implements Function0 {
    public final int variant;
    public final Function action;
    public final Object item;
    public final Object value;
    public final int index;

    /**
     * Argument order is index, variant, item, value, action; the variant passed here selects the
     * branch in invoke.
     */
    public MissionsActionLambda(int i2, int i3, Object obj, Object obj2, Function function) {
        this.variant = i3;
        this.action = function;
        this.item = obj;
        this.value = obj2;
        this.index = i2;
    }

    /**
     * Banner constructor always sets variant 2, so invoke takes the default branch.
     */
    public MissionsActionLambda(Function1 function1, CasinoTopBannerUiModel.JackpotPool jackpotPool, int i2, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData) {
        this.variant = 2;
        this.action = function1;
        this.item = jackpotPool;
        this.index = i2;
        this.value = analyticsData;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Function1 onEvent = (Function1) this.action;
                OfferParticipatingEvent offer = (OfferParticipatingEvent) this.item;
                String missionId = (String) this.value;
                String graphicUrl = offer.getNavigationUrl();
                String eventName = offer.getEventId();
                int position = this.index;
                onEvent.invoke(new MissionDetailsEvent.EventNavigationClicked(graphicUrl, missionId, eventName, position));
                return unit;

            case 1:
                ((Function3) this.action).invoke((CasinoMiniGameUiModel) this.item, (JackpotPool) this.value, this.index);
                return unit;

            default:
                Function1 function1 = (Function1) this.action;
                CasinoTopBannerUiModel.JackpotPool jackpotPool = (CasinoTopBannerUiModel.JackpotPool) this.item;
                CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData = (CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData) this.value;
                boolean requiresLogin = jackpotPool.getRequiresLogin();
                CasinoTopBannerUiModel.JackpotData jackpotData = jackpotPool.getJackpot();
                // Jackpot code, provider, lobby and slugs come from the pool's jackpot data, and
                // the click is tagged with the CtaButton source, the captured position and the
                // analytics data.
                function1.invoke(new CasinoTopBannerUiModel.CasinoTopBannerClick(new CasinoTopBannerUiModel.BannerAction.OpenJackpotPool(jackpotData.getJackpotCode(), jackpotData.getProviderId(), jackpotData.getLobbyCode(), jackpotData.getProviderSlug(), jackpotData.getCategorySlug(), requiresLogin), CasinoTopBannerUiModel.CasinoTopBannerClick.Source.CtaButton, this.index, analyticsData));
                return unit;
        }
    }
}
