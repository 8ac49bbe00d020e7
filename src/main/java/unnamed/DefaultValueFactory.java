/*
 * Maps an integer id to a value, fetched or built each time invoke runs, for use wherever a
 * zero-argument factory is expected. The id is fixed at construction, so each instance always
 * returns the same kind of value. Depending on the id, that value is a typography or settings
 * object, a shadow set, a singleton effect or action, a type map, Unit, a fresh float state, or
 * null.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import casino.activities.CasinoActivity;
import casino.viewModels.BetanoJackpotsExitIntentViewModel;
import casino.viewModels.BetanoJackpotsInfoViewModel;
import casino.viewModels.reliablefreespins.RfsWinningsType;

import com.raltefen.kds.semantics.KdsBoxShadows;
import com.raltefen.kds.semantics.ShadowSizes;
import com.raltefen.kds.semantics.ShadowSpec;
import com.selrinix.casino.gameplay.presentation.GamePlayEffect;
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel;
import com.selrinix.casino.network.model.enums.CasinoMoreGameInfoType;
import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes;
import com.selrinix.sportsbook.incident.IncidentIconType;

import ag.obraria.virtualstadium.braleria.settings.IconsSettings;
import ag.obraria.virtualstadium.braleria.settings.OtherSettings;
import ag.obraria.virtualstadium.braleria.settings.RadiusSettings;
import ag.obraria.virtualstadium.braleria.settings.ThemeSettingsDefaults;
import ag.obraria.virtualstadium.braleria.settings.UISettings;

import arena.presentation.screens.listing.ListingScreenEffect;

import common.models.rewards.domain.reward.BonusInfoBonusCapType;
import common.viewmodels.offersShell.NavEvent;

import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositAction;

import master.details.ui.MasterDetailsEffect;

import braleria.typography.RobotoFontFamily;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the default value selected by the factory id.
 */
public final class DefaultValueFactory implements Function0 {
    /**
     * Selects the switch case; ids 0 to 28 have their own case, and every other value, negatives
     * included, falls to the default.
     */
    public final int factoryId;

    public DefaultValueFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        Object defaultValue;
        switch (this.factoryId) {
            case 0:
                // This is the same builder ThemeLocal uses for its default, so each call yields a
                // new typography object.
                defaultValue = ThemeLocal.defaultTypography();
                break;
            case 1:
                // Built from the theme defaults and the Roboto family; each call creates a new
                // settings object, with new icon, radius and other settings inside it.
                defaultValue = new UISettings(ThemeSettingsDefaults.createThemeSettings(), RobotoFontFamily.robotoFamily, new IconsSettings(null, null, null, null, 31), new RadiusSettings(), new OtherSettings(null, 15));
                break;
            case 2:
                // Ids 2, 4, 6, 7, 14, 15, 21 to 25, 27 and 28 all return Unit.
                defaultValue = Unit.INSTANCE;
                break;
            case 3:
                StaticProvidableCompositionLocal compositionLocal = androidx.compose.runtime.tooling.i.a;
                // Id 3 returns null, not Unit, so callers must handle a null result.
                defaultValue = null;
                break;
            case 4:
                defaultValue = Unit.INSTANCE;
                break;
            case 5:
                // Ids 5, 8, 9, 12, 20 and 26 return the object held in a static INSTANCE or
                // instance field, so repeated calls give the same object.
                defaultValue = ListingScreenEffect.OnExit.INSTANCE;
                break;
            case 6:
                defaultValue = Unit.INSTANCE;
                break;
            case 7:
                int i = CasinoActivity.sharedValue;
                defaultValue = Unit.INSTANCE;
                break;
            case 8:
                defaultValue = BetanoJackpotsExitIntentViewModel.Action2.Close.INSTANCE;
                break;
            case 9:
                defaultValue = BetanoJackpotsInfoViewModel.Effect.Close.INSTANCE;
                break;
            case 10:
                // Ids 10, 13, 17, 18 and 19 return the map produced by the named type's static
                // method.
                defaultValue = RfsWinningsType.getMap();
                break;
            case 11:
                // Builds two ten-step shadow scales, positive first and negative second, each
                // listed from None up to Huge in the same order; every call builds a new set.
                defaultValue = new KdsBoxShadows(new ShadowSizes(ShadowSpec.PositiveNone.INSTANCE, ShadowSpec.PositiveSmallest.INSTANCE, ShadowSpec.PositiveTiny.INSTANCE, ShadowSpec.PositiveExtraSmall.INSTANCE, ShadowSpec.PositiveSmall.INSTANCE, ShadowSpec.PositiveMedium.INSTANCE, ShadowSpec.PositiveMediumLarge.INSTANCE, ShadowSpec.PositiveLarge.INSTANCE, ShadowSpec.PositiveExtraLarge.INSTANCE, ShadowSpec.PositiveHuge.INSTANCE), new ShadowSizes(ShadowSpec.NegativeNone.INSTANCE, ShadowSpec.NegativeSmallest.INSTANCE, ShadowSpec.NegativeTiny.INSTANCE, ShadowSpec.NegativeExtraSmall.INSTANCE, ShadowSpec.NegativeSmall.INSTANCE, ShadowSpec.NegativeMedium.INSTANCE, ShadowSpec.NegativeMediumLarge.INSTANCE, ShadowSpec.NegativeLarge.INSTANCE, ShadowSpec.NegativeExtraLarge.INSTANCE, ShadowSpec.NegativeHuge.INSTANCE));
                break;
            case 12:
                ArrayList arrayList = GamePlayViewModel.sharedItems;
                GamePlayEffect.ShowGenericError showGenericError = GamePlayEffect.ShowGenericError.INSTANCE;
                defaultValue = showGenericError;
                break;
            case 13:
                defaultValue = CasinoMoreGameInfoType.getGameInfoReturnsMap();
                break;
            case 14:
                defaultValue = Unit.INSTANCE;
                break;
            case 15:
                defaultValue = Unit.INSTANCE;
                break;
            case 16:
                // A new mutable float state starting at 0 on every call, so each caller gets its
                // own state.
                defaultValue = new ParcelableSnapshotMutableFloatState(0.0f);
                break;
            case 17:
                defaultValue = BetslipPromotionTypes.getPromoMap();
                break;
            case 18:
                defaultValue = IncidentIconType.getTypeMap();
                break;
            case 19:
                defaultValue = BonusInfoBonusCapType.buildTypeMap();
                break;
            case 20:
                defaultValue = NavEvent.Exit.instance;
                break;
            case 21:
                defaultValue = Unit.INSTANCE;
                break;
            case 22:
                defaultValue = Unit.INSTANCE;
                break;
            case 23:
                defaultValue = Unit.INSTANCE;
                break;
            case 24:
                defaultValue = Unit.INSTANCE;
                break;
            case 25:
                defaultValue = Unit.INSTANCE;
                break;
            case 26:
                defaultValue = QuickDepositAction.DismissAction.INSTANCE;
                break;
            case 27:
                defaultValue = Unit.INSTANCE;
                break;
            case 28:
                defaultValue = Unit.INSTANCE;
                break;
            default:
                // Any id outside 0 to 28, such as 29 or -1, ends here.
                defaultValue = MasterDetailsEffect.PredictionsSubmitted.INSTANCE;
                break;
        }
        return defaultValue;
    }
}
