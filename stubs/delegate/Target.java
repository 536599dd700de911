package delegate;

/** Stand-in for the SDK object whose calls ProxyFactory.ReflectiveHandler forwards. */
public interface Target {
}
