/*
 * Turns stored consent data into a Base64-encoded JSON payload for the CMP API flow. migrateData
 * reads the group, SDK and general-vendor consent strings from the given preferences. It converts
 * the vendor consents with mapGeneralVendorConsents, adds a last-launch date through
 * addLastLaunchDate, then adds fixed and caller-supplied fields and hands the JSON text to
 * ConsentStringEncoder. Any exception along the way is caught in migrateData, so malformed stored
 * JSON or an unparsable date gives an empty result and may set the migration status.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences

import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.NetworkHelper
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams

import BranoLio.ui.models.ModelUtils2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

object ConsentDataMigrator {

    /**
     * Builds the CMP consent payload from the stored consent data and returns it Base64-encoded.
     * Returns an empty string if building the payload fails.
     */
    @JvmStatic
    fun migrateData(
        context: Context,
        sharedPreferences: SharedPreferences,
        document: String?,
        platform: String?,
        version: String?,
        response: String?,
        sdkParams: OTSdkParams,
        lastConsentDateInMillis: Long
    ): String {

        var encodedOtConsentString = ""

        try {
            // Stored in the payload as 1 or 0, not as a boolean.
            val isAnonymousUser =
                if (NetworkHelper(context).isAnonymousUser(sdkParams, sharedPreferences)) 1 else 0
            val consentPurposeData = sharedPreferences.getString(
                "OTT_CONSENT_STATUS",
                ""
            )
            val eventConsentPurposeData = sharedPreferences.getString(
                "OT_INTERNAL_SDK_STATUS_MAP",
                ""
            )
            val gvlConsentData = sharedPreferences.getString(
                "OT_GENERAL_VENDORS",
                ""
            )
            // Called inside the try, so malformed OT_GENERAL_VENDORS JSON ends in the catch below
            // and the result is "".
            val generalVendorConsents = mapGeneralVendorConsents(gvlConsentData)

            val canonicalPayloadString: JSONObject = JSONObject()

            // Missing or empty strings leave the key out; a present but malformed string throws
            // JSONException.
            if (!consentPurposeData.isNullOrEmpty())
                canonicalPayloadString.put("groupConsents", JSONObject(consentPurposeData))
            if (!eventConsentPurposeData.isNullOrEmpty()) canonicalPayloadString.put(
                "sdkConsents",
                JSONObject(eventConsentPurposeData)
            )

            // Adding lastLaunchDate if present in the response
            addLastLaunchDate(response, canonicalPayloadString)

            // shouldShowBanner is always 0. document goes to dsId, version to appId and platform
            // to cdn; org.json's put with a null value removes the key, so a null argument leaves
            // that field out.
            canonicalPayloadString.put("shouldShowBanner", 0)
            canonicalPayloadString.put("dsId", document)
            canonicalPayloadString.put("appId", version)
            canonicalPayloadString.put("cdn", platform)
            canonicalPayloadString.put("isAnonymous", isAnonymousUser)
            canonicalPayloadString.put("lastConsentDate", lastConsentDateInMillis)
            // The mapped vendors go in as a JSON string value, not as a nested object, because put
            // receives a String.
            if (!StringUtils2.isEmpty(generalVendorConsents)) {
                canonicalPayloadString.put("generalVendorConsents", generalVendorConsents)
            }

            OTLogger.a(
                3,
                "OTCMP",
                "migrateData: $canonicalPayloadString"
            )

            // A null from the encoder is turned into "".
            encodedOtConsentString =
                ConsentStringEncoder.generateOTConsentString(canonicalPayloadString.toString()) ?: ""
        } catch (e: Exception) {
            OTLogger.f(
                "OTCMP",
                "Migrating data to CMP API flow failed: $e"
            )
            // The status becomes 3 only when the current value is below 5; values of 5 or more are
            // left as they are.
            if (CmpDataHelper.getMigrationStatus(context) < 5)
                CmpDataHelper.setMigrationStatus(3, context)
        }
        return encodedOtConsentString
    }

    // generalVendors: {"4": {"consent": "1" or "0"}} -> {"4": 1 or 0}
    @JvmStatic
    fun mapGeneralVendorConsents(gvlConsents: String?): String {

        // Null or empty input gives "", which migrateData sees as empty and skips.
        if (gvlConsents.isNullOrEmpty()) return ""

        val gvlConsentsJson = JSONObject(gvlConsents)
        val mappedGVLConsents = JSONObject()

        for (vendorId in gvlConsentsJson.keys()) {
            val vendorObj = gvlConsentsJson.optJSONObject(vendorId)
            // A non-object entry or a missing consent gives 0. For example
            // {"4":{"consent":"1"},"7":{}} maps to {"4":1,"7":0}, and a non-numeric consent also
            // maps to 0.
            val consentStr = vendorObj?.optString("consent") ?: "0"
            val consentInt = consentStr.toIntOrNull() ?: 0
            mappedGVLConsents.put(vendorId, consentInt)
        }

        return mappedGVLConsents.toString()
    }

    @JvmStatic
    fun addLastLaunchDate(response: String?, canonicalPayloadString: JSONObject) {
        // lastLaunchDate is added only when the response has a non-empty info.lastLaunch;
        // otherwise the payload is left unchanged. A malformed response throws to the caller.
        if (response.isNullOrEmpty()) return

        val pcResponse = JSONObject(response)
        val infoOfResponse: JSONObject? = pcResponse.optJSONObject("info")
        if (!(JsonUtils.isEmptyObject(infoOfResponse))) {
            val lastLaunchInfo: JSONObject? = infoOfResponse?.optJSONObject("lastLaunch")
            if (!(JsonUtils.isEmptyObject(lastLaunchInfo))) {
                val dateString = lastLaunchInfo?.optString("date")
                // The trailing Z is matched as a literal, and the formatter parses in UTC.
                val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                // optString returns a string, never null, when lastLaunch is present, so a missing
                // date gives "" and the current-time fallback is used.
                val lastLaunchDateInMillis = if (!dateString.isNullOrEmpty()) {
                    // parse throws ParseException when the text does not match the pattern, and
                    // that propagates to the catch in migrateData.
                    val date = formatter.parse(dateString) as Date
                    date.time
                } else {
                    ModelUtils2.nowMillis()
                }
                canonicalPayloadString.put("lastLaunchDate", lastLaunchDateInMillis)
            }
        }
    }
}
