/*
 * Creates dynamic proxies for one interface and supplies a handler that forwards each proxied call
 * to a wrapped object by reflection. createProxy loads the proxy with this class's loader and
 * gives it only the requested interface. ReflectiveHandler then resolves each call by
 * declaring-class name and signature against the target's own loader before invoking it.
 */
package app.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import delegate.Target;

public final class ProxyFactory {
  @Nullable
  public static <T> T createProxy(@NonNull final Class<T> interfaceClass, @Nullable final InvocationHandler handler) {
    // With no handler there is no proxy, so callers must handle a null result.
    if (handler == null) {
      return null;
    }
    return interfaceClass.cast(Proxy.newProxyInstance(
        ProxyFactory.class.getClassLoader(),
        new Class<?>[]{interfaceClass},
        handler
    ));
  }

  public static final class ReflectiveHandler
      implements java.lang.reflect.InvocationHandler {
    public final Object target;

    public ReflectiveHandler(@NonNull final Target target) {
      this.target = target;
    }

    // Looks the called method up again through the target's class loader and invokes it there.
    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
      final Object receiver = this.target;
      final java.lang.ClassLoader classLoader = receiver.getClass().getClassLoader();
      try {
        final java.lang.Class<?> declaringClass =
            java.lang.Class.forName(
                method.getDeclaringClass().getName(),
                true,
                classLoader);
        final java.lang.reflect.Method targetMethod =
            declaringClass.getDeclaredMethod(
                method.getName(),
                method.getParameterTypes());
        return targetMethod.invoke(receiver, args);
      } catch (InvocationTargetException e) {
        // Rethrows what the target method itself threw, so proxy callers see that exception rather
        // than a reflection wrapper.
        throw e.getTargetException();
      } catch (java.lang.ReflectiveOperationException e) {
        // Lookup failures, such as the declaring class not being visible to the target's loader,
        // become unchecked.
        throw new java.lang.RuntimeException(
            "Reflection failed for method " + method, e);
      }
    }
  }
}
