/*
 * Shows the privacy policy screen. It inflates app_privacy_policy through data binding and hands
 * the layout a view model holding this activity, so the layout's bindings can reach it.
 */
package com.valbeto.excelfileviewer.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.databinding.AppPrivacyPolicyBinding;
import com.valbeto.excelfileviewer.viewmodels.AppPrivacyPolicyVM;

public class AppPrivacyPolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPrivacyPolicyBinding binding = DataBindingUtil.setContentView(this, R.layout.app_privacy_policy);
        AppPrivacyPolicyVM appPrivacyPolicyVM = new AppPrivacyPolicyVM(this);
        binding.setViewModel(appPrivacyPolicyVM);
    }
}
