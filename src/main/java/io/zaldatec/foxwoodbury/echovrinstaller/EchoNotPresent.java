/*
 * Builds and runs the EchoNotPresent screen, a Form whose two buttons open other screens.
 * run($ctx) resets the form's state. For each component it then either works directly against the
 * REPL or queues the work on the list fields. $define drains those queues in a fixed order:
 * events, then components created in declaration order and stored in fields and in
 * formEnvironment, then global variables, deferred form properties, per-component property thunks
 * and finally Initialize. At runtime, dispatchEvent and dispatchGenericEvent look handlers up in
 * formEnvironment by name and apply them, turning failures into alerts or PermissionDenied events.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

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

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The EchoNotPresent screen: shown when Echo VR is not installed. New players go on to NewPlayer;
 * players who had Echo installed before go to EchoPresent's download path.
 */
public class EchoNotPresent extends Form implements Runnable {

  /**
   * $define fills these fields through SlotSet, which finds a field by the component's symbol
   * name. Each field name must therefore equal the name queued in run($ctx), for example
   * Space1_copy1_copy. run($ctx) sets each field to null before queueing its component.
   */
  public SpaceView Space1_copy2;

  public SpaceView Space1_copy1_copy;

  public Button HadInstalled;

  public Button NewPlayer;

  public SpaceView Space1_copy1;

  public Label OR;

  public SpaceView Space1;

  public Label Message;

  public SpaceView Space1_copy;

  public VerticalArrangement Vertical_Arrangement1;

  public Boolean debugForm;

  public Symbol formNameSymbol;

  /**
   * Maps symbols to live objects: component names to component instances, handler names such as
   * NewPlayer$Click to their ModuleMethod, and the form's own name to this form. run($ctx) creates
   * it under the name EchoNotPresent. dispatchEvent depends on it to find both components and
   * handlers.
   */
  public Environment formEnvironment;

  /**
   * Holds global variable values keyed by name, under the environment name
   * EchoNotPresent-global-vars. $define stores the value of each evaluated initializer here.
   */
  public Environment globalVarEnvironment;

  /**
   * Pending (component-name . event-name) pairs, newest first because addToEvents conses onto the
   * front. $define registers each pair with EventDispatcher.
   */
  public LList eventsToRegister;

  /**
   * Pending component descriptions, newest first. Each is a four-element list: container symbol,
   * class name, component symbol, property thunk. $define reverses the list so that containers are
   * created before the components placed in them.
   */
  public LList componentsToCreate;

  /**
   * Pending (name thunk) pairs for global variables. $define adds *the-null-value* to this list
   * and then evaluates the entries in the order they were added.
   */
  public LList globalVarsToCreate;

  /**
   * Deferred actions, here the Promise that wraps the form-property thunk. $define forces them
   * after all components and global variables exist.
   */
  public LList formDoAfterCreation;

  /**
   * Procedure objects for this form's own methods. Each is bound to a selector that
   * EchoNotPresent$frame uses to route calls back to this instance, and the constructor creates
   * all of them.
   */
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

  public final ModuleMethod newPlayerClickMethod;

  public final ModuleMethod hadInstalledClickMethod;

  /**
   * Static thunks shared by all instances. The constructor reassigns each one, so after several
   * constructions they dispatch through the frame of the form created most recently.
   */
  static ModuleMethod nullValueGetter = null;

  static ModuleMethod formPropertiesThunk = null;

  static ModuleMethod verticalArrangement1PropertiesInRepl = null;

  static ModuleMethod verticalArrangement1PropertiesDeferred = null;

  static ModuleMethod space1CopyPropertiesInRepl = null;

  static ModuleMethod space1CopyPropertiesDeferred = null;

  static ModuleMethod messagePropertiesInRepl = null;

  static ModuleMethod messagePropertiesDeferred = null;

  static ModuleMethod space1PropertiesInRepl = null;

  static ModuleMethod space1PropertiesDeferred = null;

  static ModuleMethod orPropertiesInRepl = null;

  static ModuleMethod orPropertiesDeferred = null;

  static ModuleMethod space1Copy1PropertiesInRepl = null;

  static ModuleMethod space1Copy1PropertiesDeferred = null;

  static ModuleMethod newPlayerPropertiesInRepl = null;

  static ModuleMethod newPlayerPropertiesDeferred = null;

  static ModuleMethod hadInstalledPropertiesInRepl = null;

  static ModuleMethod hadInstalledPropertiesDeferred = null;

  static ModuleMethod space1Copy1CopyPropertiesInRepl = null;

  static ModuleMethod space1Copy1CopyPropertiesDeferred = null;

  static ModuleMethod space1Copy2PropertiesInRepl = null;

  static ModuleMethod space1Copy2PropertiesDeferred = null;

  /**
   * Cleared to null by run($ctx) and assigned this form by $define after run() returns, so it is
   * null while the screen is being built.
   */
  public static EchoNotPresent EchoNotPresent;

