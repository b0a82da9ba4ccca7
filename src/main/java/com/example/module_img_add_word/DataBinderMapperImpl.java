/*
 * Maps a layout resource and its root view's tag to the generated binding class, and converts
 * between tags, layout ids and variable names. The static tables map R.layout ids to a local id,
 * the tag string to the R.layout id, and variable ids to names. getDataBinder uses the first table
 * to choose a case and checks the tag before building ActivityImgAddWordMainBindingImpl. Mappers
 * of three library modules are returned as dependencies so their layouts resolve too.
 */
package com.example.module_img_add_word;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_img_add_word.databinding.ActivityImgAddWordMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinding 中视图绑定 生成的一个 资源类 ,
 * 它将Java 文件中的 视图对象 与 对应的 layout 布局文件 的 视图id 进行 映射 关联 ,
 * 这样就可以操作 Java 对象 中的视图绑定
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYIMGADDWORDMAIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_add_word_main, LAYOUT_ACTIVITYIMGADDWORDMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means layoutId is not in the table, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMGADDWORDMAIN: {
          // Only the tag of the first layout variant, ending in _0, builds a binding; any other
          // tag throws.
          if ("layout/activity_img_add_word_main_0".equals(tag)) {
            return new ActivityImgAddWordMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_add_word_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No case is listed here in the multi-root variant, so even a known layout with a tagged first
    // view returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check: the tag string yields the R.layout id, or 0 when it is
    // unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_img_add_word_main_0", com.example.module_img_add_word.R.layout.activity_img_add_word_main);
    }
  }
}
