package com.valbeto.excelfileviewer.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.databinding.HomeBinding;
import com.valbeto.excelfileviewer.viewmodels.HomeVM;

/**
 * The launcher: the list of .xls files that HomeVM finds, and a drawer to the other screens.
 */
public class Home extends AppCompatActivity {
    /**
     * Public because HomeVM shows its result in the header.
     */
    public HomeBinding homeBinding;
    HomeVM homeVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.home);
        setSupportActionBar(homeBinding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, homeBinding.drawer,
                homeBinding.toolbar, R.string.nav_open, R.string.nav_close);
        homeBinding.drawer.addDrawerListener(toggle);
        toggle.syncState();
        homeBinding.navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);
        // Without the permission HomeVM scans nothing and asks the user to restart once it is given.
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
        homeVM = new HomeVM(this);
        homeBinding.setViewModel(homeVM);
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.contact_us) {
            startActivity(new Intent(this, ContactUS.class));
        } else if (item.getItemId() == R.id.privacy_policy) {
            startActivity(new Intent(this, AppPrivacyPolicy.class));
        }
        homeBinding.drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Starts the given screen with the file's path in the extra "file".
     */
    public void changeLayout(Class<?> activity, String file) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("file", file);
        startActivity(intent);
    }
}
