/*
 * Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class arg) builds an object through the
 * class's one-argument constructor that takes arg.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
  public static final Procedure make = Procedure.of(args -> {
    Class<?> type = Class.forName(args[0].toString(), true, Invoke.class.getClassLoader());
    // Only one-argument constructors are tried, with args[1]; Kawa's make accepts any number of
    // constructor arguments.
    for (Constructor<?> constructor : type.getConstructors()) {
      Class<?>[] params = constructor.getParameterTypes();
      if (params.length == 1 && params[0].isInstance(args[1])) {
        return unwrap(() -> constructor.newInstance(args[1]));
      }
    }
    throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + args[1]);
  });

  /** Calls the public method of that name whose parameter count fits. */
  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
    // The first match on name and arity wins; Kawa also weighs the argument types.
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        return unwrap(() -> method.invoke(target, args));
      }
    }
    throw new NoSuchMethodException(target.getClass().getName() + "." + name);
  }

  /** Runs a reflective call and rethrows what the called code threw, unwrapped. */
  public static Object unwrap(Call call) throws Throwable {
    try {
      return call.run();
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public interface Call {
    Object run() throws Exception;
  }
}
