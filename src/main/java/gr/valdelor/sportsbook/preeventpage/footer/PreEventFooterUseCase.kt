/*
 * Turns footer data from the footer loader into a flow of footer UI models. Collecting the flow
 * registers a listener for pushed footer updates and requests one load, and both paths end in
 * mapToUiModel. That function combines the footer data with the login, chat and last-login state
 * read at that moment. The listener is removed when collection stops, and an emission equal to the
 * previous one is dropped.
 */
package gr.valdelor.sportsbook.preeventpage.footer

import common.helpers.SbCasinoUserHelper
import common.models.FooterDto
import common.operation.footer.FooterLoader
import common.services.responsible_gaming.last_login.LastLoginFeatureFlagUseCase
import common.unifiedchat.ChatManager
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.concurrency.DispatcherProvider

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class PreEventFooterUseCase(
    private val fetchFooterDataOperation: FooterLoader,
    private val mapper: PreEventFooter,
    private val chatHelper: ChatManager,
    private val userHelper: SbCasinoUserHelper,
    private val lastLoginFeatureFlagUseCase: LastLoginFeatureFlagUseCase,
    private val dateFormatHelper: RelativeDateFormatter,
    dispatcherProvider: DispatcherProvider
) {

    /**
     * This is a cold flow: each collector registers its own listener and triggers its own load,
     * and flowOn moves that upstream work onto the default dispatcher.
     */
    val footer: Flow<FooterUiModel?> = (
        callbackFlow<FooterUiModel?> {
            val operationCallback = FooterOperationCallback(
                channel = this,
                useCase = this@PreEventFooterUseCase
            )
            fetchFooterDataOperation.addListener(operationCallback)
            fetchFooterDataOperation.loadFooter(
                FooterFetchCallback(
                    channel = this,
                    useCase = this@PreEventFooterUseCase
                )
            )

            // Suspends until the collector cancels, which keeps the channel open for later
            // listener calls. The cleanup removes only the listener, because the one-off fetch
            // callback was passed to loadFooter and never added as a listener.
            awaitClose {
                fetchFooterDataOperation.removeListener(operationCallback)
            }
        }
    ).distinctUntilChanged().flowOn(dispatcherProvider.defaultDispatcher)

    companion object {
        @JvmStatic
        fun mapToUiModel(useCase: PreEventFooterUseCase, footer: FooterDto): FooterUiModel {
            val userIsLoggedIn = useCase.userHelper.isLoggedIn
            // The placeholder chat entry is shown only while chat has a user and is initialized
            // but is not connected.
            val isChatIconVisible = useCase.chatHelper.isUserSet()
                    && useCase.chatHelper.isInitialized()
                    && !useCase.chatHelper.isConnected()

            val lastLoginState = useCase.lastLoginFeatureFlagUseCase.getLastLoginState()
            // Any state other than VisibleState leaves lastLoginText null.
            val lastLoginTimeMillis = (lastLoginState as? LastLoginFeatureFlagUseCase.LastLoginState.VisibleState)?.lastLoginTime
            val lastLoginFormatted = lastLoginTimeMillis?.let { useCase.dateFormatHelper.formatRelative(it) }
            // A null or empty about-us list gives a null aboutUs, and missing descriptions become
            // empty text. Only the phone entry of the regulatory footer is used.
            return FooterUiModel(
                aboutUs = footer.aboutUs
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { items ->
                        AboutUsUiModel(
                            items = ArrayList(items.map {
                                AboutUsItemUiModel(
                                    imageUrl = it.imageUrl,
                                    text = it.description.orEmpty(),
                                    url = it.externalUrl,
                                )
                            })
                        )
                    },
                regulatory = footer.regulatoryFooter?.phone?.let {
                    RegulatoryUiModel(
                        imageUrl = it.imageUrl,
                        text = it.description.orEmpty(),
                        url = it.externalUrl,
                    )
                },
                articles = buildList {
                    // The chat placeholder always comes first, with an empty title, ahead of the
                    // server articles.
                    if (isChatIconVisible) {
                        add(
                            FooterArticleUiModel(
                                title = "",
                                action = FooterArticleTarget.PlaceholderTarget,
                            )
                        )
                    }

                    footer.footerArticles?.let { articles ->
                        articles.forEach { article ->
                            if (article.isLoggedIn == null || (article.isLoggedIn == true && userIsLoggedIn)) {
                                // An article whose isLoggedIn is null is shown to everyone, one
                                // whose value is true is shown only to a logged-in user, and one
                                // whose value is false is never shown.
                                val articleUrl = article.articleUrl.orEmpty()
                                // A URL containing myaccount takes priority over isNative. For
                                // example, base/myaccount/bets splits into [base/, /bets] and
                                // gives the path /bets. With base/myaccount, the split gives
                                // [base/, ""], the trailing empty part is dropped, and getOrElse
                                // returns an empty path.
                                val target: FooterArticleTarget = if (articleUrl.contains("myaccount")) {
                                    val parts = articleUrl.split("myaccount")
                                    FooterArticleTarget.MyAccount(
                                        parts.dropLastWhile { it.isEmpty() }
                                            .getOrElse(1) { "" }
                                    )
                                } else if (article.isNative == true) {
                                    FooterArticleTarget.Native(articleUrl)
                                } else {
                                    FooterArticleTarget.WebView(articleUrl)
                                }
                                add(
                                    FooterArticleUiModel(
                                        title = article.title.orEmpty(),
                                        action = target,
                                    )
                                )
                            }
                        }
                    }
                },
                responsibleGamingText = footer.responsibleGamingText
                    ?.takeIf { it.isNotEmpty() },
                lastLoginText = lastLoginFormatted,
            )
        }
    }
}
