package BranoLio.ui.models

import common.activities.AppComponent
import kotlin.jvm.internal.Intrinsics

// The Retrofit service helper that stood in MediaHelper (moved unchanged): it reads common.activities.AppComponent,
// which is not in the build yet, so it stands apart from the holder until it is. No file calls it.
class MediaHelperDi {
    companion object {
        @JvmStatic
        fun createRetrofitService(
            module: AppComponent,
            retrofit: String,
            apiClass: Class<*>,
            target: String
        ): Any {
            // Both the Retrofit instance and the created API are checked for null, with retrofit
            // and target used as the names reported on failure.
            val retrofitImpl = module.getRetrofit()
            Intrinsics.checkNotNullParameter(retrofitImpl, retrofit)
            val api = retrofitImpl.create(apiClass)
            Intrinsics.checkNotNullExpressionValue(api, target)
            return api
        }
    }
}
