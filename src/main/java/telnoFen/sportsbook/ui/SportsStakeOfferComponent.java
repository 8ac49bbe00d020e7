/*
 * Injection entry point that fills a SportsStakeOfferFragment's dependencies.
 */
package telnoFen.sportsbook.ui;

public interface SportsStakeOfferComponent {
    void inject(SportsStakeOfferFragment fragment);
}
