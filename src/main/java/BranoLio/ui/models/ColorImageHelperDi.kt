package BranoLio.ui.models

import common.activities.AppComponent

// The dependency-injection helper that stood in ColorImageHelper (moved unchanged): it names the app's component
// class (common.activities.AppComponent), which no file declares yet, so it stands apart from the holder until it is.
fun ColorImageHelper.Companion.createProvider(module: AppComponent, b: Int): dagger.internal.e<Any> {
    val instance = AppComponent.IndexedProvider<Any>(module, b)
    return dagger.internal.b_2.b(instance)
}
