/*
 * Lists file names as rows in a list view. A tap on a row opens TableShow through
 * Home.changeLayout, passing the absolute path of the File at the same position. list supplies the
 * labels and fileList the paths, so both are read by the same index and must line up entry for
 * entry. myViews records the view last returned for each position.
 */
package com.valbeto.excelfileviewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.views.Home;
import com.valbeto.excelfileviewer.views.TableShow;

import java.io.File;
import java.util.List;

public class FieldNameSelectAdapter extends BaseAdapter implements ListAdapter {

    List<String> list;
    Home activity;
    List<File> fileList;
    View[] myViews;

    public FieldNameSelectAdapter(Home activity, List<String> list, List<File> fileList) {
        this.activity = activity;
        this.list = list;
        this.fileList = fileList;
        // Sized once from list at construction, so it has one slot for each label present at that
        // time.
        myViews = new View[list.size()];

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int pos) {
        return list.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Recycled rows are reused as they are. Only a null view inflates customlayout.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.customlayout, null);
        }
        TextView tvContact = view.findViewById(R.id.tvContact);
        tvContact.setText(list.get(position));
        // The listener is set again on every bind, so a recycled row always opens the file for its
        // current position, not an earlier one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(activity, "Please wait.", Toast.LENGTH_LONG).show();
                activity.changeLayout(TableShow.class, fileList.get(position).getAbsolutePath());
            }
        });
        // Because views are recycled, one view object can end up stored under several positions.
        myViews[position] = view;
        return view;
    }
}
