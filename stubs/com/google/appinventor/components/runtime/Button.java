// Stand-in for App Inventor's Button: a tap dispatches its Click event.
package com.google.appinventor.components.runtime;

public class Button extends Label {
    public Button(Form container) {
        super(container, new android.widget.Button(container));
        // Only Click is dispatched; App Inventor's Button also raises LongClick.
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
