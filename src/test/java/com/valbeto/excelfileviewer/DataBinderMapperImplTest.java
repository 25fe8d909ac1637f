/*
 * Checks how the app's mapper resolves layouts. An inflated layout gets its own binding class,
 * while a view whose layout or tag does not match is refused.
 */
package com.valbeto.excelfileviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.valbeto.excelfileviewer.databinding.AppPrivacyPolicyBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void bindsOnlyKnownLayoutsWithTheirTag() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CSVViewer);
        View policy = LayoutInflater.from(context).inflate(R.layout.app_privacy_policy, null);
        assertTrue(DataBindingUtil.bind(policy) instanceof AppPrivacyPolicyBindingImpl);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        // customlayout has no binding, so the mapper returns null.
        assertNull(mapper.getDataBinder(null, view, R.layout.customlayout));
        // A bare View has no tag, and a layout that has a binding needs one, so the lookup throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.home));
        view.setTag("layout/act_contact_us_0");
        // The tag names a different layout from the requested home layout, and that mismatch is
        // rejected.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.home));

        assertEquals(R.layout.act_table_show, mapper.getLayoutId("layout/act_table_show_0"));
        // The tag of a layout with no binding maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/customlayout_0"));
        assertEquals("ViewModel", mapper.convertBrIdToString(BR.ViewModel));
        // Only BR.ViewModel has a name here; id 2 gives null.
        assertNull(mapper.convertBrIdToString(2));
    }
}
