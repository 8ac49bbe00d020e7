/*
 * Creates footer, legal and session-timer views, holding the inflater, chat, user, theme and
 * configuration helpers those views use. The footer and legal views receive the factory itself, so
 * they can read its public and internal properties. The session timer needs only a container and
 * is built from the companion object, with no factory instance.
 */
package common.dependencyinjection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.betano.sportsbook.R
import com.google.common.collect.ImmutableSet
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.utils.format.odds.OddsFormatter3
import casino.views.extentions.inflateWithTheme
import common.helpers.DefaultDataStoreHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStore
import common.helpers.UserPreferences
import common.helpers.LocalConfiguration
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.unifiedchat.ChatManager
import common.views.footer.FooterView
import common.views.legal.LegalViewHolder
import common.views.scoreboard.ScoreboardViewFactory
import common.views.sessiontimers.views.SessionTimerView
import gr.valdelor.sportsbook.helpers.PushNotificationButtonBinder

/**
 * Public and internal properties are what views handed this factory can reach; private ones stay
 * inside the class.
 */
class ViewComponentFactory(
    val layoutInflater: LayoutInflater,
    val chatHelper: ChatManager,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val serializerHelper: GsonSerializer,
    private val pushNotificationVisibilityHandler: PushNotificationButtonBinder,
    internal val defaultDataStoreHelper: DefaultDataStoreHelper,
    internal val themeDataStoreHelper: ThemeDataStore,
    private val userPreferences: UserPreferences,
    val localConfiguration: LocalConfiguration,
    private val oddsFormatter: OddsFormatter3,
    private val scoreboardViewFactories: ImmutableSet<@JvmSuppressWildcards ScoreboardViewFactory>,
    private val toastDisplayer: ToastManager
) {

    fun createFooterView(
        container: ViewGroup?,
        imageUtils: ImageUtilsIf,
    ): FooterView {
        // The footer is inflated through an inflater wrapped with a fixed dark theme style and the
        // theme data store, not through the bare layoutInflater that the legal view uses.
        return FooterView(
            layoutInflater.inflateWithTheme(
                R.style.AppTheme_NoActionBar_KDS_Dark,
                themeDataStoreHelper,
                false
            ),
            container,
            this,
            imageUtils,
            chatHelper,
            sbCasinoUserHelper,
            serializerHelper
        )
    }

    /**
     * Unlike createFooterView, this method requires a non-null container and passes layoutInflater
     * unchanged.
     */
    fun createLegalView(container: ViewGroup, imageUtils: ImageUtilsIf): LegalViewHolder {
        return LegalViewHolder(layoutInflater, container, imageUtils, this)
    }

    companion object {

        /**
         * Lives in the companion object, so callers can build a session timer without a factory
         * instance; it uses none of the factory's dependencies.
         */
        fun createSessionTimerView(container: ViewGroup): SessionTimerView {
            return SessionTimerView(container)
        }
    }
}
