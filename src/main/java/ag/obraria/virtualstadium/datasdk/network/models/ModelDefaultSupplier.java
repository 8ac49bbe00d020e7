/*
 * Produces a default value for a fixed integer index each time invoke is called; the index is set
 * at construction and selects one branch of the switch. Results include values from factory calls,
 * shared effect and action singletons, new state holders, a random identifier and a fixed sample
 * score object, and several indices return Unit. Branches that build objects do so on every call,
 * so callers get distinct instances.
 */
package ag.obraria.virtualstadium.datasdk.network.models;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.k;
import androidx.lifecycle.h0;

import arena.presentation.entry.StarArenaAction;

import calendar.v3.presentation.screens.CalendarEffect;

import casino.fragments.CasinoConfigurableBottomSheet;
import casino.viewModels.BetanoJackpotsGamePlayViewModel;
import casino.viewModels.BetanoJackpotsOptedOutViewModel;

import com.raltefen.kds.semantics.KdsTypography;
import com.selrinix.login.otp.presentation.LoginOtpIntent;
import com.selrinix.login.otp.presentation.LoginOtpScreen;
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsEffect;
import com.selrinix.sportsbook.betting_common.model.HomeAwayModel;
import com.selrinix.sportsbook.betting_common.model.LiveScores;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect;
import com.bellera.sdk.internal.CameraPermissionContents;

import common.models.InputMode;
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent;
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionIntent;

import gr.valdelor.sportsbook.betslip.model.BetslipAction;
import gr.valdelor.sportsbook.enums.BetPartSettlementResult;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.a1;
import kotlinx.serialization.internal.StringSerializer;

// Returns one of several default values, picked by the index given at construction.
public final class ModelDefaultSupplier implements Function0 {
    /**
     * Final and unchecked; any value other than 0 to 28 returns Unit through the default branch.
     */
    public final int index;

    public ModelDefaultSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return UserType.createSerializer();
            case 1:
                // A random UUID in its 36-character text form; every call gives a different
                // string, so keep the result if one ID must stay stable.
                return UUID.randomUUID().toString();
            case 2:
                return new k(0L);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return StarArenaAction.NavigateToLogin.INSTANCE;
            case 5:
                return CalendarEffect.Close.INSTANCE;
            case 6:
                // A fresh MutableState starting at true on every call, compared structurally.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return new CasinoConfigurableBottomSheet.BottomSheetConfig(53, 0);
            case 8:
                // The same jackpot close singleton is returned for index 8 here and in
                // EndpointDefaultSupplier, and for index 6 in SportsDefaultSupplier.
                return BetanoJackpotsGamePlayViewModel.Effect.CloseEffect.INSTANCE;
            case 9:
                return BetanoJackpotsOptedOutViewModel.Effect.CloseEffect.INSTANCE;
            case 10:
                return new KdsTypography(false, 4094);
            case 11:
                // static read only forces class initialization
                int stable = LoginOtpScreen.stable;
                return LoginOtpIntent.NavigateToRegistration.INSTANCE;
            case 12:
                // Indices 3, 12, 15, 16, 18, 19, 24 and the default return Unit.
                return Unit.INSTANCE;
            case 13:
                return ItemDetailsEffect.NavigateBackEffect.INSTANCE;
            case 14:
                return new a1<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return CameraPermissionContents.emptyPermissionCallback();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return InputMode.buildInputModesMap();
            case 21:
                // The same SafeDismissFragment singleton that ViewDefaultSupplier returns for its
                // index 19.
                return UnicoFaceAuthEvent.SafeDismissFragment.INSTANCE;
            case 22:
                return ActiveSessionIntent.Default.INSTANCE;
            case 23:
                return new h0<>();
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Builds a fixed sample score from string literals rather than fetched data: two
                // side names, two minute labels, and a new three-entry list of home and away score
                // pairs, rebuilt on every call.
                return new LiveScores("Olympiakos", "Panathinaikos", "90'", "1'", "", null, kotlin.collections.CollectionsKt.listOf(new HomeAwayModel[]{new HomeAwayModel("3", "6"), new HomeAwayModel("6", "2"), new HomeAwayModel("3", "4")}));
            case 26:
                return BetslipAction.BankerToggledSuccess.INSTANCE;
            case 27:
                // Unlike the neighbouring singletons, a new ShowError object is made on each call,
                // so an identity comparison with an earlier result fails.
                return new BookCodeEffect.ShowError();
            case 28:
                return BetPartSettlementResult.getEnumMap();
            default:
                return Unit.INSTANCE;
        }
    }
}