  /**
   * The static block creates each symbol through readResolve, which returns the single shared
   * symbol for that name. Equal names therefore give the identical key, and formEnvironment
   * lookups rely on that.
   */
  static final SimpleSymbol anySym;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchGenericEventSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol androidLogFormSym;
  static final SimpleSymbol getSimpleNameSym;
  /**
   * Each component has two identical class-name strings. One is queued for $define, where
   * Invoke.make instantiates the class; the other is passed to the REPL's addComponentWithinRepl.
   */
  static final FString space1Copy2Type;
  static final SimpleSymbol space1Copy2Sym;
  static final FString space1Copy2TypeRepl;
  static final FString space1Copy1CopyType;
  static final SimpleSymbol space1Copy1CopySym;
  static final FString space1Copy1CopyTypeRepl;
  static final SimpleSymbol textSym;
  /**
   * Argument-type list for the two-argument screen switch in HadInstalled$Click, (text any), with
   * a source position attached. newPlayerClickLocation plays the same part for the one-argument
   * switch in NewPlayer$Click.
   */
  static final PairWithPosition hadInstalledClickLocation;
  static final SimpleSymbol hadInstalledClickSym;
  static final FString hadInstalledType;
  /**
   * Numeric property values are Kawa IntNum objects. setAndCoerceProperty$Ex converts each one
   * according to the number type symbol passed with it.
   */
  static final IntNum lengthMinus1080b;
  static final IntNum colorHadInstalledBg;
  static final SimpleSymbol hadInstalledSym;
  static final FString hadInstalledTypeRepl;
  static final PairWithPosition newPlayerClickLocation;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol newPlayerClickSym;
  static final FString newPlayerType;
  static final IntNum lengthMinus1080;
  static final SimpleSymbol shapeSym;
  static final SimpleSymbol fontBoldSym;
  static final IntNum colorNewPlayerBg;
  static final SimpleSymbol newPlayerSym;
  static final FString newPlayerTypeRepl;
  static final FString space1Copy1Type;
  static final SimpleSymbol space1Copy1Sym;
  static final FString space1Copy1TypeRepl;
  static final FString orType;
  static final IntNum lengthMinus1090b;
  static final IntNum colorWhiteOr;
  static final SimpleSymbol orSym;
  static final FString orTypeRepl;
  static final FString space1Type;
  static final SimpleSymbol space1Sym;
  static final FString space1TypeRepl;
  static final FString messageType;
  static final IntNum lengthMinus1090;
  static final IntNum colorWhite;
  static final SimpleSymbol textColorSym;
  static final IntNum one;
  static final SimpleSymbol textAlignmentSym;
  static final SimpleSymbol textPropSym;
  static final SimpleSymbol marqueeSym;
  static final SimpleSymbol htmlFormatSym;
  static final SimpleSymbol fontTypefaceImportSym;
  static final SimpleSymbol messageSym;
  static final FString messageTypeRepl;
  static final FString space1CopyType;
  static final SimpleSymbol space1CopySym;
  static final FString space1CopyTypeRepl;
  static final FString verticalArrangementType;
  static final SimpleSymbol widthSym;
  static final IntNum lengthMinusTwo;
  static final SimpleSymbol heightSym;
  static final IntNum colorMaxRgb;
  static final IntNum two;
  static final SimpleSymbol alignVerticalSym;
  static final IntNum three;
  static final SimpleSymbol alignHorizontalSym;
  static final SimpleSymbol verticalArrangement1Sym;
  static final FString verticalArrangementTypeRepl;
  static final SimpleSymbol titleVisibleSym;
  static final SimpleSymbol titleBarTypefaceImportSym;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol themeSym;
  static final SimpleSymbol splashIconSym;
  static final SimpleSymbol sizingSym;
  static final SimpleSymbol showOptionsMenuSym;
  static final SimpleSymbol showNavBarSym;
  static final SimpleSymbol receiveSharedTextSym;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol primaryColorDarkSym;
  static final IntNum primaryColorValue;
  static final SimpleSymbol primaryColorSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol highQualitySym;
  static final SimpleSymbol backgroundImageSym;
  static final IntNum colorBackground;
  static final SimpleSymbol backgroundColorSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol appIdSym;
  static final IntNum accentColorValue;
  static final SimpleSymbol accentColorSym;
  static final SimpleSymbol numberSym;
  static final IntNum colorAboutScreen;
  static final SimpleSymbol aboutScreenBackgroundColorSym;
  /**
   * Names the global variable that $define always queues, with nullValueGetter as its initializer.
   */
  static final SimpleSymbol theNullValueSym;
  /**
   * processException uses this symbol to call getMessage by name on an exception object of any
   * type.
   */
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol formNameSym;

