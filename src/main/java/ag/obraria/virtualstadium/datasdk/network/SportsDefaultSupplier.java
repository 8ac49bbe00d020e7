/*
 * Maps an integer index, fixed per instance, to a default value that invoke produces on demand.
 * Each call runs the chosen branch again, so constants and INSTANCE singletons come back
 * unchanged, while branches that construct objects or state holders produce a new one each time. A
 * few branches first read another class's static field only to trigger its initialization. Any
 * index outside 0 to 28 reaches the default branch.
 */
package ag.obraria.virtualstadium.datasdk.network;

import renlaFen.presentation.components.finalize.DependencyProvider;

import android.os.Build;

import androidx.compose.material3.f2;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import renbeTo.presentation.OffersShellAction;

import casino.viewModels.BetanoJackpotsGamePlayViewModel;
import casino.viewModels.BetanoJackpotsOptedOutViewModel;

import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsEffect;
import com.selrinix.sportsbook.network.model.JerseyKitType;

import common.models.PreEventSettingsDto;
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent;

import gr.valdelor.sportsbook.enums.HighlightComponentType;
import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentsType;
import gr.valdelor.sportsbook.models.missions.ui.MissionType;
import gr.valdelor.sportsbook.myBets.models.state.StreamState;
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect;

import io.getstream.chat.android.client.plugin.ThrottlingPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns one of several default values, picked by the index given at construction.
public final class SportsDefaultSupplier implements Function0 {
    /**
     * Immutable after construction and never validated; it alone decides which branch invoke
     * takes.
     */
    public final int index;

    public SportsDefaultSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // static read only forces class initialization
                FishnetInsightsApi matchInsightsApi = FishnetInsightsApi.INSTANCE;
                // The literal host name is returned only after FishnetInsightsApi has been
                // initialized by the read above.
                return "mdp.fn.obraria.com";
            case 1:
                // Cases 1 and 2 both answer TRUE; they differ only in which class their discarded
                // static read initializes.
                StaticProvidableCompositionLocal materialLocal = androidx.compose.material.r.a;
                return Boolean.TRUE;
            case 2:
                StaticProvidableCompositionLocal material3Local = f2.a;
                return Boolean.TRUE;
            case 3:
                // Indices 3, 11, 14, 15, 18, 19, 26 and 28 return Unit.
                return Unit.INSTANCE;
            case 4:
                return OffersShellAction.OpenLoginScreen.INSTANCE;
            case 5:
                // A new float-backed state holder starting at 0 is made per call, so state from
                // two invokes is never shared.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 6:
                return BetanoJackpotsGamePlayViewModel.Effect.CloseEffect.INSTANCE;
            case 7:
                return BetanoJackpotsOptedOutViewModel.Effect.Rejoin.INSTANCE;
            case 8:
                // The device manufacturer string from android.os.Build, read at call time.
                return Build.MANUFACTURER;
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return ItemDetailsEffect.CloseEffect.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return JerseyKitType.buildValueMap();
            case 13:
                return new DependencyProvider(18);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return PreEventSettingsDto.createSerializer();
            case 17:
                return UnicoFaceAuthEvent.KillLastFragment.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return HighlightComponentType.getMap();
            case 21:
                return HomeComponentsType.getIdsToTypes();
            case 22:
                return MissionType.getMissionTypesByValue();
            case 23:
                return StreamState.StreamClosed.INSTANCE;
            case 24:
                // A new String state holder with structural equality; its initial value is the
                // literal shown, set again on each call.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                // Builds a new error side effect carrying null on each call, unlike the singleton
                // effects around it.
                return new MyBetsSideEffect.ShowErrorDialog(null);
            case 26:
                return Unit.INSTANCE;
            case 27:
                // The state holder's initial value is null, so readers must allow for null until
                // something is written.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return Unit.INSTANCE;
            // Unlike the other suppliers here, the default does not return Unit but whatever
            // ThrottlingPlugin.a() returns, for any index other than 0 to 28.
            default:
                return ThrottlingPlugin.a();
        }
    }
}
