/*
 * Builds a table indexed by TwoFactorAuthPreference ordinal that numbers six constants in a fixed
 * order: Email 1, Mobile 2, Voice 3, WhatsApp 4, Viber 5 and Face 6. Any other constant's slot
 * stays 0.
 */
package common.helpers.analytics.myaccount;

import common.mappers.login.TwoFactorAuthPreference;

public final class MyAccountTwoFactorMapping {
    public static final int[] $SwitchMap$common$mappers$login$TwoFactorAuthPreference;

    static {
        int[] mapping = new int[TwoFactorAuthPreference.values().length];
        // Each entry is guarded on its own, so if a constant is absent at run time,
        // NoSuchFieldError leaves only that slot at 0. For example, a missing Voice would leave
        // Email, Mobile and the later constants mapped as before.
        try {
            mapping[TwoFactorAuthPreference.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TwoFactorAuthPreference.Mobile.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TwoFactorAuthPreference.Voice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TwoFactorAuthPreference.WhatsApp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TwoFactorAuthPreference.Viber.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TwoFactorAuthPreference.Face.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$common$mappers$login$TwoFactorAuthPreference = mapping;
    }
}
