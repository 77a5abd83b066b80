// Stand-in for App Inventor's EventDispatcher: hands a component's events to its form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    private static final Map<List<Object>, Set<String>> registry = new HashMap<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        componentNames(form, eventName).add(componentName);
    }

    public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
        componentNames(form, eventName).remove(componentName);
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = component.getDispatchDelegate();
        boolean handled = false;
        for (String componentName : new ArrayList<>(componentNames(form, eventName))) {
            // Calls form.dispatchEvent for each registered name without first asking
            // canDispatchEvent, unlike App Inventor's EventDispatcher.
            handled |= form.dispatchEvent(component, componentName, eventName, args);
        }
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    private static Set<String> componentNames(Form form, String eventName) {
        return registry.computeIfAbsent(List.of(form, eventName), key -> new LinkedHashSet<>());
    }
}