  static {
      // Any failure while building these constants is rethrown unchecked from the static
      // initializer, so the class fails to initialize instead of running with null fields.
      try {
          // Used only as the file name attached to the source positions of the two argument-type
          // lists below.
          String yailPath = "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/EchoNotPresent.yail";
          // readResolve returns the shared symbol for this name, so code that later builds the
          // same name, such as string$To$Symbol in dispatchEvent, gets an identical key.
          anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
          lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
          dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
          dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
          sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
          addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
          addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
          addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
          addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
          addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
          isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
          lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
          addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
          androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
          getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
          space1Copy2Type = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1Copy2Sym = (SimpleSymbol) new SimpleSymbol("Space1_copy2").readResolve();
          space1Copy2TypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1Copy1CopyType = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1Copy1CopySym = (SimpleSymbol) new SimpleSymbol("Space1_copy1_copy").readResolve();
          space1Copy1CopyTypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
          // Builds the positioned list (text any). HadInstalled$Click passes it as the types of
          // its two arguments, the screen name and the start value.
          hadInstalledClickLocation = PairWithPosition.make(textSym,
                  PairWithPosition.make(anySym, LList.Empty, yailPath, 389234),
                  yailPath, 389228);
          hadInstalledClickSym = (SimpleSymbol) new SimpleSymbol("HadInstalled$Click").readResolve();
          hadInstalledType = new FString("com.google.appinventor.components.runtime.Button");
          lengthMinus1080b = IntNum.make(-1080);
          colorHadInstalledBg = IntNum.make(new int[] {-28686007, 0});
          hadInstalledSym = (SimpleSymbol) new SimpleSymbol("HadInstalled").readResolve();
          hadInstalledTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
          // Builds the one-element list (text), the type of the screen-name argument in
          // NewPlayer$Click.
          newPlayerClickLocation = PairWithPosition.make(textSym, LList.Empty, yailPath, 336010);
          clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
          newPlayerClickSym = (SimpleSymbol) new SimpleSymbol("NewPlayer$Click").readResolve();
          newPlayerType = new FString("com.google.appinventor.components.runtime.Button");
          lengthMinus1080 = IntNum.make(-1080);
          shapeSym = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
          fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
          colorNewPlayerBg = IntNum.make(new int[] {-4823125, 0});
          newPlayerSym = (SimpleSymbol) new SimpleSymbol("NewPlayer").readResolve();
          newPlayerTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
          space1Copy1Type = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1Copy1Sym = (SimpleSymbol) new SimpleSymbol("Space1_copy1").readResolve();
          space1Copy1TypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          orType = new FString("com.google.appinventor.components.runtime.Label");
          lengthMinus1090b = IntNum.make(-1090);
          colorWhiteOr = IntNum.make(new int[] {-1, 0});
          orSym = (SimpleSymbol) new SimpleSymbol("OR").readResolve();
          orTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
          space1Type = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1Sym = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
          space1TypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          messageType = new FString("com.google.appinventor.components.runtime.Label");
          lengthMinus1090 = IntNum.make(-1090);
          colorWhite = IntNum.make(new int[] {-1, 0});
          textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
          one = IntNum.make(1);
          textAlignmentSym = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
          textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
          marqueeSym = (SimpleSymbol) new SimpleSymbol("Marquee").readResolve();
          htmlFormatSym = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
          fontTypefaceImportSym = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
          messageSym = (SimpleSymbol) new SimpleSymbol("Message").readResolve();
          messageTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
          space1CopyType = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1CopySym = (SimpleSymbol) new SimpleSymbol("Space1_copy").readResolve();
          space1CopyTypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
          widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
          lengthMinusTwo = IntNum.make(-2);
          heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
          colorMaxRgb = IntNum.make(16777215);
          two = IntNum.make(2);
          alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
          three = IntNum.make(3);
          alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
          verticalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
          verticalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
          titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
          titleBarTypefaceImportSym = (SimpleSymbol) new SimpleSymbol("TitleBarTypefaceImport").readResolve();
          titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
          themeSym = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
          splashIconSym = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
          sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
          showOptionsMenuSym = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
          showNavBarSym = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
          receiveSharedTextSym = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
          primaryColorDarkValue = IntNum.make(new int[] {-25540740, 0});
          primaryColorDarkSym = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
          primaryColorValue = IntNum.make(new int[] {-4823125, 0});
          primaryColorSym = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
          booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
          highQualitySym = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
          backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
          colorBackground = IntNum.make(new int[] {-16118254, 0});
          backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
          appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
          appIdSym = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
          accentColorValue = IntNum.make(new int[] {-4823125, 0});
          accentColorSym = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
          numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
          colorAboutScreen = IntNum.make(new int[] {-16118254, 0});
          aboutScreenBackgroundColorSym = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
          theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
          getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
          // The form's own name. It keys this form in formEnvironment, names both environments and
          // is the container symbol for Vertical_Arrangement1.
          formNameSym = (SimpleSymbol) new SimpleSymbol("EchoNotPresent").readResolve();
      } catch (Throwable throwable) {
          throw rethrow(throwable);
      }
  }

  /**
   * Runnable entry point. It swaps the thread's CallContext consumer for VoidConsumer, so the
   * $result that run($ctx) writes values to discards them. It then runs run($ctx) and passes any
   * error, together with the saved consumer, to ModuleBody.runCleanup instead of throwing it here.
   */
  @Override
  public void run() {
      CallContext $ctx = CallContext.getInstance();
      Consumer $result = $ctx.consumer;
      $ctx.consumer = VoidConsumer.instance;
      Throwable error;
      try {
          run($ctx);
          error = null;
      } catch (Throwable throwable) {
          error = throwable;
      }
      ModuleBody.runCleanup($ctx, error, $result);
  }

