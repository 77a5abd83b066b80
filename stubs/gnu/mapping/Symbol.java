// Stand-in for Kawa's gnu.mapping.Symbol: one object per name.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Interns by bare name, without Kawa's namespaces.
 */
public final class Symbol {
    private static final Map<String, Symbol> symbols = new HashMap<>();
    private final String name;

    private Symbol(String name) {
        this.name = name;
    }

    public static Symbol valueOf(String name) {
        return symbols.computeIfAbsent(name, Symbol::new);
    }
}
