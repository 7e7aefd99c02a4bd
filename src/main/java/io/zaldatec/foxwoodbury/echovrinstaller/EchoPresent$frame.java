/*
 * Routes calls from the Kawa runtime to the EchoPresent form's methods, keyed by the numeric
 * selector of each ModuleMethod. Each arity from zero to four has a matchN method and an applyN
 * method. The matchN method checks the arguments and stores them in a CallContext. The applyN
 * method casts them and calls the target. Selectors a switch does not list are handed to
 * ModuleBody. Most zero-argument selectors reach static property setters and initialisers of
 * EchoPresent, while selector 18, the Initialize and Click handlers, and every selector taking
 * arguments reach instance methods on $main. Targets that return nothing yield Values.empty, so
 * every call produces an object.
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
 * Keeps no state besides $main, so each selector must mean the same target in the match and apply
 * methods of its arity.
 */
public class EchoPresent$frame extends ModuleBody
{
  /**
   * Form instance used by the selectors that call instance methods; the static thunks do not use
   * it. It must be set before any of those selectors is applied, or the call throws
   * NullPointerException.
   */
  EchoPresent $main;

  /**
   * Gets its result by switching on the selector and returning whatever the target returns. For
   * example, selector 21 returns the result of $main.EchoPresent$Initialize(), and selector 20
   * returns the result of the static setFormProperties().
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 17: return EchoPresent.theNullValueInit();

      // $define returns nothing, so Values.empty is returned to give the caller a result object.
      case 18: $main.$define();
               return Values.empty;

      case 19: return EchoPresent.filePathInit();

      // Button1$Click runs on the form instance, so this selector, like 18, 21 and 45, fails if
      // $main has not been assigned.
      case 20: return EchoPresent.setFormProperties();

      case 21: return $main.EchoPresent$Initialize();

      case 22: return EchoPresent.setVerticalArrangement1PropertiesInRepl();

      case 23: return EchoPresent.setVerticalArrangement1PropertiesDeferred();

      case 24: return EchoPresent.setSpace1CopyPropertiesInRepl();

      case 25: return EchoPresent.setSpace1CopyPropertiesDeferred();

      case 26: return EchoPresent.setMessagePropertiesInRepl();

      case 27: return EchoPresent.setMessagePropertiesDeferred();

      case 28: return EchoPresent.setSpace1PropertiesInRepl();

      case 29: return EchoPresent.setSpace1PropertiesDeferred();

      case 30: return EchoPresent.setButton1PropertiesInRepl();

      case 31: return EchoPresent.setButton1PropertiesDeferred();

      case 32: return $main.Button1$Click();

      case 33: return EchoPresent.setCardView1PropertiesInRepl();

      case 34: return EchoPresent.setCardView1PropertiesDeferred();

      case 35: return EchoPresent.setLabel1CopyPropertiesInRepl();

      case 36: return EchoPresent.setLabel1CopyPropertiesDeferred();

      case 37: return EchoPresent.setLinearProgressbar1PropertiesInRepl();

      case 38: return EchoPresent.setLinearProgressbar1PropertiesDeferred();

      case 39: return EchoPresent.setSpace1Copy1PropertiesInRepl();

      case 40: return EchoPresent.setSpace1Copy1PropertiesDeferred();

      case 41: return EchoPresent.setOrPropertiesInRepl();

      case 42: return EchoPresent.setOrPropertiesDeferred();

      case 43: return EchoPresent.setLaunchPropertiesInRepl();

      case 44: return EchoPresent.setLaunchPropertiesDeferred();

      case 45: return $main.Launch$Click();

      case 46: return EchoPresent.setSpace1Copy1CopyPropertiesInRepl();

      case 47: return EchoPresent.setSpace1Copy1CopyPropertiesDeferred();

      case 48: return EchoPresent.setApkPropertiesInRepl();

      case 49: return EchoPresent.setApkPropertiesDeferred();

      case 52: return EchoPresent.setLaunchEchoPropertiesInRepl();

      case 53: return EchoPresent.setLaunchEchoPropertiesDeferred();

      // Selectors not handled here fall to ModuleBody's own apply0.
      default: return super.apply0(method);
    }
  }

  /**
   * Accepts the same zero-argument selectors that apply0 handles. No type checks are needed
   * because there are no arguments. Returning 0 reports a match, ctx.proc records the method to
   * run, and ctx.pc = 0 records that no argument values were stored.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 17:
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
      case 52:
      case 53: ctx.proc = proc;
               ctx.pc = 0;
               return 0;

      // Any other selector is decided by ModuleBody.
      default: return super.match0(proc, ctx);
    }
  }

  /**
   * Only selectors 4 and 6 cast their argument here. A ClassCastException becomes a WrongType
   * naming the procedure and argument position 1. A null argument passes the cast and reaches the
   * method as null.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: return $main.getSimpleName(arg1);

      case 2: $main.androidLogForm(arg1);
              return Values.empty;

      case 4: Symbol symbol;
              try { symbol = (Symbol)arg1;
              } catch (ClassCastException e){ throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
              return $main.lookupInFormEnvironment(symbol);

      case 6: Symbol boundSymbol;
              try { boundSymbol = (Symbol)arg1;
              } catch (ClassCastException e){ throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
              // The target returns a primitive boolean, which is boxed to the shared Boolean.TRUE
              // or Boolean.FALSE object.
              return $main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;

      case 11: $main.addToFormDoAfterCreation(arg1);
               return Values.empty;

      case 12: $main.sendError(arg1);
               return Values.empty;

      case 13: $main.processException(arg1);
               return Values.empty;

      // Passes the download progress value to the APK component's handler on the form unchanged
      // and returns the handler's result.
      case 50: return $main.APK$DownloadProgress(arg1);

      default: return super.apply1(method, arg1);
    }
  }

  // A negative result reports which argument has the wrong type.
  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    // Every matched selector stores its argument in value1 and sets pc to 1. Selectors 4, 6 and 13
    // first test the argument's type and return before touching ctx when the test fails.
    switch (proc.selector) {
      case 1: ctx.value1 = arg1;
              ctx.proc = proc;
              ctx.pc = 1;
              return 0;

      case 2: ctx.value1 = arg1;
              ctx.proc = proc;
              ctx.pc = 1;
              return 0;

      case 4: if (!(arg1 instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
              ctx.value1 = arg1;
              ctx.proc = proc;
              ctx.pc = 1;
              return 0;

      case 6: if (!(arg1 instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
              ctx.value1 = arg1;
              ctx.proc = proc;
              ctx.pc = 1;
              return 0;

      case 11: ctx.value1 = arg1;
               ctx.proc = proc;
               ctx.pc = 1;
               return 0;

      case 12: ctx.value1 = arg1;
               ctx.proc = proc;
               ctx.pc = 1;
               return 0;

      case 13: if (!(arg1 instanceof EchoPresent)) return NO_MATCH_BAD_TYPE | 1;
               ctx.value1 = arg1;
               ctx.proc = proc;
               ctx.pc = 1;
               return 0;

      case 50: ctx.value1 = arg1;
               ctx.proc = proc;
               ctx.pc = 1;
               return 0;

      default: return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Selectors 3, 4 and 7 cast the first argument to Symbol and pass the second through unchecked.
   * Selector 4 also appears in apply1, so lookup-in-form-environment accepts one or two arguments.
   * In the two-argument form, the second value goes to the two-parameter lookupInFormEnvironment.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 3: Symbol symbol;
              try { symbol = (Symbol)arg1;
              } catch (ClassCastException e){ throw new WrongType(e, "add-to-form-environment", 1, arg1); }
              $main.addToFormEnvironment(symbol, arg2);
              return Values.empty;

      case 4: Symbol lookupSymbol;
              try { lookupSymbol = (Symbol)arg1;
              } catch (ClassCastException e){ throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
              return $main.lookupInFormEnvironment(lookupSymbol, arg2);

      case 7: Symbol globalVarSymbol;
              try { globalVarSymbol = (Symbol)arg1;
              } catch (ClassCastException e){ throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
              $main.addToGlobalVarEnvironment(globalVarSymbol, arg2);
              return Values.empty;

      case 8: $main.addToEvents(arg1, arg2);
              return Values.empty;

      case 10: $main.addToGlobalVars(arg1, arg2);
               return Values.empty;

      // Both arguments go to lookupHandler unchecked, and its result is returned as is.
      case 16: return $main.lookupHandler(arg1, arg2);

      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    // Only selectors 3, 4 and 7 check a type, and only the first argument is checked. The second
    // value is always stored as given, and pc is set to 2.
    switch (proc.selector) {
      case 3: if (!(arg1 instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
              ctx.value1 = arg1;
              ctx.value2 = arg2;
              ctx.proc = proc;
              ctx.pc = 2;
              return 0;

      case 4: if (!(arg1 instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
              ctx.value1 = arg1;
              ctx.value2 = arg2;
              ctx.proc = proc;
              ctx.pc = 2;
              return 0;

      case 7: if (!(arg1 instanceof Symbol)) return NO_MATCH_BAD_TYPE | 1;
              ctx.value1 = arg1;
              ctx.value2 = arg2;
              ctx.proc = proc;
              ctx.pc = 2;
              return 0;

      case 8: ctx.value1 = arg1;
              ctx.value2 = arg2;
              ctx.proc = proc;
              ctx.pc = 2;
              return 0;

      case 10: ctx.value1 = arg1;
               ctx.value2 = arg2;
               ctx.proc = proc;
               ctx.pc = 2;
               return 0;

      // No checks apply, so any pair of values, null included, is a match.
      case 16: ctx.value1 = arg1;
               ctx.value2 = arg2;
               ctx.proc = proc;
               ctx.pc = 2;
               return 0;

      // Other two-argument selectors are left to ModuleBody.
      default: return super.match2(proc, arg1, arg2, ctx);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    switch (method.selector) {
      // Passes the three values from the APK download-complete event to the form's handler in
      // their order and returns its result.
      case 51: return $main.APK$DownloadComplete(arg1, arg2, arg3);

      default: return super.apply3(method, arg1, arg2, arg3);
    }
  }

  /**
   * Selector 51 stores its three values unchecked. Type errors in them can only surface inside the
   * handler itself.
   */
  @Override
  public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    switch (proc.selector) {
      case 51: ctx.value1 = arg1;
               ctx.value2 = arg2;
               ctx.value3 = arg3;
               ctx.proc = proc;
               ctx.pc = 3;
               return 0;

      default: return super.match3(proc, arg1, arg2, arg3, ctx);
    }
  }

  /**
   * Selector 9 forwards four values unchecked. Selectors 14 and 15 cast their arguments in order,
   * so the first failing cast decides the reported position. For example, selector 14 called with
   * a Component, a String and a non-String third value throws WrongType for position 3 of
   * dispatchEvent.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 9: $main.addToComponents(arg1, arg2, arg3, arg4);
              return Values.empty;

      case 14: Component component;
               try { component = (Component)arg1;
               } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
               String componentName;
               try { componentName = (String)arg2;
               } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
               String eventName;
               try { eventName = (String)arg3;
               } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
               Object[] eventArgs;
               try { eventArgs = (Object[])arg4;
               } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
               // The boolean result of dispatchEvent is boxed so it can be returned as an Object.
               return ($main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE);

      case 15: Component genericComponent;
               try { genericComponent = (Component)arg1;
               } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 1, arg1); }
               String genericEventName;
               try { genericEventName = (String)arg2;
               } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 2, arg2); }
               // Uses a reference comparison, so only the Boolean.FALSE object itself gives false.
               // Any other value, null included, gives true.
               boolean notAlreadyHandled = arg3 != Boolean.FALSE;
               Object[] genericEventArgs;
               try { genericEventArgs = (Object[])arg4;
               } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 4, arg4); }
               // dispatchGenericEvent returns nothing, so Values.empty is the result.
               $main.dispatchGenericEvent(genericComponent, genericEventName, notAlreadyHandled, genericEventArgs);
               return Values.empty;

      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Selector 9 stores all four values without checks and sets pc to 4.
   */
  @Override
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 9: ctx.value1 = arg1;
              ctx.value2 = arg2;
              ctx.value3 = arg3;
              ctx.value4 = arg4;
              ctx.proc = proc;
              ctx.pc = 4;
              return 0;

      case 14: if (!(arg1 instanceof EchoPresent)) return NO_MATCH_BAD_TYPE | 1;
               ctx.value1 = arg1;
               // The rejection code carries the argument's position. Each argument is stored only
               // after its own check passes.
               if (!(arg2 instanceof Component)) return NO_MATCH_BAD_TYPE | 2;
               ctx.value2 = arg2;
               if (!(arg3 instanceof String)) return NO_MATCH_BAD_TYPE | 3;
               ctx.value3 = arg3;
               if (!(arg4 instanceof String)) return NO_MATCH_BAD_TYPE | 4;
               ctx.value4 = arg4;
               ctx.proc = proc;
               ctx.pc = 4;
               return 0;

      // Selector 15 runs the same checks as 14 on its first three arguments.
      case 15: if (!(arg1 instanceof EchoPresent)) return NO_MATCH_BAD_TYPE | 1;
               ctx.value1 = arg1;
               if (!(arg2 instanceof Component)) return NO_MATCH_BAD_TYPE | 2;
               ctx.value2 = arg2;
               if (!(arg3 instanceof String)) return NO_MATCH_BAD_TYPE | 3;
               ctx.value3 = arg3;
               // The fourth value is stored without a type check.
               ctx.value4 = arg4;
               ctx.proc = proc;
               ctx.pc = 4;
               return 0;

      // Unlisted four-argument selectors are decided by ModuleBody.
      default: return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }
}
