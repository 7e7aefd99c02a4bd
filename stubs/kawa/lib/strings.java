/*
 * Stand-in for Kawa's kawa.lib.strings: string-append and string-length, as procedures of this
 * module, and stringAppend for Java callers.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;
import gnu.math.IntNum;

public class strings extends ModuleBody {
  private static final strings MODULE = new strings();
  /** Any number of arguments: (-1 << 12) | 0. */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(MODULE, 1, "string-append", -4096);
  public static final ModuleMethod string$Mnlength = new ModuleMethod(MODULE, 2, "string-length", 4097);

  public static FString stringAppend(Object... args) {
    StringBuilder text = new StringBuilder();
    // Any object is appended through its toString here, null as the text null; Kawa's
    // string-append takes only strings.
    for (Object arg : args) {
      text.append(arg);
    }
    return new FString(text.toString());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    if (method.selector == 1) {
      return stringAppend(args);
    }
    return super.applyN(method, args);
  }

  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    if (method.selector == 2) {
      if (!(arg1 instanceof CharSequence)) {
        return NO_MATCH_BAD_TYPE | 1;
      }
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    }
    return super.match1(method, arg1, ctx);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    if (method.selector == 2) {
      return IntNum.make(((CharSequence) arg1).length());
    }
    return super.apply1(method, arg1);
  }
}
