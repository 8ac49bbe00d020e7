package androidx.activity

import android.app.RemoteAction
import android.net.Uri
import com.google.accompanist.permissions.MutableMultiplePermissionsState

// R8-merged library lambdas that stood in q (moved unchanged; the served library jars hold them).
public class qLibraryLambdas(@JvmField public val b: Any?, @JvmField public val a: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (a) {
            0 -> r.c(target as r)
            1 -> androidx.compose.foundation.text.contextmenu.internal.h0.b(target as RemoteAction)
            // The mask clears the top bit of each 32-bit half of the packed value before it is
            // compared with the constant, so those bits never affect the result.
            2 -> ((target as androidx.compose.foundation.text.selection.r).a() and 0x7fffffff7fffffffL) !=
                    9205357640488583168L
            3 -> {
                val deepLink = target as androidx.navigation.NavDeepLink
                val key = deepLink.a
                val queryParams = mutableMapOf<String, androidx.navigation.g0.b_2>()
                // Query parameters are parsed only while this flag is true; otherwise the map
                // comes back empty. key!! throws if the pattern is null.
                if (deepLink.g_4.value as Boolean) {
                    val parsed = Uri.parse(key!!)
                    parsed.queryParameterNames.forEach { name ->
                        val inputParams = parsed.getQueryParameters(name)
                        // A parameter that appears more than once in the pattern is rejected
                        // instead of one occurrence being chosen.
                        if (inputParams.size > 1) {
                            throw IllegalArgumentException(
                                "Query parameter $name must only be present once in $key. " +
                                        "To support repeated query parameters, use an " +
                                        "array type for your argument and the pattern " +
                                        "provided in your URI will be used to parse each " +
                                        "query parameter instance."
                            )
                        }
                        var param = inputParams.firstOrNull()
                        // A parameter with no value uses its own name as the pattern, and i
                        // records that this happened.
                        if (param == null) {
                            deepLink.i = true
                            param = name
                        }
                        var currentMatch: kotlin.text.f? = androidx.navigation.g0.r.b(param)

                        val argRegexString = StringBuilder()
                        val paramQuery = androidx.navigation.g0.b_2()
                        var fillInPattern = 0

                        // Builds the value regex: literal text between matches is quoted, each
                        // match becomes an optional lazy group, and its group-1 name is added to b
                        // in order. One match followed by "-x" gives "([\s\S]+?)?", then the
                        // quoted "-x", then "$".
                        while (currentMatch != null) {
                            val previousMatch = currentMatch
                            val argName = previousMatch.c.b(1)!!.a
                            paramQuery.b.add(argName)
                            val prevIndex = previousMatch.range.a
                            if (prevIndex > fillInPattern) {
                                val fillIn = Regex.a_2.a(param.substring(fillInPattern, prevIndex))
                                argRegexString.append(fillIn)
                            }
                            argRegexString.append("([\\s\\S]+?)?")
                            // Scanning resumes one past the end of the current match, so the next
                            // literal gap starts there.
                            fillInPattern = previousMatch.range.b + 1
                            currentMatch = previousMatch.next()
                        }
                        if (fillInPattern < param.length) {
                            argRegexString.append(Regex.a_2.a(param.substring(fillInPattern)))
                        }
                        // Anchors the end so nothing may follow the last literal or group.
                        argRegexString.append("$")
                        paramQuery.a = androidx.navigation.g0.i(argRegexString.toString())
                        queryParams[name] = paramQuery
                    }
                }
                queryParams
            }
            12 -> {
                val permissionState = target as MutableMultiplePermissionsState
                MutableMultiplePermissionsState.c(permissionState)
            }
            else -> null
        }
    }
}
