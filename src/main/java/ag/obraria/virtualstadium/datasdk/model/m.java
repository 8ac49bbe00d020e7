/*
 * Returns one of 29 preset values, or a default, through a Function0 whose constructor fixes a
 * selector that invoke() switches on. Branches return shared effect and action singletons, theme
 * or boolean constants, and enum lookup maps from static getters. Others build fixed lists and
 * sample models on each call. One branch reads the OS release string and substitutes a fallback
 * when it is null. Instances share no state, so each object keeps returning the result for its own
 * selector.
 */
package ag.obraria.virtualstadium.datasdk.model;

import android.os.Build;

import casino.viewModels.BetanoJackpotsInfoViewModel;

import com.betano.sportsbook.R;
import com.raltefen.kds.ThemeModes;
import com.selrinix.consent.onetrust.OneTrustTenant;

import common.activities.CommonActivity;
import common.enums.EntryPointLeagueType;
import common.helpers.pushbonus.PushBonusTypeEvent;
import common.models.assets.AssetsVersion;

import gr.valdelor.sportsbook.models.field.LegendItemModel;

import io.getstream.chat.android.state.event.handler.internal.batch.SocketEventCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.core.domain.models.events.EventCategory;

public final class m implements Function0 {
    /**
     * Selects the switch branch and is immutable after construction. Values 0 to 28 map to cases,
     * and everything else maps to the default branch.
     */
    public final int a;

    public m(int selector) {
        this.a = selector;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return EventIcon.c();
            case 1:
                // Returns the boxed constant true. The Object return type of invoke() requires a
                // Boolean rather than a primitive.
                return Boolean.TRUE;
            case 2:
                return new androidx.compose.runtime.saveable.g(0);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return calendar.v3.presentation.screens.CalendarEffect.NavigateToLogin.INSTANCE;
            case 5:
                return BetanoJackpotsInfoViewModel.Effect.Close.INSTANCE;
            case 6:
                return casino.viewModels.reliablefreespins.GameSelectionAction.GoBackAction.INSTANCE;
            case 7:
                return ThemeModes.Dark;
            case 8:
                // Build.VERSION.RELEASE is checked for null and replaced by the literal "Unknown",
                // so this branch never returns null. For example, a release string of "14" is
                // returned unchanged as "14".
                String release = Build.VERSION.RELEASE;
                if (release == null) {
                    return "Unknown";
                }
                return release;
            case 9:
                return OneTrustTenant.getMap();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionIntent.NavigateBack.instance;
            case 12:
                // Returns a read-only list of six smart-pick card singletons, and the order
                // written here is the order of the list.
                return kotlin.collections.CollectionsKt.listOf(new com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard[]{com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard.EnhancedOdds.INSTANCE, com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard.RenbeTo.INSTANCE, com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard.SuperEnhancedOdds.INSTANCE, com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard.EnhancedOddsBetBuilder.INSTANCE, com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard.SuperEnhancedOddsBetBuilder.INSTANCE, com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard.Trending.INSTANCE});
            case 13:
                return com.bellera.sdk.internal.e.i();
            case 14:
                return com.bellera.sdk.internal.r0.f();
            case 15:
                // Reading the field triggers the class's static initialization.
                boolean appInForeground = CommonActivity.isAppInForeground;
                return Unit.INSTANCE;
            case 16:
                return EntryPointLeagueType.getVariationMap();
            case 17:
                return PushBonusTypeEvent.getEventsByValue();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return AssetsVersion.buildVersionMap();
            case 20:
                return common.services.responsible_gaming.top_banner.ui.TopBannerEffect.LoginRequired.INSTANCE;
            case 21:
                // Builds a new fixed live-score model on every call. It holds two team names, two
                // time strings, an empty string, a null, and three home/away score pairs in the
                // order written.
                return new com.selrinix.sportsbook.betting_common.model.LiveScores("Olympiakos", "Panathinaikos", "90'", "1'", "", null, kotlin.collections.CollectionsKt.listOf(new com.selrinix.sportsbook.betting_common.model.HomeAwayModel[]{new com.selrinix.sportsbook.betting_common.model.HomeAwayModel("3", "6"), new com.selrinix.sportsbook.betting_common.model.HomeAwayModel("6", "2"), new com.selrinix.sportsbook.betting_common.model.HomeAwayModel("3", "4")}));
            case 22:
                return Unit.INSTANCE;
            case 23:
                return gr.valdelor.sportsbook.betslip.model.BetslipAction.SelectNoSweat.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                // Creates a new toast effect carrying null on every call, not a shared instance.
                return new gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect.ShowToast(null);
            case 27:
                // Returns a list of six legend entries in a fixed order. The first five use the
                // six-argument constructor with an extra int and a trailing null. The last entry
                // uses the four-argument form and supplies the float directly as -90.0f, where the
                // others pass 0.0f.
                return kotlin.collections.CollectionsKt.listOf(new LegendItemModel[]{new LegendItemModel(R.drawable.ic_incident_ball, R.string.legend__goal, Integer.valueOf(R.color.white), 0.0f, 8, null), new LegendItemModel(R.drawable.ic_incident_ball, R.string.legend__own_goal, Integer.valueOf(R.color.kdsGlobalColorRed35), 0.0f, 8, null), new LegendItemModel(R.drawable.ic_yellow_card_svg, R.string.legend__yellow_card, null, 0.0f, 12, null), new LegendItemModel(R.drawable.ic_second_yellow_card_svg, R.string.legend__second_yellow_card, null, 0.0f, 12, null), new LegendItemModel(R.drawable.ic_red_card_svg, R.string.legend__red_card, null, 0.0f, 12, null), new LegendItemModel(R.drawable.ic_arrow_white_right, R.string.legend__substitution_in, Integer.valueOf(R.color.kdsGlobalColorGreen50), -90.0f)});
            case 28:
                return SocketEventCollector.b();
            default:
                // Selectors outside 0 to 28 all receive the map returned by
                // EventCategory.getTypeMap().
                return EventCategory.getTypeMap();
        }
    }
}
