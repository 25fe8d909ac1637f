package com.valbeto.excelfileviewer.viewmodels;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.views.ContactUS;

/**
 * Holds the activity that created it; the binding calls sendEmail when the address is tapped.
 */
public class ContactUsVM {
    ContactUS contactUS;

    public ContactUsVM(ContactUS contactUS) {
        this.contactUS = contactUS;
    }

    /**
     * Opens a mail app addressed to the address that the screen shows.
     */
    public void sendEmail() {
        String address = ((TextView) contactUS.findViewById(R.id.email)).getText().toString();
        contactUS.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }
}
