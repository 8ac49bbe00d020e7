@file:JvmMultifileClass
@file:JvmName("ExtensionsKt")

package common.helpers.extensions

import casino.fragments.BaseFragment
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.MultiActionFunction
import common.activities.CommonActivity
import common.helpers.logThrowable
import common.performance.LoadingTimeReporter
import com.betano.sportsbook.R
import com.selrinix.logging.logException
import com.selrinix.logging.logInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import android.content.Intent
import android.os.Build
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Members of ExtensionsKt.kt moved here unchanged: they name classes of the big dependency cycle (BaseFragment,
// CommonActivity, LoadingTimeReporter, OnGlobalLayoutOnceListener) or MultiActionFunction, which no file declares,
// so they stand apart until those are in. The same JVM facade (ExtensionsKt) keeps Java callers' names.

fun View.addGlobalLayoutListener(callback: LoadingTimeReporter) {
    viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutOnceListener(this, callback))
}

fun BaseFragment.applyStatusBarPrimaryColor(){
    // Does nothing when the fragment is not attached to an activity.
    val activity = activity ?: return
    // From this API level the decor view background is painted instead of setting
    // window.statusBarColor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        activity.window.decorView.setBackgroundColor(activity.getColor(R.color.primaryTintColor))
    } else {
        activity.apply { window.statusBarColor = getColor(R.color.primaryTintColor) }
    }
}

fun CommonActivity.repeatWithLifecycle(lifecycleStatus: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(lifecycleStatus) {
            block()
        }
    }
}

fun ViewPager2.scrollPagerWithCallback(scrollTo: Float, callbackFunction: MultiActionFunction?) {
    // A fake drag still in progress is ended before starting a new one.
    if (isFakeDragging) {
        endFakeDrag()
        // The recursive call starts with no fake drag active, so it goes one level deep at most.
        scrollPagerWithCallback(scrollTo, callbackFunction)
        return
    }
    try {
        beginFakeDrag()
        fakeDragBy(scrollTo)
        endFakeDrag()
        // The callback is posted so that it runs after the fake drag has been applied, and only
        // when no exception was thrown.
        post { callbackFunction?.invoke() }
    } catch (e: Exception) {
        logInfo(message = e.message)
        logThrowable(e)
    }
}