  /**
   * Resets all per-form state, then walks the screen's components in declaration order. Every step
   * tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. When it is not false, the work is done at once
   * against the REPL; otherwise it is queued on the list fields for $define. The method ends with
   * runtime.initRuntime().
   */
  public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      runtime.$instance.run();
      this.debugForm = Boolean.FALSE;
      // Environment names come from the form symbol: EchoNotPresent for components and handlers,
      // and EchoNotPresent-global-vars for variables.
      this.formEnvironment = Environment.make(misc.symbol$To$String(formNameSym));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSym), "-global-vars");
      this.globalVarEnvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
      // Null until $define assigns the built form again.
      EchoNotPresent = null;
      this.formNameSymbol = formNameSym;
      // The queues start empty on every run, so a repeated run($ctx) does not queue components or
      // events twice.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // This screen has no global variables and no Initialize handler.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // In REPL mode the form properties are applied immediately, using the same list as
          // setFormProperties. Only the last call's result is written to $result.
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.aboutScreenBackgroundColorSym, EchoNotPresent.colorAboutScreen, EchoNotPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.accentColorSym, EchoNotPresent.accentColorValue, EchoNotPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.appIdSym, "APP_ID_PLACEHOLDER", EchoNotPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.appNameSym, "echovrinstaller", EchoNotPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.backgroundColorSym, EchoNotPresent.colorBackground, EchoNotPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.backgroundImageSym, "Placeholder(1).png", EchoNotPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.highQualitySym, Boolean.TRUE, EchoNotPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.primaryColorSym, EchoNotPresent.primaryColorValue, EchoNotPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.primaryColorDarkSym, EchoNotPresent.primaryColorDarkValue, EchoNotPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.receiveSharedTextSym, "none", EchoNotPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.showNavBarSym, Boolean.FALSE, EchoNotPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.showOptionsMenuSym, Boolean.FALSE, EchoNotPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.sizingSym, "Fixed", EchoNotPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.splashIconSym, "Placeholder(1).png", EchoNotPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.themeSym, "AppTheme.Light.DarkActionBar", EchoNotPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.titleSym, "installerAPKpageTest", EchoNotPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.titleBarTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
          Values.writeValues(runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.titleVisibleSym, Boolean.FALSE, EchoNotPresent.booleanSym), $result);
      } else {
          // Outside the REPL the form properties wait in a Promise, which $define forces once
          // every component and global variable exists.
          addToFormDoAfterCreation((new Promise(formPropertiesThunk)));
      }
      // Vertical_Arrangement1 is queued first, with the form as its container, because every later
      // component names it as its container and $define creates components in queue order.
      this.Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // In REPL mode the component is added at once, together with its InRepl thunk. The
          // queued path stores the Deferred thunk, which $define applies after all components
          // exist.
          Values.writeValues(runtime.addComponentWithinRepl(formNameSym, verticalArrangementTypeRepl, verticalArrangement1Sym, verticalArrangement1PropertiesInRepl), $result);
      } else {
          addToComponents(formNameSym, verticalArrangementType, verticalArrangement1Sym, verticalArrangement1PropertiesDeferred);
      }
      this.Space1_copy = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, space1CopyTypeRepl, space1CopySym, space1CopyPropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, space1CopyType, space1CopySym, space1CopyPropertiesDeferred);
      }
      this.Message = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, messageTypeRepl, messageSym, messagePropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, messageType, messageSym, messagePropertiesDeferred);
      }
      this.Space1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, space1TypeRepl, space1Sym, space1PropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, space1Type, space1Sym, space1PropertiesDeferred);
      }
      this.OR = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, orTypeRepl, orSym, orPropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, orType, orSym, orPropertiesDeferred);
      }
      this.Space1_copy1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, space1Copy1TypeRepl, space1Copy1Sym, space1Copy1PropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, space1Copy1Type, space1Copy1Sym, space1Copy1PropertiesDeferred);
      }
      this.NewPlayer = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, newPlayerTypeRepl, newPlayerSym, newPlayerPropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, newPlayerType, newPlayerSym, newPlayerPropertiesDeferred);
      }
      // The Click handler is bound under the symbol NewPlayer$Click, the name that dispatchEvent
      // later builds from the component and event names, so the two must stay the same.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(newPlayerClickSym, newPlayerClickMethod);
      } else {
          addToFormEnvironment(newPlayerClickSym, newPlayerClickMethod);
      }
      // Outside the REPL, registration with EventDispatcher is deferred. $define registers the
      // queued (NewPlayer . Click) pair.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "NewPlayer", "Click");
      } else {
          addToEvents(newPlayerSym, clickSym);
      }
      // HadInstalled follows the same three steps as NewPlayer: queue the component, bind
      // HadInstalled$Click, then register its Click event.
      this.HadInstalled = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, hadInstalledTypeRepl, hadInstalledSym, hadInstalledPropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, hadInstalledType, hadInstalledSym, hadInstalledPropertiesDeferred);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(hadInstalledClickSym, hadInstalledClickMethod);
      } else {
          addToFormEnvironment(hadInstalledClickSym, hadInstalledClickMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "HadInstalled", "Click");
      } else {
          addToEvents(hadInstalledSym, clickSym);
      }
      // The last two spacers are queued after both buttons, so $define creates them below the
      // buttons in the arrangement.
      this.Space1_copy1_copy = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, space1Copy1CopyTypeRepl, space1Copy1CopySym, space1Copy1CopyPropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, space1Copy1CopyType, space1Copy1CopySym, space1Copy1CopyPropertiesDeferred);
      }
      this.Space1_copy2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, space1Copy2TypeRepl, space1Copy2Sym, space1Copy2PropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, space1Copy2Type, space1Copy2Sym, space1Copy2PropertiesDeferred);
      }
      runtime.initRuntime();
  }

  /**
   * Applies the form's properties, the same list as the REPL branch in run($ctx). Each
   * setAndCoerceProperty$Ex call takes the target symbol, the property name, the value and a type
   * symbol (number, text or boolean) that controls coercion. Returns the result of the last call,
   * the one for TitleVisible.
   */
  static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.aboutScreenBackgroundColorSym, EchoNotPresent.colorAboutScreen, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.accentColorSym, EchoNotPresent.accentColorValue, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.appIdSym, "APP_ID_PLACEHOLDER", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.appNameSym, "echovrinstaller", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.backgroundColorSym, EchoNotPresent.colorBackground, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.backgroundImageSym, "Placeholder(1).png", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.highQualitySym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.primaryColorSym, EchoNotPresent.primaryColorValue, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.primaryColorDarkSym, EchoNotPresent.primaryColorDarkValue, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.receiveSharedTextSym, "none", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.showNavBarSym, Boolean.FALSE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.showOptionsMenuSym, Boolean.FALSE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.sizingSym, "Fixed", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.splashIconSym, "Placeholder(1).png", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.themeSym, "AppTheme.Light.DarkActionBar", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.titleSym, "installerAPKpageTest", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.titleBarTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.formNameSym, EchoNotPresent.titleVisibleSym, Boolean.FALSE, EchoNotPresent.booleanSym);
  }

  /**
   * The InRepl and Deferred setters for each component have identical bodies, so both creation
   * paths give the same appearance. Each returns the result of its last property call.
   */
  static Object setVerticalArrangement1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.alignHorizontalSym, EchoNotPresent.three, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.alignVerticalSym, EchoNotPresent.two, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.backgroundColorSym, EchoNotPresent.colorMaxRgb, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  static Object setVerticalArrangement1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.alignHorizontalSym, EchoNotPresent.three, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.alignVerticalSym, EchoNotPresent.two, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.backgroundColorSym, EchoNotPresent.colorMaxRgb, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.verticalArrangement1Sym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  /**
   * Every spacer sets Height and Width to the same lengthMinusTwo value.
   */
  static Object setSpace1CopyPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1CopySym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1CopySym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  static Object setSpace1CopyPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1CopySym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1CopySym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  /**
   * With HTMLFormat true, the <br> tags in the Text value are shown as line breaks.
   */
  static Object setMessagePropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.fontTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.htmlFormatSym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.marqueeSym, Boolean.FALSE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.textPropSym, "Echo VR was not found on this device.<br><br>Are you new to Echo, or have you had it installed before?", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.textAlignmentSym, EchoNotPresent.one, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.textColorSym, EchoNotPresent.colorWhite, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinus1090, EchoNotPresent.numberSym);
  }

  static Object setMessagePropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.fontTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.htmlFormatSym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.marqueeSym, Boolean.FALSE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.textPropSym, "Echo VR was not found on this device.<br><br>Are you new to Echo, or have you had it installed before?", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.textAlignmentSym, EchoNotPresent.one, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.textColorSym, EchoNotPresent.colorWhite, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.messageSym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinus1090, EchoNotPresent.numberSym);
  }

  static Object setSpace1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Sym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Sym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  static Object setSpace1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Sym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Sym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  /**
   * OR is a Label styled like Message. Its colour and width constants hold the same values as
   * Message's, so only the text differs.
   */
  static Object setOrPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.fontTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.htmlFormatSym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.marqueeSym, Boolean.FALSE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.textPropSym, "If you have never installed Echo on this device, you need a personalised APK.", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.textAlignmentSym, EchoNotPresent.one, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.textColorSym, EchoNotPresent.colorWhiteOr, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinus1090b, EchoNotPresent.numberSym);
  }

  static Object setOrPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.fontTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.htmlFormatSym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.marqueeSym, Boolean.FALSE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.textPropSym, "If you have never installed Echo on this device, you need a personalised APK.", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.textAlignmentSym, EchoNotPresent.one, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.textColorSym, EchoNotPresent.colorWhiteOr, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.orSym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinus1090b, EchoNotPresent.numberSym);
  }

  static Object setSpace1Copy1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy1Sym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy1Sym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  static Object setSpace1Copy1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy1Sym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy1Sym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  /**
   * The button styling is FontBold, the Cabin.ttf typeface and Shape one. HadInstalled differs
   * only in its text and background colour; its width constant holds the same -1080.
   */
  static Object setNewPlayerPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.backgroundColorSym, EchoNotPresent.colorNewPlayerBg, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.fontBoldSym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.fontTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.shapeSym, EchoNotPresent.one, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.textPropSym, "I'm new to Echo", EchoNotPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinus1080, EchoNotPresent.numberSym);
  }

  static Object setNewPlayerPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.backgroundColorSym, EchoNotPresent.colorNewPlayerBg, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.fontBoldSym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.fontTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.shapeSym, EchoNotPresent.one, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.textPropSym, "I'm new to Echo", EchoNotPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.newPlayerSym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinus1080, EchoNotPresent.numberSym);
  }

  /**
   * Click handler for NewPlayer, stored in formEnvironment under NewPlayer$Click and reached
   * through dispatchEvent. It opens the NewPlayer screen with the open another screen primitive.
   * The type list newPlayerClickLocation has one entry for the single screen-name argument.
   */
  public Object NewPlayer$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("NewPlayer"), EchoNotPresent.newPlayerClickLocation, "open another screen");
  }

  static Object setHadInstalledPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.backgroundColorSym, EchoNotPresent.colorHadInstalledBg, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.fontBoldSym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.fontTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.shapeSym, EchoNotPresent.one, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.textPropSym, "I've had Echo installed before", EchoNotPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinus1080b, EchoNotPresent.numberSym);
  }

  static Object setHadInstalledPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.backgroundColorSym, EchoNotPresent.colorHadInstalledBg, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.fontBoldSym, Boolean.TRUE, EchoNotPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.fontTypefaceImportSym, "Cabin.ttf", EchoNotPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.shapeSym, EchoNotPresent.one, EchoNotPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.textPropSym, "I've had Echo installed before", EchoNotPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.hadInstalledSym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinus1080b, EchoNotPresent.numberSym);
  }

  /**
   * Click handler for HadInstalled. It opens EchoPresent with a start value. The two-entry type
   * list (text any) allows the start value to be any object, here Boolean.FALSE.
   */
  public Object HadInstalled$Click() throws Throwable {
      runtime.setThisForm();
      // With start value false, EchoPresent starts the download at once and skips the uninstall.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("EchoPresent", Boolean.FALSE), EchoNotPresent.hadInstalledClickLocation, "open another screen with start value");
  }

  static Object setSpace1Copy1CopyPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy1CopySym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy1CopySym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  static Object setSpace1Copy1CopyPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy1CopySym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy1CopySym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  static Object setSpace1Copy2PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy2Sym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy2Sym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  static Object setSpace1Copy2PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy2Sym, EchoNotPresent.heightSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoNotPresent.space1Copy2Sym, EchoNotPresent.widthSym, EchoNotPresent.lengthMinusTwo, EchoNotPresent.numberSym);
  }

  /**
   * Returns the bare class name, for example Button for a Button component. dispatchGenericEvent
   * builds handler names from it. The argument must not be null.
   */
  public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
  }

  /**
   * Binds or rebinds a symbol in formEnvironment; a second call with the same symbol replaces the
   * earlier value. The log text is formatted on every call and then passed to androidLogForm.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.formEnvironment, value}));
      this.formEnvironment.put(symbol, value);
  }

  /**
   * A null environment counts as unbound, so a lookup made before run($ctx) returns defaultValue
   * instead of failing.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
      Environment environment = this.formEnvironment;
      boolean bound = environment != null && environment.isBound(symbol);
      return bound ? this.formEnvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so run($ctx) must
   * have created formEnvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
      if (this.formEnvironment.isBound(symbol)) {
          return true;
      }
      return false;
  }

  /**
   * Same as addToFormEnvironment, but for globalVarEnvironment. $define calls it with each global
   * variable's evaluated value.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.globalVarEnvironment, value}));
      this.globalVarEnvironment.put(symbol, value);
  }

  /**
   * Prepends a (component . event) pair, so the list ends up in reverse call order, and $define
   * registers the pairs in that order.
   */
  public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Prepends one four-element component description. Example: run($ctx) queues
   * Vertical_Arrangement1's entry first and Space1_copy2's last, so Space1_copy2 sits at the head
   * until $define reverses the list.
   */
  public void addToComponents(Object containerName, Object componentClass, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentClass, componentName, initThunk), this.componentsToCreate);
  }

  /**
   * Prepends a (name thunk) pair. $define reverses the list, so the thunks are evaluated in the
   * order they were added.
   */
  public void addToGlobalVars(Object varName, Object initThunk) {
      this.globalVarsToCreate = lists.cons(LList.list2(varName, initThunk), this.globalVarsToCreate);
  }

  /**
   * Prepends a deferred action. $define reverses the list before forcing, so actions run in the
   * order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * Passes the error's string form to RetValManager; a null error is passed on as null.
   */
  public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the message by calling getMessage through a named-part lookup, so any object with that
   * method works. It then shows a RuntimeErrorAlert on this form with an End Application button.
   * The title is the YailRuntimeError's error type, or Runtime Error for other exceptions. Any
   * failure here is rethrown unchecked.
   */
  public void processException(Object exception) {
      try {
          Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, EchoNotPresent.getMessageSym));
          RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable throwable) {
          throw rethrow(throwable);
      }
  }

  /**
   * Runs the handler for one component event. It goes on only if the component's name is bound in
   * formEnvironment to this exact object; an event from a different object with the same name
   * returns false. Returns true only when the handler finishes normally.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      SimpleSymbol componentNameSymbol = misc.string$To$Symbol(componentName);
      boolean handled = false;
      if (isBoundInFormEnvironment(componentNameSymbol)) {
          if (lookupInFormEnvironment(componentNameSymbol) == component) {
              // The handler name is the full event name, so NewPlayer and Click give the symbol
              // NewPlayer$Click that run($ctx) bound.
              Object handler = lookupHandler(componentName, eventName);
              try {
                  // The event arguments become a Scheme list and are applied as the handler's
                  // parameters. NewPlayer$Click and HadInstalled$Click take no parameters.
                  Scheme.apply.apply2(handler, LList.makeList(args, 0));
                  // Reached only when the handler returns normally. A StopBlocksExecution ends the
                  // handler quietly and leaves handled false.
                  handled = true;
              } catch (StopBlocksExecution stopBlocksExecution) {
              } catch (PermissionException permissionException) {
                  permissionException.printStackTrace();
                  boolean componentIsForm = false;
                  if (this == component) {
                      componentIsForm = true;
                  }
                  // True only when the component is this form and the event is PermissionNeeded;
                  // that case shows an error alert. Every other permission failure becomes a
                  // PermissionDenied event. Example: a Button event that needs a permission yields
                  // PermissionDenied(button, eventName, the needed permission).
                  if (componentIsForm ? IsEqual.apply(eventName, "PermissionNeeded") : componentIsForm) {
                      processException(permissionException);
                  } else {
                      PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                  }
              } catch (Throwable throwable) {
                  // Any other failure is logged and shown through processException, and
                  // dispatchEvent still returns false.
                  androidLogForm(throwable.getMessage());
                  throwable.printStackTrace();
                  processException(throwable);
              }
          }
      } else {
          // A name that is not bound in formEnvironment unregisters the delegation, so later
          // events for this component and event name no longer reach this form.
          EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return handled;
  }

  /**
   * Handles events meant for any component of a given type. The handler name joins any$, the
   * component's simple class name, $ and the event name, so a Button's Click looks for
   * any$Button$Click. The handler receives the component, notAlreadyHandled as a Scheme boolean,
   * and then the event's own arguments.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object[] handlerNameParts = new Object[4];
      handlerNameParts[0] = "any$";
      handlerNameParts[1] = getSimpleName(component);
      handlerNameParts[2] = "$";
      handlerNameParts[3] = eventName;
      Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));
      // A missing handler looks up as Boolean.FALSE, and the event is then skipped silently.
      if (handler != Boolean.FALSE) {
          try {
              Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
          } catch (StopBlocksExecution stopBlocksExecution) {
          } catch (PermissionException permissionException) {
              permissionException.printStackTrace();
              boolean componentIsForm = false;
              if (this == component) {
                  componentIsForm = true;
              }
              // Same permission rule as in dispatchEvent: an alert for the form's own
              // PermissionNeeded event, a PermissionDenied event for everything else.
              if (componentIsForm ? IsEqual.apply(eventName, "PermissionNeeded") : componentIsForm) {
                  processException(permissionException);
              } else {
                  PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
              }
          } catch (Throwable throwable) {
              androidLogForm(throwable.getMessage());
              throwable.printStackTrace();
              processException(throwable);
          }
      }
  }

  /**
   * Converts both names to strings, passing null through, joins them with
   * EventDispatcher.makeFullEventName and returns the bound handler or Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the whole screen. It runs run(), then drains the queues in an order that matters:
   * components need their containers, property thunks need components, and Initialize needs
   * properties. A YailRuntimeError in that phase becomes an alert; any other failure is rethrown
   * unchecked.
   */
  @Override
  public void $define() {
      try {
          // Makes Scheme the default language before any queued Scheme procedure runs.
          Language.setDefaults(Scheme.getInstance());
          try {
              // An Exception from run() is logged and shown as an alert, but $define still
              // continues with whatever was queued before the failure.
              run();
          } catch (Exception exception) {
              androidLogForm(exception.getMessage());
              processException(exception);
          }
          EchoNotPresent = this;
          // The form's own name must be bound before components are created, because
          // Vertical_Arrangement1's queued container is formNameSym and is looked up in this
          // environment.
          addToFormEnvironment(formNameSym, this);
          Object p = this.eventsToRegister;
          // Registers each queued event pair with EventDispatcher, newest first. A tail that is
          // not a Pair raises WrongType.
          while (p != LList.Empty) {
              Pair pair;
              try {
                  pair = (Pair) p;
              } catch (ClassCastException classCastException) {
                  throw new WrongType(classCastException, "arg0", -2, p);
              }
              Object event = pair.getCar();
              Object componentName = lists.car.apply1(event);
              String componentNameString = componentName == null ? null : componentName.toString();
              Object eventName = lists.cdr.apply1(event);
              String eventNameString = eventName == null ? null : eventName.toString();
              EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
              p = pair.getCdr();
          }
          try {
              // Reverses the queue back to declaration order, so Vertical_Arrangement1 is created
              // before the components that name it as their container. The two later passes reuse
              // the reversed list.
              Object components = lists.reverse(this.componentsToCreate);
              // Queued last, so after the list is reversed *the-null-value* is evaluated after any
              // other global variables.
              addToGlobalVars(theNullValueSym, nullValueGetter);
              // Create each component inside its container and store it in its field.
              Object rest = components;
              while (rest != LList.Empty) {
                  Pair pair;
                  try {
                      pair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  Object componentInfo = pair.getCar();
                  // Entries are read by position: car is the container, cadr the class name, caddr
                  // the component symbol and cadddr the property thunk, which is applied only in a
                  // later pass.
                  Object nameToCreateName = lists.caddr.apply1(componentInfo);
                  lists.cadddr.apply1(componentInfo);
                  Object classToCreate = lists.cadr.apply1(componentInfo);
                  Object parentToCreateFrom = lists.car.apply1(componentInfo);
                  Symbol parentSymbol;
                  try {
                      parentSymbol = (Symbol) parentToCreateFrom;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "lookup-in-form-environment", 0, parentToCreateFrom);
                  }
                  Object parent = lookupInFormEnvironment(parentSymbol);
                  // Invoke.make instantiates the named class with the container as the constructor
                  // argument, for example a new Label inside Vertical_Arrangement1 for Message.
                  Object objectToCreateInstance = Invoke.make.apply2(classToCreate, parent);
                  SlotSet.set$Mnfield$Ex.apply3(this, nameToCreateName, objectToCreateInstance);
                  Symbol nameSymbol;
                  try {
                      nameSymbol = (Symbol) nameToCreateName;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "add-to-form-environment", 0, nameToCreateName);
                  }
                  // Binding the new component by name lets later components use it as their
                  // container and lets dispatchEvent match events from it.
                  addToFormEnvironment(nameSymbol, objectToCreateInstance);
                  rest = pair.getCdr();
              }
              rest = lists.reverse(this.globalVarsToCreate);
              while (rest != LList.Empty) {
                  Pair pair;
                  try {
                      pair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  Object globalVar = pair.getCar();
                  Object nameToCreate = lists.car.apply1(globalVar);
                  Object initThunk = lists.cadr.apply1(globalVar);
                  Symbol nameSymbol;
                  try {
                      nameSymbol = (Symbol) nameToCreate;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "add-to-global-var-environment", 0, nameToCreate);
                  }
                  // Applies each initializer thunk now and stores its result; for *the-null-value*
                  // this is the result of the selector 17 procedure.
                  addToGlobalVarEnvironment(nameSymbol, Scheme.applyToArgs.apply1(initThunk));
                  rest = pair.getCdr();
              }
              rest = lists.reverse(this.formDoAfterCreation);
              while (rest != LList.Empty) {
                  Pair pair;
                  try {
                      pair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  // Forces each deferred promise. Outside the REPL this applies the form
                  // properties, once all components and global variables exist.
                  misc.force(pair.getCar());
                  rest = pair.getCdr();
              }
              // Run each component's property initializer, if it has one.
              rest = components;
              while (rest != LList.Empty) {
                  Pair pair;
                  try {
                      pair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  Object componentInfo = pair.getCar();
                  lists.caddr.apply1(componentInfo);
                  Object initThunk = lists.cadddr.apply1(componentInfo);
                  // A Boolean.FALSE in the thunk slot means there is nothing to apply, and that
                  // component is skipped.
                  if (initThunk != Boolean.FALSE) {
                      Scheme.applyToArgs.apply1(initThunk);
                  }
                  rest = pair.getCdr();
              }
              rest = components;
              while (rest != LList.Empty) {
                  Pair pair;
                  try {
                      pair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  Object componentInfo = pair.getCar();
                  Object nameToCreateName = lists.caddr.apply1(componentInfo);
                  lists.cadddr.apply1(componentInfo);
                  // Fetches each component back from its field by name and calls callInitialize on
                  // it, after the properties of every component are in place.
                  callInitialize(SlotGet.field.apply2(this, nameToCreateName));
                  rest = pair.getCdr();
              }
          } catch (YailRuntimeError exception) {
              // Only a YailRuntimeError becomes an alert here. Other throwables reach the outer
              // catch and are rethrown unchecked.
              processException(exception);
          }
      } catch (Throwable throwable) {
          throw rethrow(throwable);
      }
  }

  /**
   * Joins the names of its symbol arguments into one symbol; for example, Space1 and _copy give
   * Space1_copy. Names are collected newest first with Pair.make and reversed in place before
   * string-append, which keeps argument order. A non-symbol argument raises WrongType naming
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      Object rest = LList.makeList(args, 0);
      LList names = LList.Empty;
      while (rest != LList.Empty) {
          Pair pair;
          try {
              pair = (Pair) rest;
          } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, rest);
          }
          rest = pair.getCdr();
          Object item = pair.getCar();
          Symbol symbol;
          try {
              symbol = (Symbol) item;
          } catch (ClassCastException e) {
              throw new WrongType(e, "symbol->string", 1, item);
          }
          names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence joinedString;
      try {
          joinedString = (CharSequence) joined;
      } catch (ClassCastException e) {
          throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(joinedString);
  }

  /**
   * Registers this module, creates the frame that routes each selector back to this instance, and
   * builds every procedure object. The frame's $main is set before any ModuleMethod exists, so no
   * call can reach a null instance. The last argument encodes arity in Kawa's min | (max << 12)
   * form: 4097 is exactly one, 8194 two, 16388 four, 8193 one or two, and 0 none.
   */
  public EchoNotPresent() {
      ModuleInfo.register(this);
      EchoNotPresent$frame $instance = new EchoNotPresent$frame();
      $instance.$main = this;
      this.getSimpleNameMethod = new ModuleMethod($instance, 1, EchoNotPresent.getSimpleNameSym, 4097);
      this.androidLogFormMethod = new ModuleMethod($instance, 2, EchoNotPresent.androidLogFormSym, 4097);
      this.addToFormEnvironmentMethod = new ModuleMethod($instance, 3, EchoNotPresent.addToFormEnvironmentSym, 8194);
      // Selector 4 alone serves both arities of lookupInFormEnvironment, which is why no procedure
      // uses selector 5.
      this.lookupInFormEnvironmentMethod = new ModuleMethod($instance, 4, EchoNotPresent.lookupInFormEnvironmentSym, 8193);
      this.isBoundInFormEnvironmentMethod = new ModuleMethod($instance, 6, EchoNotPresent.isBoundInFormEnvironmentSym, 4097);
      this.addToGlobalVarEnvironmentMethod = new ModuleMethod($instance, 7, EchoNotPresent.addToGlobalVarEnvironmentSym, 8194);
      this.addToEventsMethod = new ModuleMethod($instance, 8, EchoNotPresent.addToEventsSym, 8194);
      this.addToComponentsMethod = new ModuleMethod($instance, 9, EchoNotPresent.addToComponentsSym, 16388);
      this.addToGlobalVarsMethod = new ModuleMethod($instance, 10, EchoNotPresent.addToGlobalVarsSym, 8194);
      this.addToFormDoAfterCreationMethod = new ModuleMethod($instance, 11, EchoNotPresent.addToFormDoAfterCreationSym, 4097);
      this.sendErrorMethod = new ModuleMethod($instance, 12, EchoNotPresent.sendErrorSym, 4097);
      this.processExceptionMethod = new ModuleMethod($instance, 13, "process-exception", 4097);
      this.dispatchEventMethod = new ModuleMethod($instance, 14, EchoNotPresent.dispatchEventSym, 16388);
      this.dispatchGenericEventMethod = new ModuleMethod($instance, 15, EchoNotPresent.dispatchGenericEventSym, 16388);
      this.lookupHandlerMethod = new ModuleMethod($instance, 16, EchoNotPresent.lookupHandlerSym, 8194);
      // Selector 17 gets a source-location property and becomes the initializer of
      // *the-null-value*.
      ModuleMethod moduleMethod = new ModuleMethod($instance, 17, null, 0);
      moduleMethod.setProperty("source-location", "/tmp/runtime9770139833699586419.scm:620");
      nullValueGetter = moduleMethod;
      this.defineMethod = new ModuleMethod($instance, 18, "$define", 0);
      formPropertiesThunk = new ModuleMethod($instance, 19, null, 0);
      verticalArrangement1PropertiesInRepl = new ModuleMethod($instance, 20, null, 0);
      verticalArrangement1PropertiesDeferred = new ModuleMethod($instance, 21, null, 0);
      space1CopyPropertiesInRepl = new ModuleMethod($instance, 22, null, 0);
      space1CopyPropertiesDeferred = new ModuleMethod($instance, 23, null, 0);
      messagePropertiesInRepl = new ModuleMethod($instance, 24, null, 0);
      messagePropertiesDeferred = new ModuleMethod($instance, 25, null, 0);
      space1PropertiesInRepl = new ModuleMethod($instance, 26, null, 0);
      space1PropertiesDeferred = new ModuleMethod($instance, 27, null, 0);
      orPropertiesInRepl = new ModuleMethod($instance, 28, null, 0);
      orPropertiesDeferred = new ModuleMethod($instance, 29, null, 0);
      space1Copy1PropertiesInRepl = new ModuleMethod($instance, 30, null, 0);
      space1Copy1PropertiesDeferred = new ModuleMethod($instance, 31, null, 0);
      newPlayerPropertiesInRepl = new ModuleMethod($instance, 32, null, 0);
      newPlayerPropertiesDeferred = new ModuleMethod($instance, 33, null, 0);
      // Handler procedures carry their symbol names, while property thunks are anonymous. All of
      // these selectors must match the cases in EchoNotPresent$frame.
      this.newPlayerClickMethod = new ModuleMethod($instance, 34, EchoNotPresent.newPlayerClickSym, 0);
      hadInstalledPropertiesInRepl = new ModuleMethod($instance, 35, null, 0);
      hadInstalledPropertiesDeferred = new ModuleMethod($instance, 36, null, 0);
      this.hadInstalledClickMethod = new ModuleMethod($instance, 37, EchoNotPresent.hadInstalledClickSym, 0);
      space1Copy1CopyPropertiesInRepl = new ModuleMethod($instance, 38, null, 0);
      space1Copy1CopyPropertiesDeferred = new ModuleMethod($instance, 39, null, 0);
      space1Copy2PropertiesInRepl = new ModuleMethod($instance, 40, null, 0);
      space1Copy2PropertiesDeferred = new ModuleMethod($instance, 41, null, 0);
  }

  static Object theNullValueInit() {
      return null;
  }

  /**
   * Has an empty body, so every message built for it elsewhere in this class is discarded.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * One-argument lookup whose default is Boolean.FALSE, Scheme's false value, which callers such
   * as dispatchGenericEvent test for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions pass
   * through unchanged. The RuntimeException return type lets callers write throw rethrow(e), which
   * Java then treats as a statement that never completes normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
