/*
 * Hosts the spreadsheet table screen. onCreate inflates act_table_show with data binding and
 * creates a TableShowVM, which starts loading at once. When the load ends, the view model fills
 * tableMain through the public binding and reports the result through toastMessage.
 */
package com.valbeto.excelfileviewer.views;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.databinding.ActTableShowBinding;
import com.valbeto.excelfileviewer.viewmodels.TableShowVM;

public class TableShow extends AppCompatActivity {
    public ActTableShowBinding activityTableShowBinding;
    TableShowVM tableShowVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTableShowBinding = DataBindingUtil.setContentView(this, R.layout.act_table_show);
        tableShowVM = new TableShowVM(this);
        activityTableShowBinding.setViewModel(tableShowVM);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows a long toast through the application context rather than this activity's own context.
     */
    public void toastMessage(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
    }
}
