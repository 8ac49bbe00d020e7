/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package telnoFen.common.domain.mapping;

public final class CommonDomainMapper {
}
