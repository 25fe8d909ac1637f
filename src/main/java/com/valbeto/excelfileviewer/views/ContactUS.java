/*
 * Shows the contact screen. It inflates act_contact_us through data binding and gives the layout a
 * ContactUsVM, created with this activity, as its view model.
 */
package com.valbeto.excelfileviewer.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.databinding.ActContactUsBinding;
import com.valbeto.excelfileviewer.viewmodels.ContactUsVM;

public class ContactUS extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActContactUsBinding binding = DataBindingUtil.setContentView(this,R.layout.act_contact_us);
        ContactUsVM contactUsVM = new ContactUsVM(this);
        binding.setViewModel(contactUsVM);
    }
}
