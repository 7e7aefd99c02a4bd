/*
 * Builds an Android screen that takes pasted text holding a download link, pulls an APK URL out of
 * it, checks the remote file's size, downloads it with a progress bar and then passes the saved
 * path to the screen named "Success". run(CallContext) builds the screen's definition. When the
 * REPL flag is set it applies each global variable, property, component and handler to the live
 * form at once; otherwise it queues them on four lists that $define later drains in a fixed order.
 * Events reach their handlers by name through formEnvironment, via dispatchEvent and
 * lookupHandler. Handlers share state through the global variables g$link, g$filePath and
 * p$invalid. The normal sequence is selAPK$Click, then Download1$GotFileSize, then
 * Download1$DownloadProgress, then Download1$DownloadComplete.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DeviceTools;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidLinearProgressbar;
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
import gnu.kawa.functions.AddOp;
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
 * The form is also its own module body: Runnable.run() sets up a CallContext and calls
 * run(CallContext), and $define calls run() before it creates any component.
 */
public class NewPlayer extends Form implements Runnable {
    /**
     * run(CallContext) sets this to null and $define sets it to this only after run() returns, so
     * it stays null while the definition is being built.
     */
    public static NewPlayer formInstance;
    /**
     * Static procedure objects that the constructor fills in, so constructing another NewPlayer
     * replaces them. In each pair such as verticalArrangementProc and verticalArrangementCopyProc,
     * run(CallContext) passes the first to the REPL branch and the second to the queued branch.
     */
    static ModuleMethod nullValueProc = null;
    static ModuleMethod verticalArrangementProc = null;
    static ModuleMethod verticalArrangementCopyProc = null;
    static ModuleMethod spaceCopyProc = null;
    static ModuleMethod spaceCopyAltProc = null;
    static ModuleMethod label1Proc = null;
    static ModuleMethod label1AltProc = null;
    static ModuleMethod progressbarProc = null;
    static ModuleMethod progressbarAltProc = null;
    static ModuleMethod spaceCopyCopyProc = null;
    static ModuleMethod spaceCopyCopyAltProc = null;
    /**
     * Thunk registered for g$extractedLink outside the REPL; $define calls it with no arguments to
     * get the initial value.
     */
    static ModuleMethod makeEmptyListProc = null;
    static ModuleMethod openInBrowserProc = null;
    static ModuleMethod openInBrowserAltProc = null;
    static ModuleMethod selApkProc = null;
    static ModuleMethod selApkAltProc = null;
    /**
     * Zero-argument procedures that selAPK$Click hands to runtime.processOrDelayed$V as the two
     * operands of an "or" test on g$link.
     */
    static ModuleMethod hasHttpProc = null;
    static ModuleMethod hasHttpsProc = null;
    static ModuleMethod label2Proc = null;
    static ModuleMethod label2AltProc = null;
    static ModuleMethod spaceCopyCopyCopyProc = null;
    static ModuleMethod spaceCopyCopyCopyAltProc = null;
    static ModuleMethod personalApkNameProc = null;
    static ModuleMethod browserProc = null;
    static ModuleMethod browserAltProc = null;
    static ModuleMethod pickApkProc = null;
    static ModuleMethod pickApkAltProc = null;
    static ModuleMethod download1Proc = null;
    static ModuleMethod download1AltProc = null;
    static ModuleMethod launchEchoProc = null;
    static ModuleMethod launchEchoAltProc = null;
    static ModuleMethod emptyStringProc = null;
    static ModuleMethod emptyStringAltProc = null;
    /**
     * showInvalidProc is bound straight into p$invalid under the REPL, while getShowInvalidProc is
     * a thunk that returns showInvalidCopyProc once $define runs it; either way p$invalid ends up
     * holding a one-argument procedure.
     */
    static ModuleMethod showInvalidProc = null;
    static ModuleMethod getShowInvalidProc = null;
    static ModuleMethod showInvalidCopyProc = null;
    /**
     * Wrapped in a Promise by run(CallContext) outside the REPL and forced by $define after the
     * global variables are bound.
     */
    static ModuleMethod screenPropertiesProc = null;
    /**
     * Interned symbols that name components, properties, events and runtime procedures. $define
     * sets a Java field by the component symbol, so symbols such as SYM_LABEL1 must spell the
     * field name exactly.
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
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENV;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENV;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENV;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENV;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    /**
     * Fully qualified component class names. $define passes the CLASS_ copies to Invoke.make, and
     * the REPL branch passes the REPL_CLASS_ copies to addComponentWithinRepl; each pair holds the
     * same name.
     */
    static final FString CLASS_LAUNCH_ECHO;
    static final SimpleSymbol SYM_ACTIVITY_PACKAGE;
    static final SimpleSymbol SYM_ACTIVITY_CLASS;
    static final FString REPL_CLASS_LAUNCH_ECHO;
    static final SimpleSymbol SYM_DOWNLOAD_COMPLETE;
    static final SimpleSymbol SYM_DOWNLOAD1_DOWNLOAD_COMPLETE;
    static final SimpleSymbol SYM_TEXT_TYPE;
    /**
     * Each PAIR_ constant is a list of type symbols (text, number, any, boolean, list) handed to
     * callYailPrimitive alongside an argument list. It must hold one entry per argument of the
     * call it goes with.
     */
    static final PairWithPosition PAIR_TEXT_ANY;
    static final SimpleSymbol SYM_DOLLAR_FILE_PATH;
    static final SimpleSymbol SYM_GOT_FILE_SIZE;
    static final SimpleSymbol SYM_DOWNLOAD1_GOT_FILE_SIZE;
    static final SimpleSymbol SYM_DOWNLOAD;
    static final PairWithPosition PAIR_JOIN_ARGS;
    static final SimpleSymbol SYM_NUMBER;
    static final PairWithPosition PAIR_MAX_SIZE_CHECK;
    /**
     * Upper size bound, declared next to the two-number type list PAIR_MAX_SIZE_CHECK.
     */
    static final IntNum INT_MAX_APK_SIZE;
    static final PairWithPosition PAIR_MIN_SIZE_CHECK;
    /**
     * Lower size bound, declared next to PAIR_MIN_SIZE_CHECK; together with the upper bound it
     * forms the window that the file size reported to Download1$GotFileSize is tested against.
     */
    static final IntNum INT_MIN_APK_SIZE;
    static final SimpleSymbol SYM_DOLLAR_SIZE;
    static final SimpleSymbol SYM_DOWNLOAD_PROGRESS;
    static final SimpleSymbol SYM_DOWNLOAD1_DOWNLOAD_PROGRESS;
    static final SimpleSymbol SYM_PROGRESS;
    static final PairWithPosition PAIR_JOIN_PROGRESS;
    static final SimpleSymbol SYM_DOLLAR_PROGRESS;
    static final FString CLASS_DOWNLOAD1;
    static final SimpleSymbol SYM_SHOW_NOTIFICATION;
    static final SimpleSymbol SYM_SAVE_FILE_AS;
    static final SimpleSymbol SYM_DESCRIPTION;
    static final SimpleSymbol SYM_ALLOWED_OVER_ROAMING;
    static final FString REPL_CLASS_DOWNLOAD1;
    static final FString CLASS_DEVICE_UTILITIES1;
    static final FString REPL_CLASS_DEVICE_UTILITIES1;
    static final FString CLASS_PICK_APK;
    static final SimpleSymbol SYM_DATA_TYPE;
    static final SimpleSymbol SYM_PICK_APK;
    static final FString REPL_CLASS_PICK_APK;
    static final FString CLASS_BROWSER;
    static final SimpleSymbol SYM_DATA_URI;
    static final SimpleSymbol SYM_ACTION;
    static final FString REPL_CLASS_BROWSER;
    static final FString CLASS_SPACE1_COPY_COPY_COPY;
    static final SimpleSymbol SYM_SPACE1_COPY_COPY_COPY;
    static final FString REPL_CLASS_SPACE1_COPY_COPY_COPY;
    static final FString CLASS_LABEL2;
    static final IntNum INT_NEG_1090;
    static final IntNum INT_COLOR_769226;
    static final SimpleSymbol SYM_FONT_ITALIC;
    static final FString REPL_CLASS_LABEL2;
    static final SimpleSymbol SYM_SEL_APK_CLICK;
    static final SimpleSymbol SYM_LAUNCH_ECHO;
    /**
     * Despite its name, this list holds one text entry; it types the single URL argument of
     * Download1.GetFileSize.
     */
    static final PairWithPosition PAIR_TEXT_EMPTY;
    static final SimpleSymbol SYM_GET_FILE_SIZE;
    static final SimpleSymbol SYM_DOWNLOAD_URL;
    static final SimpleSymbol SYM_DOWNLOAD1;
    static final PairWithPosition PAIR_SELECT_LIST_ITEM;
    static final PairWithPosition PAIR_TEXT_SPLIT;
    static final PairWithPosition PAIR_TEXT_TRIM;
    static final PairWithPosition PAIR_SEGMENT;
    static final PairWithPosition PAIR_MINUS;
    static final PairWithPosition PAIR_STARTS_AT_2;
    static final PairWithPosition PAIR_LENGTH;
    static final PairWithPosition PAIR_STARTS_AT;
    static final PairWithPosition PAIR_CONTAINS_APK;
    static final PairWithPosition PAIR_CONTAINS_HTTPS;
    static final PairWithPosition PAIR_CONTAINS_HTTP;
    static final PairWithPosition PAIR_JOIN;
    static final PairWithPosition PAIR_TRIM;
    static final PairWithPosition PAIR_CALL_TRIM_ARG;
    static final SimpleSymbol SYM_PASTE;
    static final SimpleSymbol SYM_DEVICE_UTILITIES1;
    static final SimpleSymbol SYM_BOOLEAN;
    static final PairWithPosition PAIR_BOOLEAN;
    static final PairWithPosition PAIR_EQUAL_LAUNCH;
    static final FString CLASS_SEL_APK;
    static final IntNum INT_NEG_1090_2;
    static final SimpleSymbol SYM_FONT_BOLD;
    static final IntNum INT_COLOR_28686007;
    static final FString REPL_CLASS_SEL_APK;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_OPEN_IN_BROWSER_CLICK;
    static final SimpleSymbol SYM_START_ACTIVITY;
    static final SimpleSymbol SYM_BROWSER;
    static final PairWithPosition PAIR_OPEN_SCREEN;
    static final PairWithPosition PAIR_EQUAL_CONTINUE;
    static final FString CLASS_OPEN_IN_BROWSER;
    static final IntNum INT_NEG_1080;
    static final SimpleSymbol SYM_SHAPE;
    static final IntNum INT_COLOR_4823125;
    static final FString REPL_CLASS_OPEN_IN_BROWSER;
    static final FString CLASS_SPACE1_COPY_COPY;
    static final SimpleSymbol SYM_SPACE1_COPY_COPY;
    static final FString REPL_CLASS_SPACE1_COPY_COPY;
    static final FString CLASS_LINEAR_PROGRESSBAR1;
    static final IntNum INT_NEG_1080_2;
    static final IntNum INT_COLOR_4823125_2;
    static final SimpleSymbol SYM_PROGRESS_COLOR;
    static final SimpleSymbol SYM_INDETERMINATE;
    static final SimpleSymbol SYM_LINEAR_PROGRESSBAR1;
    static final FString REPL_CLASS_LINEAR_PROGRESSBAR1;
    static final FString CLASS_LABEL1;
    static final IntNum INT_NEG_1090_3;
    static final IntNum INT_NEG_1;
    static final SimpleSymbol SYM_TEXT_COLOR;
    static final IntNum INT_1;
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    static final SimpleSymbol SYM_MARQUEE;
    static final IntNum INT_NEG_1040;
    static final SimpleSymbol SYM_HTML_FORMAT;
    static final SimpleSymbol SYM_FONT_TYPEFACE_IMPORT;
    static final SimpleSymbol SYM_LABEL1;
    static final FString REPL_CLASS_LABEL1;
    static final FString CLASS_SPACE1_COPY;
    static final SimpleSymbol SYM_SPACE1_COPY;
    static final FString REPL_CLASS_SPACE1_COPY;
    static final FString CLASS_VERTICAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_WIDTH;
    static final IntNum INT_NEG_2;
    static final SimpleSymbol SYM_HEIGHT;
    static final IntNum INT_16777215;
    static final IntNum INT_2;
    static final SimpleSymbol SYM_ALIGN_VERTICAL;
    static final IntNum INT_3;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
    static final FString REPL_CLASS_VERTICAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_TITLE_BAR_TYPEFACE_IMPORT;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_THEME;
    static final SimpleSymbol SYM_SPLASH_ICON;
    static final SimpleSymbol SYM_SIZING;
    static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
    static final SimpleSymbol SYM_SHOW_NAV_BAR;
    static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
    static final IntNum INT_COLOR_25540740;
    static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
    static final IntNum INT_COLOR_4823125_3;
    static final SimpleSymbol SYM_PRIMARY_COLOR;
    static final SimpleSymbol SYM_HIGH_QUALITY;
    static final SimpleSymbol SYM_BACKGROUND_IMAGE;
    static final IntNum INT_COLOR_16118254;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_APP_ID;
    static final IntNum INT_COLOR_4823125_4;
    static final SimpleSymbol SYM_ACCENT_COLOR;
    static final IntNum INT_COLOR_16118254_2;
    static final SimpleSymbol SYM_ABOUT_SCREEN_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_ENABLED;
    static final SimpleSymbol SYM_SEL_APK;
    static final SimpleSymbol SYM_MESSAGE;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_LABEL2;
    static final SimpleSymbol SYM_VISIBLE;
    static final SimpleSymbol SYM_OPEN_IN_BROWSER;
    static final SimpleSymbol SYM_INVALID;
    static final SimpleSymbol SYM_G_FILE_PATH;
    static final SimpleSymbol SYM_G_LINK;
    static final SimpleSymbol SYM_G_APKNAME;
    static final SimpleSymbol SYM_G_EXTRACTED_LINK;
    static final SimpleSymbol SYM_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_FORM_NAME;
    /**
     * Set to FALSE at the start of run(CallContext) and not read anywhere in this class.
     */
    public Boolean debugForm;
    /**
     * Component fields are assigned by name in $define through SlotSet, using the third element of
     * each queued component entry, so renaming a field means renaming its symbol too.
     */
    public ActivityStarter Browser;
    public DeviceTools Device_Utilities1;
    public Download Download1;
    public Label Label1;
    public Label Label2;
    public ActivityStarter Launch_Echo;
    public MakeroidLinearProgressbar Linear_Progressbar1;
    public Button OpenInBrowser;
    public SpaceView Space1_copy;
    public SpaceView Space1_copy_copy;
    public SpaceView Space1_copy_copy_copy;
    public VerticalArrangement Vertical_Arrangement1;
    /**
     * Queue of four-element lists (container, class name, component name, init procedure or
     * FALSE). It is prepended to, so it is held newest first until $define reverses it.
     */
    public LList componentsToCreate;
    /**
     * Queue of (component . event) pairs for EventDispatcher registration, held newest first.
     */
    public LList eventsToRegister;
    /**
     * Queue of Promises forced by $define after the global variables are created.
     */
    public LList formDoAfterCreation;
    /**
     * Maps the form name, component names and handler names such as selAPK$Click to their objects;
     * dispatchEvent, dispatchGenericEvent, lookupHandler and the container lookup in $define all
     * read it.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    /**
     * Holds the queued global variables once $define has evaluated their thunks.
     */
    public Environment globalVarEnvironment;
    /**
     * Queue of (name thunk) lists, newest first, evaluated in $define.
     */
    public LList globalVarsToCreate;
    public ActivityStarter pickAPK;
    public Button selAPK;
    /**
     * Instance procedures built in the constructor around the frame object, each carrying a
     * Scheme-side name and an argument-count code.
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
     * Handler procedures bound into formEnvironment under their own names. lookupHandler finds a
     * handler only when this name equals EventDispatcher.makeFullEventName of the component and
     * event names.
     */
    public final ModuleMethod OpenInBrowser$Click;
    public final ModuleMethod selAPK$Click;
    public final ModuleMethod Download1$DownloadProgress;
    public final ModuleMethod Download1$GotFileSize;
    public final ModuleMethod Download1$DownloadComplete;

