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

public class Success extends Form implements Runnable {
   public Boolean $Stdebug$Mnform$St;
   public Symbol form$Mnname$Mnsymbol;
   public Environment form$Mnenvironment;
   public Environment global$Mnvar$Mnenvironment;
   public static Success Success;
   public LList events$Mnto$Mnregister;
   public LList components$Mnto$Mncreate;
   public LList global$Mnvars$Mnto$Mncreate;
   public LList form$Mndo$Mnafter$Mncreation;
   static ModuleMethod lambda$Fn1 = null;
   static ModuleMethod lambda$Fn10 = null;
   static ModuleMethod lambda$Fn11 = null;
   static ModuleMethod lambda$Fn12 = null;
   static ModuleMethod lambda$Fn13 = null;
   static ModuleMethod lambda$Fn14 = null;
   static ModuleMethod lambda$Fn15 = null;
   static ModuleMethod lambda$Fn16 = null;
   static ModuleMethod lambda$Fn17 = null;
   static ModuleMethod lambda$Fn18 = null;
   static ModuleMethod lambda$Fn19 = null;
   static ModuleMethod lambda$Fn2 = null;
   static ModuleMethod lambda$Fn20 = null;
   static ModuleMethod lambda$Fn21 = null;
   static ModuleMethod lambda$Fn22 = null;
   static ModuleMethod lambda$Fn23 = null;
   static ModuleMethod lambda$Fn24 = null;
   static ModuleMethod lambda$Fn25 = null;
   static ModuleMethod lambda$Fn26 = null;
   static ModuleMethod lambda$Fn27 = null;
   static ModuleMethod lambda$Fn28 = null;
   static ModuleMethod lambda$Fn29 = null;
   static ModuleMethod lambda$Fn3 = null;
   static ModuleMethod lambda$Fn30 = null;
   static ModuleMethod lambda$Fn31 = null;
   static ModuleMethod lambda$Fn32 = null;
   static ModuleMethod lambda$Fn33 = null;
   static ModuleMethod lambda$Fn34 = null;
   static ModuleMethod lambda$Fn35 = null;
   static ModuleMethod lambda$Fn36 = null;
   static ModuleMethod lambda$Fn37 = null;
   static ModuleMethod lambda$Fn38 = null;
   static ModuleMethod lambda$Fn39 = null;
   static ModuleMethod lambda$Fn4 = null;
   static ModuleMethod lambda$Fn40 = null;
   static ModuleMethod lambda$Fn41 = null;
   static ModuleMethod lambda$Fn5 = null;
   static ModuleMethod lambda$Fn6 = null;
   static ModuleMethod lambda$Fn7 = null;
   static ModuleMethod lambda$Fn8 = null;
   static ModuleMethod lambda$Fn9 = null;
   static final SimpleSymbol Lit166;
   static final SimpleSymbol Lit165;
   static final SimpleSymbol Lit164;
   static final SimpleSymbol Lit163;
   static final SimpleSymbol Lit162;
   static final SimpleSymbol Lit161;
   static final SimpleSymbol Lit160;
   static final SimpleSymbol Lit159;
   static final SimpleSymbol Lit158;
   static final SimpleSymbol Lit157;
   static final SimpleSymbol Lit156;
   static final SimpleSymbol Lit155;
   static final SimpleSymbol Lit154;
   static final SimpleSymbol Lit153;
   static final SimpleSymbol Lit152;
   static final FString Lit151;
   static final IntNum Lit150;
   static final SimpleSymbol Lit149;
   static final FString Lit148;
   static final FString Lit147;
   static final FString Lit146;
   static final FString Lit145;
   static final SimpleSymbol Lit144;
   static final FString Lit143;
   static final FString Lit142;
   static final SimpleSymbol Lit141;
   static final SimpleSymbol Lit140;
   static final FString Lit139;
   static final FString Lit138;
   static final SimpleSymbol Lit137;
   static final SimpleSymbol Lit136;
   static final SimpleSymbol Lit135;
   static final FString Lit134;
   static final FString Lit133;
   static final SimpleSymbol Lit132;
   static final FString Lit131;
   static final FString Lit130;
   static final IntNum Lit129;
   static final IntNum Lit128;
   static final IntNum Lit127;
   static final SimpleSymbol Lit126;
   static final SimpleSymbol Lit125;
   static final FString Lit124;
   static final FString Lit123;
   static final SimpleSymbol Lit122;
   static final FString Lit121;
   static final SimpleSymbol Lit120;
   static final FString Lit119;
   static final IntNum Lit118;
   static final IntNum Lit117;
   static final SimpleSymbol Lit116;
   static final FString Lit115;
   static final FString Lit114;
   static final IntNum Lit113;
   static final IntNum Lit112;
   static final IntNum Lit111;
   static final SimpleSymbol Lit110;
   static final FString Lit109;
   static final FString Lit108;
   static final SimpleSymbol Lit107;
   static final FString Lit106;
   static final SimpleSymbol Lit105;
   static final SimpleSymbol Lit104;
   static final FString Lit103;
   static final IntNum Lit102;
   static final SimpleSymbol Lit101;
   static final SimpleSymbol Lit100;
   static final IntNum Lit99;
   static final SimpleSymbol Lit98;
   static final FString Lit97;
   static final SimpleSymbol Lit96;
   static final SimpleSymbol Lit95;
   static final SimpleSymbol Lit94;
   static final FString Lit93;
   static final IntNum Lit92;
   static final IntNum Lit91;
   static final SimpleSymbol Lit90;
   static final FString Lit89;
   static final FString Lit88;
   static final SimpleSymbol Lit87;
   static final FString Lit86;
   static final FString Lit85;
   static final IntNum Lit84;
   static final IntNum Lit83;
   static final IntNum Lit82;
   static final SimpleSymbol Lit81;
   static final FString Lit80;
   static final FString Lit79;
   static final IntNum Lit78;
   static final IntNum Lit77;
   static final SimpleSymbol Lit76;
   static final IntNum Lit75;
   static final SimpleSymbol Lit74;
   static final SimpleSymbol Lit73;
   static final SimpleSymbol Lit72;
   static final IntNum Lit71;
   static final SimpleSymbol Lit70;
   static final SimpleSymbol Lit69;
   static final SimpleSymbol Lit68;
   static final FString Lit67;
   static final FString Lit66;
   static final IntNum Lit65;
   static final SimpleSymbol Lit64;
   static final IntNum Lit63;
   static final SimpleSymbol Lit62;
   static final SimpleSymbol Lit61;
   static final SimpleSymbol Lit60;
   static final FString Lit59;
   static final FString Lit58;
   static final SimpleSymbol Lit57;
   static final FString Lit56;
   static final FString Lit55;
   static final SimpleSymbol Lit54;
   static final IntNum Lit53;
   static final SimpleSymbol Lit52;
   static final IntNum Lit51;
   static final IntNum Lit50;
   static final SimpleSymbol Lit49;
   static final IntNum Lit48;
   static final SimpleSymbol Lit47;
   static final SimpleSymbol Lit46;
   static final FString Lit45;
   static final SimpleSymbol Lit44;
   static final SimpleSymbol Lit43;
   static final PairWithPosition Lit42;
   static final IntNum Lit41;
   static final SimpleSymbol Lit40;
   static final SimpleSymbol Lit39;
   static final SimpleSymbol Lit38;
   static final SimpleSymbol Lit37;
   static final SimpleSymbol Lit10;
   static final PairWithPosition Lit36;
   static final SimpleSymbol Lit35;
   static final SimpleSymbol Lit34;
   static final SimpleSymbol Lit16;
   static final PairWithPosition Lit33;
   static final SimpleSymbol Lit32;
   static final SimpleSymbol Lit31;
   static final PairWithPosition Lit30;
   static final SimpleSymbol Lit29;
   static final SimpleSymbol Lit28;
   static final SimpleSymbol Lit27;
   static final SimpleSymbol Lit26;
   static final SimpleSymbol Lit25;
   static final SimpleSymbol Lit24;
   static final SimpleSymbol Lit23;
   static final SimpleSymbol Lit22;
   static final SimpleSymbol Lit21;
   static final IntNum Lit20;
   static final SimpleSymbol Lit19;
   static final IntNum Lit18;
   static final SimpleSymbol Lit17;
   static final SimpleSymbol Lit15;
   static final SimpleSymbol Lit14;
   static final IntNum Lit13;
   static final SimpleSymbol Lit12;
   static final SimpleSymbol Lit11;
   static final SimpleSymbol Lit9;
   static final IntNum Lit8;
   static final SimpleSymbol Lit7;
   static final SimpleSymbol Lit6;
   static final IntNum Lit5;
   static final SimpleSymbol Lit4;
   static final SimpleSymbol Lit3;
   static final SimpleSymbol Lit2;
   static final SimpleSymbol Lit1;
   static final SimpleSymbol Lit0;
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
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod Success$Initialize;
   public final ModuleMethod Success$ErrorOccurred;
   public final ModuleMethod EVRL$Click;
   public final ModuleMethod Launch$Click;
   public final ModuleMethod Button1$Click;

