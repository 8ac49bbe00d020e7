package gr.valdelor.sportsbook.splash.domain.usecase

/**
 * The device id source injected into RegisterApplicationEntranceUseCaseImpl (R8 merged its type
 * into another class). The use case reads the Android ID itself and calls no member of it.
 */
interface DeviceIdProvider
