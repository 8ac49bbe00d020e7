/*
 * Moves consent keys between the app's default SharedPreferences and a per-profile preferences
 * file whose name is a fixed prefix followed by a resolved profile id. backupDefaults copies the
 * keys from the defaults into the profile file and can stage their removal from the defaults.
 * restoreDefaults copies them back into the defaults and leaves the profile file as it is. Both
 * paths go through copyIabKeys, which copies a fixed list of IAB TCF and US privacy keys and then
 * calls copyGppKeys for the keys that GppKeys lists. All changes are staged on editors and written
 * with apply, and neither public method does anything unless its IAB flag is true.
 */
package com.lansano.otpublishers.headless.Internal.profile;

import BranoLio.ui.models.ColorImageHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinix.casino.network.model.PreferenceUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils2;
import com.lansano.otpublishers.headless.gpp.GppKeys;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class DefaultPreferenceBackup {

    /**
     * Every method uses this to reach the default and named preference files and to build the
     * ProfileIdResolver and GppKeys helpers.
     */
    @NonNull
    public final Context context;

    public DefaultPreferenceBackup(@NonNull Context context) {
        this.context = context;
    }

    public final void backupDefaults(
            @Nullable String currentActiveProfileId,
            boolean isIABEnabled,
            boolean shouldClearDefaultSPKeys
    ) {
        // The explicit null check runs first, so neither StringUtils2 nor toLowerCase ever
        // receives null. A null or empty id only logs and returns, leaving both files unchanged.
        if (currentActiveProfileId == null || StringUtils2.isNullOrEmpty(currentActiveProfileId)) {
            OTLogger.a(3, "DefaultSPHelper", "backupData called with empty currentActiveProfileId, back up failed.");
            return;
        }

        // When isIABEnabled is false the method does nothing, not even logging.
        if (isIABEnabled) {
            OTLogger.a(3, "DefaultSPHelper",
                    "Taking backup of default shared preference data, profile id = " + currentActiveProfileId);
            OTLogger.a(3, "DefaultSPHelper",
                    "Clearing default shared preference keys after the back up completes. Flag = "
                            + shouldClearDefaultSPKeys);

            final SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Lowercasing with Locale.US keeps the lookup independent of the device locale, so an
            // id such as "ABC" is always searched as "abc".
            String lowerCaseProfileId = currentActiveProfileId.toLowerCase(Locale.US);
            StringBuilder fileNameBuilder =
                    new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
            ProfileIdResolver profileIdResolver = new ProfileIdResolver(context);
            String resolvedProfileId = profileIdResolver.findProfileId(lowerCaseProfileId);
            // The file name is the prefix followed by the resolved id. If findProfileId returns
            // null, the resolver's default profile id is used instead, so the backup is still
            // written to a profile file rather than skipped.
            final SharedPreferences profileSPPreferences =
                    context.getSharedPreferences(fileNameBuilder.append(
                            resolvedProfileId == null ? profileIdResolver.getDefaultProfileId() : resolvedProfileId
                    ).toString(), Context.MODE_PRIVATE);

            SharedPreferences.Editor defaultSPEditor = null;
            // The default editor is created only when clearing is requested. If it stays null,
            // copyIabKeys copies the keys but leaves them in the defaults.
            if (shouldClearDefaultSPKeys) {
                defaultSPEditor = defaultPreferences.edit();
            }

            // Get editor for the second shared preference instance with profile name
            final SharedPreferences.Editor profileSPPreferencesEditor = profileSPPreferences.edit();
            // Removals are only staged on defaultSPEditor and not yet applied, so copyIabKeys
            // reads every value from defaultPreferences unchanged for the whole pass.
            copyIabKeys(defaultPreferences, profileSPPreferencesEditor, defaultSPEditor);
            // The writes to the profile file are queued before the removals from the defaults.
            profileSPPreferencesEditor.apply();

            if (defaultSPEditor != null) {
                defaultSPEditor.apply();
            }
        }
    }

    /**
     * This method needs a non-null id. Unlike backupDefaults it has no empty check, and with the
     * flag set, toLowerCase on null would throw a NullPointerException.
     */
    public final void restoreDefaults(@NonNull String currentActiveProfileId, boolean isIABEnabled) {
        if (isIABEnabled) {
            OTLogger.a(3, "DefaultSPHelper",
                    "Restore of default shared preference data, profile id = " + currentActiveProfileId);
            final SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String lowerCaseProfileId = currentActiveProfileId.toLowerCase(Locale.US);
            StringBuilder fileNameBuilder =
                    new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
            ProfileIdResolver profileIdResolver = new ProfileIdResolver(context);
            String resolvedProfileId = profileIdResolver.findProfileId(lowerCaseProfileId);
            // The profile id fallback is the same as in backupDefaults, but here the file is
            // opened through PreferenceUtils.getPreferences, with the prefix builder and the id
            // passed as separate arguments.
            final SharedPreferences profileSPPreferences =
                    PreferenceUtils.getPreferences(
                            fileNameBuilder,
                            resolvedProfileId == null ? profileIdResolver.getDefaultProfileId() : resolvedProfileId,
                            context,
                            Context.MODE_PRIVATE
                    );

            final SharedPreferences.Editor defaultSPPreferencesEditor = defaultPreferences.edit();
            // The opposite editor is null, so a restore copies keys back into the defaults but
            // never removes them from the profile file, and the backup remains after the restore.
            copyIabKeys(profileSPPreferences, defaultSPPreferencesEditor, null);
            copyGppKeys(profileSPPreferences, defaultSPPreferencesEditor, null);
            defaultSPPreferencesEditor.apply();
        }
    }


    /**
     * Each key is copied only if from contains it, so an absent key is neither written to the
     * target nor removed from the opposite side, and the -1 and empty-string fallbacks are not
     * normally reached. Integer keys are read with getInt and string keys with getString. A stored
     * value of the other type would make SharedPreferences throw ClassCastException. When
     * oppositeEditor is not null, each copied key is also staged for removal there.
     */
    public final void copyIabKeys(
            @NonNull SharedPreferences from,
            @NonNull SharedPreferences.Editor to,
            @Nullable SharedPreferences.Editor oppositeEditor
    ) {
        if (from.contains("IABTCF_CmpSdkID")) {
            to.putInt("IABTCF_CmpSdkID", from.getInt("IABTCF_CmpSdkID", -1));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_CmpSdkID");
        }

        if (from.contains("IABTCF_CmpSdkVersion")) {
            to.putInt("IABTCF_CmpSdkVersion", from.getInt("IABTCF_CmpSdkVersion", -1));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_CmpSdkVersion");
        }

        if (from.contains("IABTCF_PolicyVersion")) {
            to.putInt("IABTCF_PolicyVersion", from.getInt("IABTCF_PolicyVersion", -1));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PolicyVersion");
        }

        if (from.contains("IABTCF_gdprApplies")) {
            to.putInt("IABTCF_gdprApplies", from.getInt("IABTCF_gdprApplies", -1));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_gdprApplies");
        }

        if (from.contains("IABTCF_PurposeOneTreatment")) {
            to.putInt("IABTCF_PurposeOneTreatment", from.getInt("IABTCF_PurposeOneTreatment", -1));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PurposeOneTreatment");
        }

        if (from.contains("IABTCF_PublisherCC")) {
            to.putString("IABTCF_PublisherCC", from.getString("IABTCF_PublisherCC", ""));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PublisherCC");
        }

        if (from.contains("IABTCF_PublisherCC")) {
            to.putString("IABTCF_PublisherCC", from.getString("IABTCF_PublisherCC", ""));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PublisherCC");
        }

        if (from.contains("IABTCF_TCString")) {
            to.putString("IABTCF_TCString", from.getString("IABTCF_TCString", ""));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_TCString");
        }

        if (from.contains("IABTCF_VendorConsents")) {
            to.putString("IABTCF_VendorConsents", from.getString("IABTCF_VendorConsents", ""));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_VendorConsents");
        }

        if (from.contains("IABTCF_VendorLegitimateInterests")) {
            to.putString("IABTCF_VendorLegitimateInterests", from.getString("IABTCF_VendorLegitimateInterests", ""));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_VendorLegitimateInterests");
        }

        if (from.contains("IABTCF_PurposeConsents")) {
            to.putString("IABTCF_PurposeConsents", from.getString("IABTCF_PurposeConsents", ""));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PurposeConsents");
        }

        if (from.contains("IABTCF_PurposeLegitimateInterests")) {
            to.putString("IABTCF_PurposeLegitimateInterests", from.getString("IABTCF_PurposeLegitimateInterests", ""));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PurposeLegitimateInterests");
        }

        if (from.contains("IABTCF_SpecialFeaturesOptIns")) {
            to.putString("IABTCF_SpecialFeaturesOptIns", from.getString("IABTCF_SpecialFeaturesOptIns", ""));
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_SpecialFeaturesOptIns");
        }

        if (from.contains("IABTCF_PublisherConsent")) {
            to.putString(
                    "IABTCF_PublisherConsent",
                    from.getString("IABTCF_PublisherConsent", "")
            );
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PublisherConsent");
        }

        if (from.contains("IABTCF_PublisherLegitimateInterests")) {
            to.putString(
                    "IABTCF_PublisherLegitimateInterests",
                    from.getString("IABTCF_PublisherLegitimateInterests", "")
            );
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PublisherLegitimateInterests");
        }

        if (from.contains("IABTCF_PublisherCustomPurposesConsents")) {
            to.putString(
                    "IABTCF_PublisherCustomPurposesConsents",
                    from.getString("IABTCF_PublisherCustomPurposesConsents", "")
            );
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PublisherCustomPurposesConsents");
        }

        if (from.contains("IABTCF_PublisherCustomPurposesLegitimateInterests")) {
            to.putString(
                    "IABTCF_PublisherCustomPurposesLegitimateInterests",
                    from.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", "")
            );
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
        }

        if (from.contains("IABTCF_AddtlConsent")) {
            to.putString(
                    "IABTCF_AddtlConsent",
                    from.getString("IABTCF_AddtlConsent", "")
            );
            if (oppositeEditor != null) oppositeEditor.remove("IABTCF_AddtlConsent");
        }

        // Builds one key per index from the restrictions prefix and i, for i from 1 through 11,
        // and copies each key that is present as a string.
        for (int i = 1; i <= 11; i++) {
            String key = ColorImageHelper.concatTwo("IABTCF_PublisherRestrictions", String.valueOf(i));
            if (from.contains(key)) {
                to.putString(key, from.getString(key, ""));
                if (oppositeEditor != null) oppositeEditor.remove(key);
            }
        }

        // These two flags are stored as ints, unlike the consent bit strings above them.
        if (from.contains("IABTCF_UseNonStandardStacks")) {
            to.putInt(
                    "IABTCF_UseNonStandardStacks",
                    from.getInt("IABTCF_UseNonStandardStacks", -1)
            );
            if (oppositeEditor != null)
                oppositeEditor.remove("IABTCF_UseNonStandardStacks");
        }

        if (from.contains("IABTCF_UseNonStandardTexts")) {
            to.putInt(
                    "IABTCF_UseNonStandardTexts",
                    from.getInt("IABTCF_UseNonStandardTexts", -1)
            );
            if (oppositeEditor != null)
                oppositeEditor.remove("IABTCF_UseNonStandardTexts");
        }

        // The US privacy string travels with the TCF keys and follows the same copy-and-remove
        // rule.
        if (from.contains("IABUSPrivacy_String")) {
            to.putString(
                    "IABUSPrivacy_String",
                    from.getString("IABUSPrivacy_String", "")
            );
            if (oppositeEditor != null)
                oppositeEditor.remove("IABUSPrivacy_String");
        }

        // The GPP keys use the same three arguments, so clearing during a backup also removes them
        // from the defaults.
        copyGppKeys(from, to, oppositeEditor);
    }

    public final void copyGppKeys(
            @NonNull SharedPreferences from,
            @NonNull SharedPreferences.Editor to,
            @Nullable SharedPreferences.Editor oppositeEditor) {
        // A new GppKeys is built on every call, and its keyTypes map supplies both the key names
        // and their type codes.
        HashMap gppKeyTypes = new GppKeys(context).keyTypes;
        Set<String> gppKeysSet = gppKeyTypes.keySet();
        // An empty map copies nothing.
        if (!gppKeysSet.isEmpty()) {
            for (String key : gppKeysSet) {
                // Null or empty key names are skipped, because SharedPreferences lookups on them
                // would be meaningless.
                if (!StringUtils2.isNullOrEmpty(key)) {
                    Integer keyType = (Integer) gppKeyTypes.get(key);
                    // 10 marks an int value, 30 a string value
                    if (Objects.equals(keyType, Integer.valueOf(10))) {
                        if (from.contains(key)) {
                            to.putInt(key, from.getInt(key, -1));
                            if (oppositeEditor != null) {
                                oppositeEditor.remove(key);
                            }
                        }
                    } else if (Objects.equals(keyType, Integer.valueOf(30))) {
                        if (from.contains(key)) {
                            to.putString(key, from.getString(key, ""));
                            if (oppositeEditor != null) {
                                oppositeEditor.remove(key);
                            }
                        }
                    }
                }
            }
        }
    }
}
