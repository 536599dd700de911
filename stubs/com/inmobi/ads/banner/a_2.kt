/** Stand-in for InMobi's shrunk banner class: called members only. */
package com.inmobi.ads.banner

class a_2
