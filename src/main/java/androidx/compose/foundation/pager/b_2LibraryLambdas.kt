@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.pager














// R8-merged library lambdas that stood in b_2 (moved unchanged; the served library jars hold them).
class b_2LibraryLambdas(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (a) {
			0 -> {
				val state = p2 as c
				// The second value is clamped to the range -0.5 to 0.5 before saving, so a
				// restored value never falls outside it, e.g. 0.8 is saved as 0.5.
				return listOf(state.k(), state.l().coerceIn(-0.5f, 0.5f), state.o())
			}
			1 -> {
				val holder = p2 as androidx.compose.runtime.saveable.g
				val savedStates = holder.a
				val registries = holder.b
				val keys = registries.b
				val values = registries.c
				val metadata = registries.a
				// Metadata holds one 64-bit word per group of eight slots, and its last word is
				// not scanned; when there are fewer than two words, lastIndex is negative and
				// nothing is visited.
				val lastIndex = metadata.size - 2
				if (lastIndex >= 0) {
					var group = 0
					while (true) {
						var slots = metadata[group]
						// This mask test is true when at least one control byte in the word has
						// its high bit clear, that is, when the group holds an occupied slot;
						// fully empty or deleted groups are skipped whole.
						if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
							// For every group before the last this gives 8; for the last group
							// (group == lastIndex) the shifted term is 1, so only 7 slots are read
							// there.
							val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
							for (slot in 0 until slotCount) {
								// a control byte below 0x80 marks an occupied slot
								if ((slots and 0xffL) < 128L) {
									// Each group covers eight consecutive slots, so group 2, slot
									// 3 maps to entry 19 of keys and values.
									val index = (group shl 3) + slot
									val key = keys[index]
									val saved = (values[index] as androidx.compose.runtime.saveable.i).c()
									// An entry whose saved map is empty is removed rather than
									// stored, so keys with nothing to restore leave no trace in
									// the result.
									if (saved.isEmpty()) {
										savedStates.remove(key)
									} else {
										savedStates.put(key, saved)
									}
								}
								// Moves the next slot's control byte into the low eight bits for
								// the following iteration.
								slots = slots shr 8
							}
							// A partial count only happens on the last group, so the scan ends
							// here.
							if (slotCount != 8) {
								break
							}
						}
						if (group == lastIndex) {
							break
						}
						group += 1
					}
				}
				// Returns null rather than an empty map when no entry holds saved state.
				return if (savedStates.isEmpty()) null else savedStates
			}
			else -> null
		}
	}
}
