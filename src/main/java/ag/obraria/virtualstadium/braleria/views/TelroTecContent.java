/*
 * Composable content block that draws the virtual stadium chat screen. Chat id and title, UI
 * settings, language, callbacks and the insights service are fixed when the object is built. The
 * match status, flash bet and bet insights states are read from the TelroTecView on each invoke,
 * so every call passes whatever that view holds at that moment. Compose calls invoke with a
 * Composer and a change mask.
 */
package ag.obraria.virtualstadium.braleria.views;

import ag.obraria.virtualstadium.datasdk.model.LanguageCode;
import ag.obraria.virtualstadium.datasdk.services.insights.DispatchLambda;
import ag.obraria.virtualstadium.braleria.composables.VirtualStadiumComposables;
import ag.obraria.virtualstadium.braleria.settings.AnalyticsCallbacks;
import ag.obraria.virtualstadium.braleria.settings.UISettings;

import androidx.activity.q;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TelroTecContent implements Function2 {
    public final AnalyticsCallbacks $analyticsCallbacks;
    public final ChatViewCallback $viewCallback;
    public final Function1 $onLanguageChange;
    public final q $activityCallback;
    public final String $chatId;
    public final String $chatTitle;
    public final LanguageCode $languageCode;
    public final TelroTecView $state;
    public final UISettings $virtualStadiumSettings;
    public final DispatchLambda insightsService;

    public TelroTecContent(TelroTecView telroTecView, String str, String str2, UISettings uISettings, LanguageCode languageCode,
                              Function1 function1, q qVar, DispatchLambda insightsService, AnalyticsCallbacks analyticsCallbacks, ChatViewCallback viewCallback) {
        this.$state = telroTecView;
        this.$chatId = str;
        this.$chatTitle = str2;
        this.$virtualStadiumSettings = uISettings;
        this.$languageCode = languageCode;
        this.$onLanguageChange = function1;
        this.$activityCallback = qVar;
        this.insightsService = insightsService;
        this.$analyticsCallbacks = analyticsCallbacks;
        this.$viewCallback = viewCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The mask decides whether the body may be skipped: with changed = 2, changed & 3 is 2, so
        // the first argument is false and the composer may skip; any other low-bit pattern makes
        // the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VirtualStadiumComposables.VirtualStadium(
                    this.$chatId,
                    this.$chatTitle,
                    null,
                    this.$state.matchStatusState,
                    this.$state.flashBetState,
                    this.$state.betInsightsState,
                    this.$virtualStadiumSettings,
                    this.$languageCode,
                    this.$onLanguageChange,
                    this.$activityCallback,
                    this.insightsService,
                    this.$analyticsCallbacks,
                    this.$viewCallback,
                    composer,
                    0,
                    0);
        } else {
            // Jumps past this group so its earlier output stays in place without redrawing.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
