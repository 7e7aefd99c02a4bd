/*
 * App Inventor screen that, once initialized, asks TaifunPM1 for the installed packages. When
 * GotPackages arrives it decodes that JSON with Web1 and searches for one package name, then opens
 * EchoPresent with start value true, or shows "Not Found" and opens EchoNotPresent. Startup has
 * two phases: run(CallContext) creates the environments and either acts in the REPL or queues
 * components, events, globals and thunks, then $define drains the queues in order. Events return
 * through dispatchEvent and dispatchGenericEvent, which find handlers by symbol in
 * formEnvironment. Kawa reaches the instance methods through the CheckEcho$frame selectors.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunPM.TaifunPM;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Continuation;
import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class CheckEcho extends Form implements Runnable {
  /**
   * Null while run executes; $define sets it to this once run has finished.
   */
  public static CheckEcho currentForm;
  /**
   * Selector 18 thunk; $define binds its result as *the-null-value* among the global variables.
   */
  static ModuleMethod nullValueGetter;
  /**
   * Wrapped in a Promise outside the REPL so the screen properties are applied after creation.
   */
  static ModuleMethod formPropertiesThunk;
  /**
   * Component property thunks. The InRepl ones go to addComponentWithinRepl, and the Deferred ones
   * are queued in componentsToCreate and run by $define.
   */
  static ModuleMethod centerPropertiesInRepl;
  static ModuleMethod centerPropertiesDeferred;
  static ModuleMethod checkTextPropertiesInRepl;
  static ModuleMethod checkTextPropertiesDeferred;
  static ModuleMethod taifunPm1PropertiesInRepl;
  static ModuleMethod taifunPm1PropertiesDeferred;
  public Boolean debugForm;
  public HorizontalArrangement Center;
  public Label CheckText;
  public TaifunPM TaifunPM1;
  public Web Web1;
  /**
   * Queues filled by run and drained by $define. Each is built by prepending, so it holds entries
   * newest first.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Created by run; binds handler symbols, the form's own name and each created component.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  public final ModuleMethod getSimpleNameMethod;
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod sendErrorMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod dispatchGenericEventMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod defineMethod;
  /**
   * Field sharing its name with the Initialize method; run binds it under the CheckEcho$Initialize
   * symbol.
   */
  public final ModuleMethod CheckEcho$Initialize;
  public final ModuleMethod TaifunPM1$GotPackages;

  static final SimpleSymbol SYM_LIST;
  static final SimpleSymbol SYM_ANY;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  static final FString CLASS_WEB_B;
  static final FString CLASS_WEB_A;
  static final SimpleSymbol SYM_GOT_PACKAGES;
  static final SimpleSymbol SYM_TAIFUN_PM1_GOT_PACKAGES;
  static final SimpleSymbol SYM_TEXT_TYPE;
  /**
   * Argument-type lists, such as (any any) or (list number), that each callYailPrimitive or
   * callComponentMethod call uses to coerce its arguments. PairWithPosition also records a source
   * file and offset for error reports.
   */
  static final PairWithPosition SRC_TEXT_3;
  static final PairWithPosition SRC_GOT_TEXT;
  static final PairWithPosition SRC_EQUAL_CLAUSE;
  static final PairWithPosition SRC_LIST_EMPTY;
  static final PairWithPosition SRC_TEXT_2;
  static final PairWithPosition SRC_MATCH_CLAUSE;
  static final PairWithPosition SRC_LOOKUP_PAIRS;
  static final SimpleSymbol SYM_NUMBER;
  static final PairWithPosition SRC_NUMBER_LIST;
  static final SimpleSymbol SYM_DOLLAR_NUMBER;
  static final PairWithPosition SRC_TEXT_1;
  static final SimpleSymbol SYM_RESULT_VARIABLE;
  static final SimpleSymbol SYM_JSON_TEXT_DECODE;
  static final SimpleSymbol SYM_WEB1;
  static final FString CLASS_TAIFUN_PM_A;
  static final SimpleSymbol SYM_SUPPRESS_WARNINGS;
  static final FString CLASS_TAIFUN_PM_B;
  static final FString CLASS_LABEL_B;
  static final IntNum WHITE_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final IntNum INT_ONE;
  static final SimpleSymbol SYM_TEXT_ALIGNMENT;
  static final SimpleSymbol SYM_TEXT_PROPERTY;
  static final SimpleSymbol SYM_FONT_TYPEFACE_IMPORT;
  static final SimpleSymbol SYM_CHECK_TEXT;
  static final FString CLASS_LABEL_A;
  static final FString CLASS_HORIZONTAL_ARRANGEMENT_B;
  static final SimpleSymbol SYM_WIDTH;
  static final IntNum LENGTH_FILL_PARENT;
  static final SimpleSymbol SYM_HEIGHT;
  static final IntNum COLOR_NONE;
  static final IntNum ALIGN_VERTICAL_CENTER;
  static final SimpleSymbol SYM_ALIGN_VERTICAL;
  static final IntNum ALIGN_HORIZONTAL_CENTER;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_CENTER;
  static final FString CLASS_HORIZONTAL_ARRANGEMENT_A;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_CHECK_ECHO_INITIALIZE;
  static final SimpleSymbol SYM_GET_PACKAGES;
  static final SimpleSymbol SYM_TAIFUN_PM1;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE_BAR_TYPEFACE_IMPORT;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_THEME;
  static final SimpleSymbol SYM_SPLASH_ICON;
  static final SimpleSymbol SYM_SIZING;
  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
  static final SimpleSymbol SYM_SHOW_NAV_BAR;
  static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol SYM_PRIMARY_COLOR;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_HIGH_QUALITY;
  static final SimpleSymbol SYM_BACKGROUND_IMAGE;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_APP_ID;
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol SYM_ACCENT_COLOR;
  static final IntNum ABOUT_SCREEN_BG_COLOR;
  static final SimpleSymbol SYM_ABOUT_SCREEN_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_FORM_NAME;

  static {
    // readResolve maps each new SimpleSymbol to its interned instance, so these compare by
    // identity with symbols the runtime creates for the same names.
    try {
      SYM_LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol(
          "add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
          "add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol(
          "is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment")
          .readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment")
          .readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      CLASS_WEB_B = new FString("com.google.appinventor.components.runtime.Web");
      // Same class name as CLASS_WEB_B; run uses this copy on the REPL path and the other when
      // queuing.
      CLASS_WEB_A = new FString("com.google.appinventor.components.runtime.Web");
      SYM_GOT_PACKAGES = (SimpleSymbol) new SimpleSymbol("GotPackages").readResolve();
      SYM_TAIFUN_PM1_GOT_PACKAGES = (SimpleSymbol) new SimpleSymbol("TaifunPM1$GotPackages")
          .readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SRC_TEXT_3 = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287893);
      SRC_GOT_TEXT = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY, LList.Empty,
              "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
              287697),
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287691);
      SRC_EQUAL_CLAUSE = PairWithPosition.make(SYM_ANY,
          PairWithPosition.make(SYM_ANY, LList.Empty,
              "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
              287575),
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287570);
      SRC_LIST_EMPTY = PairWithPosition.make(SYM_LIST, LList.Empty,
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287442);
      SRC_TEXT_2 = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287431);
      SRC_MATCH_CLAUSE = PairWithPosition.make(SYM_ANY,
          PairWithPosition.make(SYM_ANY, LList.Empty,
              "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
              287181),
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287176);
      SRC_LOOKUP_PAIRS = PairWithPosition.make(SYM_ANY,
          PairWithPosition.make(SYM_LIST,
              PairWithPosition.make(SYM_ANY, LList.Empty,
                  "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
                  287127),
              "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
              287122),
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287117);
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SRC_NUMBER_LIST = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
              "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
              287074),
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287068);
      SYM_DOLLAR_NUMBER = (SimpleSymbol) new SimpleSymbol("$number").readResolve();
      SRC_TEXT_1 = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/CheckEcho.yail",
          287034);
      SYM_RESULT_VARIABLE = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
      SYM_JSON_TEXT_DECODE = (SimpleSymbol) new SimpleSymbol("JsonTextDecode").readResolve();
      SYM_WEB1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      CLASS_TAIFUN_PM_A = new FString("com.puravidaapps.TaifunPM.TaifunPM");
      SYM_SUPPRESS_WARNINGS = (SimpleSymbol) new SimpleSymbol("SuppressWarnings").readResolve();
      CLASS_TAIFUN_PM_B = new FString("com.puravidaapps.TaifunPM.TaifunPM");
      CLASS_LABEL_B = new FString("com.google.appinventor.components.runtime.Label");
      // two-word form: low word -1, high word 0, i.e. 0xFFFFFFFF
      WHITE_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      INT_ONE = IntNum.make(1);
      SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_FONT_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
      SYM_CHECK_TEXT = (SimpleSymbol) new SimpleSymbol("CheckText").readResolve();
      CLASS_LABEL_A = new FString("com.google.appinventor.components.runtime.Label");
      CLASS_HORIZONTAL_ARRANGEMENT_B = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      LENGTH_FILL_PARENT = IntNum.make(-2);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      COLOR_NONE = IntNum.make(16777215);
      ALIGN_VERTICAL_CENTER = IntNum.make(2);
      SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      ALIGN_HORIZONTAL_CENTER = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_CENTER = (SimpleSymbol) new SimpleSymbol("Center").readResolve();
      CLASS_HORIZONTAL_ARRANGEMENT_A = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_CHECK_ECHO_INITIALIZE = (SimpleSymbol) new SimpleSymbol("CheckEcho$Initialize")
          .readResolve();
      SYM_GET_PACKAGES = (SimpleSymbol) new SimpleSymbol("GetPackages").readResolve();
      SYM_TAIFUN_PM1 = (SimpleSymbol) new SimpleSymbol("TaifunPM1").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE_BAR_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("TitleBarTypefaceImport").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      SYM_SPLASH_ICON = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
      SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SYM_SHOW_NAV_BAR = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
      SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[]{-25540740, 0});
      SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-4823125, 0});
      SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_HIGH_QUALITY = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
      SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-16118254, 0});
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      ACCENT_COLOR_VALUE = IntNum.make(new int[]{-4823125, 0});
      SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      ABOUT_SCREEN_BG_COLOR = IntNum.make(new int[]{-16118254, 0});
      SYM_ABOUT_SCREEN_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
      SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_FORM_NAME = (SimpleSymbol) new SimpleSymbol("CheckEcho").readResolve();
    } catch (Throwable $ex) {
      // rethrow lets a checked exception escape the static initializer without being declared.
      throw rethrow($ex);
    }
  }

  public CheckEcho() {
    // A single frame serves every ModuleMethod built here. Each selector must equal the one the
    // frame's switch statements use for the intended method.
    ModuleInfo.register(this);
    CheckEcho$frame frame = new CheckEcho$frame();
    frame.form = this;
    // argument counts are packed as (max << 12) | min
    getSimpleNameMethod = new ModuleMethod(frame, 2, SYM_GET_SIMPLE_NAME, 4097);
    androidLogFormMethod = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
    addToFormEnvironmentMethod = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    // Worked example: 8193 = (2 << 12) | 1, so one or two arguments, matching both match1 and
    // match2 for selector 5.
    lookupInFormEnvironmentMethod = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    addToEventsMethod = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
    // 16388 = (4 << 12) | 4, so exactly four arguments, as match4 expects.
    addToComponentsMethod = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
    addToGlobalVarsMethod = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
    addToFormDoAfterCreationMethod = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    sendErrorMethod = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
    processExceptionMethod = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEventMethod = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
    dispatchGenericEventMethod = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
    lookupHandlerMethod = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
    // Arity 0, so the thunk takes no arguments; its apply0 case returns null.
    ModuleMethod method = new ModuleMethod(frame, 18, null, 0);
    method.setProperty("source-location",
        "/tmp/runtime9770139833699586419.scm:620");
    // These static thunks are replaced by every new CheckEcho, each tied to that instance's frame.
    nullValueGetter = method;
    defineMethod = new ModuleMethod(frame, 19, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
    CheckEcho$Initialize = new ModuleMethod(frame, 21, SYM_CHECK_ECHO_INITIALIZE, 0);
    centerPropertiesInRepl = new ModuleMethod(frame, 22, null, 0);
    centerPropertiesDeferred = new ModuleMethod(frame, 23, null, 0);
    checkTextPropertiesInRepl = new ModuleMethod(frame, 24, null, 0);
    checkTextPropertiesDeferred = new ModuleMethod(frame, 25, null, 0);
    taifunPm1PropertiesInRepl = new ModuleMethod(frame, 26, null, 0);
    taifunPm1PropertiesDeferred = new ModuleMethod(frame, 27, null, 0);
    TaifunPM1$GotPackages = new ModuleMethod(frame, 28, SYM_TAIFUN_PM1_GOT_PACKAGES, 4097);
  }

  static Object returnNull() {
    return null;
  }

  public String getSimpleName(Object $component) {
    // Throws NullPointerException for null. dispatchGenericEvent uses it to build handler names;
    // for example, a Label gives "Label".
    return $component.getClass().getSimpleName();
  }

  public void androidLogForm(Object $message) {
  }

  public void addToFormEnvironment(Symbol $symbol, Object $value) {
    // formEnvironment must already exist, created by run. If the symbol is already bound, put
    // replaces the value.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.formEnvironment, $value));
    this.formEnvironment.put($symbol, $value);
  }

  public Object lookupInFormEnvironment(Symbol $symbol) {
    // Returns Boolean.FALSE rather than null when unbound, the sentinel dispatchGenericEvent tests
    // for.
    return lookupInFormEnvironment($symbol, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol $symbol, Object $default) {
    // Precedence makes this 1 & ((null ? 1 : 0) + 1). A null environment gives 1 & 2 = 0, a
    // non-null one 1 & 1 = 1.
    int $environmentPresent = 1 & (null == formEnvironment ? 1 : 0) + 1;
    // With no environment or an unbound symbol this yields $default; otherwise the bound value,
    // which may itself be null or Boolean.FALSE.
    return ($environmentPresent != 0 ? formEnvironment.isBound($symbol) : $environmentPresent != 0) ? formEnvironment
        .get($symbol) : $default;
  }

  /**
   * Needs formEnvironment, which run creates.
   */
  public boolean isBoundInFormEnvironment(Symbol $symbol) {
    return formEnvironment.isBound($symbol);
  }

  public void addToGlobalVarEnvironment(Symbol $symbol, Object $value) {
    // globalVarEnvironment is likewise created by run, so this must not be called before it.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.globalVarEnvironment,
        $value));
    globalVarEnvironment.put($symbol, $value);
  }

  public void addToEvents(Object $component, Object $event) {
    // Each entry is a dotted pair (component . event), which $define reads back with car and cdr.
    eventsToRegister = lists.cons(lists.cons($component, $event), eventsToRegister);
  }

  public void addToComponents(Object $container, Object $component, Object $componentName,
      Object $init) {
    // Each entry is the list (container type name init). $define reverses the queue so components
    // are created in declaration order, letting a container such as Center exist before CheckText
    // names it as parent.
    componentsToCreate = lists.cons(LList.list4($container, $component, $componentName, $init),
        componentsToCreate);
  }

  public void addToGlobalVars(Object $var, Object $value) {
    // Entries are (name value-thunk); $define applies the thunk and binds its result.
    globalVarsToCreate = lists.cons(LList.list2($var, $value),
        globalVarsToCreate);
  }

  public void addToFormDoAfterCreation(Object $thunk) {
    // $define forces these, Promises here, in the order they were added, after components and
    // globals exist.
    formDoAfterCreation = lists.cons($thunk, formDoAfterCreation);
  }

  public void sendError(Object $error) {
    // A null error is passed on as null, not as the text "null".
    RetValManager.sendError($error == null ? null : $error.toString());
  }

  public void processException(Object $ex) {
    try {
      // Calls getMessage through Kawa's named-part lookup, so any object with that method works
      // here. YailRuntimeError supplies its own error type, and everything else is shown as
      // "Runtime Error" with an End Application button.
      Object $messageString = Scheme.applyToArgs.apply1(
          GetNamedPart.getNamedPart.apply2($ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this,
          $messageString == null ? null : $messageString.toString(),
          $ex instanceof YailRuntimeError ? ((YailRuntimeError) $ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable $ex2) {
      throw rethrow($ex2);
    }
  }

  @Override
  public boolean dispatchEvent(Component $componentObject, String $componentName,
      String $eventName, Object[] $args) {
    Symbol $componentSymbol = misc.string$To$Symbol($componentName);
    if (isBoundInFormEnvironment($componentSymbol)) {
      if (lookupInFormEnvironment($componentSymbol) == $componentObject) {
        // The symbol comes from EventDispatcher.makeFullEventName. For example, TaifunPM1 and
        // GotPackages give the TaifunPM1$GotPackages symbol that run binds to the handler.
        Object $handler = lookupHandler($componentName, $eventName);
        // $alwaysOne is always 1, so the test below reduces to this == $componentObject.
        int $alwaysOne = 1;
        try {
          // The Java argument array is turned into a Scheme list and applied to the handler; a
          // normal return reports the event as handled.
          Scheme.apply.apply2($handler, LList.makeList($args, 0));
          return true;
        } catch (StopBlocksExecution $ex) {
          // A stop of the blocks is not shown as an error; the event just reports false.
          return false;
        } catch (PermissionException $ex) {
          // Only a PermissionNeeded event raised by the form itself is reported through
          // processException. Any other case fires PermissionDenied, naming the permission that
          // was needed.
          $ex.printStackTrace();
          boolean $fromForm = $alwaysOne != 0 ? this == $componentObject : $alwaysOne != 0;
          if ($fromForm ? IsEqual.apply($eventName, "PermissionNeeded") : $fromForm) {
            processException($ex);
          } else {
            PermissionDenied($componentObject, $eventName, $ex.getPermissionNeeded());
          }
          return false;
        } catch (Throwable $ex) {
          // Any other failure is logged, printed and shown as a runtime alert, and the event
          // reports false.
          androidLogForm($ex.getMessage());
          $ex.printStackTrace();
          processException($ex);
          return false;
        }
      }
      return false;
    }
    EventDispatcher.unregisterEventForDelegation(this, $componentName, $eventName);
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component $componentObject, String $eventName, boolean $eventHandled,
      Object[] $args) {
    Object $handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName($componentObject), "$", $eventName)));
    // Boolean.FALSE is lookupInFormEnvironment's default, meaning no generic handler is bound.
    if ($handler == Boolean.FALSE) {
      return;
    }
    try {
      Scheme.apply.apply2($handler,
          lists.cons($componentObject, lists.cons($eventHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList($args, 0))));
    } catch (StopBlocksExecution $ex) {
    } catch (PermissionException $ex) {
      $ex.printStackTrace();
      // Same permission rule as in dispatchEvent.
      boolean $fromForm = this == $componentObject;
      if ($fromForm ? IsEqual.apply($eventName, "PermissionNeeded") : $fromForm) {
        processException($ex);
      } else {
        PermissionDenied($componentObject, $eventName, $ex.getPermissionNeeded());
      }
    } catch (Throwable $ex) {
      androidLogForm($ex.getMessage());
      $ex.printStackTrace();
      processException($ex);
    }
  }

  public Object lookupHandler(Object $componentName, Object $eventName) {
    // Null names are passed on as null to makeFullEventName. The result is Boolean.FALSE when no
    // handler is bound under the joined name.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName($componentName == null
        ? null
        : $componentName.toString(), $eventName != null ? $eventName.toString()
            : null)));
  }

  /**
   * Applies the screen's designer properties through the runtime setter, each with a coercion
   * type, and returns the last setter's result. In the REPL run calls it directly; otherwise it is
   * forced later from formDoAfterCreation.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, ABOUT_SCREEN_BG_COLOR,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_NAME, "echovrinstaller", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_BACKGROUND_IMAGE, "Placeholder(1).png",
        SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_HIGH_QUALITY, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SHOW_NAV_BAR, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SIZING, "Fixed", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SPLASH_ICON, "Placeholder(1).png",
        SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_THEME, "AppTheme.Light.DarkActionBar",
        SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE, "installerAPKpageTest", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_BAR_TYPEFACE_IMPORT, "Cabin.ttf",
        SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Bound under CheckEcho$Initialize and registered for the form's Initialize event in run.
   * setThisForm makes the runtime resolve component symbols against this screen before GetPackages
   * is called with no arguments. The package list is handled in TaifunPM1$GotPackages.
   */
  public Object CheckEcho$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_TAIFUN_PM1, SYM_GET_PACKAGES, LList.Empty,
        LList.Empty);
  }

  /**
   * REPL variant passed to addComponentWithinRepl. The Deferred copy below sets the same values
   * and is queued for $define instead.
   */
  static Object setCenterProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_BACKGROUND_COLOR,
        COLOR_NONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_HEIGHT,
        LENGTH_FILL_PARENT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_WIDTH,
        LENGTH_FILL_PARENT, SYM_NUMBER);
  }

  static Object setCenterPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER,
        SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_BACKGROUND_COLOR,
        COLOR_NONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_HEIGHT,
        LENGTH_FILL_PARENT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CENTER, SYM_WIDTH,
        LENGTH_FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Sets the starting label text "Checking for Echo...". TaifunPM1$GotPackages later compares the
   * label against "Present", so this text means nothing matched.
   */
  static Object setCheckTextProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf",
        SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_TEXT_PROPERTY, "Checking for Echo...",
        SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT,
        SYM_TEXT_ALIGNMENT, INT_ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_TEXT_COLOR,
        WHITE_TEXT_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_WIDTH,
        LENGTH_FILL_PARENT, SYM_NUMBER);
  }

  static Object setCheckTextPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf",
        SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_TEXT_PROPERTY, "Checking for Echo...",
        SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT,
        SYM_TEXT_ALIGNMENT, INT_ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_TEXT_COLOR,
        WHITE_TEXT_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_WIDTH,
        LENGTH_FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Only property set on TaifunPM1; the Deferred copy below is the queued variant.
   */
  static Object suppressTaifunPm1Warnings() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_TAIFUN_PM1, SYM_SUPPRESS_WARNINGS, Boolean.FALSE,
        SYM_BOOLEAN);
  }

  static Object suppressTaifunPm1WarningsDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_TAIFUN_PM1, SYM_SUPPRESS_WARNINGS, Boolean.FALSE,
        SYM_BOOLEAN);
  }

  /**
   * Sanitizes the result and keeps it in a frame the loop body can read, then scans indices 1 to
   * the decoded list's length. The only signal passed back is CheckText.Text being set to
   * "Present". For example, with three entries and a match at index 2, index 3 is never visited
   * and EchoPresent opens with start value true. With an empty list or no match, the label becomes
   * "Not Found" and EchoNotPresent opens.
   */
  public Object TaifunPM1$GotPackages(Object result) throws Throwable {
    CheckEcho$frame0 $result = new CheckEcho$frame0();
    $result.result = runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    // the loop body leaves early through this continuation once the package is found
    Continuation $breakContinuation = new Continuation(CallContext.getInstance());
    try {
      CheckEcho$frame1 $loopFrame = new CheckEcho$frame1();
      $loopFrame.outerFrame = $result;
      $loopFrame.breakContinuation = $breakContinuation;
      // yailForRange(body, 1, length, 1) visits 1, 2, and so on up to length inclusive, and a
      // length of 0 runs the body zero times. The JSON is decoded here once for the length and
      // again in each body call.
      runtime.yailForRange($loopFrame.loopBodyProc,
          INT_ONE, runtime.callYailPrimitive(
              runtime.yail$Mnlist$Mnlength,
              LList.list1(runtime.callComponentMethod(
                  SYM_WEB1, SYM_JSON_TEXT_DECODE,
                  LList.list1($result.result instanceof Package ? runtime.signalRuntimeError(
                      strings.stringAppend("The variable ",
                          runtime.getDisplayRepresentation(SYM_RESULT_VARIABLE),
                          " is not bound in the current context"),
                      "Unbound Variable")
                      : $result.result),
                  SRC_TEXT_2)),
              SRC_LIST_EMPTY, "length of list"),
          INT_ONE);
      // Marks the continuation as finished when the loop runs to the end without breaking out.
      $breakContinuation.invoked = true;
    } catch (Throwable ex) {
      // handleException absorbs the jump raised by the loop body's breakContinuation.apply1 so
      // control resumes below; other throwables are passed on.
      Continuation.handleException(ex, $breakContinuation);
    }
    // The label still reads "Checking for Echo..." when nothing matched, so only an actual match
    // makes this true.
    if (runtime
        .callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(runtime.get$Mnproperty.apply2(SYM_CHECK_TEXT,
                SYM_TEXT_PROPERTY),
                "Present"),
            SRC_EQUAL_CLAUSE, "=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(
          runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
          LList.list2("EchoPresent",
              Boolean.TRUE),
          SRC_GOT_TEXT, "open another screen with start value");
    } else {
      // Set before opening the other screen, so the label shows the outcome for as long as this
      // screen remains visible.
      runtime.setAndCoerceProperty$Ex(SYM_CHECK_TEXT, SYM_TEXT_PROPERTY,
          "Not Found", SYM_TEXT_TYPE);
      return runtime.callYailPrimitive(
          runtime.open$Mnanother$Mnscreen,
          LList.list1("EchoNotPresent"),
          SRC_TEXT_3, "open another screen");
    }
  }

  /**
   * Builds this screen's declarations in a fixed order: fresh environments, empty queues, screen
   * properties, the Initialize handler, components and the GotPackages handler. Each step tests
   * the runtime's REPL flag. In the REPL it acts at once on the live form; otherwise it only
   * queues work for $define. Components are queued parent first, so Center comes before CheckText,
   * which names Center as its container.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // The two environments are named CheckEcho and CheckEcho-global-vars.
    this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_FORM_NAME));
    FString $globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_FORM_NAME), "-global-vars");
    this.globalVarEnvironment = Environment.make($globalVarsName == null ? null : $globalVarsName.toString());
    currentForm = null;
    this.formNameSymbol = SYM_FORM_NAME;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Values go to the consumer, which run() sets to VoidConsumer, so the REPL results are
      // discarded there.
      Values.writeValues(setFormProperties(), $result);
    } else {
      // Delays setFormProperties until $define forces formDoAfterCreation.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CHECK_ECHO_INITIALIZE, this.CheckEcho$Initialize);
    } else {
      addToFormEnvironment(SYM_CHECK_ECHO_INITIALIZE, this.CheckEcho$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the live form registers the event at once; otherwise the (component . event)
      // pair waits for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckEcho",
          "Initialize");
    } else {
      addToEvents(SYM_FORM_NAME, SYM_INITIALIZE);
    }
    // Stays null until $define creates the component and stores it in this field by name.
    this.Center = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(
          SYM_FORM_NAME, CLASS_HORIZONTAL_ARRANGEMENT_A, SYM_CENTER, centerPropertiesInRepl), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_HORIZONTAL_ARRANGEMENT_B, SYM_CENTER, centerPropertiesDeferred);
    }
    this.CheckText = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(
          SYM_CENTER, CLASS_LABEL_A, SYM_CHECK_TEXT, checkTextPropertiesInRepl), $result);
    } else {
      addToComponents(SYM_CENTER, CLASS_LABEL_B, SYM_CHECK_TEXT, checkTextPropertiesDeferred);
    }
    this.TaifunPM1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(
          SYM_FORM_NAME, CLASS_TAIFUN_PM_B, SYM_TAIFUN_PM1, taifunPm1PropertiesInRepl), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_TAIFUN_PM_A, SYM_TAIFUN_PM1, taifunPm1PropertiesDeferred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_TAIFUN_PM1_GOT_PACKAGES, this.TaifunPM1$GotPackages);
    } else {
      addToFormEnvironment(SYM_TAIFUN_PM1_GOT_PACKAGES, this.TaifunPM1$GotPackages);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TaifunPM1",
          "GotPackages");
    } else {
      addToEvents(SYM_TAIFUN_PM1, SYM_GOT_PACKAGES);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE as init means no property thunk; $define skips it when running inits.
      Values.writeValues(runtime.addComponentWithinRepl(
          SYM_FORM_NAME, CLASS_WEB_A, SYM_WEB1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_WEB_B, SYM_WEB1, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex = null;
    try {
      this.run($ctx);
    } catch (Throwable $ex0) {
      $ex = $ex0;
    }
    ModuleBody.runCleanup($ctx, $ex, $result);
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Exceptions from the declarations are shown as an alert, and startup continues with
        // whatever was queued.
        run();
      } catch (Exception $ex) {
        androidLogForm($ex.getMessage());
        processException($ex);
      }
      currentForm = this;
      // Binds the screen's own name to this, so components whose container is CheckEcho find their
      // parent in the lookup below.
      addToFormEnvironment(SYM_FORM_NAME, this);
      // Walked without reversing; each (component . event) pair is turned into two strings for
      // registration.
      for (Object remainingEvents = this.eventsToRegister; remainingEvents != LList.Empty; remainingEvents = ((Pair) remainingEvents)
          .getCdr()) {
        Pair eventPair;
        try {
          eventPair = (Pair) remainingEvents;
        } catch (ClassCastException $ex) {
          throw new WrongType($ex, "arg0", -2, remainingEvents);
        }
        Object eventToRegister = eventPair.getCar();
        Object eventComponent = lists.car.apply1(eventToRegister);
        Object eventName = lists.cdr.apply1(eventToRegister);
        EventDispatcher.registerEventForDelegation(this, eventComponent == null
            ? null
            : eventComponent.toString(),
            eventName == null ? null
                : eventName.toString());
      }
      try {
        // The queue was built by prepending, so reversing restores declaration order: Center,
        // CheckText, TaifunPM1, Web1.
        Object componentsInRightOrder = lists.reverse(this.componentsToCreate);
        // The only global queued here, so the null value gets bound in the global-variable
        // environment.
        addToGlobalVars(SYM_NULL_VALUE, nullValueGetter);
        for (Object remainingComponents = componentsInRightOrder; remainingComponents != LList.Empty; remainingComponents = ((Pair) remainingComponents)
            .getCdr()) {
          Pair componentPair;
          try {
            componentPair = (Pair) remainingComponents;
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "arg0", -2, remainingComponents);
          }
          Object component = componentPair.getCar();
          // The entry layout is (container type name init): caddr is the name, cadr the class name
          // string and car the container symbol. The cadddr result is not used here.
          Object componentName = lists.caddr.apply1(component);
          lists.cadddr.apply1(component);
          Object componentType = lists.cadr.apply1(component);
          Object componentContainer = lists.car.apply1(component);
          Symbol componentContainerSymbol;
          try {
            componentContainerSymbol = (Symbol) componentContainer;
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "lookup-in-form-environment",
                0, componentContainer);
          }
          Object componentContainerObject = lookupInFormEnvironment(
              componentContainerSymbol);
          // Invoke.make instantiates the named class, passing the container object to its
          // constructor.
          Object componentObject = Invoke.make.apply2(componentType,
              componentContainerObject);
          // Stores the new component in the public field with the same name, such as CheckText.
          SlotSet.set$Mnfield$Ex.apply3(this,
              componentName, componentObject);
          Symbol componentNameSymbol;
          try {
            componentNameSymbol = (Symbol) componentName;
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "add-to-form-environment",
                0, componentName);
          }
          addToFormEnvironment(componentNameSymbol, componentObject);
        }
        for (Object remainingGlobalVars = lists.reverse(this.globalVarsToCreate); remainingGlobalVars != LList.Empty; remainingGlobalVars = ((Pair) remainingGlobalVars)
            .getCdr()) {
          Pair globalVarPair;
          try {
            globalVarPair = (Pair) remainingGlobalVars;
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "arg0", -2, remainingGlobalVars);
          }
          Object nameValPair = globalVarPair.getCar();
          Object globalVarName = lists.car.apply1(nameValPair);
          Object globalVarVal = lists.cadr.apply1(nameValPair);
          Symbol globalVarSymbol;
          try {
            globalVarSymbol = (Symbol) globalVarName;
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "add-to-global-var-environment",
                0, globalVarName);
          }
          // The stored value is a thunk; applying it gives the bound value, null for
          // *the-null-value*.
          addToGlobalVarEnvironment(globalVarSymbol,
              Scheme.applyToArgs.apply1(globalVarVal));
        }
        for (Object remainingThunks = lists.reverse(this.formDoAfterCreation); remainingThunks != LList.Empty; remainingThunks = ((Pair) remainingThunks)
            .getCdr()) {
          Pair thunkPair;
          try {
            thunkPair = (Pair) remainingThunks;
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "arg0", -2, remainingThunks);
          }
          // Forcing each Promise here runs setFormProperties after every component exists.
          misc.force(thunkPair.getCar());
        }
        for (Object remainingComponents = componentsInRightOrder; remainingComponents != LList.Empty; remainingComponents = ((Pair) remainingComponents)
            .getCdr()) {
          Pair componentPair;
          try {
            componentPair = (Pair) remainingComponents;
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "arg0", -2, remainingComponents);
          }
          Object component = componentPair.getCar();
          lists.caddr.apply1(component);
          Object componentInit = lists.cadddr.apply1(component);
          // Web1 was queued with Boolean.FALSE and is skipped; the others run their Deferred
          // property setter.
          if (componentInit != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(componentInit);
          }
        }
        // Reuses componentsInRightOrder as its cursor, so this must remain the last pass over that
        // list.
        for (; componentsInRightOrder != LList.Empty; componentsInRightOrder = ((Pair) componentsInRightOrder)
            .getCdr()) {
          Pair componentPair;
          try {
            componentPair = (Pair) componentsInRightOrder;
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "arg0", -2, componentsInRightOrder);
          }
          Object component = componentPair.getCar();
          Object componentName = lists.caddr.apply1(component);
          lists.cadddr.apply1(component);
          // Reads the component back from its field by name and lets the Form base class
          // initialize it, after all components have their properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError $ex2) {
        // Only YailRuntimeError is shown as an alert here; any other throwable reaches the outer
        // catch and is rethrown unchecked.
        processException($ex2);
      }
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol; for example, Web1 and $result
   * give Web1$result. Names are collected in reverse and then reversed in place before
   * string-append. A non-Symbol element raises WrongType for symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    Object remaining = LList.makeList(args, 0);
    LList names = LList.Empty;
    while (true) {
      if (remaining != LList.Empty) {
        try {
          Pair elementPair = (Pair) remaining;
          remaining = elementPair.getCdr();
          Object element = elementPair.getCar();
          try {
            names = Pair.make(misc.symbol$To$String(
                (Symbol) element), names);
          } catch (ClassCastException $ex) {
            throw new WrongType($ex, "symbol->string", 1, element);
          }
        } catch (ClassCastException $ex) {
          throw new WrongType($ex, "arg0", -2, remaining);
        }
      } else {
        Object joined = Scheme.apply
            .apply2(strings.string$Mnappend, LList.reverseInPlace(
                names));
        try {
          return misc.string$To$Symbol(
              (CharSequence) joined);
        } catch (ClassCastException $ex) {
          throw new WrongType($ex, "string->symbol", 1, joined);
        }
      }
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
    // clause. The RuntimeException return type only lets callers write throw rethrow(...); the
    // method never returns.
    throw (T) thrown;
  }
}
