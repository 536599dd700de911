/** Stand-in for InMobi's ad request status: called members only. */
package com.inmobi.ads

class InMobiAdRequestStatus
