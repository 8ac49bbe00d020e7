/*
 * Maps each Theme constant's ordinal to a small case number for switching on themes: LIVE is 1,
 * PREEVENT_DARK is 2 and PREEVENT is 3. Each assignment sits in its own try, so a constant that is
 * missing at runtime leaves its slot at 0 rather than failing class initialization.
 */
package gr.valdelor.sportsbook.helpers;

import com.selrinix.utils.enums.EnumsCommon;

public final class ThemeSwitchMap {
    public static final int[] $SwitchMap$com$selrinix$utils$enums$EnumsCommon$Theme;

    static {
        int[] map = new int[EnumsCommon.Theme.values().length];
        try {
            map[EnumsCommon.Theme.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EnumsCommon.Theme.PREEVENT_DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EnumsCommon.Theme.PREEVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selrinix$utils$enums$EnumsCommon$Theme = map;
    }
}
