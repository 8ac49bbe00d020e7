package ag.obraria.virtualstadium.datasdk.network.models;

import androidx.compose.foundation.text.selection.o0;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import arch.compose.JavaComposeBridge;

import casino.viewModels.BetanoJackpotsOptInViewModel;
import casino.viewModels.BetanoJackpotsWinnersViewModel;
import casino.viewModels.missions.details.MissionDetailsEffect;

import com.selrinix.casino.gameplay.presentation.GamePlayEffect;
import com.selrinix.casino.gameplay.presentation.GamePlayScreen;
import com.selrinix.casino.model.enums.GameCloseReason;
import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardType;
import com.selrinix.rewards.loyalty.screens.hub.presentation.HubEffect;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect;
import com.bellera.sdk.internal.FaceInstructionsComposables;

import common.mappers.login.ButtonStatus;
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent;
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent;
import common.services.responsible_gaming.top_banner.ui.TopBannerEffect;
import common.views.limits.helpers.LimitsHelper;

import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.betslip.ui.betBuilderBooster.BetBuilderBoosterDefaults;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns one of several default values, picked by the index given at construction.
public final class ViewDefaultSupplier implements Function0 {
    /**
     * Fixed per instance; values outside 0 to 28 reach default and yield Unit.INSTANCE.
     */
    public final int index;

    public ViewDefaultSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MessageTypeDTO.createSerializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                // static reads like this one only force class initialization
                ProvidableCompositionLocal local = o0.a;
                return null;
            case 3:
                return JavaComposeBridge.dp(48);
            case 4:
                return BetanoJackpotsOptInViewModel.Effect.FailedToOptInError.INSTANCE;
            case 5:
                return BetanoJackpotsWinnersViewModel.Effect.NavigateToLogin.INSTANCE;
            case 6:
                return MissionDetailsEffect.NavigateBack.INSTANCE;
            case 7:
                // Read only to initialize GamePlayScreen; the list itself is not used here.
                ArrayList items = GamePlayScreen.items;
                return new GamePlayEffect.ExitGame(GameCloseReason.RENDER_PROCESS_GONE);
            case 8:
                return CasinoSpotlightCardType.getMapType();
            case 9:
                return HubEffect.NavigateToHowToEarn.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Boolean.FALSE;
            case 13:
                return FaceInstructionsComposables.onContinueClick();
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return ButtonStatus.getSocialProvidersNamesMap();
            case 18:
                return TwoFactorAuthEvent.CloseTwoFactorAuth.INSTANCE;
            case 19:
                return UnicoFaceAuthEvent.SafeDismissFragment.INSTANCE;
            case 20:
                return TopBannerEffect.Loading.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return new ParcelableSnapshotMutableIntState(0);
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Reading the static initializes SbActivity before LimitsHelper is used.
                int stable = SbActivity.stable;
                // Skips the update when no instance exists, so this case has no effect until
                // LimitsHelper has been created.
                if (LimitsHelper.hasInstance()) {
                    LimitsHelper.getInstance().update();
                }
                return Unit.INSTANCE;
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                // The padding value is discarded; the read only initializes
                // BetBuilderBoosterDefaults, and the result is always 1.0f.
                float padding = BetBuilderBoosterDefaults.padding;
                return 1.0f;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return BookCodeEffect.Dismiss.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * The activity argument is ignored; this constructor always picks case 24, the limits refresh.
     */
    public ViewDefaultSupplier(SbActivity activity) {
        this.index = 24;
    }
}
