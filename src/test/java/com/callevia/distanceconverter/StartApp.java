package com.callevia.distanceconverter;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevia.distanceconverter.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher, MainActivity, under Robolectric and prints what the home
 * screen shows. Run it as the README says; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Title: " + activity.getTitle());
        for (int id : new int[]{R.id.llDistance, R.id.llWeight}) {
            View row = ((ViewGroup) activity.findViewById(id)).getChildAt(0);
            System.out.println("Row: " + ((TextView) row).getText());
        }
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            System.out.println("Side menu: " + item.getTitle() + (item.isChecked() ? " (checked)" : ""));
        }
    }
}