    static {
        // Every symbol below is built and then replaced by the instance that readResolve returns,
        // so comparisons by identity against symbols made elsewhere work.
        try {
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENV = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENV = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENV = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENV = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            CLASS_LAUNCH_ECHO = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            SYM_ACTIVITY_PACKAGE = (SimpleSymbol) new SimpleSymbol("ActivityPackage").readResolve();
            SYM_ACTIVITY_CLASS = (SimpleSymbol) new SimpleSymbol("ActivityClass").readResolve();
            REPL_CLASS_LAUNCH_ECHO = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            SYM_DOWNLOAD_COMPLETE = (SimpleSymbol) new SimpleSymbol("DownloadComplete").readResolve();
            SYM_DOWNLOAD1_DOWNLOAD_COMPLETE = (SimpleSymbol) new SimpleSymbol("Download1$DownloadComplete").readResolve();
            SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Type list for "open another screen with start value" in Download1$DownloadComplete:
            // the screen name is text and the start value may be anything.
            PAIR_TEXT_ANY = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    823726),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    823720);
            SYM_DOLLAR_FILE_PATH = (SimpleSymbol) new SimpleSymbol("$filePath").readResolve();
            SYM_GOT_FILE_SIZE = (SimpleSymbol) new SimpleSymbol("GotFileSize").readResolve();
            SYM_DOWNLOAD1_GOT_FILE_SIZE = (SimpleSymbol) new SimpleSymbol("Download1$GotFileSize").readResolve();
            SYM_DOWNLOAD = (SimpleSymbol) new SimpleSymbol("Download").readResolve();
            // Three text entries for the join that builds the invalid-size message in
            // Download1$GotFileSize: prefix, size, suffix.
            PAIR_JOIN_ARGS = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    815634),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    815629),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    815623);
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Two-number type list for the comparison against the upper size bound.
            PAIR_MAX_SIZE_CHECK = PairWithPosition.make(SYM_NUMBER,
                    PairWithPosition.make(SYM_NUMBER, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    815310),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    815302);
            // For example, 102,000,001 lies above this bound and 102,000,000 does not.
            INT_MAX_APK_SIZE = IntNum.make(102000000);
            // Two-number type list for the comparison against the lower size bound.
            PAIR_MIN_SIZE_CHECK = PairWithPosition.make(SYM_NUMBER,
                    PairWithPosition.make(SYM_NUMBER, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    815210),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    815202);
            // With the upper bound, the accepted window is 80,000,000 to 102,000,000 inclusive if
            // the checks are strict less-than and greater-than.
            INT_MIN_APK_SIZE = IntNum.make(80000000);
            SYM_DOLLAR_SIZE = (SimpleSymbol) new SimpleSymbol("$size").readResolve();
            SYM_DOWNLOAD_PROGRESS = (SimpleSymbol) new SimpleSymbol("DownloadProgress").readResolve();
            SYM_DOWNLOAD1_DOWNLOAD_PROGRESS = (SimpleSymbol) new SimpleSymbol("Download1$DownloadProgress").readResolve();
            SYM_PROGRESS = (SimpleSymbol) new SimpleSymbol("Progress").readResolve();
            // Five text entries, matching the five pieces that Download1$DownloadProgress joins
            // into Label1's text.
            PAIR_JOIN_PROGRESS = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    807112),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    807107),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    807102),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    807097),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    807091);
            SYM_DOLLAR_PROGRESS = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            CLASS_DOWNLOAD1 = new FString("com.google.appinventor.components.runtime.Download");
            SYM_SHOW_NOTIFICATION = (SimpleSymbol) new SimpleSymbol("ShowNotification").readResolve();
            SYM_SAVE_FILE_AS = (SimpleSymbol) new SimpleSymbol("SaveFileAs").readResolve();
            SYM_DESCRIPTION = (SimpleSymbol) new SimpleSymbol("Description").readResolve();
            SYM_ALLOWED_OVER_ROAMING = (SimpleSymbol) new SimpleSymbol("AllowedOverRoaming").readResolve();
            REPL_CLASS_DOWNLOAD1 = new FString("com.google.appinventor.components.runtime.Download");
            CLASS_DEVICE_UTILITIES1 = new FString("com.google.appinventor.components.runtime.DeviceTools");
            REPL_CLASS_DEVICE_UTILITIES1 = new FString("com.google.appinventor.components.runtime.DeviceTools");
            CLASS_PICK_APK = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            SYM_DATA_TYPE = (SimpleSymbol) new SimpleSymbol("DataType").readResolve();
            SYM_PICK_APK = (SimpleSymbol) new SimpleSymbol("pickAPK").readResolve();
            REPL_CLASS_PICK_APK = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            CLASS_BROWSER = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            SYM_DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            SYM_ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            REPL_CLASS_BROWSER = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            CLASS_SPACE1_COPY_COPY_COPY = new FString("com.google.appinventor.components.runtime.SpaceView");
            SYM_SPACE1_COPY_COPY_COPY = (SimpleSymbol) new SimpleSymbol("Space1_copy_copy_copy").readResolve();
            REPL_CLASS_SPACE1_COPY_COPY_COPY = new FString("com.google.appinventor.components.runtime.SpaceView");
            CLASS_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
            INT_NEG_1090 = IntNum.make(-1090);
            // Color values are built as two-word IntNums whose high word is 0, so the result is
            // positive and the low word is read as an unsigned 32-bit value; for example, low word
            // -1 gives 4294967295.
            int[] label2TextColor = new int[2];
            label2TextColor[0] = -769226;
            INT_COLOR_769226 = IntNum.make(label2TextColor);
            SYM_FONT_ITALIC = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
            REPL_CLASS_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
            SYM_SEL_APK_CLICK = (SimpleSymbol) new SimpleSymbol("selAPK$Click").readResolve();
            SYM_LAUNCH_ECHO = (SimpleSymbol) new SimpleSymbol("Launch_Echo").readResolve();
            PAIR_TEXT_EMPTY = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546634);
            SYM_GET_FILE_SIZE = (SimpleSymbol) new SimpleSymbol("GetFileSize").readResolve();
            SYM_DOWNLOAD_URL = (SimpleSymbol) new SimpleSymbol("DownloadUrl").readResolve();
            SYM_DOWNLOAD1 = (SimpleSymbol) new SimpleSymbol("Download1").readResolve();
            // Types for "select list item": a list and a 1-based index.
            PAIR_SELECT_LIST_ITEM = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("list").readResolve(),
                    PairWithPosition.make(SYM_NUMBER, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546370),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546364);
            PAIR_TEXT_SPLIT = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546334);
            PAIR_TEXT_TRIM = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546317);
            // Types for "segment": the text, a 1-based start index and a length.
            PAIR_SEGMENT = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_NUMBER,
                    PairWithPosition.make(SYM_NUMBER, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546296),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546289),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546283);
            // Types for the subtraction of two numbers that works out the segment length.
            PAIR_MINUS = PairWithPosition.make(SYM_NUMBER,
                    PairWithPosition.make(SYM_NUMBER, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546268),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546260);
            // Types for the second "starts at" call, which sits inside the length subtraction.
            PAIR_STARTS_AT_2 = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546239),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546233);
            // Type for "length" of g$link.
            PAIR_LENGTH = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    546132);
            // Types for the first "starts at" call, which supplies the segment start.
            PAIR_STARTS_AT = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545996),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545990);
            // Types for the ".apk" containment test in selAPK$Click.
            PAIR_CONTAINS_APK = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545610),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545604);
            PAIR_CONTAINS_HTTPS = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545489),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545483);
            PAIR_CONTAINS_HTTP = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545378),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545372);
            // Types for the two-part join that adds "k" to the trimmed pasted text.
            PAIR_JOIN = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545255),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545249);
            PAIR_TRIM = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545227);
            // Type list handed to callComponentMethod for Device_Utilities1.Paste, whose argument
            // list holds Boolean.FALSE.
            PAIR_CALL_TRIM_ARG = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    545217);
            SYM_PASTE = (SimpleSymbol) new SimpleSymbol("Paste").readResolve();
            SYM_DEVICE_UTILITIES1 = (SimpleSymbol) new SimpleSymbol("Device_Utilities1").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Type for the "not" that flips the "Launch" comparison in selAPK$Click.
            PAIR_BOOLEAN = PairWithPosition.make(SYM_BOOLEAN, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    544992);
            // Types for comparing selAPK.Text with "Launch".
            PAIR_EQUAL_LAUNCH = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    544980),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    544975);
            CLASS_SEL_APK = new FString("com.google.appinventor.components.runtime.Button");
            INT_NEG_1090_2 = IntNum.make(-1090);
            SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            int[] selApkBackgroundColor = new int[2];
            selApkBackgroundColor[0] = -28686007;
            INT_COLOR_28686007 = IntNum.make(selApkBackgroundColor);
            REPL_CLASS_SEL_APK = new FString("com.google.appinventor.components.runtime.Button");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_OPEN_IN_BROWSER_CLICK = (SimpleSymbol) new SimpleSymbol("OpenInBrowser$Click").readResolve();
            SYM_START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            SYM_BROWSER = (SimpleSymbol) new SimpleSymbol("Browser").readResolve();
            // Types for opening "Success" from OpenInBrowser$Click with g$filePath as the start
            // value.
            PAIR_OPEN_SCREEN = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    483580),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    483574);
            // Types for comparing OpenInBrowser.Text with "Continue".
            PAIR_EQUAL_CONTINUE = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    483444),
                    "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampleuser/echovrinstaller/NewPlayer.yail",
                    483439);
            CLASS_OPEN_IN_BROWSER = new FString("com.google.appinventor.components.runtime.Button");
            INT_NEG_1080 = IntNum.make(-1080);
            SYM_SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            int[] openInBrowserBackgroundColor = new int[2];
            openInBrowserBackgroundColor[0] = -4823125;
            INT_COLOR_4823125 = IntNum.make(openInBrowserBackgroundColor);
            REPL_CLASS_OPEN_IN_BROWSER = new FString("com.google.appinventor.components.runtime.Button");
            CLASS_SPACE1_COPY_COPY = new FString("com.google.appinventor.components.runtime.SpaceView");
            SYM_SPACE1_COPY_COPY = (SimpleSymbol) new SimpleSymbol("Space1_copy_copy").readResolve();
            REPL_CLASS_SPACE1_COPY_COPY = new FString("com.google.appinventor.components.runtime.SpaceView");
            CLASS_LINEAR_PROGRESSBAR1 = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
            INT_NEG_1080_2 = IntNum.make(-1080);
            int[] progressColor = new int[2];
            progressColor[0] = -4823125;
            INT_COLOR_4823125_2 = IntNum.make(progressColor);
            SYM_PROGRESS_COLOR = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
            SYM_INDETERMINATE = (SimpleSymbol) new SimpleSymbol("Indeterminate").readResolve();
            SYM_LINEAR_PROGRESSBAR1 = (SimpleSymbol) new SimpleSymbol("Linear_Progressbar1").readResolve();
            REPL_CLASS_LINEAR_PROGRESSBAR1 = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
            CLASS_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
            INT_NEG_1090_3 = IntNum.make(-1090);
            int[] label1TextColor = new int[2];
            label1TextColor[0] = -1;
            INT_NEG_1 = IntNum.make(label1TextColor);
            SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            INT_1 = IntNum.make(1);
            SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_MARQUEE = (SimpleSymbol) new SimpleSymbol("Marquee").readResolve();
            INT_NEG_1040 = IntNum.make(-1040);
            SYM_HTML_FORMAT = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
            SYM_FONT_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            REPL_CLASS_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
            CLASS_SPACE1_COPY = new FString("com.google.appinventor.components.runtime.SpaceView");
            SYM_SPACE1_COPY = (SimpleSymbol) new SimpleSymbol("Space1_copy").readResolve();
            REPL_CLASS_SPACE1_COPY = new FString("com.google.appinventor.components.runtime.SpaceView");
            CLASS_VERTICAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            INT_NEG_2 = IntNum.make(-2);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            INT_16777215 = IntNum.make(16777215);
            INT_2 = IntNum.make(2);
            SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            INT_3 = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            REPL_CLASS_VERTICAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE_BAR_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("TitleBarTypefaceImport").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            SYM_SPLASH_ICON = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
            SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            SYM_SHOW_NAV_BAR = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
            SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            int[] primaryColorDark = new int[2];
            primaryColorDark[0] = -25540740;
            INT_COLOR_25540740 = IntNum.make(primaryColorDark);
            SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            int[] primaryColor = new int[2];
            primaryColor[0] = -4823125;
            INT_COLOR_4823125_3 = IntNum.make(primaryColor);
            SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            SYM_HIGH_QUALITY = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
            SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            int[] backgroundColor = new int[2];
            backgroundColor[0] = -16118254;
            INT_COLOR_16118254 = IntNum.make(backgroundColor);
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            int[] accentColor = new int[2];
            accentColor[0] = -4823125;
            INT_COLOR_4823125_4 = IntNum.make(accentColor);
            SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            int[] aboutScreenBackgroundColor = new int[2];
            aboutScreenBackgroundColor[0] = -16118254;
            INT_COLOR_16118254_2 = IntNum.make(aboutScreenBackgroundColor);
            SYM_ABOUT_SCREEN_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
            SYM_ENABLED = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            SYM_SEL_APK = (SimpleSymbol) new SimpleSymbol("selAPK").readResolve();
            SYM_MESSAGE = (SimpleSymbol) new SimpleSymbol("$Message").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            SYM_OPEN_IN_BROWSER = (SimpleSymbol) new SimpleSymbol("OpenInBrowser").readResolve();
            // Name of the global variable holding the error-display procedure; selAPK$Click and
            // Download1$GotFileSize read it and call its value with a message.
            SYM_INVALID = (SimpleSymbol) new SimpleSymbol("p$invalid").readResolve();
            SYM_G_FILE_PATH = (SimpleSymbol) new SimpleSymbol("g$filePath").readResolve();
            SYM_G_LINK = (SimpleSymbol) new SimpleSymbol("g$link").readResolve();
            SYM_G_APKNAME = (SimpleSymbol) new SimpleSymbol("g$apkname").readResolve();
            SYM_G_EXTRACTED_LINK = (SimpleSymbol) new SimpleSymbol("g$extractedLink").readResolve();
            // Extra global bound by $define to the result of nullValue.
            SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The form's own name: it names both environments, is bound to this in $define, and is
            // the container symbol for the non-visible components.
            SYM_FORM_NAME = (SimpleSymbol) new SimpleSymbol("NewPlayer").readResolve();
        } catch (Throwable thrown) {
            // Any failure while building the constants escapes class initialization unchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Records the screen's definition. Each item tests the REPL flag: when set, the item is
     * applied to the running form at once and any result goes to the consumer; when clear, it is
     * queued through addToGlobalVars, addToComponents, addToFormEnvironment, addToEvents or
     * addToFormDoAfterCreation for $define to replay.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        // Runs the runtime module body so that the flags and procedures read below, such as
        // $Stthis$Mnis$Mnthe$Mnrepl$St, exist first.
        runtime.$instance.run();
        debugForm = Boolean.FALSE;
        // The environments are named from the form symbol, giving "NewPlayer" and
        // "NewPlayer-global-vars".
        formEnvironment = Environment.make(misc.symbol$To$String(SYM_FORM_NAME));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_FORM_NAME), "-global-vars");
        globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        formInstance = null;
        formNameSymbol = SYM_FORM_NAME;
        // All four queues start empty on every run, so running the definition a second time does
        // not pile duplicates onto the old entries.
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$extractedLink starts as an empty list; the REPL branch builds it at once, and the
            // queued branch stores makeEmptyListProc so the list is built when $define runs.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_EXTRACTED_LINK,
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                    consumer);
        } else {
            addToGlobalVars(SYM_G_EXTRACTED_LINK, makeEmptyListProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The same file-name literal is returned by personalApkName for the queued branch, so
            // a change must be made in both places.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_APKNAME, "personilizedechoapk.apk"), consumer);
        } else {
            addToGlobalVars(SYM_G_APKNAME, personalApkNameProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$link and g$filePath start as empty text; selAPK$Click and
            // Download1$DownloadComplete overwrite them.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_LINK, ""), consumer);
        } else {
            addToGlobalVars(SYM_G_LINK, emptyStringProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_FILE_PATH, ""), consumer);
        } else {
            addToGlobalVars(SYM_G_FILE_PATH, emptyStringAltProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // p$invalid must end up holding a procedure, because selAPK$Click and
            // Download1$GotFileSize call its value through Scheme.applyToArgs.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_INVALID, showInvalidProc), consumer);
        } else {
            addToGlobalVars(SYM_INVALID, getShowInvalidProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL branch sets the screen properties inline; initScreenProperties repeats the
            // same list for the queued branch, so a property edit must go into both.
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, INT_COLOR_16118254_2, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_ACCENT_COLOR, INT_COLOR_4823125_4, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_ID, "APP_ID_PLACEHOLDER", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_NAME, "echovrinstaller", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_BACKGROUND_COLOR, INT_COLOR_16118254, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_BACKGROUND_IMAGE, "Placeholder(1).png", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_HIGH_QUALITY, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_PRIMARY_COLOR, INT_COLOR_4823125_3, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_PRIMARY_COLOR_DARK, INT_COLOR_25540740, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SHOW_NAV_BAR, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SIZING, "Fixed", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SPLASH_ICON, "Placeholder(1).png", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_THEME, "AppTheme.Light.DarkActionBar", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE, "installerAPKpageTest", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_BAR_TYPEFACE_IMPORT, "Cabin.ttf", SYM_TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), consumer);
        } else {
            // Wrapped in a Promise so it runs only when $define forces it, after the global
            // variables are bound and before any component's init procedure.
            addToFormDoAfterCreation(new Promise(screenPropertiesProc));
        }
        // Components are declared in an order where each container comes before its children.
        // $define creates them in that order and looks up each container in formEnvironment, so
        // Vertical_Arrangement1 must be declared before the views placed in it.
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, REPL_CLASS_VERTICAL_ARRANGEMENT1, SYM_VERTICAL_ARRANGEMENT1, verticalArrangementProc), consumer);
        } else {
            addToComponents(SYM_FORM_NAME, CLASS_VERTICAL_ARRANGEMENT1, SYM_VERTICAL_ARRANGEMENT1, verticalArrangementCopyProc);
        }
        Space1_copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // From here on, the visible views name Vertical_Arrangement1 as their container.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_CLASS_SPACE1_COPY, SYM_SPACE1_COPY, spaceCopyProc), consumer);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE1_COPY, SYM_SPACE1_COPY, spaceCopyAltProc);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_CLASS_LABEL1, SYM_LABEL1, label1Proc), consumer);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL1, SYM_LABEL1, label1AltProc);
        }
        Linear_Progressbar1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_CLASS_LINEAR_PROGRESSBAR1, SYM_LINEAR_PROGRESSBAR1, progressbarProc), consumer);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LINEAR_PROGRESSBAR1, SYM_LINEAR_PROGRESSBAR1, progressbarAltProc);
        }
        Space1_copy_copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_CLASS_SPACE1_COPY_COPY, SYM_SPACE1_COPY_COPY, spaceCopyCopyProc), consumer);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE1_COPY_COPY, SYM_SPACE1_COPY_COPY, spaceCopyCopyAltProc);
        }
        OpenInBrowser = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_CLASS_OPEN_IN_BROWSER, SYM_OPEN_IN_BROWSER, openInBrowserProc), consumer);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_OPEN_IN_BROWSER, SYM_OPEN_IN_BROWSER, openInBrowserAltProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler needs two steps: its procedure bound in formEnvironment under the full
            // event name, and its event registered with EventDispatcher, which in the queued case
            // happens in $define.
            runtime.addToCurrentFormEnvironment(SYM_OPEN_IN_BROWSER_CLICK, OpenInBrowser$Click);
        } else {
            addToFormEnvironment(SYM_OPEN_IN_BROWSER_CLICK, OpenInBrowser$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Under the REPL the event is registered with the current form right away instead of
            // being queued.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "OpenInBrowser", "Click");
        } else {
            addToEvents(SYM_OPEN_IN_BROWSER, SYM_CLICK);
        }
        selAPK = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_CLASS_SEL_APK, SYM_SEL_APK, selApkProc), consumer);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SEL_APK, SYM_SEL_APK, selApkAltProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SEL_APK_CLICK, selAPK$Click);
        } else {
            addToFormEnvironment(SYM_SEL_APK_CLICK, selAPK$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "selAPK",
                    "Click");
        } else {
            addToEvents(SYM_SEL_APK, SYM_CLICK);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_CLASS_LABEL2, SYM_LABEL2, label2Proc), consumer);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL2, SYM_LABEL2, label2AltProc);
        }
        Space1_copy_copy_copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_CLASS_SPACE1_COPY_COPY_COPY, SYM_SPACE1_COPY_COPY_COPY, spaceCopyCopyCopyProc), consumer);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_SPACE1_COPY_COPY_COPY, SYM_SPACE1_COPY_COPY_COPY, spaceCopyCopyCopyAltProc);
        }
        Browser = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Browser, pickAPK, Device_Utilities1, Download1 and Launch_Echo have the form itself
            // as container.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, REPL_CLASS_BROWSER, SYM_BROWSER, browserProc), consumer);
        } else {
            addToComponents(SYM_FORM_NAME, CLASS_BROWSER, SYM_BROWSER, browserAltProc);
        }
        pickAPK = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, REPL_CLASS_PICK_APK, SYM_PICK_APK, pickApkProc), consumer);
        } else {
            addToComponents(SYM_FORM_NAME, CLASS_PICK_APK, SYM_PICK_APK, pickApkAltProc);
        }
        Device_Utilities1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Device_Utilities1 has no init procedure; the FALSE placed here makes $define skip it
            // in the property step.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, REPL_CLASS_DEVICE_UTILITIES1, SYM_DEVICE_UTILITIES1, Boolean.FALSE), consumer);
        } else {
            addToComponents(SYM_FORM_NAME, CLASS_DEVICE_UTILITIES1, SYM_DEVICE_UTILITIES1, Boolean.FALSE);
        }
        Download1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, REPL_CLASS_DOWNLOAD1, SYM_DOWNLOAD1, download1Proc), consumer);
        } else {
            addToComponents(SYM_FORM_NAME, CLASS_DOWNLOAD1, SYM_DOWNLOAD1, download1AltProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // All three Download1 events are wired the same way; their handlers chain GotFileSize,
            // DownloadProgress and DownloadComplete after selAPK$Click asks for the file size.
            runtime.addToCurrentFormEnvironment(SYM_DOWNLOAD1_DOWNLOAD_PROGRESS, Download1$DownloadProgress);
        } else {
            addToFormEnvironment(SYM_DOWNLOAD1_DOWNLOAD_PROGRESS, Download1$DownloadProgress);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download1",
                    "DownloadProgress");
        } else {
            addToEvents(SYM_DOWNLOAD1, SYM_DOWNLOAD_PROGRESS);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_DOWNLOAD1_GOT_FILE_SIZE, Download1$GotFileSize);
        } else {
            addToFormEnvironment(SYM_DOWNLOAD1_GOT_FILE_SIZE, Download1$GotFileSize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download1",
                    "GotFileSize");
        } else {
            addToEvents(SYM_DOWNLOAD1, SYM_GOT_FILE_SIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_DOWNLOAD1_DOWNLOAD_COMPLETE, Download1$DownloadComplete);
        } else {
            addToFormEnvironment(SYM_DOWNLOAD1_DOWNLOAD_COMPLETE, Download1$DownloadComplete);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download1",
                    "DownloadComplete");
        } else {
            addToEvents(SYM_DOWNLOAD1, SYM_DOWNLOAD_COMPLETE);
        }
        Launch_Echo = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, REPL_CLASS_LAUNCH_ECHO, SYM_LAUNCH_ECHO, launchEchoProc), consumer);
        } else {
            addToComponents(SYM_FORM_NAME, CLASS_LAUNCH_ECHO, SYM_LAUNCH_ECHO, launchEchoAltProc);
        }
        // Called after every item is recorded or applied.
        runtime.initRuntime();
    }

    /**
     * Value thunk for g$extractedLink outside the REPL.
     */
    static Object makeEmptyList() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    /**
     * Error display used through p$invalid under the REPL. It shows OpenInBrowser and Label2, puts
     * the message into Label2, and enables selAPK again, which selAPK$Click disabled at its start,
     * so the user can paste again.
     */
    static Object showInvalid(Object message) throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        // A Package argument is treated as an unbound $Message and raises an "Unbound Variable"
        // runtime error instead of being shown.
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT,
                message instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_MESSAGE), " is not bound in the current context"), "Unbound Variable")
                : message, SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * Thunk that p$invalid is built from outside the REPL; it returns the procedure, not the
     * result of calling it.
     */
    static Procedure getShowInvalid() {
        return showInvalidCopyProc;
    }

    /**
     * Body identical to showInvalid; it backs p$invalid outside the REPL, so changes to the error
     * display must be made in both.
     */
    static Object showInvalidCopy(Object message) throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT,
                message instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_MESSAGE), " is not bound in the current context"), "Unbound Variable")
                : message, SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * Screen properties for the queued branch, forced from the Promise in $define; it mirrors the
     * inline REPL block in run(CallContext).
     */
    static Object initScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, INT_COLOR_16118254_2, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_ACCENT_COLOR, INT_COLOR_4823125_4, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_ID, "APP_ID_PLACEHOLDER", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_NAME, "echovrinstaller", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_BACKGROUND_COLOR, INT_COLOR_16118254, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_BACKGROUND_IMAGE, "Placeholder(1).png", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_HIGH_QUALITY, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_PRIMARY_COLOR, INT_COLOR_4823125_3, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_PRIMARY_COLOR_DARK, INT_COLOR_25540740, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SHOW_NAV_BAR, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SIZING, "Fixed", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SPLASH_ICON, "Placeholder(1).png", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_THEME, "AppTheme.Light.DarkActionBar", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE, "installerAPKpageTest", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_BAR_TYPEFACE_IMPORT, "Cabin.ttf", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Init procedure for Vertical_Arrangement1 under the REPL; initVerticalArrangementCopy holds
     * the same settings for the queued branch.
     */
    static Object initVerticalArrangement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, INT_16777215, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    static Object initVerticalArrangementCopy() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, INT_16777215, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    /**
     * Both Space1_copy init procedures set the same height and width; the pair is split only by
     * the REPL flag.
     */
    static Object initSpaceCopy() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    static Object initSpaceCopyAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    /**
     * Label1 starts with instructions written with HTML line breaks, which is why HTMLFormat is
     * set to true. Download1$DownloadProgress later replaces this text with the progress line.
     */
    static Object initLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HTML_FORMAT, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT, INT_NEG_1040, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_MARQUEE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
                "Since you've never installed Echo on your device, you're going to need to grab a personalised APK from the Patcher Discord.<br><br>The button below will let you join the server and get one.<br><br>Once you're in, react to the Quest APK message and wait for a DM.<br><br>Hold down on the message you receive and click \"Copy Text\", then press the paste button.",
                SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, INT_NEG_1, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, INT_NEG_1090_3, SYM_NUMBER);
    }

    /**
     * Queued-branch copy of initLabel1; the long instruction text appears in both and must be kept
     * in step.
     */
    static Object initLabel1Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HTML_FORMAT, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT, INT_NEG_1040, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_MARQUEE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
                "Since you've never installed Echo on your device, you're going to need to grab a personalised APK from the Patcher Discord.<br><br>The button below will let you join the server and get one.<br><br>Once you're in, react to the Quest APK message and wait for a DM.<br><br>Hold down on the message you receive and click \"Copy Text\", then press the paste button.",
                SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, INT_NEG_1, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, INT_NEG_1090_3, SYM_NUMBER);
    }

    /**
     * The bar starts hidden and determinate. Download1$GotFileSize shows it when the download
     * starts, and the invalid-size path and Download1$DownloadComplete hide it.
     */
    static Object initProgressbar() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_INDETERMINATE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_PROGRESS_COLOR, INT_COLOR_4823125_2, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_WIDTH, INT_NEG_1080_2, SYM_NUMBER);
    }

    /**
     * Queued-branch copy of initProgressbar.
     */
    static Object initProgressbarAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_INDETERMINATE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_PROGRESS_COLOR, INT_COLOR_4823125_2, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_WIDTH, INT_NEG_1080_2, SYM_NUMBER);
    }

    /**
     * Height and width setters for Space1_copy_copy, used by the REPL branch; the Alt version
     * below serves the queued branch.
     */
    static Object initSpaceCopyCopy() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY_COPY, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY_COPY, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    static Object initSpaceCopyCopyAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY_COPY, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY_COPY, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    /**
     * The button starts out labelled "Open in browser". Download1$DownloadComplete relabels it
     * "Continue", and OpenInBrowser$Click branches on that exact text.
     */
    static Object initOpenInBrowser() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_BACKGROUND_COLOR, INT_COLOR_4823125, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_SHAPE, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_TEXT, "Open in browser", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_WIDTH, INT_NEG_1080, SYM_NUMBER);
    }

    /**
     * Queued-branch copy of initOpenInBrowser.
     */
    static Object initOpenInBrowserAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_BACKGROUND_COLOR, INT_COLOR_4823125, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_SHAPE, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_TEXT, "Open in browser", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_WIDTH, INT_NEG_1080, SYM_NUMBER);
    }

    /**
     * Does one of two things depending on the button's current label. When it reads "Continue",
     * the click opens "Success" with g$filePath as the start value, so the saved file can be
     * handed on again after a download. Any other label starts the Browser activity.
     */
    public Object OpenInBrowser$Click() throws Throwable {
        runtime.setThisForm();
        // The comparison reads the Text property live, so any change to the label strings must
        // match the "Continue" literal here and in Download1$DownloadComplete.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(SYM_OPEN_IN_BROWSER, SYM_TEXT), "Continue"), PAIR_EQUAL_CONTINUE, "=") != Boolean.FALSE
                ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
                LList.list2("Success",
                runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_FILE_PATH, runtime.$Stthe$Mnnull$Mnvalue$St)), PAIR_OPEN_SCREEN,
                "open another screen with start value")
                : runtime.callComponentMethod(SYM_BROWSER, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * selAPK starts labelled "Paste APK text". selAPK$Click treats the exact label "Launch"
     * differently.
     */
    static Object initSelApk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_BACKGROUND_COLOR, INT_COLOR_28686007, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_TEXT, "Paste APK text", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_WIDTH, INT_NEG_1090_2, SYM_NUMBER);
    }

    /**
     * Queued-branch copy of initSelApk.
     */
    static Object initSelApkAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_BACKGROUND_COLOR, INT_COLOR_28686007, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_TEXT, "Paste APK text", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_WIDTH, INT_NEG_1090_2, SYM_NUMBER);
    }

    /**
     * Reads the clipboard, extracts a URL ending in .apk and asks Download1 for that file's size.
     * The result arrives later as the GotFileSize event. Invalid input goes to the procedure in
     * p$invalid with a message. When the button is labelled "Launch", the click instead starts
     * Launch_Echo.
     */
    public Object selAPK$Click() throws Throwable {
        runtime.setThisForm();
        // Disabled first so repeated taps cannot start a second check. The invalid paths re-enable
        // it through showInvalid, and the "Launch" path re-enables it directly.
        runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        Object result;
        // True unless the button text equals "Launch".
        if (runtime.callYailPrimitive(runtime.yail$Mnnot,
                LList.list1(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(SYM_SEL_APK, SYM_TEXT), "Launch"), PAIR_EQUAL_LAUNCH, "=")), PAIR_BOOLEAN, "not")
                != Boolean.FALSE) {
            // A trailing "k" is appended because the segment taken below stops one character short of the end.
            runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_LINK,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2(runtime.callYailPrimitive(runtime.string$Mntrim,
                    LList.list1(runtime.callComponentMethod(SYM_DEVICE_UTILITIES1, SYM_PASTE, LList.list1(Boolean.FALSE), PAIR_CALL_TRIM_ARG)), PAIR_TRIM,
                    "trim"), "k"), PAIR_JOIN, "join"));
            // Each invalid case only chooses a message here; the call itself happens once, after
            // both branches.
            Object invalidProcedure;
            String message;
            if (runtime.processOrDelayed$V(new Object[]{hasHttpProc, hasHttpsProc}) != Boolean.FALSE) {
                // The test runs on g$link after the trailing "k" was added, so a link ending in
                // ".apk" still passes, because ".apkk" contains ".apk".
                if (runtime.callYailPrimitive(runtime.string$Mncontains,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK,
                        runtime.$Stthe$Mnnull$Mnvalue$St), ".apk"), PAIR_CONTAINS_APK, "contains") != Boolean.FALSE) {
                    runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_LINK,
                            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                            LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces,
                            LList.list1(runtime.callYailPrimitive(runtime.string$Mntrim,
                            LList.list1(runtime.callYailPrimitive(runtime.string$Mnsubstring,
                            LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK,
                            runtime.$Stthe$Mnnull$Mnvalue$St),
                            runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK,
                            runtime.$Stthe$Mnnull$Mnvalue$St), "http"), PAIR_STARTS_AT, "starts at"),
                            runtime.callYailPrimitive(AddOp.$Mn,
                            LList.list2(runtime.callYailPrimitive(strings.string$Mnlength,
                            LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK,
                            runtime.$Stthe$Mnnull$Mnvalue$St)), PAIR_LENGTH, "length"),
                            runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK,
                            runtime.$Stthe$Mnnull$Mnvalue$St), "http"), PAIR_STARTS_AT_2, "starts at")), PAIR_MINUS, "-")), PAIR_SEGMENT,
                            "segment")), PAIR_TEXT_TRIM, "trim")), PAIR_TEXT_SPLIT, "split at spaces"), INT_1), PAIR_SELECT_LIST_ITEM,
                            "select list item"));
                    // Stays disabled while the size request is pending; Download1$GotFileSize
                    // either hides it or re-enables it through the error display.
                    runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
                    // The download URL is stored on the component, and GetFileSize reads it back
                    // from that property, so Download1.Download later uses the same URL.
                    runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_DOWNLOAD_URL,
                            runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK, runtime.$Stthe$Mnnull$Mnvalue$St),
                            SYM_TEXT_TYPE);
                    return runtime.callComponentMethod(SYM_DOWNLOAD1, SYM_GET_FILE_SIZE,
                            LList.list1(runtime.get$Mnproperty.apply2(SYM_DOWNLOAD1, SYM_DOWNLOAD_URL)), PAIR_TEXT_EMPTY);
                }
                // The text has an http or https scheme but no ".apk".
                invalidProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_INVALID, runtime.$Stthe$Mnnull$Mnvalue$St);
                message = "Not an APK url.";
            } else {
                invalidProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_INVALID, runtime.$Stthe$Mnnull$Mnvalue$St);
                message = "Invalid input.";
            }
            // The stored global is called with the chosen message, so whichever procedure
            // p$invalid holds decides how the error appears.
            result = Scheme.applyToArgs.apply2(invalidProcedure, message);
        } else {
            // The "Launch" path re-enables the button before starting the configured activity.
            runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
            result = runtime.callComponentMethod(SYM_LAUNCH_ECHO, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
        }
        return result;
    }

    static Object getHasHttp() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK, runtime.$Stthe$Mnnull$Mnvalue$St),
                "http://"), PAIR_CONTAINS_HTTP, "contains");
    }

    static Object getHasHttps() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK, runtime.$Stthe$Mnnull$Mnvalue$St),
                "https://"), PAIR_CONTAINS_HTTPS, "contains");
    }

    /**
     * Label2 is the error line filled in by showInvalid; it is italic and HTML-formatted, so
     * messages may carry markup.
     */
    static Object initLabel2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_ITALIC, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HTML_FORMAT, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_ALIGNMENT, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, INT_COLOR_769226, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH, INT_NEG_1090, SYM_NUMBER);
    }

    /**
     * Queued-branch copy of initLabel2.
     */
    static Object initLabel2Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_ITALIC, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_FONT_TYPEFACE_IMPORT, "Cabin.ttf", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HTML_FORMAT, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_ALIGNMENT, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, INT_COLOR_769226, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH, INT_NEG_1090, SYM_NUMBER);
    }

    /**
     * REPL and queued-branch init procedures for Space1_copy_copy_copy; both set the same height
     * and width.
     */
    static Object initSpaceCopyCopyCopy() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY_COPY_COPY, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY_COPY_COPY, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    static Object initSpaceCopyCopyCopyAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY_COPY_COPY, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SPACE1_COPY_COPY_COPY, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    /**
     * Browser is set up as a VIEW intent on a fixed DataUri, which OpenInBrowser$Click starts
     * while the button is not labelled "Continue".
     */
    static Object initBrowser() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BROWSER, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BROWSER, SYM_DATA_URI, "https://chat.example/invite", SYM_TEXT_TYPE);
    }

    /**
     * Queued-branch copy of initBrowser.
     */
    static Object initBrowserAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BROWSER, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BROWSER, SYM_DATA_URI, "https://chat.example/invite", SYM_TEXT_TYPE);
    }

    /**
     * pickAPK is configured as a GET_CONTENT intent accepting any MIME type.
     */
    static Object initPickApk() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_PICK_APK, SYM_ACTION, "android.intent.action.GET_CONTENT", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_PICK_APK, SYM_DATA_TYPE, "*/*", SYM_TEXT_TYPE);
    }

    static Object initPickApkAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_PICK_APK, SYM_ACTION, "android.intent.action.GET_CONTENT", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_PICK_APK, SYM_DATA_TYPE, "*/*", SYM_TEXT_TYPE);
    }

    /**
     * Download1 saves under a fixed file name with the system notification turned off; progress is
     * shown in Label1 and the progress bar instead.
     */
    static Object initDownload1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_ALLOWED_OVER_ROAMING, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_DESCRIPTION, "Downloading personal apk...", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_SAVE_FILE_AS, "personalised.apk", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_SHOW_NOTIFICATION, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Queued-branch copy of initDownload1.
     */
    static Object initDownload1Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_ALLOWED_OVER_ROAMING, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_DESCRIPTION, "Downloading personal apk...", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_SAVE_FILE_AS, "personalised.apk", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_SHOW_NOTIFICATION, Boolean.FALSE, SYM_BOOLEAN);
    }

    public Object Download1$DownloadProgress(Object progress) throws Throwable {
        // Event data is passed through sanitizeComponentData before use.
        Object sanitizedProgress = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        // The join list is built as one head element plus four chained ones, five in all, matching
        // PAIR_JOIN_PROGRESS.
        Pair joinArgs = LList.list1("Downloading<br>");
        // Worked out once and used for both the label text and the bar value.
        boolean unbound = sanitizedProgress instanceof Package;
        LList.chain4(joinArgs, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_LINK, runtime.$Stthe$Mnnull$Mnvalue$St), "<br><br>",
                unbound
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_DOLLAR_PROGRESS), " is not bound in the current context"), "Unbound Variable")
                : sanitizedProgress, "%");
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, PAIR_JOIN_PROGRESS, "join"), SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_PROGRESS,
                unbound
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_DOLLAR_PROGRESS), " is not bound in the current context"), "Unbound Variable")
                : sanitizedProgress, SYM_NUMBER);
    }

    /**
     * Decides from the reported size whether to download. The sanitized size is stored on a frame
     * object so that the two check procedures it carries can read it. A size outside the bounds
     * routes a message to p$invalid; otherwise the UI switches to download mode and the download
     * starts.
     */
    public Object Download1$GotFileSize(Object size) throws Throwable {
        NewPlayer$frame0 frame = new NewPlayer$frame0();
        frame.$size = runtime.sanitizeComponentData(size);
        runtime.setThisForm();
        Object result;
        // An "or" of the two frame checks: either one being true rejects the file.
        if (runtime.processOrDelayed$V(new Object[]{frame.isBelowMinimumProc, frame.isAboveMaximumProc}) != Boolean.FALSE) {
            // OpenInBrowser is enabled again and the bar hidden before the error is shown;
            // showInvalid itself makes OpenInBrowser visible and re-enables selAPK.
            runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            // For a size of 50000000, p$invalid receives "Invalid file size (50000000), assuming
            // it's not an Echo APK.".
            result = Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_INVALID,
                    runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list3("Invalid file size (",
                    frame.$size instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(SYM_DOLLAR_SIZE), " is not bound in the current context"),
                    "Unbound Variable") : frame.$size, "), assuming it's not an Echo APK."), PAIR_JOIN_ARGS, "join"));
        } else {
            // On the accepted path, the error label, paste button and browser button are hidden so
            // the user cannot start another request during the download.
            runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SEL_APK, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            // Download uses the DownloadUrl that selAPK$Click stored before asking for the size.
            runtime.callComponentMethod(SYM_DOWNLOAD1, SYM_DOWNLOAD, LList.Empty, LList.Empty);
            // The bar is shown after Download is called; DownloadProgress fills it.
            result = runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        }
        return result;
    }

    /**
     * Records the saved path in g$filePath and switches OpenInBrowser to "Continue", so a later
     * click can reopen the next screen. It then opens "Success" with the path as the start value.
     * Only filePath is used; the other two arguments are sanitized and their results ignored.
     */
    public Object Download1$DownloadComplete(Object filePath, Object fileName, Object fileType) throws Throwable {
        Object sanitizedFilePath = runtime.sanitizeComponentData(filePath);
        runtime.sanitizeComponentData(fileName);
        runtime.sanitizeComponentData(fileType);
        runtime.setThisForm();
        // Computed once for both uses of the path below.
        boolean unbound = sanitizedFilePath instanceof Package;
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_FILE_PATH,
                unbound
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_DOLLAR_FILE_PATH), " is not bound in the current context"), "Unbound Variable")
                : sanitizedFilePath);
        runtime.setAndCoerceProperty$Ex(SYM_LINEAR_PROGRESSBAR1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        // The label must match the "Continue" literal tested in OpenInBrowser$Click.
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_TEXT, "Continue", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_OPEN_IN_BROWSER, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        // Opens the next screen right away with the same path that was stored in g$filePath.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
                LList.list2("Success",
                unbound
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_DOLLAR_FILE_PATH), " is not bound in the current context"), "Unbound Variable")
                : sanitizedFilePath), PAIR_TEXT_ANY, "open another screen with start value");
    }

    /**
     * Launch_Echo is a MAIN intent aimed at an explicit package and activity class; selAPK$Click
     * starts it when the button reads "Launch".
     */
    static Object initLaunchEcho() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LAUNCH_ECHO, SYM_ACTION, "android.intent.action.MAIN", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LAUNCH_ECHO, SYM_ACTIVITY_CLASS, "com.oculus.gles3jni.MainActivity", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LAUNCH_ECHO, SYM_ACTIVITY_PACKAGE, "com.readyatdawn.r15", SYM_TEXT_TYPE);
    }

    /**
     * Queued-branch copy of initLaunchEcho.
     */
    static Object initLaunchEchoAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LAUNCH_ECHO, SYM_ACTION, "android.intent.action.MAIN", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LAUNCH_ECHO, SYM_ACTIVITY_CLASS, "com.oculus.gles3jni.MainActivity", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LAUNCH_ECHO, SYM_ACTIVITY_PACKAGE, "com.readyatdawn.r15", SYM_TEXT_TYPE);
    }

    /**
     * Gives the class's simple name, for example "Button", which dispatchGenericEvent uses to
     * build "any$" handler names. A null argument throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Binds or overwrites a symbol in formEnvironment after passing a formatted trace line to
     * androidLogForm.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, formEnvironment, value));
        formEnvironment.put(symbol, value);
    }

    /**
     * Gives defaultValue when formEnvironment is null or the symbol is unbound. Because + binds
     * tighter than &, the flag is 1 & (0+1) = 1 for a present environment and 1 & (1+1) = 0 for a
     * null one, and a 0 flag skips isBound.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        Environment environment = formEnvironment;
        int hasEnvironment = 1 & (environment == null ? 1 : 0) + 1;
        return (hasEnvironment != 0 ? environment.isBound(symbol) : hasEnvironment != 0) ? formEnvironment.get(symbol) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does not check for a null environment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return formEnvironment.isBound(symbol);
    }

    /**
     * Binds a global variable's evaluated value; $define calls this once per queued global.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, globalVarEnvironment,
                value));
        globalVarEnvironment.put(symbol, value);
    }

    /**
     * Stores a dotted pair so that $define can take the component with car and the event with cdr.
     */
    public void addToEvents(Object componentName, Object eventName) {
        eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
    }

    /**
     * The element order is a contract with $define: car is the container, cadr the class name,
     * caddr the field name and cadddr the init procedure or FALSE.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initProperties) {
        componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initProperties), componentsToCreate);
    }

    /**
     * The second element must be callable with no arguments, because $define applies it to get the
     * value.
     */
    public void addToGlobalVars(Object varName, Object valueThunk) {
        globalVarsToCreate = lists.cons(LList.list2(varName, valueThunk), globalVarsToCreate);
    }

    /**
     * Items are forced in declaration order once $define reverses the list.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
    }

    /**
     * Passes the error's string form, or null, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling the exception's getMessage through Kawa's named-part lookup and
     * shows a RuntimeErrorAlert. The title is the YailRuntimeError type or "Runtime Error", and
     * the button reads "End Application". A failure inside this method is rethrown unchecked.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs the handler only if the component name is bound and bound to this exact component
     * object, so a different object under the same name is ignored. Returns true only when the
     * handler finished without throwing. A name that is not bound at all causes the event to be
     * unregistered.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean dispatched = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                int isThisForm = 1;
                try {
                    // Event arguments are turned into a Scheme list and spread across the
                    // handler's parameters.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    dispatched = true;
                } catch (StopBlocksExecution execution) {
                    // the blocks asked to stop; nothing more to do
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // isThisForm starts at 1 and drops to 0 when another component raised the
                    // event.
                    if (this != component) {
                        isThisForm = 0;
                    }
                    // A PermissionNeeded event raised by the form itself goes to processException,
                    // probably to avoid asking again from inside a permission event; every other
                    // case is forwarded to PermissionDenied with the missing permission.
                    if (isThisForm != 0 ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm != 0) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable e) {
                    // Any other failure is logged and shown through processException; dispatched
                    // stays false.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            // Stops delegation for a component name this form no longer binds.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return dispatched;
    }

    /**
     * Looks for a catch-all handler named "any$", the component's simple class name, "$" and the
     * event name, for example "any$Button$Click". The handler receives the component, the
     * notAlreadyHandled flag and then the event arguments. When nothing is bound, the lookup
     * returns FALSE and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object[] handlerNameParts = new Object[4];
        int isThisForm = 0;
        handlerNameParts[0] = "any$";
        handlerNameParts[1] = getSimpleName(component);
        handlerNameParts[2] = "$";
        handlerNameParts[3] = eventName;
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
                // the blocks asked to stop; nothing more to do
            } catch (PermissionException e) {
                e.printStackTrace();
                // Here the flag starts at 0 and becomes 1 only for the form itself; the permission
                // routing then matches dispatchEvent.
                if (this == component) {
                    isThisForm = 1;
                }
                if (isThisForm != 0 ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm != 0) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName and looks it up, returning
     * FALSE when no handler is bound; null names are passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
                : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Replays the queued definition in a fixed order: register the form and events, create
     * components, bind globals, force the after-creation promises, run each component's init
     * procedure, and finally call initialize on each component. Globals are bound after the
     * components exist, and properties are applied after the globals are bound.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure inside run() is reported, but the queued items that were recorded are
                // still processed.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form is bound under its own name before any component is created, because
            // components declared with the form as container look it up by that symbol.
            formInstance = this;
            addToFormEnvironment(SYM_FORM_NAME, this);
            Pair eventPair;
            // The events list is walked without reversing, so registration goes from newest to
            // oldest; a non-pair in the list raises WrongType.
            for (Object events = eventsToRegister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object event = eventPair.getCar();
                Object componentName = lists.car.apply1(event);
                String eventName = null;
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventNameObject = lists.cdr.apply1(event);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName);
            }
            try {
                // Reversed once into declaration order; the same list is walked three times below.
                Object components = lists.reverse(componentsToCreate);
                // Queued after the reversal of componentsToCreate but before globalVarsToCreate is
                // reversed, so this global is bound last among the globals.
                addToGlobalVars(SYM_NULL_VALUE, nullValueProc);
                Pair componentPair;
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // Each component is constructed with its container object, which is why a
                    // container must be created and bound in formEnvironment earlier in the list.
                    Object component = Invoke.make.apply2(componentType, lookupInFormEnvironment(containerSymbol));
                    // The Java field is found by the component's name; a symbol that does not
                    // match a field makes this call fail.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, component);
                }
                Pair globalVarPair;
                // Globals are bound in declaration order, each to the result of calling its thunk
                // with no arguments.
                for (Object rest = lists.reverse(globalVarsToCreate); rest != LList.Empty; rest = globalVarPair.getCdr()) {
                    try {
                        globalVarPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object globalVar = globalVarPair.getCar();
                    Object varName = lists.car.apply1(globalVar);
                    Object valueThunk = lists.cadr.apply1(globalVar);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) varName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, varName);
                    }
                    // For p$invalid, the thunk getShowInvalidProc returns showInvalidCopyProc, so
                    // the global holds that procedure.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair afterCreationPair;
                // Each Promise runs once when forced; here that applies the screen properties.
                for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; rest = afterCreationPair.getCdr()) {
                    try {
                        afterCreationPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(afterCreationPair.getCar());
                }
                Pair initPair;
                // Second pass over the components: init procedures run in declaration order, after
                // every component exists and every global is bound.
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initProperties = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component with no init procedure, such as Device_Utilities1.
                    if (initProperties != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initProperties);
                    }
                }
                Pair initializePair;
                // Final pass: each component is read back from its field by name and handed to
                // callInitialize.
                for (; components != LList.Empty; components = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) components;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, components);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for example, symbols a and bc
     * give abc. A non-symbol element raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        Object rest = LList.makeList(symbols, 0);
        LList names = LList.Empty;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            // Names are collected in reverse and then put back in order with reverseInPlace before
            // being joined.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Registers the module and builds every procedure object around one frame that points back to
     * this form. The selector number picks which body the frame runs. The last argument packs the
     * argument count as (max << 12) | min.
     */
    public NewPlayer() {
        ModuleInfo.register(this);
        NewPlayer$frame frame = new NewPlayer$frame();
        frame.$main = this;
        // 4097 is (1 << 12) | 1, exactly one argument.
        getSimpleNameMethod = new ModuleMethod(frame, 3, SYM_GET_SIMPLE_NAME, 4097);
        androidLogFormMethod = new ModuleMethod(frame, 4, SYM_ANDROID_LOG_FORM, 4097);
        addToFormEnvironmentMethod = new ModuleMethod(frame, 5, SYM_ADD_TO_FORM_ENV, 8194);
        // 8193 is (2 << 12) | 1: one or two arguments, matching the two lookupInFormEnvironment
        // overloads.
        lookupInFormEnvironmentMethod = new ModuleMethod(frame, 6, SYM_LOOKUP_IN_FORM_ENV, 8193);
        isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 8, SYM_IS_BOUND_IN_FORM_ENV, 4097);
        addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VAR_ENV, 8194);
        addToEventsMethod = new ModuleMethod(frame, 10, SYM_ADD_TO_EVENTS, 8194);
        // 16388 is (4 << 12) | 4, four arguments, the same as addToComponents takes.
        addToComponentsMethod = new ModuleMethod(frame, 11, SYM_ADD_TO_COMPONENTS, 16388);
        addToGlobalVarsMethod = new ModuleMethod(frame, 12, SYM_ADD_TO_GLOBAL_VARS, 8194);
        addToFormDoAfterCreationMethod = new ModuleMethod(frame, 13, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        sendErrorMethod = new ModuleMethod(frame, 14, SYM_SEND_ERROR, 4097);
        processExceptionMethod = new ModuleMethod(frame, 15, "process-exception", 4097);
        dispatchEventMethod = new ModuleMethod(frame, 16, SYM_DISPATCH_EVENT, 16388);
        dispatchGenericEventMethod = new ModuleMethod(frame, 17, SYM_DISPATCH_GENERIC_EVENT, 16388);
        lookupHandlerMethod = new ModuleMethod(frame, 18, SYM_LOOKUP_HANDLER, 8194);
        // The null-value procedure takes no arguments and carries a source-location property.
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 19, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime9770139833699586419.scm:620");
        nullValueProc = nullValueMethod;
        defineMethod = new ModuleMethod(frame, 20, "$define", 0);
        // Zero-argument thunks and init procedures are left unnamed, while event handlers are
        // given their full event names.
        makeEmptyListProc = new ModuleMethod(frame, 21, null, 0);
        personalApkNameProc = new ModuleMethod(frame, 22, null, 0);
        emptyStringProc = new ModuleMethod(frame, 23, null, 0);
        emptyStringAltProc = new ModuleMethod(frame, 24, null, 0);
        showInvalidProc = new ModuleMethod(frame, 25, null, 4097);
        showInvalidCopyProc = new ModuleMethod(frame, 26, null, 4097);
        getShowInvalidProc = new ModuleMethod(frame, 27, null, 0);
        screenPropertiesProc = new ModuleMethod(frame, 28, null, 0);
        verticalArrangementProc = new ModuleMethod(frame, 29, null, 0);
        verticalArrangementCopyProc = new ModuleMethod(frame, 30, null, 0);
        spaceCopyProc = new ModuleMethod(frame, 31, null, 0);
        spaceCopyAltProc = new ModuleMethod(frame, 32, null, 0);
        label1Proc = new ModuleMethod(frame, 33, null, 0);
        label1AltProc = new ModuleMethod(frame, 34, null, 0);
        progressbarProc = new ModuleMethod(frame, 35, null, 0);
        progressbarAltProc = new ModuleMethod(frame, 36, null, 0);
        spaceCopyCopyProc = new ModuleMethod(frame, 37, null, 0);
        spaceCopyCopyAltProc = new ModuleMethod(frame, 38, null, 0);
        openInBrowserProc = new ModuleMethod(frame, 39, null, 0);
        openInBrowserAltProc = new ModuleMethod(frame, 40, null, 0);
        // Named with the same symbol it is bound under in formEnvironment.
        OpenInBrowser$Click = new ModuleMethod(frame, 41, SYM_OPEN_IN_BROWSER_CLICK, 0);
        selApkProc = new ModuleMethod(frame, 42, null, 0);
        selApkAltProc = new ModuleMethod(frame, 43, null, 0);
        hasHttpProc = new ModuleMethod(frame, 44, null, 0);
        hasHttpsProc = new ModuleMethod(frame, 45, null, 0);
        selAPK$Click = new ModuleMethod(frame, 46, SYM_SEL_APK_CLICK, 0);
        label2Proc = new ModuleMethod(frame, 47, null, 0);
        label2AltProc = new ModuleMethod(frame, 48, null, 0);
        spaceCopyCopyCopyProc = new ModuleMethod(frame, 49, null, 0);
        spaceCopyCopyCopyAltProc = new ModuleMethod(frame, 50, null, 0);
        browserProc = new ModuleMethod(frame, 51, null, 0);
        browserAltProc = new ModuleMethod(frame, 52, null, 0);
        pickApkProc = new ModuleMethod(frame, 53, null, 0);
        pickApkAltProc = new ModuleMethod(frame, 54, null, 0);
        download1Proc = new ModuleMethod(frame, 55, null, 0);
        download1AltProc = new ModuleMethod(frame, 56, null, 0);
        // Each Download1 event handler takes as many arguments as its event delivers.
        Download1$DownloadProgress = new ModuleMethod(frame, 57, SYM_DOWNLOAD1_DOWNLOAD_PROGRESS, 4097);
        Download1$GotFileSize = new ModuleMethod(frame, 58, SYM_DOWNLOAD1_GOT_FILE_SIZE, 4097);
        // 12291 is (3 << 12) | 3, for the path, name and type that DownloadComplete receives.
        Download1$DownloadComplete = new ModuleMethod(frame, 59, SYM_DOWNLOAD1_DOWNLOAD_COMPLETE, 12291);
        launchEchoProc = new ModuleMethod(frame, 60, null, 0);
        launchEchoAltProc = new ModuleMethod(frame, 61, null, 0);
    }

    /**
     * Supplies the Java null that $define binds to *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Value thunk for g$apkname outside the REPL; it returns the same literal used in the REPL
     * branch of run(CallContext).
     */
    static String personalApkName() {
        return "personilizedechoapk.apk";
    }

    /**
     * Value thunks for g$link and g$filePath outside the REPL.
     */
    static String emptyString() {
        return "";
    }

    static String emptyStringAlt() {
        return "";
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Defaults to FALSE so that callers such as dispatchGenericEvent can compare the result with
     * Boolean.FALSE to detect a missing binding.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Entry point used by $define. It swaps the context's consumer for VoidConsumer so that values
     * written during run(CallContext) are discarded. It then passes any failure and the saved
     * consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    /**
     * Because of type erasure, the cast to T does nothing at run time, so a checked Throwable
     * leaves without being declared. The RuntimeException return type only lets callers write
     * "throw rethrowUnchecked(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
