/** Stand-in for the SDK's injected types in app.media that app.factory's generated factories pass on: no members are called. */
package app.media

class MediaLoader
