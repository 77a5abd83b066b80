// Stand-in for Kawa's gnu.expr.ModuleBody: refuses the selectors a module does not route.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Lacks the apply3, applyN, match3 and matchN methods that Kawa's ModuleBody has.
 */
public class ModuleBody {
    public Object apply0(ModuleMethod proc) throws Throwable {
        throw noProcedure(proc);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw noProcedure(proc);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw noProcedure(proc);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noProcedure(proc);
    }

    public int match0(ModuleMethod proc, CallContext ctx) {
        return -1;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return -1;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return -1;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return -1;
    }

    private static IllegalArgumentException noProcedure(ModuleMethod proc) {
        return new IllegalArgumentException("no procedure " + proc.selector);
    }
}
