/** Stand-in for Unity Ads' load operation and its timeout: called members only, no SDK work. */
package com.unity3d.services.ads.operation.load

class LoadOperationState

object LoadModuleDecoratorTimeout {
    @JvmStatic fun a(state: LoadOperationState) {}
}
