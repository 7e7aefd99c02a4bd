/*
 * Routes calls on DataDownload's ModuleMethod objects to the DataDownload instance or static
 * method with the same selector number. Kawa first calls a matchN method. It checks the argument
 * count and any required types and, on success, stores the arguments, the method and the count in
 * the CallContext. The applyN method of the same arity then switches on the same selector and
 * makes the call. The only state is $main, which every instance-method case dereferences, so it
 * must be set before any procedure runs. A selector missing from a given arity's switch falls
 * through to ModuleBody's own handling.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Dispatch table for the procedures created in DataDownload's constructor. The case numbers must
 * match the selectors given there.
 */
public class DataDownload$frame extends ModuleBody {
  /**
   * Set by the DataDownload constructor before any procedure is called.
   */
  DataDownload $main;

  /**
   * Accepts one-argument calls. Returning 0 signals a match. The argument goes into value1, and pc
   * records the count, 1, which tells the caller how many value slots are filled. The selectors
   * listed here are exactly those that apply1 handles.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 2:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 4:
        // Selectors 4 and 6 look a symbol up in the form environment, so a non-Symbol argument is
        // rejected before apply1 casts it. The result combines NO_MATCH_BAD_TYPE with the 1-based
        // position of the failing argument, here 1.
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 11:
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
        if (!(arg1 instanceof DataDownload)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 25:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      // Any selector not listed goes to ModuleBody's default matching instead of being accepted
      // here. An example is 3, which takes two arguments.
      default:
        return super.match1(moduleMethod, arg1, callContext);
    }
  }

  /**
   * Two-argument counterpart of match1: it stores both arguments in value1 and value2 and sets pc
   * to 2. Selectors 3, 4 and 7 require a Symbol as the first argument because apply2 casts it.
   */
  @Override
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 3:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      // Selector 4 appears in both match1 and match2, so the same procedure accepts one argument,
      // which uses the default lookup result, or two, which give an explicit default.
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 7:
        if (!(arg1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 8:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 10:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 16:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
  }

  /**
   * Only selector 26 takes three arguments. None of them is type-checked, so apply3 passes them on
   * unchanged.
   */
  @Override
  public int match3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3,
      CallContext callContext) {
    switch (moduleMethod.selector) {
      case 26:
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

  /**
   * Four-argument matching; pc is 4. Checks run from left to right and report the first failing
   * argument's position, so once one argument fails the later ones are not examined.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 9:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 14:
        if (!(arg1 instanceof DataDownload)) {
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
      case 15:
        if (!(arg1 instanceof DataDownload)) {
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

  /**
   * Zero-argument matching needs no type checks. It only records the method and pc 0 so that
   * apply0 can run it.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      // Selectors 17 to 24 and 27 to 43 take no arguments.
      case 17:
      case 18:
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
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * Runs one-argument procedures. Void DataDownload methods return Values.empty, so the caller
   * still receives a Scheme value that means no result.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        return $main.getSimpleName(arg1);
      case 2:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 4:
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 6:
        // A Java boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE object, because
        // Scheme-side code tests results against Boolean.FALSE.
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 11:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 12:
        $main.sendError(arg1);
        return Values.empty;
      case 13:
        $main.processException(arg1);
        return Values.empty;
      case 25:
        return $main.datazip$DownloadProgress(arg1);
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  /**
   * Runs zero-argument procedures. Static setup methods of DataDownload are mixed with handlers
   * such as Button1$Click, which need the $main instance. Selector 18 runs $define on $main.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17:
        return DataDownload.nullValue();
      case 18:
        $main.$define();
        return Values.empty;
      case 19:
        return DataDownload.pathDefault();
      case 20:
        return DataDownload.nameDefault();
      case 21:
        return DataDownload.formPropertiesSetup();
      case 22:
        return $main.DataDownload$Initialize();
      case 23:
        return DataDownload.downloadPropertiesSetup();
      case 24:
        return DataDownload.downloadPropertiesSetup2();
      case 27:
        return DataDownload.arrangementSetup();
      case 28:
        return DataDownload.arrangementSetup2();
      case 29:
        return DataDownload.labelSetup();
      case 30:
        return DataDownload.labelSetup2();
      case 31:
        return DataDownload.progressSetup();
      case 32:
        return DataDownload.progressSetup2();
      case 33:
        return DataDownload.buttonSetup();
      case 34:
        return DataDownload.buttonSetup2();
      case 35:
        return $main.Button1$Click();
      case 36:
        return DataDownload.fileSetup();
      case 37:
        return DataDownload.fileSetup2();
      case 38:
        return $main.File1$AfterUnzip();
      case 39:
        return DataDownload.starterSetup();
      case 40:
        return DataDownload.starterSetup2();
      case 41:
        return $main.Activity_Starter1$ActivityCanceled();
      case 42:
        return DataDownload.snackbarSetup();
      case 43:
        return DataDownload.snackbarSetup2();
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * Runs two-argument procedures. The Symbol casts rely on match2 having already checked the first
   * argument for selectors 3, 4 and 7.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 3:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 4:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 7:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 8:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  /**
   * Selector 26 returns datazip$DownloadComplete's result directly, so that value becomes the
   * procedure's value.
   */
  @Override
  public Object apply3(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3) throws Throwable {
    switch (moduleMethod.selector) {
      case 26:
        return $main.datazip$DownloadComplete(arg1, arg2, arg3);
      default:
        return super.apply3(moduleMethod, arg1, arg2, arg3);
    }
  }

  /**
   * Runs four-argument procedures. Selector 9 forwards all four arguments to addToComponents
   * unchanged and returns Values.empty.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 9:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14:
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
            ? Boolean.TRUE
            : Boolean.FALSE;
      case 15:
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }
}
