/*
 * Holds the state of a story viewer: the story groups, starting position, tutorial flag and
 * vertical arrive through Dagger assisted injection, and the analytics listener comes from the
 * graph. State is exposed as read-only StateFlows backed by private MutableStateFlows. One-shot
 * navigation actions go through a channel instead. Instances are built by ViewModelFactory, which
 * passes its stored arguments to the generated AssistedFactory.
 */
package stories.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.helpers.AnalyticsEventListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import stories.domain.model.StoryGroup
import stories.utils.StoriesNavigation

class StoryActivityViewModel @AssistedInject constructor(
    @Assisted("showTutorial") val showTutorial: Boolean,
    @Assisted val stories: List<StoryGroup>,
    @Assisted val initialStoryGroupPosition: Int,
    @Assisted val vertical: String,
    private val analyticsEngine: AnalyticsEventListener,
) : ViewModel() {

    /**
     * The position held before the most recent change. It stays -1 until
     * setCurrentStoryGroupPosition changes the position for the first time.
     */
    private var lastStoryGroupPosition = -1

    private val _currentStory = MutableStateFlow<StoryGroup?>(null)
    val currentStory: StateFlow<StoryGroup?> = _currentStory

    /**
     * A default Channel has no buffer, so each send waits for a receiver. Through receiveAsFlow
     * each action reaches only one collector, and nothing is replayed to later collectors.
     */
    private val storyActionChannel = Channel<StoriesNavigation>()
    val storyActionFlow = storyActionChannel.receiveAsFlow()

    private val _storyStates = MutableStateFlow<Map<String, Any>>(mapOf())
    val storyStates: StateFlow<Map<String, Any>> = _storyStates

    private val _tutorialVisible = MutableStateFlow(true)
    val tutorialVisible: StateFlow<Boolean> = _tutorialVisible

    /**
     * Starts at -1 and does not take initialStoryGroupPosition. It changes only through
     * setCurrentStoryGroupPosition.
     */
    private val _storyGroupPosition = MutableStateFlow(-1)
    val storyGroupPosition: StateFlow<Int> = _storyGroupPosition



    fun handleAction(storyAction: StoriesNavigation) {
        // Runs in a coroutine because send suspends until a collector takes the action.
        // handleAction returns at once, and a pending send is cancelled when viewModelScope is
        // cleared.
        viewModelScope.launch {
            storyActionChannel.send(storyAction)
        }
    }

    fun setCurrentStoryGroupPosition(newPosition: Int) {

        val currentPosition = _storyGroupPosition.value
        // A repeated position returns early so the previous value is kept. Example: going from 2
        // to 3 sets last to 2 and the value to 3; calling again with 3 leaves last at 2.
        if (newPosition == currentPosition) return

        lastStoryGroupPosition = currentPosition
        _storyGroupPosition.value = newPosition
    }


    /**
     * Dagger matches factory parameters to the constructor by type and by the "showTutorial"
     * identifier, not by position, so this order can differ from the constructor's.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            initialStoryGroupPosition: Int,
            vertical: String,
            stories: List<StoryGroup>,
            @Assisted("showTutorial") showTutorial: Boolean
        ): StoryActivityViewModel
    }

    class ViewModelFactory(
        private val assistedStoryActivityFactory: AssistedFactory,
        private val showTutorial: Boolean,
        private val stories: List<StoryGroup>,
        private val storyGroupPosition: Int,
        private val vertical: String,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only StoryActivityViewModel or one of its supertypes is accepted. The cast to T is
            // unchecked.
            if (modelClass.isAssignableFrom(StoryActivityViewModel::class.java)) {
                return assistedStoryActivityFactory.create(
                    storyGroupPosition,
                    vertical,
                    stories,
                    showTutorial
                ) as T
            }
            // Any other requested class fails here instead of returning a wrong instance.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
