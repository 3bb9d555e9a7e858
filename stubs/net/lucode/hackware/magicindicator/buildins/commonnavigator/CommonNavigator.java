// Stands in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator, not served): lays the
// adapter's titles in a row (equal widths in adjust mode, else scrolling) once attached to a MagicIndicator,
// and tells each title of the pager's selection and scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Rebuilds its title row on each attach, and on each adapter change once attached, then relays
 * page selection to every title and page scrolling to the two titles involved.
 */
public class CommonNavigator extends FrameLayout {
    private static final int SCROLL_STATE_IDLE = 0;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private HorizontalScrollView scrollView;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (titleContainer != null) onAttachToMagicIndicator();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Null until the navigator is attached to a MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles.clear();
        Context context = getContext();
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (adjustMode) {
            scrollView = null;
            addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                titleContainer.addView((View) title, adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        IPagerIndicator indicator = adapter == null ? null : adapter.getIndicator(context);
        // The indicator is only laid over the titles here; the library also passes it the pager's
        // scroll and selection callbacks, which this stub never does.
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (count > 0) onPageSelected(Math.min(currentIndex, count - 1));
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= titles.size()) return;
        currentIndex = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (i == position) {
                title.onEnter(i, count, 1f, false);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, false);
                title.onDeselected(i, count);
            }
        }
        if (scrollView != null && titles.get(position) instanceof View) {
            View selected = (View) titles.get(position);
            scrollView.smoothScrollTo(selected.getLeft() - (scrollView.getWidth() - selected.getWidth()) / 2, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (positionOffset <= 0f || position < 0 || position + 1 >= count) return;
        // The direction is always passed as left to right in this stub, whereas the library works
        // out which way the pager is moving.
        titles.get(position).onLeave(position, count, positionOffset, true);
        titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
    }

    public void onPageScrollStateChanged(int state) {
        // Once the pager settles, the titles settle on the selected page.
        if (state == SCROLL_STATE_IDLE) onPageSelected(currentIndex);
    }
}
