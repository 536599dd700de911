/** Stand-in for the Bidon SDK's bid types. */
package org.bidon.sdk.stats.models

enum class BidType { CPM, RTB }
