/*
 * Drives Home under Robolectric. Files written into the emulated external storage show which names
 * the scan lists, a file click opens TableShow, and the drawer leads to the contact and privacy
 * screens. AsyncTask work runs inline, so each scan ends while launch idles the main looper.
 */
package com.valbeto.excelfileviewer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.valbeto.excelfileviewer.views.AppPrivacyPolicy;
import com.valbeto.excelfileviewer.views.ContactUS;
import com.valbeto.excelfileviewer.views.Home;
import com.valbeto.excelfileviewer.views.TableShow;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void runScansInLine() {
        // Runs each AsyncTask job on the thread that starts it, so the scan finishes before launch
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static Home launch(boolean granted) {
        if (granted) {
            // Granted before the activity is built, because onCreate checks the permission only
            // once.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Runs whatever the scan posted to the main thread.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static File file(String path) throws IOException {
        // Paths are relative to the external storage root, which is the tree the scan walks.
        File file = new File(Environment.getExternalStoragePublicDirectory(""), path);
        // Creates nested folders, such as a/b, for deep paths.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void listsXlsFilesOfNestedFoldersAndOpensOne() throws IOException {
        // Only Sales.xls and a/b/Stock.XLS must be listed. The extension match ignores case and
        // reaches two folders down, while .xlsx and .txt files are left out.
        File sales = file("Sales.xls");
        file("a/b/Stock.XLS");
        file("a/New.xlsx");
        file("a/notes.txt");
        Home home = launch(true);
        ListView list = home.findViewById(R.id.list);
        // Lays the items out as child views so that getChildAt can click one.
        shadowOf(list).populateItems();
        Set<Object> names = new HashSet<>();
        int salesRow = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i));
            // The listing order is not assumed, so the row of Sales.xls is found by its text.
            salesRow = "Sales.xls".equals(list.getAdapter().getItem(i)) ? i : salesRow;
        }
        assertEquals(Set.of("Sales.xls", "Stock.XLS"), names);

        list.getChildAt(salesRow).performClick();
        assertEquals("Please wait.", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TableShow.class.getName(), intent.getComponent().getClassName());
        // The extra carries the absolute path of the clicked file.
        assertEquals(sales.getAbsolutePath(), intent.getStringExtra("file"));
    }

    @Test
    public void saysSoWhenNoXlsFileIsFound() throws IOException {
        file("a/New.xlsx");
        TextView header = launch(true).homeBinding.header;
        // An .xlsx file alone counts as no match, so the header shows this text in red.
        assertEquals("Not Found xls File", header.getText().toString());
        assertEquals(Color.RED, header.getCurrentTextColor());
    }

    @Test
    public void withoutPermissionAsksForItAndListsNothing() throws IOException {
        file("Sales.xls");
        Home home = launch(false);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertEquals("Please Give permission and restart App.", ShadowToast.getTextOfLatestToast());
        // Without the permission, no adapter is ever set on the list.
        assertNull(((ListView) home.findViewById(R.id.list)).getAdapter());
    }

    /**
     * The drawer slides a step on each frame that the screen draws.
     */
    private static void drawFrames(Home home) {
        // An offscreen 480 by 800 canvas lets the decor view draw. Thirty frames of 20 ms each
        // move the clock forward by 600 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            home.getWindow().getDecorView().draw(canvas);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static Intent openFromDrawer(int item) {
        Home home = launch(true);
        ViewGroup toolbar = home.homeBinding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The image button in the toolbar is the drawer toggle's navigation button, which
            // opens the drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        drawFrames(home);
        assertTrue(home.homeBinding.drawer.isDrawerOpen(Gravity.START));
        // Runs the menu item as if it were tapped, which reaches Home's item listener.
        home.homeBinding.navigationView.getMenu().performIdentifierAction(item, 0);
        drawFrames(home);
        assertFalse(home.homeBinding.drawer.isDrawerOpen(Gravity.START));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void contactUsMailsTheShownAddress() {
        Intent intent = openFromDrawer(R.id.contact_us);
        assertEquals(ContactUS.class.getName(), intent.getComponent().getClassName());
        ContactUS contactUS = Robolectric.buildActivity(ContactUS.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        TextView email = contactUS.findViewById(R.id.email);
        email.performClick();
        Intent mail = shadowOf(contactUS).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent's data is mailto: followed by the text that email shows.
        assertEquals("mailto:" + email.getText(), mail.getDataString());
    }

    @Test
    public void privacyPolicyShowsItsText() {
        Intent intent = openFromDrawer(R.id.privacy_policy);
        assertEquals(AppPrivacyPolicy.class.getName(), intent.getComponent().getClassName());
        AppPrivacyPolicy policy = Robolectric.buildActivity(AppPrivacyPolicy.class, intent).setup().get();
        ViewGroup content = policy.findViewById(android.R.id.content);
        // The policy text is the first child of the layout's root.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Privacy Policy"));
    }
}
