// Stand-in for App Inventor's Label: a text view on its form. Button builds on it.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label implements Component {
    private final TextView view;

    public Label(Form container) {
        this(container, new TextView(container));
    }

    Label(Form container, TextView view) {
        this.view = view;
        container.layout.addView(view);
    }

    @Override
    public Form getDispatchDelegate() {
        return (Form) view.getContext();
    }

    public View getView() {
        return view;
    }

    public void Text(String text) {
        view.setText(text);
    }
}
