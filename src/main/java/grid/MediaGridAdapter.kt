/*
 * Grid adapter for the pictures picked for a post. Positions below data.size show a picture, and
 * one extra trailing position shows the add button until eight are picked. Clicks go to listeners
 * the screen sets. setList replaces data without notifying, so the caller must refresh the adapter
 * afterwards.
 */
package grid

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

/**
 * The picked pictures of a post in a grid, followed by an "add" cell while fewer than [maxCount] are picked.
 */
class MediaGridAdapter(private val context: Context) : RecyclerView.Adapter<MediaGridAdapter.Holder>() {

    fun interface MediaGridItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun interface MediaGridAddListener {
        fun onAddMedia()
    }

    var data: MutableList<LocalMedia> = arrayListOf()
    private val maxCount = 8
    private var itemClickListener: MediaGridItemClickListener? = null
    private var addMediaListener: MediaGridAddListener? = null

    fun setOnItemClickListener(listener: MediaGridItemClickListener) {
        itemClickListener = listener
    }

    fun setOnAddMediaListener(listener: MediaGridAddListener) {
        addMediaListener = listener
    }

    fun setList(list: List<LocalMedia>) {
        data = list.toMutableList()
    }

    /**
     * Example: 3 pictures give 4 items, the last being the add cell. 8 pictures give 8 items and
     * no add cell.
     */
    override fun getItemCount() = if (data.size < maxCount) data.size + 1 else data.size

    override fun getItemViewType(position: Int) = if (position < data.size) TYPE_MEDIA else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Each cell is a quarter of the screen width tall, and its width fills the cell the layout
        // manager gives it.
        val size = parent.resources.displayMetrics.widthPixels / 4
        return Holder(ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val image = holder.itemView as ImageView
        if (getItemViewType(position) == TYPE_ADD) {
            image.setImageResource(android.R.drawable.ic_input_add)
            image.setOnClickListener { addMediaListener?.onAddMedia() }
        } else {
            val media = data[position]
            // A non-blank compressed path is shown first. Otherwise the original path is used.
            val path = media.compressPath?.takeIf { it.isNotBlank() } ?: media.path
            Glide.with(context).load(path).into(image)
            // bindingAdapterPosition is read at click time, so the position stays right after
            // items move without a rebind.
            image.setOnClickListener { itemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_MEDIA = 1
        const val TYPE_ADD = 2
    }
}
