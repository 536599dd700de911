/** Stand-in for AppLovin's communicator message: called members only. */
package com.applovin.communicator

class AppLovinCommunicatorMessage
