/*
 * Builds the ChatRepositoryImpl by passing the chat stream source, URL source, OkHttp client and
 * Gson straight into its constructor. The argument order in the constructor call must match
 * ChatRepositoryImpl's parameter order.
 */
package common.di.modules

import com.google.gson.Gson
import copilot.data.helpers.UrlSource
import copilot.data.repositories.ChatRepositoryImpl
import copilot.data.services.ChatStreamSource
import okhttp3.OkHttpClient

object CopilotRepositoryModule {

    @JvmStatic
    internal fun provideCopilotRepository(
        coreModule: CoreModule,
        service: ChatStreamSource,
        provider: UrlSource,
        client: OkHttpClient,
        gson: Gson
    ): ChatRepositoryImpl {
        return ChatRepositoryImpl(service, provider, client, gson)
    }
}
