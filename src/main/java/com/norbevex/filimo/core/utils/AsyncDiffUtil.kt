package com.norbevex.filimo.core.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Helper class for asynchronous [RecyclerView.Adapter] list updates that
 * occur when new [Collection]s of items are obtained. When you pass a new
 * [Collection] of items to [refresh] or [update], the adapter will be
 * signalled of the changes as soon as the diff calculation in this
 * class is complete.
 *
 *
 * The item [Collection] can be read from via [.current].
 *
 * @see ListUpdateCallback
 * @see RecyclerView.Adapter
 * @see RecyclerView
 * @see DiffUtil.ItemCallback
 * @see Collection
 */
class AsyncDiffUtil<T>(
    private val itemCallback: DiffUtil.ItemCallback<T>,
    private val listUpdateCallback: ListUpdateCallback,
    job: Job = Job()
) {


    /**
     * The source [List] of the current [T]'s
     */
    private var sourceList: List<T>? = null

    /**
     * The ReadOnly [List] of the current [T]'s
     */
    private var readOnlyList: List<T> = emptyList()


    /**
     * The [SendChannel] instance
     */
    private val updateChannel = GlobalScope.actor<UpdateListOperation>(job, capacity = Channel.UNLIMITED) {
        // The channel is unbounded, so every offered operation waits here and runs in the order
        // it was offered.
        channel.consumeEach {
            // Stop processing updates once the actor is no longer active
            if (!isActive) return@actor
            // Operations run one at a time and each Main-thread write finishes before the next
            // starts, so this snapshot reflects the last completed operation.
            val source = sourceList
            when (it) {
                is UpdateListOperation.Insert -> {
                    // The cast is unchecked because operations carry List<*>; only refresh and
                    // update create them, always from a List<T>.
                    val newList = it.newList as List<T>
                    when (source) {
                        null -> insertList(newList)
                        // Lists compare by element equality, so resending equal contents
                        // dispatches nothing.
                        newList -> return@consumeEach
                        else -> appendList(source + newList)
                    }
                }
                // With no current list there is nothing to remove and no callback is sent.
                UpdateListOperation.Clear -> source?.let { clearList(it.size) }
                is UpdateListOperation.Refresh -> {
                    val freshList = it.freshList as List<T>
                    when (source) {
                        null -> insertList(freshList)
                        freshList -> return@consumeEach
                        else -> diffAndUpdate(freshList, createDiffCallback(source, freshList, itemCallback))
                    }
                }
            }
        }
    }

    /**
     * Convenience for
     * [AsyncDiffUtil]<[T]>([itemCallback], [SimpleUpdateCallback]([adapter]), job)
     *
     * @param adapter      adapter will be signalled of the changes as soon as the diff calculation in this
     * class is complete
     * @param itemCallback DiffUtil Callback
     *
     * @see RecyclerView.Adapter
     *
     * @see DiffUtil.Callback
     */
    constructor(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        itemCallback: DiffUtil.ItemCallback<T>,
        job: Job = Job()
    ) : this(itemCallback, SimpleUpdateCallback(adapter), job)

    /**
     * Clears the  List.
     *
     * @param count the number of removed items
     */
    private suspend fun clearList(count: Int) {
        Timber.d("clear(), count:[%s]", count)
        // State and the adapter callback change together on Main, so the adapter never sees a
        // count that differs from current().
        withContext(Dispatchers.Main) {
            sourceList = null
            readOnlyList = emptyList()
            listUpdateCallback.onRemoved(0, count)
        }
    }

    /**
     * Inserts the given  [List]
     *
     * @param newList The new [Collection] of [T]s to be inserted
     */
    private suspend fun insertList(newList: List<T>) {
        Timber.d("insert:[%s]", newList)
        withContext(Dispatchers.Main) {
            sourceList = newList
            // The view wraps the caller's list without copying it, so later changes to that list
            // show through current().
            readOnlyList = Collections.unmodifiableList(newList)
            listUpdateCallback.onInserted(0, newList.size)
        }
    }

    /**
     * Get the current `T` [List].
     *
     * @return the current `T` [List].
     */
    fun current() = readOnlyList

    /**
     * Refreshes the current list with the given one, or clears it when `null`.
     *
     * @param freshList The new [Collection] of [T]s to be diffed against the current list
     *
     * @see Collection
     */
    fun refresh(freshList: List<T>?) {
        Timber.d("refresh:[%s]", freshList)
        // Clear removes every item and resets the list to null, so the next update or refresh
        // inserts from position 0.
        if (freshList == null) updateChannel.offer(UpdateListOperation.Clear)
        else updateChannel.offer(UpdateListOperation.Refresh(freshList))
    }

    /**
     * Inserts new `T`s, or clears the list when `null`.
     *
     * @param newList The new [Collection] of [T]s to be inserted
     */
    fun update(newList: List<T>?) {
        Timber.d("update:[%s]", newList)
        if (newList == null) updateChannel.offer(UpdateListOperation.Clear)
        else updateChannel.offer(UpdateListOperation.Insert(newList))
    }


    /**
     * Adds the given `T`s to the source [List]
     *
     * @param newTotalList The new [Collection] of [T]s to be added
     */
    private suspend fun appendList(newTotalList: List<T>) {
        Timber.d("append:[%s]", newTotalList)
        withContext(Dispatchers.Main) {
            // Start is the size before appending, e.g. 3 existing plus 2 new gives newTotalList of
            // 5 and onInserted(3, 2).
            val start = sourceList?.size ?: 0
            sourceList = newTotalList
            readOnlyList = Collections.unmodifiableList(newTotalList)
            listUpdateCallback.onInserted(start, newTotalList.size - start)
        }
    }

    /**
     * Compares the given [newList] with the [.sourceList] and updates the adapter
     *
     * @param newList  the received  [List]
     * @param callback Generated [DiffUtil.Callback]
     */
    private suspend fun diffAndUpdate(
        newList: List<T>,
        callback: DiffUtil.Callback
    ) {
        Timber.d("update:[%s]", newList)
        // Diffing runs on the default pool so large lists do not block the main thread.
        withContext(Dispatchers.Default) {
            val result = DiffUtil.calculateDiff(callback)
            // If the job was cancelled during the diff, the result is dropped and the list and
            // adapter stay unchanged.
            if (!isActive) return@withContext
            dispatchDiff(newList, result)
        }
    }

    /**
     * Dispatch the update to the Ui On [Dispatchers.Main]
     *
     * @param newList The new [List] of [T]s to be added
     * @param result  The newly generated [DiffUtil.DiffResult]
     * @see DiffUtil.DiffResult
     */
    private suspend fun dispatchDiff(
        newList: List<T>,
        result: DiffUtil.DiffResult
    ) = withContext(Dispatchers.Main) {
        // The list is swapped just before dispatch so positions in the callbacks match current().
        sourceList = newList
        readOnlyList = Collections.unmodifiableList(newList)
        result.dispatchUpdatesTo(listUpdateCallback)
    }


    /**
     * [ListUpdateCallback] that dispatches update callbacks to given
     * [Adapter].
     *
     * This is used when you want to connect an `Adapter` to another
     * list
     * which emits diff result directly.
     */
    class SimpleUpdateCallback(private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
    }

    /**
     * The callback captures both lists; the old one must not change while the diff is computed.
     */
    private fun createDiffCallback(
        oldList: List<T>,
        newList: List<T>,
        callback: DiffUtil.ItemCallback<T>
    ) =
        object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Two nulls count as the same item and a null never matches a non-null;
                // itemCallback only receives non-null items.
                return if (oldItem == null || newItem == null) oldItem == null && newItem == null
                else callback.areItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return if (oldItem == null || newItem == null) {
                    // DiffUtil compares contents only for pairs whose items matched, and a null
                    // only matches another null, so a single null here cannot occur.
                    if (oldItem != null || newItem != null) throw AssertionError()
                    else true
                } else callback.areContentsTheSame(oldItem, newItem)
            }
        }

    /**
     * Result of [updateChannel] element
     */
    sealed class UpdateListOperation {

        /**
         * Message the [updateChannel] to [refresh] current [sourceList]
         *
         * @param freshList The new [List] of [T]s to be diffed against [sourceList]
         */
        data class Refresh(val freshList: List<*>) : UpdateListOperation()

        /**
         * Message the [updateChannel] to [insertList] or append to [sourceList]
         *
         * @param newList The new [List] of [T]s to be inserted or appended to [sourceList]
         */
        data class Insert(val newList: List<*>) : UpdateListOperation()

        /**
         * Message the [updateChannel] to [clearList]
         *
         * @see clearList
         */
        object Clear : UpdateListOperation()
    }
}
