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
    Action1<Any?>, NestedScrollView.d, SmoochCallback<Any?>,
    IDnowLottieCheckBox.OnCheckedChangeListener, AppBarHelper.ExpandListener, androidx.activity.result.ActivityResultCallback<Any?> {
    // Moves the focus chain to the next view once the scroll view reaches its end
    override fun a(view: NestedScrollView) {
        val these = b as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.m

        // Assumes the scroll view has exactly one child; its bottom is the full content height.
        val childToMeasure: View = view.getChildAt(0)
        val scrollViewHeight = view.height

        val totalChildHeight = childToMeasure.bottom

        val scrollViewBottomPosition = scrollViewHeight + view.scrollY
        // Zero means the visible bottom equals the content bottom, e.g. a child bottom of 1200
        // with height 800 and scrollY 400.
        val endOfList = totalChildHeight - scrollViewBottomPosition

        val reachedEnd = endOfList == 0

        if (reachedEnd) {

            if (these.d_3?.hasFocus() == true) {
                val currentFocus = these.d_3!!
                val currentFocusIndex = these.t0.indexOf(currentFocus)
                // Leaves the focus as is when the focused view is not in the list or is its last
                // entry, so index plus one stays in range.
                if (currentFocusIndex !in 0..<(these.t0.size - 1)) {
                    return
                }
                val nextView = these.t0[currentFocusIndex + 1]
                these.d_3?.nextFocusDownId = nextView.id
            }

        } else {

            val focusedView = these.B0
            if (focusedView is TextView && !these.C0) {

                // Either description view sends downward focus back to the category description.
                if (focusedView.id == R.id.tv_category_desc || (these.B0?.id == R.id.ot_iab_legal_desc_tv)) {
                    these.d_3?.nextFocusDownId = R.id.tv_category_desc
                }
            }
        }
    }

    override fun onActivityResult(o: Any?) {
        val these = b as BetslipQuickDepositFragment
        val isGranted = o as Boolean
        val pending = these.pendingAction
        // The pending action is cleared before the result is checked, so it runs at most once and
        // is dropped when permission is denied.
        these.pendingAction = null
        if (isGranted && pending != null) pending.invoke()
    }

    override fun onExpand() {
        (b as LiveOverviewFragmentRefactoring).appBarLayout.setExpanded(true, true)
    }

    override fun invoke(o: Any?) {
        // The int selects which callback this instance serves; any value other than 2 is treated
        // as the SignalR cookie setup.
        when (a) {
            2 -> {
                val these = b as androidx.media3.common.z
                (o as androidx.media3.common.u.c).d0(these)
            }
            else -> {
                val these = b as SignalRClient
                val optionsBuilder = o as OkHttpClient.Builder
                // Shares the client's cookie jar with the HTTP builder so both send the same
                // cookies.
                optionsBuilder.cookieJar(these.cookieJar)
            }
        }
    }

    override fun onCheckedChanged(buttonView: IDnowLottieCheckBox?, isChecked: Boolean) {
        IDnowPrivacyActivity.Y1(b as IDnowPrivacyActivity, buttonView, isChecked)
    }

    override fun onSuccess(o: Any?) {
        (b as androidx.compose.foundation.a0).invoke(o)
    }

    override fun run(response: SmoochCallback.Response<Any?>) {
        val these = b as Context
        val conversation = Smooch.getConversation()
        // Opens the conversation screen only when both the conversation and its ID are present;
        // otherwise nothing happens.
        if (conversation != null) {
            val conversationId = conversation.id
            if (conversationId != null) {
                ConversationActivity.builder().withConversationId(conversationId).show(these)
            }
        }
    }
}
