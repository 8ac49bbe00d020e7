/*
 * Loads chat options from the network and turns them into the row of contact channels shown by a
 * ChatOptionsView. setUp must run before any result arrives: it shows the spinner, configures the
 * list and its adapter, then starts the request. The success callback stores the options,
 * configures the chat manager and builds the channel entries; the failure callback shows an empty
 * list. Each entry holds an icon resource in firstCount, a numeric kind in secondCount and a
 * label, and the finished list is sorted before it reaches the view.
 */
package common.views.chatoptions.viewmodels

import ag.obraria.virtualstadium.datasdk.services.d1
import android.view.View
import androidx.camera.camera2.internal.d0
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.adapters.ContactsAdapter
import common.animators.ScaleItemAnimator
import common.helpers.TerritoryManager
import common.models.ChatOptionsDto
import common.unifiedchat.ChatManager
import common.views.TextWithCounts
import common.views.chatoptions.view.ChatOptionsView
import com.selrinix.android_utils.resources.StringResources
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class ChatViewModel(
    chatOptionsViewInterface: ChatOptionsView,
    private val networkController: SportsbookApi,
    private val mChatHelper: ChatManager,
    private val resourceProvider: StringResources,
    private val localConfiguration: TerritoryManager
) {
    private val view: ChatOptionsView

    /**
     * Starts as an empty options object and is overwritten by every successful response, including
     * a null one.
     */
    var chatOptions: ChatOptionsDto? = ChatOptionsDto()

    init {
        this.view = chatOptionsViewInterface
    }

    fun setUp() {
        val channelsList: RecyclerView = view.channelsList

        view.progressBar?.visibility = View.VISIBLE

        view.channelsList.itemAnimator = ScaleItemAnimator()
        channelsList.layoutManager = LinearLayoutManager(
            view.root.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        val contactsAdapter = ContactsAdapter()

        // Assigned to the view before the request starts, because setChannels reads this lateinit
        // adapter and would throw if a response came first.
        view.adapter = contactsAdapter
        contactsAdapter.listener = d0(view, 9)

        channelsList.adapter = contactsAdapter

        // The success handler comes first and the failure handler second; a failure yields an
        // empty list, which hides the spinner and shows no options.
        networkController.getChatOptions(
            { data: ChatOptionsDto? ->
                chatOptions = data

                // configure runs before the list is built, so the manager's notification, unread
                // and connecting queries below come after it.
                if (data != null) {
                    mChatHelper.configure(data)
                }

                val channels = ArrayList<TextWithCounts>()

                // A null response skips every entry, and an empty list is sent to the view.
                if (data != null) {
                    if (!data.frequentlyAskedQuestions.isNullOrEmpty()) {
                        channels.add(
                            TextWithCounts().apply {
                                firstCount = R.drawable.ic_faq_svg
                                label =
                                    resourceProvider.getString(R.string.chat_options___faq)

                                secondCount = 0
                            }
                        )
                    }

                    // The label is assigned twice, and the help-center string written last is the
                    // one kept.
                    if (data.getHelpCenter().isNotEmpty()) {
                        channels.add(
                            TextWithCounts().apply {
                                firstCount = R.drawable.ic_faq_svg
                                label =
                                    resourceProvider.getString(R.string.chat_options___faq)

                                secondCount = 0;

                                label =
                                    resourceProvider.getString(R.string.chat_options___hc)
                            }
                        )
                    }

                    // createOption drops a channel whose address is null or empty; while
                    // maintenanceChat is set, each remaining messaging entry gets an empty label.
                    createOption(
                        R.drawable.ic_support_whatsapp,
                        1, data.whatsApp,
                        if (!data.maintenanceChat.isNullOrEmpty()
                        ) "" else resourceProvider.getString(R.string.drawer___whatsapp)
                    )?.let { channels.add(it) }
                    createOption(
                        R.drawable.ic_support_viber,
                        2, data.viberChannel,
                        if (!data.maintenanceChat.isNullOrEmpty()
                        ) "" else resourceProvider.getString(R.string.drawer___viber)
                    )?.let { channels.add(it) }

                    // Index where the telegram entry is inserted later. It marks the end of the
                    // FAQ, help-center and messaging entries, and it moves past the announcement
                    // when one is added.
                    var lastElement = channels.size

                    if (mChatHelper.isNotificationsEnabled()) {
                        channels.add(TextWithCounts().apply {
                            firstCount = R.drawable.ic_livechatx45
                            label = "LIVE Chat"
                            secondCount = 3
                            thirdCount = mChatHelper.getUnreadCount()
                        })
                    }

                    val hasAnnouncements = data.liveChat != null

                    val isAnnounceAvailable =
                        hasAnnouncements && localConfiguration.cachedConfiguration.isChatAvailable

                    // Needs all four conditions: a non-null liveChat, chat available in the cached
                    // territory configuration, the liveChat flag tested here set to true, and the
                    // manager not connecting.
                    val announcement =
                        if (hasAnnouncements && isAnnounceAvailable &&
                            chatOptions?.liveChat?.isZendesk == true && !mChatHelper.isConnecting()
                        ) TextWithCounts().apply {
                            firstCount = R.drawable.ic_support_chat
                            label = resourceProvider.getString(R.string.drawer___chat)
                            secondCount = 3
                        } else null
                    announcement?.let {
                        channels.add(it)
                        lastElement = channels.size
                    }

                    // Shown when there are no stored options or when they report the contact
                    // option as visible.
                    val contactOption =
                        if (chatOptions == null || chatOptions!!.isContactOptionVisible()
                        ) TextWithCounts().apply {
                            firstCount = R.drawable.ic_support_mail
                            label = resourceProvider.getString(R.string.drawer___contact)
                            secondCount = 5
                        } else null
                    contactOption?.let { channels.add(it) }

                    // During maintenance, adds a chat entry of kind 3 with an empty label,
                    // alongside the blank-labelled messaging entries.
                    if (!data.maintenanceChat.isNullOrEmpty()) {
                        channels.add(
                            TextWithCounts().apply {
                                firstCount = R.drawable.ic_support_chat
                                label = ""
                                secondCount = 3
                            }
                        )
                    }

                    // Example: FAQ plus one messaging entry give lastElement 2. With notifications
                    // and an announcement, lastElement becomes 4, so telegram lands after the
                    // announcement and before the contact entry. Without an announcement it goes
                    // in at index 2, ahead of the live chat entry.
                    createOption(
                        R.drawable.ic_telegram,
                        4, data.telegram,
                        if (!data.maintenanceChat.isNullOrEmpty()
                        ) "" else resourceProvider.getString(R.string.drawer___telegram)
                    )?.let { channels.add(lastElement, it) }

                    // The sort runs after every insertion, so the final order comes from sortWith
                    // rather than from the insertion index.
                    channels.sortWith(d1(3))
                }

                // Called on every success, even when data is null, so the spinner is replaced each
                // time.
                view.setChannels(channels)
            }
        ) { view.setChannels(ArrayList()) }
    }

    companion object {
        /**
         * Returns null for a missing or empty channel address, so callers can skip it with let.
         * Otherwise it stores channelId in firstCount, artFormat in secondCount and name as the
         * label.
         */
        private fun createOption(
            channelId: Int,
            artFormat: Int,
            channel: String?,
            name: String
        ): TextWithCounts? {
            return if (channel.isNullOrEmpty()) null
            else TextWithCounts().apply {
                this.firstCount = channelId
                this.secondCount = artFormat
                this.label = name
            }
        }
    }
}
