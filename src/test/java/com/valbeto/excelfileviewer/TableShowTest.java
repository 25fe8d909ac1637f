/*
 * Loads .xls workbooks into TableShow under Robolectric and checks the rows it builds. These are a
 * header row of column numbers, then one row per sheet row led by its number, plus a toast that
 * reports the outcome. Each test writes sheet.xls into the app's files folder and passes its path
 * in the extra "file".
 */
package com.valbeto.excelfileviewer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.valbeto.excelfileviewer.views.TableShow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TableShowTest {
    private final File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sheet.xls");

    @Before
    public void loadInLine() {
        // AsyncTask jobs run inline, so loading ends within setup and idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private Intent intent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TableShow.class);
        return intent.putExtra("file", file.getAbsolutePath());
    }

    private TableLayout show() {
        TableShow tableShow = Robolectric.buildActivity(TableShow.class, intent()).setup().get();
        shadowOf(getMainLooper()).idle();
        // Reads tableMain through the activity's public binding field.
        return tableShow.activityTableShowBinding.tableMain;
    }

    /**
     * Collects the texts of one row's cells, in order.
     */
    private static List<String> row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsTheFirstSheetAndACellInADialog() throws IOException {
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFRow first = workbook.createSheet().createRow(0);
        first.createCell(0).setCellValue("Name");
        first.createCell(1).setCellValue(5);
        first.createCell(2).setCellValue(true);
        HSSFRow second = workbook.getSheetAt(0).createRow(1);
        second.createCell(0).setCellFormula("B1*2");
        second.createCell(1);
        second.createCell(2).setCellValue("x");
        second.createCell(3).setCellValue("y");
        // A second sheet that must not appear, because only the first sheet is shown.
        workbook.createSheet().createRow(0).createCell(0).setCellValue("other sheet");
        try (OutputStream out = new FileOutputStream(file)) {
            workbook.write(out);
        }
        TableLayout table = show();
        // Three children: the header plus two sheet rows. The header holds 0 to 4, five labels, as
        // wide as row 2 with its number and four cells. Row 1 has only its number and three cells,
        // so short rows are not padded.
        assertEquals(3, table.getChildCount());
        assertEquals(List.of("0", "1", "2", "3", "4"), row(table, 0));
        // The number 5 shows as 5.0 and the boolean as true.
        assertEquals(List.of("1", "Name", "5.0", "true"), row(table, 1));
        // The formula shows its text, not its result, and the blank cell shows a single space.
        assertEquals(List.of("2", "B1*2", " ", "x", "y"), row(table, 2));
        assertEquals("Loading Complete.", ShadowToast.getTextOfLatestToast());

        ((TableRow) table.getChildAt(1)).getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking a cell opens a dialog whose edit field holds that cell's text.
        assertEquals("Name", ((EditText) dialog.findViewById(R.id.editText)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unreadableFileGivesOnlyTheHeader() throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // Plain text that the workbook reader cannot parse.
            out.write("not a workbook".getBytes());
        }
        TableLayout table = show();
        // Only a header row with labels 0 and 1 remains, and a toast says the file could not be
        // read.
        assertEquals(1, table.getChildCount());
        assertEquals(List.of("0", "1"), row(table, 0));
        assertEquals("Unable to read this file.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenRecreatedWhileLoadingGetsTheTableFromItsOwnTask() throws IOException {
        HSSFWorkbook workbook = new HSSFWorkbook();
        workbook.createSheet().createRow(0).createCell(0).setCellValue("a");
        try (OutputStream out = new FileOutputStream(file)) {
            workbook.write(out);
        }
        List<Runnable> loads = new ArrayList<>();
        // Jobs are queued instead of run, so the load is still pending when the activity is
        // recreated.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<TableShow> controller = Robolectric.buildActivity(TableShow.class, intent()).setup();
        TableShow destroyed = controller.get();
        controller.recreate();
        // Runs the queued loads only after recreation.
        loads.forEach(Runnable::run);
        shadowOf(getMainLooper()).idle();
        // The destroyed screen's table stays empty, and the new screen shows the sheet's row.
        assertEquals(0, destroyed.activityTableShowBinding.tableMain.getChildCount());
        assertEquals(List.of("1", "a"), row(controller.get().activityTableShowBinding.tableMain, 1));
    }
}
