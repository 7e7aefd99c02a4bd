/*
 * Defines one App Inventor screen that takes a file path as its start value, points an
 * ActivityStarter at that file with a VIEW intent typed as an Android package archive, and starts
 * it. It also has buttons that start it again, open a web address and launch another app by
 * package and class. Setup runs in one of two modes, chosen by the runtime's REPL flag. In the
 * REPL, run() applies each property, handler, event and component at once. Otherwise run() only
 * queues them, and $define later creates the components inside their containers, stores them in
 * fields and the form environment, evaluates globals, sets form and component properties and calls
 * callInitialize on each component. Events arrive through dispatchEvent and dispatchGenericEvent,
 * which look handlers up by name in formEnvironment and send failures to processException or
 * PermissionDenied.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidFab;
import com.google.appinventor.components.runtime.MakeroidLinearProgressbar;
import com.google.appinventor.components.runtime.Notifier;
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
import gnu.mapping.Procedure;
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
 * Holds the screen's components in public fields whose names must equal the component symbols
 * exactly, because $define stores each new component with SlotSet under its symbol name and later
 * reads it back with SlotGet. The class implements Runnable so that run() can drive setup with a
 * consumer that discards output. The static ModuleMethod fields point at property setters and
 * initializers that setup queues. The final instance ModuleMethods wrap this object's own methods
 * under Scheme names.
 */
public class Success extends Form implements Runnable {
   public Boolean debugForm;
   public Symbol formNameSymbol;
   /**
    * Created by run() under the form name. It holds the form itself, each component $define
    * creates and the event handler methods, all keyed by symbol. dispatchEvent, lookupHandler and
    * the creation pass of $define all read it, so it must exist before any of them runs.
    */
   public Environment formEnvironment;
   /**
    * Named by appending -global-vars to the form name in run(). $define fills it with g$filePath
    * and *the-null-value*, storing the result of applying each queued initializer.
    */
   public Environment globalVarEnvironment;
   /**
    * Static handle to the live screen. run() clears it, and $define sets it to this only after
    * run() has returned, so code that reads it during setup sees null.
    */
   public static Success Success;
   /**
    * Pairs of the form (component name . event name), newest first, because addToEvents conses
    * onto the front. $define walks this list without reversing it and registers each pair for
    * delegation.
    */
   public LList eventsToRegister;
   /**
    * Four-element lists of (container, class name, component name, property initializer), newest
    * first. $define reverses the list so that a container queued earlier is created before the
    * components placed inside it.
    */
   public LList componentsToCreate;
   /**
    * Two-element lists of (name, initializer), newest first. $define reverses the list and then
    * applies each initializer with no arguments.
    */
   public LList globalVarsToCreate;
   /**
    * Promises that $define forces in queue order, after globals are created and before component
    * properties are applied.
    */
   public LList formDoAfterCreation;
   /**
    * Each static ModuleMethod here stays null until the constructor fills it. The PropertiesInRepl
    * members go to addComponentWithinRepl in REPL mode. The PropertiesDeferred members are queued
    * by addToComponents and applied by $define. Because these fields are static, building a second
    * Success replaces them with that instance's methods.
    */
   static ModuleMethod nullValueGetter = null;
   static ModuleMethod messagePropertiesInRepl = null;
   static ModuleMethod messagePropertiesDeferred = null;
   static ModuleMethod messageCopyPropertiesInRepl = null;
   static ModuleMethod messageCopyPropertiesDeferred = null;
   static ModuleMethod space1Copy1CopyPropertiesInRepl = null;
   static ModuleMethod space1Copy1CopyPropertiesDeferred = null;
   static ModuleMethod evrlPropertiesInRepl = null;
   static ModuleMethod evrlPropertiesDeferred = null;
   static ModuleMethod launchPropertiesInRepl = null;
   static ModuleMethod launchPropertiesDeferred = null;
   static ModuleMethod initialFilePathGetter = null;
   static ModuleMethod space1Copy1PropertiesInRepl = null;
   static ModuleMethod space1Copy1PropertiesDeferred = null;
   static ModuleMethod orPropertiesInRepl = null;
   static ModuleMethod orPropertiesDeferred = null;
   static ModuleMethod button1PropertiesInRepl = null;
   static ModuleMethod button1PropertiesDeferred = null;
   static ModuleMethod space1PropertiesInRepl = null;
   static ModuleMethod space1PropertiesDeferred = null;
   static ModuleMethod restoreMessagePropertiesInRepl = null;
   static ModuleMethod restoreMessagePropertiesDeferred = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod space1Copy2PropertiesInRepl = null;
   static ModuleMethod space1Copy2PropertiesDeferred = null;
   static ModuleMethod launchEchoPropertiesInRepl = null;
   static ModuleMethod launchEchoPropertiesDeferred = null;
   static ModuleMethod notifier1PropertiesInRepl = null;
   static ModuleMethod notifier1PropertiesDeferred = null;
   static ModuleMethod installerPropertiesInRepl = null;
   static ModuleMethod installerPropertiesDeferred = null;
   static ModuleMethod commandCentralPropertiesInRepl = null;
   static ModuleMethod commandCentralPropertiesDeferred = null;
   static ModuleMethod verticalArrangement1PropertiesInRepl = null;
   static ModuleMethod floatingActionButton1PropertiesInRepl = null;
   static ModuleMethod floatingActionButton1PropertiesDeferred = null;
   static ModuleMethod verticalArrangement1PropertiesDeferred = null;
   static ModuleMethod space1CopyPropertiesInRepl = null;
   static ModuleMethod space1CopyPropertiesDeferred = null;
   static ModuleMethod linearProgressbar1PropertiesInRepl = null;
   static ModuleMethod linearProgressbar1PropertiesDeferred = null;
   /**
    * Constants built once by the static initializer. The SimpleSymbol fields name Scheme
    * procedures, component fields, properties, events and coercion types. The FString fields hold
    * the qualified component class names used for instantiation. The IntNum fields hold numeric
    * property values.
    */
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
   static final FString CLASS_MAKEROID_FAB;
   static final IntNum FAB_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_FLOATING_ACTION_BUTTON1;
   static final FString CLASS_MAKEROID_FAB_REPL;
   static final FString CLASS_ACTIVITY_STARTER_COMMAND_CENTRAL;
   static final FString CLASS_ACTIVITY_STARTER_COMMAND_CENTRAL_REPL;
   static final FString CLASS_ACTIVITY_STARTER_INSTALLER;
   static final SimpleSymbol SYM_DATA_TYPE;
   static final FString CLASS_ACTIVITY_STARTER_INSTALLER_REPL;
   static final FString CLASS_NOTIFIER;
   static final SimpleSymbol SYM_TITLE_FONT_TYPEFACE_IMPORT;
   static final SimpleSymbol SYM_TEXT_FONT_TYPEFACE_IMPORT;
   static final FString CLASS_NOTIFIER_REPL;
   static final FString CLASS_ACTIVITY_STARTER_LAUNCH_ECHO;
   static final SimpleSymbol SYM_ACTIVITY_PACKAGE;
   static final SimpleSymbol SYM_ACTIVITY_CLASS;
   static final SimpleSymbol SYM_ACTION;
   static final FString CLASS_ACTIVITY_STARTER_LAUNCH_ECHO_REPL;
   static final FString CLASS_SPACE_VIEW_SPACE1_COPY2;
   static final SimpleSymbol SYM_SPACE1_COPY2;
   static final FString CLASS_SPACE_VIEW_SPACE1_COPY2_REPL;
   static final FString CLASS_LABEL_RESTOREMESSAGE;
   static final IntNum RESTOREMESSAGE_TEXT_COLOR;
   static final IntNum RESTOREMESSAGE_HEIGHT;
   static final IntNum RESTOREMESSAGE_FONT_SIZE;
   static final SimpleSymbol SYM_FONT_SIZE;
   static final SimpleSymbol SYM_RESTOREMESSAGE;
   static final FString CLASS_LABEL_RESTOREMESSAGE_REPL;
   static final FString CLASS_SPACE_VIEW_SPACE1;
   static final SimpleSymbol SYM_SPACE1;
   static final FString CLASS_SPACE_VIEW_SPACE1_REPL;
   static final SimpleSymbol SYM_BUTTON1_CLICK;
   static final FString CLASS_BUTTON_BUTTON1;
   /**
    * In App Inventor a length of -1000 minus p means p percent of the container, so -1080 stands
    * for 80 percent.
    */
   static final IntNum BUTTON1_WIDTH_80_PERCENT;
   static final IntNum BUTTON1_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BUTTON1;
   static final FString CLASS_BUTTON_BUTTON1_REPL;
   static final FString CLASS_LABEL_OR;
   static final IntNum OR_WIDTH_90_PERCENT;
   static final IntNum OR_TEXT_COLOR;
   static final IntNum OR_HEIGHT;
   static final SimpleSymbol SYM_OR;
   static final FString CLASS_LABEL_OR_REPL;
   static final FString CLASS_SPACE_VIEW_SPACE1_COPY1;
   static final SimpleSymbol SYM_SPACE1_COPY1;
   static final FString CLASS_SPACE_VIEW_SPACE1_COPY1_REPL;
   static final SimpleSymbol SYM_LAUNCH_CLICK;
   static final SimpleSymbol SYM_LAUNCH_ECHO;
   static final FString CLASS_BUTTON_LAUNCH;
   static final IntNum LAUNCH_WIDTH_80_PERCENT;
   static final SimpleSymbol SYM_SHAPE;
   static final SimpleSymbol SYM_FONT_BOLD;
   static final IntNum LAUNCH_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_LAUNCH;
   static final FString CLASS_BUTTON_LAUNCH_REPL;
   static final SimpleSymbol SYM_CLICK;
   static final SimpleSymbol SYM_EVRL_CLICK;
   static final SimpleSymbol SYM_COMMAND_CENTRAL;
   static final FString CLASS_BUTTON_EVRL;
   static final IntNum EVRL_WIDTH_80_PERCENT;
   static final IntNum EVRL_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_EVRL;
   static final FString CLASS_BUTTON_EVRL_REPL;
   static final FString CLASS_SPACE_VIEW_SPACE1_COPY1_COPY;
   static final SimpleSymbol SYM_SPACE1_COPY1_COPY;
   static final FString CLASS_SPACE_VIEW_SPACE1_COPY1_COPY_REPL;
   static final FString CLASS_LABEL_MESSAGE_COPY;
   static final IntNum MESSAGE_COPY_WIDTH_90_PERCENT;
   static final IntNum MESSAGE_COPY_TEXT_COLOR;
   static final IntNum MESSAGE_COPY_HEIGHT;
   static final SimpleSymbol SYM_MESSAGE_COPY;
   static final FString CLASS_LABEL_MESSAGE_COPY_REPL;
   static final FString CLASS_LABEL_MESSAGE;
   static final IntNum MESSAGE_WIDTH_90_PERCENT;
   static final IntNum MESSAGE_TEXT_COLOR;
   static final SimpleSymbol SYM_TEXT_COLOR;
   static final IntNum INT_ONE;
   static final SimpleSymbol SYM_TEXT_ALIGNMENT;
   static final SimpleSymbol SYM_TEXT_PROPERTY;
   static final SimpleSymbol SYM_MARQUEE;
   static final IntNum MESSAGE_HEIGHT;
   static final SimpleSymbol SYM_HTML_FORMAT;
   static final SimpleSymbol SYM_FONT_TYPEFACE_IMPORT;
   static final SimpleSymbol SYM_MESSAGE;
   static final FString CLASS_LABEL_MESSAGE_REPL;
   static final FString CLASS_LINEAR_PROGRESSBAR;
   static final IntNum PROGRESSBAR_WIDTH_80_PERCENT;
   static final SimpleSymbol SYM_VISIBLE;
   static final IntNum PROGRESS_COLOR_VALUE;
   static final SimpleSymbol SYM_PROGRESS_COLOR;
   static final SimpleSymbol SYM_INDETERMINATE;
   static final SimpleSymbol SYM_LINEAR_PROGRESSBAR1;
   static final FString CLASS_LINEAR_PROGRESSBAR_REPL;
   static final FString CLASS_SPACE_VIEW_SPACE1_COPY;
   static final SimpleSymbol SYM_SPACE1_COPY;
   static final FString CLASS_SPACE_VIEW_SPACE1_COPY_REPL;
   static final FString CLASS_VERTICAL_ARRANGEMENT;
   static final SimpleSymbol SYM_WIDTH;
   /**
    * Holds -2, the length App Inventor uses for fill-parent. One constant serves as both height
    * and width for the arrangement and every spacer.
    */
   static final IntNum LENGTH_FILL_PARENT;
   static final SimpleSymbol SYM_HEIGHT;
   static final IntNum COLOR_NONE;
   static final IntNum ALIGN_VERTICAL_CENTER;
   static final SimpleSymbol SYM_ALIGN_VERTICAL;
   static final IntNum ALIGN_HORIZONTAL_CENTER;
   static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
   static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
   static final FString CLASS_VERTICAL_ARRANGEMENT_REPL;
   static final SimpleSymbol SYM_ERROR_OCCURRED;
   static final SimpleSymbol SYM_SUCCESS_ERROR_OCCURRED;
   /**
    * Argument type list for the = primitive in Success$ErrorOccurred. Its nodes also carry a
    * source position.
    */
   static final PairWithPosition SRC_ERROR_NUMBER_EQUAL;
   /**
    * The only error number Success$ErrorOccurred acts on. Any other number is ignored there.
    */
   static final IntNum NO_CORRESPONDING_ACTIVITY_ERROR;
   static final SimpleSymbol SYM_ERROR_NUMBER_VARIABLE;
   static final SimpleSymbol SYM_INITIALIZE;
   static final SimpleSymbol SYM_SUCCESS_INITIALIZE;
   static final SimpleSymbol SYM_START_ACTIVITY;
   static final SimpleSymbol SYM_TEXT_TYPE;
   /**
    * Argument type list that coerces both parts of the file URI join to text.
    */
   static final PairWithPosition SRC_JOIN_TEXT;
   static final SimpleSymbol SYM_DATA_URI;
   static final SimpleSymbol SYM_INSTALLER;
   static final SimpleSymbol SYM_BOOLEAN;
   /**
    * Argument type list for ShowTextDialog: text, text, then boolean, in call order.
    */
   static final PairWithPosition SRC_SHOW_TEXT_DIALOG;
   static final SimpleSymbol SYM_SHOW_TEXT_DIALOG;
   static final SimpleSymbol SYM_NOTIFIER1;
   /**
    * Argument type list for comparing the start value with empty text in Success$Initialize.
    */
   static final PairWithPosition SRC_START_VALUE_EQUAL;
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
   static final SimpleSymbol SYM_HIGH_QUALITY;
   static final SimpleSymbol SYM_BACKGROUND_IMAGE;
   static final IntNum BACKGROUND_COLOR_VALUE;
   static final SimpleSymbol SYM_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_APP_NAME;
   static final SimpleSymbol SYM_APP_ID;
   static final IntNum ACCENT_COLOR_VALUE;
   static final SimpleSymbol SYM_ACCENT_COLOR;
   static final SimpleSymbol SYM_NUMBER;
   static final IntNum ABOUT_SCREEN_BG_COLOR;
   static final SimpleSymbol SYM_ABOUT_SCREEN_BACKGROUND_COLOR;
   /**
    * Symbol of the global that holds the file path handed to this screen. Success$Initialize
    * writes it, and its else branch reads it back.
    */
   static final SimpleSymbol SYM_GLOBAL_FILE_PATH;
   static final SimpleSymbol SYM_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_FORM_NAME;
   /**
    * Component fields. run() sets each one to null before queueing it, and $define assigns the
    * created object through SlotSet using the field's name. Each field name must match its
    * component symbol character for character.
    */
   public Button Button1;
   public Button EVRL;
   public MakeroidFab Floating_Action_Button1;
   public ActivityStarter Installer;
   public Button Launch;
   public ActivityStarter Launch_Echo;
   public MakeroidLinearProgressbar Linear_Progressbar1;
   public Label Message;
   public Label Message_copy;
   public Notifier Notifier1;
   public Label OR;
   public Label RESTOREMESSAGE;
   public SpaceView Space1;
   public SpaceView Space1_copy;
   public SpaceView Space1_copy1;
   public SpaceView Space1_copy1_copy;
   public SpaceView Space1_copy2;
   public VerticalArrangement Vertical_Arrangement1;
   public ActivityStarter command_central;
   /**
    * Each of these wraps one method of this object under a numeric id and a Scheme name. The
    * constructor assigns all of them.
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
   /**
    * Handler methods that run() stores in the form environment under names such as Button1$Click.
    * dispatchEvent then finds them through lookupHandler when the matching event comes from the
    * matching component.
    */
   public final ModuleMethod Success$Initialize;
   public final ModuleMethod Success$ErrorOccurred;
   public final ModuleMethod EVRL$Click;
   public final ModuleMethod Launch$Click;
   public final ModuleMethod Button1$Click;

