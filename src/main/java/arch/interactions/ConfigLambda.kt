package arch.interactions

import androidx.compose.material3.internal.y0
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.selrinix.remoteconfig.client.RemoteConfigResult
import com.selrinix.remoteconfig.helper.RemoteConfigHelper

// Semantics block that tags the node with the given tag
internal fun testTagSemantics(tag: String): SemanticsPropertyReceiver.() -> Unit = {
    testTag(tag)
}

// Callback that reports the outcome of a remote config fetch
internal fun RemoteConfigHelper.fetchResultHandler(tag: String): (RemoteConfigResult) -> Unit = { result ->
    RemoteConfigHelper.handleFetchResult(
        result,
        tag,
        "Fetched Remote Config successfully",
        "Fetching Remote Config was cancelled",
        y0(tag, 2)
    )
}
