/** Stand-in for BidMachine's analytics event and its stored form. */
package io.bidmachine.analytics.entity

import android.content.Context

class Event

class a_2(context: Context, val event: Event)
