/*
 * Keeps a reference to the privacy policy screen that creates it and defines no behavior of its
 * own.
 */
package com.valbeto.excelfileviewer.viewmodels;

import com.valbeto.excelfileviewer.views.AppPrivacyPolicy;

public class AppPrivacyPolicyVM {
    AppPrivacyPolicy appPrivacyPolicy;

    public AppPrivacyPolicyVM(AppPrivacyPolicy appPrivacyPolicy) {
        this.appPrivacyPolicy = appPrivacyPolicy;
    }
}
