/*
 * Plain holder wrapping a single EventDto, without model-map support.
 */
package gr.valdelor.sportsbook.models.events;

public class TopMarketsForEventDto {
    private EventDto e;

    public EventDto getEvent() {
        return e;
    }

    public void setEvent(EventDto e) {
        this.e = e;
    }
}
