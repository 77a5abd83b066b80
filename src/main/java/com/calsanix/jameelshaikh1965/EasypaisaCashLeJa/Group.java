/*
 * Builds one screen as a module of numbered ModuleMethods that all share a single frame. The
 * constructor fills the selector slots. run queues event handlers, component specs and an
 * after-creation thunk, and $define, called from onCreate, drains those queues in a fixed order.
 * Components are created by reflection into the public fields of the same name, and each then runs
 * its init thunk, which sets a label or button text or points an ActivityStarter at a view action
 * and data URI. Taps reach dispatchEvent through EventDispatcher, which finds the handler bound
 * under component$event in formEnvironment.
 */
package com.calsanix.jameelshaikh1965.EasypaisaCashLeJa;

import android.util.Log;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The screen Group; procedures[n] is its procedure of selector n, run by Group$frame. */
public class Group extends Form {
    /**
     * Set to the instance in $define before any thunk runs; the static thunks below reach
     * components only through this field, so they act on whichever Group was defined last.
     */
    public static Group Group;
    public final ModuleMethod[] procedures = new ModuleMethod[50];
    /**
     * Gates androidLogForm; it is false by default, so form log messages are dropped.
     */
    public Boolean debugForm = false;
    /**
     * Holds the screen's bindings: the form itself under Group, each component under its field
     * name, and each handler under its full event name such as Button1$Click.
     */
    public final Map<Symbol, Object> formEnvironment = new HashMap<>();
    public final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * These queues are filled by run (or by callers before $define) and drained in $define; each
     * Object[] keeps the argument order of its add method.
     */
    public final List<Object[]> eventsToRegister = new ArrayList<>();
    public final List<Object[]> componentsToCreate = new ArrayList<>();
    public final List<Object[]> globalVarsToCreate = new ArrayList<>();
    public final List<Object> formDoAfterCreation = new ArrayList<>();
    public Label Label1;
    public Label Label2;
    public Button Button1;
    public Label Label3;
    public Label Label4;
    public Button Button2;
    public Label Label5;
    public Label Label6;
    public Button Button3;
    public Label Label7;
    public Label Label8;
    public ActivityStarter ActivityStarter1;
    public ActivityStarter ActivityStarter2;
    public ActivityStarter ActivityStarter3;

    public Group() {
        Group$frame frame = new Group$frame();
        frame.$main = this;
        // Selector 0 and selector 4 stay null; every other index from 1 to 49 gets a ModuleMethod
        // on the one shared frame, whose $main lets it call back into this form.
        for (int selector = 1; selector < procedures.length; selector++) {
            if (selector != 4) {
                procedures[selector] = new ModuleMethod(frame, selector);
            }
        }
    }

    /** The module body: queues what $define creates. */
    void run() throws NoSuchFieldException {
        // The after-creation thunk runs in $define after the globals are set but before any
        // component exists.
        addToFormDoAfterCreation(procedures[17]);
        // Each handler is bound under the same component$event key that lookupHandler builds
        // later, and the pair is queued so that $define can register it with EventDispatcher.
        addToFormEnvironment(Symbol.valueOf("Group$BackPressed"), procedures[18]);
        addToEvents("Group", "BackPressed");
        addToFormEnvironment(Symbol.valueOf("Button1$Click"), procedures[25]);
        addToEvents("Button1", "Click");
        addToFormEnvironment(Symbol.valueOf("Button2$Click"), procedures[32]);
        addToEvents("Button2", "Click");
        addToFormEnvironment(Symbol.valueOf("Button3$Click"), procedures[39]);
        addToEvents("Button3", "Click");
        // This is the creation order, which is also the column order of the views; the three
        // ActivityStarters add no view, so the layout ends with 11 children.
        String[] components = {"Label1", "Label2", "Button1", "Label3", "Label4", "Button2", "Label5", "Label6",
                "Button3", "Label7", "Label8", "ActivityStarter1", "ActivityStarter2", "ActivityStarter3"};
        // Parallel to components: thunks[i] is the selector of the init thunk for components[i],
        // e.g. Label1 uses procedures[20] and ActivityStarter3 uses procedures[49].
        int[] thunks = {20, 22, 24, 27, 29, 31, 34, 36, 38, 41, 43, 45, 47, 49};
        for (int i = 0; i < components.length; i++) {
            // The field's declared type is the class to construct, e.g. Button1 gives Button; a
            // name with no public field throws NoSuchFieldException, which $define turns into the
            // error alert.
            addToComponents("Group", Group.class.getField(components[i]).getType(), components[i], procedures[thunks[i]]);
        }
    }

