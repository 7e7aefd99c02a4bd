/*
 * Routes calls on the Success form's procedures to the matching Success methods, keyed by each
 * ModuleMethod's selector number and split by argument count into the pairs apply0/match0,
 * apply1/match1, apply2/match2 and apply4/match4. Each matchN method checks argument types and
 * stores the arguments, procedure and argument count in the CallContext, then returns 0. If an
 * argument is rejected, it instead returns NO_MATCH_BAD_TYPE combined with that argument's 1-based
 * position. Each applyN method casts its arguments, turning a ClassCastException into a WrongType
 * that names the procedure and the argument position, then calls the Success method and wraps its
 * result. Instance methods are reached through the shared $main field, which must be set first;
 * static ones are called on Success directly.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * A selector number can appear under more than one argument count: selector 4 is handled by both
 * apply1 and apply2, so that procedure accepts either one or two arguments.
 */
public class Success$frame extends ModuleBody {
  /**
   * The Success instance that the instance-method selectors call. It must be set before any of
   * them runs, or the call throws NullPointerException; the selectors for static methods do not use
   * it.
   */
  Success $main;

  /**
   * Runs a one-argument procedure straight away with its argument; methods with no result return
   * Values.empty, so the caller receives an empty multiple-value instead of null.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object x) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        return $main.getSimpleName(x);

      case 2:
        $main.androidLogForm(x);
        return Values.empty;

      // With one argument, selector 4 calls the single-argument lookupInFormEnvironment; apply2
      // handles the same selector when a second value is supplied.
      case 4: {
        Symbol symbol;
        // Only the cast is guarded here: a non-Symbol becomes a WrongType naming the procedure and
        // argument 1, while exceptions thrown by the lookup itself pass through unchanged.
        try {
          symbol = (Symbol) x;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, x);
        }
        return $main.lookupInFormEnvironment(symbol);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol) x;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, x);
        }
        // The primitive result is boxed to the shared Boolean.TRUE or Boolean.FALSE constants, so
        // callers that compare by identity against Boolean.FALSE get the right answer.
        return ( $main.isBoundInFormEnvironment(symbol)  ? Boolean.TRUE : Boolean.FALSE );
      }
      case 11:
        $main.addToFormDoAfterCreation(x);
        return Values.empty;

      case 12:
        $main.sendError(x);
        return Values.empty;

      case 13:
        $main.processException(x);
        return Values.empty;

      // Selectors not listed here go to ModuleBody's own apply1.
      default:
        return super.apply1(moduleMethod, x);
    }
  }

  /**
   * Checks whether a one-argument call can proceed, without running it. On success it stores the
   * argument in value1, the procedure in proc and the count 1 in pc, then returns 0. For example,
   * selector 4 given a String returns NO_MATCH_BAD_TYPE | 1 and stores nothing.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object x, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
        // No type check for this selector: any object, null included, is accepted, and the same
        // holds for selectors 2, 11 and 12.
        callContext.value1 = x;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;

      case 2:
        callContext.value1 = x;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;

      case 4:
        // The type test runs before anything is written, so a rejected call leaves value1, proc
        // and pc as they were.
        if (!(x instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
        callContext.value1 = x;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;

      case 6:
        if (!(x instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
        callContext.value1 = x;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;

      case 11:
        callContext.value1 = x;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;

      case 12:
        callContext.value1 = x;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;

      case 13:
        if (!(x instanceof Success)) return NO_MATCH_BAD_TYPE | 1;
        callContext.value1 = x;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;

      // Selectors not listed here go to ModuleBody's own match1.
      default:
        return super.match1(moduleMethod, x, callContext);
    }
  }

  /**
   * Runs two-argument procedures. Where a Symbol is required, only the first argument is cast; y
   * is passed on as a plain Object in every case.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object x, Object y) throws Throwable {
    switch (moduleMethod.selector) {
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) x;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, x);
        }
        $main.addToFormEnvironment(symbol, y);
        return Values.empty;
      }
      // The two-argument form of selector 4 passes y to the lookupInFormEnvironment overload that
      // takes a second value.
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) x;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, x);
        }
        return $main.lookupInFormEnvironment(symbol, y);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol) x;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, x);
        }
        $main.addToGlobalVarEnvironment(symbol, y);
        return Values.empty;
      }
      // Selectors 8 and 10 pass both arguments untyped, so no WrongType can arise from them.
      case 8:
        $main.addToEvents(x, y);
        return Values.empty;

      case 10:
        $main.addToGlobalVars(x, y);
        return Values.empty;

      case 16:
        return $main.lookupHandler(x, y);
      default:
        return super.apply2(moduleMethod, x, y);
    }
  }

  /**
   * Follows the same protocol as match1 for two arguments: on success value1 and value2 are stored
   * and pc is set to 2. In the listed cases only argument 1 is ever type-checked, so the only
   * rejection they return is NO_MATCH_BAD_TYPE | 1.
   */
  @Override
  public int match2(ModuleMethod moduleMethod, Object x, Object y, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 3:
        if (!(x instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;

      case 4:
        if (!(x instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;

      case 7:
        if (!(x instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;

      case 8:
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;

      case 10:
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;

      case 16:
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;

      default:
        return super.match2(moduleMethod, x, y, callContext);
    }
  }

  /**
   * Runs four-argument procedures. Selectors 9 and 22 forward all four values untyped. Selectors
   * 14 and 15 cast the values to the parameter types of dispatchEvent and dispatchGenericEvent,
   * and any WrongType reports the failing position.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object x, Object y, Object z, Object w) throws Throwable {
    switch (moduleMethod.selector) {
      case 9:
        $main.addToComponents(x, y, z, w);
        return Values.empty;

      // Casts run in argument order, so when several values are wrong the WrongType reports the
      // first bad position; null passes every cast, because Java reference casts accept null.
      case 14: {
        Component component;
        try {
          component = (Component) x;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, x);
        }
        String componentName;
        try {
          componentName = (String) y;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, y);
        }
        String eventName;
        try {
          eventName = (String) z;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, z);
        }
        // w must already be an Object[]; a java.util.List or any other sequence fails here with
        // WrongType at position 4.
        Object[] args;
        try {
          args = (Object[]) w;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, w);
        }
        // The boolean result is boxed to the shared Boolean constants, as in apply1.
        return ( $main.dispatchEvent(component, componentName, eventName, args)  ? Boolean.TRUE : Boolean.FALSE );
      }
      case 15: {
        Component component;
        try {
          component = (Component) x;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, x);
        }
        String eventName;
        try {
          eventName = (String) y;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, y);
        }
        // Argument 3 is not cast because it is read below as a truth value, which is why the
        // WrongType positions jump from 2 to 4.
        Object[] args;
        try {
          args = (Object[]) w;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, w);
        }
        // Only Boolean.FALSE itself counts as false: z = Boolean.FALSE gives false, while
        // Boolean.TRUE, a String or null all give true. The test is by identity, so a separately
        // created Boolean holding false also reads as true.
        $main.dispatchGenericEvent(component, eventName, ( z != Boolean.FALSE ), args);
        return Values.empty;
      }
      // The ErrorOccurred handler receives all four values unchanged, and its result is returned
      // as is.
      case 22:
        return $main.Success$ErrorOccurred(x, y, z, w);
      default:
        return super.apply4(moduleMethod, x, y, z, w);
    }
  }

  /**
   * Stores up to four arguments and sets pc to 4 on success. Selectors 9 and 22 accept any values.
   * For selectors 14 and 15, each check comes just before its value is stored, so a rejection at
   * position n leaves the value fields of earlier positions already written.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object x, Object y, Object z, Object w, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 9:
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.value3 = z;
        callContext.value4 = w;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;

      case 14:
        if (!(x instanceof Success)) return NO_MATCH_BAD_TYPE | 1;
        callContext.value1 = x;
        if (!(y instanceof Component)) return NO_MATCH_BAD_TYPE | 2;
        callContext.value2 = y;
        if (!(z instanceof String)) return NO_MATCH_BAD_TYPE | 3;
        callContext.value3 = z;
        if (!(w instanceof String)) return NO_MATCH_BAD_TYPE | 4;
        callContext.value4 = w;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;

      case 15:
        if (!(x instanceof Success)) return NO_MATCH_BAD_TYPE | 1;
        callContext.value1 = x;
        if (!(y instanceof Component)) return NO_MATCH_BAD_TYPE | 2;
        callContext.value2 = y;
        if (!(z instanceof String)) return NO_MATCH_BAD_TYPE | 3;
        callContext.value3 = z;
        callContext.value4 = w;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;

      case 22:
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.value3 = z;
        callContext.value4 = w;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;

      // Selectors not listed here go to ModuleBody's own match4.
      default:
        return super.match4(moduleMethod, x, y, z, w, callContext);
    }
  }

  /**
   * Runs zero-argument procedures. Selectors 18, 21, 37, 40 and 47 call instance methods and
   * therefore need $main set; every other listed selector calls a static Success method and works
   * even while $main is null.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17:
        return  Success.returnNull();
      case 18:
        // $define produces no value, so Values.empty is returned as the result.
        $main.$define();
        return Values.empty;

      case 19:
        return  Success.initialFilePath();
      case 20:
        return  Success.setFormProperties();
      case 21:
        return $main.Success$Initialize();
      // From here on, each component's InRepl selector is followed directly by its Deferred
      // selector, for example 23 and 24 for VerticalArrangement1.
      case 23:
        return  Success.setVerticalArrangement1PropertiesInRepl();
      case 24:
        return  Success.setVerticalArrangement1PropertiesDeferred();
      case 25:
        return  Success.setSpace1CopyPropertiesInRepl();
      case 26:
        return  Success.setSpace1CopyPropertiesDeferred();
      case 27:
        return  Success.setLinearProgressbar1PropertiesInRepl();
      case 28:
        return  Success.setLinearProgressbar1PropertiesDeferred();
      case 29:
        return  Success.setMessagePropertiesInRepl();
      case 30:
        return  Success.setMessagePropertiesDeferred();
      case 31:
        return  Success.setMessageCopyPropertiesInRepl();
      case 32:
        return  Success.setMessageCopyPropertiesDeferred();
      case 33:
        return  Success.setSpace1Copy1CopyPropertiesInRepl();
      case 34:
        return  Success.setSpace1Copy1CopyPropertiesDeferred();
      case 35:
        return  Success.setEvrlPropertiesInRepl();
      case 36:
        return  Success.setEvrlPropertiesDeferred();
      // The click handlers for EVRL, Launch and Button1 (selectors 37, 40 and 47) sit between the
      // property selectors and run on $main.
      case 37:
        return $main.EVRL$Click();
      case 38:
        return  Success.setLaunchPropertiesInRepl();
      case 39:
        return  Success.setLaunchPropertiesDeferred();
      case 40:
        return $main.Launch$Click();
      case 41:
        return  Success.setSpace1Copy1PropertiesInRepl();
      case 42:
        return  Success.setSpace1Copy1PropertiesDeferred();
      case 43:
        return  Success.setOrPropertiesInRepl();
      case 44:
        return  Success.setOrPropertiesDeferred();
      case 45:
        return  Success.setButton1PropertiesInRepl();
      case 46:
        return  Success.setButton1PropertiesDeferred();
      case 47:
        return $main.Button1$Click();
      case 48:
        return  Success.setSpace1PropertiesInRepl();
      case 49:
        return  Success.setSpace1PropertiesDeferred();
      case 50:
        return  Success.setRestoreMessagePropertiesInRepl();
      case 51:
        return  Success.setRestoreMessagePropertiesDeferred();
      case 52:
        return  Success.setSpace1Copy2PropertiesInRepl();
      case 53:
        return  Success.setSpace1Copy2PropertiesDeferred();
      case 54:
        return  Success.setLaunchEchoPropertiesInRepl();
      case 55:
        return  Success.setLaunchEchoPropertiesDeferred();
      case 56:
        return  Success.setNotifier1PropertiesInRepl();
      case 57:
        return  Success.setNotifier1PropertiesDeferred();
      case 58:
        return  Success.setInstallerPropertiesInRepl();
      case 59:
        return  Success.setInstallerPropertiesDeferred();
      case 60:
        return  Success.setCommandCentralPropertiesInRepl();
      case 61:
        return  Success.setCommandCentralPropertiesDeferred();
      case 62:
        return  Success.setFloatingActionButton1PropertiesInRepl();
      case 63:
        return  Success.setFloatingActionButton1PropertiesDeferred();
      // Selectors not listed here go to ModuleBody's own apply0.
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * With no arguments there is nothing to check or store, so every listed selector just sets proc
   * and pc = 0 and returns 0. The selectors listed match those handled by apply0: 17 through 63,
   * except 22, which apply4 handles.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 17:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 32:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 33:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 34:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 35:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 36:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 37:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 38:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 39:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 40:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 41:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 42:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 43:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 44:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 45:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 46:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 47:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 48:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 49:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 50:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 51:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 52:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 53:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 54:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 55:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 56:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 57:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 58:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 59:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 60:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 61:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 62:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      case 63:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;

      // Selectors not listed here go to ModuleBody's own match0.
      default:
        return super.match0(moduleMethod, callContext);
    }
  }
}
