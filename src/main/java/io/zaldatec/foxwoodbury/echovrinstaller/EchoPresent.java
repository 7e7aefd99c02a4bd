/*
 * Builds one App Inventor screen that either downloads a patched APK and hands its path to a
 * "Success" screen, or starts an already installed app, and routes component events to Kawa
 * handlers. The constructor creates the ModuleMethod handles. $define then calls run(), which
 * either applies each declaration at once in REPL mode or queues components, events, global
 * variables and deferred property thunks in linked lists. $define drains those queues in a fixed
 * order: events, component creation, global values, form properties, per-component properties,
 * then Initialize calls. When an event fires, dispatchEvent finds its handler by a
 * "Component$Event" symbol in formEnvironment, and the handlers drive the Download, PkgUtils and
 * ActivityStarter components through runtime calls.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Decoration;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.MakeroidLinearProgressbar;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.PkgUtils.PkgUtils;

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
 * The EchoPresent screen: offers to replace Echo VR with a patched APK, or to launch it.
 */
public class EchoPresent extends Form implements Runnable {

  /**
   * Like every component field here, it is filled in by $define with a reflective field set keyed
   * on the component's symbol name, so the field name must stay spelled exactly like that symbol
   * ("APK"). It is null until then. Its DownloadProgress and DownloadComplete events drive
   * Button1's text, the progress bar and the hand-off to the Success screen.
   */
  public Download APK;

  /**
   * Queued with Boolean.FALSE in place of a property thunk, so $define creates and initializes it
   * but skips its property step. Button1$Click calls its UninstallApp method.
   */
  public PkgUtils PkgUtils1;

  /**
   * A child of Card_View1, not of the arrangement, so Card_View1 has to be created first. It
   * starts hidden, and nothing in this class changes its visibility.
   */
  public Label Label1_copy;

  /**
   * Must exist before Label1_copy is created, because $define finds a child's container by looking
   * the container's symbol up in formEnvironment. run() queues it earlier, which that lookup
   * relies on.
   */
  public MakeroidCardView Card_View1;

  /**
   * Starts hidden. Initialize or the first Button1 click shows it, and APK$DownloadProgress feeds
   * it the same progress number that Button1's text shows.
   */
  public MakeroidLinearProgressbar Linear_Progressbar1;

  /**
   * Text label offering the launch alternative. It is hidden together with Launch as soon as a
   * download starts.
   */
  public Label OR;

  /**
   * Its Click handler starts the activity configured on Launch_Echo.
   */
  public Button Launch;

  public SpaceView Space1_copy1_copy;

  /**
   * Its Text doubles as the screen's state. "Continue" means no download has started yet. Any
   * other text makes the next click open the Success screen instead.
   */
  public Button Button1;

  public SpaceView Space1_copy1;

  /**
   * HTML-formatted explanation label. Initialize hides it when it starts a download, and
   * APK$DownloadComplete changes its text to "Finished!".
   */
  public Label Message;

  public SpaceView Space1;

  /**
   * Top container created directly on the form. Every visible component except Label1_copy is
   * created inside it.
   */
  public VerticalArrangement Vertical_Arrangement1;

  public SpaceView Space1_copy;

  /**
   * Queued without a property thunk, like PkgUtils1, so only its creation and Initialize call
   * happen.
   */
  public Decoration Decoration1;

  /**
   * Non-visible activity starter set up with a MAIN action, an activity class and a package.
   * Launch$Click uses it.
   */
  public ActivityStarter Launch_Echo;

  public Boolean debugForm;

  /**
   * Holds the form's own name symbol, the same one used as the container name for components
   * placed directly on the form.
   */
  public Symbol formNameSymbol;

  /**
   * Maps symbols to the form itself, to each created component and to each event handler
   * ModuleMethod. run() creates it, and component creation, dispatchEvent and lookupHandler all
   * read it.
   */
  public Environment formEnvironment;

  /**
   * Holds the values of global variables such as g$filePath and *the-null-value*. It is created
   * under the form name with "-global-vars" appended.
   */
  public Environment globalVarEnvironment;

  /**
   * List of (component . event) pairs, newest first because addToEvents conses onto the head.
   * $define walks it once to register delegation, so their order does not matter.
   */
  public LList eventsToRegister;

  /**
   * List of four-element lists (container symbol, type name, component symbol, property thunk or
   * FALSE), newest first. $define reverses it so each container is created before the children
   * declared after it.
   */
  public LList componentsToCreate;

  /**
   * List of (name thunk) pairs, newest first. $define reverses it and evaluates each thunk into
   * globalVarEnvironment.
   */
  public LList globalVarsToCreate;

  /**
   * List of promises, newest first. $define forces them in declaration order after global
   * variables exist and before per-component property thunks run.
   */
  public LList formDoAfterCreation;

  /**
   * Callable handles for the form's helper procedures. Each pairs the frame built in the
   * constructor with a selector number, and the frame tells the procedures apart by that number,
   * so a number must not be reused.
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
   * Bound in formEnvironment under "EchoPresent$Initialize". That is the key lookupHandler builds
   * when the form's Initialize event arrives.
   */
  public final ModuleMethod echoPresentInitializeMethod;

  /**
   * Bound under "Button1$Click". It takes no arguments because Click carries none.
   */
  public final ModuleMethod button1ClickMethod;

  /**
   * Bound under "Launch$Click". dispatchEvent reaches it through that key.
   */
  public final ModuleMethod launchClickMethod;

  /**
   * Bound under "APK$DownloadProgress". It takes exactly one argument, the progress value.
   */
  public final ModuleMethod apkDownloadProgressMethod;

  /**
   * Bound under "APK$DownloadComplete". It takes exactly three arguments: file path, file name and
   * content type.
   */
  public final ModuleMethod apkDownloadCompleteMethod;

  /**
   * These static thunks are assigned in the constructor, not at class load, so they stay null
   * until an instance exists. run() queues initialFilePathGetter and formPropertiesThunk, so it
   * must be called after construction. Each new instance overwrites them.
   */
  static ModuleMethod nullValueGetter = null;

  static ModuleMethod initialFilePathGetter = null;

  static ModuleMethod formPropertiesThunk = null;

  /**
   * Each component has two thunks with identical settings. The InRepl one is handed to
   * addComponentWithinRepl, and the Deferred one is queued for $define to run after creation. A
   * change made to one must be copied to the other, or REPL and packaged runs will set different
   * properties.
   */
  static ModuleMethod verticalArrangement1PropertiesInRepl = null;

  static ModuleMethod verticalArrangement1PropertiesDeferred = null;

  static ModuleMethod space1CopyPropertiesInRepl = null;

  static ModuleMethod space1CopyPropertiesDeferred = null;

  static ModuleMethod messagePropertiesInRepl = null;

  static ModuleMethod messagePropertiesDeferred = null;

  static ModuleMethod space1PropertiesInRepl = null;

  static ModuleMethod space1PropertiesDeferred = null;

  static ModuleMethod button1PropertiesInRepl = null;

  static ModuleMethod button1PropertiesDeferred = null;

  static ModuleMethod cardView1PropertiesInRepl = null;

  static ModuleMethod cardView1PropertiesDeferred = null;

  static ModuleMethod label1CopyPropertiesInRepl = null;

  static ModuleMethod label1CopyPropertiesDeferred = null;

  static ModuleMethod linearProgressbar1PropertiesInRepl = null;

  static ModuleMethod linearProgressbar1PropertiesDeferred = null;

  static ModuleMethod space1Copy1PropertiesInRepl = null;

  static ModuleMethod space1Copy1PropertiesDeferred = null;

  static ModuleMethod orPropertiesInRepl = null;

  static ModuleMethod orPropertiesDeferred = null;

  static ModuleMethod launchPropertiesInRepl = null;

  static ModuleMethod launchPropertiesDeferred = null;

  static ModuleMethod space1Copy1CopyPropertiesInRepl = null;

  static ModuleMethod space1Copy1CopyPropertiesDeferred = null;

  static ModuleMethod apkPropertiesInRepl = null;

  static ModuleMethod apkPropertiesDeferred = null;

  static ModuleMethod launchEchoPropertiesInRepl = null;

  static ModuleMethod launchEchoPropertiesDeferred = null;

