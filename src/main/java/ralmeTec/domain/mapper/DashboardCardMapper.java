/*
 * Final mapper class that declares no fields or methods of its own.
 */
package ralmeTec.domain.mapper;

public final class DashboardCardMapper {
}
