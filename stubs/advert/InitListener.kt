/** Stand-in for an ad SDK's initialization listener (renamed): no members are called. */
package advert

interface InitListener
