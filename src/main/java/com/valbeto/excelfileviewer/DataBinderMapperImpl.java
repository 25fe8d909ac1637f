/*
 * Maps the app's layout resource ids to generated binding classes for four layouts, and maps back
 * from layout tags and property ids. getDataBinder turns a resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before building the
 * matching binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns BR ids into names. Static initializers fill all the lookup tables
 * once, when their classes load. An unknown layout id yields null rather than an error.
 */
package com.valbeto.excelfileviewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbeto.excelfileviewer.databinding.ActContactUsBindingImpl;
import com.valbeto.excelfileviewer.databinding.ActTableShowBindingImpl;
import com.valbeto.excelfileviewer.databinding.AppPrivacyPolicyBindingImpl;
import com.valbeto.excelfileviewer.databinding.HomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTCONTACTUS = 1;

  private static final int LAYOUT_ACTTABLESHOW = 2;

  private static final int LAYOUT_APPPRIVACYPOLICY = 3;

  private static final int LAYOUT_HOME = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and callers
   * treat 0 as not found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valbeto.excelfileviewer.R.layout.act_contact_us, LAYOUT_ACTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valbeto.excelfileviewer.R.layout.act_table_show, LAYOUT_ACTTABLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valbeto.excelfileviewer.R.layout.app_privacy_policy, LAYOUT_APPPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valbeto.excelfileviewer.R.layout.home, LAYOUT_HOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.home gives 4 and leads to HomeBindingImpl, while a layout not in the
    // table gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error, not a miss, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCONTACTUS: {
          // The tag must equal the exact suffixed string. Any other tag on a known layout throws
          // IllegalArgumentException, which names the bad tag.
          if ("layout/act_contact_us_0".equals(tag)) {
            return new ActContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTABLESHOW: {
          if ("layout/act_table_show_0".equals(tag)) {
            return new ActTableShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_table_show is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPRIVACYPOLICY: {
          if ("layout/app_privacy_policy_0".equals(tag)) {
            return new AppPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME: {
          if ("layout/home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the four mapped layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks the first view's tag. No binding is built from several
    // root views, so it returns null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/home_0" gives R.layout.home. An unknown tag gives 0, the same result as
    // a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names. SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds a single dependency mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialized on first use of sKeys, so the name table is built only
   * if a conversion is asked for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These entries must match the constant values in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "ViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so the two tables must be kept in
     * step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/act_contact_us_0", com.valbeto.excelfileviewer.R.layout.act_contact_us);
      sKeys.put("layout/act_table_show_0", com.valbeto.excelfileviewer.R.layout.act_table_show);
      sKeys.put("layout/app_privacy_policy_0", com.valbeto.excelfileviewer.R.layout.app_privacy_policy);
      sKeys.put("layout/home_0", com.valbeto.excelfileviewer.R.layout.home);
    }
  }
}
