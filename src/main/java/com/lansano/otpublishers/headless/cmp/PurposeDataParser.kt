/*
 * Maps one purpose JSON object to a PurposeData holding display flags and identifiers. Every field
 * is read with opt accessors, so missing keys fall back to 0, false or "" instead of throwing. The
 * exception is the child loop, which throws for a child entry that is not an object. The SDK-list
 * link is decided from the purpose first and then from its children.
 */
package com.lansano.otpublishers.headless.cmp

import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData

import org.json.JSONObject

object PurposeDataParser {
    @JvmStatic
    fun parsePurpose(
        purposeData: JSONObject
    ): PurposeData {
        // optInt gives 0 when the key is missing. A status of 2 means always active; 0 still shows
        // the consent label below, because 0 > -1, without being always active; and -1 hides the
        // label.
        val isAlwaysActive = purposeData.optInt("consentToggleStatus") == 2

        val isIabPurpose = purposeData.optBoolean("isIabPurpose")

        val descriptionLegal = purposeData.optString(
            "descriptionLegal",
            ""
        )

        // The legal description type is chosen whenever descriptionLegal is non-empty; otherwise
        // user_friendly.
        val purposeDescType = if (descriptionLegal.isNotEmpty()) "legal"
        else "user_friendly"

        val purposeGroupId = purposeData.optString("groupId")

        val parentChildArray = purposeData.optJSONArray("children")

        val showConsentLabel =
            purposeData.optInt("consentToggleStatus") > -1

        val showLiLabel = purposeData.optInt("legIntStatus") > -1

        // The purpose's own link needs both the flag and non-empty firstPartyCookies. Failing
        // that, the first child that meets both conditions is enough. getJSONObject throws for a
        // child that is not an object.
        val showSDKListLink =
            if (purposeData.optBoolean("showSDKListLink") &&
                !JsonUtils.isEmptyArray(purposeData.optJSONArray("firstPartyCookies"))
            ) {
                true
            } else {
                val childrenArray = purposeData.optJSONArray("children")
                var childShowSDKListLink = false
                if (childrenArray != null) {
                    for (j in 0 until childrenArray.length()) {
                        val childObject = childrenArray.getJSONObject(j)
                        val showSDKListLinkChild =
                            childObject.optBoolean("showSDKListLink")
                        val firstPartyCookiesChild =
                            childObject.optJSONArray("firstPartyCookies")
                        if (showSDKListLinkChild && !JsonUtils.isEmptyArray(firstPartyCookiesChild)) {
                            childShowSDKListLink =
                                true // Set flag if at least one child has SDK list link
                            break // Stop checking children if at least one has the link
                        }
                    }
                }
                childShowSDKListLink
            }

        val purposeId = purposeData.optString("purposeId")
        val purposeType = purposeData.optString("type")

        val hasIllustration =
            !JsonUtils.isEmptyArray(purposeData.optJSONArray("iabIllustrations"))
        val hasFirstPartyCookie = !JsonUtils.isEmptyArray(
            purposeData.optJSONArray(
                "firstPartyCookies"
            )
        )

        return PurposeData(
            showAlwaysActive = isAlwaysActive,
            purposeDescType = purposeDescType,
            showLegIntLabel = showLiLabel,
            showConsentLabel = showConsentLabel,
            isParent = !JsonUtils.isEmptyArray(parentChildArray),
            isIabPurpose = isIabPurpose,
            purposeGroupId = purposeGroupId,
            showSDKListLink = showSDKListLink,
            purposeId = purposeId,
            purposeType = purposeType,
            hasIllustrations = hasIllustration,
            hasFirstPartyCookie = hasFirstPartyCookie
        )
    }

}