  /**
   * Reset to null at the start of run() and set to the instance only after run() returns inside
   * $define, so it is null while the queues are being built.
   */
  public static EchoPresent EchoPresent;

  /**
   * Symbols for handler keys, component names, property names and coercion types.
   * setAndCoerceProperty$Ex receives them as component, property and type, and formEnvironment
   * uses them as keys. All are built once in the static block below.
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
   * Fully qualified class names. $define passes the first copy of each to Invoke.make to construct
   * the component, and the Repl copy goes to addComponentWithinRepl.
   */
  static final FString activityStarterType;
  static final SimpleSymbol activityPackageSym;
  static final SimpleSymbol activityClassSym;
  static final SimpleSymbol actionSym;
  static final FString activityStarterTypeRepl;
  static final FString decorationType;
  static final SimpleSymbol decoration1Sym;
  static final FString decorationTypeRepl;
  static final FString pkgUtilsType;
  static final FString pkgUtilsTypeRepl;
  static final SimpleSymbol downloadCompleteSym;
  static final SimpleSymbol apkDownloadCompleteSym;
  static final SimpleSymbol textSym;
  /**
   * Argument type list (text any) with source positions. callYailPrimitive uses it to coerce the
   * screen name to text and to pass the start value through unchanged when opening the Success
   * screen.
   */
  static final PairWithPosition downloadCompleteOpenScreenLocation;
  static final SimpleSymbol filePathSym;
  static final SimpleSymbol downloadProgressSym;
  static final SimpleSymbol apkDownloadProgressSym;
  static final SimpleSymbol progressSym;
  /**
   * Three text types for the three joined pieces: the "Downloading... " prefix, the progress value
   * and the "%" suffix. This makes the runtime coerce the numeric progress to text.
   */
  static final PairWithPosition joinLocation;
  static final SimpleSymbol progressVarSym;
  static final FString downloadType;
  static final SimpleSymbol showNotificationSym;
  static final SimpleSymbol saveFileAsSym;
  static final SimpleSymbol downloadUrlSym;
  static final SimpleSymbol descriptionSym;
  static final SimpleSymbol allowedOverRoamingSym;
  static final FString downloadTypeRepl;
  static final FString space1Copy1CopyType;
  static final SimpleSymbol space1Copy1CopySym;
  static final FString space1Copy1CopyTypeRepl;
  static final SimpleSymbol launchClickSym;
  static final SimpleSymbol startActivitySym;
  static final SimpleSymbol launchEchoSym;
  static final FString launchType;
  /**
   * Width values passed unchanged to each component's Width setter. Constants with equal values
   * belong to different components, so editing one leaves the others unchanged.
   */
  static final IntNum lengthMinus1080c;
  static final IntNum colorLaunchBg;
  static final FString launchTypeRepl;
  static final FString orType;
  static final IntNum lengthMinus1090b;
  static final IntNum colorWhiteOr;
  static final FString orTypeRepl;
  static final FString space1Copy1Type;
  static final SimpleSymbol space1Copy1Sym;
  static final FString space1Copy1TypeRepl;
  static final FString progressbarType;
  static final IntNum lengthMinus1080b;
  static final IntNum colorProgress;
  static final SimpleSymbol progressColorSym;
  static final SimpleSymbol indeterminateSym;
  static final FString progressbarTypeRepl;
  static final FString label1CopyType;
  static final IntNum colorWhiteCopy;
  static final SimpleSymbol hasMarginsSym;
  static final IntNum fontSize15;
  static final SimpleSymbol fontSizeSym;
  static final SimpleSymbol label1CopySym;
  static final FString label1CopyTypeRepl;
  static final FString cardViewType;
  static final IntNum lengthMinus1030;
  static final IntNum lengthMinus1010;
  static final SimpleSymbol fullClickableSym;
  static final IntNum cornerRadius30;
  static final SimpleSymbol cornerRadiusSym;
  static final IntNum colorCard;
  static final SimpleSymbol cardView1Sym;
  static final FString cardViewTypeRepl;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol button1ClickSym;
  /**
   * Single text type for the package-name argument of UninstallApp.
   */
  static final PairWithPosition uninstallAppLocation;
  static final SimpleSymbol uninstallAppSym;
  static final SimpleSymbol pkgUtils1Sym;
  static final PairWithPosition button1ClickOpenScreenLocation;
  /**
   * Coercion type for the not primitive's one argument in Button1$Click and in Initialize.
   */
  static final SimpleSymbol booleanSym;
  static final PairWithPosition button1ClickNotLocation;
  /**
   * Two any types, so the equality test compares Button1's Text with "Continue" without coercing
   * either side.
   */
  static final PairWithPosition equalLocation;
  static final FString button1Type;
  static final IntNum lengthMinus1080;
  static final SimpleSymbol shapeSym;
  static final SimpleSymbol fontBoldSym;
  static final IntNum colorButton1Bg;
  static final FString button1TypeRepl;
  static final FString space1Type;
  static final SimpleSymbol space1Sym;
  static final FString space1TypeRepl;
  static final FString messageType;
  static final IntNum lengthMinus1090;
  static final IntNum colorWhite;
  static final SimpleSymbol textColorSym;
  static final IntNum one;
  static final SimpleSymbol textAlignmentSym;
  static final SimpleSymbol marqueeSym;
  static final SimpleSymbol htmlFormatSym;
  static final SimpleSymbol fontTypefaceImportSym;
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
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol echoPresentInitializeSym;
  static final SimpleSymbol downloadSym;
  static final SimpleSymbol apkSym;
  static final SimpleSymbol linearProgressbar1Sym;
  static final SimpleSymbol launchSym;
  static final SimpleSymbol orSym;
  static final SimpleSymbol visibleSym;
  static final SimpleSymbol messageSym;
  static final SimpleSymbol textPropSym;
  static final SimpleSymbol enabledSym;
  static final SimpleSymbol button1Sym;
  static final PairWithPosition initializeNotLocation;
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
  static final SimpleSymbol gFilePathSym;
  static final SimpleSymbol theNullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol formNameSym;