   static Object returnNull() {
      return null;
   }

   /**
    * Returns empty text. This is the same starting value the REPL branch of run() binds directly
    * for g$filePath.
    */
   static String initialFilePath() {
      return "";
   }

   /**
    * The body is empty, so the log messages that addToFormEnvironment, addToGlobalVarEnvironment,
    * dispatchEvent, dispatchGenericEvent and $define format and pass here are dropped.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Single-argument lookup that defaults to Boolean.FALSE. A missing symbol therefore yields
    * FALSE rather than null, and dispatchGenericEvent relies on that to detect an absent handler.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * Runs setup with the calling thread's consumer swapped for VoidConsumer, so any values the
    * REPL branches write with Values.writeValues are dropped. Any Throwable from run(context) is
    * caught and handed, with the saved consumer, to ModuleBody.runCleanup. That call restores the
    * consumer and rethrows the failure when one was caught.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer savedConsumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }
      // runCleanup is reached on both the normal and the failing path, so the original consumer is
      // put back on every path.
      ModuleBody.runCleanup(context, failure, savedConsumer);
   }

   /**
    * Builds the form and global environments, then walks the screen's parts in a fixed order: the
    * g$filePath global, the form properties, the two form events and their handlers, each visible
    * component with its click handler, the form-level non-visible components, and finally
    * runtime.initRuntime(). Each part tests the REPL flag on its own. Outside the REPL it only
    * queues work for $define; inside the REPL it applies the part at once through the runtime.
    */
   public final void run(CallContext context) throws Throwable {
      // REPL branches write their results to this consumer. When run() is the caller, it is the
      // VoidConsumer installed there.
      Consumer consumer = context.consumer;
      // Runs the runtime module's body so that its procedures and flags, including the REPL flag
      // tested below, are set before use.
      runtime.$instance.run();
      SimpleSymbol formName = SYM_FORM_NAME;
      this.debugForm = Boolean.FALSE;
      // The form environment takes its name from the symbol's text, Success.
      this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
      // Example: the name Success plus the suffix gives Success-global-vars.
      FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
      // The null check guards the toString call on the appended text.
      Environment globalEnvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
      this.globalVarEnvironment = globalEnvironment;
      // The static handle stays null for the whole of run(). $define sets it again only after
      // run() has returned.
      Success = null;
      this.formNameSymbol = formName;
      // All four queues are reset on every run(), so a second run builds them afresh instead of
      // appending to old entries.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // Outside the REPL everything is queued and set up later in $define; inside it, it is applied at once.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // g$filePath is queued with initialFilePathGetter as its initializer. Success$Initialize
         // overwrites it with the start value.
         this.addToGlobalVars(SYM_GLOBAL_FILE_PATH, initialFilePathGetter);
      } else {
         // In the REPL the global is bound at once, to empty text, in the runtime's current form
         // environment, and the result goes to the consumer.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_FILE_PATH, ""), consumer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Wraps formPropertiesThunk in a Promise. $define forces it after all components are
         // created and globals are set, so the form's own properties are applied before any
         // component's properties.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      } else {
         // This block sets the same form properties, in the same order, as setFormProperties. A
         // change to one has to be made in the other, or REPL and installed runs differ.
         SimpleSymbol numberType = SYM_NUMBER;
         SimpleSymbol textType = SYM_TEXT_TYPE;
         SimpleSymbol booleanType = SYM_BOOLEAN;
         // Each call sets one Success property and coerces the value to the named type: number for
         // colors, text for names, files and theme, and boolean for flags.
         runtime.setAndCoerceProperty$Ex(formName, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, ABOUT_SCREEN_BG_COLOR, numberType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, numberType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_APP_ID, "APP_ID_PLACEHOLDER", textType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_APP_NAME, "echovrinstaller", textType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, numberType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_BACKGROUND_IMAGE, "Placeholder(1).png", textType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_HIGH_QUALITY, Boolean.TRUE, booleanType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, numberType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, numberType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_RECEIVE_SHARED_TEXT, "none", textType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_SHOW_NAV_BAR, Boolean.FALSE, booleanType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, booleanType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_SIZING, "Fixed", textType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_SPLASH_ICON, "Placeholder(1).png", textType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_THEME, "AppTheme.Light.DarkActionBar", textType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE, "installerAPKpageTest", textType);
         runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE_BAR_TYPEFACE_IMPORT, "Cabin.ttf", textType);
         // Only the result of the last setter is written to the consumer.
         Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE_VISIBLE, Boolean.FALSE, booleanType), consumer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Outside the REPL the handler goes into this object's own formEnvironment. Inside it,
         // the handler goes into the runtime's current form environment, since this object's
         // environment is not the one the REPL dispatches through.
         this.addToFormEnvironment(SYM_SUCCESS_INITIALIZE, this.Success$Initialize);
      } else {
         runtime.addToCurrentFormEnvironment(SYM_SUCCESS_INITIALIZE, this.Success$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Queues the pair (Success . Initialize). $define registers it for delegation only after
         // run() returns.
         this.addToEvents(formName, SYM_INITIALIZE);
      } else {
         // In the REPL the event is registered straight away, with the form the runtime currently
         // holds.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Success", "Initialize");
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToFormEnvironment(SYM_SUCCESS_ERROR_OCCURRED, this.Success$ErrorOccurred);
      } else {
         runtime.addToCurrentFormEnvironment(SYM_SUCCESS_ERROR_OCCURRED, this.Success$ErrorOccurred);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToEvents(formName, SYM_ERROR_OCCURRED);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Success", "ErrorOccurred");
      }

      // Vertical_Arrangement1 has the form as its container and is queued first. After $define
      // reverses the queue it therefore exists before any component that names it as container.
      this.Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToComponents(formName, CLASS_VERTICAL_ARRANGEMENT, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1PropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(formName, CLASS_VERTICAL_ARRANGEMENT_REPL, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1PropertiesInRepl), consumer);
      }

      this.Space1_copy = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // The components from here through Space1_copy2 name Vertical_Arrangement1 as container.
         // $define creates them in exactly this queueing order.
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_COPY, SYM_SPACE1_COPY, space1CopyPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_COPY_REPL, SYM_SPACE1_COPY, space1CopyPropertiesInRepl), consumer);
      }

      this.Linear_Progressbar1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // The progress bar is queued here but its setters hide it.
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LINEAR_PROGRESSBAR, SYM_LINEAR_PROGRESSBAR1, linearProgressbar1PropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_LINEAR_PROGRESSBAR_REPL, SYM_LINEAR_PROGRESSBAR1, linearProgressbar1PropertiesInRepl), consumer);
      }

      this.Message = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Message and Message_copy are the two instruction labels; their properties are applied
         // later by their Deferred setters.
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_MESSAGE, SYM_MESSAGE, messagePropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_MESSAGE_REPL, SYM_MESSAGE, messagePropertiesInRepl), consumer);
      }

      this.Message_copy = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_MESSAGE_COPY, SYM_MESSAGE_COPY, messageCopyPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_MESSAGE_COPY_REPL, SYM_MESSAGE_COPY, messageCopyPropertiesInRepl), consumer);
      }

      this.Space1_copy1_copy = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // A spacer that its setters make fill its parent but keep hidden.
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_COPY1_COPY, SYM_SPACE1_COPY1_COPY, space1Copy1CopyPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_COPY1_COPY_REPL, SYM_SPACE1_COPY1_COPY, space1Copy1CopyPropertiesInRepl), consumer);
      }

      this.EVRL = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // EVRL is queued together with its handler and Click event below. If any of the three is
         // dropped, clicks on it are not handled.
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_BUTTON_EVRL, SYM_EVRL, evrlPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_BUTTON_EVRL_REPL, SYM_EVRL, evrlPropertiesInRepl), consumer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // The handler is bound under EVRL$Click. This must be the name lookupHandler builds from
         // EVRL and Click, or dispatchEvent will not find it.
         this.addToFormEnvironment(SYM_EVRL_CLICK, this.EVRL$Click);
      } else {
         runtime.addToCurrentFormEnvironment(SYM_EVRL_CLICK, this.EVRL$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Registers Click for EVRL. Launch and Button1 reuse the same SYM_CLICK symbol.
         this.addToEvents(SYM_EVRL, SYM_CLICK);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EVRL", "Click");
      }

      this.Launch = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Launch starts Launch_Echo through its click handler below.
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_BUTTON_LAUNCH, SYM_LAUNCH, launchPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_BUTTON_LAUNCH_REPL, SYM_LAUNCH, launchPropertiesInRepl), consumer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToFormEnvironment(SYM_LAUNCH_CLICK, this.Launch$Click);
      } else {
         runtime.addToCurrentFormEnvironment(SYM_LAUNCH_CLICK, this.Launch$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToEvents(SYM_LAUNCH, SYM_CLICK);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Launch", "Click");
      }

      this.Space1_copy1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_COPY1, SYM_SPACE1_COPY1, space1Copy1PropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_COPY1_REPL, SYM_SPACE1_COPY1, space1Copy1PropertiesInRepl), consumer);
      }

      this.OR = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_OR, SYM_OR, orPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_OR_REPL, SYM_OR, orPropertiesInRepl), consumer);
      }

      this.Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Button1 starts Installer again through its click handler below.
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_BUTTON_BUTTON1, SYM_BUTTON1, button1PropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_BUTTON_BUTTON1_REPL, SYM_BUTTON1, button1PropertiesInRepl), consumer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
      } else {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToEvents(SYM_BUTTON1, SYM_CLICK);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
      }

      this.Space1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1, SYM_SPACE1, space1PropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_REPL, SYM_SPACE1, space1PropertiesInRepl), consumer);
      }

      this.RESTOREMESSAGE = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // RESTOREMESSAGE is the warning label; unlike the other labels, its setters stretch it
         // across the whole parent width.
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_RESTOREMESSAGE, SYM_RESTOREMESSAGE, restoreMessagePropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_RESTOREMESSAGE_REPL, SYM_RESTOREMESSAGE, restoreMessagePropertiesInRepl), consumer);
      }

      this.Space1_copy2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_COPY2, SYM_SPACE1_COPY2, space1Copy2PropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE_VIEW_SPACE1_COPY2_REPL, SYM_SPACE1_COPY2, space1Copy2PropertiesInRepl), consumer);
      }

      this.Launch_Echo = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Launch_Echo, Notifier1, Installer, command_central and Floating_Action_Button1 all take
         // the form itself as container. $define looks the form up under its own name for these.
         this.addToComponents(formName, CLASS_ACTIVITY_STARTER_LAUNCH_ECHO, SYM_LAUNCH_ECHO, launchEchoPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(formName, CLASS_ACTIVITY_STARTER_LAUNCH_ECHO_REPL, SYM_LAUNCH_ECHO, launchEchoPropertiesInRepl), consumer);
      }

      this.Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToComponents(formName, CLASS_NOTIFIER, SYM_NOTIFIER1, notifier1PropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(formName, CLASS_NOTIFIER_REPL, SYM_NOTIFIER1, notifier1PropertiesInRepl), consumer);
      }

      this.Installer = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // Installer is the ActivityStarter that Success$Initialize, Button1$Click and
         // Success$ErrorOccurred all start.
         this.addToComponents(formName, CLASS_ACTIVITY_STARTER_INSTALLER, SYM_INSTALLER, installerPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(formName, CLASS_ACTIVITY_STARTER_INSTALLER_REPL, SYM_INSTALLER, installerPropertiesInRepl), consumer);
      }

      this.command_central = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         this.addToComponents(formName, CLASS_ACTIVITY_STARTER_COMMAND_CENTRAL, SYM_COMMAND_CENTRAL, commandCentralPropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(formName, CLASS_ACTIVITY_STARTER_COMMAND_CENTRAL_REPL, SYM_COMMAND_CENTRAL, commandCentralPropertiesInRepl), consumer);
      }

      this.Floating_Action_Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
         // The floating action button is queued last; its setters hide it.
         this.addToComponents(formName, CLASS_MAKEROID_FAB, SYM_FLOATING_ACTION_BUTTON1, floatingActionButton1PropertiesDeferred);
      } else {
         Values.writeValues(runtime.addComponentWithinRepl(formName, CLASS_MAKEROID_FAB_REPL, SYM_FLOATING_ACTION_BUTTON1, floatingActionButton1PropertiesInRepl), consumer);
      }

      // initRuntime is called only after every part has been queued or applied.
      runtime.initRuntime();
   }

   /**
    * Sets the form's designer properties in a fixed order and returns the result of the last
    * setter. It runs once, when $define forces the promise queued by run().
    */
   static Object setFormProperties() throws Throwable {
      SimpleSymbol formName = SYM_FORM_NAME;
      SimpleSymbol numberType = SYM_NUMBER;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(formName, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, ABOUT_SCREEN_BG_COLOR, numberType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, numberType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_APP_ID, "APP_ID_PLACEHOLDER", textType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_APP_NAME, "echovrinstaller", textType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, numberType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_BACKGROUND_IMAGE, "Placeholder(1).png", textType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_HIGH_QUALITY, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, numberType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, numberType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_RECEIVE_SHARED_TEXT, "none", textType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_SHOW_NAV_BAR, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_SIZING, "Fixed", textType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_SPLASH_ICON, "Placeholder(1).png", textType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_THEME, "AppTheme.Light.DarkActionBar", textType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE, "installerAPKpageTest", textType);
      runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE_BAR_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      return runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE_VISIBLE, Boolean.FALSE, booleanType);
   }

   public Object Success$Initialize() throws Throwable {
      // Makes this form current in the runtime, so the global and component lookups below resolve
      // against it.
      runtime.setThisForm();
      SimpleSymbol filePath = SYM_GLOBAL_FILE_PATH;
      // The start value is fetched again for each use rather than reused from the stored global.
      runtime.addGlobalVarToCurrentFormEnvironment(filePath, runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"));
      // comparison holds the start value and empty text. SRC_START_VALUE_EQUAL types both as any,
      // and the result is a Scheme boolean tested against Boolean.FALSE.
      LList comparison = LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "");
      Object isEmpty = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, comparison, SRC_START_VALUE_EQUAL, "=");
      // No APK path was handed over: show an error instead of starting the installer.
      if (isEmpty != Boolean.FALSE) {
         LList dialogArgs = LList.list3(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "Error: Empty APK destination, please check for updates or start the installation process again.", Boolean.FALSE);
         // The three dialog arguments are coerced as text, text and boolean, following
         // SRC_SHOW_TEXT_DIALOG. Passing FALSE as the last argument makes the dialog
         // non-cancelable.
         return runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_TEXT_DIALOG, dialogArgs, SRC_SHOW_TEXT_DIALOG);
      } else {
         SimpleSymbol installer = SYM_INSTALLER;
         Object dataUri = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("file://", runtime.lookupGlobalVarInCurrentFormEnvironment(filePath, runtime.$Stthe$Mnnull$Mnvalue$St)), SRC_JOIN_TEXT, "join");
         // Overwrites the DataUri text that the Installer property setters assign. Button1$Click
         // and a later restart on error therefore reuse this URI.
         runtime.setAndCoerceProperty$Ex(installer, SYM_DATA_URI, dataUri, SYM_TEXT_TYPE);
         // StartActivity takes no arguments, so both the argument list and the type list are
         // empty.
         return runtime.callComponentMethod(installer, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
      }
   }

   /**
    * Handler for the form's ErrorOccurred event, called with the component, function name, error
    * number and message. All four pass through sanitizeComponentData, but only the sanitized error
    * number is used afterwards. If it equals 601 under =, Installer's StartActivity is called
    * again. Any other number returns Values.empty and does nothing further.
    */
   public Object Success$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
      runtime.sanitizeComponentData(component);
      runtime.sanitizeComponentData(functionName);
      Object sanitizedErrorNumber = runtime.sanitizeComponentData(errorNumber);
      runtime.sanitizeComponentData(message);
      runtime.setThisForm();
      Object boundErrorNumber = sanitizedErrorNumber instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_ERROR_NUMBER_VARIABLE), " is not bound in the current context"), "Unbound Variable")
            : sanitizedErrorNumber;
      // Example: error number 601 makes = return true, so the installer is started again. Error
      // number 602 makes it return false, and the method ends with Values.empty.
      Object matches = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(boundErrorNumber, NO_CORRESPONDING_ACTIVITY_ERROR), SRC_ERROR_NUMBER_EQUAL, "=");
      // Error 601 restarts the installer activity.
      if (matches != Boolean.FALSE) {
         return runtime.callComponentMethod(SYM_INSTALLER, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
      } else {
         return Values.empty;
      }
   }

   /**
    * This has the same body as setVerticalArrangement1PropertiesDeferred. Keep the two in step, or
    * the same component ends up with different properties depending on which one runs.
    */
   static Object setVerticalArrangement1PropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_VERTICAL_ARRANGEMENT1;
      SimpleSymbol numberType = SYM_NUMBER;
      // Horizontal value 3 and vertical value 2 are App Inventor's centering values for
      // arrangements, so the children are centered both ways.
      runtime.setAndCoerceProperty$Ex(component, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, COLOR_NONE, numberType);
      IntNum fillParent = LENGTH_FILL_PARENT;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * Queued as Vertical_Arrangement1's initializer and run by $define in the property pass, after
    * every component exists. It centers the children, sets the background to COLOR_NONE and makes
    * the arrangement fill the form both ways.
    */
   static Object setVerticalArrangement1PropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_VERTICAL_ARRANGEMENT1;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_CENTER, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, COLOR_NONE, numberType);
      IntNum fillParent = LENGTH_FILL_PARENT;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * This has the same body as setSpace1CopyPropertiesDeferred. Both make the component fill its
    * parent in height and width using the same constant.
    */
   static Object setSpace1CopyPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_SPACE1_COPY;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * Queued as Space1_copy's initializer. $define calls it in the property pass, which comes after
    * every component is created.
    */
   static Object setSpace1CopyPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_SPACE1_COPY;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * This has the same body as setLinearProgressbar1PropertiesDeferred. The progress bar is set to
    * determinate and not visible.
    */
   static Object setLinearProgressbar1PropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_LINEAR_PROGRESSBAR1;
      SimpleSymbol booleanType = SYM_BOOLEAN;
      // Indeterminate is set to false before Visible is set to false, so the bar starts hidden.
      runtime.setAndCoerceProperty$Ex(component, SYM_INDETERMINATE, Boolean.FALSE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_PROGRESS_COLOR, PROGRESS_COLOR_VALUE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_VISIBLE, Boolean.FALSE, booleanType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, PROGRESSBAR_WIDTH_80_PERCENT, numberType);
   }

   /**
    * Queued as Linear_Progressbar1's initializer. Its body must stay identical to the REPL version
    * so the bar looks the same in both modes.
    */
   static Object setLinearProgressbar1PropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_LINEAR_PROGRESSBAR1;
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(component, SYM_INDETERMINATE, Boolean.FALSE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_PROGRESS_COLOR, PROGRESS_COLOR_VALUE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_VISIBLE, Boolean.FALSE, booleanType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, PROGRESSBAR_WIDTH_80_PERCENT, numberType);
   }

   /**
    * This has the same body as setMessagePropertiesDeferred. HTMLFormat is turned on, so the tags
    * in the text are rendered, not shown.
    */
   static Object setMessagePropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_MESSAGE;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      // Cabin.ttf is the asset font used by every button and by every label except RESTOREMESSAGE,
      // which sets no typeface.
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(component, SYM_HTML_FORMAT, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, MESSAGE_HEIGHT, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_MARQUEE, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "You're almost done - But <strong>read the linking instructions below</strong> before clicking Launch Echo.", textType);
      // TextAlignment 1 is App Inventor's center alignment; OR and RESTOREMESSAGE use the same
      // value.
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_ALIGNMENT, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_COLOR, MESSAGE_TEXT_COLOR, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, MESSAGE_WIDTH_90_PERCENT, numberType);
   }

   /**
    * Queued as Message's initializer. Width -1090 stands for 90 percent of the arrangement, and
    * the height is fixed at 40.
    */
   static Object setMessagePropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_MESSAGE;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(component, SYM_HTML_FORMAT, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, MESSAGE_HEIGHT, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_MARQUEE, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "You're almost done - But <strong>read the linking instructions below</strong> before clicking Launch Echo.", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_ALIGNMENT, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_COLOR, MESSAGE_TEXT_COLOR, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, MESSAGE_WIDTH_90_PERCENT, numberType);
   }

   /**
    * This has the same body as setMessageCopyPropertiesDeferred. The text uses HTML line breaks,
    * which render only because HTMLFormat is set to true.
    */
   static Object setMessageCopyPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_MESSAGE_COPY;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(component, SYM_HTML_FORMAT, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, MESSAGE_COPY_HEIGHT, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_MARQUEE, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "1. Via the grey button below, go to <b>#command-central</b> in the Echo VR Lounge Discord server<br><br>2. type /link, then click outside the text box, then click back inside<br><br>3. Select the command \"link-headset\" and <b>enter the code shown inside Echo</b> after you launch it :)", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_COLOR, MESSAGE_COPY_TEXT_COLOR, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, MESSAGE_COPY_WIDTH_90_PERCENT, numberType);
   }

   /**
    * Queued as Message_copy's initializer. Its height of 160 leaves room for the three
    * HTML-separated steps.
    */
   static Object setMessageCopyPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_MESSAGE_COPY;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(component, SYM_HTML_FORMAT, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, MESSAGE_COPY_HEIGHT, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_MARQUEE, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "1. Via the grey button below, go to <b>#command-central</b> in the Echo VR Lounge Discord server<br><br>2. type /link, then click outside the text box, then click back inside<br><br>3. Select the command \"link-headset\" and <b>enter the code shown inside Echo</b> after you launch it :)", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_COLOR, MESSAGE_COPY_TEXT_COLOR, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, MESSAGE_COPY_WIDTH_90_PERCENT, numberType);
   }

   /**
    * This has the same body as setSpace1Copy1CopyPropertiesDeferred. The spacer is hidden while
    * keeping its size settings.
    */
   static Object setSpace1Copy1CopyPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_SPACE1_COPY1_COPY;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * Queued as Space1_copy1_copy's initializer. It sets Visible to false between the height and
    * width setters; the sizes still apply to the hidden spacer.
    */
   static Object setSpace1Copy1CopyPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_SPACE1_COPY1_COPY;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * This has the same body as setEvrlPropertiesDeferred.
    */
   static Object setEvrlPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_EVRL;
      SimpleSymbol numberType = SYM_NUMBER;
      // EVRL's background color differs from the color the other two buttons share.
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, EVRL_BACKGROUND_COLOR, numberType);
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "#command-central", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, EVRL_WIDTH_80_PERCENT, numberType);
   }

   /**
    * Queued as EVRL's initializer. Its width of -1080 stands for 80 percent, the same as the other
    * buttons.
    */
   static Object setEvrlPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_EVRL;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, EVRL_BACKGROUND_COLOR, numberType);
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "#command-central", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, EVRL_WIDTH_80_PERCENT, numberType);
   }

   /**
    * Handler for EVRL's Click, found by dispatchEvent under EVRL$Click. It makes the form current
    * and starts command_central with no arguments, which opens the web address that starter's
    * setters assign.
    */
   public Object EVRL$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_COMMAND_CENTRAL, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * This has the same body as setLaunchPropertiesDeferred.
    */
   static Object setLaunchPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_LAUNCH;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, LAUNCH_BACKGROUND_COLOR, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      // Shape 1 is App Inventor's rounded button shape; Button1 uses it too.
      runtime.setAndCoerceProperty$Ex(component, SYM_SHAPE, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "Launch Echo", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, LAUNCH_WIDTH_80_PERCENT, numberType);
   }

   /**
    * Queued as Launch's initializer. FontBold is coerced as boolean directly with SYM_BOOLEAN
    * instead of through a local.
    */
   static Object setLaunchPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_LAUNCH;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, LAUNCH_BACKGROUND_COLOR, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_SHAPE, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "Launch Echo", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, LAUNCH_WIDTH_80_PERCENT, numberType);
   }

   /**
    * Handler for Launch's Click. It starts Launch_Echo, whose action, package and class are set by
    * its property setters.
    */
   public Object Launch$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_LAUNCH_ECHO, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Makes Space1_copy1 fill its parent in height and width. It must stay identical to its
    * Deferred twin below.
    */
   static Object setSpace1Copy1PropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_SPACE1_COPY1;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * Queued as Space1_copy1's initializer and run by $define in the property pass.
    */
   static Object setSpace1Copy1PropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_SPACE1_COPY1;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * This has the same body as setOrPropertiesDeferred.
    */
   static Object setOrPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_OR;
      SimpleSymbol booleanType = SYM_BOOLEAN;
      // OR is both bold and HTML-formatted, so its text renders as plain bold text even without
      // tags.
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_BOLD, Boolean.TRUE, booleanType);
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_HTML_FORMAT, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, OR_HEIGHT, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_MARQUEE, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "If Echo crashes on launching, press the button below again.", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_ALIGNMENT, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_COLOR, OR_TEXT_COLOR, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, OR_WIDTH_90_PERCENT, numberType);
   }

   /**
    * Queued as OR's initializer. The height is fixed at 45 and the width is -1090, 90 percent of
    * the arrangement.
    */
   static Object setOrPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_OR;
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_BOLD, Boolean.TRUE, booleanType);
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_HTML_FORMAT, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, OR_HEIGHT, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_MARQUEE, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "If Echo crashes on launching, press the button below again.", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_ALIGNMENT, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_COLOR, OR_TEXT_COLOR, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, OR_WIDTH_90_PERCENT, numberType);
   }

   /**
    * This has the same body as setButton1PropertiesDeferred.
    */
   static Object setButton1PropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_BUTTON1;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_SHAPE, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "Install APK", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, BUTTON1_WIDTH_80_PERCENT, numberType);
   }

   /**
    * Queued as Button1's initializer. Apart from its text and background constant, it matches the
    * Launch setters.
    */
   static Object setButton1PropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_BUTTON1;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_SHAPE, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "Install APK", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, BUTTON1_WIDTH_80_PERCENT, numberType);
   }

   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_INSTALLER, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Makes Space1 fill its parent in height and width. It must stay identical to its Deferred twin
    * below.
    */
   static Object setSpace1PropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_SPACE1;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * Queued as Space1's initializer and run by $define in the property pass.
    */
   static Object setSpace1PropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_SPACE1;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * This has the same body as setRestoreMessagePropertiesDeferred. HTMLFormat makes the strong tag
    * render as bold.
    */
   static Object setRestoreMessagePropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_RESTOREMESSAGE;
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_BOLD, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      // FontSize 30 makes this the largest text on the screen, and the fixed height of 80 is sized
      // for it.
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_SIZE, RESTOREMESSAGE_FONT_SIZE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_HTML_FORMAT, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, RESTOREMESSAGE_HEIGHT, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "<strong>DO NOT PRESS RESTORE!!!</strong>", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_ALIGNMENT, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_COLOR, RESTOREMESSAGE_TEXT_COLOR, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, LENGTH_FILL_PARENT, numberType);
   }

   /**
    * Queued as RESTOREMESSAGE's initializer. Width uses LENGTH_FILL_PARENT, where the other labels
    * use 90 percent.
    */
   static Object setRestoreMessagePropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_RESTOREMESSAGE;
      SimpleSymbol booleanType = SYM_BOOLEAN;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_BOLD, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_FONT_SIZE, RESTOREMESSAGE_FONT_SIZE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_HTML_FORMAT, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, RESTOREMESSAGE_HEIGHT, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_PROPERTY, "<strong>DO NOT PRESS RESTORE!!!</strong>", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_ALIGNMENT, INT_ONE, numberType);
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_COLOR, RESTOREMESSAGE_TEXT_COLOR, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, LENGTH_FILL_PARENT, numberType);
   }

   /**
    * Makes Space1_copy2 fill its parent in height and width. It must stay identical to its
    * Deferred twin below.
    */
   static Object setSpace1Copy2PropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_SPACE1_COPY2;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * Queued as Space1_copy2's initializer and run by $define in the property pass.
    */
   static Object setSpace1Copy2PropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_SPACE1_COPY2;
      IntNum fillParent = LENGTH_FILL_PARENT;
      SimpleSymbol numberType = SYM_NUMBER;
      runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, fillParent, numberType);
   }

   /**
    * This has the same body as setLaunchEchoPropertiesDeferred. The activity is named by package
    * and class, so StartActivity opens that exact activity with the MAIN action.
    */
   static Object setLaunchEchoPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_LAUNCH_ECHO;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.MAIN", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_CLASS, "com.oculus.gles3jni.MainActivity", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_PACKAGE, "com.readyatdawn.r15", textType);
   }

   /**
    * Queued as Launch_Echo's initializer. The package is set last, after the action and class.
    */
   static Object setLaunchEchoPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_LAUNCH_ECHO;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.MAIN", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_CLASS, "com.oculus.gles3jni.MainActivity", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_PACKAGE, "com.readyatdawn.r15", textType);
   }

   /**
    * Notifier1 shows the error dialog in Success$Initialize. Both its text font and its title font
    * are set to Cabin.ttf.
    */
   static Object setNotifier1PropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_NOTIFIER1;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_TITLE_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
   }

   /**
    * Queued as Notifier1's initializer. It must match the REPL version so dialogs look the same in
    * both modes.
    */
   static Object setNotifier1PropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_NOTIFIER1;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_TEXT_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_TITLE_FONT_TYPEFACE_IMPORT, "Cabin.ttf", textType);
   }

   /**
    * Sets a VIEW action with the Android package archive MIME type as DataType, plus DataUri text
    * that Success$Initialize overwrites whenever a path is handed over.
    */
   static Object setInstallerPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_INSTALLER;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.VIEW", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_DATA_TYPE, "application/vnd.android.package-archive", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_DATA_URI, "<urihere>", textType);
   }

   /**
    * Queued as Installer's initializer and run in the property pass. Success$Initialize later
    * replaces only the DataUri; the action and type stay as set here.
    */
   static Object setInstallerPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_INSTALLER;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.VIEW", textType);
      runtime.setAndCoerceProperty$Ex(component, SYM_DATA_TYPE, "application/vnd.android.package-archive", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_DATA_URI, "<urihere>", textType);
   }

   /**
    * This has the same body as setCommandCentralPropertiesDeferred. It uses a VIEW action on a web
    * address with no package, so the system chooses the app that opens it.
    */
   static Object setCommandCentralPropertiesInRepl() throws Throwable {
      SimpleSymbol component = SYM_COMMAND_CENTRAL;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.VIEW", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_DATA_URI, "https://discord.com/channels/000000000000000000/000000000000000000", textType);
   }

   /**
    * Queued as command_central's initializer. Only Action and DataUri are set, so no package or
    * class limits which app handles the address.
    */
   static Object setCommandCentralPropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_COMMAND_CENTRAL;
      SimpleSymbol textType = SYM_TEXT_TYPE;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.VIEW", textType);
      return runtime.setAndCoerceProperty$Ex(component, SYM_DATA_URI, "https://discord.com/channels/000000000000000000/000000000000000000", textType);
   }

   /**
    * This has the same body as setFloatingActionButton1PropertiesDeferred.
    */
   static Object setFloatingActionButton1PropertiesInRepl() throws Throwable {
      // The floating button gets a background color but is hidden, and no click handler is bound
      // for it.
      SimpleSymbol component = SYM_FLOATING_ACTION_BUTTON1;
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, FAB_BACKGROUND_COLOR, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(component, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Queued as Floating_Action_Button1's initializer and run by $define in the property pass.
    */
   static Object setFloatingActionButton1PropertiesDeferred() throws Throwable {
      SimpleSymbol component = SYM_FLOATING_ACTION_BUTTON1;
      runtime.setAndCoerceProperty$Ex(component, SYM_BACKGROUND_COLOR, FAB_BACKGROUND_COLOR, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(component, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Returns the runtime class's simple name; for example, a Button component gives Button.
    * dispatchGenericEvent builds handler names from it. A null argument throws
    * NullPointerException.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   /**
    * Joins the names of the given symbols into one symbol. It walks a list built from the array,
    * pushing each name to the front, then reverses the result in place and applies string-append
    * to it. Example: symbols Button1 and $Click give names ($Click Button1), which reverse to
    * (Button1 $Click) and join to the symbol Button1$Click. A non-symbol element raises WrongType
    * for symbol->string.
    */
   public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
      Object remaining = LList.makeList(symbols, 0);
      Procedure apply = Scheme.apply;
      ModuleMethod stringAppend = strings.string$Mnappend;
      LList names = LList.Empty;

      while (remaining != LList.Empty) {
         Pair pair;
         try {
            // A list from makeList is a chain of Pairs ending in LList.Empty, so a failed cast
            // here means a malformed list, and it is reported as WrongType.
            pair = (Pair) remaining;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
         }

         remaining = pair.getCdr();
         Object element = pair.getCar();

         Symbol symbol;
         try {
            symbol = (Symbol) element;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, element);
         }

         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      // apply2 spreads the reversed list as separate arguments to string-append.
      Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));

      CharSequence joinedText;
      try {
         joinedText = (CharSequence) joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }

      return misc.string$To$Symbol(joinedText);
   }

   /**
    * Registers this module with Kawa, creates the frame and builds every ModuleMethod with its
    * numeric id, which the method passes back to the frame as its selector. The last argument
    * packs the argument counts: the minimum in the low 12 bits and the maximum shifted left by 12.
    * So 4097 = 1 + (1 << 12) means exactly one argument, 8193 = 1 + (2 << 12) means one or two,
    * 8194 means two, 16388 = 4 + (4 << 12) means four, and 0 means none.
    */
   public Success() {
      ModuleInfo.register(this);
      Success$frame frame = new Success$frame();
      frame.$main = this;
      getSimpleNameMethod = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
      androidLogFormMethod = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
      addToFormEnvironmentMethod = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      // Accepts one or two arguments, matching the two lookupInFormEnvironment overloads.
      lookupInFormEnvironmentMethod = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      addToEventsMethod = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
      addToComponentsMethod = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
      addToGlobalVarsMethod = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
      addToFormDoAfterCreationMethod = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      sendErrorMethod = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
      processExceptionMethod = new ModuleMethod(frame, 13, "process-exception", 4097);
      dispatchEventMethod = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
      dispatchGenericEventMethod = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
      lookupHandlerMethod = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
      // This method carries a source-location property for error reporting. It becomes
      // nullValueGetter, the initializer $define queues for *the-null-value*.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime9770139833699586419.scm:620");
      nullValueGetter = nullValueMethod;
      defineMethod = new ModuleMethod(frame, 18, "$define", 0);
      // The static ModuleMethod fields are reassigned on every construction, so they always hold
      // the methods of the most recently built Success.
      initialFilePathGetter = new ModuleMethod(frame, 19, null, 0);
      formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
      // Initialize takes no arguments, while ErrorOccurred takes exactly four: component, function
      // name, error number and message.
      Success$Initialize = new ModuleMethod(frame, 21, SYM_SUCCESS_INITIALIZE, 0);
      Success$ErrorOccurred = new ModuleMethod(frame, 22, SYM_SUCCESS_ERROR_OCCURRED, 16388);
      verticalArrangement1PropertiesInRepl = new ModuleMethod(frame, 23, null, 0);
      verticalArrangement1PropertiesDeferred = new ModuleMethod(frame, 24, null, 0);
      space1CopyPropertiesInRepl = new ModuleMethod(frame, 25, null, 0);
      space1CopyPropertiesDeferred = new ModuleMethod(frame, 26, null, 0);
      linearProgressbar1PropertiesInRepl = new ModuleMethod(frame, 27, null, 0);
      linearProgressbar1PropertiesDeferred = new ModuleMethod(frame, 28, null, 0);
      messagePropertiesInRepl = new ModuleMethod(frame, 29, null, 0);
      messagePropertiesDeferred = new ModuleMethod(frame, 30, null, 0);
      messageCopyPropertiesInRepl = new ModuleMethod(frame, 31, null, 0);
      messageCopyPropertiesDeferred = new ModuleMethod(frame, 32, null, 0);
      space1Copy1CopyPropertiesInRepl = new ModuleMethod(frame, 33, null, 0);
      space1Copy1CopyPropertiesDeferred = new ModuleMethod(frame, 34, null, 0);
      evrlPropertiesInRepl = new ModuleMethod(frame, 35, null, 0);
      evrlPropertiesDeferred = new ModuleMethod(frame, 36, null, 0);
      EVRL$Click = new ModuleMethod(frame, 37, SYM_EVRL_CLICK, 0);
      launchPropertiesInRepl = new ModuleMethod(frame, 38, null, 0);
      launchPropertiesDeferred = new ModuleMethod(frame, 39, null, 0);
      Launch$Click = new ModuleMethod(frame, 40, SYM_LAUNCH_CLICK, 0);
      space1Copy1PropertiesInRepl = new ModuleMethod(frame, 41, null, 0);
      space1Copy1PropertiesDeferred = new ModuleMethod(frame, 42, null, 0);
      orPropertiesInRepl = new ModuleMethod(frame, 43, null, 0);
      orPropertiesDeferred = new ModuleMethod(frame, 44, null, 0);
      button1PropertiesInRepl = new ModuleMethod(frame, 45, null, 0);
      button1PropertiesDeferred = new ModuleMethod(frame, 46, null, 0);
      Button1$Click = new ModuleMethod(frame, 47, SYM_BUTTON1_CLICK, 0);
      space1PropertiesInRepl = new ModuleMethod(frame, 48, null, 0);
      space1PropertiesDeferred = new ModuleMethod(frame, 49, null, 0);
      restoreMessagePropertiesInRepl = new ModuleMethod(frame, 50, null, 0);
      restoreMessagePropertiesDeferred = new ModuleMethod(frame, 51, null, 0);
      space1Copy2PropertiesInRepl = new ModuleMethod(frame, 52, null, 0);
      space1Copy2PropertiesDeferred = new ModuleMethod(frame, 53, null, 0);
      launchEchoPropertiesInRepl = new ModuleMethod(frame, 54, null, 0);
      launchEchoPropertiesDeferred = new ModuleMethod(frame, 55, null, 0);
      notifier1PropertiesInRepl = new ModuleMethod(frame, 56, null, 0);
      notifier1PropertiesDeferred = new ModuleMethod(frame, 57, null, 0);
      installerPropertiesInRepl = new ModuleMethod(frame, 58, null, 0);
      installerPropertiesDeferred = new ModuleMethod(frame, 59, null, 0);
      commandCentralPropertiesInRepl = new ModuleMethod(frame, 60, null, 0);
      commandCentralPropertiesDeferred = new ModuleMethod(frame, 61, null, 0);
      floatingActionButton1PropertiesInRepl = new ModuleMethod(frame, 62, null, 0);
      floatingActionButton1PropertiesDeferred = new ModuleMethod(frame, 63, null, 0);
   }

   /**
    * Binds a symbol in this object's formEnvironment, replacing any earlier value for the same
    * symbol. Calling it before run() has created the environment throws NullPointerException.
    */
   public void addToFormEnvironment(Symbol symbol, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
      this.formEnvironment.put(symbol, value);
   }

   /**
    * Returns the bound value, or defaultValue when the symbol is unbound or run() has not yet
    * created the environment.
    */
   public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
      Environment environment = this.formEnvironment;
      // Non-zero only when the form environment exists.
      int exists = 1 & (environment == null ? 1 : 0) + 1;
      // Example: with formEnvironment null, exists is 0, so defaultValue is returned without
      // touching the environment.
      return (exists != 0 ? environment.isBound(symbol) : exists != 0) ? this.formEnvironment.get(symbol) : defaultValue;
   }

   /**
    * This needs formEnvironment to be set, which run() does. Unlike the lookup above, it has no
    * fallback.
    */
   public boolean isBoundInFormEnvironment(Symbol symbol) {
      return this.formEnvironment.isBound(symbol);
   }

   /**
    * Binds a symbol in the global environment, replacing any earlier value. Calling it before
    * run() throws NullPointerException.
    */
   public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
      this.globalVarEnvironment.put(symbol, value);
   }

   /**
    * Conses (componentName . eventName) onto the front, so the newest pair comes first. Example:
    * queuing Success Initialize and then Success ErrorOccurred gives ((Success . ErrorOccurred)
    * (Success . Initialize)).
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * The four-element order is fixed: $define reads the container with car, the class with cadr,
    * the name with caddr and the initializer with cadddr.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initializer) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initializer), this.componentsToCreate);
   }

   /**
    * Prepends (name initializer). $define reverses the list, so globals are created in the order
    * they were queued.
    */
   public void addToGlobalVars(Object name, Object initializer) {
      this.globalVarsToCreate = lists.cons(LList.list2(name, initializer), this.globalVarsToCreate);
   }

   /**
    * Prepends the action. $define reverses the list and forces each action in the order it was
    * queued.
    */
   public void addToFormDoAfterCreation(Object action) {
      this.formDoAfterCreation = lists.cons(action, this.formDoAfterCreation);
   }

   /**
    * Passes the error's text to RetValManager, or null when error is null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows a runtime error alert for the exception. Any Throwable raised while doing so is
    * rethrown unchecked through rethrow$.
    */
   public void processException(Object exception) {
      try {
         // getMessage is looked up by name and called through Kawa instead of through a Java cast,
         // so any object with a getMessage method works here.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, SYM_GET_MESSAGE));
         // The alert's title is the YailRuntimeError's error type when there is one, otherwise
         // Runtime Error, and its button reads End Application.
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Handles an event only when the component name is bound in formEnvironment to that very
    * component object. It then applies the named handler to the event's arguments and returns true
    * only if the handler completes without throwing. If the name is unbound, the delegation
    * registration for this component and event is removed and false is returned.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      boolean bound = this.isBoundInFormEnvironment(componentSymbol);
      boolean handled = false;
      if (bound) {
         // Identity check: an event from another object carrying the same name returns false and
         // does not unregister.
         if (this.lookupInFormEnvironment(componentSymbol) == component) {
            // Finds a handler under the full event name, such as Button1$Click, which is how run()
            // stores each handler.
            Object handler = this.lookupHandler(componentName, eventName);
            int isThisForm = 1;
            try {
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               // Reached only if the handler returns normally. Every catch below leaves handled
               // false.
               handled = true;
            } catch (StopBlocksExecution execution) {
               // The blocks stopped on purpose.
            } catch (PermissionException e) {
               e.printStackTrace();
               if (this != component) {
                  isThisForm = 0;
               }
               // With the form as the event source and eventName PermissionNeeded, the exception
               // goes to processException. Every other case calls PermissionDenied with the
               // source, the event and the needed permission. Example: a Button raising it during
               // Click takes the PermissionDenied path.
               if (isThisForm != 0 ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm != 0) {
                  this.processException(e);
               } else {
                  this.PermissionDenied(component, eventName, e.getPermissionNeeded());
               }
            } catch (Throwable e) {
               this.androidLogForm(e.getMessage());
               e.printStackTrace();
               // Any other failure is logged to the empty androidLogForm, printed, and then shown
               // as an alert.
               this.processException(e);
            }
         }
      } else {
         // Removes the delegation for a component name that the form does not know.
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return handled;
   }

   /**
    * Looks for a handler named any$ plus the component's simple class name, $ and the event name.
    * If one is bound, it applies the handler to the component, notAlreadyHandled as a Scheme
    * boolean, and then the event's own arguments. Failures are handled exactly as in
    * dispatchEvent.
    */
   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object[] handlerNameParts = new Object[4];
      int isThisForm = 0;
      // Example: a Button component with a Click event gives the parts any$, Button, $ and Click,
      // which join to any$Button$Click.
      handlerNameParts[0] = "any$";
      handlerNameParts[1] = this.getSimpleName(component);
      handlerNameParts[2] = "$";
      handlerNameParts[3] = eventName;
      Object handler = this.lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));
      // lookupInFormEnvironment returns FALSE when the name is unbound, so a missing generic
      // handler means the event is ignored here.
      if (handler != Boolean.FALSE) {
         try {
            Scheme.apply.apply2(handler,
                  lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution execution) {
            // The blocks stopped on purpose.
         } catch (PermissionException e) {
            e.printStackTrace();
            // The flag starts at 0 and is set to 1 for the form, the opposite start from
            // dispatchEvent; the resulting test is the same.
            if (this == component) {
               isThisForm = 1;
            }
            if (isThisForm != 0 ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm != 0) {
               this.processException(e);
            } else {
               this.PermissionDenied(component, eventName, e.getPermissionNeeded());
            }
         } catch (Throwable e) {
            this.androidLogForm(e.getMessage());
            e.printStackTrace();
            this.processException(e);
         }
      }
   }

   /**
    * Builds the full event name from the two names with EventDispatcher.makeFullEventName, passing
    * null for a null name, and looks that name up with FALSE as the default.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String fullName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(),
            eventName != null ? eventName.toString() : null);
      return this.lookupInFormEnvironment(misc.string$To$Symbol(fullName));
   }

   /**
    * Completes setup outside the REPL. It runs run(), sets the static handle, binds the form under
    * its name and registers queued events. It then creates components in queue order, evaluates
    * globals, forces form-property promises, applies each component's property initializer and
    * calls callInitialize on each component. Each pass needs the ones before it: property setters
    * find components by name, and callInitialize reads the fields the creation pass set.
    */
   @Override
   public void $define() {
      try {
         // Scheme is made the default language before run(), so the Kawa procedures that run() and
         // the initializers call behave as Scheme.
         Language.setDefaults(Scheme.getInstance());

         try {
            // An Exception from run() is logged and shown through processException, but setup goes
            // on with whatever was queued before the failure.
            this.run();
         } catch (Exception e) {
            this.androidLogForm(e.getMessage());
            this.processException(e);
         }

         // The static handle is set only now, after run() has finished.
         Success = this;
         // Binding the form under its own name lets form-level components find their container in
         // the creation pass, and lets dispatchEvent match events whose source is the form.
         this.addToFormEnvironment(SYM_FORM_NAME, this);
         Pair eventPair;
         // Walks eventsToRegister newest first without reversing it, so events are registered in
         // the reverse of their queueing order.
         for (Object events = this.eventsToRegister; events != LList.Empty; events = eventPair.getCdr()) {
            try {
               eventPair = (Pair) events;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, events);
            }
            Object event = eventPair.getCar();
            Object componentName = lists.car.apply1(event);
            String eventNameText = null;
            // car is the component name and cdr is the event name. Both are turned into strings,
            // and null stays null.
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(event);
            if (eventName != null) {
               eventNameText = eventName.toString();
            }
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
         }

         try {
            // Reversing restores queue order: the arrangement first, then its children, then the
            // form-level components. This one reversed list drives the creation, property and
            // initialize passes below.
            Object components = lists.reverse(this.componentsToCreate);
            // *the-null-value* is queued after g$filePath, so after reversal it is created second.
            this.addToGlobalVars(SYM_NULL_VALUE, nullValueGetter);
            // Create every component inside its container and bind it to its field.
            Pair componentPair;
            // Creation pass: builds each component inside its container, stores it in its field
            // and binds it in formEnvironment.
            for (Object remaining = components; remaining != LList.Empty; remaining = componentPair.getCdr()) {
               try {
                  componentPair = (Pair) remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }
               Object info = componentPair.getCar();
               Object componentName = lists.caddr.apply1(info);
               lists.cadddr.apply1(info);
               Object componentType = lists.cadr.apply1(info);
               Object containerName = lists.car.apply1(info);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol) containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // The container is already bound here, either earlier in this loop or as the form
               // bound above, because the queue order puts containers first.
               Object container = this.lookupInFormEnvironment(containerSymbol);
               // Invoke.make constructs the class named by componentType and passes the container
               // to its constructor.
               Object component = Invoke.make.apply2(componentType, container);
               // Stores the new component in this object's field named by the component symbol;
               // for example, Button1 sets the Button1 field.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               // This binding is what dispatchEvent compares against by identity when an event
               // arrives.
               this.addToFormEnvironment(componentSymbol, component);
            }

            Pair globalPair;
            // Applies each global's initializer with no arguments and stores the result in
            // globalVarEnvironment, in queue order.
            for (Object remaining = lists.reverse(this.globalVarsToCreate); remaining != LList.Empty; remaining = globalPair.getCdr()) {
               try {
                  globalPair = (Pair) remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }
               Object global = globalPair.getCar();
               Object globalName = lists.car.apply1(global);
               Object initializer = lists.cadr.apply1(global);
               Symbol globalSymbol;
               try {
                  globalSymbol = (Symbol) globalName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, globalName);
               }
               this.addToGlobalVarEnvironment(globalSymbol, Scheme.applyToArgs.apply1(initializer));
            }

            Pair actionPair;
            // Forces each queued promise in order. Here that is the form-properties promise run()
            // queued, so form properties are set after all components exist.
            for (Object remaining = lists.reverse(this.formDoAfterCreation); remaining != LList.Empty; remaining = actionPair.getCdr()) {
               try {
                  actionPair = (Pair) remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }
               misc.force(actionPair.getCar());
            }

            // Apply each component's designer properties.
            Pair propertiesPair;
            // Property pass: by now all components and globals exist, so a property initializer
            // may refer to any component. An initializer of FALSE is skipped.
            for (Object remaining = components; remaining != LList.Empty; remaining = propertiesPair.getCdr()) {
               try {
                  propertiesPair = (Pair) remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }
               Object info = propertiesPair.getCar();
               lists.caddr.apply1(info);
               Object initializer = lists.cadddr.apply1(info);
               if (initializer != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initializer);
               }
            }

            Pair initializePair;
            // Last pass: each component is read back from its field with SlotGet and handed to
            // callInitialize, in creation order.
            for (Object remaining = components; remaining != LList.Empty; remaining = initializePair.getCdr()) {
               try {
                  initializePair = (Pair) remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }
               Object info = initializePair.getCar();
               Object componentName = lists.caddr.apply1(info);
               lists.cadddr.apply1(info);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError e) {
            this.processException(e);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Throws its argument unchanged, checked or not. The cast to T is erased at run time, and T is
    * inferred as an unchecked type at each call site, so no throws clause is needed. The
    * RuntimeException return type only lets callers write throw rethrow$(e); no value is ever
    * returned.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Builds every constant once when the class loads. Any failure is rethrown unchecked.
      try {
         // readResolve returns the interned symbol for the name, so equal names give the same
         // object, and identity comparisons between symbols work.
         SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
         SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
         // $define passes this class-name text to Invoke.make. The _REPL twin holds the same text
         // for addComponentWithinRepl.
         CLASS_MAKEROID_FAB = new FString("com.google.appinventor.components.runtime.MakeroidFab");
         // Colors are stored as two-word IntNums holding the unsigned 32-bit ARGB value.
         int[] fabColor = new int[2];
         fabColor[0] = -4823125;
         // Example of the two-word form: word 0 = -1 with word 1 = 0 reads as 4294967295, not -1,
         // so the top byte stays unsigned.
         FAB_BACKGROUND_COLOR = IntNum.make(fabColor);
         SYM_FLOATING_ACTION_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Floating_Action_Button1").readResolve();
         CLASS_MAKEROID_FAB_REPL = new FString("com.google.appinventor.components.runtime.MakeroidFab");
         CLASS_ACTIVITY_STARTER_COMMAND_CENTRAL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CLASS_ACTIVITY_STARTER_COMMAND_CENTRAL_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CLASS_ACTIVITY_STARTER_INSTALLER = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         SYM_DATA_TYPE = (SimpleSymbol) new SimpleSymbol("DataType").readResolve();
         CLASS_ACTIVITY_STARTER_INSTALLER_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CLASS_NOTIFIER = new FString("com.google.appinventor.components.runtime.Notifier");
         SYM_TITLE_FONT_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("TitleFontTypefaceImport").readResolve();
         SYM_TEXT_FONT_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("TextFontTypefaceImport").readResolve();
         CLASS_NOTIFIER_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
         CLASS_ACTIVITY_STARTER_LAUNCH_ECHO = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         SYM_ACTIVITY_PACKAGE = (SimpleSymbol) new SimpleSymbol("ActivityPackage").readResolve();
         SYM_ACTIVITY_CLASS = (SimpleSymbol) new SimpleSymbol("ActivityClass").readResolve();
         SYM_ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
         CLASS_ACTIVITY_STARTER_LAUNCH_ECHO_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CLASS_SPACE_VIEW_SPACE1_COPY2 = new FString("com.google.appinventor.components.runtime.SpaceView");
         SYM_SPACE1_COPY2 = (SimpleSymbol) new SimpleSymbol("Space1_copy2").readResolve();
         CLASS_SPACE_VIEW_SPACE1_COPY2_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
         CLASS_LABEL_RESTOREMESSAGE = new FString("com.google.appinventor.components.runtime.Label");
         int[] restoreTextColor = new int[2];
         restoreTextColor[0] = -769226;
         RESTOREMESSAGE_TEXT_COLOR = IntNum.make(restoreTextColor);
         RESTOREMESSAGE_HEIGHT = IntNum.make(80);
         RESTOREMESSAGE_FONT_SIZE = IntNum.make(30);
         SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         SYM_RESTOREMESSAGE = (SimpleSymbol) new SimpleSymbol("RESTOREMESSAGE").readResolve();
         CLASS_LABEL_RESTOREMESSAGE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_SPACE_VIEW_SPACE1 = new FString("com.google.appinventor.components.runtime.SpaceView");
         SYM_SPACE1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
         CLASS_SPACE_VIEW_SPACE1_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
         SYM_BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
         CLASS_BUTTON_BUTTON1 = new FString("com.google.appinventor.components.runtime.Button");
         // The same -1080 encoding, 80 percent, is used for Launch, EVRL and the progress bar.
         BUTTON1_WIDTH_80_PERCENT = IntNum.make(-1080);
         int[] button1Color = new int[2];
         button1Color[0] = -4823125;
         BUTTON1_BACKGROUND_COLOR = IntNum.make(button1Color);
         SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
         CLASS_BUTTON_BUTTON1_REPL = new FString("com.google.appinventor.components.runtime.Button");
         CLASS_LABEL_OR = new FString("com.google.appinventor.components.runtime.Label");
         // -1090 stands for 90 percent; the Message and Message_copy widths use the same value.
         OR_WIDTH_90_PERCENT = IntNum.make(-1090);
         int[] orTextColor = new int[2];
         orTextColor[0] = -1;
         OR_TEXT_COLOR = IntNum.make(orTextColor);
         OR_HEIGHT = IntNum.make(45);
         SYM_OR = (SimpleSymbol) new SimpleSymbol("OR").readResolve();
         CLASS_LABEL_OR_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_SPACE_VIEW_SPACE1_COPY1 = new FString("com.google.appinventor.components.runtime.SpaceView");
         SYM_SPACE1_COPY1 = (SimpleSymbol) new SimpleSymbol("Space1_copy1").readResolve();
         CLASS_SPACE_VIEW_SPACE1_COPY1_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
         SYM_LAUNCH_CLICK = (SimpleSymbol) new SimpleSymbol("Launch$Click").readResolve();
         SYM_LAUNCH_ECHO = (SimpleSymbol) new SimpleSymbol("Launch_Echo").readResolve();
         CLASS_BUTTON_LAUNCH = new FString("com.google.appinventor.components.runtime.Button");
         LAUNCH_WIDTH_80_PERCENT = IntNum.make(-1080);
         SYM_SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
         SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
         int[] launchColor = new int[2];
         launchColor[0] = -4823125;
         LAUNCH_BACKGROUND_COLOR = IntNum.make(launchColor);
         SYM_LAUNCH = (SimpleSymbol) new SimpleSymbol("Launch").readResolve();
         CLASS_BUTTON_LAUNCH_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         SYM_EVRL_CLICK = (SimpleSymbol) new SimpleSymbol("EVRL$Click").readResolve();
         SYM_COMMAND_CENTRAL = (SimpleSymbol) new SimpleSymbol("command_central").readResolve();
         CLASS_BUTTON_EVRL = new FString("com.google.appinventor.components.runtime.Button");
         EVRL_WIDTH_80_PERCENT = IntNum.make(-1080);
         int[] evrlColor = new int[2];
         evrlColor[0] = -28686007;
         EVRL_BACKGROUND_COLOR = IntNum.make(evrlColor);
         SYM_EVRL = (SimpleSymbol) new SimpleSymbol("EVRL").readResolve();
         CLASS_BUTTON_EVRL_REPL = new FString("com.google.appinventor.components.runtime.Button");
         CLASS_SPACE_VIEW_SPACE1_COPY1_COPY = new FString("com.google.appinventor.components.runtime.SpaceView");
         SYM_SPACE1_COPY1_COPY = (SimpleSymbol) new SimpleSymbol("Space1_copy1_copy").readResolve();
         CLASS_SPACE_VIEW_SPACE1_COPY1_COPY_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
         CLASS_LABEL_MESSAGE_COPY = new FString("com.google.appinventor.components.runtime.Label");
         MESSAGE_COPY_WIDTH_90_PERCENT = IntNum.make(-1090);
         int[] messageCopyTextColor = new int[2];
         messageCopyTextColor[0] = -1;
         MESSAGE_COPY_TEXT_COLOR = IntNum.make(messageCopyTextColor);
         MESSAGE_COPY_HEIGHT = IntNum.make(160);
         SYM_MESSAGE_COPY = (SimpleSymbol) new SimpleSymbol("Message_copy").readResolve();
         CLASS_LABEL_MESSAGE_COPY_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_LABEL_MESSAGE = new FString("com.google.appinventor.components.runtime.Label");
         MESSAGE_WIDTH_90_PERCENT = IntNum.make(-1090);
         int[] messageTextColor = new int[2];
         messageTextColor[0] = -1;
         MESSAGE_TEXT_COLOR = IntNum.make(messageTextColor);
         SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
         INT_ONE = IntNum.make(1);
         SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
         SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         SYM_MARQUEE = (SimpleSymbol) new SimpleSymbol("Marquee").readResolve();
         MESSAGE_HEIGHT = IntNum.make(40);
         SYM_HTML_FORMAT = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
         SYM_FONT_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
         SYM_MESSAGE = (SimpleSymbol) new SimpleSymbol("Message").readResolve();
         CLASS_LABEL_MESSAGE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         CLASS_LINEAR_PROGRESSBAR = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
         PROGRESSBAR_WIDTH_80_PERCENT = IntNum.make(-1080);
         SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
         int[] progressColor = new int[2];
         progressColor[0] = -4823125;
         PROGRESS_COLOR_VALUE = IntNum.make(progressColor);
         SYM_PROGRESS_COLOR = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
         SYM_INDETERMINATE = (SimpleSymbol) new SimpleSymbol("Indeterminate").readResolve();
         SYM_LINEAR_PROGRESSBAR1 = (SimpleSymbol) new SimpleSymbol("Linear_Progressbar1").readResolve();
         CLASS_LINEAR_PROGRESSBAR_REPL = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
         CLASS_SPACE_VIEW_SPACE1_COPY = new FString("com.google.appinventor.components.runtime.SpaceView");
         SYM_SPACE1_COPY = (SimpleSymbol) new SimpleSymbol("Space1_copy").readResolve();
         CLASS_SPACE_VIEW_SPACE1_COPY_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
         CLASS_VERTICAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         // -2 is App Inventor's fill-parent length, used here for both width and height.
         LENGTH_FILL_PARENT = IntNum.make(-2);
         SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         COLOR_NONE = IntNum.make(16777215);
         // App Inventor's centering values differ by axis: 2 for vertical, 3 for horizontal.
         ALIGN_VERTICAL_CENTER = IntNum.make(2);
         SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
         ALIGN_HORIZONTAL_CENTER = IntNum.make(3);
         SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
         CLASS_VERTICAL_ARRANGEMENT_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         SYM_ERROR_OCCURRED = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
         SYM_SUCCESS_ERROR_OCCURRED = (SimpleSymbol) new SimpleSymbol("Success$ErrorOccurred").readResolve();
         // Builds the (any any) type list as nested pairs, where the inner pair is the second
         // element and LList.Empty ends the list.
         SRC_ERROR_NUMBER_EQUAL = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty,
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               139366),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               139361);
         NO_CORRESPONDING_ACTIVITY_ERROR = IntNum.make(601);
         // Symbol used only to name the variable in the unbound-variable message of
         // Success$ErrorOccurred.
         SYM_ERROR_NUMBER_VARIABLE = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
         SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         SYM_SUCCESS_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Success$Initialize").readResolve();
         SYM_START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
         // The text type symbol doubles as the coercion type in every property setter and as the
         // element type in the join and dialog type lists.
         SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         SRC_JOIN_TEXT = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131777),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131771);
         SYM_DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
         SYM_INSTALLER = (SimpleSymbol) new SimpleSymbol("Installer").readResolve();
         SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         // Three nested pairs give the list (text text boolean), matching the three ShowTextDialog
         // arguments in order.
         SRC_SHOW_TEXT_DIALOG = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_BOOLEAN, LList.Empty,
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131616),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131611),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131605);
         SYM_SHOW_TEXT_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowTextDialog").readResolve();
         SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
         SRC_START_VALUE_EQUAL = PairWithPosition.make(SYM_ANY,
               PairWithPosition.make(SYM_ANY, LList.Empty,
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131329),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131324);
         SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
         SYM_TITLE_BAR_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("TitleBarTypefaceImport").readResolve();
         SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         SYM_THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
         SYM_SPLASH_ICON = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
         SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
         SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
         SYM_SHOW_NAV_BAR = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
         SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
         int[] primaryDarkColor = new int[2];
         primaryDarkColor[0] = -25540740;
         PRIMARY_COLOR_DARK_VALUE = IntNum.make(primaryDarkColor);
         SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
         int[] primaryColor = new int[2];
         primaryColor[0] = -4823125;
         PRIMARY_COLOR_VALUE = IntNum.make(primaryColor);
         SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
         SYM_HIGH_QUALITY = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
         SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
         int[] formBackgroundColor = new int[2];
         formBackgroundColor[0] = -16118254;
         BACKGROUND_COLOR_VALUE = IntNum.make(formBackgroundColor);
         SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
         SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
         int[] accentColor = new int[2];
         accentColor[0] = -4823125;
         ACCENT_COLOR_VALUE = IntNum.make(accentColor);
         SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
         SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         int[] aboutBackgroundColor = new int[2];
         aboutBackgroundColor[0] = -16118254;
         ABOUT_SCREEN_BG_COLOR = IntNum.make(aboutBackgroundColor);
         SYM_ABOUT_SCREEN_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
         // Global symbol shared by run(), which queues or binds it, and Success$Initialize, which
         // writes and then reads it.
         SYM_GLOBAL_FILE_PATH = (SimpleSymbol) new SimpleSymbol("g$filePath").readResolve();
         // This is the global $define adds after run(), with nullValueGetter as its initializer.
         SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         // Form name symbol. It names both environments, is the container for form-level
         // components, and is the key $define binds the form itself under.
         SYM_FORM_NAME = (SimpleSymbol) new SimpleSymbol("Success").readResolve();
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
}
