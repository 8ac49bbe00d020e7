/*
 * Implements several unrelated listeners in one class, each casting the shared field b to the type
 * its event needs. A Boolean activity result runs the fragment's pending action only when true, an
 * expand request opens the live overview's app bar with animation, an OkHttp builder receives the
 * SignalR client's cookie jar, a checkbox change goes to the privacy activity, a success value is
 * passed on to b's invoke, and a Smooch response opens the current conversation. A wrong type in b
 * makes the cast throw ClassCastException.
 */
package androidx.camera.video.internal.encoder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.betano.sportsbook.R
import com.google.android.gms.tasks.OnSuccessListener
import com.selrinix.signalr.SignalRClient
import com.microsoft.signalr.Action1
import common.helpers.AppBarHelper
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity
import de.valvidex.core.presentation.views.IDnowLottieCheckBox
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import io.smooch.core.Smooch
import io.smooch.core.SmoochCallback
import io.smooch.ui.ConversationActivity
import okhttp3.OkHttpClient

// The library callbacks that R8 merged here moved to nLibraryLambdas.
class n(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : OnSuccessListener<Any?>, androidx.media3.common.util.l.a_2<Any?>,
    Action1<Any?>, SmoochCallback<Any?>,
    IDnowLottieCheckBox.OnCheckedChangeListener, AppBarHelper.ExpandListener, androidx.activity.result.ActivityResultCallback<Any?> {

    override fun onActivityResult(o: Any?) {
        val these = b as BetslipQuickDepositFragment
        val isGranted = o as Boolean
        val pending = these.pendingAction
        // Clearing before the check means a false result discards the action too, and a later
        // result finds null instead of running it again.
        these.pendingAction = null
        if (isGranted && pending != null) pending.invoke()
    }

    override fun onExpand() {
        (b as LiveOverviewFragmentRefactoring).appBarLayout.setExpanded(true, true)
    }

    override fun invoke(o: Any?) {
        when (a) {
            else -> {
                val these = b as SignalRClient
                val optionsBuilder = o as OkHttpClient.Builder
                optionsBuilder.cookieJar(these.cookieJar)
            }
        }
    }

    override fun onCheckedChanged(buttonView: IDnowLottieCheckBox?, isChecked: Boolean) {
        IDnowPrivacyActivity.invokeVideoRecChecked(b as IDnowPrivacyActivity, buttonView, isChecked)
    }

    override fun onSuccess(o: Any?) {
        (b as androidx.compose.foundation.a0).invoke(o)
    }

    override fun run(response: SmoochCallback.Response<Any?>) {
        val these = b as Context
        val conversation = Smooch.getConversation()
        // Without a current conversation or its id, nothing is shown.
        if (conversation != null) {
            val conversationId = conversation.id
            if (conversationId != null) {
                ConversationActivity.builder().withConversationId(conversationId).show(these)
            }
        }
    }
}
