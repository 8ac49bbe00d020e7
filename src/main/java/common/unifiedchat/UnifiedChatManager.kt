package common.unifiedchat

import android.content.Context
import com.selrinix.logging.Logger
import com.selrinix.utils.primitives.hasText
import common.helpers.LocaleHelper
import common.helpers.TerritoryManager
import common.interfaces.UserHelperIf
import common.models.SunCoDto
import io.smooch.core.Message
import io.smooch.core.Smooch
import io.smooch.ui.ConversationActivity
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Utility used to configure and integrate with unified chat SDK
 */
class UnifiedChatManager(
    private val configuration: TerritoryManager,
    private val localeHelper: LocaleHelper,
    private val userHelper: UserHelperIf
) {

    var brandTag: String? = null
    var groupTag: String? = null
    var vipCustomer: Boolean = false
    var locale: String = ""
    var tags: String? = null
    var extraTags: String = ""
    var jwt: String? = null
    var contextRef: WeakReference<Context>? = null
    var initStatus: InitStatus = InitStatus.NOT_INITIALIZED

    /**
     * Status callback in case of initialization asynch call.
     */
    var statusCallback: ((InitStatus) -> Unit)? = null

    @Volatile
    var running = false

    /**
     * Function adding any metadata required for the unified chat. Entries already present under the same keys
     * are overwritten by the values defined here.
     * @param metadata - the map to add system fields data to.
     */
    fun addSystemFields(metadata: LinkedHashMap<String, Any?>) {
        tags?.let { tag ->
            metadata["dataCapture.systemField.tags"] = tag
        }
        brandTag?.let { tag ->
            metadata["dataCapture.systemField.brand_id"] = tag
        }
        groupTag?.let { tag ->
            metadata["dataCapture.systemField.group_id"] = tag
        }
        userHelper.user?.let {
            metadata["user.externalId"] = it.customerId.toString()
        }
        metadata["vip_customer"] = vipCustomer

        if (extraTags.hasText()) {
            metadata["dataCapture.systemField.tags"] =
                metadata["dataCapture.systemField.tags"]?.let { "$it,$extraTags" } ?: extraTags
        }

        var language: String? = localeHelper.getLanguageCode()
        if (language == null)
            language = Locale.getDefault().getLanguage()
        metadata["dataCapture.systemField.language"] = language
        metadata["user.language"] = language

        val timeZone = TimeZone.getDefault().id
        metadata["user.timezone"] = timeZone
        metadata["dataCapture.systemField.timezone"] = timeZone

        metadata["user.locale"] = locale
        metadata["dataCapture.systemField.locale"] = locale


        metadata["user.country"] = configuration.lastCountryCode

        userHelper.user?.userName?.let {
            metadata["dataCapture.systemField.requester.name"] = it
        }
    }

    /**
     * Function creating a new conversation or showing the current one.
     */
    fun startConversation() {
        val metadata = linkedMapOf<String, Any?>()
        addSystemFields(metadata)

        if (!userHelper.getIsLoggedIn() || Smooch.getConversation()?.getId() == null) {//Create new conversation
            contextRef?.get()?.let { context ->
                Smooch.createConversation(
                    null,
                    null,
                    null,
                    null,
                    null,
                    metadata
                ) {
                    sendConversationTrigger(metadata)
                }
            }
        } else {//Show current conversation
            Smooch.getConversation()?.getId()?.let { id ->
                Smooch.updateConversationById(
                    id, null, null, null, metadata
                ) {
                }
                contextRef?.get()?.let { context ->
                    ConversationActivity.builder().withConversationId(id).show(context)
                }
            }
            sendConversationTrigger(metadata)
        }
    }

    private fun sendConversationTrigger(metadata: LinkedHashMap<String, Any?>) {
        Smooch.getConversation()?.let { conversation ->
            val message = Message("[Auto] Flow Starter")
            metadata["isHidden"] = true
            metadata["moveo.is_conversation_trigger"] = true
            message.metadata = metadata
            conversation.sendMessage(message)
        }
    }

    /**
     * Function logging out the unified chat.
     * @param finished - callback invoked on logout result.
     */
    fun logout(finished: () -> Unit) {
        Logger.log(4, UnifiedChatManager::class.simpleName.orEmpty(), "Logout start")
        Smooch.logout { finished() }
    }

    /**
     * Function applying Unified Chat data. Used when starting the conversation.
     * @param sunCoDto - unified chat configuration data.
     */
    fun applyConfig(sunCoDto: SunCoDto) {
        locale = sunCoDto.fullLocale ?: ""
        tags = sunCoDto.siteTag
        brandTag = sunCoDto.brandTag
        groupTag = sunCoDto.groupTag
        vipCustomer = sunCoDto.isVipCustomer
        jwt = sunCoDto.jwt
    }
}
