package androidx.camera.core.impl

/**
 * Contains maps of stream specifications for each use case and attached surface, along with the max supported frame rate.
 *
 * @property useCaseStreamSpecs mapping of use cases to their corresponding stream specifications.
 * @property attachedSurfaceStreamSpecs mapping of attached surfaces to their corresponding stream specifications.
 * @property maxSupportedFrameRate the maximum frame rate supported by the stream specifications.
 */
data class SurfaceStreamSpecQueryResult(
    val useCaseStreamSpecs: HashMap<*, *>,
    val attachedSurfaceStreamSpecs: HashMap<*, *>,
    val maxSupportedFrameRate: Int
) {

    /**
     * The text lists the three properties in declaration order. The maps are printed through their
     * own toString.
     */
    override fun toString(): String {
        return "SurfaceStreamSpecQueryResult(" +
                "useCaseStreamSpecs=$useCaseStreamSpecs, " +
                "attachedSurfaceStreamSpecs=$attachedSurfaceStreamSpecs, " +
                "maxSupportedFrameRate=$maxSupportedFrameRate" +
                ")"
    }
}
