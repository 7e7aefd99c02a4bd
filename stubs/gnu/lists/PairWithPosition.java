/*
 * Stand-in for Kawa's gnu.lists.PairWithPosition: a list cell read from a source position. The
 * screens build their argument-type lists from it; the position itself is not used here.
 */
package gnu.lists;

public class PairWithPosition extends Pair {
  public PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  /**
   * Kawa keeps both, for getFileName and getLineNumber.
   */
  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
