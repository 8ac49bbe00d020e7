/*
 * Reacts to a live chat click by writing the chat URL and a JavaScript flag into the Intent it
 * holds, then sending a ChatClicked action through the view model from a coroutine in the view
 * model's scope.
 */
package common.viewmodels

import android.content.Intent
import androidx.lifecycle.viewModelScope
import common.helpers.NoOpHolder
import common.models.LiveChatDto
import kotlinx.coroutines.launch

class LiveChatClickHandler(val intent: Intent, val viewModel: MyAccountViewModel) : Function1<LiveChatDto, Unit> {
    override fun invoke(liveChatDto: LiveChatDto) {
        // An empty URL from the DTO falls back to the chat URL in the local configuration; a
        // nonempty one is used unchanged.
        val url = liveChatDto.liveChatUrl.ifEmpty { viewModel.localConfiguration.getConfig().chatUrl }
        // Each click writes into the same Intent instance, so these extras replace the values from
        // any earlier click.
        intent.putExtra("url", url)
        intent.putExtra("javascriptEnabled", true)

        viewModel.viewModelScope.launch {
            viewModel.sendAction(
                MyAccountAction.ChatClicked(
                    NoOpHolder(intent))
            )
        }
    }


}
