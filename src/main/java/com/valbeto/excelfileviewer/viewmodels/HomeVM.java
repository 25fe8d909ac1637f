/*
 * Scans external storage for .xls files on a background task while a cancelable progress dialog is
 * shown. When the scan ends, it either fills the Home screen's list view or turns the header red
 * when nothing was found. The constructor checks read permission and starts the scan right away.
 * Without that permission it only shows a toast, and both lists stay empty. The recursive walk
 * appends to shared lists, so each further scan on the same instance would add duplicate entries.
 */
package com.valbeto.excelfileviewer.viewmodels;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.adapter.FieldNameSelectAdapter;
import com.valbeto.excelfileviewer.views.Home;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds .xls files under external storage and lists them in the Home screen. fileList and
 * nameList are kept index-aligned.
 */
public class HomeVM {
    /**
     * Filled on the background thread in doInBackground and read only afterwards, in onPostExecute
     * on the UI thread.
     */
    public List<File> fileList = new ArrayList<>();
    public List<String> nameList = new ArrayList<>();
    Home home;

    public HomeVM(Home home) {
        this.home = home;
        if (checkReadExternalPermission()) {
            new FindXlsFilesTask().execute(true);
        } else {
            Toast.makeText(home, "Please Give permission and restart App.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Asks the Home activity whether this process or its caller holds READ_EXTERNAL_STORAGE, and
     * returns true only for PERMISSION_GRANTED.
     */
    private boolean checkReadExternalPermission() {
        String permission = "android.permission.READ_EXTERNAL_STORAGE";
        int res = home.checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Depth-first walk that adds each regular file whose lowercased name ends in .xls. REPORT.XLS
     * matches and report.xlsx does not. A path that is not a directory is only logged.
     */
    public void findXlsFiles(File directory) {
        System.out.println("file  :" + directory.getName());
        if (directory.isDirectory()) {
            // listFiles() returns null for a directory that cannot be read. The loop then throws
            // NullPointerException, and the caller's catch logs it, so that subtree is skipped.
            for (File f : directory.listFiles()) {
                if (f.isFile()) {
                    System.out.println("file t file :" + directory.getName());
                    if (f.getName().toLowerCase().endsWith(".xls")) {
                        fileList.add(f);
                    }
                } else if (f.isDirectory()) {
                    // A failure inside one subdirectory is logged, and the walk goes on with the
                    // remaining entries of this directory.
                    try {
                        findXlsFiles(f);
                    } catch (Exception e) {
                        System.out.println(e);
                    }
                }
            }
        }
    }

    /**
     * doInBackground runs off the UI thread, while onPreExecute and onPostExecute run on the UI
     * thread before and after it.
     */
    public class FindXlsFilesTask extends AsyncTask<Boolean, Integer, Integer> {

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(home);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Boolean... aBoolean) {
            File directory = null;
            // From API level 30 (R), the public external storage directory with an empty type is
            // the scan root. Earlier versions use the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                directory = Environment.getExternalStoragePublicDirectory("");
            } else {
                directory = Environment.getExternalStorageDirectory();
            }
            // If the scan fails partway, the files found so far are kept and are still named and
            // listed.
            try {
                findXlsFiles(directory);
            } catch (Exception e) {
                System.out.println(e);
            }
            // Names are added after the scan in the same order, so nameList.get(i) names
            // fileList.get(i).
            for (File f : fileList) {
                nameList.add(f.getName());
            }
            // Always 1. onPostExecute does not read it.
            return 1;
        }

        @Override
        protected void onPostExecute(@NonNull Integer result) {
            super.onPostExecute(result);
            // An empty name list means no file matched, so only the header changes. Otherwise the
            // adapter gets both aligned lists.
            if (nameList.isEmpty()) {
                home.homeBinding.header.setText("Not Found xls File");
                home.homeBinding.header.setTextColor(Color.RED);
            } else {
                ListView listView = home.findViewById(R.id.list);
                FieldNameSelectAdapter adapter = new FieldNameSelectAdapter(home, nameList, fileList);
                listView.setAdapter(adapter);
            }
            // Dismissed only after the UI update, so the dialog covers the whole load.
            progressDialog.dismiss();
        }
    }
}
