/*
 * Declares start and stop calls, showMessage with a type code and text, and updateItems with a
 * MessageTag list, exposing events and errors through untyped CoroutineDispatchers.
 */
package ag.obraria.virtualstadium.datasdk.services;

import java.util.List;

import ag.obraria.virtualstadium.datasdk.model.MessageTag;
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers;

import org.jetbrains.annotations.NotNull;

public interface EventListener {
    @NotNull
    CoroutineDispatchers getEvents();

    void start();

    void stop();

    void showMessage(int type, @NotNull String message);

    void updateItems(@NotNull List<MessageTag> items);

    @NotNull
    CoroutineDispatchers getErrors();
}