  static {
      // Builds every symbol, string and number constant once, at class load. Any failure is
      // rethrown unchanged through rethrow, which fails class initialization.
      try {
          // Used only as the file name recorded in the PairWithPosition type lists below, each
          // with a position number.
          String yailPath = "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/EchoPresent.yail";
          // readResolve replaces each freshly built symbol with the shared interned symbol of the
          // same name. That way these constants are the same objects the runtime uses for those
          // names.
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
          activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
          activityPackageSym = (SimpleSymbol) new SimpleSymbol("ActivityPackage").readResolve();
          activityClassSym = (SimpleSymbol) new SimpleSymbol("ActivityClass").readResolve();
          actionSym = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
          activityStarterTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
          decorationType = new FString("com.google.appinventor.components.runtime.Decoration");
          decoration1Sym = (SimpleSymbol) new SimpleSymbol("Decoration1").readResolve();
          decorationTypeRepl = new FString("com.google.appinventor.components.runtime.Decoration");
          pkgUtilsType = new FString("com.sunny.PkgUtils.PkgUtils");
          pkgUtilsTypeRepl = new FString("com.sunny.PkgUtils.PkgUtils");
          downloadCompleteSym = (SimpleSymbol) new SimpleSymbol("DownloadComplete").readResolve();
          // Must equal the component name, a dollar sign and the event name, because lookupHandler
          // builds exactly that string when the event fires. Renaming the APK component means
          // changing this symbol and the field together.
          apkDownloadCompleteSym = (SimpleSymbol) new SimpleSymbol("APK$DownloadComplete").readResolve();
          textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
          downloadCompleteOpenScreenLocation = PairWithPosition.make(textSym,
                  PairWithPosition.make(anySym, LList.Empty, yailPath, 971095),
                  yailPath, 971089);
          filePathSym = (SimpleSymbol) new SimpleSymbol("$filePath").readResolve();
          downloadProgressSym = (SimpleSymbol) new SimpleSymbol("DownloadProgress").readResolve();
          apkDownloadProgressSym = (SimpleSymbol) new SimpleSymbol("APK$DownloadProgress").readResolve();
          progressSym = (SimpleSymbol) new SimpleSymbol("Progress").readResolve();
          joinLocation = PairWithPosition.make(textSym,
                  PairWithPosition.make(textSym,
                  PairWithPosition.make(textSym, LList.Empty, yailPath, 962723),
                  yailPath, 962718),
                  yailPath, 962712);
          progressVarSym = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
          downloadType = new FString("com.google.appinventor.components.runtime.Download");
          showNotificationSym = (SimpleSymbol) new SimpleSymbol("ShowNotification").readResolve();
          saveFileAsSym = (SimpleSymbol) new SimpleSymbol("SaveFileAs").readResolve();
          downloadUrlSym = (SimpleSymbol) new SimpleSymbol("DownloadUrl").readResolve();
          descriptionSym = (SimpleSymbol) new SimpleSymbol("Description").readResolve();
          allowedOverRoamingSym = (SimpleSymbol) new SimpleSymbol("AllowedOverRoaming").readResolve();
          downloadTypeRepl = new FString("com.google.appinventor.components.runtime.Download");
          space1Copy1CopyType = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1Copy1CopySym = (SimpleSymbol) new SimpleSymbol("Space1_copy1_copy").readResolve();
          space1Copy1CopyTypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          launchClickSym = (SimpleSymbol) new SimpleSymbol("Launch$Click").readResolve();
          startActivitySym = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
          launchEchoSym = (SimpleSymbol) new SimpleSymbol("Launch_Echo").readResolve();
          launchType = new FString("com.google.appinventor.components.runtime.Button");
          lengthMinus1080c = IntNum.make(-1080);
          // An IntNum built from two 32-bit words, low word first. The high zero word keeps the
          // value non-negative even though the low word is negative as a Java int. The other
          // two-word constants are built the same way.
          colorLaunchBg = IntNum.make(new int[] {-4823125, 0});
          launchTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
          orType = new FString("com.google.appinventor.components.runtime.Label");
          lengthMinus1090b = IntNum.make(-1090);
          colorWhiteOr = IntNum.make(new int[] {-1, 0});
          orTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
          space1Copy1Type = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1Copy1Sym = (SimpleSymbol) new SimpleSymbol("Space1_copy1").readResolve();
          space1Copy1TypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          progressbarType = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
          lengthMinus1080b = IntNum.make(-1080);
          colorProgress = IntNum.make(new int[] {-4823125, 0});
          progressColorSym = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
          indeterminateSym = (SimpleSymbol) new SimpleSymbol("Indeterminate").readResolve();
          progressbarTypeRepl = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
          label1CopyType = new FString("com.google.appinventor.components.runtime.Label");
          colorWhiteCopy = IntNum.make(new int[] {-1, 0});
          hasMarginsSym = (SimpleSymbol) new SimpleSymbol("HasMargins").readResolve();
          fontSize15 = IntNum.make(15);
          fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
          label1CopySym = (SimpleSymbol) new SimpleSymbol("Label1_copy").readResolve();
          label1CopyTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
          cardViewType = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
          lengthMinus1030 = IntNum.make(-1030);
          lengthMinus1010 = IntNum.make(-1010);
          fullClickableSym = (SimpleSymbol) new SimpleSymbol("FullClickable").readResolve();
          cornerRadius30 = IntNum.make(30);
          cornerRadiusSym = (SimpleSymbol) new SimpleSymbol("CornerRadius").readResolve();
          colorCard = IntNum.make(new int[] {-4823125, 0});
          cardView1Sym = (SimpleSymbol) new SimpleSymbol("Card_View1").readResolve();
          cardViewTypeRepl = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
          clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
          button1ClickSym = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
          uninstallAppLocation = PairWithPosition.make(textSym, LList.Empty, yailPath, 430867);
          uninstallAppSym = (SimpleSymbol) new SimpleSymbol("UninstallApp").readResolve();
          pkgUtils1Sym = (SimpleSymbol) new SimpleSymbol("PkgUtils1").readResolve();
          button1ClickOpenScreenLocation = PairWithPosition.make(textSym,
                  PairWithPosition.make(anySym, LList.Empty, yailPath, 430395),
                  yailPath, 430389);
          booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
          button1ClickNotLocation = PairWithPosition.make(booleanSym, LList.Empty, yailPath, 430252);
          equalLocation = PairWithPosition.make(anySym,
                  PairWithPosition.make(anySym, LList.Empty, yailPath, 430240),
                  yailPath, 430235);
          button1Type = new FString("com.google.appinventor.components.runtime.Button");
          lengthMinus1080 = IntNum.make(-1080);
          shapeSym = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
          fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
          colorButton1Bg = IntNum.make(new int[] {-4823125, 0});
          button1TypeRepl = new FString("com.google.appinventor.components.runtime.Button");
          space1Type = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1Sym = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
          space1TypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          messageType = new FString("com.google.appinventor.components.runtime.Label");
          lengthMinus1090 = IntNum.make(-1090);
          colorWhite = IntNum.make(new int[] {-1, 0});
          textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
          one = IntNum.make(1);
          textAlignmentSym = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
          marqueeSym = (SimpleSymbol) new SimpleSymbol("Marquee").readResolve();
          htmlFormatSym = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
          fontTypefaceImportSym = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
          messageTypeRepl = new FString("com.google.appinventor.components.runtime.Label");
          space1CopyType = new FString("com.google.appinventor.components.runtime.SpaceView");
          space1CopySym = (SimpleSymbol) new SimpleSymbol("Space1_copy").readResolve();
          space1CopyTypeRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
          verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
          widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
          // The Height and Width value shared by the spacers, the arrangement and Message.
          lengthMinusTwo = IntNum.make(-2);
          heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
          colorMaxRgb = IntNum.make(16777215);
          two = IntNum.make(2);
          alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
          three = IntNum.make(3);
          alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
          verticalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
          verticalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
          initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
          echoPresentInitializeSym = (SimpleSymbol) new SimpleSymbol("EchoPresent$Initialize").readResolve();
          downloadSym = (SimpleSymbol) new SimpleSymbol("Download").readResolve();
          apkSym = (SimpleSymbol) new SimpleSymbol("APK").readResolve();
          linearProgressbar1Sym = (SimpleSymbol) new SimpleSymbol("Linear_Progressbar1").readResolve();
          launchSym = (SimpleSymbol) new SimpleSymbol("Launch").readResolve();
          orSym = (SimpleSymbol) new SimpleSymbol("OR").readResolve();
          visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
          messageSym = (SimpleSymbol) new SimpleSymbol("Message").readResolve();
          textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
          enabledSym = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
          button1Sym = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
          initializeNotLocation = PairWithPosition.make(booleanSym, LList.Empty, yailPath, 131215);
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
          // Global variable name holding the downloaded file's path. It is written on download
          // completion and read by Button1$Click.
          gFilePathSym = (SimpleSymbol) new SimpleSymbol("g$filePath").readResolve();
          // Bound in globalVarEnvironment by $define through nullValueGetter, whose value comes
          // from theNullValueInit.
          theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
          getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
          // Serves both as the component name the form's own property setters target and as the
          // name of formEnvironment.
          formNameSym = (SimpleSymbol) new SimpleSymbol("EchoPresent").readResolve();
      } catch (Throwable throwable) {
          // rethrow throws the original Throwable, so a checked exception escapes this block
          // without being wrapped.
          throw rethrow(throwable);
      }
  }

