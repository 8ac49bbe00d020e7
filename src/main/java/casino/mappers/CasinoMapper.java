/*
 * Final class with no members, so it holds no state or behavior.
 */
package casino.mappers;

public final class CasinoMapper {

}
