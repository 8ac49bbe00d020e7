package gr.valdelor.sportsbook.preeventpage;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration;
import common.services.responsible_gaming.lugas_germany.service.LugasSessionService;
import common.services.responsible_gaming.lugas_germany.ui.SessionState;

import gr.valdelor.sportsbook.fragments.FragmentActionSupplier;
import gr.valdelor.sportsbook.ui.composables.footer.ActiveSessionFooter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Renders the row at the footer of the pre-event page.
 * The active session footer is shown only when a session configuration is present.
 */
public final class FooterRowContent implements Function2 {
    /**
     * Optional configuration; when it is null the row renders nothing but still opens and closes a
     * replace group.
     */
    public final ActiveSessionConfiguration responsibleGamingModel;
    public final PreEventDependencies pageState;

    public FooterRowContent(ActiveSessionConfiguration responsibleGamingModel, PreEventDependencies pageState) {
        this.responsibleGamingModel = responsibleGamingModel;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(final Object jo, final Object flags) {
        final Composer composer = (Composer) jo;
        final PreEventDependencies pageState = this.pageState;
        final ActiveSessionConfiguration responsibleGamingModel = this.responsibleGamingModel;

        // The low bit of flags forces composition, and the bits masked by 3 being 2 means the
        // parameters are unchanged, so recomposition may be skipped via skipToGroupEnd.
        if (composer.shouldExecute((((Integer) flags).intValue() & 3) != 2, ((Integer) flags).intValue() & 1)) {

            // The two branches use different group keys so Compose treats the empty and the footer
            // branches as distinct groups; both fall through to the single endReplaceGroup below.
            if (responsibleGamingModel == null)
                composer.startReplaceGroup(-780374697);
            else
            {
                composer.startReplaceGroup(-780374696);
                final Context context = (Context) unnamed.UtilityHelpers.rememberProvided(
                        composer,
                        2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp",
                        AndroidCompositionLocals_androidKt.getLocalContext(),
                        composer);

                // Collects the session service state flow as Compose state, so a new session value
                // recomposes this footer.
                final State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(pageState.activeSessionService.state(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
                final LugasSessionService service = pageState.activeSessionService;
                final Function2<CoroutineScope, Continuation<? super Unit>, Object> function2;
                ComposerKt.sourceInformationMarkerStart(composer, -1482533909, "");
                // Uses a non-short-circuit OR so every key is checked on each pass; the launched
                // lambda is rebuilt when the page state, context or configuration changes.
                final boolean h = composer.changedInstance(pageState) | composer.changedInstance(
                        context) | composer.changed(responsibleGamingModel);
                Object o = composer.rememberedValue();
                // The empty sentinel means nothing has been remembered yet at this slot, so the
                // first composition always creates the lambda.
                if (h || o == Composer.Companion.getEmpty()) {
                    o = new PreEventFooterRowKt$PreEventFooterRow$1$2$1$1$1(pageState,
                                                                            context,
                                                                            responsibleGamingModel,
                                                                            null);
                    composer.updateRememberedValue(o);
                }
                function2 = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) o;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Launches the remembered coroutine keyed on the service; a different service
                // instance restarts the effect.
                androidx.compose.runtime.e0.e(composer, service, function2);
                // Read after the effect is registered; the value comes from the state collected
                // above, so the footer shows the latest session state.
                final SessionState sessionState = (SessionState) state.getValue();

                final Function0<Unit> endSession;
                ComposerKt.sourceInformationMarkerStart(composer, -1482513329, "");
                // The end-session callback depends only on the page state, so only a change of
                // pageState replaces it.
                final boolean h2 = composer.P(pageState);
                Object o2 = composer.rememberedValue();
                if (h2 || o2 == Composer.Companion.getEmpty()) {
                    // The integer 5 selects which action FragmentActionSupplier runs; keep it in
                    // step with that class.
                    o2 = new FragmentActionSupplier(pageState, 5);
                    composer.updateRememberedValue(o2);
                }
                endSession = (Function0<Unit>) o2;
                ComposerKt.sourceInformationMarkerEnd(composer);
                ActiveSessionFooter.Content(sessionState, responsibleGamingModel, endSession, null,
                                            composer, 0);
            }
            composer.endReplaceGroup();
        } else
            composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
