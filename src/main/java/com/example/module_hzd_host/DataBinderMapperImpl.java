/*
 * Turns this module's layout ids and root-view tags into binding objects, and lists the mappers of
 * the other modules this one depends on. A layout id is first turned into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one
 * string that layout requires before it builds the matching binding. getLayoutId goes the other
 * way, from tag to layout id, through InnerLayoutIdLookup. All tables are filled once in static
 * initializers and are only read after that.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityMoreBqbBindingImpl;
import com.example.module_hzd_host.databinding.ActivityPictureDetailsBindingImpl;
import com.example.module_hzd_host.databinding.FragmentDtBindingImpl;
import com.example.module_hzd_host.databinding.FragmentFenleiBindingImpl;
import com.example.module_hzd_host.databinding.FragmentPicBizhipageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentPicBqbMakepageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentPicHomepageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMOREBQB = 1;

  private static final int LAYOUT_ACTIVITYPICTUREDETAILS = 2;

  private static final int LAYOUT_FRAGMENTDT = 3;

  private static final int LAYOUT_FRAGMENTFENLEI = 4;

  private static final int LAYOUT_FRAGMENTPICBIZHIPAGE = 5;

  private static final int LAYOUT_FRAGMENTPICBQBMAKEPAGE = 6;

  private static final int LAYOUT_FRAGMENTPICHOMEPAGE = 7;

  private static final int LAYOUT_FRAGMENTTAB = 8;

  /**
   * The initial capacity of 8 matches the eight layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_bqb, LAYOUT_ACTIVITYMOREBQB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_details, LAYOUT_ACTIVITYPICTUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dt, LAYOUT_FRAGMENTDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fenlei, LAYOUT_FRAGMENTFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_bizhipage, LAYOUT_FRAGMENTPICBIZHIPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_bqb_makepage, LAYOUT_FRAGMENTPICBQBMAKEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_homepage, LAYOUT_FRAGMENTPICHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_dt gives 3 and selects the fragment_dt branch, while an id
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag is an error rather than a null result, since
      // there is no string to check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOREBQB: {
          // Each branch accepts only the exact tag string that InnerLayoutIdLookup also keys on,
          // and otherwise throws IllegalArgumentException naming the layout and the tag it
          // received; calling equals on the literal means a tag of another type never matches.
          if ("layout/activity_more_bqb_0".equals(tag)) {
            return new ActivityMoreBqbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_bqb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREDETAILS: {
          if ("layout/activity_picture_details_0".equals(tag)) {
            return new ActivityPictureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDT: {
          if ("layout/fragment_dt_0".equals(tag)) {
            return new FragmentDtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFENLEI: {
          if ("layout/fragment_fenlei_0".equals(tag)) {
            return new FragmentFenleiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fenlei is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICBIZHIPAGE: {
          if ("layout/fragment_pic_bizhipage_0".equals(tag)) {
            return new FragmentPicBizhipageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_bizhipage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICBQBMAKEPAGE: {
          if ("layout/fragment_pic_bqb_makepage_0".equals(tag)) {
            return new FragmentPicBqbMakepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_bqb_makepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICHOMEPAGE: {
          if ("layout/fragment_pic_homepage_0".equals(tag)) {
            return new FragmentPicHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids outside INTERNAL_LAYOUT_ID_LOOKUP reach this line, because each recognised
    // code either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so indexing below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
       return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a recognised layout this only checks that the first view carries a tag, and every path
    // ends by returning null.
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
    // A null tag, or any tag missing from the map, yields 0; unboxing happens only after the null
    // check, so a missing key does not throw.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so any id other than 0 or 1 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with fresh mapper instances, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_hp_video_to_gif.DataBinderMapperImpl());
    result.add(new com.example.module_img_add_word.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.example.module_video_ring.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_hp_img_add_word.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Keys are the tags getDataBinder demands, and values are R.layout ids, so
   * getLayoutId("layout/fragment_tab_0") returns R.layout.fragment_tab; as a nested class, it is
   * initialised on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_more_bqb_0", com.example.module_hzd_host.R.layout.activity_more_bqb);
      sKeys.put("layout/activity_picture_details_0", com.example.module_hzd_host.R.layout.activity_picture_details);
      sKeys.put("layout/fragment_dt_0", com.example.module_hzd_host.R.layout.fragment_dt);
      sKeys.put("layout/fragment_fenlei_0", com.example.module_hzd_host.R.layout.fragment_fenlei);
      sKeys.put("layout/fragment_pic_bizhipage_0", com.example.module_hzd_host.R.layout.fragment_pic_bizhipage);
      sKeys.put("layout/fragment_pic_bqb_makepage_0", com.example.module_hzd_host.R.layout.fragment_pic_bqb_makepage);
      sKeys.put("layout/fragment_pic_homepage_0", com.example.module_hzd_host.R.layout.fragment_pic_homepage);
      sKeys.put("layout/fragment_tab_0", com.example.module_hzd_host.R.layout.fragment_tab);
    }
  }
}
