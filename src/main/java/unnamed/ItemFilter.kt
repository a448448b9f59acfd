/*
 * Filters four kinds of list adapter by search text, with an integer mode choosing the adapter and
 * its item type. As an android.widget.Filter, performFiltering runs on a worker thread and returns
 * the matching list in FilterResults, and publishResults then applies that list on the UI thread.
 * Modes 0 and 1 diff the list into the adapter's own list, while mode 2 and the default hand it to
 * submitList. Modes 0 and 1 and the default compare lowercased names with lowercased text, then
 * also the raw name with the raw constraint.
 */
package unnamed

import android.widget.Filter
import com.aldator.ultraxcplayer.models.CategoryModel
import com.aldator.ultraxcplayer.ndplayer.models.FileModel
import com.aldator.ultraxcplayer.ndplayer.models.FolderModel
import java.util.Locale

/**
 * source must be the adapter type that belongs to mode: ContentAdapter for 0, FolderAdapter for 1,
 * MediaListAdapter for 2, CategoryListAdapter for any other value. A mismatch makes the cast
 * throw.
 */
class ItemFilter(
    private val source: Any,
    private val mode: Int
) : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val text = constraint.toString()
        val results = FilterResults()
        when (mode) {
            // Mode 0 — ContentAdapter
            0 -> {
                val adapter = source as ContentAdapter
                val original: ArrayList<FileModel> = adapter.originalItems as ArrayList<FileModel>
                // Empty text returns the unfiltered list object itself, not a copy.
                val filtered: ArrayList<FileModel> = if (text.isEmpty()) {
                    original
                } else {
                    val result = ArrayList<FileModel>()
                    for (item in original) {
                        if (StringUtils.contains(item.name.lowercase(Locale.ROOT), text.lowercase(Locale.ROOT), false)
                            || StringUtils.contains(item.name, constraint, false)) {
                            result.add(item)
                        }
                    }
                    result
                }
                results.values = filtered
            }
            // Mode 1 — FolderAdapter
            1 -> {
                val adapter = source as FolderAdapter
                // Mode 1 takes its source from filteredFolders, while publishResults writes the
                // outcome into folders.
                val original: ArrayList<FolderModel> = adapter.filteredFolders as ArrayList<FolderModel>
                val filtered: ArrayList<FolderModel> = if (text.isEmpty()) {
                    original
                } else {
                    val result = ArrayList<FolderModel>()
                    for (folder in original) {
                        if (StringUtils.contains(folder.folderName.lowercase(Locale.ROOT), text.lowercase(Locale.ROOT), false)
                            || StringUtils.contains(folder.folderName, constraint, false)) {
                            result.add(folder)
                        }
                    }
                    result
                }
                results.values = filtered
            }
            // Mode 2 — MediaListAdapter
            2 -> {
                val adapter = source as MediaListAdapter
                // Mode 2 tests the text with isEmptyOrBlank rather than isEmpty. It lowercases
                // with the default locale instead of Locale.ROOT and makes no second comparison
                // against the raw name.
                if (StringUtils.isEmptyOrBlank(text)) {
                    results.values = adapter.allItems
                } else {
                    val filtered = ArrayList<CategoryModel>()
                    for (category in adapter.allItems) {
                        // A null category name is compared as an empty string.
                        val name = category.categoryName ?: ""
                        if (StringUtils.contains(name.lowercase(Locale.getDefault()), text.lowercase(Locale.getDefault()), false)) {
                            filtered.add(category)
                        }
                    }
                    results.values = filtered
                }
            }
            // Default mode — CategoryListAdapter
            else -> {
                val adapter = source as CategoryListAdapter
                val original: ArrayList<CategoryModel> = adapter.categories
                val filtered: ArrayList<CategoryModel> = if (text.isEmpty()) {
                    original
                } else {
                    val result = ArrayList<CategoryModel>()
                    for (category in original) {
                        if (StringUtils.contains((category.categoryName ?: "").lowercase(Locale.ROOT), text.lowercase(Locale.ROOT), false)
                            || StringUtils.contains(category.categoryName ?: "", constraint, false)) {
                            result.add(category)
                        }
                    }
                    result
                }
                results.values = filtered
            }
        }
        return results
    }

    /**
     * Each branch casts results.values back to its mode's list type. Any exception inside a try,
     * including a failed cast, is printed rather than thrown.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        when (mode) {
            0 -> {
                val adapter = source as ContentAdapter
                try {
                    var filteredList = results.values as ArrayList<FileModel>?
                    if (filteredList.isNullOrEmpty()) filteredList = ArrayList()
                    val currentList = adapter.items
                    val callback = ItemDiffCallback(1)
                    // The null-or-empty check above has already replaced null with a new list, so
                    // the !! cannot throw here.
                    callback.setNewItems(filteredList!!)
                    callback.setOldItems(currentList)
                    // The diff is calculated while currentList still holds the old entries. The
                    // list is then refilled in place, so adapter.items keeps its identity, and the
                    // changes are dispatched through ChildCounterHolder.
                    val result = MovieCache.calculateDiff(callback)
                    currentList.clear()
                    currentList.addAll(filteredList)
                    result.dispatchUpdatesTo(ChildCounterHolder(adapter))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val adapter = source as FolderAdapter
                try {
                    var filteredList = results.values as ArrayList<FolderModel>?
                    if (filteredList.isNullOrEmpty()) filteredList = ArrayList()
                    val currentList = adapter.folders
                    val callback = ItemDiffCallback(2)
                    callback.setNewItems(filteredList!!)
                    callback.setOldItems(currentList)
                    // As in mode 0, the diff comes before adapter.folders is cleared and refilled.
                    val result = MovieCache.calculateDiff(callback)
                    currentList.clear()
                    currentList.addAll(filteredList)
                    result.dispatchUpdatesTo(ChildCounterHolder(adapter))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    val filteredList = results.values as ArrayList<CategoryModel>
                    val adapter = source as MediaListAdapter
                    // Mode 2 submits the list without replacing an empty one; a null
                    // results.values makes the cast above throw, and the catch prints it.
                    adapter.submitList(filteredList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val adapter = source as CategoryListAdapter
                try {
                    var filteredList = results.values as ArrayList<CategoryModel>
                    // An empty result is swapped for a fresh empty list, so submitList gets a new
                    // list object.
                    filteredList = if (filteredList.isEmpty()) ArrayList<CategoryModel>() else filteredList
                    adapter.submitList(filteredList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
