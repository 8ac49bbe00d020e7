package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class r {
    public final JSONObject a;

    public r(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                .concat("OTT_DEFAULT_USER"), Context.MODE_PRIVATE);
        boolean useCmpPreferences = com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences;
        boolean multiProfile = true;
        SharedPreferences multiProfilePrefs = null;
        SharedPreferences profilePrefs = null;
        boolean profileResolved = false;
        if (useCmpPreferences) {
            SharedPreferences defaultUserPrefs = (useCmpPreferences
                    ? new com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                    : new com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE))
                    .getPreferences();
            if (BranoLio.ui.models.LayoutHelpers.readBooleanPreference(Boolean.FALSE, defaultUserPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.a(3, "OTCMP", "activeprofileId = " + activeProfileId);
                profilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(context, preferences,
                        activeProfileId);
                profileResolved = true;
            }
        }
        if (!profileResolved) {
            SharedPreferences defaultUserPrefs = (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences
                    ? new com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                    : new com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE))
                    .getPreferences();
            if (BranoLio.ui.models.LayoutHelpers.readBooleanPreference(Boolean.FALSE, defaultUserPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "");
                multiProfilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(context, preferences,
                        activeProfileId);
            } else {
                multiProfile = false;
            }
        }

        SharedPreferences cmpPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                .concat(".OT_CMP_DEFAULT_USER"), Context.MODE_PRIVATE);
        boolean useCmpPreferencesAgain = com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences;
        boolean cmpProfileResolved = false;
        if (useCmpPreferencesAgain) {
            SharedPreferences defaultUserPrefs = (useCmpPreferencesAgain
                    ? new com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                    : new com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE))
                    .getPreferences();
            if (BranoLio.ui.models.LayoutHelpers.readBooleanPreference(Boolean.FALSE, defaultUserPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                StringBuilder builder = BranoLio.ui.models.LogHelpers.logAndCreateBuilder(3,
                        "activeprofileId = ", activeProfileId, "OTCMP",
                        "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                com.lansano.otpublishers.headless.Internal.profile.c profileHelper = new com.lansano.otpublishers.headless.Internal.profile.c(context);
                String profileId = profileHelper.o(activeProfileId);
                BranoLio.ui.models.InsightCardsUtils.openPreferences(builder,
                        profileId == null ? profileHelper.n() : profileId, context, Context.MODE_PRIVATE, cmpPreferences);
                cmpProfileResolved = true;
            }
        }
        if (!cmpProfileResolved) {
            SharedPreferences defaultUserPrefs = (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences
                    ? new com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                    : new com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE))
                    .getPreferences();
            if (BranoLio.ui.models.LayoutHelpers.readBooleanPreference(Boolean.FALSE, defaultUserPrefs, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                com.lansano.otpublishers.headless.Internal.profile.c profileHelper = new com.lansano.otpublishers.headless.Internal.profile.c(context);
                String profileId = profileHelper.o(activeProfileId);
                BranoLio.ui.models.InsightCardsUtils.openPreferences(builder,
                        profileId == null ? profileHelper.n() : profileId, context, Context.MODE_PRIVATE, cmpPreferences);
            }
        }

        JSONObject mobileDataJson;
        try {
            SharedPreferences activePrefs = preferences;
            if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences && multiProfile) {
                activePrefs = profilePrefs;
            } else if (multiProfile) {
                activePrefs = multiProfilePrefs;
            }
            String mobileDataString = activePrefs.getString("OT_MOBILE_DATA", "");

            if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(mobileDataString)) {
                mobileDataJson = new JSONObject(mobileDataString);
            } else {
                mobileDataJson = new JSONObject();
            }
        } catch (JSONException exception) {
            BranoLio.ui.models.ModelUtils2.forwardJsonException("error while getting mobile data json, err: ", exception, 6, "OneTrust");
            mobileDataJson = new JSONObject();
        }
        this.a = mobileDataJson;
    }
}
