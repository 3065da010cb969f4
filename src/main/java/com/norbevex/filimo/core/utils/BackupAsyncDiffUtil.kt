/*
 * Keeps a RecyclerView list in step with incoming lists by queuing refresh, append and clear
 * requests to one actor coroutine that applies them in arrival order. A refresh diffs the shown
 * list against the fresh one with DiffUtil on a background dispatcher, then swaps the list and
 * dispatches updates on Main; an update appends the new items after the shown ones; a null
 * argument clears. The list state is only written inside Main-dispatched blocks, so current()
 * returns the last applied list. Changes reach the caller through a ListUpdateCallback, either
 * supplied or built from an adapter.
 */
package com.norbevex.filimo.core.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consume
import timber.log.Timber
import java.util.Collections

/**
 * The job becomes the actor's parent, so cancelling it stops processing of queued operations.
 */
class BackupAsyncDiffUtil<T> @JvmOverloads constructor(
    private val itemCallback: DiffUtil.ItemCallback<T>,
    private val updateCallback: ListUpdateCallback,
    job: Job = Job()
) {
    /**
     * Wraps the adapter in SimpleUpdateCallback so diff results become adapter notifications.
     */
    @JvmOverloads
    constructor(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, itemCallback: DiffUtil.ItemCallback<T>, job: Job = Job()) :
            this(itemCallback, SimpleUpdateCallback(adapter), job)

    /**
     * Lists are held as List<*> and cast back to List<T> inside the actor.
     */
    sealed class UpdateListOperation {
        data class Refresh(val freshList: List<*>) : UpdateListOperation()
        data class Insert(val newList: List<*>): UpdateListOperation()
        object Clear : UpdateListOperation()
    }

    /**
     * An unmodifiable view of the last applied list; empty before the first operation and after a
     * clear.
     */
    fun current(): List<T> = readOnlyList


    /**
     * Unlike update, a non-null list here replaces the shown one through a diff rather than being
     * appended.
     */
    fun refresh(freshList: List<T>?) {
        Timber.d("refresh:[%s]", freshList)
        if (freshList == null) {
            updateChannel.offer(UpdateListOperation.Clear)
        } else {
            updateChannel.offer(UpdateListOperation.Refresh(freshList))
        }

    }

    /**
     * With [a, b] shown, update([c]) ends with [a, b, c] and a single insert at position 2.
     */
    fun update(newList: List<T>?) {
        Timber.d("update:[%s]", newList)

        if (newList == null) {
            updateChannel.offer(UpdateListOperation.Clear)
        } else {
            updateChannel.offer(UpdateListOperation.Insert(newList))
        }

    }

    /**
     * Null means nothing has been shown, which differs from an empty list: the next refresh or
     * update inserts without diffing.
     */
    private var list: List<T>? = null
    private var readOnlyList: List<T> = listOf()

    /**
     * UNLIMITED keeps every pending operation, so a Refresh, Insert or Clear sent while another
     * is still being handled is queued. The single actor applies them one at a time, in order.
     */
    private val updateChannel: SendChannel<UpdateListOperation> = GlobalScope.actor<UpdateListOperation>(job, Channel.UNLIMITED) {
        //handle in single worker, by coroutine
        channel.consume {
            for (operation in this) {
                if (!isActive) break
                // Read once per operation; each branch suspends until its Main block has finished,
                // so the next operation sees this one's result.
                val list = this@BackupAsyncDiffUtil.list
                when (operation) {
                    is UpdateListOperation.Refresh -> {
                        if (list == null) {
                            insertList(operation.freshList as List<T>)
                        } else if (list != operation.freshList) {
                            createDiffCallback(list, operation.freshList as List<T>, itemCallback).let {
                                computeDiff(operation.freshList, it)
                            }
                        }
                    }
                    is UpdateListOperation.Insert -> {
                        if (list == null) {
                            insertList(operation.newList as List<T>)
                        } else if (list != operation.newList) {
                            // The combined list is passed so appendList can insert only the tail
                            // past the old size.
                            appendList(list + (operation.newList as List<T>))
                        }
                    }
                    is UpdateListOperation.Clear -> {
                        // Clearing when nothing is shown sends no notification.
                        list?.let {
                            clearList(it.size)
                        }
                    }
                }

            }
        }

    }

    /**
     * count is the old size, so every shown row is reported removed from position 0.
     */
    private suspend fun clearList(count: Int) {
        Timber.d("clear(), count:[%s]", count)

        withContext(Dispatchers.Main) {
            list = null
            readOnlyList = emptyList()
            updateCallback.onRemoved(0, count)
        }
    }

    private suspend fun insertList(newList: List<T>) {
        Timber.d("insert:[%s]", newList)

        withContext(Dispatchers.Main) {
            list = newList
            readOnlyList = Collections.unmodifiableList(newList)
            updateCallback.onInserted(0, newList.size)
        }
    }

    private suspend fun appendList(newList: List<T>) {
        Timber.d("append:[%s]", newList)

        withContext(Dispatchers.Main) {
            // The old size is taken before list is replaced; old size 2 and new size 3 give
            // onInserted(2, 1).
            val start = list?.size ?: 0
            list = newList
            readOnlyList = Collections.unmodifiableList(newList)
            updateCallback.onInserted(start, newList.size - start)
        }
    }

    private suspend fun computeDiff(newList: List<T>, callback: DiffUtil.Callback) {
        Timber.d("update:[%s]", newList)
        // If the job is cancelled while the diff runs, the result is dropped and the shown list
        // stays as it was.
        return withContext(Dispatchers.Default) {
            val calculateDiff = DiffUtil.calculateDiff(callback)
            if (!isActive) return@withContext
            dispatchDiff(newList, calculateDiff)
        }
    }

    private suspend fun dispatchDiff(newList: List<T>, result: DiffUtil.DiffResult) {
        return withContext(Dispatchers.Main) {
            // Fields are swapped before dispatching so the adapter reads the new data when
            // notified.
            list = newList
            readOnlyList = Collections.unmodifiableList(newList)
            result.dispatchUpdatesTo(updateCallback)
        }
    }

    private fun createDiffCallback(
        oldList: List<T>,
        newList: List<T>,
        callback: DiffUtil.ItemCallback<T>
    ): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Both null counts as equal contents; exactly one null throws AssertionError.
                return if (oldItem != null && newItem != null) {
                    return callback.areContentsTheSame(oldItem, newItem)
                } else if (oldItem != null || newItem != null) {
                    throw AssertionError()
                } else
                    true
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // A null item only matches another null item.
                return if (oldItem != null && newItem != null) {
                    return callback.areItemsTheSame(oldItem, newItem)
                } else {
                    oldItem == null && newItem == null
                }
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun getOldListSize(): Int {
                return oldList.size
            }

        }
    }

    /**
     * Forwards each list change to the matching adapter notify method, one call per event.
     */
    class SimpleUpdateCallback(private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
        ListUpdateCallback {

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)

        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }
    }

}
