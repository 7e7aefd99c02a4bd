/*
 * Routes each procedure that NewPlayer registers to its Java method, using the integer selector
 * the procedure was created with. Kawa first calls the matchN method for the call's argument
 * count. A matching case stores the arguments in the CallContext, sets proc and pc, and returns 0;
 * a failed type test instead returns a bad-type code that names the argument. The applyN method of
 * the same count then runs the selector's case, either a static NewPlayer helper or an instance
 * method on $main. A selector therefore needs a case in both the match and the apply method of its
 * arity, or the call falls through to ModuleBody.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Dispatch table for the procedures created in NewPlayer's constructor. The case numbers must
 * match the selectors given there; selectors 1 and 2 belong to NewPlayer$frame0 and 7 is unused.
 */
public class NewPlayer$frame extends ModuleBody {
  /**
   * Set by the NewPlayer constructor before any procedure is called. Only the instance-method
   * selectors use it.
   */
  NewPlayer $main;

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    // A selector missing from this list, such as 3, is left to ModuleBody when it is called with
    // no arguments.
    switch (moduleMethod.selector) {
      // Global initialisers, property thunks and the two Click handlers take no arguments.
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 60:
      case 61:
        // pc carries the argument count, 0 here, which sends the call to apply0; proc is the
        // method whose selector apply0 then switches on.
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    switch (moduleMethod.selector) {
      // These one-argument selectors have no type requirement, so arg1 is stored as given and
      // passed unchanged to apply1.
      case 3:
      case 4:
      case 13:
      case 14:
      // process-exception accepts any value; processException only reads it through getMessage.
      case 15:
      case 25:
      case 26:
      case 57:
      case 58:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      // Selector 6 is also matched in match2, so a one-argument call reaches the one-argument
      // overload of lookupInFormEnvironment and a two-argument call reaches the other.
      case 6:
        // These Symbol checks guard the casts in apply1.
        if (!(arg1 instanceof Symbol)) {
          // The low bits name the failing argument, here 1; value1, proc and pc are left
          // untouched.
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      // isBoundInFormEnvironment needs a Symbol as well.
      case 8:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, arg1, callContext);
    }
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    switch (moduleMethod.selector) {
      // For addToFormEnvironment the name must be a Symbol, while the value may be anything.
      case 5:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      // addToGlobalVarEnvironment keeps the same rule as selector 5.
      case 9:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      // addToEvents, addToGlobalVars and lookupHandler take plain Objects, so nothing is tested.
      case 10:
      case 12:
      case 18:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
  }

  @Override
  public int match3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, CallContext callContext) {
    switch (moduleMethod.selector) {
      // DownloadComplete is the only three-argument procedure, and its arguments pass unchecked.
      case 59:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.proc = moduleMethod;
        callContext.pc = 3;
        return 0;
      default:
        return super.match3(moduleMethod, arg1, arg2, arg3, callContext);
    }
  }

  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
      // addToComponents takes four arguments with no type tests.
      case 11:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 16:
        // These checks guard the casts in apply4 for dispatchEvent. The code rises by one per
        // argument position.
        if (!(arg1 instanceof Component)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        // Each value is stored before the next check, so a later failure leaves earlier slots
        // filled, but proc and pc are set only at the end. Example: (Component, 5, "x", array)
        // returns NO_MATCH_BAD_TYPE | 2 with only value1 written.
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 2;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 3;
        }
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return NO_MATCH_BAD_TYPE | 4;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 17:
        if (!(arg1 instanceof Component)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 2;
        }
        callContext.value2 = arg2;
        // Any value is accepted for the flag; apply4 treats everything other than FALSE as true.
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return NO_MATCH_BAD_TYPE | 4;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    // Cases 20, 41 and 46 run on $main; all the others are static NewPlayer calls.
    switch (moduleMethod.selector) {
      case 19:
        return NewPlayer.nullValue();
      case 20:
        // $define returns nothing, so Values.empty is returned as the no-value result.
        $main.$define();
        return Values.empty;
      case 21:
        return NewPlayer.makeEmptyList();
      case 22:
        return NewPlayer.personalApkName();
      case 23:
        return NewPlayer.emptyString();
      case 24:
        return NewPlayer.emptyStringAlt();
      case 27:
        // The compiled app binds p$invalid to the procedure this returns (selector 26).
        return NewPlayer.getShowInvalid();
      case 28:
        return NewPlayer.initScreenProperties();
      case 29:
        return NewPlayer.initVerticalArrangement();
      case 30:
        return NewPlayer.initVerticalArrangementCopy();
      case 31:
        return NewPlayer.initSpaceCopy();
      case 32:
        return NewPlayer.initSpaceCopyAlt();
      case 33:
        return NewPlayer.initLabel1();
      case 34:
        return NewPlayer.initLabel1Alt();
      case 35:
        return NewPlayer.initProgressbar();
      case 36:
        return NewPlayer.initProgressbarAlt();
      case 37:
        return NewPlayer.initSpaceCopyCopy();
      case 38:
        return NewPlayer.initSpaceCopyCopyAlt();
      case 39:
        return NewPlayer.initOpenInBrowser();
      case 40:
        return NewPlayer.initOpenInBrowserAlt();
      case 41:
        return $main.OpenInBrowser$Click();
      case 42:
        return NewPlayer.initSelApk();
      case 43:
        return NewPlayer.initSelApkAlt();
      case 44:
        return NewPlayer.getHasHttp();
      case 45:
        return NewPlayer.getHasHttps();
      case 46:
        return $main.selAPK$Click();
      case 47:
        return NewPlayer.initLabel2();
      case 48:
        return NewPlayer.initLabel2Alt();
      case 49:
        return NewPlayer.initSpaceCopyCopyCopy();
      case 50:
        return NewPlayer.initSpaceCopyCopyCopyAlt();
      case 51:
        return NewPlayer.initBrowser();
      case 52:
        return NewPlayer.initBrowserAlt();
      case 53:
        return NewPlayer.initPickApk();
      case 54:
        return NewPlayer.initPickApkAlt();
      case 55:
        return NewPlayer.initDownload1();
      case 56:
        return NewPlayer.initDownload1Alt();
      case 60:
        return NewPlayer.initLaunchEcho();
      case 61:
        return NewPlayer.initLaunchEchoAlt();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    // The void instance methods (4, 13, 14 and 15) return Values.empty; every other case passes
    // its method's result back.
    switch (moduleMethod.selector) {
      case 3:
        return $main.getSimpleName(arg1);
      case 4:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 6:
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 8:
        // The Java boolean is mapped to Boolean for the Scheme side.
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 13:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 14:
        $main.sendError(arg1);
        return Values.empty;
      case 15:
        $main.processException(arg1);
        return Values.empty;
      case 25:
        // Selectors 25 and 26 are static and do not touch $main.
        return NewPlayer.showInvalid(arg1);
      case 26:
        return NewPlayer.showInvalidCopy(arg1);
      case 57:
        // These Download1 handlers receive the event argument unchecked.
        return $main.Download1$DownloadProgress(arg1);
      case 58:
        return $main.Download1$GotFileSize(arg1);
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    // The Symbol casts depend on match2 having rejected other first arguments; calling apply2
    // directly with a String there would throw ClassCastException.
    switch (moduleMethod.selector) {
      case 5:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 6:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 9:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 10:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 12:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 18:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
  public Object apply3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3) throws Throwable {
    switch (moduleMethod.selector) {
      case 59:
        return $main.Download1$DownloadComplete(arg1, arg2, arg3);
      default:
        return super.apply3(moduleMethod, arg1, arg2, arg3);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 11:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 16:
        // dispatchEvent's result is returned as a Boolean.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                ? Boolean.TRUE
                : Boolean.FALSE;
      case 17:
        // The flag is compared by identity. Boolean.FALSE gives false, while Boolean.TRUE, null or
        // any other object, including a separately built Boolean(false), gives true.
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }
}
