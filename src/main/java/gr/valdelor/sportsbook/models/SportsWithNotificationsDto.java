/*
 * Holds one list of sport strings, written by setAvailableSports and read by getAvailableSport,
 * with no model-map step.
 */
package gr.valdelor.sportsbook.models;

import java.util.ArrayList;

public class SportsWithNotificationsDto {

    ArrayList<String> s;

    public ArrayList<String> getAvailableSport() {
        return s;
    }

    public void setAvailableSports(ArrayList<String> availableSports) {
        this.s = availableSports;
    }
}
