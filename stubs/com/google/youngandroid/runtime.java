/*
 * Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), written for this
 * project from the screens' calls: properties and methods of components reached by name with their
 * arguments coerced to the types the blocks give, the primitives the blocks use, the current
 * screen's globals, the start value, and screen switching. YAIL lists are Kawa lists here. The REPL
 * flag is FALSE: a packaged app, so the REPL-only members are small.
 */
package com.google.youngandroid;

import com.google.appinventor.components.common.FileScope;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** A coercion that cannot be made. */
  private static final Object NO_COERCION = new Object();
  /** Designer properties that have no visible effect here, kept for each component. */
  private static final Map<Object, Map<String, Object>> KEPT_PROPERTIES = new WeakHashMap<>();

  public static final Procedure get$Mnproperty = Procedure.of(
      args -> getProperty(lookupComponent(args[0]), args[1].toString()));
  public static final Object get$Mnstart$Mnvalue = Procedure.of(args -> form().getStartValue());
  public static final Object yail$Mnequal$Qu = Procedure.of(args -> yailEqual(args[0], args[1]));
  public static final Object yail$Mnnot = Procedure.of(args -> !(Boolean) args[0]);
  public static final Object yail$Mnlist$Mnlength = Procedure.of(
      args -> IntNum.make(((LList) args[0]).size()));
  public static final Object yail$Mnlist$Mnget$Mnitem = Procedure.of(args -> {
    List<Object> items = ((LList) args[0]).toList();
    int index = ((Number) args[1]).intValue();
    if (index < 1 || index > items.size()) {
      throw new YailRuntimeError("Select list item: Attempt to get item number " + index
          + " of a list of length " + items.size() + ": " + args[0], "Invalid list operation");
    }
    return items.get(index - 1);
  });
  public static final Object yail$Mnalist$Mnlookup = Procedure.of(args -> {
    for (Object pair : ((LList) args[1]).toList()) {
      if (!(pair instanceof Pair) || ((LList) pair).size() < 2) {
        throw new YailRuntimeError("Lookup in pairs: the list " + args[1]
            + " is not a well-formed list of pairs", "Invalid list operation");
      }
      List<Object> keyAndValue = ((LList) pair).toList();
      if (yailEqual(keyAndValue.get(0), args[0])) {
        return keyAndValue.get(1);
      }
    }
    return args[2];
  });
  public static final Object make$Mnyail$Mnlist = Procedure.of(args -> LList.makeList(args, 0));
  public static final Object open$Mnanother$Mnscreen = Procedure.of(args -> {
    form().switchForm(args[0].toString(), null);
    return Values.empty;
  });
  public static final Object open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = Procedure.of(args -> {
    form().switchForm(args[0].toString(), args[1]);
    return Values.empty;
  });
  public static final Object string$Mncontains = Procedure.of(
      args -> args[0].toString().contains(args[1].toString()));
  public static final Object string$Mnsplit$Mnat$Mnspaces = Procedure.of(args -> {
    String text = args[0].toString().trim();
    return LList.makeList(text.isEmpty() ? new Object[0] : text.split("\\s+"), 0);
  });
  public static final Object string$Mnstarts$Mnat = Procedure.of(
      args -> IntNum.make(args[0].toString().indexOf(args[1].toString()) + 1));
  public static final Object string$Mnsubstring = Procedure.of(args -> {
    String text = args[0].toString();
    int start = ((Number) args[1]).intValue();
    int length = ((Number) args[2]).intValue();
    if (start < 1 || length < 0 || start - 1 + length > text.length()) {
      throw new YailRuntimeError("Segment: start " + start + " and length " + length
          + " do not fit in the text \"" + text + "\"", "Invalid text operation");
    }
    return text.substring(start - 1, start - 1 + length);
  });
  public static final Object string$Mntrim = Procedure.of(args -> args[0].toString().trim());

  /** Loading this class is all the setting-up there is, so running it again changes nothing. */
  @Override
  public void run() {
  }

  /**
   * This stub's initRuntime does nothing. App Inventor's init-runtime also sets the current form.
   * Here setThisForm must run before form() is used, or form() returns null.
   */
  public static void initRuntime() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Object lookupComponent(Object name) {
    Object component = form().lookupInFormEnvironment((Symbol) name);
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("Component does not exist: " + name, "Runtime Error");
    }
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
      Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NO_COERCION) {
      throw new YailRuntimeError("Property setter was expecting a " + type + " for " + component + "."
          + property + ", but got: " + value, "Bad property setter");
    }
    setProperty(lookupComponent(component), property.toString(), coerced);
    return Values.empty;
  }

  public static Object callComponentMethod(Object component, Object method, Object args,
      Object argTypes) throws Throwable {
    Object[] coerced = coerceArguments(args, argTypes, method.toString());
    Object target = lookupComponent(component);
    for (Method candidate : target.getClass().getMethods()) {
      if (candidate.getName().equals(method.toString())
          && candidate.getParameterCount() == coerced.length) {
        Class<?>[] types = candidate.getParameterTypes();
        for (int i = 0; i < coerced.length; i++) {
          coerced[i] = toJava(coerced[i], types[i]);
        }
        Object result = Invoke.unwrap(() -> candidate.invoke(target, coerced));
        return candidate.getReturnType() == void.class ? Values.empty : sanitizeComponentData(result);
      }
    }
    throw new YailRuntimeError("No method " + method + " with " + coerced.length
        + " arguments on " + component, "Runtime Error");
  }

  /** The component methods called this way here give their result directly, so this is a plain call. */
  public static Object callComponentMethodWithBlockingContinuation(Object component, Object method,
      Object args, Object argTypes) throws Throwable {
    return callComponentMethod(component, method, args, argTypes);
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object argTypes,
      Object blockName) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArguments(args, argTypes, blockName.toString()));
  }

  public static Object addComponentWithinRepl(Object containerName, Object className, Object name,
      Object propertiesThunk) throws Throwable {
    Form form = form();
    Object component = Invoke.make.apply2(className, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, name, component);
    form.addToFormEnvironment((Symbol) name, component);
    if (propertiesThunk != Boolean.FALSE) {
      ((Procedure) propertiesThunk).apply0();
    }
    return component;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToGlobalVarEnvironment(name, value);
    return null;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToFormEnvironment(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
      throws IllegalAccessException {
    Environment globals = globalVarEnvironment(form());
    return globals != null && globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** The screen's "<name>-global-vars" environment, whatever its field is called. */
  private static Environment globalVarEnvironment(Form form) throws IllegalAccessException {
    for (Field field : form.getClass().getFields()) {
      if (field.getType() == Environment.class) {
        Environment environment = (Environment) field.get(form);
        if (environment != null && environment.getName().endsWith("-global-vars")) {
          return environment;
        }
      }
    }
    return null;
  }

  /**
   * Java values as block values: text becomes a String, floats doubles, collections lists, and a
   * Boolean the shared TRUE or FALSE that the blocks compare with by identity (reflection boxes
   * results anew).
   */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Boolean) {
      return Boolean.valueOf((Boolean) data);
    }
    if (data instanceof CharSequence) {
      return data.toString();
    }
    if (data instanceof Float) {
      return ((Float) data).doubleValue();
    }
    if (data instanceof java.util.Collection) {
      List<Object> items = new ArrayList<>();
      for (Object item : (java.util.Collection<?>) data) {
        items.add(sanitizeComponentData(item));
      }
      return LList.makeList(items.toArray(), 0);
    }
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  public static Object getDisplayRepresentation(Object value) {
    Object text = coerceToText(value);
    return text == NO_COERCION ? String.valueOf(value) : text;
  }

  public static Object yailForRange(Object body, Object start, Object end, Object step) throws Throwable {
    // This stub casts start, end and step straight to numbers. App Inventor's yail-for-range
    // coerces text to numbers and signals a runtime error when it can't.
    Number from = (Number) start;
    Number to = (Number) end;
    Number by = (Number) step;
    boolean exact = IntNum.isExact(from) && IntNum.isExact(by);
    for (double i = from.doubleValue(); by.doubleValue() >= 0 ? i <= to.doubleValue() : i >= to.doubleValue();
        i += by.doubleValue()) {
      ((Procedure) body).apply1(exact ? IntNum.make((long) i) : (Object) i);
    }
    return Values.empty;
  }

  /** "or" over delayed operands: the first that is not false, or false. */
  public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks) {
      Object result = Scheme.applyToArgs.apply1(thunk);
      if (result != Boolean.FALSE) {
        return result;
      }
    }
    return Boolean.FALSE;
  }

  // Coercion of values to the types the blocks name.

  private static Object[] coerceArguments(Object args, Object argTypes, String blockName) {
    List<Object> values = ((LList) args).toList();
    List<Object> types = ((LList) argTypes).toList();
    Object[] coerced = new Object[values.size()];
    for (int i = 0; i < coerced.length; i++) {
      coerced[i] = i < types.size() ? coerce(values.get(i), types.get(i)) : values.get(i);
      if (coerced[i] == NO_COERCION) {
        throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments: "
            + args, "Bad arguments to " + blockName);
      }
    }
    return coerced;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return coerceToText(value);
      case "number":
        return coerceToNumber(value);
      case "boolean":
        return value instanceof Boolean ? value : NO_COERCION;
      case "list":
        return value instanceof LList ? value : NO_COERCION;
      case "com.google.appinventor.components.common.FileScopeEnum":
        if (value instanceof FileScope) {
          return value;
        }
        try {
          return value == null ? NO_COERCION : FileScope.valueOf(value.toString());
        } catch (IllegalArgumentException e) {
          return NO_COERCION;
        }
      default:
        return value;
    }
  }

  private static Object coerceToText(Object value) {
    // In this stub, null has no text form and so counts as non-coercible. App Inventor's
    // coerce-to-string turns the null value into the text *nothing*.
    if (value == null) {
      return NO_COERCION;
    }
    if (value instanceof Number) {
      Number n = (Number) value;
      boolean whole = IntNum.isExact(n) || n.doubleValue() == Math.rint(n.doubleValue())
          && !Double.isInfinite(n.doubleValue());
      return whole ? Long.toString(n.longValue()) : n.toString();
    }
    return value.toString();
  }

  private static Object coerceToNumber(Object value) {
    if (value instanceof Number) {
      return value;
    }
    if (value instanceof CharSequence) {
      String text = value.toString().trim();
      try {
        return IntNum.make(Long.parseLong(text));
      } catch (NumberFormatException notWhole) {
        try {
          return Double.parseDouble(text);
        } catch (NumberFormatException notNumber) {
          return NO_COERCION;
        }
      }
    }
    return NO_COERCION;
  }

  /** The blocks' "=": numbers, and texts that read as numbers, compare by value. */
  private static boolean yailEqual(Object a, Object b) {
    if (IsEqual.apply(a, b)) {
      return true;
    }
    Object x = coerceToNumber(a);
    Object y = coerceToNumber(b);
    return x != NO_COERCION && y != NO_COERCION
        && ((Number) x).doubleValue() == ((Number) y).doubleValue();
  }

  // Properties by name: the component's setter or getter of that name, else the kept value.

  private static void setProperty(Object component, String name, Object value) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == 1) {
        Object argument = toJava(value, method.getParameterTypes()[0]);
        Invoke.unwrap(() -> method.invoke(component, argument));
        return;
      }
    }
    KEPT_PROPERTIES.computeIfAbsent(component, c -> new HashMap<>()).put(name, value);
  }

  private static Object getProperty(Object component, String name) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == 0) {
        return sanitizeComponentData(Invoke.unwrap(() -> method.invoke(component)));
      }
    }
    Map<String, Object> kept = KEPT_PROPERTIES.get(component);
    if (kept == null || !kept.containsKey(name)) {
      throw new YailRuntimeError("No property " + name + " on " + component, "Runtime Error");
    }
    return kept.get(name);
  }

  /** A block value as a Java parameter; colours wider than an int keep their low 32 bits. */
  private static Object toJava(Object value, Class<?> type) {
    if (value instanceof Number) {
      Number n = (Number) value;
      if (type == int.class || type == Integer.class) {
        return (int) n.longValue();
      }
      if (type == long.class || type == Long.class) {
        return n.longValue();
      }
      if (type == float.class || type == Float.class) {
        return n.floatValue();
      }
      if (type == double.class || type == Double.class) {
        return n.doubleValue();
      }
    }
    if (type == String.class && value != null) {
      return value.toString();
    }
    return value;
  }
}
