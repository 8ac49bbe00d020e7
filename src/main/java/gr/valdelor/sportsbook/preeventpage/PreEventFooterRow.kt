/*
 * Starts collecting self-exclusion effects and active-session intents from PreEventDependencies,
 * each flow with its own collector. Each call suspends while its flow keeps emitting, so the two
 * need separate coroutines.
 */
package gr.valdelor.sportsbook.preeventpage

import android.content.Context
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration

private suspend fun PreEventDependencies.collectSelfExclusionEffects(context: Context) {
    selfExclusionService.effects
        .collect(
            EffectCollector(
                context = context,
                selfExclusion = selfExclusionService,
                palette = colorPalette,
                toast = toastDisplayer,
            )
        )
}

private suspend fun PreEventDependencies.collectLugasState(
    context: Context,
    configuration: ActiveSessionConfiguration
) {
    with(activeSessionService){
        intents()
            .collect(LugasStateCollector(context, configuration))
    }
}
