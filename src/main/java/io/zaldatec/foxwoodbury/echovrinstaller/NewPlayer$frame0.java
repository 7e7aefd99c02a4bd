/*
 * Holds the size that Download1$GotFileSize is checking and provides two zero-argument procedures,
 * selectors 1 and 2, that compare it with the lower and upper limits through
 * runtime.callYailPrimitive. Both read the size through boundSize, so a $size still holding a
 * Package raises an Unbound Variable runtime error instead of being compared.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Size checks for Download1$GotFileSize. The two thunks are the disjuncts of the "or" that
 * rejects a file outside 80 000 000 to 102 000 000 bytes.
 */
public class NewPlayer$frame0 extends ModuleBody {
  /**
   * The sanitised GotFileSize argument, set by Download1$GotFileSize before either thunk runs.
   */
  Object $size;
  /**
   * Selector 1, no arguments: the minimum check.
   */
  final ModuleMethod isBelowMinimumProc = new ModuleMethod(this, 1, null, 0);
  /**
   * Selector 2, no arguments: the maximum check.
   */
  final ModuleMethod isAboveMaximumProc = new ModuleMethod(this, 2, null, 0);

  /**
   * $size, or an "Unbound Variable" error if it is unbound.
   */
  Object boundSize() throws Throwable {
    // Only a Package counts as unbound; any other object, null included, is returned unchanged.
    return $size instanceof Package
        ? runtime.signalRuntimeError(
            strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(NewPlayer.SYM_DOLLAR_SIZE),
                " is not bound in the current context"),
            "Unbound Variable")
        : $size;
  }

  /**
   * size < 80000000.
   */
  Object isBelowMinimum() throws Throwable {
    // Example: a size of 79 999 999 gives true, while 80 000 000 gives false, so the minimum
    // itself is accepted.
    return runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(boundSize(), NewPlayer.INT_MIN_APK_SIZE), NewPlayer.PAIR_MIN_SIZE_CHECK, "<");
  }

  /**
   * size > 102000000.
   */
  Object isAboveMaximum() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(boundSize(), NewPlayer.INT_MAX_APK_SIZE), NewPlayer.PAIR_MAX_SIZE_CHECK, ">");
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        return isBelowMinimum();
      case 2:
        return isAboveMaximum();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    // Only 1 and 2 match, both with no arguments; pc 0 routes them to apply0.
    switch (moduleMethod.selector) {
      case 1:
      case 2:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }
}
