/** Stand-in for the SDK's placement source that app.factory.SixArgFactory passes on: no members are called. */
package app.placement

class PlacementSource
