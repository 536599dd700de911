/** Stand-in for the SDK's injected types in app.ads.core that app.factory's generated factories pass on: no members are called. */
package app.ads.core

class AdConfig

class AdManager

class AdStore

class AdVersion
