/** Stand-in for a shrunk Vungle banner class: no members are called. */
package com.vungle.ads

class u_2
