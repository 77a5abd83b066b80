/*
 * Routes calls on numbered procedure objects to the matching static Group.lambdaN methods or to
 * instance methods of Group. Each ModuleMethod carries a selector integer. The matchN method for N
 * arguments checks argument types, stores the arguments, procedure and argument count in the
 * CallContext, and returns 0 or a negative code. The applyN method switches on the same selector
 * and performs the call. Selectors that go to instance methods use the shared $main field, and any
 * selector not handled here is passed to the ModuleBody superclass.
 */
package com.calsanix.jameelshaikh1965.EasypaisaCashLeJa;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Group$frame extends ModuleBody {
    /**
     * The Group instance that receives every instance-method selector; until it is assigned it is
     * null, so dispatching one of those selectors throws NullPointerException, while the static
     * lambda selectors still work.
     */
    Group $main;

    /**
     * Runs zero-argument procedures; selectors 15 to 49 form one contiguous block, each handled
     * here and each accepted by match0, so a new selector must be added to both switches.
     */
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 15:
                return Group.lambda2();
            case 16:
                // $define produces no value, so Values.empty is returned as the empty result.
                $main.$define();
                return Values.empty;
            case 17:
                return Group.lambda3();
            case 18:
                // Selectors 16, 18, 25, 32 and 39 are the only ones in this switch that go through
                // $main; the rest call static lambdas.
                return $main.Group$BackPressed();
            case 19:
                return Group.lambda4();
            case 20:
                return Group.lambda5();
            case 21:
                return Group.lambda6();
            case 22:
                return Group.lambda7();
            case 23:
                return Group.lambda8();
            case 24:
                return Group.lambda9();
            case 25:
                return $main.Button1$Click();
            case 26:
                return Group.lambda10();
            case 27:
                return Group.lambda11();
            case 28:
                return Group.lambda12();
            case 29:
                return Group.lambda13();
            case 30:
                return Group.lambda14();
            case 31:
                return Group.lambda15();
            case 32:
                return $main.Button2$Click();
            case 33:
                return Group.lambda16();
            case 34:
                return Group.lambda17();
            case 35:
                return Group.lambda18();
            case 36:
                return Group.lambda19();
            case 37:
                return Group.lambda20();
            case 38:
                return Group.lambda21();
            case 39:
                return $main.Button3$Click();
            case 40:
                return Group.lambda22();
            case 41:
                return Group.lambda23();
            case 42:
                return Group.lambda24();
            case 43:
                return Group.lambda25();
            case 44:
                return Group.lambda26();
            case 45:
                return Group.lambda27();
            case 46:
                return Group.lambda28();
            case 47:
                return Group.lambda29();
            case 48:
                return Group.lambda30();
            case 49:
                return Group.lambda31();
            // Any selector outside 15 to 49 is left to ModuleBody.
            default:
                return super.apply0(proc);
        }
    }

    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, ctx);
        }
    }

    // Negative results from the match methods report a wrong argument type;
    // -786431 stands for argument 1, -786430 for argument 2, and so on.
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        // Selectors 1, 10 and 11 accept any argument, while 3, 5 and 12 test the type before
        // writing to ctx, so a rejected call leaves the context's value slots untouched.
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 12:
                // Selector 12 accepts only a Group instance as its single argument.
                if (!(arg1 instanceof Group)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch (proc.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return Values.empty;
            // For example, selector 3 called with the String "x" fails the cast, and the WrongType
            // reports lookup-in-form-environment, argument 1, value "x".
            case 3:
                // This variable is scoped to the whole switch block, which is why case 5 can
                // assign it without declaring it again.
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol);
            case 5:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The primitive boolean is turned into one of the shared Boolean constants, since
                // applyN must return an Object.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                $main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(proc, arg1);
        }
    }

    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            // Selector 3 also appears in match1; this two-argument form passes a second value on
            // to lookupInFormEnvironment along with the symbol.
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            // Selectors 7, 9 and 14 accept both arguments with no type check here.
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        switch (proc.selector) {
            case 2:
                // As in apply1, this declaration covers the whole switch, so cases 3 and 6 reuse
                // it.
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                $main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            case 3:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol, arg2);
            case 6:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                $main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            // Selectors 7, 9 and 14 forward both arguments uncast.
            case 7:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(proc, arg1, arg2);
        }
    }

    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 13:
                if (!(arg1 instanceof Group)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                ctx.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (proc.selector) {
            // addToComponents produces no value, so the caller gets Values.empty.
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                // The fourth argument must already be a Java Object array; a Scheme list or any
                // other value fails the cast and is reported as argument 4.
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The boolean outcome of dispatchEvent is returned as Boolean.TRUE or
                // Boolean.FALSE.
                return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(proc, arg1, arg2, arg3, arg4);
        }
    }
}
