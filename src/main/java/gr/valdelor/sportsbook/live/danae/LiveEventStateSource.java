/*
 * A live subscription listener that also exposes its state as a StateFlow.
 */
package gr.valdelor.sportsbook.live.danae;

import com.selrinix.sportsbook.danae.domain.LiveSubscriptionListener;

import org.jetbrains.annotations.NotNull;

public interface LiveEventStateSource extends LiveSubscriptionListener {
    @NotNull
    kotlinx.coroutines.flow.StateFlow stateFlow();
}
