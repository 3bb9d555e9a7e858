package imageloader

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.net.UploadUrls
import cc.shinichi.library.ImagePreview
import com.cydabex.app.adapter.NineAdapter
import com.cydabex.app.utils.ext.isEmptyValue
import com.cydabex.app.utils.nine_images.NineType
import com.cydabex.app.widget.NineImageView

/**
 * Fills a nine-image grid from a '|'-separated list of uploaded file names; a tap previews the images.
 */
class NineImageLoader {
    fun load(activity: Activity, view: NineImageView, images: String?, type: NineType) {
        if (isEmptyValue(images)) {
            view.visibility = View.GONE
            return
        }
        val baseUrl = if (type == NineType.NEWS) UploadUrls.getArticleUrl() else UploadUrls.getDynamicUrl()
        val urls = images!!.split("|").filter { it.isNotBlank() }.map { baseUrl + it }
        val adapter = NineAdapter()
        adapter.setList(urls)
        adapter.setOnItemClickListener { _, _, position ->
            ImagePreview.getInstance().setContext(activity).setIndex(position).setImageList(urls.toMutableList()).start()
        }
        view.visibility = View.VISIBLE
        view.layoutManager = GridLayoutManager(activity, 3)
        view.adapter = adapter
    }
}
