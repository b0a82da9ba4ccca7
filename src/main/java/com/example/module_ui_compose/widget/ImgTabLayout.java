/*
 * A horizontal row of equal-width text tabs mirroring a ViewPager: setViewPager rebuilds one
 * TextView per adapter page, titled by getPageTitle, and each tap calls setCurrentItem. A single
 * page-change listener keeps the marking in step with swipes, and markSelected colours the current
 * tab and resets the others. Tabs are built only inside setViewPager, so pages added to the
 * adapter later need another call.
 */
package com.example.module_ui_compose.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A row of tabs, one per page of a ViewPager, titled by its adapter; the current one is marked. */
public class ImgTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFFF5722;
    private static final int NORMAL_COLOR = 0xFF666666;
    private ViewPager viewPager;
    private int textGravity = Gravity.CENTER;
    /**
     * A single instance, so it can be taken off a previous pager before being added to a new one.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            markSelected(position);
        }
    };

    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per page of the pager's adapter; tapping a tab shows its page. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Detaching first keeps the old pager from re-marking these tabs.
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        // Tabs are rebuilt from scratch on every call.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives zero tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(textGravity);
            tab.setTextSize(15);
            // The lambda captures this copy of i.
            final int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            // Width 0 with weight 1 shares the row equally, e.g. four tabs get a quarter each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Marks the starting page, as onPageSelected fires only on later changes.
        markSelected(pager.getCurrentItem());
    }

    public void setTextGravity(int gravity) {
        textGravity = gravity;
        // The value is also stored in textGravity, so tabs built later get it too; the cast
        // expects each child to be a tab TextView.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setGravity(gravity);
        }
    }

    private void markSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // setSelected lets selector drawables react as well as the explicit colours.
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setBackgroundColor(i == position ? 0xFFFFE0B2 : Color.TRANSPARENT);
        }
    }
}
