/*
 * Holds one RenbeToRepositoryImpl, exposed as a read-only property.
 */
package renbeTo.domain.usecases

import renbeTo.data.repositories.RenbeToRepositoryImpl

class RenbeToRepositoryHolder(
    val renbeToRepository: RenbeToRepositoryImpl,
)
