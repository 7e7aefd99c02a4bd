/*
 * Runs one App Inventor screen on the Kawa Scheme runtime: when it opens it downloads an archive,
 * shows progress, sends the user to the all-files-access settings, unzips the archive into shared
 * storage, deletes it and opens the CheckEcho screen. run(CallContext) describes the screen; in
 * the REPL each part takes effect at once, and otherwise it is queued in lists that $define
 * replays to build and initialize the components. Events return through dispatchEvent, which
 * applies the handler bound under a component$Event name. The handlers share one global, g$path,
 * which the download-complete handler sets and the unzip and delete read.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import com.google.appinventor.components.common.FileScope;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidLinearProgressbar;
import com.google.appinventor.components.runtime.MakeroidSnackbar;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import de.bodymindpower.AllFilesPermission.AllFilesPermission;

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
 * Extending Form makes the screen itself the target that EventDispatcher delegates events to.
 * Runnable lets $define run the module body through run().
 */
public class DataDownload extends Form implements Runnable {
    /**
     * Set to this screen by $define just after the body runs, and cleared to null at the start of
     * run(CallContext), so it is null while the body is being described.
     */
    public static DataDownload DataDownload;

    /**
     * Zero-argument procedures handed to the runtime as thunks. The plain variants go to the REPL
     * branches of run(CallContext) and the variants ending in 2 go into the queued component
     * entries. They are assigned in the constructor, so they stay unset until a DataDownload has
     * been built.
     */
    static ModuleMethod nullValueFn;
    static ModuleMethod progressPropertiesFn2;
    static ModuleMethod progressPropertiesFn;
    static ModuleMethod buttonPropertiesFn2;
    static ModuleMethod buttonPropertiesFn;
    static ModuleMethod filePropertiesFn2;
    static ModuleMethod filePropertiesFn;
    static ModuleMethod starterPropertiesFn2;
    static ModuleMethod starterPropertiesFn;
    static ModuleMethod snackbarPropertiesFn2;
    static ModuleMethod snackbarPropertiesFn;
    static ModuleMethod pathDefaultFn;
    static ModuleMethod arrangementPropertiesFn2;
    static ModuleMethod arrangementPropertiesFn;
    static ModuleMethod labelPropertiesFn2;
    static ModuleMethod labelPropertiesFn;
    static ModuleMethod formPropertiesFn;
    static ModuleMethod downloadPropertiesFn2;
    static ModuleMethod downloadPropertiesFn;
    static ModuleMethod nameDefaultFn;
    /**
     * Symbols interned through readResolve in the static block. Each one therefore is the same
     * symbol the runtime makes from the same name, and can key property setting, handler lookup
     * and environment entries.
     */
    static final SimpleSymbol TEXT_TYPE;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    /**
     * Fully qualified component class names used as the type part of a component entry. The _2
     * copies are used only by the queued path through addToComponents, and the plain ones only by
     * the REPL path.
     */
    static final FString ALL_FILES_PERMISSION_CLASS_NAME_2;
    static final SimpleSymbol ALL_FILES_PERMISSION1;
    static final FString ALL_FILES_PERMISSION_CLASS_NAME;
    static final FString SNACKBAR_CLASS_NAME_2;
    static final SimpleSymbol DURATION;
    static final SimpleSymbol SNACKBAR1;
    static final FString SNACKBAR_CLASS_NAME;
    static final SimpleSymbol ACTIVITY_CANCELED_HANDLER_NAME;
    static final SimpleSymbol ACTIVITY_CANCELED;
    static final FString ACTIVITY_STARTER_CLASS_NAME_2;
    /**
     * Lists of type symbols, one per argument, passed alongside a component method or primitive
     * call. The position data only attaches a source location to each list.
     */
    static final PairWithPosition UNZIP_SOURCE;
    static final SimpleSymbol UNZIP;
    static final SimpleSymbol FILE_SCOPE_ENUM;
    static final PairWithPosition MAKE_DIRECTORY_SOURCE;
    static final SimpleSymbol MAKE_DIRECTORY;
    static final FString ACTIVITY_STARTER_CLASS_NAME;
    static final SimpleSymbol DATA_URI;
    static final SimpleSymbol ACTION;
    static final SimpleSymbol AFTER_UNZIP;
    static final SimpleSymbol AFTER_UNZIP_HANDLER_NAME;
    static final PairWithPosition OPEN_SCREEN_SOURCE;
    static final PairWithPosition DELETE_SOURCE;
    static final SimpleSymbol DELETE;
    static final FString FILE_CLASS_NAME;
    static final SimpleSymbol WRITE_PERMISSION;
    static final SimpleSymbol DEFAULT_SCOPE;
    static final SimpleSymbol FILE1;
    static final FString FILE_CLASS_NAME_2;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol BUTTON1_CLICK_HANDLER_NAME;
    static final PairWithPosition BUTTON_CLICK_SOURCE;
    static final FString BUTTON_CLASS_NAME_2;
    /**
     * Numeric property values kept as IntNum because setAndCoerceProperty$Ex coerces them to the
     * runtime's number type.
     */
    static final IntNum BUTTON_WIDTH_VALUE;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol SHAPE;
    static final IntNum BUTTON_BG_COLOR_VALUE;
    static final SimpleSymbol BUTTON1;
    static final FString BUTTON_CLASS_NAME;
    static final FString PROGRESSBAR_CLASS_NAME_2;
    static final IntNum PROGRESSBAR_WIDTH_VALUE;
    static final IntNum PROGRESS_COLOR_VALUE;
    static final SimpleSymbol PROGRESS_COLOR;
    static final SimpleSymbol INDETERMINATE;
    static final FString PROGRESSBAR_CLASS_NAME;
    static final FString LABEL_CLASS_NAME_2;
    static final IntNum TEXT_COLOR_VALUE;
    static final SimpleSymbol TEXT_COLOR;
    static final IntNum ONE;
    static final SimpleSymbol TEXT_ALIGNMENT;
    static final SimpleSymbol HTML_FORMAT;
    static final SimpleSymbol FONT_TYPEFACE_IMPORT;
    static final FString LABEL_CLASS_NAME;
    static final FString VERTICAL_ARRANGEMENT_CLASS_NAME_2;
    static final SimpleSymbol WIDTH;
    static final IntNum NEGATIVE_TWO;
    static final SimpleSymbol HEIGHT;
    static final IntNum NONE_COLOR_VALUE;
    static final IntNum ALIGN_VERTICAL_VALUE;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT_CLASS_NAME;
    static final SimpleSymbol DOWNLOAD_COMPLETE;
    static final SimpleSymbol DOWNLOAD_COMPLETE_HANDLER_NAME;
    static final SimpleSymbol START_ACTIVITY;
    static final SimpleSymbol ACTIVITY_STARTER1;
    static final SimpleSymbol FILE_PATH_VAR;
    static final PairWithPosition JOIN_COMPLETE_SOURCE;
    static final SimpleSymbol DOWNLOAD_PROGRESS;
    static final SimpleSymbol DOWNLOAD_PROGRESS_HANDLER_NAME;
    static final PairWithPosition JOIN_PROGRESS_SOURCE;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol LABEL1;
    static final SimpleSymbol PROGRESS_VAR;
    static final SimpleSymbol PROGRESS;
    static final SimpleSymbol LINEAR_PROGRESSBAR;
    static final FString DOWNLOAD_CLASS_NAME_2;
    static final SimpleSymbol SHOW_NOTIFICATION;
    static final SimpleSymbol SAVE_FILE_AS;
    static final SimpleSymbol DOWNLOAD_URL;
    static final SimpleSymbol DESCRIPTION;
    static final SimpleSymbol ALLOWED_OVER_ROAMING;
    static final FString DOWNLOAD_CLASS_NAME;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol INITIALIZE_HANDLER_NAME;
    static final SimpleSymbol DOWNLOAD;
    static final SimpleSymbol DATAZIP;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE_BAR_TYPEFACE_IMPORT;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol THEME;
    static final SimpleSymbol SPLASH_ICON;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SHOW_OPTIONS_MENU;
    static final SimpleSymbol SHOW_NAV_BAR;
    static final SimpleSymbol RECEIVE_SHARED_TEXT;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol HIGH_QUALITY;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final IntNum BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol APP_ID;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum ABOUT_SCREEN_BG_COLOR_VALUE;
    static final SimpleSymbol ABOUT_SCREEN_BG_COLOR;
    static final SimpleSymbol G_NAME;
    static final SimpleSymbol G_PATH;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;
    public Boolean debugForm;
    /**
     * Component fields, each nulled in run(CallContext) and filled by $define, which writes the
     * field whose name equals the component's symbol. Renaming a field without its symbol breaks
     * that reflective write and the later read for callInitialize.
     */
    public ActivityStarter Activity_Starter1;
    public AllFilesPermission AllFilesPermission1;
    public Button Button1;
    public File File1;
    public Label Label1;
    public MakeroidLinearProgressbar Linear_Progressbar1;
    public MakeroidSnackbar Snackbar1;
    public VerticalArrangement Vertical_Arrangement1;
    /**
     * Queues filled by the add-to methods while the body runs. Each add prepends, so $define
     * reverses the component, global-variable and after-creation lists to get back declaration
     * order.
     */
    public LList componentsToCreate;
    public Download datazip;
    public LList eventsToRegister;
    public LList formDoAfterCreation;
    /**
     * Maps symbols to the form, its components and its handler procedures; dispatchEvent,
     * lookupHandler and the container lookups in $define all read it.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    /**
     * Separate environment for global variables such as g$path and g$name, kept apart from the
     * components and handlers.
     */
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    /**
     * Procedure objects for the helper methods and the event handlers, all created in the
     * constructor on one shared frame. The handler ones are the values run(CallContext) binds
     * under the component$Event names.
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
    public final ModuleMethod initializeHandler;
    public final ModuleMethod downloadProgressHandler;
    public final ModuleMethod downloadCompleteHandler;
    public final ModuleMethod button1ClickHandler;
    public final ModuleMethod afterUnzipHandler;
    public final ModuleMethod activityCanceledHandler;

    static {
        // Builds every constant once, when the class loads. Any failure is rethrown unchecked and
        // leaves the class unusable.
        try {
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("DataDownload").readResolve();
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            G_PATH = (SimpleSymbol) new SimpleSymbol("g$path").readResolve();
            G_NAME = (SimpleSymbol) new SimpleSymbol("g$name").readResolve();
            ABOUT_SCREEN_BG_COLOR = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
            // The two-word form with a zero second word makes IntNum read the first word as
            // unsigned, so a negative int literal yields a non-negative color number. The same
            // pattern repeats for the other color values below.
            int[] aboutScreenBgColorWords = new int[2];
            aboutScreenBgColorWords[0] = -16118254;
            ABOUT_SCREEN_BG_COLOR_VALUE = IntNum.make(aboutScreenBgColorWords);
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            int[] accentColorWords = new int[2];
            accentColorWords[0] = -4823125;
            ACCENT_COLOR_VALUE = IntNum.make(accentColorWords);
            APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            int[] backgroundColorWords = new int[2];
            backgroundColorWords[0] = -16118254;
            BACKGROUND_COLOR_VALUE = IntNum.make(backgroundColorWords);
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            HIGH_QUALITY = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            int[] primaryColorWords = new int[2];
            primaryColorWords[0] = -4823125;
            PRIMARY_COLOR_VALUE = IntNum.make(primaryColorWords);
            PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            int[] primaryColorDarkWords = new int[2];
            primaryColorDarkWords[0] = -25540740;
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(primaryColorDarkWords);
            RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            SHOW_NAV_BAR = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
            SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SPLASH_ICON = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
            THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            TITLE_BAR_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("TitleBarTypefaceImport").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            DATAZIP = (SimpleSymbol) new SimpleSymbol("datazip").readResolve();
            DOWNLOAD = (SimpleSymbol) new SimpleSymbol("Download").readResolve();
            INITIALIZE_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("DataDownload$Initialize").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            DOWNLOAD_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Download");
            ALLOWED_OVER_ROAMING = (SimpleSymbol) new SimpleSymbol("AllowedOverRoaming").readResolve();
            DESCRIPTION = (SimpleSymbol) new SimpleSymbol("Description").readResolve();
            DOWNLOAD_URL = (SimpleSymbol) new SimpleSymbol("DownloadUrl").readResolve();
            SAVE_FILE_AS = (SimpleSymbol) new SimpleSymbol("SaveFileAs").readResolve();
            SHOW_NOTIFICATION = (SimpleSymbol) new SimpleSymbol("ShowNotification").readResolve();
            DOWNLOAD_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.Download");
            LINEAR_PROGRESSBAR = (SimpleSymbol) new SimpleSymbol("Linear_Progressbar1").readResolve();
            PROGRESS = (SimpleSymbol) new SimpleSymbol("Progress").readResolve();
            PROGRESS_VAR = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            // Three text types, one for each piece that datazip$DownloadProgress joins into the
            // label text.
            JOIN_PROGRESS_SOURCE = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 213258), "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 213253), "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 213247);
            DOWNLOAD_PROGRESS = (SimpleSymbol) new SimpleSymbol("DownloadProgress").readResolve();
            DOWNLOAD_PROGRESS_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("datazip$DownloadProgress").readResolve();
            // Three text types for the three fixed strings datazip$DownloadComplete joins.
            JOIN_COMPLETE_SOURCE = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 221431), "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 221426), "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 221420);
            FILE_PATH_VAR = (SimpleSymbol) new SimpleSymbol("$filePath").readResolve();
            ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            DOWNLOAD_COMPLETE_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("datazip$DownloadComplete").readResolve();
            DOWNLOAD_COMPLETE = (SimpleSymbol) new SimpleSymbol("DownloadComplete").readResolve();
            VERTICAL_ARRANGEMENT_CLASS_NAME = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_VERTICAL_VALUE = IntNum.make(2);
            NONE_COLOR_VALUE = IntNum.make(16777215);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            NEGATIVE_TWO = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            VERTICAL_ARRANGEMENT_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            LABEL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
            FONT_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
            HTML_FORMAT = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
            TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            ONE = IntNum.make(1);
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            int[] textColorWords = new int[2];
            textColorWords[0] = -1;
            TEXT_COLOR_VALUE = IntNum.make(textColorWords);
            LABEL_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.Label");
            PROGRESSBAR_CLASS_NAME = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
            INDETERMINATE = (SimpleSymbol) new SimpleSymbol("Indeterminate").readResolve();
            PROGRESS_COLOR = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
            int[] progressColorWords = new int[2];
            progressColorWords[0] = -4823125;
            PROGRESS_COLOR_VALUE = IntNum.make(progressColorWords);
            PROGRESSBAR_WIDTH_VALUE = IntNum.make(-1080);
            PROGRESSBAR_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
            BUTTON_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            int[] buttonBgColorWords = new int[2];
            buttonBgColorWords[0] = -4823125;
            BUTTON_BG_COLOR_VALUE = IntNum.make(buttonBgColorWords);
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            BUTTON_WIDTH_VALUE = IntNum.make(-1080);
            BUTTON_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.Button");
            // One text type for the screen name given to open another screen from Button1$Click.
            BUTTON_CLICK_SOURCE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 475216);
            BUTTON1_CLICK_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            FILE_CLASS_NAME = new FString("com.google.appinventor.components.runtime.File");
            FILE1 = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
            DEFAULT_SCOPE = (SimpleSymbol) new SimpleSymbol("DefaultScope").readResolve();
            FILE_SCOPE_ENUM = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.common.FileScopeEnum").readResolve();
            WRITE_PERMISSION = (SimpleSymbol) new SimpleSymbol("WritePermission").readResolve();
            FILE_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.File");
            DELETE = (SimpleSymbol) new SimpleSymbol("Delete").readResolve();
            // One text type for the path argument of File1's Delete call in File1$AfterUnzip.
            DELETE_SOURCE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 520333);
            // One text type for the screen name opened at the end of File1$AfterUnzip.
            OPEN_SCREEN_SOURCE = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 520471);
            AFTER_UNZIP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("File1$AfterUnzip").readResolve();
            AFTER_UNZIP = (SimpleSymbol) new SimpleSymbol("AfterUnzip").readResolve();
            ACTIVITY_STARTER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            ACTIVITY_STARTER_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            MAKE_DIRECTORY = (SimpleSymbol) new SimpleSymbol("MakeDirectory").readResolve();
            // FileScopeEnum followed by text, matching the scope and directory name that
            // Activity_Starter1$ActivityCanceled passes to MakeDirectory.
            MAKE_DIRECTORY_SOURCE = PairWithPosition.make(FILE_SCOPE_ENUM, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 565497), "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 565441);
            UNZIP = (SimpleSymbol) new SimpleSymbol("Unzip").readResolve();
            // Three types for the three arguments of the Unzip call in
            // Activity_Starter1$ActivityCanceled.
            UNZIP_SOURCE = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 565639), "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 565634), "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/sampleuser/echovrinstaller/DataDownload.yail", 565628);
            ACTIVITY_CANCELED_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("Activity_Starter1$ActivityCanceled").readResolve();
            ACTIVITY_CANCELED = (SimpleSymbol) new SimpleSymbol("ActivityCanceled").readResolve();
            SNACKBAR_CLASS_NAME = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
            SNACKBAR1 = (SimpleSymbol) new SimpleSymbol("Snackbar1").readResolve();
            DURATION = (SimpleSymbol) new SimpleSymbol("Duration").readResolve();
            SNACKBAR_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
            ALL_FILES_PERMISSION_CLASS_NAME = new FString("de.bodymindpower.AllFilesPermission.AllFilesPermission");
            ALL_FILES_PERMISSION1 = (SimpleSymbol) new SimpleSymbol("AllFilesPermission1").readResolve();
            ALL_FILES_PERMISSION_CLASS_NAME_2 = new FString("de.bodymindpower.AllFilesPermission.AllFilesPermission");
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Module body that describes the whole screen. Each step tests the REPL flag: when it is set,
     * the variable, property, handler or event takes effect at once through the runtime; otherwise
     * it is queued for $define. Values written to $result only occur in the REPL branches.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Runs the runtime module body first so its globals, such as the REPL flag, are set before
        // they are read below.
        runtime.$instance.run();
        this.debugForm = Boolean.FALSE;
        // The environment is named after the form symbol, so it is "DataDownload"; the
        // global-variable one gets "DataDownload-global-vars" from the string built next.
        this.formEnvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
        // Guards the toString call; with a null name Environment.make receives null.
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        DataDownload = null;
        this.formNameSymbol = FORM_NAME;
        // Resets every queue, so a rerun of the body starts from empty lists rather than adding
        // duplicates.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_PATH, ""), $result);
        } else {
            // Queues g$path with the pathDefault thunk; $define applies it later to get the
            // starting value.
            addToGlobalVars(G_PATH, pathDefaultFn);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_NAME, ""), $result);
        } else {
            addToGlobalVars(G_NAME, nameDefaultFn);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the form's own properties are set at once; the list must stay identical
            // to formPropertiesSetup, which serves the queued path.
            runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN_BG_COLOR, ABOUT_SCREEN_BG_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "echovrinstaller", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "Placeholder(1).png", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, HIGH_QUALITY, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_NAV_BAR, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Fixed", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SPLASH_ICON, "Placeholder(1).png", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, THEME, "AppTheme.Light.DarkActionBar", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "installerAPKpageTest", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_TYPEFACE_IMPORT, "Cabin.ttf", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), $result);
        } else {
            // Wraps the form-property procedure in a promise that $define forces only after all
            // components exist and the global variables are bound, and before any component's own
            // properties are set.
            addToFormDoAfterCreation(new Promise(formPropertiesFn));
        }
        // Each handler is first bound under its component$Event name and then its event is
        // registered; dispatchEvent later finds the handler by that same name, so both names must
        // change together.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER_NAME, this.initializeHandler);
        } else {
            addToFormEnvironment(INITIALIZE_HANDLER_NAME, this.initializeHandler);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "DataDownload", "Initialize");
        } else {
            addToEvents(FORM_NAME, INITIALIZE);
        }
        // Each component field is cleared before its component is added, so it holds nothing until
        // $define creates the object.
        this.datazip = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the component is created immediately with the plain property thunk;
            // otherwise an entry of container, type, name and the 2 thunk is queued.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, DOWNLOAD_CLASS_NAME, DATAZIP, downloadPropertiesFn), $result);
        } else {
            addToComponents(FORM_NAME, DOWNLOAD_CLASS_NAME_2, DATAZIP, downloadPropertiesFn2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(DOWNLOAD_PROGRESS_HANDLER_NAME, this.downloadProgressHandler);
        } else {
            addToFormEnvironment(DOWNLOAD_PROGRESS_HANDLER_NAME, this.downloadProgressHandler);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "datazip", "DownloadProgress");
        } else {
            addToEvents(DATAZIP, DOWNLOAD_PROGRESS);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(DOWNLOAD_COMPLETE_HANDLER_NAME, this.downloadCompleteHandler);
        } else {
            addToFormEnvironment(DOWNLOAD_COMPLETE_HANDLER_NAME, this.downloadCompleteHandler);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "datazip", "DownloadComplete");
        } else {
            addToEvents(DATAZIP, DOWNLOAD_COMPLETE);
        }
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Must stay ahead of the three components that name it as container: $define creates
            // components in this order and looks each container up in the form environment.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_ARRANGEMENT_CLASS_NAME, VERTICAL_ARRANGEMENT1, arrangementPropertiesFn), $result);
        } else {
            addToComponents(FORM_NAME, VERTICAL_ARRANGEMENT_CLASS_NAME_2, VERTICAL_ARRANGEMENT1, arrangementPropertiesFn2);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label1, Linear_Progressbar1 and Button1 use Vertical_Arrangement1 as container, so
            // they are laid out inside it rather than directly on the form.
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LABEL_CLASS_NAME, LABEL1, labelPropertiesFn), $result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, LABEL_CLASS_NAME_2, LABEL1, labelPropertiesFn2);
        }
        this.Linear_Progressbar1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, PROGRESSBAR_CLASS_NAME, LINEAR_PROGRESSBAR, progressPropertiesFn), $result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, PROGRESSBAR_CLASS_NAME_2, LINEAR_PROGRESSBAR, progressPropertiesFn2);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, BUTTON_CLASS_NAME, BUTTON1, buttonPropertiesFn), $result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, BUTTON_CLASS_NAME_2, BUTTON1, buttonPropertiesFn2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_HANDLER_NAME, this.button1ClickHandler);
        } else {
            addToFormEnvironment(BUTTON1_CLICK_HANDLER_NAME, this.button1ClickHandler);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(BUTTON1, CLICK);
        }
        this.File1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // File1 is a top-level, non-visible helper; its container is the form symbol, which
            // $define binds to this screen before creating components.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, FILE_CLASS_NAME, FILE1, filePropertiesFn), $result);
        } else {
            addToComponents(FORM_NAME, FILE_CLASS_NAME_2, FILE1, filePropertiesFn2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(AFTER_UNZIP_HANDLER_NAME, this.afterUnzipHandler);
        } else {
            addToFormEnvironment(AFTER_UNZIP_HANDLER_NAME, this.afterUnzipHandler);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "File1", "AfterUnzip");
        } else {
            addToEvents(FILE1, AFTER_UNZIP);
        }
        this.Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ACTIVITY_STARTER_CLASS_NAME, ACTIVITY_STARTER1, starterPropertiesFn), $result);
        } else {
            addToComponents(FORM_NAME, ACTIVITY_STARTER_CLASS_NAME_2, ACTIVITY_STARTER1, starterPropertiesFn2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ACTIVITY_CANCELED_HANDLER_NAME, this.activityCanceledHandler);
        } else {
            addToFormEnvironment(ACTIVITY_CANCELED_HANDLER_NAME, this.activityCanceledHandler);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Activity_Starter1", "ActivityCanceled");
        } else {
            addToEvents(ACTIVITY_STARTER1, ACTIVITY_CANCELED);
        }
        this.Snackbar1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, SNACKBAR_CLASS_NAME, SNACKBAR1, snackbarPropertiesFn), $result);
        } else {
            addToComponents(FORM_NAME, SNACKBAR_CLASS_NAME_2, SNACKBAR1, snackbarPropertiesFn2);
        }
        this.AllFilesPermission1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Passes false instead of a property procedure, so the property loop in $define skips
            // this component and it keeps its class defaults.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ALL_FILES_PERMISSION_CLASS_NAME, ALL_FILES_PERMISSION1, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME, ALL_FILES_PERMISSION_CLASS_NAME_2, ALL_FILES_PERMISSION1, Boolean.FALSE);
        }
        runtime.initRuntime();
    }

    /**
     * Same property list as the REPL branch of run(CallContext); the two must change together.
     * Returns the result of the last setter as the thunk's value.
     */
    static Object formPropertiesSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN_BG_COLOR, ABOUT_SCREEN_BG_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "echovrinstaller", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "Placeholder(1).png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, HIGH_QUALITY, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_NAV_BAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Fixed", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SPLASH_ICON, "Placeholder(1).png", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, THEME, "AppTheme.Light.DarkActionBar", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "installerAPKpageTest", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_TYPEFACE_IMPORT, "Cabin.ttf", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Starts the download as soon as the screen's Initialize event is handled. The URL and target
     * file name come from datazip's properties, not from this call.
     */
    public Object DataDownload$Initialize() throws Throwable {
        // Every handler begins with setThisForm so the runtime's component and variable lookups
        // that follow resolve against this screen.
        runtime.setThisForm();
        return runtime.callComponentMethod(DATAZIP, DOWNLOAD, LList.Empty, LList.Empty);
    }

