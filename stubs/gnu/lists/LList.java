/*
 * Stand-in for Kawa's gnu.lists.LList: a Scheme list, either the one empty list or a chain of Pairs.
 */
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Kawa's LList, this is not a java.util.List; its elements come through toList, which stops
 * at the first non-Pair cdr, so an improper list's tail is dropped.
 */
public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static LList makeList(Object[] array, int offset) {
    LList list = Empty;
    for (int i = array.length; --i >= offset; ) {
      list = new Pair(array[i], list);
    }
    return list;
  }

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, list3(b, c, d));
  }

  /** Appends four elements after last, in place, and returns the new last pair. */
  public static Pair chain4(Pair last, Object a, Object b, Object c, Object d) {
    Pair tail = list4(a, b, c, d);
    last.setCdr(tail);
    return (Pair) ((Pair) ((Pair) tail.getCdr()).getCdr()).getCdr();
  }

  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list instanceof Pair) {
      Pair pair = (Pair) list;
      list = pair.getCdr();
      pair.setCdr(reversed);
      reversed = pair;
    }
    return reversed;
  }

  /** The elements of a proper list. */
  public List<Object> toList() {
    List<Object> items = new ArrayList<>();
    for (Object o = this; o instanceof Pair; o = ((Pair) o).getCdr()) {
      items.add(((Pair) o).getCar());
    }
    return items;
  }

  public int size() {
    return toList().size();
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("(");
    for (Object item : toList()) {
      text.append(text.length() > 1 ? " " : "").append(item);
    }
    return text.append(")").toString();
  }
}
