/*
 * Stand-in for Kawa's gnu.kawa.functions.AddOp, as far as subtraction goes: exact when both numbers
 * are.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
  public static final Procedure $Mn = Procedure.of(args -> {
    Number a = (Number) args[0];
    Number b = (Number) args[1];
    if (IntNum.isExact(a) && IntNum.isExact(b)) {
      // This stub subtracts longs, which wrap at the long range, and reads only two operands.
      // Kawa's exact integers have no bound, and its - also negates a single operand.
      return IntNum.make(a.longValue() - b.longValue());
    }
    return a.doubleValue() - b.doubleValue();
  });
}
