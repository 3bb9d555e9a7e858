// Stands in for the image viewer ImagePreview (cc.shinichi.library): start() opens a full-screen dialog paging
// through the image list (loaded with Glide), at the index set, with "n/total" shown; a tap closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public ImagePreview setImageList(List<String> images) { this.images = new ArrayList<>(images); return this; }

    public void start() {
        if (context == null || images.isEmpty()) return;
        Context c = context;
        List<String> list = images;
        context = null;
        // The library's start() opens its own preview activity; this stub shows the pager in a
        // dialog on the given context instead.
        Dialog dialog = new Dialog(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(c);
        ViewPager2 pager = new ViewPager2(c);
        TextView counter = new TextView(c);
        counter.setTextColor(Color.WHITE);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(iv) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(list.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() { return list.size(); }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) { counter.setText((position + 1) + "/" + list.size()); }
        });
        int at = Math.max(0, Math.min(index, list.size() - 1));
        pager.setCurrentItem(at, false);
        counter.setText((at + 1) + "/" + list.size());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        root.addView(counter, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
