/*
 * Robolectric tests build a Group through setup, so onCreate runs $define. They then check the
 * startup texts, the buttons' view intents, back handling, and the environment, queue, dispatch
 * and error paths, many of them by applying procedures[n] directly. The frame is reached through
 * the module of any procedure, since all procedures share one.
 */
package com.calsanix.jameelshaikh1965.EasypaisaCashLeJa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /**
     * Each test gets a freshly created screen, and the static Group.Group then points at it.
     */
    private Group group = Robolectric.buildActivity(Group.class).setup().get();
    private ModuleMethod[] procedures = group.procedures;
    private Group$frame frame = (Group$frame) procedures[1].module;

    /**
     * Pops the next started intent; if none was started, getNextStartedActivity gives null and
     * this call throws.
     */
    private String started() {
        Intent intent = shadowOf(group).getNextStartedActivity();
        return intent.getAction() + " " + intent.getData();
    }

    private static String text(Label label) {
        return ((TextView) label.getView()).getText().toString();
    }

    @Test
    public void start() {
        assertEquals("Group", group.getTitle());
        // The 14 components minus the 3 ActivityStarters leave 11 views in the column.
        assertEquals(11, ((ViewGroup) group.Label1.getView().getParent()).getChildCount());
        assertEquals("Group 3 Join", text(group.Label5) + " " + text(group.Button3));
        assertTrue(group.globalVarEnvironment.containsKey(Symbol.valueOf("*the-null-value*")));
    }

    @Test
    public void buttonsOpenTheirGroups() {
        Button[] buttons = {group.Button1, group.Button2, group.Button3};
        for (int n = 1; n <= 3; n++) {
            buttons[n - 1].getView().performClick();
            assertEquals("android.intent.action.VIEW https://example.com/group" + n, started());
        }
    }

    @Test
    public void backClosesTheScreen() {
        group.onBackPressed();
        assertTrue(group.isFinishing());
    }

    @Test
    public void formEnvironment() throws Throwable {
        Symbol name = Symbol.valueOf("name");
        // Selector 3 answers like lookupInFormEnvironment, giving false when unbound or else the
        // given default; selector 5 answers like isBound, and selector 2 like
        // addToFormEnvironment.
        assertEquals(false, procedures[3].applyN(name));
        assertEquals("default", procedures[3].applyN(name, "default"));
        assertEquals(false, procedures[5].applyN(name));
        procedures[2].applyN(name, 5);
        assertEquals(5, procedures[3].applyN(name));
        assertEquals(true, procedures[5].applyN(name));
    }

    @Test
    public void globalVariablesAndQueuesFeedDefine() throws Throwable {
        Symbol var = Symbol.valueOf("var");
        // The activity is built but not yet created, so the queue calls below land before setup
        // runs $define.
        var controller = Robolectric.buildActivity(Group.class);
        procedures = controller.get().procedures;
        procedures[6].applyN(var, 7);
        // The queued global thunk 15 gives null, so var ends up bound to null even though selector
        // 6 bound it to 7 first.
        procedures[9].applyN(var, procedures[15]);
        procedures[7].applyN("Label1", "Click");
        // Queued before run, this extra Label8 is created first; the later Label8 from run ends up
        // in the field, and the column holds 12 views.
        procedures[8].applyN("Group", Label.class, "Label8", procedures[15]);
        // Selector 18 is the BackPressed handler, so running it after creation finishes the
        // screen.
        procedures[10].applyN(procedures[18]);
        group = controller.setup().get();
        assertNull(group.globalVarEnvironment.get(var));
        assertEquals(12, ((ViewGroup) group.Label8.getView().getParent()).getChildCount());
        assertTrue(group.isFinishing());
        // Label1's Click was registered by the queued event; once Label1$Click is bound to
        // Button2's handler, the dispatch returns true.
        group.addToFormEnvironment(Symbol.valueOf("Label1$Click"), procedures[32]);
        assertTrue(EventDispatcher.dispatchEvent(group.Label1, "Click"));
    }

    @Test
    public void dispatchEventAndLookupHandler() throws Throwable {
        Object[] none = {};
        // Selector 14 answers like lookupHandler.
        assertSame(procedures[25], procedures[14].applyN("Button1", "Click"));
        assertTrue(group.dispatchEvent(group.Button1, "Button1", "Click", none));
        assertTrue(started().endsWith("group1"));
        // Button2 is not the component that Button1 names, and Nobody is unbound, so both calls
        // decline and start nothing.
        assertFalse(group.dispatchEvent(group.Button2, "Button1", "Click", none));
        assertFalse(group.dispatchEvent(group.Button1, "Nobody", "Click", none));
        assertNull(shadowOf(group).getNextStartedActivity());
    }

    @Test
    public void errorsAlertSendAndLog() throws Throwable {
        // Selector 1 called with no arguments fails, so the tap's handler error raises the runtime
        // error alert.
        group.addToFormEnvironment(Symbol.valueOf("Button1$Click"), procedures[1]);
        group.Button1.getView().performClick();
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowLog.clear();
        // Selector 11 sends the message to RetValManager, which logs it in this stub; selector 1
        // logs under YAIL only once debugForm is set, so hidden is dropped.
        procedures[11].applyN("lost");
        procedures[1].applyN("hidden");
        group.debugForm = true;
        procedures[1].applyN("shown");
        assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
        assertEquals("shown", ShadowLog.getLogsForTag("YAIL").get(0).msg);
    }

    @Test
    public void twinsGiveTheirThunksResultAndOtherSelectorsFallThrough() throws Throwable {
        group.Label1.Text("changed");
        // Selector 20 is Label1's init thunk and restores its text; selector 19 gives the very
        // same result object.
        assertSame(procedures[20].applyN(), procedures[19].applyN());
        assertEquals("Group 1", text(group.Label1));
        // Selector 1 has no zero-argument body and falls through to ModuleBody.apply0, which
        // throws.
        assertThrows(IllegalArgumentException.class, () -> frame.apply0(procedures[1]));
    }

    @Test
    public void frameRefusesWrongTypes() {
        CallContext ctx = new CallContext();
        // A wrong type yields -786432 plus the argument position, here 1, and leaves the values
        // unset; in the match4 case, argument 3 is refused while the values stored before it stay.
        assertEquals(-786431, frame.match1(procedures[3], "name", ctx));
        assertNull(ctx.value1);
        assertEquals(-786429, frame.match4(procedures[13], group, group, 3, "Click", ctx));
        assertSame(group, ctx.value2);
        // Applied directly, the frame throws WrongType naming the procedure and the argument
        // position.
        WrongType wrong = assertThrows(WrongType.class, () -> frame.apply1(procedures[3], "name"));
        assertEquals("lookup-in-form-environment 1", wrong.procname + " " + wrong.number);
        wrong = assertThrows(WrongType.class, () -> frame.apply4(procedures[13], group, "", "", ""));
        assertEquals("dispatchEvent 4", wrong.procname + " " + wrong.number);
    }
}
