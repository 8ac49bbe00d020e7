/*
 * Contract for configuring a CountryBanActivity; implementers receive the activity in
 * configureCountryBan.
 */
package common.activities;

public interface CountryBanActivityCallback {
    void configureCountryBan(CountryBanActivity activity);
}
