/** Stand-in for AppLovin's shrunk ad-view state class: called members only. */
package com.applovin.impl

class he_2