    @Override
    public void $define() {
        try {
            run();
            // This must come before any thunk is applied, since the thunks read components through
            // the static field.
            Group = this;
            // Binding the form under its own name lets component specs name Group as their
            // container.
            addToFormEnvironment(Symbol.valueOf("Group"), this);
            for (Object[] event : eventsToRegister) {
                EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
            }
            // This is appended after any globals queued earlier; each queued global is then bound,
            // in queue order, to the result of applying its thunk with no arguments.
            addToGlobalVars(Symbol.valueOf("*the-null-value*"), procedures[15]);
            for (Object[] var : globalVarsToCreate) {
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
            // First pass: create every component before any init thunk runs, so that a thunk may
            // touch any component. The container name must already be bound to a Form, because an
            // unbound name yields FALSE and the constructor call then fails into processException.
            for (Object[] component : componentsToCreate) {
                Object container = lookupInFormEnvironment(Symbol.valueOf((String) component[0]));
                Object instance = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(container);
                // Both the public field and the environment binding are set; dispatchEvent
                // compares the dispatched component against this binding.
                Group.class.getField((String) component[2]).set(this, instance);
                addToFormEnvironment(Symbol.valueOf((String) component[2]), instance);
            }
            // Second pass: init thunks run in creation order, e.g. Label1's thunk sets its text to
            // Group 1.
            for (Object[] component : componentsToCreate) {
                ((ModuleMethod) component[3]).applyN();
            }
        } catch (Throwable e) {
            // Any throwable from run or the steps above stops the definition at that point and
            // goes to the runtime error alert.
            processException(e);
        }
    }

    /**
     * Writes under the YAIL log tag only while debugForm is true.
     */
    public void androidLogForm(Object message) {
        if (debugForm) {
            Log.i("YAIL", String.valueOf(message));
        }
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    /**
     * An unbound name gives FALSE, not null, so a name bound to false can be told apart only with
     * isBoundInFormEnvironment.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        eventsToRegister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        componentsToCreate.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        globalVarsToCreate.add(new Object[] {var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        RetValManager.sendError(String.valueOf(error));
    }

    /**
     * Expects a Throwable; the alert shows its message, which can be null, under the title Runtime
     * Error.
     */
    public void processException(Object ex) {
        RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // EventDispatcher calls this once for each name registered for the event, so the checks
        // below let only the name bound to this very component run its handler. An unbound name is
        // also unregistered, so later events skip it.
        Symbol name = Symbol.valueOf(componentName);
        if (!isBoundInFormEnvironment(name)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // A name bound to a different component declines, e.g. Button2's tap offered under Button1
        // returns false.
        if (lookupInFormEnvironment(name) != component) {
            return false;
        }
        // The handler is looked up as component$event. If none is bound, the FALSE default fails
        // the ModuleMethod cast, and that failure, like any handler error, is logged, alerted and
        // reported as unhandled.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable e) {
            Log.e("YAIL", "dispatchEvent", e);
            processException(e);
            return false;
        }
    }

    /**
     * Builds the key with makeFullEventName, e.g. Button1 and Click give Button1$Click.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName((String) componentName, (String) eventName)));
    }

    /**
     * Shared by the text thunks; it returns Values.empty as their no-value result.
     */
    private static Object setText(Label component, String text) {
        component.Text(text);
        return Values.empty;
    }

    static Object lambda2() {
        return null;
    }

    /**
     * Sets the screen title through the static instance.
     */
    static Object lambda3() {
        Group.Title("Group");
        return Values.empty;
    }

    /**
     * Because this returns normally, dispatchEvent reports the BackPressed event as handled and
     * Form.onBackPressed skips its default, which leaves finish to close the screen.
     */
    public Object Group$BackPressed() {
        finish();
        return Values.empty;
    }

    /**
     * Each even-numbered lambda only forwards to the next one and returns its result.
     */
    static Object lambda4() {
        return lambda5();
    }

    static Object lambda5() {
        return setText(Group.Label1, "Group 1");
    }

    static Object lambda6() {
        return lambda7();
    }

    static Object lambda7() {
        return setText(Group.Label2, "Tap Join.");
    }

    static Object lambda8() {
        return lambda9();
    }

    static Object lambda9() {
        return setText(Group.Button1, "Join");
    }

    /**
     * Starts the view action on the data URI that ActivityStarter1's init thunk set at startup;
     * the handler itself sets nothing.
     */
    public Object Button1$Click() {
        ActivityStarter1.StartActivity();
        return Values.empty;
    }

    static Object lambda10() {
        return lambda11();
    }

    static Object lambda11() {
        return setText(Group.Label3, "Group 2");
    }

    static Object lambda12() {
        return lambda13();
    }

    static Object lambda13() {
        return setText(Group.Label4, "Tap Join.");
    }

    static Object lambda14() {
        return lambda15();
    }

    static Object lambda15() {
        return setText(Group.Button2, "Join");
    }

    public Object Button2$Click() {
        ActivityStarter2.StartActivity();
        return Values.empty;
    }

    static Object lambda16() {
        return lambda17();
    }

    static Object lambda17() {
        return setText(Group.Label5, "Group 3");
    }

    static Object lambda18() {
        return lambda19();
    }

    static Object lambda19() {
        return setText(Group.Label6, "Tap Join.");
    }

    static Object lambda20() {
        return lambda21();
    }

    static Object lambda21() {
        return setText(Group.Button3, "Join");
    }

    public Object Button3$Click() {
        ActivityStarter3.StartActivity();
        return Values.empty;
    }

    static Object lambda22() {
        return lambda23();
    }

    static Object lambda23() {
        return setText(Group.Label7, "Links open outside the app.");
    }

    static Object lambda24() {
        return lambda25();
    }

    static Object lambda25() {
        return setText(Group.Label8, "More groups soon.");
    }

    static Object lambda26() {
        return lambda27();
    }

    /**
     * Action and data are set once, when the component is created; the matching button handler
     * only starts the activity.
     */
    static Object lambda27() {
        Group.ActivityStarter1.Action("android.intent.action.VIEW");
        Group.ActivityStarter1.DataUri("https://example.com/group1");
        return Values.empty;
    }

    static Object lambda28() {
        return lambda29();
    }

    static Object lambda29() {
        Group.ActivityStarter2.Action("android.intent.action.VIEW");
        Group.ActivityStarter2.DataUri("https://example.com/group2");
        return Values.empty;
    }

    static Object lambda30() {
        return lambda31();
    }

    static Object lambda31() {
        Group.ActivityStarter3.Action("android.intent.action.VIEW");
        Group.ActivityStarter3.DataUri("https://example.com/group3");
        return Values.empty;
    }
}