   static Object lambda2() {
      return null;
   }

   static String lambda3() {
      return "";
   }

   /**
    * This does nothing, so every message passed here is discarded.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * The default is Boolean.FALSE. A name bound to FALSE therefore looks the same to callers as a
    * name that isn't bound.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   @Override
   public void run() {
      // While run(context) executes, the consumer is swapped for VoidConsumer, so values written
      // by the REPL branches are discarded. The saved consumer and any failure are both passed to
      // runCleanup.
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
      ModuleBody.runCleanup(context, failure, savedConsumer);
   }

   /**
    * Outside the REPL, this only queues work for $define: global variables, form properties,
    * handlers, events and components. Nothing is created here.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer consumer = context.consumer;
      runtime.$instance.run();
      SimpleSymbol formName = Lit0;
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
      // The global environment is named after the form, so this one is "Success-global-vars".
      FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
      Environment globalEnvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
      this.global$Mnvar$Mnenvironment = globalEnvironment;
      // The static form reference is cleared here and assigned again only at the end of a
      // successful setup in $define.
      Success = null;
      this.form$Mnname$Mnsymbol = formName;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // Outside the REPL everything is queued and set up later in $define; inside it, it is applied at once.
      boolean notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         // g$filePath is queued with lambda$Fn2 as its initializer. Success$Initialize overwrites
         // it with the start value.
         this.addToGlobalVars(Lit3, lambda$Fn2);
      } else {
         Object added = runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "");
         Values.writeValues(added, consumer);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         // The form's properties are wrapped in a Promise so that $define forces them exactly
         // once, after all components exist.
         this.addToFormDoAfterCreation(new Promise(lambda$Fn3));
      } else {
         // This block sets the same form properties, in the same order, as lambda4. A change to
         // one has to be made in the other, or REPL and installed runs differ.
         SimpleSymbol numberType = Lit6;
         SimpleSymbol textType = Lit10;
         SimpleSymbol booleanType = Lit16;
         runtime.setAndCoerceProperty$Ex(formName, Lit4, Lit5, numberType);
         runtime.setAndCoerceProperty$Ex(formName, Lit7, Lit8, numberType);
         runtime.setAndCoerceProperty$Ex(formName, Lit9, "APP_ID_PLACEHOLDER", textType);
         runtime.setAndCoerceProperty$Ex(formName, Lit11, "echovrinstaller", textType);
         runtime.setAndCoerceProperty$Ex(formName, Lit12, Lit13, numberType);
         runtime.setAndCoerceProperty$Ex(formName, Lit14, "Placeholder(1).png", textType);
         runtime.setAndCoerceProperty$Ex(formName, Lit15, Boolean.TRUE, booleanType);
         runtime.setAndCoerceProperty$Ex(formName, Lit17, Lit18, numberType);
         runtime.setAndCoerceProperty$Ex(formName, Lit19, Lit20, numberType);
         runtime.setAndCoerceProperty$Ex(formName, Lit21, "none", textType);
         runtime.setAndCoerceProperty$Ex(formName, Lit22, Boolean.FALSE, booleanType);
         runtime.setAndCoerceProperty$Ex(formName, Lit23, Boolean.FALSE, booleanType);
         runtime.setAndCoerceProperty$Ex(formName, Lit24, "Fixed", textType);
         runtime.setAndCoerceProperty$Ex(formName, Lit25, "Placeholder(1).png", textType);
         runtime.setAndCoerceProperty$Ex(formName, Lit26, "AppTheme.Light.DarkActionBar", textType);
         runtime.setAndCoerceProperty$Ex(formName, Lit27, "installerAPKpageTest", textType);
         runtime.setAndCoerceProperty$Ex(formName, Lit28, "Cabin.ttf", textType);
         Object result = runtime.setAndCoerceProperty$Ex(formName, Lit29, Boolean.FALSE, booleanType);
         Values.writeValues(result, consumer);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         // The symbol a handler is bound under must equal the full event name lookupHandler
         // builds. Here that is Success$Initialize, from component Success and event Initialize.
         this.addToFormEnvironment(Lit38, this.Success$Initialize);
      } else {
         runtime.addToCurrentFormEnvironment(Lit38, this.Success$Initialize);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         // The queued pair holds symbols, which $define turns into strings. They must spell the
         // same names as the REPL branch's "Success" and "Initialize".
         this.addToEvents(formName, Lit39);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Success", "Initialize");
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToFormEnvironment(Lit43, this.Success$ErrorOccurred);
      } else {
         runtime.addToCurrentFormEnvironment(Lit43, this.Success$ErrorOccurred);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToEvents(formName, Lit44);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Success", "ErrorOccurred");
      }

      // Each component field stays null until $define creates the component and assigns it by
      // name.
      this.Vertical_Arrangement1 = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         // Each queued entry is (container, class name, component name, initializer). $define
         // reads them with car, cadr, caddr and cadddr, so the order of these arguments matters.
         this.addToComponents(formName, Lit55, Lit46, lambda$Fn5);
      } else {
         Object added = runtime.addComponentWithinRepl(formName, Lit45, Lit46, lambda$Fn4);
         Values.writeValues(added, consumer);
      }

      this.Space1_copy = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         // All visible components from here on name Vertical_Arrangement1 as their container, so
         // they must stay queued after it.
         this.addToComponents(Lit46, Lit58, Lit57, lambda$Fn7);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit56, Lit57, lambda$Fn6);
         Values.writeValues(added, consumer);
      }

      this.Linear_Progressbar1 = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit66, Lit60, lambda$Fn9);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit59, Lit60, lambda$Fn8);
         Values.writeValues(added, consumer);
      }

      this.Message = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit79, Lit68, lambda$Fn11);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit67, Lit68, lambda$Fn10);
         Values.writeValues(added, consumer);
      }

      this.Message_copy = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit85, Lit81, lambda$Fn13);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit80, Lit81, lambda$Fn12);
         Values.writeValues(added, consumer);
      }

      this.Space1_copy1_copy = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit88, Lit87, lambda$Fn15);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit86, Lit87, lambda$Fn14);
         Values.writeValues(added, consumer);
      }

      this.EVRL = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit93, Lit90, lambda$Fn17);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit89, Lit90, lambda$Fn16);
         Values.writeValues(added, consumer);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         // This handler is bound under EVRL$Click, the full name for component EVRL and event
         // Click.
         this.addToFormEnvironment(Lit95, this.EVRL$Click);
      } else {
         runtime.addToCurrentFormEnvironment(Lit95, this.EVRL$Click);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToEvents(Lit90, Lit96);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EVRL", "Click");
      }

      this.Launch = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit103, Lit98, lambda$Fn19);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit97, Lit98, lambda$Fn18);
         Values.writeValues(added, consumer);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToFormEnvironment(Lit105, this.Launch$Click);
      } else {
         runtime.addToCurrentFormEnvironment(Lit105, this.Launch$Click);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToEvents(Lit98, Lit96);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Launch", "Click");
      }

      this.Space1_copy1 = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit108, Lit107, lambda$Fn21);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit106, Lit107, lambda$Fn20);
         Values.writeValues(added, consumer);
      }

      this.OR = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit114, Lit110, lambda$Fn23);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit109, Lit110, lambda$Fn22);
         Values.writeValues(added, consumer);
      }

      this.Button1 = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit119, Lit116, lambda$Fn25);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit115, Lit116, lambda$Fn24);
         Values.writeValues(added, consumer);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToFormEnvironment(Lit120, this.Button1$Click);
      } else {
         runtime.addToCurrentFormEnvironment(Lit120, this.Button1$Click);
      }

      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToEvents(Lit116, Lit96);
      } else {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
      }

      this.Space1 = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit123, Lit122, lambda$Fn27);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit121, Lit122, lambda$Fn26);
         Values.writeValues(added, consumer);
      }

      this.RESTOREMESSAGE = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit130, Lit125, lambda$Fn29);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit124, Lit125, lambda$Fn28);
         Values.writeValues(added, consumer);
      }

      this.Space1_copy2 = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(Lit46, Lit133, Lit132, lambda$Fn31);
      } else {
         Object added = runtime.addComponentWithinRepl(Lit46, Lit131, Lit132, lambda$Fn30);
         Values.writeValues(added, consumer);
      }

      this.Launch_Echo = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         // Launch_Echo, Notifier1, Installer, command_central and Floating_Action_Button1 are
         // placed in the form itself, not in Vertical_Arrangement1.
         this.addToComponents(formName, Lit138, Lit104, lambda$Fn33);
      } else {
         Object added = runtime.addComponentWithinRepl(formName, Lit134, Lit104, lambda$Fn32);
         Values.writeValues(added, consumer);
      }

      this.Notifier1 = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(formName, Lit142, Lit31, lambda$Fn35);
      } else {
         Object added = runtime.addComponentWithinRepl(formName, Lit139, Lit31, lambda$Fn34);
         Values.writeValues(added, consumer);
      }

      this.Installer = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(formName, Lit145, Lit34, lambda$Fn37);
      } else {
         Object added = runtime.addComponentWithinRepl(formName, Lit143, Lit34, lambda$Fn36);
         Values.writeValues(added, consumer);
      }

      this.command_central = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(formName, Lit147, Lit94, lambda$Fn39);
      } else {
         Object added = runtime.addComponentWithinRepl(formName, Lit146, Lit94, lambda$Fn38);
         Values.writeValues(added, consumer);
      }

      this.Floating_Action_Button1 = null;
      notRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE;
      if (notRepl) {
         this.addToComponents(formName, Lit151, Lit149, lambda$Fn41);
      } else {
         Object added = runtime.addComponentWithinRepl(formName, Lit148, Lit149, lambda$Fn40);
         Values.writeValues(added, consumer);
      }

      // The runtime is initialized only after every registration above has been queued or applied.
      runtime.initRuntime();
   }

   /**
    * This has the same body as the REPL form-property block in run(), and it sets the same
    * properties in the same order.
    */
   static Object lambda4() throws Throwable {
      SimpleSymbol formName = Lit0;
      SimpleSymbol numberType = Lit6;
      SimpleSymbol textType = Lit10;
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(formName, Lit4, Lit5, numberType);
      runtime.setAndCoerceProperty$Ex(formName, Lit7, Lit8, numberType);
      runtime.setAndCoerceProperty$Ex(formName, Lit9, "APP_ID_PLACEHOLDER", textType);
      runtime.setAndCoerceProperty$Ex(formName, Lit11, "echovrinstaller", textType);
      runtime.setAndCoerceProperty$Ex(formName, Lit12, Lit13, numberType);
      runtime.setAndCoerceProperty$Ex(formName, Lit14, "Placeholder(1).png", textType);
      runtime.setAndCoerceProperty$Ex(formName, Lit15, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, Lit17, Lit18, numberType);
      runtime.setAndCoerceProperty$Ex(formName, Lit19, Lit20, numberType);
      runtime.setAndCoerceProperty$Ex(formName, Lit21, "none", textType);
      runtime.setAndCoerceProperty$Ex(formName, Lit22, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, Lit23, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, Lit24, "Fixed", textType);
      runtime.setAndCoerceProperty$Ex(formName, Lit25, "Placeholder(1).png", textType);
      runtime.setAndCoerceProperty$Ex(formName, Lit26, "AppTheme.Light.DarkActionBar", textType);
      runtime.setAndCoerceProperty$Ex(formName, Lit27, "installerAPKpageTest", textType);
      runtime.setAndCoerceProperty$Ex(formName, Lit28, "Cabin.ttf", textType);
      return runtime.setAndCoerceProperty$Ex(formName, Lit29, Boolean.FALSE, booleanType);
   }

