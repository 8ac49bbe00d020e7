/*
 * Exposes a tab's CasinoTabCode together with its integer position.
 */
package casino.fragments;

import casino.enums.CasinoTabCode;

public interface CasinoTabSource {

    CasinoTabCode getTabCode();
    int getTabPosition();
}
