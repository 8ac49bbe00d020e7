/*
 * Static lookups that return the index of an item by id in a nav-item list or a sport list. It
 * also holds a mutable selected id, which starts empty.
 */
package common.helpers;

import gr.valdelor.sportsbook.models.NavItemDto;
import gr.valdelor.sportsbook.models.SportDto;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavItemHelper {
    @NotNull
    public String selectedId = "";

    // Returns the position of the nav item with the given id (case-insensitive), or -1.
    public static int indexOfNavItem(@Nullable String str, @Nullable ArrayList<NavItemDto> arrayList) {
        // A null or empty list, or a null or empty id, returns -1 without searching.
        if (arrayList == null || arrayList.isEmpty() || str == null || str.length() == 0) {
            return -1;
        }
        Iterator<NavItemDto> it = arrayList.iterator();
        int i7 = 0;
        while (it.hasNext()) {
            // Matching ignores case, so "ABC" matches "abc". The first match wins, so duplicate
            // ids return the earliest index.
            if (str.equalsIgnoreCase(it.next().getNavItemId())) {
                return i7;
            }
            i7++;
        }
        return -1;
    }

    // Returns the position of the sport with the given id, or -1.
    public static int indexOfSport(@Nullable String str, @Nullable ArrayList<SportDto> arrayList) {
        if (arrayList == null || arrayList.isEmpty() || str == null || str.length() == 0) {
            return -1;
        }
        Iterator<SportDto> it = arrayList.iterator();
        int i7 = 0;
        while (it.hasNext()) {
            // Unlike nav items, sport ids must match exactly, including case; the first match is
            // returned.
            if (str.equals(it.next().getSportId())) {
                return i7;
            }
            i7++;
        }
        return -1;
    }
}
