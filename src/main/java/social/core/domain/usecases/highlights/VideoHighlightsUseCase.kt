/*
 * Holds a VideoHighlightsRepositoryImpl instance as a public field; declares no methods.
 */
package social.core.domain.usecases.highlights

import social.core.data.repositories.highlights.VideoHighlightsRepositoryImpl

class VideoHighlightsUseCase(@JvmField val videoHighlightsRepository: VideoHighlightsRepositoryImpl)
