/*
 * Loop body for the GotPackages handler. For one 1-based index it decodes the package JSON again
 * and reads that entry's package name. On a match it writes "Present" to CheckText and jumps out
 * of the loop through the handler's continuation. The handler then reads that label text to choose
 * the next screen.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lang.Continuation;
import kawa.lib.strings;

public class CheckEcho$frame1 extends ModuleBody {
  /**
   * Set by TaifunPM1$GotPackages before the loop starts; invoking it leaves yailForRange at once.
   */
  Continuation breakContinuation;
  /**
   * Shares the sanitized result with the handler that created this frame.
   */
  CheckEcho$frame0 outerFrame;
  /**
   * Selector 1 with arity 4097 takes exactly one argument, the loop index; yailForRange calls it
   * for each index.
   */
  final ModuleMethod loopBodyProc = new ModuleMethod(this, 1, null, 4097);

  Object checkForEchoPackage(Object $number) throws Throwable {
    // Worked path for index 2: the result text is decoded into a list and item 2 is taken. Its
    // "package name" pair is looked up with "notpackage" as fallback, and that name is compared
    // with the target literal, so an entry without the key never matches. A result or index that
    // is a java.lang.Package instance signals an Unbound Variable runtime error instead.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(
            runtime.yail$Mnalist$Mnlookup,
            LList.list3("package name",
                runtime.callYailPrimitive(
                    runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.callComponentMethod(
                        CheckEcho.SYM_WEB1, CheckEcho.SYM_JSON_TEXT_DECODE,
                        LList.list1(outerFrame.result instanceof Package
                            ? runtime.signalRuntimeError(
                                strings.stringAppend("The variable ",
                                    runtime.getDisplayRepresentation(CheckEcho.SYM_RESULT_VARIABLE),
                                    " is not bound in the current context"),
                                "Unbound Variable")
                            : outerFrame.result),
                        CheckEcho.SRC_TEXT_1),
                        $number instanceof Package
                            ? runtime.signalRuntimeError(
                                strings.stringAppend("The variable ",
                                    runtime.getDisplayRepresentation(CheckEcho.SYM_DOLLAR_NUMBER),
                                    " is not bound in the current context"),
                                "Unbound Variable")
                            : $number),
                    CheckEcho.SRC_NUMBER_LIST, "select list item"),
                "notpackage"),
            CheckEcho.SRC_LOOKUP_PAIRS, "lookup in pairs"),
            "com.readyatdawn.r15"),
        CheckEcho.SRC_MATCH_CLAUSE, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(CheckEcho.SYM_CHECK_TEXT,
          CheckEcho.SYM_TEXT_PROPERTY, "Present", CheckEcho.SYM_TEXT_TYPE);
      // The jump unwinds out of the loop to the handler's catch, ending the scan at the first
      // match.
      return breakContinuation.apply1(Boolean.FALSE);
    } else {
      // No match: the loop moves on to the next index.
      return Values.empty;
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        return checkForEchoPackage(arg1);
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, arg1, callContext);
    }
  }
}
