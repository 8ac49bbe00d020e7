package androidx.camera.core.impl

import java.util.ArrayList

class j2 {
    @JvmField
    val surfaces = ArrayList<SurfaceConfig>()

    constructor()

    constructor(vararg surfaceConfig: SurfaceConfig) {
        surfaces.addAll(surfaceConfig)
    }

    fun addSurfaceConfig(surfaceConfig: SurfaceConfig) {
        surfaces.add(surfaceConfig)
    }

    /**
     * This returns the given configs reordered so that entry k pairs with the stated surface at
     * the same position. It returns null when no pairing works or the counts differ, and an empty
     * list for empty input.
     */
    fun findMatchingConfigs(
        surfaceConfigs: List<SurfaceConfig>
    ): List<SurfaceConfig>? {
        if (surfaceConfigs.isEmpty()) {
            return ArrayList()
        }

        // Every stated surface must be matched one to one, so any size mismatch fails before
        // permutations are built.
        if (surfaceConfigs.size != surfaces.size) {
            return null
        }

        // All n! orderings are generated up front, so the cost grows factorially with the number
        // of surfaces.
        val permuList = ArrayList<IntArray>()
        val tmpArray = IntArray(surfaces.size)

        generatePermutations(permuList,surfaceConfigs.size, tmpArray, 0)

        // This array is shared across permutations. A failed attempt leaves stale entries, but the
        // array is returned only when every index has matched and so has been overwritten.
        val sortedConfigs = arrayOfNulls<SurfaceConfig>(surfaceConfigs.size)

// Try all possible combinations to find a valid mapping
        for (permutation in permuList) {
            var match = true

            for (i in surfaces.indices) {
                // If the combined result was matched to the surface that belongs to index
                // permutation[i] in [surfaceConfigs], check if its type and
                // size correspond to what is stated in [surfaces].

                if (permutation[i] < surfaceConfigs.size) {
                    val firstSurfaceConfig = surfaces[i]
                    val secondSurfaceConfig = surfaceConfigs[permutation[i]]

                    // The size id of the other configuration must not exceed the stated one
                    val isSuperiorSizeAllowed = secondSurfaceConfig.b.id <= firstSurfaceConfig.b.id

                    // The other surface configuration is a match
                    match =
                        match and
                                (firstSurfaceConfig.a == secondSurfaceConfig.a &&
                                        isSuperiorSizeAllowed)

                    // Check if the stream use cases are compatible
                    if (firstSurfaceConfig.c != StreamUseCase.DEFAULT) {
                        match =
                            match and
                                    (secondSurfaceConfig.c == StreamUseCase.DEFAULT ||
                                            secondSurfaceConfig.c == firstSurfaceConfig.c)
                    }

                    if (!match) {
                        break
                    }

                    // The slot is indexed by the input position while it stores the stated
                    // surface. With permutation [1,0], surfaces[0] lands in slot 1.
                    sortedConfigs[permutation[i]] = surfaces[i]
                }
            }

            // The first permutation in lexicographic order that matches wins, even when later ones
            // would also match.
            if (match) {
                @Suppress("UNCHECKED_CAST")
                return sortedConfigs.asList() as List<SurfaceConfig>
            }
        }

        return null
    }

    companion object {
        // Generate all possible permutations of the array elements
        // numSettings = number of elements
        // curValues = array representing each possible value
        // setIndex = the index of the current setting to choose
        @JvmStatic
        fun generatePermutations(
            targetList: ArrayList<IntArray>,
            numSettings: Int,
            curValues: IntArray,
            setIndex: Int
        ) {
            // Once every index has a value, the array holds one full permutation. It is cloned
            // because the same array is rewritten for the next branch.
            if (setIndex >= curValues.size) {
                targetList.add(curValues.clone())
                return
            }

            // Each slot takes a value from 0 to numSettings minus one that no earlier slot uses.
            // For three settings this yields 3! = 6 arrays in lexicographic order, starting with
            // [0,1,2] and ending with [2,1,0].
            for (i in 0 until numSettings) {
                var canUseCurSetting = true

                // Iterate through each index to check if it is already in curValues
                for (k in 0 until setIndex) {
                    if (i == curValues[k]) {
                        canUseCurSetting = false
                        break
                    }
                }

                // If we can use the current setting
                if (canUseCurSetting) {
                    curValues[setIndex] = i
                    generatePermutations(targetList, numSettings, curValues, setIndex + 1)
                }
            }
        }
    }
}
