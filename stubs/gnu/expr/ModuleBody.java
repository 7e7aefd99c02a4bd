/*
 * Stand-in for Kawa's gnu.expr.ModuleBody: the body that a ModuleMethod's calls reach. A call with
 * N arguments is first offered to matchN, which accepts it (0) or names the bad argument
 * (0xFFF40000 | index), and then run by applyN. Subclasses override the cases they handle.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody {
  protected static final int NO_MATCH = -1;
  protected static final int NO_MATCH_BAD_TYPE = 0xFFF40000;

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    int match;
    switch (args.length) {
      case 0: match = match0(method, ctx); break;
      case 1: match = match1(method, args[0], ctx); break;
      case 2: match = match2(method, args[0], args[1], ctx); break;
      case 3: match = match3(method, args[0], args[1], args[2], ctx); break;
      case 4: match = match4(method, args[0], args[1], args[2], args[3], ctx); break;
      default: match = NO_MATCH;
    }
    if ((match & 0xFFFF0000) == NO_MATCH_BAD_TYPE) {
      int index = match & 0xFFFF;
      throw new WrongType(null, String.valueOf(method), index, args[index - 1]);
    }
    if (match != 0) {
      throw new IllegalArgumentException("call to '" + method + "' has the wrong number of arguments ("
          + args.length + ")");
    }
    switch (args.length) {
      case 0: return apply0(method);
      case 1: return apply1(method, args[0]);
      case 2: return apply2(method, args[0], args[1]);
      case 3: return apply3(method, args[0], args[1], args[2]);
      default: return apply4(method, args[0], args[1], args[2], args[3]);
    }
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw unhandled(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw unhandled(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unhandled(method);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    throw unhandled(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw unhandled(method);
  }

  private static RuntimeException unhandled(ModuleMethod method) {
    return new IllegalStateException("no body for selector " + method.selector + " (" + method + ")");
  }

  /** Ends a module run: gives the context its consumer back and rethrows what the run threw. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown != null) {
      // This stub rethrows checked throwables unchanged. Kawa's runCleanup wraps them in a
      // WrappedException.
      ModuleBody.<RuntimeException>sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
