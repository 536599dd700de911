package sdk

/** Stand-in for an ad SDK's base contract, which provider.ProviderHolder extends. */
interface AdSdkBase
