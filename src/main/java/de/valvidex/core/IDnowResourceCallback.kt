/*
 * Handles the reply to a resource request by reporting an error, retrying under another language
 * mode, or storing each configuration section in shared singletons and then starting font
 * downloads. The language fallback goes from mode 0 to 1 to 2 through setLanguageModeAndFetch, and
 * only in mode 2 does a reply without messages end as error E130. After storing, control goes
 * straight to checkQesSigning when no fonts are listed, or otherwise to one FontDownloadCallback
 * per font.
 */
package de.valvidex.core

import de.valvidex.core.data.dto.api.IDnowResources
import de.valvidex.core.data.model.JalvoLiaLicenseData
import de.valvidex.core.domain.network.IDnowRestRequestFramework
import de.valvidex.core.domain.storage.IDnowAnimationResource
import de.valvidex.core.domain.storage.IDnowCancelReasons
import de.valvidex.core.domain.storage.IDnowCustomerConfig
import de.valvidex.core.domain.storage.IDnowDataStorageManager
import de.valvidex.core.domain.storage.IDnowStyle
import de.valvidex.core.domain.storage.IDnowTextData
import de.valvidex.core.presentation.feature.nfc.IDnowNfc
import de.valvidex.core.util.AnalyticsTracker
import de.valvidex.core.util.FontManager

class IDnowResourceCallback(private val orchestrator: IDnowOrchestrator, private val language: String) : IDnowRestRequestFramework.DataCallBack<IDnowResources> {
    override fun onResponse(response: IDnowResources?) {
        val config = response as IDnowResources?

        // PUT RETURNED DATA INTO APP CONFIGURATIONS
        if (config == null) {
            IDnowOrchestrator.reportError(orchestrator, "E130")
        } else if (orchestrator.languageMode == 2 && config.messages == null) {
            val error = IDnowResult(IDnowResult.ResultType.ERROR, "E130")
            AnalyticsTracker.recordSimpleEvent(String.format("IDnow SDK Error - %s", error.statusCode))
            orchestrator.deliverResult(null, error)
        } else if (config.messages == null) {
            // Missing messages in mode 0 retries in mode 1, and in mode 1 retries in mode 2,
            // passing the same language string each time.
            if (orchestrator.languageMode == 0) {
                IDnowOrchestrator.setLanguageModeAndFetch(orchestrator, 1, language)
            } else {
                IDnowOrchestrator.setLanguageModeAndFetch(orchestrator, 2, language)
            }
        } else {
            val storageManager = IDnowDataStorageManager.getInstance()
            IDnowCustomerConfig.getInstance().importConfigurations(config.customizations.stringMap)
            IDnowStyle.processColors(config.customizations.stringMap)
            IDnowCancelReasons.storeReasons(config.customizations)
            IDnowTextData.storeTextData(config.messages)
            JalvoLiaLicenseData.setJalvoliaLicense(config.jalvoliaLicense)
            IDnowNfc.setReadidNfc(config.readidNfc)

            if (config.versions != null) {
                storageManager.setServerWebsocketVersion(config.versions["server.websocket.version"] as String?)
            }

            storageManager.cacheIntroDataItems(config.introItemDatas)
            IDnowAnimationResource.storeAnimationResources(config.animations)

            val fonts = config.fonts
            val fontFileNames = FontManager.fontFileNames
            val bundledFontTypes = FontManager.bundledFontTypes
            // These five names are added on every successful response, whether or not any fonts
            // were returned.
            bundledFontTypes.add("bold")
            bundledFontTypes.add("regular")
            bundledFontTypes.add("thin")
            bundledFontTypes.add("light")
            bundledFontTypes.add("medium")

            if (!fonts.isNullOrEmpty()) {
                FontManager.downloadedFontTypes = fonts
                // Each name is matched case-sensitively in the order bold, thin, regular, light,
                // medium and stored under the first key it contains, so "app-thin-regular.ttf"
                // becomes the thin file. A later name with the same key replaces the earlier one,
                // and a name matching none maps "default" to an empty string.
                for (fontType in fonts) {
                    if (fontType.contains("bold")) {
                        fontFileNames.put("bold", fontType)
                    } else if (fontType.contains("thin")) {
                        fontFileNames.put("thin", fontType)
                    } else if (fontType.contains("regular")) {
                        fontFileNames.put("regular", fontType)
                    } else if (fontType.contains("light")) {
                        fontFileNames.put("light", fontType)
                    } else if (fontType.contains("medium")) {
                        fontFileNames.put("medium", fontType)
                    } else {
                        fontFileNames.put("default", "")
                    }
                }
            }

            // Recording is stored before the branch, so it is set even when font downloads follow.
            storageManager.recording = config.recording
            if (config.fonts.isNullOrEmpty()) {
                orchestrator.checkQesSigning()
            } else {
                for (font in config.fonts) {
                    IDnowRestRequestFramework.getFont(orchestrator.qesOriginalDataId, font, FontDownloadCallback(orchestrator, font, config.fonts))
                }
            }
        }
    }

    override fun onFailed(errorCode: Int) {
        IDnowOrchestrator.reportError(orchestrator, "E130")
    }

    override fun onNetworkError() {
        // Network errors use E131, kept apart from the E130 used for empty replies, failed
        // requests and the final language fallback.
        IDnowOrchestrator.reportError(orchestrator, "E131")
    }
}
