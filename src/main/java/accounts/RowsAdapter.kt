/*
 * Shows a list through ListAdapter, which diffs each submitted list with the given callback. Every
 * row is an inflated item_list_row. Binding writes texts into the row's children by position and
 * installs the item's tap listener.
 */
package accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentadex.myfin.R

/** Rows of item_list_row: [texts] gives an item's title, subtitle and value, [click] what a tap does. */
class RowsAdapter<T : Any>(
    diff: DiffUtil.ItemCallback<T>,
    private val texts: (T) -> List<String?>,
    private val click: (T) -> View.OnClickListener?,
) : ListAdapter<T, RecyclerView.ViewHolder>(diff) {

    /**
     * Holders cache no child views, so each bind looks the children up again by index.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_list_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as ViewGroup
        val item = getItem(position)
        // Text i goes to child i, so the row's first children must be TextViews. For example,
        // three strings fill children 0, 1 and 2.
        texts(item).forEachIndexed { i, text -> (row.getChildAt(i) as TextView).text = text }
        // A null listener clears any listener a recycled row kept from its previous item.
        row.setOnClickListener(click(item))
    }

    /** Items are the same when they are equal. */
    class Equal<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
