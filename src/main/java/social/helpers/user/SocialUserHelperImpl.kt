/*
 * Keeps the social feature's config, predefined texts, eligibility result and the current user's
 * profile in memory, and pushes profile changes to a StateFlow and to registered listeners. On
 * construction it registers an availability listener on the territory manager. It also starts a
 * coroutine that combines the casino login flow with the social-enabled flag: when social is
 * enabled it loads the config, when the user is also logged in it refreshes the profile, and
 * otherwise it clears the cached profile. Each loader returns its cached value unless refresh is
 * true, then fetches from a repository and stores a successful result.
 */
package social.helpers.user

import androidx.compose.runtime.mutableStateOf
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import common.helpers.TerritoryManager
import common.helpers.SbCasinoUserHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.predefinedText.SocialPredefinedTextConfig
import social.config.domain.usecases.GetPredefinedTextUseCase
import social.config.domain.usecases.GetSocialConfigUseCase
import social.core.domain.models.user.UserType
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.domain.usecases.myProfile.MyProfileUseCase
import social.core.helpers.ExecutionResult
import social.eligibility.domain.usecases.SocialEligibilityUseCase
import social.profile.domain.models.AvatarPalette
import social.profile.domain.models.Profile
import social.profile.domain.models.TourType

class SocialUserHelperImpl constructor(
    getPredefinedTextConfigUseCase: GetPredefinedTextUseCase,
    getSocialConfigUseCase: GetSocialConfigUseCase,
    getMyProfileUseCase: MyProfileRefreshUseCase,
    checkSocialEligibilityUseCase: SocialEligibilityUseCase,
    sbCasinoUserHelper: SbCasinoUserHelper,
    clearMyProfileUseCase: MyProfileUseCase,
    localConfiguration: LocalConfiguration,
    customCoroutineScopeProvider: CoroutineScopeProvider,
) : SocialUserRepository {
    /**
     * Listeners are called in insertion order on the caller's thread; addListener skips an equal
     * listener already present, and clearSession empties the list.
     */
    private val listeners = arrayListOf<SocialUserRepository.UserStateListener>()
    /**
     * Mirrors profileState for flow collectors and is exposed as userUpdates.
     */
    private val profileFlow = MutableStateFlow<Profile?>(null)
    /**
     * Cache used by loadUser; null means nothing cached, so even loadUser(false) goes to the
     * repository.
     */
    private val predefinedText = MutableStateFlow<SocialPredefinedTextConfig?>(null)
    private val profileState = mutableStateOf<Profile?>(null)
    private val predefinedTextConfigUseCase = getPredefinedTextConfigUseCase
    /**
     * Stays null until a successful fetch, and is reset to null whenever the social feature turns
     * off.
     */
    private val socialConfigState: MutableStateFlow<SocialConfigModel?> = MutableStateFlow(null)
    val socialConfigFlow = socialConfigState.asStateFlow()

    private val socialConfigUseCase = getSocialConfigUseCase
    private val myProfileUseCase = getMyProfileUseCase
    /**
     * Written by syncUser with the latest eligibility result, whether it succeeded or failed.
     */
    private val eligibilityState = mutableStateOf<ExecutionResult<*>?>(null)
    private val socialEligibilityUseCase = checkSocialEligibilityUseCase
    /**
     * Starts from the cached configuration's socialSettings and falls back to false when the
     * settings or the flag are absent; each new value re-runs the combine block in init.
     */
    @JvmField internal val socialEnabledState = MutableStateFlow(
        localConfiguration.getCachedConfiguration().socialSettings?.socialEnabled ?: false
    )
    private val sbCasinoUserHelper = sbCasinoUserHelper
    /**
     * Uncaught exceptions from coroutines launched on this scope reach ExceptionHandler, which
     * only logs their message.
     */
    private val scope = customCoroutineScopeProvider.defaultScope + ExceptionHandler()
    private val clearMyProfileUseCase = clearMyProfileUseCase

    init {
        val listener = SocialUserAvailabilityListener(this)
        Logger3.log(4, "SocialUserHelper", "Attaching social availability listener")
        // The cast requires localConfiguration to be a TerritoryManager; any other implementation
        // fails construction with a ClassCastException.
        if (!(localConfiguration as TerritoryManager).accountStateListeners.contains(listener)) {
            localConfiguration.accountStateListeners.add(
                listener
            )
        }

        Logger3.log(4, "SocialUserHelper", "Observing social feature state")
        scope.launch {
            // combine emits once both flows have a value and again on every change of either, and
            // collect keeps this coroutine running for the scope's lifetime. Example:
            // loggedIn=false and enabled=true loads the config, then still clears the profile in
            // the second branch.
            sbCasinoUserHelper.loggedInFlow.combine(socialEnabledState) { isLoggedIn: Boolean, isSocialAvailable: Boolean ->
                Logger3.log(
                    4,
                    "SocialUserHelper",
                    "Social feature state changed: isLoggedIn=$isLoggedIn, isSocialAvailable=$isSocialAvailable"
                )

                if (isSocialAvailable) {
                    Logger3.log(
                        4,
                        "SocialUserHelper",
                        "Social feature is available fetching social config"
                    )
                    // Passing false reuses an already cached config, so a fetch happens only while
                    // socialConfigState is null.
                    loadSettings(false)
                } else {
                    Logger3.log(
                        4,
                        "SocialUserHelper",
                        "Social feature is not available clearing social config and user profile"
                    )
                    socialConfigState.value = null
                    profileState.value = null
                    // Clears the repository's stored profile as well as the in-memory copies.
                    clearMyProfileUseCase.profileRepository.clear()
                    updateUserProfile(null)
                }
                if (isLoggedIn && isSocialAvailable) {
                    Logger3.log(
                        4,
                        "SocialUserHelper",
                        "Social feature is available and user is logged in fetching user profile"
                    )
                    // Passing true forces a fresh fetch every time both conditions hold, even if a
                    // profile is cached.
                    loadProfile(true)
                } else {
                    Logger3.log(
                        4,
                        "SocialUserHelper",
                        "User is not logged in or social feature is not available clearing user profile"
                    )
                    profileState.value = null
                    clearMyProfileUseCase.profileRepository.clear()
                    updateUserProfile(null)
                }
            }.collect()
        }
    }

    /**
     * Updates the Compose state, then the flow, then calls listeners synchronously in that order.
     */
    private fun updateUserProfile(profile: Profile?) {
        profileState.value = profile
        profileFlow.value = profile
        listeners.forEach {
            it.onProfileChanged(profile)
        }

    }

    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger3.log(
                4,
                "SocialUserHelper",
                exception.message,
            )
        }
    }

    /**
     * Only listeners are dropped; the cached config, profile and texts stay as they are.
     */
    override fun clearSession() {
        listeners.clear()
    }

    /**
     * A non-success result returns null and leaves any previously cached text in place.
     */
    override suspend fun loadUser(refresh: Boolean): SocialPredefinedTextConfig? {
        if (!refresh) {
            predefinedText.value?.let { return it }
        }
        return when (val result = predefinedTextConfigUseCase.socialConfigRepository.getPredefinedText()) {
            is ExecutionResult.Success -> {
                predefinedText.value = result.data
                result.data
            }

            else -> return null
        }
    }

    /**
     * Returns the whole ExecutionResult so callers can see failures. Unlike loadSettings, it never
     * overwrites a config that is already cached.
     */
    override suspend fun loadUserData() = (socialConfigUseCase.socialConfigRepository.fetchConfig() as ExecutionResult<SocialConfigModel>).also {
        if (it is ExecutionResult.Success) {
            it.data?.let { config ->
                // Only stored when no config is cached yet
                socialConfigState.compareAndSet(expect = null, update = config)
            }
        }
    }

    override val userUpdates: StateFlow<Profile?> get() = profileFlow

    override fun getConfig() = socialConfigState.value

    override fun addListener(listener: SocialUserRepository.UserStateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun getSocialProfile(): Profile? = profileState.value

    /**
     * A failed fetch returns null without clearing the cached profile or notifying listeners.
     */
    override suspend fun loadProfile(refresh: Boolean): Profile? {
        if (!refresh) {
            getSocialProfile()?.let { return it }
        }
        return when (val result = myProfileUseCase.profileRepository.fetchProfile(true)) {
            is ExecutionResult.Success -> {
                val profile = result.data
                updateUserProfile(profile)
                profile
            }

            else -> return null
        }
    }

    /**
     * Does nothing when there is no profile or the tour is already recorded. Example:
     * completedTours {A} plus B publishes a copy with {A, B} to the flow and listeners.
     */
    override fun setTourType(tourType: TourType) {
        getSocialProfile()?.let { profile ->
            if (!profile.completedTours.contains(tourType)) {
                updateUserProfile(
                    profile.copy(
                        completedTours = profile.completedTours + tourType
                    )
                )
            }
        }
    }

    /**
     * Depends only on the argument: OPERATOR and SYSTEM give true and every other type gives
     * false.
     */
    override fun hasUserType(userType: UserType): Boolean {
        return when (userType) {
            UserType.OPERATOR -> true
            UserType.SYSTEM -> true
            else -> false
        }
    }

    /**
     * A null delay refreshes at once; 500 waits 500 ms on the scope, then forces a profile fetch.
     */
    override fun setProfileId(delay: Long?) {
        scope.launch {
            delay?.let { delay(it) }
            loadProfile(true)
        }
    }

    override fun removeListener(listener: SocialUserRepository.UserStateListener) {
        listeners.remove(listener)
    }

    /**
     * Runs in the background, so callers see the new config only through getConfig or
     * socialConfigFlow.
     */
    override fun refresh() {
        scope.launch {
            loadSettings(true)
        }
    }

    /**
     * With no cached profile, the safe call yields null, so null is published to the flow and
     * listeners.
     */
    override fun updateUserDetails(
        base: String,
        accentOne: String,
        accentTwo: String
    ) {
        updateUserProfile(
            getSocialProfile()?.copy(
                avatarPalette = AvatarPalette(
                    base,
                    accentOne,
                    accentTwo
                )
            )
        )
    }

    /**
     * The same flow object as socialConfigFlow.
     */
    override val userFlow get() = socialConfigFlow

    /**
     * With refresh false, a cached config is returned without a fetch. A success whose data is
     * null returns null but keeps the old cached config.
     */
    override suspend fun loadSettings(refresh: Boolean): SocialConfigModel? {
        if (!refresh) {
            getConfig()?.let {
                return it
            }
        }
        return when (val result = (socialConfigUseCase.socialConfigRepository.fetchConfig() as ExecutionResult<SocialConfigModel>)) {
            is ExecutionResult.Success -> {
                result.data?.let {
                    // A fetched config replaces any cached one
                    socialConfigState.value = it
                }
                // The freshly fetched data is returned and is also what getConfig() now holds.
                result.data
            }

            else -> null
        }
    }

    /**
     * Returns the eligibility result unchanged after storing it in eligibilityState.
     */
    override suspend fun syncUser(): ExecutionResult<*> {
        return socialEligibilityUseCase.socialEligibilityRepository.getUserEligibility().also {
            eligibilityState.value = it
        }
    }
}
