package androidx.camera.core.impl

import androidx.camera.core.DynamicRange
import androidx.core.util.Preconditions

object DynamicRangeUtils {

        /**
         * Intersects the given DynamicRanges and returns them as DynamicRanges.
         *
         * <p>A fully specified DynamicRange is returned if it is contained in the fully specified DynamicRanges.
         *
         * <p>A DynamicRange that is not fully specified is resolved to every fully specified DynamicRange whose
         * bit depth and encoding match it. An unspecified bit depth or encoding matches any value, and an
         * unspecified HDR encoding matches any encoding except SDR.
         *
         * <p>The caller should validate the intersection result (e.g. the resultant set might be empty).
         *
         * @param dynamicRangesToTest the dynamic ranges to test for intersection. Must be non-empty.
         * @param fullySpecifiedDynamicRanges the dynamic ranges to be intersected. The given
         * DynamicRanges should be fully specified.
         * @return intersected DynamicRanges as DynamicRanges.
         */
        fun intersectDynamicRanges(dynamicRangesToTest: Set<DynamicRange>, fullySpecifiedDynamicRanges: Set<DynamicRange>): Set<DynamicRange> {
            // If there is no candidate dynamic range to test against,
            // there is nothing to intersect with.
            if (dynamicRangesToTest.isEmpty()) {
                // An empty candidate set is rejected, while an empty fully specified set is
                // allowed and simply gives an empty result.
                throw IllegalArgumentException(
                    "Candidate dynamic range set must contain at least 1 candidate " +
                            "dynamic range."
                )
            }

            // Because the result is a set, a profile range matched by several candidates appears
            // only once.
            return buildSet {
                for (testDynamicRange in dynamicRangesToTest) {
                    if (testDynamicRange.isFullySpecified()) {
                        // Keep the fully specified DynamicRange if it's found in the list of fully
                        // specified DynamicRanges.
                        if (fullySpecifiedDynamicRanges.contains(testDynamicRange)) {
                            add(testDynamicRange)
                        }
                    } else {
                        // Add the fully specified DynamicRanges matching the
                        // DynamicRange to the result.
                        for (profileDynamicRange in fullySpecifiedDynamicRanges) {
                            // Any profile range that is not fully specified fails this check, even
                            // when the candidate would not have matched it.
                            Preconditions.checkState(
                                profileDynamicRange.isFullySpecified(),
                                "Fully specified range is not actually fully specified."
                            )
                            if (testDynamicRange.bitDepth == DynamicRange.BIT_DEPTH_UNSPECIFIED ||
                                testDynamicRange.bitDepth == profileDynamicRange.bitDepth
                            ) {
                                Preconditions.checkState(
                                    profileDynamicRange.isFullySpecified(),
                                    "Fully specified range is not actually fully specified."
                                )
                                val testEncoding = testDynamicRange.encoding
                                // An unspecified HDR encoding matches every profile encoding
                                // except SDR, and an unspecified encoding also matches SDR.
                                if (testEncoding == DynamicRange.ENCODING_UNSPECIFIED ||
                                    (testEncoding == DynamicRange.ENCODING_HDR_UNSPECIFIED &&
                                            profileDynamicRange.encoding != DynamicRange.ENCODING_SDR) ||
                                    testEncoding == profileDynamicRange.encoding
                                ) {
                                    add(profileDynamicRange)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
