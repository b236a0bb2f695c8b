/*
 * Resolves Android data binding objects for this app's layouts. A layout resource id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 28. The switch in getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding class. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names through InnerBrLookup.
 * The tables and the switch must list the same layouts, or a layout found on one path is rejected
 * or ignored on another.
 */
package com.dalvevik.dpe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvevik.dpe.databinding.ActivityBlankBindingImpl;
import com.dalvevik.dpe.databinding.ActivityCreateFormBindingImpl;
import com.dalvevik.dpe.databinding.ActivityFormCreate2BindingImpl;
import com.dalvevik.dpe.databinding.ActivityFormFillBindingImpl;
import com.dalvevik.dpe.databinding.ActivityFormFillForCovidBindingImpl;
import com.dalvevik.dpe.databinding.ActivityFormListBindingImpl;
import com.dalvevik.dpe.databinding.ActivityFragmentViewerBindingImpl;
import com.dalvevik.dpe.databinding.ActivityHome2BindingImpl;
import com.dalvevik.dpe.databinding.ActivityJsonViewerBindingImpl;
import com.dalvevik.dpe.databinding.ActivityListMakerBindingImpl;
import com.dalvevik.dpe.databinding.ActivityMainBindingImpl;
import com.dalvevik.dpe.databinding.ActivityMmmBindingImpl;
import com.dalvevik.dpe.databinding.ActivityModuleBindingImpl;
import com.dalvevik.dpe.databinding.ActivityNavigationDrawerBindingImpl;
import com.dalvevik.dpe.databinding.ActivityReportCovidBindingImpl;
import com.dalvevik.dpe.databinding.ActivityReportFinalBindingImpl;
import com.dalvevik.dpe.databinding.ActivityReportShowBindingImpl;
import com.dalvevik.dpe.databinding.ActivityRvMakerBindingImpl;
import com.dalvevik.dpe.databinding.ActivityRvMakerSimpleBindingImpl;
import com.dalvevik.dpe.databinding.ActivitySectionListBindingImpl;
import com.dalvevik.dpe.databinding.ActivitySplash2BindingImpl;
import com.dalvevik.dpe.databinding.ActivitySplashBackupBindingImpl;
import com.dalvevik.dpe.databinding.ActivitySplashBindingImpl;
import com.dalvevik.dpe.databinding.ActivityTestBindingImpl;
import com.dalvevik.dpe.databinding.ActivityUpdateProfileBindingImpl;
import com.dalvevik.dpe.databinding.FragmentBasicBindingImpl;
import com.dalvevik.dpe.databinding.LayModuleBottomBarBindingImpl;
import com.dalvevik.dpe.databinding.LayTsBottomBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so its overrides are the points the data binding library
 * calls into. An unknown layout or id gives null or 0 rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 upward with no gaps and none equal to 0. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads 0 as "not one of these layouts". A new layout needs the
   * next free number here, a put in the static block, a switch case and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBLANK = 1;

  private static final int LAYOUT_ACTIVITYCREATEFORM = 2;

  private static final int LAYOUT_ACTIVITYFORMCREATE2 = 3;

  private static final int LAYOUT_ACTIVITYFORMFILL = 4;

  private static final int LAYOUT_ACTIVITYFORMFILLFORCOVID = 5;

  private static final int LAYOUT_ACTIVITYFORMLIST = 6;

  private static final int LAYOUT_ACTIVITYFRAGMENTVIEWER = 7;

  private static final int LAYOUT_ACTIVITYHOME2 = 8;

  private static final int LAYOUT_ACTIVITYJSONVIEWER = 9;

  private static final int LAYOUT_ACTIVITYLISTMAKER = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMMM = 12;

  private static final int LAYOUT_ACTIVITYMODULE = 13;

  private static final int LAYOUT_ACTIVITYNAVIGATIONDRAWER = 14;

  private static final int LAYOUT_ACTIVITYREPORTCOVID = 15;

  private static final int LAYOUT_ACTIVITYREPORTFINAL = 16;

  private static final int LAYOUT_ACTIVITYREPORTSHOW = 17;

  private static final int LAYOUT_ACTIVITYRVMAKER = 18;

  private static final int LAYOUT_ACTIVITYRVMAKERSIMPLE = 19;

  private static final int LAYOUT_ACTIVITYSECTIONLIST = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSPLASH2 = 22;

  private static final int LAYOUT_ACTIVITYSPLASHBACKUP = 23;

  private static final int LAYOUT_ACTIVITYTEST = 24;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 25;

  private static final int LAYOUT_FRAGMENTBASIC = 26;

  private static final int LAYOUT_LAYMODULEBOTTOMBAR = 27;

  private static final int LAYOUT_LAYTSBOTTOMBAR = 28;

  /**
   * Maps R.layout resource ids to the local ids above. The 28 is only a starting capacity, so
   * entries past it still fit. The static block below fills the map once when the class
   * initializes, and it is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with its local id. A layout missing here makes
    // getDataBinder return null for it even though it has a switch case, and a repeated key would
    // replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blank, LAYOUT_ACTIVITYBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_form, LAYOUT_ACTIVITYCREATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_create2, LAYOUT_ACTIVITYFORMCREATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_fill, LAYOUT_ACTIVITYFORMFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_fill_for_covid, LAYOUT_ACTIVITYFORMFILLFORCOVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_list, LAYOUT_ACTIVITYFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_viewer, LAYOUT_ACTIVITYFRAGMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home2, LAYOUT_ACTIVITYHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_json_viewer, LAYOUT_ACTIVITYJSONVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_maker, LAYOUT_ACTIVITYLISTMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmm, LAYOUT_ACTIVITYMMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_module, LAYOUT_ACTIVITYMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_drawer, LAYOUT_ACTIVITYNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_covid, LAYOUT_ACTIVITYREPORTCOVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_final, LAYOUT_ACTIVITYREPORTFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_show, LAYOUT_ACTIVITYREPORTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rv_maker, LAYOUT_ACTIVITYRVMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rv_maker_simple, LAYOUT_ACTIVITYRVMAKERSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_section_list, LAYOUT_ACTIVITYSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_backup, LAYOUT_ACTIVITYSPLASHBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic, LAYOUT_FRAGMENTBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_module_bottom_bar, LAYOUT_LAYMODULEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_ts_bottom_bar, LAYOUT_LAYTSBOTTOMBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_form_fill looks up to 4, so the switch picks
    // LAYOUT_ACTIVITYFORMFILL. With the tag "layout/activity_form_fill_0", it then builds an
    // ActivityFormFillBindingImpl for the view; a resource id not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not listed, so the method goes straight to return null without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a null tag fails with a RuntimeException
      // before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. The lookup table holds no local id
      // without a case, so a known layout never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLANK: {
          // equals is called on the string constant, so a tag of another type, such as an Integer,
          // just fails the match and reaches the throw below.
          if ("layout/activity_blank_0".equals(tag)) {
            return new ActivityBlankBindingImpl(component, view);
          }
          // A tag naming another layout, or carrying a suffix other than "_0", is rejected. The
          // received tag goes into the message, which shows the mismatch when a binding is
          // requested for the wrong view.
          throw new IllegalArgumentException("The tag for activity_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFORM: {
          if ("layout/activity_create_form_0".equals(tag)) {
            return new ActivityCreateFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMCREATE2: {
          if ("layout/activity_form_create2_0".equals(tag)) {
            return new ActivityFormCreate2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_create2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMFILL: {
          if ("layout/activity_form_fill_0".equals(tag)) {
            return new ActivityFormFillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMFILLFORCOVID: {
          if ("layout/activity_form_fill_for_covid_0".equals(tag)) {
            return new ActivityFormFillForCovidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_fill_for_covid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMLIST: {
          if ("layout/activity_form_list_0".equals(tag)) {
            return new ActivityFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTVIEWER: {
          if ("layout/activity_fragment_viewer_0".equals(tag)) {
            return new ActivityFragmentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME2: {
          if ("layout/activity_home2_0".equals(tag)) {
            return new ActivityHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSONVIEWER: {
          if ("layout/activity_json_viewer_0".equals(tag)) {
            return new ActivityJsonViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_json_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTMAKER: {
          if ("layout/activity_list_maker_0".equals(tag)) {
            return new ActivityListMakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_maker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMMM: {
          if ("layout/activity_mmm_0".equals(tag)) {
            return new ActivityMmmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODULE: {
          if ("layout/activity_module_0".equals(tag)) {
            return new ActivityModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATIONDRAWER: {
          if ("layout/activity_navigation_drawer_0".equals(tag)) {
            return new ActivityNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTCOVID: {
          if ("layout/activity_report_covid_0".equals(tag)) {
            return new ActivityReportCovidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_covid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTFINAL: {
          if ("layout/activity_report_final_0".equals(tag)) {
            return new ActivityReportFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_final is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSHOW: {
          if ("layout/activity_report_show_0".equals(tag)) {
            return new ActivityReportShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRVMAKER: {
          if ("layout/activity_rv_maker_0".equals(tag)) {
            return new ActivityRvMakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rv_maker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRVMAKERSIMPLE: {
          if ("layout/activity_rv_maker_simple_0".equals(tag)) {
            return new ActivityRvMakerSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rv_maker_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECTIONLIST: {
          if ("layout/activity_section_list_0".equals(tag)) {
            return new ActivitySectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_list is invalid. Received: " + tag);
        }
        // The three splash layouts have separate local ids, 21 to 23, and each accepts only its
        // own tag. A view inflated from activity_splash2 therefore never gets an
        // ActivitySplashBindingImpl.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH2: {
          if ("layout/activity_splash2_0".equals(tag)) {
            return new ActivitySplash2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHBACKUP: {
          if ("layout/activity_splash_backup_0".equals(tag)) {
            return new ActivitySplashBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        // The mapper keys only on the layout, so fragment_basic is matched by the same tag rule as
        // the activity layouts.
        case  LAYOUT_FRAGMENTBASIC: {
          if ("layout/fragment_basic_0".equals(tag)) {
            return new FragmentBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic is invalid. Received: " + tag);
        }
        // The two bottom bar layouts take the last local ids, 27 and 28, which reach the starting
        // capacity of 28 given to both lookup tables.
        case  LAYOUT_LAYMODULEBOTTOMBAR: {
          if ("layout/lay_module_bottom_bar_0".equals(tag)) {
            return new LayModuleBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_module_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYTSBOTTOMBAR: {
          if ("layout/lay_ts_bottom_bar_0".equals(tag)) {
            return new LayTsBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_ts_bottom_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; null here tells the
    // caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout whose root is passed as several views. Whenever it does not throw it
   * returns null, so no layout here gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which also keeps the views[0] read below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a null tag throws. A non-null
    // tag still ends in null, because no case follows the check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id; for example,
   * "layout/activity_main_0" gives R.layout.activity_main. A null tag or an unlisted string,
   * including one with another suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check below must come before unboxing. Unboxing a
    // missing key directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. Id 0 gives "_all", matching BR._all, and any other
   * id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mapper from the androidx baseAdapters library as the one dependency, in a list
   * sized for that single entry. A new instance is made on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Its static block runs only when sKeys is first read, so
   * the table is built on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, so _all is the one variable id with a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId, built on first use like InnerBrLookup. Its
   * keys must match the tag strings the getDataBinder switch compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every key is the layout name with a "layout/" prefix and a "_0" suffix. A key spelled
      // differently from the switch would make getLayoutId return 0 for a tag that getDataBinder
      // accepts.
      sKeys.put("layout/activity_blank_0", R.layout.activity_blank);
      sKeys.put("layout/activity_create_form_0", R.layout.activity_create_form);
      sKeys.put("layout/activity_form_create2_0", R.layout.activity_form_create2);
      sKeys.put("layout/activity_form_fill_0", R.layout.activity_form_fill);
      sKeys.put("layout/activity_form_fill_for_covid_0", R.layout.activity_form_fill_for_covid);
      sKeys.put("layout/activity_form_list_0", R.layout.activity_form_list);
      sKeys.put("layout/activity_fragment_viewer_0", R.layout.activity_fragment_viewer);
      sKeys.put("layout/activity_home2_0", R.layout.activity_home2);
      sKeys.put("layout/activity_json_viewer_0", R.layout.activity_json_viewer);
      sKeys.put("layout/activity_list_maker_0", R.layout.activity_list_maker);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mmm_0", R.layout.activity_mmm);
      sKeys.put("layout/activity_module_0", R.layout.activity_module);
      sKeys.put("layout/activity_navigation_drawer_0", R.layout.activity_navigation_drawer);
      sKeys.put("layout/activity_report_covid_0", R.layout.activity_report_covid);
      sKeys.put("layout/activity_report_final_0", R.layout.activity_report_final);
      sKeys.put("layout/activity_report_show_0", R.layout.activity_report_show);
      sKeys.put("layout/activity_rv_maker_0", R.layout.activity_rv_maker);
      sKeys.put("layout/activity_rv_maker_simple_0", R.layout.activity_rv_maker_simple);
      sKeys.put("layout/activity_section_list_0", R.layout.activity_section_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash2_0", R.layout.activity_splash2);
      sKeys.put("layout/activity_splash_backup_0", R.layout.activity_splash_backup);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/fragment_basic_0", R.layout.fragment_basic);
      sKeys.put("layout/lay_module_bottom_bar_0", R.layout.lay_module_bottom_bar);
      sKeys.put("layout/lay_ts_bottom_bar_0", R.layout.lay_ts_bottom_bar);
    }
  }
}
