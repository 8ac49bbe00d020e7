/*
 * Adapts one captured object `a` to many single-method callback interfaces. Each override casts
 * `a` to the type its callback needs and then forwards the call. A given instance therefore works
 * only for the interfaces whose cast matches its captured object, and any other call throws
 * ClassCastException.
 */
package androidx.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.content.ClipData
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.impl.utils.futures.a_2
import androidx.compose.animation.core.p0
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import casino.fragments.GameEntryPointFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture
import com.lanmetix.network.services.j
import com.selrinix.analytics.model.SelectionAnalyticsData
import common.models.CasinoLaunchParcel
import common.views.bottom_nav_bar.BottomNavVisibilityListener
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.fragments.UpcomingFilterHandler
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import io.getstream.chat.android.client.parser2.`MoshiErrorLoggingKt$withErrorLogging$1`
import java.io.IOException
import java.util.concurrent.ExecutionException
import okhttp3.ResponseBody
import retrofit2.Converter

class g0(
    @JvmField val a: Any?,
) : a_2<Void?, Any?>,
    OnSuccessListener<Any?>,
    u,
    j.b_2,
    BottomNavVisibilityListener,
    BaseSelectionAdapter.TrackingListener,
    SwipeRefreshLayout.OnRefreshListener,
    Converter<ResponseBody, Any?>
{
    /**
     * Commits input content into the captured AppCompatEditText. It returns false if info.a.c()
     * throws on API 25+ when flag bit 1 is set.
     */
    fun b(info: androidx.core.view.inputmethod.d, flags: Int, bundle: Bundle?): Boolean {
        var bundle: Bundle? = bundle
        val editText: AppCompatEditText = a as AppCompatEditText
        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                info.a.c()
            } catch (e: Exception) {
                return false
            }
            val parcelable: Parcelable = info.a.a() as Parcelable
            // Copies the caller's bundle instead of mutating it; a null bundle becomes a fresh
            // empty one.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl: androidx.core.view.inputmethod.d.c = info.a
        // Wraps the content's URI from impl.b() and its description into a single-item ClipData.
        val data: ClipData = ClipData(impl.description, ClipData.Item(impl.b()))
        val builder: androidx.core.view.d.b_2
        // On API 31+ a platform builder is used; older versions set the compat builder's fields
        // directly. Both paths pass the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = androidx.core.view.d.a_2(data, 2)
        } else {
            val compatBuilder = androidx.core.view.d.c()
            builder = compatBuilder
            compatBuilder.a = data
            compatBuilder.b = 2
        }
        builder.a(impl.d())
        builder.setExtras(bundle)
        // Reports true only when ViewCompat.m yields null.
        return ViewCompat.m(editText, builder.build()) == null
    }

    // Counts the shared counter down: 5000 while it was still positive, otherwise -1.
    override fun invoke(): Long {
        val bArr: ByteArray = a as ByteArray
        val b: Byte = bArr[0]
        // The decrement happens on every call, even when the value is already non-positive. For
        // example, 1 becomes 0 and returns 5000, then 0 becomes -1 and returns -1. The byte wraps
        // from -128 to 127, so positive results start again after that.
        bArr[0] = (b - 1).toByte()
        return (if (b > 0) 5000 else -1).toLong()
    }

    /**
     * Forwards the task result unchanged to the captured p0.
     */
    override fun onSuccess(result: Any?) {
        (a as p0).invoke(result)
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        (a as GameEntryPointFragment).viewModel.updateEvdeNexCard()
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        // Delegates to the error-logging helper with the captured converter; an IOException
        // propagates to the caller.
        return `MoshiErrorLoggingKt$withErrorLogging$1`.a(a as Converter<*, *>, value)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun apply(input: Void?): ListenableFuture<Any?> {
        // Blocks on get() of the captured future and ignores its input. An interrupted wait or a
        // failed future throws the declared exceptions.
        return ((a as ListenableFuture<*>).get() as androidx.camera.core.imagecapture.l).b() as ListenableFuture<Any?>
    }

    override fun onRefresh() {
        (a as CampaignPageFragment).viewModel.refresh()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        val activity: SbActivity = a as SbActivity
        // Only hiding the bottom nav launches the casino; becoming visible does nothing.
        if (!isVisible) {
            activity.launchCasino(CasinoLaunchParcel.getNoActionLaunchParcel())
        }
    }

    /**
     * Forwards all seven arguments unchanged and in the same order.
     */
    override fun trackSelection(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        flag: Boolean,
        fifth: String?,
        analyticsData: SelectionAnalyticsData?
    ) {
        (a as UpcomingFilterHandler).invoke(first, second, third, fourth, flag, fifth, analyticsData)
    }
}
