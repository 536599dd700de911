/** Stand-in for the SDK's injected dependency types that app.factory's generated factories pass on: no members are called. */
package app.data

class ConfigRepository

class NetworkRepository

class ClockRepository

class SettingsRepository

class StoreRepository

class TimeRepository
