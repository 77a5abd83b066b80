/*
 * Prints the title and every column view's text of a freshly set up Group, for inspection rather
 * than a check.
 */
package com.calsanix.jameelshaikh1965.EasypaisaCashLeJa;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Group group = Robolectric.buildActivity(Group.class).setup().get();
        System.out.println(group.getTitle());
        ViewGroup layout = (ViewGroup) group.Label1.getView().getParent();
        // Each child is cast to TextView, which holds because only Labels and Buttons add views.
        for (int i = 0; i < layout.getChildCount(); i++) {
            System.out.println(((TextView) layout.getChildAt(i)).getText());
        }
    }
}
