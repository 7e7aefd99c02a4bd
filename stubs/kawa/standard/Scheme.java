/*
 * Stand-in for Kawa's kawa.standard.Scheme: the language, with its apply procedures and the numeric
 * comparisons the screens call.
 */
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.math.IntNum;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  /** (apply proc list): calls proc with the list's elements. */
  public static final Procedure apply = Procedure.of(
      args -> ((Procedure) args[0]).applyN(((LList) args[1]).toList().toArray()));
  /** (proc arg ...): calls its first argument with the rest. */
  public static final Procedure applyToArgs = Procedure.of(
      args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length)));
  /**
   * Only the first two arguments count: (< 1 3 2) gives true here, while Kawa checks every
   * adjacent pair.
   */
  public static final Procedure numLss = Procedure.of(args -> compare(args) < 0);
  public static final Procedure numGrt = Procedure.of(args -> compare(args) > 0);

  public static Scheme getInstance() {
    return INSTANCE;
  }

  private static int compare(Object[] args) {
    Number a = (Number) args[0];
    Number b = (Number) args[1];
    return IntNum.isExact(a) && IntNum.isExact(b) ? Long.compare(a.longValue(), b.longValue())
        : Double.compare(a.doubleValue(), b.doubleValue());
  }
}
