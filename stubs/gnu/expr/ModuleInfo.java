/*
 * Stand-in for Kawa's gnu.expr.ModuleInfo. Kawa keeps a registry of loaded modules for its
 * compiler; nothing here looks modules up, so registering keeps nothing.
 */
package gnu.expr;

public class ModuleInfo {
  public static void register(Object module) {
  }
}