    /**
     * Download settings: no system notification, roaming allowed and the file saved as _data.zip.
     * The copy below is identical because one serves the REPL path and the other the queued path;
     * keep both in step.
     */
    static Object downloadPropertiesSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(DATAZIP, ALLOWED_OVER_ROAMING, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(DATAZIP, DESCRIPTION, "Downloading _data.zip", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(DATAZIP, DOWNLOAD_URL, "https://files.example/resources/_data.zip", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(DATAZIP, SAVE_FILE_AS, "_data.zip", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(DATAZIP, SHOW_NOTIFICATION, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(DATAZIP, TITLE, "Downloading _data.zip", TEXT_TYPE);
    }

    static Object downloadPropertiesSetup2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(DATAZIP, ALLOWED_OVER_ROAMING, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(DATAZIP, DESCRIPTION, "Downloading _data.zip", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(DATAZIP, DOWNLOAD_URL, "https://files.example/resources/_data.zip", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(DATAZIP, SAVE_FILE_AS, "_data.zip", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(DATAZIP, SHOW_NOTIFICATION, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(DATAZIP, TITLE, "Downloading _data.zip", TEXT_TYPE);
    }

    /**
     * Mirrors download progress into the bar and the label. For a progress of 42 the bar's
     * Progress becomes 42 and the label text becomes "Downloading data... 42%<br><br>", which
     * renders as HTML because Label1 has HTMLFormat on.
     */
    public Object datazip$DownloadProgress(Object progress) throws Throwable {
        Object progressValue = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        // When the sanitized value is a Package, both uses below signal an Unbound Variable
        // runtime error naming $progress instead of using the value; the check is made once and
        // reused.
        boolean unbound = progressValue instanceof Package;
        runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR, PROGRESS, unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PROGRESS_VAR), " is not bound in the current context"), "Unbound Variable") : progressValue, NUMBER_TYPE);
        // The join primitive concatenates the three parts in order; JOIN_PROGRESS_SOURCE gives one
        // text type per part.
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Downloading data... ", unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PROGRESS_VAR), " is not bound in the current context"), "Unbound Variable") : progressValue, "%<br><br>"), JOIN_PROGRESS_SOURCE, "join"), TEXT_TYPE);
    }

    /**
     * Runs when datazip finishes. It switches the label to the extraction message, stores the
     * downloaded file's path in g$path and starts Activity_Starter1, whose action opens the
     * all-files-access settings for the package in its DataUri.
     */
    public Object datazip$DownloadComplete(Object filePath, Object fileName, Object contentType) throws Throwable {
        Object filePathValue = runtime.sanitizeComponentData(filePath);
        runtime.sanitizeComponentData(fileName);
        runtime.sanitizeComponentData(contentType);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Extracting data...", "<br><br><strong>This might take a while!</strong>", "<p>If the application freezes, press the Wait button.</p>"), JOIN_COMPLETE_SOURCE, "join"), TEXT_TYPE);
        // g$path is the only link between this handler and the unzip and delete steps, which read
        // it back; it must be set before the activity is started below, as the later handlers
        // depend on it.
        runtime.addGlobalVarToCurrentFormEnvironment(G_PATH, filePathValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(FILE_PATH_VAR), " is not bound in the current context"), "Unbound Variable") : filePathValue);
        runtime.addGlobalVarToCurrentFormEnvironment(G_NAME, runtime.lookupGlobalVarInCurrentFormEnvironment(G_NAME, runtime.$Stthe$Mnnull$Mnvalue$St));
        // The next step arrives as Activity_Starter1's ActivityCanceled event, handled by
        // Activity_Starter1$ActivityCanceled.
        return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * Layout for the arrangement that holds the label, progress bar and button. The copy below is
     * identical; keep both in step.
     */
    static Object arrangementSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, NONE_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, NEGATIVE_TWO, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, NEGATIVE_TWO, NUMBER_TYPE);
    }

    static Object arrangementSetup2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, NONE_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, NEGATIVE_TWO, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, NEGATIVE_TWO, NUMBER_TYPE);
    }

    /**
     * Label1 starts with the text shown before the first progress event. HTMLFormat is on, so the
     * br, strong and p tags in every text set later render as markup.
     */
    static Object labelSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_TYPEFACE_IMPORT, "Cabin.ttf", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, HTML_FORMAT, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Downloading _data.zip...<br><br>", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, NEGATIVE_TWO, NUMBER_TYPE);
    }

    static Object labelSetup2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_TYPEFACE_IMPORT, "Cabin.ttf", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, HTML_FORMAT, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Downloading _data.zip...<br><br>", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, NEGATIVE_TWO, NUMBER_TYPE);
    }

    /**
     * Indeterminate is off, so the Progress values set by datazip$DownloadProgress are shown as a
     * filled fraction.
     */
    static Object progressSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR, INDETERMINATE, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR, PROGRESS_COLOR, PROGRESS_COLOR_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR, WIDTH, PROGRESSBAR_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object progressSetup2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR, INDETERMINATE, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR, PROGRESS_COLOR, PROGRESS_COLOR_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LINEAR_PROGRESSBAR, WIDTH, PROGRESSBAR_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Button1 starts hidden; only File1$AfterUnzip makes it visible, so the user can continue only
     * after extraction.
     */
    static Object buttonSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BUTTON_BG_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_TYPEFACE_IMPORT, "Cabin.ttf", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Continue", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, BUTTON_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object buttonSetup2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BUTTON_BG_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_TYPEFACE_IMPORT, "Cabin.ttf", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Continue", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, BUTTON_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens the CheckEcho screen. The last argument names the primitive for the runtime's error
     * reporting.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("CheckEcho"), BUTTON_CLICK_SOURCE, "open another screen");
    }

    /**
     * File1 uses the Legacy scope and requests write permission;
     * Activity_Starter1$ActivityCanceled also passes the Legacy scope directly to MakeDirectory.
     */
    static Object fileSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FILE1, DEFAULT_SCOPE, "Legacy", FILE_SCOPE_ENUM);
        return runtime.setAndCoerceProperty$Ex(FILE1, WRITE_PERMISSION, Boolean.TRUE, BOOLEAN_TYPE);
    }

    static Object fileSetup2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FILE1, DEFAULT_SCOPE, "Legacy", FILE_SCOPE_ENUM);
        return runtime.setAndCoerceProperty$Ex(FILE1, WRITE_PERMISSION, Boolean.TRUE, BOOLEAN_TYPE);
    }

    /**
     * Final step after extraction: reports success, deletes the downloaded archive at g$path,
     * reveals the Continue button and opens CheckEcho. If g$path were unbound, the lookup would
     * yield the runtime's null value instead.
     */
    public Object File1$AfterUnzip() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Extracted!", TEXT_TYPE);
        // The archive is deleted only here, after extraction, because the unzip in
        // Activity_Starter1$ActivityCanceled reads it from g$path.
        runtime.callComponentMethod(FILE1, DELETE, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_PATH, runtime.$Stthe$Mnnull$Mnvalue$St)), DELETE_SOURCE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("CheckEcho"), OPEN_SCREEN_SOURCE, "open another screen");
    }

    /**
     * Activity_Starter1 targets the system settings action for all-files access, with DataUri
     * naming the package the access is granted to.
     */
    static Object starterSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI, "package:com.example.echovrinstaller", TEXT_TYPE);
    }

    static Object starterSetup2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI, "package:com.example.echovrinstaller", TEXT_TYPE);
    }

    /**
     * Runs when Activity_Starter1's activity is cancelled. Write access is tested by creating the
     * readyatdawn directory in the Legacy scope: success unzips g$path into
     * /storage/emulated/0/readyatdawn, which leads on to File1$AfterUnzip, and failure shows a
     * message and starts the settings activity again, so each further cancel repeats the test.
     */
    public Object Activity_Starter1$ActivityCanceled() throws Throwable {
        runtime.setThisForm();
        // The target defaults to File1; the branches below only pick the method, arguments and
        // types, and one call at the end performs it.
        SimpleSymbol componentName = FILE1;
        SimpleSymbol methodName;
        LList arguments;
        LList argumentTypes;
        // Unzip once the target directory can be created; otherwise ask for the permission again.
        if (runtime.callComponentMethodWithBlockingContinuation(componentName, MAKE_DIRECTORY, LList.list2(FileScope.Legacy, "readyatdawn"), MAKE_DIRECTORY_SOURCE) != Boolean.FALSE) {
            // The blocking continuation waits for MakeDirectory's result before branching; any
            // result other than false counts as success.
            methodName = UNZIP;
            // Arguments: the archive path from g$path, the absolute target directory and false as
            // the third option.
            arguments = LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(G_PATH, runtime.$Stthe$Mnnull$Mnvalue$St), "/storage/emulated/0/readyatdawn", Boolean.FALSE);
            argumentTypes = UNZIP_SOURCE;
        } else {
            // On failure the label explains why, and the same settings activity is requested again
            // with no arguments.
            runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Insufficient permissions.<br><br>", TEXT_TYPE);
            componentName = ACTIVITY_STARTER1;
            methodName = START_ACTIVITY;
            arguments = LList.Empty;
            argumentTypes = LList.Empty;
        }
        return runtime.callComponentMethod(componentName, methodName, arguments, argumentTypes);
    }

    /**
     * Snackbar1 only gets a duration here; nothing in this class shows it.
     */
    static Object snackbarSetup() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SNACKBAR1, DURATION, NEGATIVE_TWO, NUMBER_TYPE);
    }

    static Object snackbarSetup2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SNACKBAR1, DURATION, NEGATIVE_TWO, NUMBER_TYPE);
    }

    /**
     * Thunk for *the-null-value*; $define queues it so that global is bound to null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Supplies the starting value of g$path, which datazip$DownloadComplete replaces with the
     * downloaded file's path.
     */
    static String pathDefault() {
        return "";
    }

    /**
     * Supplies the starting value of g$name.
     */
    static String nameDefault() {
        return "";
    }

    /**
     * Unqualified class name, used by dispatchGenericEvent to build handler names; a null
     * component throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Logs and then binds; a put under a name that is already bound replaces the earlier value, so
     * binding a handler symbol again swaps the handler.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, value));
        this.formEnvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment is missing or the name is unbound, so callers
     * choose their own not-found marker.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = this.formEnvironment;
        return (environment != null && environment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * One-argument form defaulting to false, the marker dispatchGenericEvent tests for and the
     * value dispatchEvent compares against the component.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.formEnvironment.isBound(symbol);
    }

    /**
     * Same logging and binding as addToFormEnvironment, but into the global-variable environment
     * that $define fills from the queued thunks.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value));
        this.globalVarEnvironment.put(name, value);
    }

    /**
     * Prepends a component-and-event pair. $define walks this list without reversing it, so
     * registration runs newest first: ActivityCanceled before Initialize.
     */
    public void addToEvents(Object componentObject, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentObject, eventName), this.eventsToRegister);
    }

    /**
     * Queues a four-element entry of container, type, name and property thunk; $define reads it
     * with car, cadr, caddr and cadddr, so this order is fixed.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Queues a variable with its value thunk; the thunk runs only when $define replays the list.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
    }

    /**
     * Queues a promise or thunk that $define forces after components and global variables exist.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * Passes the error's text to RetValManager, or null when the error itself is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Looks up getMessage by name on the exception and calls it, so any throwable works, then
     * shows a runtime error alert whose title is the YailRuntimeError's error type or "Runtime
     * Error", with "End Application" as the button text. Failures inside are rethrown unchecked.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Entry point for a component's event. A handler runs only when the component name is bound in
     * the form environment and bound to this very object, so an event from another object with the
     * same name is ignored. Returns true only when the handler finished without throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison: the bound value must be the same object that raised the event.
            if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event arguments become a Scheme list applied to the handler; for example
                    // DownloadComplete's three values fill datazip$DownloadComplete's three
                    // parameters, the count its arity in the constructor requires.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    // StopBlocksExecution below leaves this false but shows no alert.
                    handled = true;
                } catch (StopBlocksExecution e) {
                    // Execution of the blocks was stopped on purpose.
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // A permission failure raised by the form's own PermissionNeeded event is
                    // shown as an error; any other is passed to PermissionDenied with the
                    // permission the exception names.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable th) {
                    // Any other failure is logged and shown through processException, and the
                    // event counts as not handled.
                    androidLogForm(th.getMessage());
                    th.printStackTrace();
                    processException(th);
                }
            }
        } else {
            // No such name bound: stop delegating this component's event to the form so it is not
            // dispatched here again.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Handles generic events by looking up a handler named any$ plus the component's simple class
     * name, $ and the event, for example any$Button$Click for Button1's Click. The handler
     * receives the component, whether the event was not already handled, and the event arguments.
     * None of the names run(CallContext) binds has this shape, so with those bindings the lookup
     * yields false and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object[] handlerNameParts = new Object[4];
        handlerNameParts[0] = "any$";
        handlerNameParts[1] = getSimpleName(componentObject);
        handlerNameParts[2] = "$";
        handlerNameParts[3] = eventName;
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));
        // False is the not-found marker from the one-argument lookupInFormEnvironment.
        if (handler != Boolean.FALSE) {
            try {
                // notAlreadyHandled is turned into a Scheme boolean and placed between the
                // component and the event arguments.
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
                // Execution of the blocks was stopped on purpose.
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Builds the full event name through EventDispatcher and looks it up with false as the
     * default; the handler names bound in run(CallContext), such as datazip$DownloadProgress,
     * follow this component$Event shape.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Second stage of screen setup: runs the body, then replays the queues. The order matters:
     * events registered, components created in declaration order, global variables evaluated, form
     * properties forced, component properties applied, and finally each component initialized, so
     * property thunks run once every component and the form's own settings exist.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in the body is reported but does not stop the replay below.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            DataDownload = this;
            // The form is bound under its own symbol before components are created, because
            // top-level components name DataDownload as their container and the lookup below must
            // find this form.
            addToFormEnvironment(FORM_NAME, this);
            Pair eventPair;
            // Walks the event pairs as queued, so registration runs in reverse declaration order;
            // a non-pair cell raises WrongType.
            for (Object events = this.eventsToRegister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException $Ex) {
                    throw new WrongType($Ex, "arg0", -2, events);
                }
                Object event = eventPair.getCar();
                Object componentName = lists.car.apply1(event);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event);
                String eventNameText = null;
                if (eventName != null) {
                    eventNameText = eventName.toString();
                }
                // Each car and cdr is turned into a string, or null when null, before
                // registration.
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
            }
            try {
                // Reversal restores the order of the add-to-components calls;
                // Vertical_Arrangement1 comes before Label1, Linear_Progressbar1 and Button1,
                // whose container it is.
                Object components = lists.reverse(this.componentsToCreate);
                // Queued after run's g$path and g$name, so after reversal the global loop
                // evaluates g$path, then g$name, then *the-null-value*.
                addToGlobalVars(NULL_VALUE, nullValueFn);
                Pair componentPair;
                for (Object remaining = components; remaining != LList.Empty; remaining = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) remaining;
                    } catch (ClassCastException $Ex) {
                        throw new WrongType($Ex, "arg0", -2, remaining);
                    }
                    Object entry = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    lists.cadddr.apply1(entry);
                    Object componentType = lists.cadr.apply1(entry);
                    Object containerName = lists.car.apply1(entry);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException $Ex) {
                        // The container must be a Symbol; any other value raises WrongType naming
                        // lookup-in-form-environment.
                        throw new WrongType($Ex, "lookup-in-form-environment", 0, containerName);
                    }
                    // Finds the already created container, or this form for top-level components;
                    // an unbound name yields false.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make calls the component class's constructor with the container, for
                    // example a Label built inside Vertical_Arrangement1.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Writes the field named by the component symbol, such as Label1, so field and
                    // symbol names must match.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException $Ex) {
                        throw new WrongType($Ex, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component under its symbol lets later components use it as
                    // container and lets dispatchEvent match its events.
                    addToFormEnvironment(componentSymbol, component);
                }
                Pair globalVarPair;
                for (Object remaining = lists.reverse(this.globalVarsToCreate); remaining != LList.Empty; remaining = globalVarPair.getCdr()) {
                    try {
                        globalVarPair = (Pair) remaining;
                    } catch (ClassCastException $Ex) {
                        throw new WrongType($Ex, "arg0", -2, remaining);
                    }
                    Object entry = globalVarPair.getCar();
                    Object varName = lists.car.apply1(entry);
                    Object valueThunk = lists.cadr.apply1(entry);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) varName;
                    } catch (ClassCastException $Ex) {
                        throw new WrongType($Ex, "add-to-global-var-environment", 0, varName);
                    }
                    // Each thunk is applied now and its value bound in the global environment, so
                    // pathDefault supplies g$path's first value.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair afterCreationPair;
                for (Object remaining = lists.reverse(this.formDoAfterCreation); remaining != LList.Empty; remaining = afterCreationPair.getCdr()) {
                    try {
                        afterCreationPair = (Pair) remaining;
                    } catch (ClassCastException $Ex) {
                        throw new WrongType($Ex, "arg0", -2, remaining);
                    }
                    // Forces the queued promise, which sets the form's own properties before any
                    // component property thunk runs.
                    misc.force(afterCreationPair.getCar());
                }
                Pair initThunkPair;
                // Second pass over the same reversed list to apply each component's property thunk
                // now that every component exists.
                for (Object remaining = components; remaining != LList.Empty; remaining = initThunkPair.getCdr()) {
                    try {
                        initThunkPair = (Pair) remaining;
                    } catch (ClassCastException $Ex) {
                        throw new WrongType($Ex, "arg0", -2, remaining);
                    }
                    Object entry = initThunkPair.getCar();
                    lists.caddr.apply1(entry);
                    Object initThunk = lists.cadddr.apply1(entry);
                    // False marks a component without a property thunk, as for
                    // AllFilesPermission1, so it is skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Third pass: initializes components in declaration order after all their
                // properties are set.
                for (Object remaining = components; remaining != LList.Empty; remaining = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) remaining;
                    } catch (ClassCastException $Ex) {
                        throw new WrongType($Ex, "arg0", -2, remaining);
                    }
                    Object entry = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    lists.cadddr.apply1(entry);
                    // Reads back the field written earlier by name and hands it to callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError $Ex) {
                // YailRuntimeError is shown as an alert; any other throwable reaches the outer
                // catch and is rethrown unchecked.
                processException($Ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol, for example datazip, $ and
     * DownloadProgress give datazip$DownloadProgress. An element that is not a Symbol raises
     * WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] x) throws Throwable {
        Object remaining = LList.makeList(x, 0);
        LList names = LList.Empty;
        while (remaining != LList.Empty) {
            Pair elementPair;
            try {
                elementPair = (Pair) remaining;
            } catch (ClassCastException $Ex) {
                throw new WrongType($Ex, "arg0", -2, remaining);
            }
            remaining = elementPair.getCdr();
            Object element = elementPair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException $Ex) {
                throw new WrongType($Ex, "symbol->string", 1, element);
            }
            // Prepending collects the names in reverse, so the list is reversed in place before
            // joining.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        // string-append is applied to the whole list in one call; a result that is not a
        // CharSequence raises WrongType.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException $Ex) {
            throw new WrongType($Ex, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Registers this module with Kawa, then creates every procedure object on one frame whose
     * $main points back here. Each ModuleMethod's index picks the body the frame runs, and the
     * last argument packs the arity as max shifted left 12 bits plus min: 4097 is exactly one
     * argument, 8194 exactly two, 8193 one or two, 16388 four and 0 none.
     */
    public DataDownload() {
        ModuleInfo.register(this);
        DataDownload$frame frame = new DataDownload$frame();
        frame.$main = this;
        this.getSimpleNameMethod = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        this.androidLogFormMethod = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
        this.addToFormEnvironmentMethod = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
        // The one-to-two arity matches both lookupInFormEnvironment overloads.
        this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.addToEventsMethod = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
        this.addToComponentsMethod = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
        this.addToGlobalVarsMethod = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
        this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.sendErrorMethod = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
        // Named by a plain string rather than an interned symbol.
        this.processExceptionMethod = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEventMethod = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
        this.dispatchGenericEventMethod = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT, 16388);
        this.lookupHandlerMethod = new ModuleMethod(frame, 16, LOOKUP_HANDLER, 8194);
        // Unnamed thunk with a source-location property attached; it becomes the static
        // nullValueFn queued in $define.
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime9770139833699586419.scm:620");
        nullValueFn = nullValueMethod;
        this.defineMethod = new ModuleMethod(frame, 18, "$define", 0);
        // The static thunks below are reassigned by every constructor call, so they point at the
        // frame of the most recently built DataDownload.
        pathDefaultFn = new ModuleMethod(frame, 19, null, 0);
        nameDefaultFn = new ModuleMethod(frame, 20, null, 0);
        formPropertiesFn = new ModuleMethod(frame, 21, null, 0);
        this.initializeHandler = new ModuleMethod(frame, 22, INITIALIZE_HANDLER_NAME, 0);
        downloadPropertiesFn = new ModuleMethod(frame, 23, null, 0);
        downloadPropertiesFn2 = new ModuleMethod(frame, 24, null, 0);
        this.downloadProgressHandler = new ModuleMethod(frame, 25, DOWNLOAD_PROGRESS_HANDLER_NAME, 4097);
        // 12291 is 0x3003: exactly three arguments, the filePath, fileName and contentType of
        // DownloadComplete.
        this.downloadCompleteHandler = new ModuleMethod(frame, 26, DOWNLOAD_COMPLETE_HANDLER_NAME, 12291);
        arrangementPropertiesFn = new ModuleMethod(frame, 27, null, 0);
        arrangementPropertiesFn2 = new ModuleMethod(frame, 28, null, 0);
        labelPropertiesFn = new ModuleMethod(frame, 29, null, 0);
        labelPropertiesFn2 = new ModuleMethod(frame, 30, null, 0);
        progressPropertiesFn = new ModuleMethod(frame, 31, null, 0);
        progressPropertiesFn2 = new ModuleMethod(frame, 32, null, 0);
        buttonPropertiesFn = new ModuleMethod(frame, 33, null, 0);
        buttonPropertiesFn2 = new ModuleMethod(frame, 34, null, 0);
        this.button1ClickHandler = new ModuleMethod(frame, 35, BUTTON1_CLICK_HANDLER_NAME, 0);
        filePropertiesFn = new ModuleMethod(frame, 36, null, 0);
        filePropertiesFn2 = new ModuleMethod(frame, 37, null, 0);
        this.afterUnzipHandler = new ModuleMethod(frame, 38, AFTER_UNZIP_HANDLER_NAME, 0);
        starterPropertiesFn = new ModuleMethod(frame, 39, null, 0);
        starterPropertiesFn2 = new ModuleMethod(frame, 40, null, 0);
        this.activityCanceledHandler = new ModuleMethod(frame, 41, ACTIVITY_CANCELED_HANDLER_NAME, 0);
        snackbarPropertiesFn = new ModuleMethod(frame, 42, null, 0);
        snackbarPropertiesFn2 = new ModuleMethod(frame, 43, null, 0);
    }

    /**
     * Runnable entry used by $define: runs the body with output sent to VoidConsumer, so values
     * the REPL branches write are dropped, then hands the saved consumer and any failure to
     * runCleanup.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer consumer = $ctx.consumer;
        // The caller's consumer is saved before replacement so runCleanup can receive it.
        $ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run($ctx);
            failure = null;
        } catch (Throwable ex) {
            failure = ex;
        }
        ModuleBody.runCleanup($ctx, failure, consumer);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets a checked Throwable escape callers that do not declare it; the
        // RuntimeException return type lets callers write throw rethrow(th) so the compiler sees
        // the path end.
        throw (T) th;
    }
}
