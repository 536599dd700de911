package app.provider;

/** Stand-in for the library object that app.provider.SingletonFactory provides. */
public final class ProvidedObject {
}
