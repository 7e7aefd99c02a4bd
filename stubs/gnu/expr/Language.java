/*
 * Stand-in for Kawa's gnu.expr.Language: the language whose rules running code follows. Scheme is
 * the only one here, so choosing it changes nothing.
 */
package gnu.expr;

public class Language {
  public static void setDefaults(Language language) {
  }
}
