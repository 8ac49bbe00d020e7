package androidx.compose.foundation.text.selection


// R8-merged library lambdas that stood in c0 (moved unchanged; the served library jars hold them).
class c0LibraryLambdas(
    val capturedFirst: Any?,
    val caseIndex: Int,
    val capturedSecond: Any?,
    val capturedThird: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val holder = capturedFirst as androidx.compose.runtime.saveable.g
                val key = capturedSecond
                val content = capturedThird as androidx.compose.runtime.saveable.l
                val registered = holder.b
                // A key may be registered only once at a time; a second registration fails here
                // rather than silently replacing saved content.
                require(!registered.a(key)) {
                    "Key $key was used multiple times "
                }
                // Any value stored earlier under this key is dropped before the new content is
                // registered.
                holder.a.remove(key)
                registered.m(key, content)
                // The returned object holds the holder, key and content, presumably so the
                // registration can be undone later.
                return androidx.compose.runtime.saveable.f(holder, key, content)
            }

            2 -> {
                val navigator = capturedFirst as androidx.navigation.y0<androidx.navigation.j0>
                val navOptions = capturedSecond as androidx.navigation.r0?
                val extras = capturedThird as androidx.navigation.y0.a_2?
                val backStackEntry = p1 as androidx.navigation.z

                // An entry without a destination is dropped by returning null.
                val destination = backStackEntry.b
                    ?: return null

                // A null result from the navigator also drops the entry.
                val newDestination = navigator.c(destination, backStackEntry.h.a(), navOptions, extras)
                    ?: return null

                // If the navigator kept the same destination, the existing entry is reused;
                // otherwise a new entry is built for the new destination with the same arguments.
                return if (newDestination == destination) backStackEntry else navigator.b().a(newDestination, newDestination.b(backStackEntry.h.a()))
            }

            3 -> {
                val state = capturedFirst as androidx.navigationevent.compose.h
                val nextHandler = capturedSecond as androidx.navigationevent.compose.a_2
                val dispatcher = capturedThird as androidx.navigationevent.c
                // A state can be bound to only one handler; rebinding without clearing e first
                // fails here.
                require(state.e == null) {
                    "NavigationEventState '${state}' is already registered with a NavigationEventHandler '${nextHandler}'."
                }
                // The handler is stored on the state before being added to the dispatcher, so the
                // state already points to it once it is registered.
                state.e = nextHandler
                androidx.navigationevent.c.a(dispatcher, nextHandler)
                return androidx.navigationevent.compose.f(nextHandler, state, 0)
            }

            else -> null
        }
    }
}
