package state

/** Stand-in for an ad SDK's provider state holder, which provider.ProviderHolder exposes. */
interface StateHolder
