/*
 * Checks the data-binding classes of layouts that no screen in these tests inflates, by inflating
 * them directly with the application's inflater. Ids of bound views are compared with R ids to
 * show that each field points at the right view. Mappers are also fed roots of unrelated layouts
 * to see them refused.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.module_hzd_host.databinding.ActivityMoreBqbBinding;
import com.example.module_hzd_host.databinding.ActivityMoreBqbBindingImpl;
import com.example.module_hzd_host.databinding.FragmentPicBqbMakepageBinding;
import com.example.module_hzd_host.databinding.ItemBiaoqingnbaoLayoutBinding;
import com.example.module_img_add_word.databinding.ItemImgAddWordListHead1Binding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingsTest extends AppTest {
    /** The checked-in bindings of layouts whose screens are elsewhere inflate and bind through the mappers. */
    @Test
    public void bindingsOfLayoutsWithoutScreensInflateAndBind() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflating through the binding class should give the generated Impl subclass and tag the
        // root, so DataBindingUtil.getBinding on that root returns this same object and not a new
        // one.
        ActivityMoreBqbBinding more = ActivityMoreBqbBinding.inflate(inflater);
        assertTrue(more instanceof ActivityMoreBqbBindingImpl);
        assertSame(more, DataBindingUtil.getBinding(more.getRoot()));
        assertEquals(R.id.rvList, more.rvList.getId());
        FragmentPicBqbMakepageBinding makePage = FragmentPicBqbMakepageBinding.inflate(inflater);
        assertEquals(R.id.flowTag, makePage.flowTag.getId());
        assertEquals(R.id.tvTitle3, makePage.tvTitle3.getId());
        // The binding field name is the camel-cased form of the view id iv_item_biaoqingbao_down,
        // so a renamed id would break this line at compile time.
        assertEquals(R.id.iv_item_biaoqingbao_down, ItemBiaoqingnbaoLayoutBinding.inflate(inflater).ivItemBiaoqingbaoDown.getId());
        assertNotNull(ItemImgAddWordListHead1Binding.inflate(inflater).getRoot());
    }

    /** A mapper binds only its own layout's root: no tag and another layout's tag are refused. */
    @Test
    public void mappersRefuseViewsOfOtherLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View plain = inflater.inflate(R.layout.item_bz, null);
        // assertThrows accepts any subclass of RuntimeException, so this case only pins down that
        // binding a root without a binding tag fails, not how it fails.
        assertThrows(RuntimeException.class, () -> ActivityMoreBqbBinding.bind(plain));
        View tab = inflater.inflate(R.layout.fragment_tab, null);
        assertThrows(IllegalArgumentException.class, () -> ActivityMoreBqbBinding.bind(tab));
    }
}
