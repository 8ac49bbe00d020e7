/*
 * Builds the avatar editor's web view URL and keeps it in its MVI state. When the model is created
 * it first stores the territory's base URL. It then loads the user config on the default
 * dispatcher and fills the path template's placeholders. The base URL is prefixed to that path
 * before it is stored as webViewUrl. Events are sent to analytics only in edit mode.
 */
package social.avatarEditor

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.TerritoryManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository
import social.onboarding.analytics.EditAvatarAnalytics
import social.onboarding.domain.models.AvatarSessionType
import java.net.URLDecoder

class AvatarEditorViewModel @AssistedInject constructor(
    @Assisted private val isEditMode: Boolean,
    @Assisted avatarId: String?,
    private val socialUserHelper: SocialUserRepository,
    private val localConfiguration: TerritoryManager,
    dispatchers: DispatcherProvider,
    private val socialAnalyticsHelper: EventTracker,
    private val editorAnalyticsMapper: EditAvatarAnalytics
) : CoreViewModel<AvatarEditorEvent, State, AvatarEditorEffect>(
    initialState = State()
) {
    init {
        val coroutineExceptionHandler = CoroutineErrorHandler()
        // This runs before the coroutine starts, so baseUrl is already set when the URL is joined
        // later.
        updateState {
            copy(
                baseUrl = localConfiguration.getBaseUrl()
            )
        }
        val avatarSessionType =
            if (isEditMode) AvatarSessionType.EDIT else AvatarSessionType.CREATE

        viewModelScope.launch(dispatchers.defaultDispatcher + coroutineExceptionHandler) {
            val socialUserConfig = socialUserHelper.getConfig()
            // Without an avatar config, webViewUrl stays at its default, and only a warning is
            // logged.
            if (socialUserConfig?.avatarConfig != null) {
                val urlTemplate = socialUserConfig.avatarConfig.avatarEditorWebViewPath
                val avatar = avatarId.orEmpty()
                // With template "/e/{0}/{1}" in edit mode and id "a1", the path becomes "/e/a1/"
                // plus the session type value, which is then URL-decoded. In create mode, or with
                // a null id, {0} becomes empty.
                val avatarType = avatarSessionType.value
                // {0} is the avatar id (only when editing), {1} is the session type
                var url = URLDecoder.decode(
                    urlTemplate.replace("{0}", if (avatarSessionType == AvatarSessionType.EDIT && avatarId != null) avatar else "", false).replace("{1}", avatarType, false),
                    "UTF-8"
                )
                // The config path is relative, so the base URL is placed in front of it.
                url = getState().baseUrl + url
                updateState {
                    copy(webViewUrl = url)
                }
            } else {
                Logger3.logWarn("EditorViewModel", "Avatar config is null $socialUserConfig", LoggerType.CONSOLE)
            }
        }
    }

    /**
     * Neither event changes the state. The only work done here is tracking, with the current
     * state, when in edit mode.
     */
    override suspend fun handleEvent(event: AvatarEditorEvent) {
        when (event) {
            is AvatarEditorEvent.OnAvatarReady -> {}
            is AvatarEditorEvent.OnCloseEditor -> {}
        }
        if (isEditMode) {
            socialAnalyticsHelper.track(event, getState(), editorAnalyticsMapper)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(avatarId: String?, isEditMode: Boolean): AvatarEditorViewModel
    }
}
