/*
 * Wraps a pull-to-refresh list and its empty and error panels in one vertical layout. Construction
 * inflates the layout, looks up its children, and sets up a vertical linear list with the refresh
 * gesture off. Callers then set an adapter and listeners and switch among four states with the
 * show methods: content, loading, empty and failed. Each state method hides the panels it doesn't
 * use and sets the refresh spinner, so the most recent call decides what is visible.
 */
package com.cydabex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydabex.zhongdan.R;

public class MultiTypeRecyclerView extends LinearLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    private View failedView;
    private TextView emptyTextView;
    private TextView failedTextView;
    private View.OnClickListener onErrorClickListener;
    private View.OnClickListener onNoDataClickListener;

    public MultiTypeRecyclerView(Context context) {
        this(context, null);
    }

    public MultiTypeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTypeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout must be added before initView runs, because findViewById searches
        // only this view's children and would return null for every id.
        initLinearLayout(context);
        initView(context);
    }

    private void initLinearLayout(Context context) {
        // Inflating with a null parent means the XML root's layout_* attributes are ignored;
        // addView then gives the root default LinearLayout params.
        View v = LayoutInflater.from(context).inflate(R.layout.multi_type_recycler_view, null);
        addView(v);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void initView(Context context) {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.layout_empty);
        failedView = findViewById(R.id.layout_error);
        emptyTextView = (TextView) findViewById(R.id.empty_text);
        failedTextView = (TextView) findViewById(R.id.error_text);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
        // The pull gesture stays off until setOnRefreshListener receives a non-null listener, or
        // until setSwipeRefreshLayoutEnable or showLoadingViewLayout turns it on.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);// 禁止滑到顶部或者底部的时候出现阴影
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * The listener is attached to the whole error panel, so a tap anywhere on it fires, for
     * example to retry the load.
     */
    public void setErrorClickLister(View.OnClickListener onErrorClickListener) {
        this.onErrorClickListener = onErrorClickListener;
        failedView.setOnClickListener(onErrorClickListener);
    }

    /**
     * Attaches the listener to the whole empty panel, so a tap anywhere on it fires.
     */
    public void setNoDataClickLister(View.OnClickListener onNoDataClickListener) {
        this.onNoDataClickListener = onNoDataClickListener;
        emptyView.setOnClickListener(onNoDataClickListener);
    }

    /**
     * A non-null listener also turns the gesture on. A null listener clears the callback but
     * leaves the enabled state unchanged.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        if (listener != null) {
            swipeRefreshLayout.setEnabled(true);
        }
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setSwipeRefreshLayoutEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void showContentViewLayout() {
        failedView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(VISIBLE);
    }

    /**
     * Matches the no-argument version, except that passing true keeps the refresh spinner running
     * over the visible list.
     */
    public void showContentViewLayout(boolean haveNet) {
        failedView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(haveNet);
        recyclerView.setVisibility(VISIBLE);
    }

    public void showEmptyViewLayout() {
        // Uses a built-in default text for the empty panel.
        showEmptyViewLayout("暂无数据");
    }

    public void showEmptyViewLayout(String message) {
        failedView.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(false);
        emptyView.setVisibility(VISIBLE);
        emptyTextView.setText(message);
    }

    public void showFailedViewLayout() {
        showFailedViewLayout("加载失败");
    }

    /**
     * The panel shows the throwable's toString(), which is its class name followed by any message.
     */
    public void showFailedViewLayout(Throwable throwable) {
        showFailedViewLayout(throwable.toString());
    }

    /**
     * Mirrors showEmptyViewLayout: it hides the list and the empty panel, stops the spinner, then
     * shows the error text.
     */
    public void showFailedViewLayout(String message) {
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(false);
        failedView.setVisibility(VISIBLE);
        failedTextView.setText(message);
    }

    /**
     * The list stays visible under the spinner. The gesture is turned on even if it was disabled
     * earlier, and it stays on after this call.
     */
    public void showLoadingViewLayout() {
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(true);
        recyclerView.setVisibility(VISIBLE);
        failedView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
    }
}
