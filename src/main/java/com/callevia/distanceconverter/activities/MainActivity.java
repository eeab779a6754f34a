/*
 * Hosts the home screen inside a side-drawer layout. onCreate inflates the layout, looks up the
 * drawer and the navigation view, and registers this activity as the menu listener. On a first
 * start it puts a HomeFragment in the container. Picking the dashboard item swaps in a fresh
 * HomeFragment, and picking any item closes the drawer. setSidemenu lets a shown screen check its
 * own menu item, so it needs onCreate to have run first.
 */
package com.callevia.distanceconverter.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.callevia.distanceconverter.R;
import com.callevia.distanceconverter.fragments.HomeFragment;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Both views are null until onCreate looks them up.
     */
    DrawerLayout drawer;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showHome();
        }
    }

    // Marks the side menu item of the screen that is shown.
    public void setSidemenu(int id) {
        // Throws a NullPointerException if called before onCreate has set navigationView.
        navigationView.setCheckedItem(id);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the dashboard item reloads the home screen; any other item just closes the drawer.
        if (item.getItemId() == R.id.menu_dash) {
            showHome();
        }
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    private void showHome() {
        // replace drops whatever fragment is in the container. The commit is only scheduled, so
        // the new fragment appears once the main looper runs it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
    }
}
