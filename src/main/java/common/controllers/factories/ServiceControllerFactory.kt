/*
 * Builds chat-options controllers on demand. Each call to createController creates a new
 * RequestController from the networking, configuration, user and error-handling dependencies, then
 * wraps it in a ChatOptionsController along with the URL builder, click listener and Gson
 * instance. The factory keeps only its constructor values. Every controller it produces therefore
 * shares the same collaborator instances but gets its own request layer.
 */
package common.controllers.factories

import com.google.gson.Gson
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.controllers.ChatOptionsController
import common.controllers.ControllerTagRegistry
import common.controllers.RequestController
import common.controllers.TerritoryChanger
import common.helpers.ActivityHolder
import common.helpers.EventClickListener
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder

/**
 * Has no mutable state; the thirteen constructor values are only read when a controller is built.
 */
class ServiceControllerFactory(
    private val localConfiguration: LocalConfiguration,
    private val serverErrorAdapter: ServerErrorDispatcherHolder,
    private val serviceControllerCloneStore: ControllerTagRegistry,
    private val userPreferences: UserPreferences,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val userSettings: EventClickListener,
    private val appProperties: ActivityHolder,
    private val gson: Gson,
    private val responseReader: ResponseReader,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val resourceProvider: StringResources,
    private val territoryErrorActions: TerritoryChanger,
    private val userAgentProvider: UserAgentProvider,
) : ControllerFactory {

    override fun createController(): ChatOptionsController {
        // RequestController receives ten of the factory's values by position, in an order
        // different from this constructor's, so any change here must follow RequestController's
        // own parameter order.
        return ChatOptionsController(
            RequestController(
                responseReader,
                localConfiguration,
                serviceControllerCloneStore,
                userPreferences,
                sbCasinoUserHelper,
                appProperties,
                serverErrorAdapter,
                resourceProvider,
                territoryErrorActions,
                userAgentProvider
            ),
            serviceUrlHelper,
            userSettings,
            gson
        )
    }

}
