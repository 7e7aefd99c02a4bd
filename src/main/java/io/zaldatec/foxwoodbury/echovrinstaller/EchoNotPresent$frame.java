/*
 * Routes calls on numbered procedure handles to the form class EchoNotPresent, either to instance
 * methods on the form held in $main or to its static property setters. Each arity has a matchN and
 * applyN pair keyed by the same selector numbers. matchN checks argument types, records the
 * arguments, the handle and the arity in a CallContext, and returns 0, or returns a bad-type code
 * with the failing argument's position. applyN casts the arguments, throws WrongType naming the
 * procedure and position when a cast fails, and boxes results. Selectors not listed in a switch
 * are passed to ModuleBody.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class EchoNotPresent$frame
    extends ModuleBody {
  /**
   * The form instance that every instance-method case calls. It must be set before any such
   * selector is applied, or the call throws NullPointerException; static-setter cases in apply0 do
   * not read it.
   */
  EchoNotPresent $main;

  /**
   * One-argument dispatch covers selectors 1, 2, 4, 6, 11, 12 and 13, the same set match1 accepts.
   * Procedures with no useful result return Values.empty rather than null.
   */
  public Object apply1(ModuleMethod method, Object value)
      throws Throwable {
    switch (method.selector) {
      // Selector 4 also appears in apply2, so this procedure accepts one or two arguments; this
      // branch calls the one-argument lookupInFormEnvironment.
      case 4: {
        Symbol name;
        try {
          name = (Symbol) value;
        } catch (ClassCastException e) {
          // The 1 is the argument's position in the WrongType report, so a non-Symbol name is
          // reported as bad argument 1 of lookup-in-form-environment.
          throw new WrongType(e, "lookup-in-form-environment", 1, value);
        }
        return this.$main.lookupInFormEnvironment(name);
      }
      case 12:
        this.$main.sendError(value);
        return Values.empty;
      case 13:
        this.$main.processException(value);
        return Values.empty;
      case 6: {
        Symbol name;
        try {
          name = (Symbol) value;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, value);
        }
        // The primitive boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE objects,
        // since callers test for false by identity with Boolean.FALSE.
        return this.$main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 11:
        this.$main.addToFormDoAfterCreation(value);
        return Values.empty;
      case 1:
        return this.$main.getSimpleName(value);
      case 2:
        this.$main.androidLogForm(value);
        return Values.empty;
    }
    // Any selector not handled here, such as a zero-argument one called with one argument, gets
    // ModuleBody's default handling.
    return super.apply1(method, value);
  }

  /**
   * For each selector apply1 handles, match1 stores the argument so a later apply can read it from
   * the context. Only selectors 4, 6 and 13 type-check their argument; the others accept any
   * object.
   */
  public int match1(ModuleMethod method, Object value, CallContext context) {
    switch (method.selector) {
      case 4:
        if (!(value instanceof Symbol)) {
          // Bad-type code for argument 1: the argument's position goes in the low bits.
          return NO_MATCH_BAD_TYPE | 1;
        }
        // The argument is stored only after its check passes, so a failed match leaves value1
        // untouched for these cases.
        context.value1 = value;
        context.proc = method;
        // pc records the arity, here 1, matching how many value slots were filled.
        context.pc = 1;
        return 0;
      case 12:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 13:
        if (!(value instanceof EchoNotPresent)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 6:
        if (!(value instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 1:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 2:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
    // Unknown selectors defer to ModuleBody rather than returning a match.
    return super.match1(method, value, context);
  }

  /**
   * Two-argument dispatch covers selectors 3, 4, 7, 8, 10 and 16. Only the first argument of 3, 4
   * and 7 is cast to Symbol; the second is passed through unchecked.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2)
      throws Throwable {
    switch (method.selector) {
      case 3: {
        Symbol name;
        try {
          name = (Symbol) value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, value1);
        }
        this.$main.addToFormEnvironment(name, value2);
        return Values.empty;
      }
      case 4: {
        Symbol name;
        try {
          name = (Symbol) value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, value1);
        }
        // The two-argument form of lookupInFormEnvironment receives the second value as given.
        return this.$main.lookupInFormEnvironment(name, value2);
      }
      case 7: {
        Symbol name;
        try {
          name = (Symbol) value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, value1);
        }
        this.$main.addToGlobalVarEnvironment(name, value2);
        return Values.empty;
      }
      case 10:
        this.$main.addToGlobalVars(value1, value2);
        return Values.empty;
      case 8:
        this.$main.addToEvents(value1, value2);
        return Values.empty;
      case 16:
        // lookupHandler is the one two-argument case whose result is returned instead of
        // Values.empty.
        return this.$main.lookupHandler(value1, value2);
    }
    return super.apply2(method, value1, value2);
  }

  /**
   * Mirrors apply2's selector set; the Symbol check on value1 for selectors 3, 4 and 7 is the only
   * type check, and pc is set to 2 for every match.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    switch (method.selector) {
      case 3:
        if (!(value1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 4:
        if (!(value1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 7:
        if (!(value1 instanceof Symbol)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 16:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
    }
    return super.match2(method, value1, value2, context);
  }

  /**
   * Four-argument dispatch covers selectors 9, 14 and 15. Selector 9 passes all four values
   * through, while 14 and 15 cast each typed argument in order, so the first failing cast decides
   * which position WrongType reports.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
      throws Throwable {
    switch (method.selector) {
      case 9:
        this.$main.addToComponents(value1, value2, value3, value4);
        return Values.empty;
      case 15: {
        Component component;
        try {
          component = (Component) value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, value1);
        }
        String eventName;
        try {
          eventName = (String) value2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, value2);
        }
        // value3 is never cast in this branch; it is read as a flag in the call below.
        Object[] args;
        try {
          args = (Object[]) value4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, value4);
        }
        // Any value other than the Boolean.FALSE object counts as true here. For example a value3
        // of the string "no", or null, both pass true; only Boolean.FALSE passes false.
        this.$main.dispatchGenericEvent(component, eventName, value3 != Boolean.FALSE, args);
        return Values.empty;
      }
      case 14: {
        Component component;
        try {
          component = (Component) value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, value1);
        }
        String componentName;
        try {
          componentName = (String) value2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, value2);
        }
        String eventName;
        try {
          eventName = (String) value3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, value3);
        }
        Object[] args;
        try {
          args = (Object[]) value4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, value4);
        }
        // The boolean result of dispatchEvent is boxed to the shared Boolean constants, as in the
        // one-argument case.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    }
    return super.apply4(method, value1, value2, value3, value4);
  }

  /**
   * Accepts selectors 9, 14 and 15, checking arguments left to right and returning at the first
   * failure with that argument's position in the low bits.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (method.selector) {
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Because each value is stored right after its own check, a failure on argument 2 returns
      // NO_MATCH_BAD_TYPE | 2 with value1 already written to the context.
      case 15:
        if (!(value1 instanceof EchoNotPresent)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        context.value1 = value1;
        if (!(value2 instanceof Component)) {
          return NO_MATCH_BAD_TYPE | 2;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 3;
        }
        context.value3 = value3;
        // value4 is stored without a type check for this selector.
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 14:
        if (!(value1 instanceof EchoNotPresent)) {
          return NO_MATCH_BAD_TYPE | 1;
        }
        context.value1 = value1;
        if (!(value2 instanceof Component)) {
          return NO_MATCH_BAD_TYPE | 2;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 3;
        }
        context.value3 = value3;
        // This selector adds a fourth check, so it can fail with position 4 where selector 15
        // cannot.
        if (!(value4 instanceof String)) {
          return NO_MATCH_BAD_TYPE | 4;
        }
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }

  /**
   * Zero-argument dispatch covers selectors 17 through 41. Selectors 18, 34 and 37 call instance
   * methods on $main; every other case calls a static method of EchoNotPresent and returns its
   * result directly.
   */
  public Object apply0(ModuleMethod method)
      throws Throwable {
    switch (method.selector) {
      case 41:
        return EchoNotPresent.setSpace1Copy2PropertiesDeferred();
      case 40:
        return EchoNotPresent.setSpace1Copy2PropertiesInRepl();
      case 39:
        return EchoNotPresent.setSpace1Copy1CopyPropertiesDeferred();
      case 38:
        return EchoNotPresent.setSpace1Copy1CopyPropertiesInRepl();
      case 37:
        return this.$main.HadInstalled$Click();
      case 36:
        return EchoNotPresent.setHadInstalledPropertiesDeferred();
      case 35:
        return EchoNotPresent.setHadInstalledPropertiesInRepl();
      case 34:
        return this.$main.NewPlayer$Click();
      case 33:
        return EchoNotPresent.setNewPlayerPropertiesDeferred();
      case 32:
        return EchoNotPresent.setNewPlayerPropertiesInRepl();
      case 31:
        return EchoNotPresent.setSpace1Copy1PropertiesDeferred();
      case 30:
        return EchoNotPresent.setSpace1Copy1PropertiesInRepl();
      case 29:
        return EchoNotPresent.setOrPropertiesDeferred();
      case 28:
        return EchoNotPresent.setOrPropertiesInRepl();
      case 27:
        return EchoNotPresent.setSpace1PropertiesDeferred();
      case 26:
        return EchoNotPresent.setSpace1PropertiesInRepl();
      case 25:
        return EchoNotPresent.setMessagePropertiesDeferred();
      case 24:
        return EchoNotPresent.setMessagePropertiesInRepl();
      case 23:
        return EchoNotPresent.setSpace1CopyPropertiesDeferred();
      case 22:
        return EchoNotPresent.setSpace1CopyPropertiesInRepl();
      case 21:
        return EchoNotPresent.setVerticalArrangement1PropertiesDeferred();
      case 20:
        return EchoNotPresent.setVerticalArrangement1PropertiesInRepl();
      case 19:
        return EchoNotPresent.setFormProperties();
      case 18:
        // $define has no result, so the call is followed by Values.empty.
        this.$main.$define();
        return Values.empty;
      case 17:
        return EchoNotPresent.theNullValueInit();
    }
    return super.apply0(method);
  }

  /**
   * With no arguments there is nothing to check, so each of selectors 17 through 41, the same set
   * apply0 handles, only records the handle and an arity of 0 and always matches.
   */
  public int match0(ModuleMethod method, CallContext context) {
    switch (method.selector) {
      case 18:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 34:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 37:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 17:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 32:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 33:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 35:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 36:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 38:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 39:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 40:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 41:
        context.proc = method;
        context.pc = 0;
        return 0;
    }
    // Selectors outside 17 to 41 defer to ModuleBody's zero-argument matching.
    return super.match0(method, context);
  }
}
