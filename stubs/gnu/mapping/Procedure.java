/*
 * Stand-in for Kawa's gnu.mapping.Procedure, written for this project from its callers: something
 * that can be applied to arguments. A subclass overrides applyN or the fixed-arity applies.
 */
package gnu.mapping;

public abstract class Procedure {
  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3, arg4});
  }

  public abstract Object applyN(Object[] args) throws Throwable;

  /** Wraps a Java function as a procedure, for the runtime's primitives. */
  public static Procedure of(Body body) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        return body.apply(args);
      }
    };
  }

  public interface Body {
    Object apply(Object[] args) throws Throwable;
  }
}
