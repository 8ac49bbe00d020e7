package gr.valdelor.sportsbook.models;

/**
 * A bet of the day: a bet ad on one event, whose sport-specific subclass carries the event's
 * live data.
 */
public abstract class BetOfDayDto extends BetAdDto {

    public abstract LiveEventDataDto getLiveData();
}
