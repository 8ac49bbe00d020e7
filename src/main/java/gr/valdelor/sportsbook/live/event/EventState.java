/*
 * Models an event's load status as five data-free state classes sharing the EventState interface:
 * Success, Error, Loading, Empty and Idle. Each class exposes a single shared INSTANCE, and since
 * the states carry no fields to compare, code tells them apart by type, for example with
 * instanceof.
 */
package gr.valdelor.sportsbook.live.event;

import org.jetbrains.annotations.NotNull;

public interface EventState {

    /**
     * Being final, none of these state classes can be subclassed to add data.
     */
    public static final class Success implements EventState {
        @NotNull
        public static final gr.valdelor.sportsbook.live.event.EventState.Success INSTANCE = new gr.valdelor.sportsbook.live.event.EventState.Success();
    }

    public static final class Error implements EventState {
        @NotNull
        public static final gr.valdelor.sportsbook.live.event.EventState.Error INSTANCE = new gr.valdelor.sportsbook.live.event.EventState.Error();
    }

    public static final class Loading implements EventState {
        @NotNull
        public static final gr.valdelor.sportsbook.live.event.EventState.Loading INSTANCE = new gr.valdelor.sportsbook.live.event.EventState.Loading();
    }

    public static final class Empty implements EventState {
        @NotNull
        public static final gr.valdelor.sportsbook.live.event.EventState.Empty INSTANCE = new gr.valdelor.sportsbook.live.event.EventState.Empty();
    }

    public static final class Idle implements EventState {
        @NotNull
        public static final gr.valdelor.sportsbook.live.event.EventState.Idle INSTANCE = new gr.valdelor.sportsbook.live.event.EventState.Idle();
    }
}
