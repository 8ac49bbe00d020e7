/*
 * Declares the contract a pre-event page host implements. It mixes plain click and lifecycle
 * callbacks with two render hooks that take a nullable Composer and an int.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.models.events.EventDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreEventCallbacks {
    void onEventClick(@NotNull EventDto eventDto);

    void onRefresh();

    void onDispose();

    void renderHeader(@Nullable Composer composer, int i);

    void renderFooter(@Nullable Composer composer, int i);
}
