/*
 * Produces a RequestSender for String-typed requests, built around a new RequestController<String>
 * on every getController call. The same reader, user helper, activity holder and user-agent
 * provider go into both the request controller and the sender, so both work from shared instances.
 * Unlike ServiceControllerFactory it takes no URL builder or Gson, and the serializer is used only
 * by the sender.
 */
package gr.valdelor.sportsbook.controllers.factories

import com.selrinix.android_utils.resources.StringResources
import common.controllers.ControllerTagRegistry
import common.controllers.RequestController
import common.controllers.TerritoryChanger
import common.helpers.ActivityHolder
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.network.BasicRequestQueue
import common.network.CustomRequestQueue
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder
import gr.valdelor.sportsbook.controllers.RequestSender

class StringServiceControllerFactory(
    private val localConfiguration: LocalConfiguration,
    private val serverErrorAdapter: ServerErrorDispatcherHolder,
    private val serviceControllerCloneStore: ControllerTagRegistry,
    private val userPreferences: UserPreferences,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val appProperties: ActivityHolder,
    private val responseReader: ResponseReader,
    private val resourceProvider: StringResources,
    private val territoryErrorActions: TerritoryChanger,
    private val serializerHelper: GsonSerializer,
    private val userAgentProvider: UserAgentProvider
) : SecondaryControllerFactory {

    override fun getController(): RequestSender {
        // Fixing the type argument to String is the only difference from the request controller
        // built in ServiceControllerFactory, which receives the same ten dependencies.
        val requestController = RequestController<String>(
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
        )
        // The two queue accessors are passed as function references, not called here, so the
        // sender obtains a CustomRequestQueue instance or the redirect BasicRequestQueue only when
        // it invokes them.
        return RequestSender(
            responseReader,
            requestController,
            sbCasinoUserHelper,
            appProperties,
            CustomRequestQueue.Companion::getInstance,
            BasicRequestQueue.Companion::getRedirectInstance,
            userAgentProvider,
            serializerHelper
        )
    }
}
