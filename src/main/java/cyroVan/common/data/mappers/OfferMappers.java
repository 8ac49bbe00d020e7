/*
 * Declares only an empty final class, with no fields or methods.
 */
package cyroVan.common.data.mappers;

public final class OfferMappers {}
