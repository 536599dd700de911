/** Stand-in for AppLovin's communicator messaging service: called members only, no SDK work. */
package com.applovin.impl.communicator

import com.applovin.communicator.AppLovinCommunicatorMessage

object MessagingServiceImpl {
    @JvmStatic fun c(message: AppLovinCommunicatorMessage) {}
}