   /**
    * setThisForm makes this form current, so the component and global lookups below resolve
    * against it.
    */
   public Object Success$Initialize() throws Throwable {
      runtime.setThisForm();
      SimpleSymbol filePath = Lit3;
      // The start value passed to this screen becomes the global g$filePath, the APK path used
      // below.
      runtime.addGlobalVarToCurrentFormEnvironment(filePath, runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"));
      // The start value is compared with empty text through yail-equal, with both argument types
      // taken as any.
      LList comparison = LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "");
      Object isEmpty = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, comparison, Lit30, "=");
      // No APK path was handed over: show an error instead of starting the installer.
      if (isEmpty != Boolean.FALSE) {
         LList dialogArgs = LList.list3(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "Error: Empty APK destination, please check for updates or start the installation process again.", Boolean.FALSE);
         // The three dialog arguments are coerced as text, text and boolean, following Lit33.
         // Passing FALSE as the last argument makes the dialog non-cancelable.
         return runtime.callComponentMethod(Lit31, Lit32, dialogArgs, Lit33);
      } else {
         SimpleSymbol installer = Lit34;
         Object dataUri = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("file://", runtime.lookupGlobalVarInCurrentFormEnvironment(filePath, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit36, "join");
         // DataUri is set before StartActivity, so the installer activity always starts with the
         // path just computed.
         runtime.setAndCoerceProperty$Ex(installer, Lit35, dataUri, Lit10);
         return runtime.callComponentMethod(installer, Lit37, LList.Empty, LList.Empty);
      }
   }

