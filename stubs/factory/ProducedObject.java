package factory;

/** Stand-in for the library object that factory.SingletonFactory produces. */
public final class ProducedObject {
}
