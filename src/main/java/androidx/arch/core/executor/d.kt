/*
 * Builds Retrofit services on an OkHttp client with a set interceptor order, and gives small
 * null-tolerant checks for text and collections. createService adds FS interceptors, then the
 * caller's, then defaults. openUrl uses the nullable isBlank below to skip empty input.
 */
package androidx.arch.core.executor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.fullstory.FS
import de.valvidex.core.util.w
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object d {
    @JvmStatic
    fun <T> createService(service: Class<T>, interceptors: List<Interceptor>, baseUrl: String): T {
        val clientBuilder = OkHttpClient.Builder()
        // FS interceptors are added first, so OkHttp runs them before every caller-supplied and
        // default interceptor.
        FS.okhttp_addInterceptors(clientBuilder)
        for (currentInterceptor in interceptors) {
            clientBuilder.addInterceptor(currentInterceptor)
        }
        // Default interceptors are only added when no interceptor of the same class is present yet
        val interceptorsString = clientBuilder.interceptors().toString()
        if (!interceptorsString.contains(com.callaria.networking.TimeoutInterceptor::class.simpleName ?: "")) {
            clientBuilder.addInterceptor(com.callaria.networking.TimeoutInterceptor())
        }
        if (!interceptorsString.contains(HttpLoggingInterceptor::class.simpleName ?: "")) {
            clientBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        }

        val okHttpClient = clientBuilder.build()
        // An empty baseUrl falls back to a fixed base URL, and this converter factory is the only
        // one registered.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(com.callaria.networking.c())
            .baseUrl(baseUrl.ifEmpty { "https://abc.com" })
            .build()

        return retrofit.create(service)
    }

    @JvmStatic
    fun openUrl(activity: Activity?, url: String?) {
        // Because url is nullable, this calls the object's own isBlank, so a null, empty or
        // whitespace-only url does nothing.
        if (!url.isBlank()) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity!!.startActivity(intent)
            } catch (e: Exception) {
                // Any failure while parsing or starting the activity is printed and logged but
                // never rethrown.
                e.printStackTrace()
                w.h("redirectToUrl exception " + e.message)
            }
        }
    }

    @JvmStatic
    fun CharSequence?.isBlank(): Boolean {
        if (this != null) {
            val length = this.length
            if (length != 0) {
                // Returns false at the first non-whitespace character. For "  a" the loop stops at
                // index 2, while null or "" reach the final true.
                for (i in 0 until length) {
                    if (!Character.isWhitespace(this[i])) {
                        return false
                    }
                }
            }
        }
        return true
    }

    @JvmStatic
    fun String?.isNullOrEmpty(): Boolean {
        return this == null || this.isEmpty()
    }

    @JvmStatic
    fun Collection<*>?.isCollectionNullOrEmpty(): Boolean {
        return this == null || this.isEmpty()
    }
}
