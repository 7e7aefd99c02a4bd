/*
 * Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type was passed to a
 * procedure.
 */
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object value) {
    super("Argument " + (argNo > 0 ? "#" + argNo + " " : "") + "'" + value + "' to '" + procName
        + "' has the wrong type", cause);
  }
}
