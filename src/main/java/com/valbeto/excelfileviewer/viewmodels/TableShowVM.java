/*
 * Reads the first sheet of the .xls file whose path comes in the TableShow intent's "file" extra,
 * turning every cell into text on a background task. On the UI thread it then builds a TableLayout
 * with a header row of column numbers, followed by one row per sheet row, each led by a running
 * row number. Tapping any cell, including a row number, opens a dialog with its text that only its
 * close button dismisses. The constructor starts the load, so creating the view model starts
 * reading the file.
 */
package com.valbeto.excelfileviewer.viewmodels;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.views.TableShow;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public class TableShowVM {
    TableShow tableShow;
    /**
     * Next row number shown in column 0. It starts at 1, rises once per addRow call and is never
     * reset.
     */
    int rowNumber = 1;

    public TableShowVM(TableShow tableShow) {
        this.tableShow = tableShow;
        new LoadSheetTask().execute(true);
    }

    /**
     * Builds the header row: a cell labelled 0 above the row-number column, then cells 1 through
     * r, one per data column. With r = 3 the labels are 0, 1, 2, 3.
     */
    public void header(int r, TableLayout layout) {
        TableRow row = new TableRow(tableShow);

        TextView textView = new TextView(tableShow);
        textView.setText("0");
        textView.setTextSize(28);
        textView.setBackground(tableShow.getDrawable(R.drawable.shape_blue_white_r0));
        textView.setTextColor(layout.getResources().getColor(R.color.white));
        textView.setPadding(40, 10, 40, 10);
        row.addView(textView);

        for (int i = 1; i <= r; i++) {
            TextView textView1 = new TextView(tableShow);
            textView1.setText(String.valueOf(i));
            textView1.setTextSize(28);
            textView1.setBackground(tableShow.getDrawable(R.drawable.shape_blue_white_r0));
            textView1.setTextColor(layout.getResources().getColor(R.color.white));
            textView1.setPadding(40, 10, 40, 10);
            row.addView(textView1);
        }
        layout.addView(row);
    }

    /**
     * Appends one table row: the current rowNumber first, then one cell per string in r, in order.
     * Each row has only as many cells as its own list, so a short row leaves the trailing header
     * columns empty.
     */
    public void addRow(ArrayList<String> r, TableLayout layout) {
        TableRow row = new TableRow(tableShow);

        TextView textView = new TextView(tableShow);
        textView.setText(String.valueOf(rowNumber));

        textView.setPadding(40, 10, 40, 10);
        textView.setBackground(tableShow.getDrawable(R.drawable.rect1));
        textView.setTextColor(layout.getResources().getColor(R.color.dark_blue));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        // The row-number cell opens the same dialog as a data cell and shows the number itself.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = ((TextView) v).getText().toString();
                showCellDialog(name);
            }
        });
        row.addView(textView);

        // Incremented after the label is set, so the first data row shows 1, the second 2, and so
        // on.
        rowNumber++;
        for (int i = 0; i < r.size(); i++) {
            TextView textView1 = new TextView(tableShow);
            textView1.setText(r.get(i));

            textView1.setPadding(40, 10, 40, 10);
            textView1.setBackground(tableShow.getDrawable(R.drawable.rect1));
            textView1.setTextColor(layout.getResources().getColor(R.color.dark_blue));
            textView1.setGravity(Gravity.CENTER);
            textView1.setTextSize(18);
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = ((TextView) v).getText().toString();
                    showCellDialog(name);
                }
            });
            row.addView(textView1);
        }
        layout.addView(row);
    }

    /**
     * Inflates loader_layout and puts the text into its editText. Both the builder and the dialog
     * are non-cancelable, so back presses and outside taps leave it open and only the close button
     * cancels it. Both callers ignore the returned dialog.
     */
    private AlertDialog showCellDialog(String name) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(tableShow);
        View view = tableShow.getLayoutInflater().inflate(R.layout.loader_layout, null, false);
        EditText textView = view.findViewById(R.id.editText);
        textView.setText(name);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        ((Button) view.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        return dialog;
    }

    public class LoadSheetTask extends AsyncTask<Boolean, Integer, Integer> {

        public ProgressDialog progressDialog;
        /**
         * Filled in doInBackground and drawn in onPostExecute. Each inner list is one sheet row,
         * in the sheet iterator's order.
         */
        ArrayList<ArrayList<String>> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(tableShow);
            progressDialog.setMessage("Please Wait for loading file");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Boolean... aBoolean) {
            try {
                // getStringExtra returns null when the extra is missing. new File(null) then
                // throws NullPointerException, which the catch below turns into result 0.
                File myFile = new File(tableShow.getIntent().getStringExtra("file"));
                FileInputStream fis = new FileInputStream(myFile);
                HSSFWorkbook myWorkBook = new HSSFWorkbook(fis);
                HSSFSheet mySheet = myWorkBook.getSheetAt(0);
                // POI's row and cell iterators skip rows and cells that have no record, so gaps
                // collapse. A row holding only A1 and C1 becomes a two-entry list.
                Iterator<Row> rowIter = mySheet.iterator();
                while (rowIter.hasNext()) {
                    Row myRow = rowIter.next();
                    Iterator<Cell> cellIter = myRow.cellIterator();
                    // The row list is added before it is filled, so a failure midway still leaves
                    // the partly read row in rows.
                    ArrayList<String> rowList = new ArrayList<>();
                    rows.add(rowList);
                    while (cellIter.hasNext()) {
                        Cell myCell = cellIter.next();
                        // Numbers print as doubles (7 becomes "7.0", dates show their serial
                        // number). Formulas show their formula text, not the computed value.
                        // Blanks become a single space, and errors show their numeric error code.
                        switch (myCell.getCellType()) {
                            case Cell.CELL_TYPE_STRING:
                                rowList.add(String.valueOf(myCell.getStringCellValue()));
                                break;

                            case Cell.CELL_TYPE_NUMERIC:
                                rowList.add(String.valueOf(myCell.getNumericCellValue()));
                                break;

                            case Cell.CELL_TYPE_BOOLEAN:
                                rowList.add(String.valueOf(myCell.getBooleanCellValue()));
                                break;

                            case Cell.CELL_TYPE_FORMULA:
                                rowList.add(String.valueOf(myCell.getCellFormula()));
                                break;

                            case Cell.CELL_TYPE_BLANK:
                                rowList.add(" ");
                                break;

                            case Cell.CELL_TYPE_ERROR:
                                rowList.add(String.valueOf(myCell.getErrorCellValue()));
                                break;
                        }

                    }
                    System.out.println("");
                }
            } catch (Exception e) {
                System.out.println("ex : " + e);
                return 0;
            }
            return 1;
        }

        @Override
        protected void onPostExecute(@NonNull Integer result) {
            super.onPostExecute(result);
            // A screen recreated while loading (e.g. rotated) has its own task; this one's is gone.
            if (tableShow.isDestroyed()) {
                return;
            }
            TableLayout tableLayout = tableShow.activityTableShowBinding.tableMain;
            // Sizes the header from the widest row, starting from a one-entry placeholder. With no
            // rows, or only empty rows, the header is 0 and 1. Rows of sizes 2, 5, 3 give a header
            // of 0 through 5. Only the size of the chosen list is used.
            ArrayList<String> strings = new ArrayList<>();
            strings.add(" ");
            for (int i = 0; i < rows.size(); i++) {
                if (strings.size() < rows.get(i).size()) {
                    strings = rows.get(i);
                }
            }
            header(strings.size(), tableLayout);
            for (int i = 0; i < rows.size(); i++) {
                addRow(rows.get(i), tableLayout);
            }
            // The table is drawn before the toast, so a failed read still shows whatever rows it
            // reached.
            tableShow.toastMessage(result == 1 ? "Loading Complete." : "Unable to read this file.");
            progressDialog.dismiss();
        }
    }
}
