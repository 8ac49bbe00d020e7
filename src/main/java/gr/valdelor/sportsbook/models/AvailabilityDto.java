/*
 * Holds a single availability flag, read by isAvailable and written by setAvailability.
 */
package gr.valdelor.sportsbook.models;

public class AvailabilityDto {
    private boolean a;

    public boolean isAvailable() {
        return a;
    }

    public void setAvailability(boolean available) {
        this.a = available;
    }
}
