/*
 * Stand-in for Kawa's gnu.kawa.functions.Format, for the ~A and ~S directives the screens use. A
 * directive with no argument left is kept as written.
 */
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder text = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length() && "AaSs".indexOf(format.charAt(i + 1)) >= 0
          && next < args.length) {
        // This stub appends a ~S argument as is, like ~A. Kawa's ~S writes text inside double
        // quotes.
        text.append(args[next++]);
        i++;
      } else {
        text.append(c);
      }
    }
    return text.toString();
  }
}
