package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import casino.composables.common.evdeNex.BoundArgumentAction;
import casino.composables.common.evdeNex.BoundArgumentCallback;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventCardKt;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventCards;
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;

import BranoLio.ui.models.MiscHelpers2;
import BranoLio.ui.models.ModelUtils2;

import com.selrinix.ui.utils.visibility.ItemsProducer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Item content for the top events row; each item must be a simple or six-pack event, anything else
 * throws.
 */
public final class TopEventsLazyContent implements Function4 {
    public final List items;
    public final Function1 onEventClick;
    public final Function1 cardCallback;
    public final Function2 onEventStateChange;
    public final Function2 onMarketAction;
    public final Modifier modifier;

    public TopEventsLazyContent(List items, Function1 onEventClick, Function1 cardCallback, Function2 onEventStateChange, Function2 onMarketAction, Modifier modifier) {
        this.items = items;
        this.onEventClick = onEventClick;
        this.cardCallback = cardCallback;
        this.onEventStateChange = onEventStateChange;
        this.onMarketAction = onMarketAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Derive missing change info for scope (4 changed, 2 unchanged) and for index (32 or 16),
        // as the runtime expects.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // Body is skipped only when both are known unchanged and skipping is allowed.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            TopEventUiModel topEventUiModel = (TopEventUiModel) this.items.get(intValue);
            composer.startReplaceGroup(-365596686);
            if (topEventUiModel instanceof TopEventUiModel.Simple) {
                composer.startReplaceGroup(-365554589);
                TopEventUiModel.Simple simpleEventUi = (TopEventUiModel.Simple) topEventUiModel;
                ComposerKt.sourceInformationMarkerStart(composer, -1535810689, "");
                // Each callback wrapper is remembered and rebuilt only when its callback or this
                // item changes, so the card sees stable lambdas and can skip recomposition.
                boolean clickChanged = composer.changed(this.onEventClick) | composer.changed(topEventUiModel);
                Function1 clickCallback = this.onEventClick;
                Object remembered = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                // The empty marker means the slot has never been filled; the first composition
                // always builds and stores the wrapper.
                if (clickChanged || remembered == emptyValue) {
                    remembered = new TopEventClickAction(clickCallback, simpleEventUi);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerStart(composer, -1535808613, "");
                boolean stateChanged = composer.changed(this.onEventStateChange) | composer.changed(topEventUiModel);
                Function2 stateCallback = this.onEventStateChange;
                Object rememberedState = composer.rememberedValue();
                if (stateChanged || rememberedState == emptyValue) {
                    rememberedState = new BoundArgumentCallback(stateCallback, simpleEventUi, 1);
                    composer.updateRememberedValue(rememberedState);
                }
                Function1 onStateChange = (Function1) rememberedState;
                // The card action reuses the click callback bound to the same event; it has its
                // own slot, so its order among the remembered values must stay fixed.
                boolean actionChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, -1535803969, "", this.onEventClick) | composer.u(topEventUiModel);
                Function1 actionCallback = this.onEventClick;
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == emptyValue) {
                    rememberedAction = new BoundArgumentAction(actionCallback, simpleEventUi, 1);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 onCardAction = (Function0) rememberedAction;
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerStart(composer, -1535801955, "");
                boolean marketChanged = composer.changed(this.onMarketAction) | composer.changed(topEventUiModel);
                Function2 marketCallback = this.onMarketAction;
                Object rememberedMarket = composer.rememberedValue();
                if (marketChanged || rememberedMarket == emptyValue) {
                    rememberedMarket = new StoryFragmentBinding(marketCallback, simpleEventUi);
                    composer.updateRememberedValue(rememberedMarket);
                }
                Function1 onMarket = (Function1) rememberedMarket;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // The remember calls above occupy slots in a fixed order; reordering or making one
                // conditional would hand stored values to the wrong callback.
                TopEventCardKt.TopEventCard(simpleEventUi, onClick, this.cardCallback, onStateChange, onCardAction, onMarket, this.modifier, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (topEventUiModel instanceof TopEventUiModel.SixPack) {
                composer.startReplaceGroup(-365049351);
                TopEventUiModel.SixPack sixPackEventUi = (TopEventUiModel.SixPack) topEventUiModel;
                ComposerKt.sourceInformationMarkerStart(composer, -1535794209, "");
                boolean clickChanged = composer.changed(this.onEventClick) | composer.changed(topEventUiModel);
                Function1 clickCallback = this.onEventClick;
                Object remembered = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                if (clickChanged || remembered == emptyValue) {
                    remembered = new ItemsProducer(clickCallback, sixPackEventUi);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerStart(composer, -1535792133, "");
                boolean stateChanged = composer.changed(this.onEventStateChange) | composer.changed(topEventUiModel);
                Function2 stateCallback = this.onEventStateChange;
                Object rememberedState = composer.rememberedValue();
                if (stateChanged || rememberedState == emptyValue) {
                    rememberedState = new DispatchLambda(stateCallback, sixPackEventUi, 0);
                    composer.updateRememberedValue(rememberedState);
                }
                Function1 onStateChange = (Function1) rememberedState;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Six-pack cards get only click and state callbacks; the trailing 96 marks the two
                // later parameters as defaulted.
                TopEventCards.TopEventCard(sixPackEventUi, onClick, this.cardCallback, onStateChange, this.modifier, false, null, composer, 0, 96);
                composer.endReplaceGroup();
            } else {
                // No other event model kinds are expected here
                throw ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, -1535814095);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
