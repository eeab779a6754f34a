/*
 * Tests MainActivity under Robolectric, with each test starting from a freshly set-up activity. It
 * checks the start state: a HomeFragment in the container, the title "Home" and the dashboard item
 * checked. It checks that the two home rows start the Distance and Weight activities. It also
 * checks that choosing the dashboard item from an open drawer puts in a new HomeFragment and
 * closes the drawer.
 */
package com.callevia.distanceconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.callevia.distanceconverter.activities.Distance;
import com.callevia.distanceconverter.activities.MainActivity;
import com.callevia.distanceconverter.activities.Weight;
import com.callevia.distanceconverter.fragments.HomeFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own activity,
     * already created, started and resumed by setup.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startsOnHomeWithHomeChecked() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals("Home", activity.getTitle().toString());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.menu_dash).isChecked());
    }

    @Test
    public void rowsOpenTheirConverters() {
        activity.findViewById(R.id.llDistance).performClick();
        // getNextStartedActivity removes each started intent as it reads it, so the second call
        // sees the Weight intent.
        assertEquals(Distance.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.llWeight).performClick();
        assertEquals(Weight.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sideMenuHomeShowsHomeAndClosesDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        HomeFragment before = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // performIdentifierAction sends the item to MainActivity's onNavigationItemSelected.
        nav.getMenu().performIdentifierAction(R.id.menu_dash, 0);
        // Sixty steps of 16 ms advance about 960 ms. That lets the drawer finish closing and runs
        // the scheduled fragment commit.
        for (int frame = 0; frame < 60; frame++) {
            // Robolectric has no surface to draw on, so the drawer's slide is stepped here.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }

        Object after = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(after instanceof HomeFragment);
        // Checking identity shows that replace put in a new HomeFragment instead of keeping the
        // old one.
        assertTrue(after != before);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }
}
