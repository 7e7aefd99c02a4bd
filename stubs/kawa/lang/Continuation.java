/*
 * Stand-in for Kawa's kawa.lang.Continuation, as far as an escape goes: applying it throws, and
 * handleException, at the point where it was made, catches that throw and ends there.
 */
package kawa.lang;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class Continuation extends Procedure {
  public boolean invoked;

  public Continuation(CallContext ctx) {
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    throw new Escape(this, args.length == 1 ? args[0] : null);
  }

  /** Swallows the escape through k; any other throwable goes on. */
  public static void handleException(Throwable thrown, Continuation k) throws Throwable {
    if (!(thrown instanceof Escape) || ((Escape) thrown).continuation != k) {
      throw thrown;
    }
    // The escape's value is dropped here; Kawa returns it from the call/cc.
    k.invoked = true;
  }

  static final class Escape extends RuntimeException {
    final Continuation continuation;
    final Object value;

    Escape(Continuation continuation, Object value) {
      super(null, null, false, false);
      this.continuation = continuation;
      this.value = value;
    }
  }
}
