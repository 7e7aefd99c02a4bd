/*
 * Stand-in for Kawa's gnu.lists.Consumer: where a REPL writes the values it shows.
 */
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
