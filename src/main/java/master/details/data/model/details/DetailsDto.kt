package master.details.data.model.details

/**
 * The prediction game's details payload under the name its use cases and handlers import: the same
 * model as MasterV2DetailsDto (events and settlement state).
 */
typealias DetailsDto = MasterV2DetailsDto
