/*
 * Stand-in for Kawa's gnu.mapping.Values: the empty result of a procedure that returns nothing.
 */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  public static void writeValues(Object value, Consumer out) {
    if (value != empty && out != null) {
      out.writeObject(value);
    }
  }

  @Override
  public String toString() {
    return "";
  }
}