  /**
   * Runnable entry point. It swaps the call context's consumer for VoidConsumer, so values written
   * by run(CallContext) are discarded. It then hands any caught error and the saved consumer to
   * ModuleBody.runCleanup.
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
   * Every block below tests the same REPL flag. If it is set, the declaration takes effect now. If
   * not, it is recorded for $define. Statement order is the declaration order that $define later
   * restores by reversing the queues, so moving a container below its children would break child
   * creation.
   */
  public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // Runs the runtime module body first, so the REPL flag and runtime procedures read below are
      // set up.
      runtime.$instance.run();
      this.debugForm = Boolean.FALSE;
      // The form environment is named after the form's symbol, here "EchoPresent".
      this.formEnvironment = Environment.make(misc.symbol$To$String(formNameSym));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSym), "-global-vars");
      this.globalVarEnvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
      // Clears the static instance reference. $define sets it again only after the queues are
      // built.
      EchoPresent = null;
      this.formNameSymbol = formNameSym;
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // In REPL mode the global is defined immediately. Otherwise it is queued with
      // initialFilePathGetter, whose value comes from filePathInit.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gFilePathSym, ""), $result);
      } else {
          addToGlobalVars(gFilePathSym, initialFilePathGetter);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // REPL branch. The same form settings are applied straight away, in the same order as
          // setFormProperties.
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.aboutScreenBackgroundColorSym, EchoPresent.colorAboutScreen, EchoPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.accentColorSym, EchoPresent.accentColorValue, EchoPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.appIdSym, "APP_ID_PLACEHOLDER", EchoPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.appNameSym, "echovrinstaller", EchoPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.backgroundColorSym, EchoPresent.colorBackground, EchoPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.backgroundImageSym, "Placeholder(1).png", EchoPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.highQualitySym, Boolean.TRUE, EchoPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.primaryColorSym, EchoPresent.primaryColorValue, EchoPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.primaryColorDarkSym, EchoPresent.primaryColorDarkValue, EchoPresent.numberSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.receiveSharedTextSym, "none", EchoPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.showNavBarSym, Boolean.FALSE, EchoPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.showOptionsMenuSym, Boolean.FALSE, EchoPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.sizingSym, "Fixed", EchoPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.splashIconSym, "Placeholder(1).png", EchoPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.themeSym, "AppTheme.Light.DarkActionBar", EchoPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.titleSym, "installerAPKpageTest", EchoPresent.textSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.titleBarTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
          Values.writeValues(runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.titleVisibleSym, Boolean.FALSE, EchoPresent.booleanSym), $result);
      } else {
          // Wrapped in a Promise so the settings run exactly once, when $define forces the
          // after-creation list after global variables have been bound.
          addToFormDoAfterCreation((new Promise(formPropertiesThunk)));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // Binds the Initialize handler under its full event name so dispatchEvent can find it.
          runtime.addToCurrentFormEnvironment(echoPresentInitializeSym, echoPresentInitializeMethod);
      } else {
          addToFormEnvironment(echoPresentInitializeSym, echoPresentInitializeMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // In REPL mode delegation is registered at once. Otherwise the pair waits in
          // eventsToRegister until $define registers it.
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EchoPresent", "Initialize");
      } else {
          addToEvents(formNameSym, initializeSym);
      }
      // Each component field is cleared before its declaration. In packaged mode it stays null
      // until $define constructs the component.
      this.Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(formNameSym, verticalArrangementTypeRepl, verticalArrangement1Sym, verticalArrangement1PropertiesInRepl), $result);
      } else {
          addToComponents(formNameSym, verticalArrangementType, verticalArrangement1Sym, verticalArrangement1PropertiesDeferred);
      }
      this.Space1_copy = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // The container here is Vertical_Arrangement1, queued above, so it already exists by the
          // time this child is created.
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
      this.Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, button1TypeRepl, button1Sym, button1PropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, button1Type, button1Sym, button1PropertiesDeferred);
      }
      // Handler binding and event registration for a component come after the component itself is
      // declared.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(button1ClickSym, button1ClickMethod);
      } else {
          addToFormEnvironment(button1ClickSym, button1ClickMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
      } else {
          addToEvents(button1Sym, clickSym);
      }
      this.Card_View1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, cardViewTypeRepl, cardView1Sym, cardView1PropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, cardViewType, cardView1Sym, cardView1PropertiesDeferred);
      }
      this.Label1_copy = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // Card_View1 is the container here, the only nested container below the arrangement.
          Values.writeValues(runtime.addComponentWithinRepl(cardView1Sym, label1CopyTypeRepl, label1CopySym, label1CopyPropertiesInRepl), $result);
      } else {
          addToComponents(cardView1Sym, label1CopyType, label1CopySym, label1CopyPropertiesDeferred);
      }
      this.Linear_Progressbar1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, progressbarTypeRepl, linearProgressbar1Sym, linearProgressbar1PropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, progressbarType, linearProgressbar1Sym, linearProgressbar1PropertiesDeferred);
      }
      this.Space1_copy1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, space1Copy1TypeRepl, space1Copy1Sym, space1Copy1PropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, space1Copy1Type, space1Copy1Sym, space1Copy1PropertiesDeferred);
      }
      this.OR = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, orTypeRepl, orSym, orPropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, orType, orSym, orPropertiesDeferred);
      }
      this.Launch = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, launchTypeRepl, launchSym, launchPropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, launchType, launchSym, launchPropertiesDeferred);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(launchClickSym, launchClickMethod);
      } else {
          addToFormEnvironment(launchClickSym, launchClickMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Launch", "Click");
      } else {
          addToEvents(launchSym, clickSym);
      }
      this.Space1_copy1_copy = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, space1Copy1CopyTypeRepl, space1Copy1CopySym, space1Copy1CopyPropertiesInRepl), $result);
      } else {
          addToComponents(verticalArrangement1Sym, space1Copy1CopyType, space1Copy1CopySym, space1Copy1CopyPropertiesDeferred);
      }
      this.APK = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // APK, PkgUtils1, Decoration1 and Launch_Echo sit directly on the form, so the form
          // symbol is their container.
          Values.writeValues(runtime.addComponentWithinRepl(EchoPresent.formNameSym, downloadTypeRepl, apkSym, apkPropertiesInRepl), $result);
      } else {
          addToComponents(EchoPresent.formNameSym, downloadType, apkSym, apkPropertiesDeferred);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(apkDownloadProgressSym, apkDownloadProgressMethod);
      } else {
          addToFormEnvironment(apkDownloadProgressSym, apkDownloadProgressMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "APK", "DownloadProgress");
      } else {
          addToEvents(apkSym, downloadProgressSym);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(apkDownloadCompleteSym, apkDownloadCompleteMethod);
      } else {
          addToFormEnvironment(apkDownloadCompleteSym, apkDownloadCompleteMethod);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "APK", "DownloadComplete");
      } else {
          addToEvents(apkSym, downloadCompleteSym);
      }
      this.PkgUtils1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          // FALSE instead of a property thunk tells $define there is nothing to set for this
          // component.
          Values.writeValues(runtime.addComponentWithinRepl(EchoPresent.formNameSym, pkgUtilsTypeRepl, pkgUtils1Sym, Boolean.FALSE), $result);
      } else {
          addToComponents(EchoPresent.formNameSym, pkgUtilsType, pkgUtils1Sym, Boolean.FALSE);
      }
      this.Decoration1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(EchoPresent.formNameSym, decorationTypeRepl, decoration1Sym, Boolean.FALSE), $result);
      } else {
          addToComponents(EchoPresent.formNameSym, decorationType, decoration1Sym, Boolean.FALSE);
      }
      this.Launch_Echo = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(EchoPresent.formNameSym, activityStarterTypeRepl, launchEchoSym, launchEchoPropertiesInRepl), $result);
      } else {
          addToComponents(EchoPresent.formNameSym, activityStarterType, launchEchoSym, launchEchoPropertiesDeferred);
      }
      // Called in both modes once all declarations have been processed.
      runtime.initRuntime();
  }

  /**
   * Form-level settings run when $define forces the Promise wrapping formPropertiesThunk. The list
   * mirrors the REPL branch in run(), so both must be edited together.
   */
  static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.aboutScreenBackgroundColorSym, EchoPresent.colorAboutScreen, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.accentColorSym, EchoPresent.accentColorValue, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.appIdSym, "APP_ID_PLACEHOLDER", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.appNameSym, "echovrinstaller", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.backgroundColorSym, EchoPresent.colorBackground, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.backgroundImageSym, "Placeholder(1).png", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.highQualitySym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.primaryColorSym, EchoPresent.primaryColorValue, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.primaryColorDarkSym, EchoPresent.primaryColorDarkValue, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.receiveSharedTextSym, "none", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.showNavBarSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.showOptionsMenuSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.sizingSym, "Fixed", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.splashIconSym, "Placeholder(1).png", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.themeSym, "AppTheme.Light.DarkActionBar", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.titleSym, "installerAPKpageTest", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.titleBarTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.formNameSym, EchoPresent.titleVisibleSym, Boolean.FALSE, EchoPresent.booleanSym);
  }

  /**
   * Returns the Download call's result when a download starts, otherwise Values.empty. Before
   * downloading, it disables Button1 and hides Message, OR and Launch, so neither a second
   * download nor the launch option can be picked while this one runs.
   */
  public Object EchoPresent$Initialize() throws Throwable {
      runtime.setThisForm();
      Object result;
      // Without a start value the download begins right away.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), EchoPresent.initializeNotLocation, "not") != Boolean.FALSE) {
          // The boolean type list lets callYailPrimitive coerce the start value before negating
          // it.
          runtime.setAndCoerceProperty$Ex(button1Sym, enabledSym, Boolean.FALSE, booleanSym);
          runtime.setAndCoerceProperty$Ex(button1Sym, textPropSym, "Starting download...", textSym);
          runtime.setAndCoerceProperty$Ex(messageSym, visibleSym, Boolean.FALSE, booleanSym);
          runtime.setAndCoerceProperty$Ex(orSym, visibleSym, Boolean.FALSE, booleanSym);
          runtime.setAndCoerceProperty$Ex(launchSym, visibleSym, Boolean.FALSE, booleanSym);
          runtime.setAndCoerceProperty$Ex(linearProgressbar1Sym, visibleSym, Boolean.TRUE, booleanSym);
          // From here APK$DownloadProgress overwrites Button1's "Starting download..." text with
          // the running percentage.
          result = runtime.callComponentMethod(apkSym, downloadSym, LList.Empty, LList.Empty);
      } else {
          // With a start value, the screen simply waits with "Continue" enabled and the launch
          // option visible.
          result = Values.empty;
      }
      return result;
  }

  /**
   * Sets the top arrangement's alignment, background and size.
   */
  static Object setVerticalArrangement1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.verticalArrangement1Sym, EchoPresent.alignHorizontalSym, EchoPresent.three, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, alignVerticalSym, two, numberSym);
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, backgroundColorSym, colorMaxRgb, numberSym);
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, heightSym, lengthMinusTwo, numberSym);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthSym, lengthMinusTwo, numberSym);
  }

  static Object setVerticalArrangement1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.verticalArrangement1Sym, EchoPresent.alignHorizontalSym, EchoPresent.three, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.verticalArrangement1Sym, EchoPresent.alignVerticalSym, EchoPresent.two, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.verticalArrangement1Sym, EchoPresent.backgroundColorSym, EchoPresent.colorMaxRgb, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.verticalArrangement1Sym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.verticalArrangement1Sym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  static Object setSpace1CopyPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.space1CopySym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.space1CopySym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  static Object setSpace1CopyPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.space1CopySym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.space1CopySym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  static Object setMessagePropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.htmlFormatSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.marqueeSym, Boolean.FALSE, EchoPresent.booleanSym);
      // HTMLFormat is set just above, which is what lets the <br> tags in this text act as line
      // breaks.
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.textPropSym, "Echo VR detected!\n<br><br>\nPress continue to uninstall Echo and replace it with a patched version.", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.textAlignmentSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.textColorSym, EchoPresent.colorWhite, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.widthSym, EchoPresent.lengthMinus1090, EchoPresent.numberSym);
  }

  static Object setMessagePropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.htmlFormatSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.marqueeSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.textPropSym, "Echo VR detected!\n<br><br>\nPress continue to uninstall Echo and replace it with a patched version.", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.textAlignmentSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.textColorSym, EchoPresent.colorWhite, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.widthSym, EchoPresent.lengthMinus1090, EchoPresent.numberSym);
  }

  static Object setSpace1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.space1Sym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.space1Sym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  static Object setSpace1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.space1Sym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.space1Sym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  /**
   * Button1 starts with the text "Continue", which is the state value Button1$Click tests.
   */
  static Object setButton1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.backgroundColorSym, EchoPresent.colorButton1Bg, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.fontBoldSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.shapeSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.textPropSym, "Continue", EchoPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.widthSym, EchoPresent.lengthMinus1080, EchoPresent.numberSym);
  }

  static Object setButton1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.backgroundColorSym, EchoPresent.colorButton1Bg, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.fontBoldSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.shapeSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.textPropSym, "Continue", EchoPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.widthSym, EchoPresent.lengthMinus1080, EchoPresent.numberSym);
  }

  /**
   * Returns whichever branch's result. On first use the text is "Continue", so a click starts the
   * download flow. After APK$DownloadComplete sets the text to "Next", a click opens Success with
   * the stored path. A click while the text is "Starting download..." or a percentage would also
   * open Success, but Button1 is disabled during those states.
   */
  public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      Object result;
      // Once the download has finished the button no longer reads "Continue" and moves on to the next screen.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(button1Sym, EchoPresent.textPropSym), "Continue"), EchoPresent.equalLocation, "=")), EchoPresent.button1ClickNotLocation, "not") != Boolean.FALSE) {
          // Reads g$filePath from the global environment, falling back to *the-null-value* if it
          // is not bound. APK$DownloadComplete stores the real path there.
          result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Success", runtime.lookupGlobalVarInCurrentFormEnvironment(gFilePathSym, runtime.$Stthe$Mnnull$Mnvalue$St)), EchoPresent.button1ClickOpenScreenLocation, "open another screen with start value");
      } else {
          // Disabling comes first, so repeated taps cannot queue another download before this one
          // begins.
          runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.enabledSym, Boolean.FALSE, EchoPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.visibleSym, Boolean.FALSE, EchoPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.visibleSym, Boolean.FALSE, EchoPresent.booleanSym);
          runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.visibleSym, Boolean.TRUE, EchoPresent.booleanSym);
          // The uninstall is requested only when the screen was opened with a start value other
          // than false. In either case the download is started right after.
          if (runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value") != Boolean.FALSE) {
              runtime.callComponentMethod(pkgUtils1Sym, uninstallAppSym, LList.list1("com.readyatdawn.r15"), EchoPresent.uninstallAppLocation);
          }
          result = runtime.callComponentMethod(EchoPresent.apkSym, EchoPresent.downloadSym, LList.Empty, LList.Empty);
      }
      return result;
  }

  /**
   * The card starts hidden, and nothing in this class changes that.
   */
  static Object setCardView1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.alignHorizontalSym, EchoPresent.three, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.alignVerticalSym, EchoPresent.two, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.backgroundColorSym, EchoPresent.colorCard, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.cornerRadiusSym, EchoPresent.cornerRadius30, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.fullClickableSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.heightSym, EchoPresent.lengthMinus1010, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.visibleSym, Boolean.FALSE, EchoPresent.booleanSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.widthSym, EchoPresent.lengthMinus1030, EchoPresent.numberSym);
  }

  static Object setCardView1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.alignHorizontalSym, EchoPresent.three, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.alignVerticalSym, EchoPresent.two, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.backgroundColorSym, EchoPresent.colorCard, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.cornerRadiusSym, EchoPresent.cornerRadius30, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.fullClickableSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.heightSym, EchoPresent.lengthMinus1010, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.visibleSym, Boolean.FALSE, EchoPresent.booleanSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.cardView1Sym, EchoPresent.widthSym, EchoPresent.lengthMinus1030, EchoPresent.numberSym);
  }

  static Object setLabel1CopyPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.fontSizeSym, EchoPresent.fontSize15, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.htmlFormatSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.hasMarginsSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.textPropSym, "Continue", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.textAlignmentSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.textColorSym, EchoPresent.colorWhiteCopy, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.visibleSym, Boolean.FALSE, EchoPresent.booleanSym);
  }

  static Object setLabel1CopyPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.fontSizeSym, EchoPresent.fontSize15, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.htmlFormatSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.hasMarginsSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.textPropSym, "Continue", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.textAlignmentSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.textColorSym, EchoPresent.colorWhiteCopy, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.label1CopySym, EchoPresent.visibleSym, Boolean.FALSE, EchoPresent.booleanSym);
  }

  /**
   * Indeterminate is off so the Progress values set in APK$DownloadProgress are shown. The bar
   * starts hidden.
   */
  static Object setLinearProgressbar1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.indeterminateSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.progressColorSym, EchoPresent.colorProgress, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.visibleSym, Boolean.FALSE, EchoPresent.booleanSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.widthSym, EchoPresent.lengthMinus1080b, EchoPresent.numberSym);
  }

  static Object setLinearProgressbar1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.indeterminateSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.progressColorSym, EchoPresent.colorProgress, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.visibleSym, Boolean.FALSE, EchoPresent.booleanSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.widthSym, EchoPresent.lengthMinus1080b, EchoPresent.numberSym);
  }

  /**
   * Plain spacers. They only take part in layout inside the arrangement.
   */
  static Object setSpace1Copy1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.space1Copy1Sym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.space1Copy1Sym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  static Object setSpace1Copy1PropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.space1Copy1Sym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.space1Copy1Sym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  static Object setOrPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.htmlFormatSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.marqueeSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.textPropSym, "Or, if you have already patched it, launch it!", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.textAlignmentSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.textColorSym, EchoPresent.colorWhiteOr, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.widthSym, EchoPresent.lengthMinus1090b, EchoPresent.numberSym);
  }

  static Object setOrPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.htmlFormatSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.marqueeSym, Boolean.FALSE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.textPropSym, "Or, if you have already patched it, launch it!", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.textAlignmentSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.textColorSym, EchoPresent.colorWhiteOr, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.orSym, EchoPresent.widthSym, EchoPresent.lengthMinus1090b, EchoPresent.numberSym);
  }

  static Object setLaunchPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.backgroundColorSym, EchoPresent.colorLaunchBg, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.fontBoldSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.shapeSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.textPropSym, "Launch", EchoPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.widthSym, EchoPresent.lengthMinus1080c, EchoPresent.numberSym);
  }

  static Object setLaunchPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.backgroundColorSym, EchoPresent.colorLaunchBg, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.fontBoldSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.fontTypefaceImportSym, "Cabin.ttf", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.shapeSym, EchoPresent.one, EchoPresent.numberSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.textPropSym, "Launch", EchoPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.launchSym, EchoPresent.widthSym, EchoPresent.lengthMinus1080c, EchoPresent.numberSym);
  }

  /**
   * Has no branches. It starts whatever Launch_Echo's Action, ActivityClass and ActivityPackage
   * describe, and returns that call's result.
   */
  public Object Launch$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(EchoPresent.launchEchoSym, EchoPresent.startActivitySym, LList.Empty, LList.Empty);
  }

  static Object setSpace1Copy1CopyPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.space1Copy1CopySym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.space1Copy1CopySym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  static Object setSpace1Copy1CopyPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.space1Copy1CopySym, EchoPresent.heightSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.space1Copy1CopySym, EchoPresent.widthSym, EchoPresent.lengthMinusTwo, EchoPresent.numberSym);
  }

  /**
   * ShowNotification is off, so within this screen the download's progress appears only through
   * Button1 and the progress bar. SaveFileAs fixes the file name, and the DownloadComplete event
   * reports where the file was saved.
   */
  static Object setApkPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.allowedOverRoamingSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.descriptionSym, "APK", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.downloadUrlSym, "https://files.example/resources/Echo_patched_version_fix.apk", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.saveFileAsSym, "Echo_patched_version_fix.apk", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.showNotificationSym, Boolean.FALSE, EchoPresent.booleanSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.titleSym, "Downloading APK", EchoPresent.textSym);
  }

  static Object setApkPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.allowedOverRoamingSym, Boolean.TRUE, EchoPresent.booleanSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.descriptionSym, "APK", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.downloadUrlSym, "https://files.example/resources/Echo_patched_version_fix.apk", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.saveFileAsSym, "Echo_patched_version_fix.apk", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.showNotificationSym, Boolean.FALSE, EchoPresent.booleanSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.apkSym, EchoPresent.titleSym, "Downloading APK", EchoPresent.textSym);
  }

  /**
   * Example: a progress of 42 sets Button1's text to "Downloading... 42%" and the bar's Progress
   * to 42. The same value feeds both properties, coerced to text for the first and to number for
   * the second.
   */
  public Object APK$DownloadProgress(Object progress) throws Throwable {
      // Converts the raw event argument into a value the runtime's primitives accept before it is
      // used.
      progress = runtime.sanitizeComponentData(progress);
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.textPropSym, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Downloading... ", progress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(EchoPresent.progressVarSym), " is not bound in the current context"), "Unbound Variable") : progress, "%"), EchoPresent.joinLocation, "join"), EchoPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.linearProgressbar1Sym, EchoPresent.progressSym, progress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(EchoPresent.progressVarSym), " is not bound in the current context"), "Unbound Variable") : progress, EchoPresent.numberSym);
  }

  /**
   * Runs once the download finishes. It updates the labels, stores the path in g$filePath, and
   * opens the Success screen with that path as its start value.
   */
  public Object APK$DownloadComplete(Object filePath, Object fileName, Object contentType) throws Throwable {
      filePath = runtime.sanitizeComponentData(filePath);
      runtime.sanitizeComponentData(fileName);
      runtime.sanitizeComponentData(contentType);
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(EchoPresent.messageSym, EchoPresent.textPropSym, "Finished!", EchoPresent.textSym);
      // Changing the text away from "Continue" switches Button1$Click to its open-Success branch,
      // and re-enabling lets the user take that branch if this screen is shown again.
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.textPropSym, "Next", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.button1Sym, EchoPresent.enabledSym, Boolean.TRUE, EchoPresent.booleanSym);
      // Stores the path where Button1$Click's lookup will find it later.
      runtime.addGlobalVarToCurrentFormEnvironment(gFilePathSym, filePath instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(EchoPresent.filePathSym), " is not bound in the current context"), "Unbound Variable") : filePath);
      // Opens Success immediately, with the same path the global now holds.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Success", filePath instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(EchoPresent.filePathSym), " is not bound in the current context"), "Unbound Variable") : filePath), EchoPresent.downloadCompleteOpenScreenLocation, "open another screen with start value");
  }

  /**
   * Targets the same package Button1$Click may uninstall, using the MAIN action and a fixed
   * activity class.
   */
  static Object setLaunchEchoPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchEchoSym, EchoPresent.actionSym, "android.intent.action.MAIN", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchEchoSym, EchoPresent.activityClassSym, "com.oculus.gles3jni.MainActivity", EchoPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.launchEchoSym, EchoPresent.activityPackageSym, "com.readyatdawn.r15", EchoPresent.textSym);
  }

  static Object setLaunchEchoPropertiesDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchEchoSym, EchoPresent.actionSym, "android.intent.action.MAIN", EchoPresent.textSym);
      runtime.setAndCoerceProperty$Ex(EchoPresent.launchEchoSym, EchoPresent.activityClassSym, "com.oculus.gles3jni.MainActivity", EchoPresent.textSym);
      return runtime.setAndCoerceProperty$Ex(EchoPresent.launchEchoSym, EchoPresent.activityPackageSym, "com.readyatdawn.r15", EchoPresent.textSym);
  }

  /**
   * dispatchGenericEvent uses this to build generic handler names. A Button component yields
   * "Button", giving keys like "any$Button$Click".
   */
  public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
  }

  /**
   * A put replaces any earlier binding for the same symbol, so binding a name twice keeps the
   * later value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.formEnvironment, value}));
      this.formEnvironment.put(name, value);
  }

  /**
   * Returns defaultValue when the environment has not been created yet or the symbol is unbound,
   * so callers can pass Boolean.FALSE and test for it.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this reads formEnvironment without a null check, so it is
   * meant for use after run() has created it.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
      if (this.formEnvironment.isBound(symbol)) {
          return true;
      }
      return false;
  }

  /**
   * Same as addToFormEnvironment but for global variables. $define calls it with each thunk's
   * evaluated value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.globalVarEnvironment, value}));
      this.globalVarEnvironment.put(name, value);
  }

  /**
   * Example: addToEvents(Button1, Click) prepends the pair (Button1 . Click) to the list.
   */
  public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Prepends one entry. $define's reverse restores declaration order, and the fourth element may
   * be FALSE to skip property setup.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  /**
   * The thunk is stored unevaluated. $define calls it after all components exist.
   */
  public void addToGlobalVars(Object varName, Object valueThunk) {
      this.globalVarsToCreate = lists.cons(LList.list2(varName, valueThunk), this.globalVarsToCreate);
  }

  /**
   * Prepends the thunk. $define forces the list in declaration order after reversing it.
   */
  public void addToFormDoAfterCreation(Object thunk) {
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * Passes the error's string form, or null for a null error, to RetValManager.
   */
  public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the exception's getMessage through Kawa's named-part call and shows an alert titled with
   * the YailRuntimeError's error type, or "Runtime Error" for anything else. The alert's button
   * text is "End Application".
   */
  public void processException(Object exception) {
      try {
          Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, EchoPresent.getMessageSym));
          RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable throwable) {
          throw rethrow(throwable);
      }
  }

  /**
   * Returns true only when a handler ran to completion. Events from a component whose name is not
   * bound are unregistered, so later ones skip this form. A bound name whose object is different
   * from the event's source is ignored and returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args) {
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      boolean handled = false;
      if (isBoundInFormEnvironment(componentSymbol)) {
          // The identity check keeps an event from running a handler when the name is bound to
          // some other object.
          if (lookupInFormEnvironment(componentSymbol) == componentObject) {
              Object handler = lookupHandler(componentName, eventName);
              try {
                  // The args array becomes a Scheme list, and its elements become the handler's
                  // arguments, such as the three values APK$DownloadComplete takes.
                  Scheme.apply.apply2(handler, LList.makeList(args, 0));
                  handled = true;
              } catch (StopBlocksExecution stopBlocksExecution) {
              } catch (PermissionException permissionException) {
                  permissionException.printStackTrace();
                  boolean fromThisForm = false;
                  if (this == componentObject) {
                      fromThisForm = true;
                  }
                  // A PermissionException goes to processException only when the form itself
                  // raised it from its PermissionNeeded event. Every other case goes to
                  // PermissionDenied with the permission that was needed.
                  if (fromThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : fromThisForm) {
                      processException(permissionException);
                  } else {
                      PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
                  }
              } catch (Throwable throwable) {
                  // Any other failure is logged, its stack trace printed and an alert shown, and
                  // the event counts as not handled.
                  androidLogForm(throwable.getMessage());
                  throwable.printStackTrace();
                  processException(throwable);
              }
          }
      } else {
          // Unregistering means later events from this component and event name are no longer
          // delegated to this form.
          EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return handled;
  }

  /**
   * Example: a Click from a Button looks up "any$Button$Click". If one is bound, it is called with
   * the component, the notAlreadyHandled flag as a Scheme boolean, and then the event's own
   * arguments.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object[] handlerNameParts = new Object[4];
      handlerNameParts[0] = "any$";
      handlerNameParts[1] = getSimpleName(componentObject);
      handlerNameParts[2] = "$";
      handlerNameParts[3] = eventName;
      Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));
      // The one-argument lookup returns Boolean.FALSE for an unbound name, which is how a missing
      // generic handler is detected.
      if (handler != Boolean.FALSE) {
          try {
              Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
          } catch (StopBlocksExecution stopBlocksExecution) {
          } catch (PermissionException permissionException) {
              permissionException.printStackTrace();
              boolean fromThisForm = false;
              if (this == componentObject) {
                  fromThisForm = true;
              }
              if (fromThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : fromThisForm) {
                  processException(permissionException);
              } else {
                  PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
              }
          } catch (Throwable throwable) {
              androidLogForm(throwable.getMessage());
              throwable.printStackTrace();
              processException(throwable);
          }
      }
  }

  /**
   * Builds the full event name from the two names, such as "Button1$Click", and looks it up. It
   * returns Boolean.FALSE if no handler is bound under that name.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Entry point that turns the queues built by run() into a live screen. The order of phases
   * matters: property thunks may read globals and other components, and Initialize calls must see
   * properties already set. A YailRuntimeError during setup becomes an alert; any other Throwable
   * is rethrown.
   */
  @Override
  public void $define() {
      try {
          // Scheme must be the default language before run() calls any Kawa procedures.
          Language.setDefaults(Scheme.getInstance());
          try {
              // An exception from run() is reported with an alert, but setup continues with
              // whatever was queued before it.
              run();
          } catch (Exception exception) {
              androidLogForm(exception.getMessage());
              processException(exception);
          }
          EchoPresent = this;
          // The form is bound under its own name before any component is created, so components
          // whose container is the form can find it.
          addToFormEnvironment(formNameSym, this);
          Object events = this.eventsToRegister;
          // Registers delegation for each queued (component . event) pair. A list cell that is not
          // a Pair raises WrongType.
          while (events != LList.Empty) {
              Pair eventPair;
              try {
                  eventPair = (Pair) events;
              } catch (ClassCastException classCastException) {
                  throw new WrongType(classCastException, "arg0", -2, events);
              }
              Object event = eventPair.getCar();
              Object componentName = lists.car.apply1(event);
              String componentNameString = componentName == null ? null : componentName.toString();
              Object eventName = lists.cdr.apply1(event);
              String eventNameString = eventName == null ? null : eventName.toString();
              EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
              events = eventPair.getCdr();
          }
          try {
              // Reversing restores declaration order. The reversed list is reused by the later
              // property and Initialize passes.
              Object components = lists.reverse(this.componentsToCreate);
              // Added after run() has queued g$filePath, so after the reversal below it comes
              // last.
              addToGlobalVars(theNullValueSym, nullValueGetter);
              // Create each component inside its container and store it in its field.
              Object rest = components;
              while (rest != LList.Empty) {
                  Pair componentPair;
                  try {
                      componentPair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  Object componentInfo = componentPair.getCar();
                  Object componentName = lists.caddr.apply1(componentInfo);
                  lists.cadddr.apply1(componentInfo);
                  Object componentType = lists.cadr.apply1(componentInfo);
                  Object containerName = lists.car.apply1(componentInfo);
                  Symbol containerSymbol;
                  try {
                      containerSymbol = (Symbol) containerName;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
                  }
                  // The container must already be bound. The reversed declaration order ensures
                  // this because containers are declared before their children.
                  Object container = lookupInFormEnvironment(containerSymbol);
                  // Constructs an instance of the class named by the type string, passing the
                  // container to its constructor.
                  Object component = Invoke.make.apply2(componentType, container);
                  // Stores the new component in the field whose name matches the component symbol,
                  // which is why field names must match those symbols exactly.
                  SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                  Symbol componentSymbol;
                  try {
                      componentSymbol = (Symbol) componentName;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
                  }
                  addToFormEnvironment(componentSymbol, component);
                  rest = componentPair.getCdr();
              }
              // Globals are evaluated after all components exist, in declaration order.
              rest = lists.reverse(this.globalVarsToCreate);
              while (rest != LList.Empty) {
                  Pair globalVarPair;
                  try {
                      globalVarPair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  Object globalVar = globalVarPair.getCar();
                  Object varName = lists.car.apply1(globalVar);
                  Object valueThunk = lists.cadr.apply1(globalVar);
                  Symbol varSymbol;
                  try {
                      varSymbol = (Symbol) varName;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "add-to-global-var-environment", 0, varName);
                  }
                  // The thunk is called here and its result stored. For g$filePath the result
                  // comes from filePathInit.
                  addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                  rest = globalVarPair.getCdr();
              }
              // Runs the form-level property promise, and any other queued promise, before
              // per-component properties.
              rest = lists.reverse(this.formDoAfterCreation);
              while (rest != LList.Empty) {
                  Pair afterCreationPair;
                  try {
                      afterCreationPair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  // Forcing a Kawa Promise evaluates its thunk once and keeps the result.
                  misc.force(afterCreationPair.getCar());
                  rest = afterCreationPair.getCdr();
              }
              // Run each component's property initializer, if it has one.
              rest = components;
              while (rest != LList.Empty) {
                  Pair initThunkPair;
                  try {
                      initThunkPair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  Object componentInfo = initThunkPair.getCar();
                  lists.caddr.apply1(componentInfo);
                  Object initThunk = lists.cadddr.apply1(componentInfo);
                  // FALSE marks a component with nothing to set, such as PkgUtils1 and
                  // Decoration1.
                  if (initThunk != Boolean.FALSE) {
                      Scheme.applyToArgs.apply1(initThunk);
                  }
                  rest = initThunkPair.getCdr();
              }
              // Initialize calls come last, once every component exists and has its properties.
              rest = components;
              while (rest != LList.Empty) {
                  Pair initializePair;
                  try {
                      initializePair = (Pair) rest;
                  } catch (ClassCastException classCastException) {
                      throw new WrongType(classCastException, "arg0", -2, rest);
                  }
                  Object componentInfo = initializePair.getCar();
                  Object componentName = lists.caddr.apply1(componentInfo);
                  lists.cadddr.apply1(componentInfo);
                  // Fetches the component back from its field by name and hands it to the form's
                  // callInitialize.
                  callInitialize(SlotGet.field.apply2(this, componentName));
                  rest = initializePair.getCdr();
              }
          } catch (YailRuntimeError exception) {
              processException(exception);
          }
      } catch (Throwable throwable) {
          throw rethrow(throwable);
      }
  }

  /**
   * Joins the names of the given symbols into one new symbol. Example: symbols Button1 and $Click
   * yield the symbol Button1$Click. A non-symbol argument raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      Object remaining = LList.makeList(args, 0);
      LList names = LList.Empty;
      while (remaining != LList.Empty) {
          Pair argPair;
          try {
              argPair = (Pair) remaining;
          } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, remaining);
          }
          remaining = argPair.getCdr();
          Object element = argPair.getCar();
          Symbol symbol;
          try {
              symbol = (Symbol) element;
          } catch (ClassCastException e) {
              throw new WrongType(e, "symbol->string", 1, element);
          }
          // Names are prepended, so the list is reversed in place before joining to keep argument
          // order.
          names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence joinedText;
      try {
          joinedText = (CharSequence) joined;
      } catch (ClassCastException e) {
          throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(joinedText);
  }

  /**
   * Creates the frame object that backs every ModuleMethod and assigns both the instance handles
   * and the static thunks. In each handle's last argument, the high part is the maximum argument
   * count times 4096 and the low part the minimum, so 4097 means exactly one, 8194 exactly two and
   * 8193 one or two.
   */
  public EchoPresent() {
      // Registers this instance as the running module with Kawa.
      ModuleInfo.register(this);
      EchoPresent$frame $instance = new EchoPresent$frame();
      // The frame points back to this form so its selector-numbered calls reach this instance's
      // methods.
      $instance.$main = this;
      this.getSimpleNameMethod = new ModuleMethod($instance, 1, EchoPresent.getSimpleNameSym, 4097);
      this.androidLogFormMethod = new ModuleMethod($instance, 2, EchoPresent.androidLogFormSym, 4097);
      this.addToFormEnvironmentMethod = new ModuleMethod($instance, 3, EchoPresent.addToFormEnvironmentSym, 8194);
      this.lookupInFormEnvironmentMethod = new ModuleMethod($instance, 4, EchoPresent.lookupInFormEnvironmentSym, 8193);
      this.isBoundInFormEnvironmentMethod = new ModuleMethod($instance, 6, EchoPresent.isBoundInFormEnvironmentSym, 4097);
      this.addToGlobalVarEnvironmentMethod = new ModuleMethod($instance, 7, EchoPresent.addToGlobalVarEnvironmentSym, 8194);
      this.addToEventsMethod = new ModuleMethod($instance, 8, EchoPresent.addToEventsSym, 8194);
      this.addToComponentsMethod = new ModuleMethod($instance, 9, EchoPresent.addToComponentsSym, 16388);
      this.addToGlobalVarsMethod = new ModuleMethod($instance, 10, EchoPresent.addToGlobalVarsSym, 8194);
      this.addToFormDoAfterCreationMethod = new ModuleMethod($instance, 11, EchoPresent.addToFormDoAfterCreationSym, 4097);
      this.sendErrorMethod = new ModuleMethod($instance, 12, EchoPresent.sendErrorSym, 4097);
      // This handle is named by a plain string where the other helpers use prebuilt symbols.
      this.processExceptionMethod = new ModuleMethod($instance, 13, "process-exception", 4097);
      this.dispatchEventMethod = new ModuleMethod($instance, 14, EchoPresent.dispatchEventSym, 16388);
      this.dispatchGenericEventMethod = new ModuleMethod($instance, 15, EchoPresent.dispatchGenericEventSym, 16388);
      this.lookupHandlerMethod = new ModuleMethod($instance, 16, EchoPresent.lookupHandlerSym, 8194);
      // The getter for *the-null-value* carries a source-location property, used to locate the
      // procedure in errors.
      ModuleMethod moduleMethod = new ModuleMethod($instance, 17, null, 0);
      moduleMethod.setProperty("source-location", "/tmp/runtime9770139833699586419.scm:620");
      nullValueGetter = moduleMethod;
      this.defineMethod = new ModuleMethod($instance, 18, "$define", 0);
      initialFilePathGetter = new ModuleMethod($instance, 19, null, 0);
      formPropertiesThunk = new ModuleMethod($instance, 20, null, 0);
      this.echoPresentInitializeMethod = new ModuleMethod($instance, 21, EchoPresent.echoPresentInitializeSym, 0);
      verticalArrangement1PropertiesInRepl = new ModuleMethod($instance, 22, null, 0);
      verticalArrangement1PropertiesDeferred = new ModuleMethod($instance, 23, null, 0);
      space1CopyPropertiesInRepl = new ModuleMethod($instance, 24, null, 0);
      space1CopyPropertiesDeferred = new ModuleMethod($instance, 25, null, 0);
      messagePropertiesInRepl = new ModuleMethod($instance, 26, null, 0);
      messagePropertiesDeferred = new ModuleMethod($instance, 27, null, 0);
      space1PropertiesInRepl = new ModuleMethod($instance, 28, null, 0);
      space1PropertiesDeferred = new ModuleMethod($instance, 29, null, 0);
      button1PropertiesInRepl = new ModuleMethod($instance, 30, null, 0);
      button1PropertiesDeferred = new ModuleMethod($instance, 31, null, 0);
      this.button1ClickMethod = new ModuleMethod($instance, 32, EchoPresent.button1ClickSym, 0);
      cardView1PropertiesInRepl = new ModuleMethod($instance, 33, null, 0);
      cardView1PropertiesDeferred = new ModuleMethod($instance, 34, null, 0);
      label1CopyPropertiesInRepl = new ModuleMethod($instance, 35, null, 0);
      label1CopyPropertiesDeferred = new ModuleMethod($instance, 36, null, 0);
      linearProgressbar1PropertiesInRepl = new ModuleMethod($instance, 37, null, 0);
      linearProgressbar1PropertiesDeferred = new ModuleMethod($instance, 38, null, 0);
      space1Copy1PropertiesInRepl = new ModuleMethod($instance, 39, null, 0);
      space1Copy1PropertiesDeferred = new ModuleMethod($instance, 40, null, 0);
      orPropertiesInRepl = new ModuleMethod($instance, 41, null, 0);
      orPropertiesDeferred = new ModuleMethod($instance, 42, null, 0);
      launchPropertiesInRepl = new ModuleMethod($instance, 43, null, 0);
      launchPropertiesDeferred = new ModuleMethod($instance, 44, null, 0);
      this.launchClickMethod = new ModuleMethod($instance, 45, EchoPresent.launchClickSym, 0);
      space1Copy1CopyPropertiesInRepl = new ModuleMethod($instance, 46, null, 0);
      space1Copy1CopyPropertiesDeferred = new ModuleMethod($instance, 47, null, 0);
      apkPropertiesInRepl = new ModuleMethod($instance, 48, null, 0);
      apkPropertiesDeferred = new ModuleMethod($instance, 49, null, 0);
      this.apkDownloadProgressMethod = new ModuleMethod($instance, 50, EchoPresent.apkDownloadProgressSym, 4097);
      this.apkDownloadCompleteMethod = new ModuleMethod($instance, 51, EchoPresent.apkDownloadCompleteSym, 12291);
      launchEchoPropertiesInRepl = new ModuleMethod($instance, 52, null, 0);
      launchEchoPropertiesDeferred = new ModuleMethod($instance, 53, null, 0);
  }

  /**
   * Value bound to *the-null-value* in the global environment.
   */
  static Object theNullValueInit() {
      return null;
  }

  /**
   * Initial value of g$filePath until APK$DownloadComplete replaces it.
   */
  static String filePathInit() {
      return "";
  }

  public void androidLogForm(Object message) {
  }

  /**
   * One-argument form used by dispatchEvent, dispatchGenericEvent and component creation. It
   * returns Boolean.FALSE for unbound names.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Throws the given Throwable as is. The unchecked cast to T is erased at run time, so checked
   * exceptions pass without wrapping. The declared RuntimeException return lets callers write
   * throw rethrow(t), so the compiler sees the path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
