/*
 * Routes Kawa procedure calls for the CheckEcho screen to methods on it, keyed by the selector
 * number the CheckEcho constructor gives each ModuleMethod. For a call with a given number of
 * arguments, the matching matchN method checks the arguments, for some selectors also their types,
 * and stores them in the CallContext. The apply method for the same count then switches on the
 * same selector and makes the call. Selectors not listed fall through to the ModuleBody defaults.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class CheckEcho$frame extends ModuleBody {
  /**
   * The screen that every apply method calls into. The CheckEcho constructor sets it right after
   * creating this frame, before any ModuleMethod built on the frame exists, and nothing here
   * checks it for null.
   */
  CheckEcho form;

  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 2:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 3:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 5:
        if (!(arg1 instanceof Symbol)) {
          // Returns before value1 or proc are written, so a rejected call leaves the context
          // untouched.
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 7:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 12:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 13:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 14:
        if (!(arg1 instanceof CheckEcho)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 28:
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
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 5:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 8:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 9:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 11:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 17:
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
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 10:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        if (!(arg1 instanceof CheckEcho)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof Component)) {
          return NO_MATCH_BAD_TYPE | 2;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 3;
        }
        callContext.value3 = arg3;
        if (!(arg4 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 4;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 16:
        if (!(arg1 instanceof CheckEcho)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof Component)) {
          return NO_MATCH_BAD_TYPE | 2;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 3;
        }
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 2:
        return form.getSimpleName(arg1);
      case 3:
        form.androidLogForm(arg1);
        return Values.empty;
      case 5:
        return form.lookupInFormEnvironment((Symbol) arg1);
      case 7:
        return form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        form.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        form.sendError(arg1);
        return Values.empty;
      case 14:
        form.processException(arg1);
        return Values.empty;
      case 28:
        // Runs the GotPackages handler, whose own result is that of the screen-opening call it
        // ends with.
        return form.TaifunPM1$GotPackages(arg1);
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 18:
        return CheckEcho.returnNull();
      case 19:
        form.$define();
        return Values.empty;
      case 20:
        return CheckEcho.setFormProperties();
      case 21:
        return form.CheckEcho$Initialize();
      case 22:
        return CheckEcho.setCenterProperties();
      case 23:
        return CheckEcho.setCenterPropertiesDeferred();
      case 24:
        return CheckEcho.setCheckTextProperties();
      case 25:
        return CheckEcho.setCheckTextPropertiesDeferred();
      case 26:
        return CheckEcho.suppressTaifunPm1Warnings();
      case 27:
        return CheckEcho.suppressTaifunPm1WarningsDeferred();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 4:
        form.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 5:
        // Unlike selector 5 in apply1, this passes an explicit default, returned when the symbol
        // is unbound or the form environment does not exist yet.
        return form.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8:
        form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 9:
        form.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return form.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 10:
        form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        return form.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                ? Boolean.TRUE
                : Boolean.FALSE;
      case 16:
        // Any value other than Boolean.FALSE counts as true for the handled flag, following Scheme
        // truth, so null or a string both become true.
        form.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }
}
