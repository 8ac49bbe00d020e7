/*
 * One Function0 that runs one of sixteen unrelated actions on its target, chosen by
 * switching_field: values 0 to 14 select their own case and every other value falls to the
 * default. Each case casts the target to the type it needs, so a mismatched pair fails with
 * ClassCastException only when invoke runs. Some cases return a newly built object or a read
 * value, and others perform a side effect and return Unit.
 */
package gr.valdelor.sportsbook.oneclickdeposit;

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType;

import android.view.View;
import android.widget.TextView;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.focus.l;

import common.helpers.compose.Timer2;
import common.helpers.myaccount.GooglePayDepositAction;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.helpers.toasts.ToastType;
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader;
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions;

import io.getstream.chat.android.client.di.BaseChatModule;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.serialization.internal.l0;
import kotlinx.serialization.internal.y1;

import loyalty.ui.LoyaltyViewModel;

import social.accountInfoCard.presentation.AccountInfoCardIntent;
import social.accountInfoCard.presentation.AccountInfoCardViewModel;
import social.profile.domain.models.ProfileSharedState;
import social.profile.presentation.ProfileSideEffect;

import telnoFen.casino.ui.CasinoAction;
import telnoFen.casino.ui.CasinoStakeOfferViewModel;

import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeEvent;

import bet.action.braleria2_2;

import cyroVan.common.ui.models.CyroVanBundleUiModel;

public final class ObjectDispatchFunction implements Function0 {
	public final int switching_field;
	public final Object target;


	public ObjectDispatchFunction(Object obj, int i) {
		this.switching_field = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		int i = this.switching_field;
		Object obj = this.target;
		switch (i) {
			case 0:
				GooglePayDepositAction googlePayDepositAction = (GooglePayDepositAction) obj;
				// Only the EvaluateJavascript subtype of GooglePayDepositAction is accepted, and
				// its jsCode becomes the effect's payload.
				return new OneClickDepositEffect.EvaluateJavascript(((GooglePayDepositAction.EvaluateJavascript) googlePayDepositAction).jsCode);
			case 1:
				// The result of d() is treated as a Number and unboxed to float.
				return ((Number) ((Animatable) obj).d()).floatValue();
			case 2:
				MarketHeaderOptions marketHeaderOptions = ((BetBuilderPlusEventHeader) obj).getOptions();
				// The options object is handed to its own expand/collapse handler.
				marketHeaderOptions.getOnExpandCollapseClick().invoke(marketHeaderOptions);
				return Unit.INSTANCE;
			case 3:
				// findViewById gives null when the view has no tv_date descendant, so callers may
				// receive null.
				return (TextView) ((View) obj).findViewById(com.betano.sportsbook.R.id.tv_date);
			case 4:
				return BaseChatModule.j((BaseChatModule) obj);
			case 5:
				kotlinx.serialization.descriptors.g descriptor = (kotlinx.serialization.descriptors.g) obj;
				return kotlinx.serialization.internal.c.a(descriptor, descriptor.k);
			case 6:
				l0 generatedSerializer = ((PluginGeneratedSerialDescriptor) obj).b;
				kotlinx.serialization.KSerializer[] serializers;
				// Falls back to y1.a both when no generated serializer is set and when the
				// serializer returns null children.
				if (generatedSerializer != null) {
					serializers = generatedSerializer.childSerializers();
					if (serializers != null) {
						return serializers;
					}
				}
				serializers = y1.a;
				return serializers;
			case 7:
				return ((LoyaltyViewModel) obj).resourceProvider.getString(com.betano.sportsbook.R.string.loyalty_feature_title);
			case 8:
				((AccountInfoCardViewModel) obj).onIntent(AccountInfoCardIntent.OnProfileClicked.INSTANCE);
				return Unit.INSTANCE;
			case 9:
				((l) obj).x(false);
				return Unit.INSTANCE;
			case 10:
				ProfileSharedState state = (ProfileSharedState) obj;
				return new ProfileSideEffect.NavigateToConnectionsScreen(state);
			case 11:
				((CasinoStakeOfferViewModel) obj).onAction(CasinoAction.WithdrawClicked.INSTANCE);
				return Unit.INSTANCE;
			case 12:
				UiText text = (UiText) obj;
				return new CasinoTournamentsHomeEvent.ShowToast(text, ToastType.ERROR);
			case 13:
				return ((Timer2) obj).currentValue();
			case 14:
				a.c analyticsCallback = (a.c) obj;
				StateFlowImpl stateFlow = braleria2_2.b;
				// drop the last entry of the list held by the flow
				ArrayList items = CollectionsKt.F0((Collection) stateFlow.getValue());
				// Expects a non-empty list: for an empty list getLastIndex gives -1, and
				// ArrayList.remove(-1) throws IndexOutOfBoundsException before the flow or
				// analytics are touched.
				items.remove(CollectionsKt.getLastIndex(items));
				// The shortened list is written back through j before the analytics event is
				// reported.
				stateFlow.j(null, items);
				analyticsCallback.a(AnalyticEventType.BackBetSlipShareListClick);
				return Unit.INSTANCE;
			default:
				// Also reached by any negative switching_field or one above 14; for example, a
				// bundle with 3 stages returns 3.
				return Integer.valueOf(((CyroVanBundleUiModel) obj).stages.size());
		}
	}
}