   /**
    * All four event arguments are sanitized, but only the error number decides what happens.
    */
   public Object Success$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
      runtime.sanitizeComponentData(component);
      runtime.sanitizeComponentData(functionName);
      Object sanitizedErrorNumber = runtime.sanitizeComponentData(errorNumber);
      runtime.sanitizeComponentData(message);
      runtime.setThisForm();
      Object boundErrorNumber = sanitizedErrorNumber instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit40), " is not bound in the current context"), "Unbound Variable")
            : sanitizedErrorNumber;
      // The error number is compared with 601 through yail-equal, so both numbers and numeric text
      // are compared by value.
      Object matches = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(boundErrorNumber, Lit41), Lit42, "=");
      // Error 601 restarts the installer activity.
      if (matches != Boolean.FALSE) {
         return runtime.callComponentMethod(Lit34, Lit37, LList.Empty, LList.Empty);
      } else {
         // Any other error number is left alone: no value is returned and no dialog is shown.
         return Values.empty;
      }
   }

   /**
    * This has the same body as lambda6. Keep the two in step, or the same component ends up with
    * different properties depending on which one runs.
    */
   static Object lambda5() throws Throwable {
      SimpleSymbol component = Lit46;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit47, Lit48, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit49, Lit50, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit51, numberType);
      IntNum fillParent = Lit53;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   static Object lambda6() throws Throwable {
      SimpleSymbol component = Lit46;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit47, Lit48, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit49, Lit50, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit51, numberType);
      IntNum fillParent = Lit53;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   /**
    * This has the same body as lambda8. Both make the component fill its parent in height and
    * width using the same constant.
    */
   static Object lambda7() throws Throwable {
      SimpleSymbol component = Lit57;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   static Object lambda8() throws Throwable {
      SimpleSymbol component = Lit57;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   /**
    * This has the same body as lambda10. The progress bar is set to determinate and not visible.
    */
   static Object lambda9() throws Throwable {
      SimpleSymbol component = Lit60;
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit61, Boolean.FALSE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit62, Lit63, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit64, Boolean.FALSE, booleanType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit65, numberType);
   }

   static Object lambda10() throws Throwable {
      SimpleSymbol component = Lit60;
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit61, Boolean.FALSE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit62, Lit63, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit64, Boolean.FALSE, booleanType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit65, numberType);
   }

   /**
    * This has the same body as lambda12. HTMLFormat is turned on, so the tags in the text are
    * rendered, not shown.
    */
   static Object lambda11() throws Throwable {
      SimpleSymbol component = Lit68;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit70, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, Lit71, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit72, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "You're almost done - But <strong>read the linking instructions below</strong> before clicking Launch Echo.", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit74, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit76, Lit77, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit78, numberType);
   }

   static Object lambda12() throws Throwable {
      SimpleSymbol component = Lit68;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit70, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, Lit71, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit72, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "You're almost done - But <strong>read the linking instructions below</strong> before clicking Launch Echo.", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit74, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit76, Lit77, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit78, numberType);
   }

   /**
    * This has the same body as lambda14. The text uses HTML line breaks, which render only because
    * HTMLFormat is set to true.
    */
   static Object lambda13() throws Throwable {
      SimpleSymbol component = Lit81;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit70, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, Lit82, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit72, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "1. Via the grey button below, go to <b>#command-central</b> in the Echo VR Lounge Discord server<br><br>2. type /link, then click outside the text box, then click back inside<br><br>3. Select the command \"link-headset\" and <b>enter the code shown inside Echo</b> after you launch it :)", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit76, Lit83, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit84, numberType);
   }

   static Object lambda14() throws Throwable {
      SimpleSymbol component = Lit81;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit70, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, Lit82, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit72, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "1. Via the grey button below, go to <b>#command-central</b> in the Echo VR Lounge Discord server<br><br>2. type /link, then click outside the text box, then click back inside<br><br>3. Select the command \"link-headset\" and <b>enter the code shown inside Echo</b> after you launch it :)", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit76, Lit83, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit84, numberType);
   }

   /**
    * This has the same body as lambda16. The spacer is hidden while keeping its size settings.
    */
   static Object lambda15() throws Throwable {
      SimpleSymbol component = Lit87;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit64, Boolean.FALSE, Lit16);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   static Object lambda16() throws Throwable {
      SimpleSymbol component = Lit87;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit64, Boolean.FALSE, Lit16);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   /**
    * This has the same body as lambda18.
    */
   static Object lambda17() throws Throwable {
      SimpleSymbol component = Lit90;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit91, numberType);
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "#command-central", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit92, numberType);
   }

   static Object lambda18() throws Throwable {
      SimpleSymbol component = Lit90;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit91, numberType);
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "#command-central", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit92, numberType);
   }

   /**
    * The EVRL button opens command_central, and Launch opens Launch_Echo. Each first makes this
    * form current so the component symbol resolves here.
    */
   public Object EVRL$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit94, Lit37, LList.Empty, LList.Empty);
   }

   /**
    * This has the same body as lambda20.
    */
   static Object lambda19() throws Throwable {
      SimpleSymbol component = Lit98;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit99, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit100, Boolean.TRUE, Lit16);
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit101, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "Launch Echo", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit102, numberType);
   }

   static Object lambda20() throws Throwable {
      SimpleSymbol component = Lit98;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit99, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit100, Boolean.TRUE, Lit16);
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit101, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "Launch Echo", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit102, numberType);
   }

   public Object Launch$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit104, Lit37, LList.Empty, LList.Empty);
   }

   static Object lambda21() throws Throwable {
      SimpleSymbol component = Lit107;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   static Object lambda22() throws Throwable {
      SimpleSymbol component = Lit107;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   /**
    * This has the same body as lambda24.
    */
   static Object lambda23() throws Throwable {
      SimpleSymbol component = Lit110;
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit100, Boolean.TRUE, booleanType);
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit70, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, Lit111, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit72, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "If Echo crashes on launching, press the button below again.", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit74, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit76, Lit112, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit113, numberType);
   }

   static Object lambda24() throws Throwable {
      SimpleSymbol component = Lit110;
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit100, Boolean.TRUE, booleanType);
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit70, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, Lit111, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit72, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "If Echo crashes on launching, press the button below again.", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit74, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit76, Lit112, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit113, numberType);
   }

   /**
    * This has the same body as lambda26.
    */
   static Object lambda25() throws Throwable {
      SimpleSymbol component = Lit116;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit117, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit100, Boolean.TRUE, Lit16);
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit101, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "Install APK", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit118, numberType);
   }

   static Object lambda26() throws Throwable {
      SimpleSymbol component = Lit116;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit117, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit100, Boolean.TRUE, Lit16);
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit69, "Cabin.ttf", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit101, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "Install APK", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit118, numberType);
   }

   /**
    * This starts the same Installer activity as error 601 in ErrorOccurred, using whatever DataUri
    * Installer holds at that moment.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(Lit34, Lit37, LList.Empty, LList.Empty);
   }

   static Object lambda27() throws Throwable {
      SimpleSymbol component = Lit122;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   static Object lambda28() throws Throwable {
      SimpleSymbol component = Lit122;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   /**
    * This has the same body as lambda30. HTMLFormat makes the strong tag render as bold.
    */
   static Object lambda29() throws Throwable {
      SimpleSymbol component = Lit125;
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit100, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit126, Lit127, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit70, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, Lit52, Lit128, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "<strong>DO NOT PRESS RESTORE!!!</strong>", Lit10);
      runtime.setAndCoerceProperty$Ex(component, Lit74, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit76, Lit129, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit53, numberType);
   }

   static Object lambda30() throws Throwable {
      SimpleSymbol component = Lit125;
      SimpleSymbol booleanType = Lit16;
      runtime.setAndCoerceProperty$Ex(component, Lit100, Boolean.TRUE, booleanType);
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit126, Lit127, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit70, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(component, Lit52, Lit128, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit73, "<strong>DO NOT PRESS RESTORE!!!</strong>", Lit10);
      runtime.setAndCoerceProperty$Ex(component, Lit74, Lit75, numberType);
      runtime.setAndCoerceProperty$Ex(component, Lit76, Lit129, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, Lit53, numberType);
   }

   static Object lambda31() throws Throwable {
      SimpleSymbol component = Lit132;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   static Object lambda32() throws Throwable {
      SimpleSymbol component = Lit132;
      IntNum fillParent = Lit53;
      SimpleSymbol numberType = Lit6;
      runtime.setAndCoerceProperty$Ex(component, Lit52, fillParent, numberType);
      return runtime.setAndCoerceProperty$Ex(component, Lit54, fillParent, numberType);
   }

   /**
    * This has the same body as lambda34. The activity is named by package and class, so
    * StartActivity opens that exact activity with the MAIN action.
    */
   static Object lambda33() throws Throwable {
      SimpleSymbol component = Lit104;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit135, "android.intent.action.MAIN", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit136, "com.oculus.gles3jni.MainActivity", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit137, "com.readyatdawn.r15", textType);
   }

   static Object lambda34() throws Throwable {
      SimpleSymbol component = Lit104;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit135, "android.intent.action.MAIN", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit136, "com.oculus.gles3jni.MainActivity", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit137, "com.readyatdawn.r15", textType);
   }

   static Object lambda35() throws Throwable {
      SimpleSymbol component = Lit31;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit140, "Cabin.ttf", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit141, "Cabin.ttf", textType);
   }

   static Object lambda36() throws Throwable {
      SimpleSymbol component = Lit31;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit140, "Cabin.ttf", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit141, "Cabin.ttf", textType);
   }

   static Object lambda37() throws Throwable {
      SimpleSymbol component = Lit34;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit135, "android.intent.action.VIEW", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit144, "application/vnd.android.package-archive", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit35, "<urihere>", textType);
   }

   static Object lambda38() throws Throwable {
      SimpleSymbol component = Lit34;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit135, "android.intent.action.VIEW", textType);
      runtime.setAndCoerceProperty$Ex(component, Lit144, "application/vnd.android.package-archive", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit35, "<urihere>", textType);
   }

   /**
    * This has the same body as lambda40. It uses a VIEW action on a web address with no package,
    * so the system chooses the app that opens it.
    */
   static Object lambda39() throws Throwable {
      SimpleSymbol component = Lit94;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit135, "android.intent.action.VIEW", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit35, "https://discord.com/channels/000000000000000000/000000000000000000", textType);
   }

   static Object lambda40() throws Throwable {
      SimpleSymbol component = Lit94;
      SimpleSymbol textType = Lit10;
      runtime.setAndCoerceProperty$Ex(component, Lit135, "android.intent.action.VIEW", textType);
      return runtime.setAndCoerceProperty$Ex(component, Lit35, "https://discord.com/channels/000000000000000000/000000000000000000", textType);
   }

   /**
    * This has the same body as lambda42.
    */
   static Object lambda41() throws Throwable {
      SimpleSymbol component = Lit149;
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit150, Lit6);
      return runtime.setAndCoerceProperty$Ex(component, Lit64, Boolean.FALSE, Lit16);
   }

   static Object lambda42() throws Throwable {
      SimpleSymbol component = Lit149;
      runtime.setAndCoerceProperty$Ex(component, Lit12, Lit150, Lit6);
      return runtime.setAndCoerceProperty$Ex(component, Lit64, Boolean.FALSE, Lit16);
   }

   /**
    * The object must not be null. The result is the bare class name, for example "Button" for a
    * Button.
    */
   public String getSimpleName(Object object) {
      Class type = object.getClass();
      String simpleName = type.getSimpleName();
      return simpleName;
   }

   /**
    * This joins the names of the given symbols into one symbol. For example, EVRL and $Click give
    * EVRL$Click.
    */
   public static SimpleSymbol lambda1symbolAppend$V(Object[] symbols) throws Throwable {
      Object remaining = LList.makeList(symbols, 0);
      Procedure apply = Scheme.apply;
      ModuleMethod stringAppend = strings.string$Mnappend;
      LList names = LList.Empty;

      // The names are collected in reverse and restored with reverseInPlace. An argument that
      // isn't a Symbol fails with WrongType naming symbol->string.
      while (remaining != LList.Empty) {
         Pair pair;
         try {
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

      // string-append is applied to the names in their original order. A non-text result fails
      // with WrongType naming string->symbol.
      Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));

      CharSequence joinedText;
      try {
         joinedText = (CharSequence) joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }

      return misc.string$To$Symbol(joinedText);
   }

   public Success() {
      ModuleInfo.register(this);
      // The frame picks the body to run from each ModuleMethod's selector number. Every number
      // below must stay unique and keep pointing at the same body. The frame reaches this form's
      // members through $main.
      Success$frame frame = new Success$frame();
      frame.$main = this;
      // The last argument packs the arity as (max << 12) | min. 4097 is 1<<12|1, exactly one
      // argument. 8194 is exactly two, and 16388 is exactly four. 8193 is 2<<12|1, one or two
      // arguments. 0 means none.
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit152, 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit153, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit154, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit155, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit156, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit157, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit158, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit159, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit160, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit161, 4097);
      send$Mnerror = new ModuleMethod(frame, 12, Lit162, 4097);
      // This name is passed as plain text, not as one of the interned symbol constants.
      process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 14, Lit163, 16388);
      dispatchGenericEvent = new ModuleMethod(frame, 15, Lit164, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 16, Lit165, 8194);
      // This method carries a source-location property for error reporting. It becomes lambda$Fn1,
      // the initializer $define queues for *the-null-value*.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime9770139833699586419.scm:620");
      lambda$Fn1 = nullValueMethod;
      $define = new ModuleMethod(frame, 18, "$define", 0);
      // The lambda$Fn fields are static but are reassigned on every construction, so they always
      // hold the methods of the most recently built Success.
      lambda$Fn2 = new ModuleMethod(frame, 19, null, 0);
      lambda$Fn3 = new ModuleMethod(frame, 20, null, 0);
      Success$Initialize = new ModuleMethod(frame, 21, Lit38, 0);
      Success$ErrorOccurred = new ModuleMethod(frame, 22, Lit43, 16388);
      lambda$Fn4 = new ModuleMethod(frame, 23, null, 0);
      lambda$Fn5 = new ModuleMethod(frame, 24, null, 0);
      lambda$Fn6 = new ModuleMethod(frame, 25, null, 0);
      lambda$Fn7 = new ModuleMethod(frame, 26, null, 0);
      lambda$Fn8 = new ModuleMethod(frame, 27, null, 0);
      lambda$Fn9 = new ModuleMethod(frame, 28, null, 0);
      lambda$Fn10 = new ModuleMethod(frame, 29, null, 0);
      lambda$Fn11 = new ModuleMethod(frame, 30, null, 0);
      lambda$Fn12 = new ModuleMethod(frame, 31, null, 0);
      lambda$Fn13 = new ModuleMethod(frame, 32, null, 0);
      lambda$Fn14 = new ModuleMethod(frame, 33, null, 0);
      lambda$Fn15 = new ModuleMethod(frame, 34, null, 0);
      lambda$Fn16 = new ModuleMethod(frame, 35, null, 0);
      lambda$Fn17 = new ModuleMethod(frame, 36, null, 0);
      EVRL$Click = new ModuleMethod(frame, 37, Lit95, 0);
      lambda$Fn18 = new ModuleMethod(frame, 38, null, 0);
      lambda$Fn19 = new ModuleMethod(frame, 39, null, 0);
      Launch$Click = new ModuleMethod(frame, 40, Lit105, 0);
      lambda$Fn20 = new ModuleMethod(frame, 41, null, 0);
      lambda$Fn21 = new ModuleMethod(frame, 42, null, 0);
      lambda$Fn22 = new ModuleMethod(frame, 43, null, 0);
      lambda$Fn23 = new ModuleMethod(frame, 44, null, 0);
      lambda$Fn24 = new ModuleMethod(frame, 45, null, 0);
      lambda$Fn25 = new ModuleMethod(frame, 46, null, 0);
      Button1$Click = new ModuleMethod(frame, 47, Lit120, 0);
      lambda$Fn26 = new ModuleMethod(frame, 48, null, 0);
      lambda$Fn27 = new ModuleMethod(frame, 49, null, 0);
      lambda$Fn28 = new ModuleMethod(frame, 50, null, 0);
      lambda$Fn29 = new ModuleMethod(frame, 51, null, 0);
      lambda$Fn30 = new ModuleMethod(frame, 52, null, 0);
      lambda$Fn31 = new ModuleMethod(frame, 53, null, 0);
      lambda$Fn32 = new ModuleMethod(frame, 54, null, 0);
      lambda$Fn33 = new ModuleMethod(frame, 55, null, 0);
      lambda$Fn34 = new ModuleMethod(frame, 56, null, 0);
      lambda$Fn35 = new ModuleMethod(frame, 57, null, 0);
      lambda$Fn36 = new ModuleMethod(frame, 58, null, 0);
      lambda$Fn37 = new ModuleMethod(frame, 59, null, 0);
      lambda$Fn38 = new ModuleMethod(frame, 60, null, 0);
      lambda$Fn39 = new ModuleMethod(frame, 61, null, 0);
      lambda$Fn40 = new ModuleMethod(frame, 62, null, 0);
      lambda$Fn41 = new ModuleMethod(frame, 63, null, 0);
   }

   public void addToFormEnvironment(Symbol symbol, Object value) {
      // androidLogForm does nothing, so this message is built and then dropped. Putting a symbol
      // that is already bound replaces its value.
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(symbol, value);
   }

   public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
      Environment environment = this.form$Mnenvironment;
      // Non-zero only when the form environment exists.
      int exists = 1 & (environment == null ? 1 : 0) + 1;
      // The default comes back when the form environment is missing or the symbol is unbound.
      return (exists != 0 ? environment.isBound(symbol) : exists != 0) ? this.form$Mnenvironment.get(symbol) : defaultValue;
   }

   /**
    * This needs form$Mnenvironment to be set, which run() does. Unlike the lookup above, it has no
    * fallback.
    */
   public boolean isBoundInFormEnvironment(Symbol symbol) {
      Environment environment = this.form$Mnenvironment;
      boolean bound = environment.isBound(symbol);
      return bound;
   }

   public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
      this.global$Mnvar$Mnenvironment.put(symbol, value);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Each event is stored as a pair (component name . event name) at the front of the list, so
      // the list ends up newest first.
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initializer) {
      // New entries go to the front of the list. $define reverses the list to get the registration
      // order back.
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initializer), this.components$Mnto$Mncreate);
   }

   public void addToGlobalVars(Object name, Object initializer) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, initializer), this.global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(Object action) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(action, this.form$Mndo$Mnafter$Mncreation);
   }

   public void sendError(Object error) {
      // A null error is passed on as null, and anything else as its toString().
      RetValManager.sendError(error == null ? null : error.toString());
   }

   public void processException(Object exception) {
      try {
         // The message comes from the exception's getMessage. The title is the YailRuntimeError
         // type, or "Runtime Error" for anything else, and the only button ends the application.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Lit1));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // A handler runs only when the component's name is bound here to that very component object.
      // It returns true only when the handler ran without throwing.
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      boolean bound = this.isBoundInFormEnvironment(componentSymbol);
      boolean handled = false;
      if (bound) {
         // This is an identity check. If a different object is bound under the name, nothing runs
         // and false is returned, but the delegation stays registered.
         if (this.lookupInFormEnvironment(componentSymbol) == component) {
            Object handler = this.lookupHandler(componentName, eventName);
            int isThisForm = 1;
            try {
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (StopBlocksExecution execution) {
               // The blocks stopped on purpose.
            } catch (PermissionException e) {
               e.printStackTrace();
               if (this != component) {
                  isThisForm = 0;
               }
               // A permission failure inside the form's own PermissionNeeded event is shown as an
               // error. Every other permission failure becomes a PermissionDenied call with the
               // component, event name and needed permission.
               if (isThisForm != 0 ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm != 0) {
                  this.processException(e);
               } else {
                  // PermissionDenied is raised on the form for the failing component, event name
                  // and permission, not on the component itself.
                  this.PermissionDenied(component, eventName, e.getPermissionNeeded());
               }
            } catch (Throwable e) {
               this.androidLogForm(e.getMessage());
               e.printStackTrace();
               this.processException(e);
            }
         }
      } else {
         // An unbound name drops the delegation, so later events for that component and event are
         // no longer routed to this form.
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return handled;
   }

   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // The generic handler name is "any$", the component's simple class name, "$" and the event
      // name. For example, a Click from a Button looks up any$Button$Click.
      Object[] handlerNameParts = new Object[4];
      int isThisForm = 0;
      handlerNameParts[0] = "any$";
      handlerNameParts[1] = this.getSimpleName(component);
      handlerNameParts[2] = "$";
      handlerNameParts[3] = eventName;
      Object handler = this.lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));
      // The one-argument lookup returns Boolean.FALSE when no such handler is bound, and in that
      // case nothing runs.
      if (handler != Boolean.FALSE) {
         try {
            // The generic handler receives the component, then notAlreadyHandled as a Boolean,
            // then the event's own arguments, in that order.
            Scheme.apply.apply2(handler,
                  lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution execution) {
            // The blocks stopped on purpose.
         } catch (PermissionException e) {
            e.printStackTrace();
            // isThisForm is set only when the form itself raised the event. This mirrors the rule
            // in dispatchEvent.
            if (this == component) {
               isThisForm = 1;
            }
            if (isThisForm != 0 ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm != 0) {
               this.processException(e);
            } else {
               // This handles permission failures the same way dispatchEvent does.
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
    * The full name built here has to equal the symbol a handler was bound under in run(), for
    * example EVRL and Click give EVRL$Click. A handler bound under any other name is never found.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String fullName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(),
            eventName != null ? eventName.toString() : null);
      return this.lookupInFormEnvironment(misc.string$To$Symbol(fullName));
   }

   @Override
   public void $define() {
      try {
         // Scheme becomes the default language before run(), so the Kawa calls made while queuing
         // use Scheme rules.
         Language.setDefaults(Scheme.getInstance());

         try {
            this.run();
         } catch (Exception e) {
            this.androidLogForm(e.getMessage());
            this.processException(e);
         }

         // The static Success points at this form only from here on. run() sets it to null, so it
         // stays null during run() and whenever run() fails before this point.
         Success = this;
         // The form binds itself under its own name, Success. Components queued with the form as
         // container find it through this binding.
         this.addToFormEnvironment(Lit0, this);
         Pair eventPair;
         // Unlike the other queues, the event list is not reversed, so events are registered
         // last-added first. For example, the Button1 Click pair, queued last, is registered
         // first.
         for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
            try {
               eventPair = (Pair) events;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, events);
            }
            Object event = eventPair.getCar();
            Object componentName = lists.car.apply1(event);
            String eventNameText = null;
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(event);
            if (eventName != null) {
               eventNameText = eventName.toString();
            }
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
         }

         try {
            // run() built this list by prepending, so reversing it brings back the order of the
            // run() calls. The same reversed list is walked three times below: create, then apply
            // properties, then Initialize.
            Object components = lists.reverse(this.components$Mnto$Mncreate);
            // This is added after run() has queued g$filePath. After the reversal below it is
            // therefore initialized last.
            this.addToGlobalVars(Lit2, lambda$Fn1);
            // Create every component inside its container and bind it to its field.
            Pair componentPair;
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
               // The container has to be bound already. The form is bound under Success just
               // above, and run() queues Vertical_Arrangement1 before every child placed in it. If
               // a child's registration moves ahead of its container, this lookup returns
               // Boolean.FALSE, and that becomes the container handed to the constructor.
               Object container = this.lookupInFormEnvironment(containerSymbol);
               Object component = Invoke.make.apply2(componentType, container);
               // The field to set is found by name, so each component symbol (for example
               // Space1_copy1_copy) has to match a public field of this class letter for letter. A
               // rename on one side only fails here and again at the SlotGet read when components
               // are initialized.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               this.addToFormEnvironment(componentSymbol, component);
            }

            Pair globalPair;
            for (Object remaining = lists.reverse(this.global$Mnvars$Mnto$Mncreate); remaining != LList.Empty; remaining = globalPair.getCdr()) {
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
               // Each global's initializer is called with no arguments, and its result becomes the
               // value. Globals are initialized in the order run() queued them, after every
               // component exists.
               this.addToGlobalVarEnvironment(globalSymbol, Scheme.applyToArgs.apply1(initializer));
            }

            Pair actionPair;
            for (Object remaining = lists.reverse(this.form$Mndo$Mnafter$Mncreation); remaining != LList.Empty; remaining = actionPair.getCdr()) {
               try {
                  actionPair = (Pair) remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }
               // These are the Promises queued in run(). Forcing one runs its body once, so the
               // form's own properties are set before any component's properties.
               misc.force(actionPair.getCar());
            }

            // Apply each component's designer properties.
            Pair propertiesPair;
            for (Object remaining = components; remaining != LList.Empty; remaining = propertiesPair.getCdr()) {
               try {
                  propertiesPair = (Pair) remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }
               Object info = propertiesPair.getCar();
               lists.caddr.apply1(info);
               Object initializer = lists.cadddr.apply1(info);
               // An entry whose initializer is Boolean.FALSE is created but gets no properties.
               if (initializer != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initializer);
               }
            }

            Pair initializePair;
            for (Object remaining = components; remaining != LList.Empty; remaining = initializePair.getCdr()) {
               try {
                  initializePair = (Pair) remaining;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, remaining);
               }
               Object info = initializePair.getCar();
               Object componentName = lists.caddr.apply1(info);
               lists.cadddr.apply1(info);
               // Initialize runs only after every component has been created and given its
               // properties. The component is read back from the field that was set by name during
               // creation.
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
    * This throws its argument as is, letting checked exceptions escape without a throws clause.
    * The RuntimeException return type only lets callers write "throw rethrow$(...)"; the method
    * never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         // readResolve returns the interned symbol. Symbols with the same name are then the same
         // object, which environment keys and symbol comparisons depend on.
         Lit166 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
         Lit165 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         Lit164 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
         Lit163 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         Lit162 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         Lit161 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         Lit160 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         Lit159 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         Lit158 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         Lit157 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         Lit156 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         Lit155 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         Lit154 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         Lit153 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         Lit152 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
         Lit151 = new FString("com.google.appinventor.components.runtime.MakeroidFab");
         // Colors are stored as two-word IntNums holding the unsigned 32-bit ARGB value.
         int[] fabColor = new int[2];
         fabColor[0] = -4823125;
         Lit150 = IntNum.make(fabColor);
         Lit149 = (SimpleSymbol) new SimpleSymbol("Floating_Action_Button1").readResolve();
         Lit148 = new FString("com.google.appinventor.components.runtime.MakeroidFab");
         Lit147 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         Lit146 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         Lit145 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         Lit144 = (SimpleSymbol) new SimpleSymbol("DataType").readResolve();
         Lit143 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         Lit142 = new FString("com.google.appinventor.components.runtime.Notifier");
         Lit141 = (SimpleSymbol) new SimpleSymbol("TitleFontTypefaceImport").readResolve();
         Lit140 = (SimpleSymbol) new SimpleSymbol("TextFontTypefaceImport").readResolve();
         Lit139 = new FString("com.google.appinventor.components.runtime.Notifier");
         Lit138 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         Lit137 = (SimpleSymbol) new SimpleSymbol("ActivityPackage").readResolve();
         Lit136 = (SimpleSymbol) new SimpleSymbol("ActivityClass").readResolve();
         Lit135 = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
         Lit134 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         Lit133 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit132 = (SimpleSymbol) new SimpleSymbol("Space1_copy2").readResolve();
         Lit131 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit130 = new FString("com.google.appinventor.components.runtime.Label");
         int[] restoreTextColor = new int[2];
         restoreTextColor[0] = -769226;
         Lit129 = IntNum.make(restoreTextColor);
         Lit128 = IntNum.make(80);
         Lit127 = IntNum.make(30);
         Lit126 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         Lit125 = (SimpleSymbol) new SimpleSymbol("RESTOREMESSAGE").readResolve();
         Lit124 = new FString("com.google.appinventor.components.runtime.Label");
         Lit123 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit122 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
         Lit121 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit120 = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
         Lit119 = new FString("com.google.appinventor.components.runtime.Button");
         Lit118 = IntNum.make(-1080);
         int[] button1Color = new int[2];
         button1Color[0] = -4823125;
         Lit117 = IntNum.make(button1Color);
         Lit116 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
         Lit115 = new FString("com.google.appinventor.components.runtime.Button");
         Lit114 = new FString("com.google.appinventor.components.runtime.Label");
         Lit113 = IntNum.make(-1090);
         int[] orTextColor = new int[2];
         orTextColor[0] = -1;
         Lit112 = IntNum.make(orTextColor);
         Lit111 = IntNum.make(45);
         Lit110 = (SimpleSymbol) new SimpleSymbol("OR").readResolve();
         Lit109 = new FString("com.google.appinventor.components.runtime.Label");
         Lit108 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit107 = (SimpleSymbol) new SimpleSymbol("Space1_copy1").readResolve();
         Lit106 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit105 = (SimpleSymbol) new SimpleSymbol("Launch$Click").readResolve();
         Lit104 = (SimpleSymbol) new SimpleSymbol("Launch_Echo").readResolve();
         Lit103 = new FString("com.google.appinventor.components.runtime.Button");
         Lit102 = IntNum.make(-1080);
         Lit101 = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
         Lit100 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
         int[] launchColor = new int[2];
         launchColor[0] = -4823125;
         Lit99 = IntNum.make(launchColor);
         Lit98 = (SimpleSymbol) new SimpleSymbol("Launch").readResolve();
         Lit97 = new FString("com.google.appinventor.components.runtime.Button");
         Lit96 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         Lit95 = (SimpleSymbol) new SimpleSymbol("EVRL$Click").readResolve();
         Lit94 = (SimpleSymbol) new SimpleSymbol("command_central").readResolve();
         Lit93 = new FString("com.google.appinventor.components.runtime.Button");
         Lit92 = IntNum.make(-1080);
         int[] evrlColor = new int[2];
         evrlColor[0] = -28686007;
         Lit91 = IntNum.make(evrlColor);
         Lit90 = (SimpleSymbol) new SimpleSymbol("EVRL").readResolve();
         Lit89 = new FString("com.google.appinventor.components.runtime.Button");
         Lit88 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit87 = (SimpleSymbol) new SimpleSymbol("Space1_copy1_copy").readResolve();
         Lit86 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit85 = new FString("com.google.appinventor.components.runtime.Label");
         Lit84 = IntNum.make(-1090);
         int[] messageCopyTextColor = new int[2];
         messageCopyTextColor[0] = -1;
         Lit83 = IntNum.make(messageCopyTextColor);
         Lit82 = IntNum.make(160);
         Lit81 = (SimpleSymbol) new SimpleSymbol("Message_copy").readResolve();
         Lit80 = new FString("com.google.appinventor.components.runtime.Label");
         Lit79 = new FString("com.google.appinventor.components.runtime.Label");
         Lit78 = IntNum.make(-1090);
         int[] messageTextColor = new int[2];
         messageTextColor[0] = -1;
         Lit77 = IntNum.make(messageTextColor);
         Lit76 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
         Lit75 = IntNum.make(1);
         Lit74 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
         Lit73 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         Lit72 = (SimpleSymbol) new SimpleSymbol("Marquee").readResolve();
         Lit71 = IntNum.make(40);
         Lit70 = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
         Lit69 = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
         Lit68 = (SimpleSymbol) new SimpleSymbol("Message").readResolve();
         Lit67 = new FString("com.google.appinventor.components.runtime.Label");
         Lit66 = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
         Lit65 = IntNum.make(-1080);
         Lit64 = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
         int[] progressColor = new int[2];
         progressColor[0] = -4823125;
         Lit63 = IntNum.make(progressColor);
         Lit62 = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
         Lit61 = (SimpleSymbol) new SimpleSymbol("Indeterminate").readResolve();
         Lit60 = (SimpleSymbol) new SimpleSymbol("Linear_Progressbar1").readResolve();
         Lit59 = new FString("com.google.appinventor.components.runtime.MakeroidLinearProgressbar");
         Lit58 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit57 = (SimpleSymbol) new SimpleSymbol("Space1_copy").readResolve();
         Lit56 = new FString("com.google.appinventor.components.runtime.SpaceView");
         Lit55 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         Lit54 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         Lit53 = IntNum.make(-2);
         Lit52 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         Lit51 = IntNum.make(16777215);
         Lit50 = IntNum.make(2);
         Lit49 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
         Lit48 = IntNum.make(3);
         Lit47 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         Lit46 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
         Lit45 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         Lit44 = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
         Lit43 = (SimpleSymbol) new SimpleSymbol("Success$ErrorOccurred").readResolve();
         // This is the argument-type list (any any) for the yail-equal test against 601. The
         // numbers are source positions used only in error reports.
         Lit42 = PairWithPosition.make(Lit166,
               PairWithPosition.make(Lit166, LList.Empty,
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               139366),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               139361);
         // This is the error number ErrorOccurred compares with.
         Lit41 = IntNum.make(601);
         Lit40 = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
         Lit39 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         Lit38 = (SimpleSymbol) new SimpleSymbol("Success$Initialize").readResolve();
         Lit37 = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
         Lit10 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         Lit36 = PairWithPosition.make(Lit10,
               PairWithPosition.make(Lit10, LList.Empty,
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131777),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131771);
         Lit35 = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
         Lit34 = (SimpleSymbol) new SimpleSymbol("Installer").readResolve();
         Lit16 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         // This is the argument-type list (text text boolean) for ShowTextDialog in
         // Success$Initialize.
         Lit33 = PairWithPosition.make(Lit10,
               PairWithPosition.make(Lit10,
               PairWithPosition.make(Lit16, LList.Empty,
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131616),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131611),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131605);
         Lit32 = (SimpleSymbol) new SimpleSymbol("ShowTextDialog").readResolve();
         Lit31 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
         // This is the argument-type list (any any) for the empty start value test in
         // Success$Initialize.
         Lit30 = PairWithPosition.make(Lit166,
               PairWithPosition.make(Lit166, LList.Empty,
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131329),
               "/tmp/1743116509158_6143389482648376320-0/youngandroidproject/../src/io/zaldatec/exampledev/echovrinstaller/Success.yail",
               131324);
         Lit29 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
         Lit28 = (SimpleSymbol) new SimpleSymbol("TitleBarTypefaceImport").readResolve();
         Lit27 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         Lit26 = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
         Lit25 = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
         Lit24 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
         Lit23 = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
         Lit22 = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
         Lit21 = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
         int[] primaryDarkColor = new int[2];
         primaryDarkColor[0] = -25540740;
         Lit20 = IntNum.make(primaryDarkColor);
         Lit19 = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
         int[] primaryColor = new int[2];
         primaryColor[0] = -4823125;
         Lit18 = IntNum.make(primaryColor);
         Lit17 = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
         Lit15 = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
         Lit14 = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
         int[] formBackgroundColor = new int[2];
         formBackgroundColor[0] = -16118254;
         Lit13 = IntNum.make(formBackgroundColor);
         Lit12 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
         Lit11 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         Lit9 = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
         int[] accentColor = new int[2];
         accentColor[0] = -4823125;
         Lit8 = IntNum.make(accentColor);
         Lit7 = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
         Lit6 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         int[] aboutBackgroundColor = new int[2];
         aboutBackgroundColor[0] = -16118254;
         Lit5 = IntNum.make(aboutBackgroundColor);
         Lit4 = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
         // This is the name of the only global variable this form declares. It holds the APK path.
         Lit3 = (SimpleSymbol) new SimpleSymbol("g$filePath").readResolve();
         // This is the global $define adds after run(), with lambda$Fn1 as its initializer.
         Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         Lit0 = (SimpleSymbol) new SimpleSymbol("Success").readResolve();
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
}
