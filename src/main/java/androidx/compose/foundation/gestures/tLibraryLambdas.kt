@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import BranoLio.ui.models.LocalReads
import androidx.compose.runtime.Composer
import ag.obraria.virtualstadium.datasdk.services.ValueHolder
import unnamed.CompositionLocalReads
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart

// R8-merged library lambdas that stood in t (moved unchanged; the served library jars hold them).
class tLibraryLambdas(@JvmField val captured: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
    0 -> {
      val holder = captured as ValueHolder
      val change = p2 as androidx.compose.ui.input.pointer.r
      (holder.value as androidx.compose.foundation.text.y1).c(change.c, androidx.compose.foundation.text.selection.y.a_2.a)
      Unit
    }
    1 -> {
      val viewModelStore = captured as androidx.lifecycle.c1
      val entry = p1 as androidx.navigation3.runtime.l
      val composer = p2 as Composer
      val changed = p3 as Int
      var bits = changed
      // Bits 1 and 2 (mask 6) carry the first parameter's change state. When both are 0 the state
      // is unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
      if ((changed and 6) == 0) {
        bits = bits or if (composer.changed(entry)) 4 else 2
      }
      // Mask 19 keeps bit 0, the first parameter's low change bits and bit 4. The second argument
      // is false only for 18, e.g. unchanged 2 plus 16. Any 4 makes it true.
      if (composer.shouldExecute((bits and 19) != 18, bits and 1)) {
        val viewModelStoreOwner = androidx.lifecycle.viewmodel.navigation3.f.a(viewModelStore)
        val key = entry.b
        val stores = viewModelStoreOwner.o
        // Each entry key gets its own store, created on first use and kept in stores, so later
        // compositions of the same key reuse it.
        var entryStore = stores.get(key)
        if (entryStore == null) {
          entryStore = androidx.lifecycle.c1()
          stores.put(key, entryStore)
        }
        val store = entryStore as androidx.lifecycle.c1
        val savedStateRegistryOwner = CompositionLocalReads.current(
          composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
          androidx.savedstate.compose.a_2.a, composer
        ) as androidx.savedstate.f
        sourceInformationMarkerStart(composer, -1853326330, "")
        // Built once for this call site. Later recompositions keep the first value even if
        // savedStateRegistryOwner or store differ.
        var key2 = composer.rememberedValue()
        if (key2 === Composer.Empty) {
          key2 = androidx.lifecycle.viewmodel.navigation3.c(savedStateRegistryOwner, store)
          composer.updateRememberedValue(key2)
        }
        val viewModel2Param = key2 as androidx.lifecycle.viewmodel.navigation3.c
        sourceInformationMarkerEnd(composer)
        val factory = androidx.lifecycle.viewmodel.compose.a_2.a.a(viewModel2Param)
        val content = composableLambda(composer, 1108866301, true, androidx.lifecycle.viewmodel.navigation3.b_2(entry, 0)) as Function2<Any?, Any?, Any?>
        androidx.compose.runtime.o.a(factory, content, composer, 56)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    2 -> {
      val providers = captured as androidx.compose.runtime.snapshots.v<Any?, Any?>
      val entry = p1 as androidx.navigation3.runtime.l
      val composer = p2 as Composer
      val changed = p3 as Int
      var bits = changed
      if ((changed and 6) == 0) {
        bits = bits or if (composer.changed(entry)) 4 else 2
      }
      if (composer.shouldExecute((bits and 19) != 18, (bits and 1))) {
        val key = entry.b
        val seen = LocalReads.readCurrent(
          composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
          androidx.navigation3.scene.j.a, composer
        ) as Set<*>
        // Keys found in the set read from the composition local are not composed here. The else
        // branch still opens and closes an empty replace group, so both paths leave the same group
        // structure.
        val isNotPresent = !seen.contains(key)
        if (isNotPresent) {
          composer.startReplaceGroup(1574916499)
          // Keying the movable group by the entry key lets the composer match this content to the
          // same entry when its position among siblings changes.
          composer.startMovableGroup(1159182959, key)
          sourceInformationMarkerStart(composer, 1159192103, "")
          var key2 = composer.rememberedValue()
          if (key2 === Composer.Empty) {
            // The content lambda is cached in providers by key, so a later composition of the same
            // key reuses that movable content instead of building a new one.
            var providerOrNull = providers.get(key)
            if (providerOrNull == null) {
              val composable = androidx.navigation3.scene.c.a
              val movableContent = androidx.compose.runtime.c1(composable)
              providerOrNull = composableLambdaInstance(
                1032736913, true, androidx.compose.runtime.d1(movableContent, 0)
              )
              providers.put(key, providerOrNull)
            }
            key2 = providerOrNull as Function3<Any?, Any?, Any?, Any?>
            composer.updateRememberedValue(key2)
          }
          val content = key2 as Function3<Any?, Any?, Any?, Any?>
          sourceInformationMarkerEnd(composer)
          content.invoke(composableLambda(composer, -804085656, true, androidx.lifecycle.viewmodel.navigation3.b_2(entry, 1)), composer, 54)
          composer.endMovableGroup()
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(1576267665)
          composer.endReplaceGroup()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    else -> null
  }
}
