/*
 * Backs a ListAdapter with data-bound rows. onCreateViewHolder inflates getLayoutId through
 * DataBindingUtil. onBindViewHolder puts the item into the binding, wires clicks, applies the
 * extra variables and the bind listener, then runs the bindings at once. Items are compared
 * through the diff callback, which by default compares them by equality.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.miaisearch.BR
import com.welsalia.base.arch.list.ListHelper

/**
 * List adapter over data-bound item layouts: each item is set as the binding variable
 * [variableId]; a click listener is set as [clickVariableId] when that is not 0; [map] sets further
 * variables; [itemListener] is called for every item bound.
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    private val variableId: Int = BR.viewModel,
    private val clickVariableId: Int = 0,
    private val onItemClickListener: OnItemClickListener<T>? = null,
    private val map: Map<Int, Any?>? = null,
    private val itemListener: OnItemBindListener<T>? = null
) : ListAdapter<T, CommonAdapter.ViewHolder>(diffCallback) {

    interface OnItemClickListener<T> {
        fun onItemClick(itemView: View, view: View, t: T, position: Int)
    }

    interface OnItemBindListener<T> {
        fun onBindItem(itemView: View, view: View, t: T, position: Int)
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(variableId, item)
        // With a click variable, the layout decides which view gets the listener; without one, the
        // whole row is clickable. The position is read when the click happens rather than at bind
        // time, because items may have moved since binding. A click on a row that is being removed
        // (NO_POSITION) is dropped.
        if (clickVariableId != 0 && onItemClickListener != null) {
            binding.setVariable(clickVariableId, View.OnClickListener { v ->
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(holder.itemView, v, getItem(pos), pos)
            })
        } else if (onItemClickListener != null) {
            holder.itemView.setOnClickListener { v ->
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(holder.itemView, v, getItem(pos), pos)
            }
        }
        map?.forEach { (id, value) -> binding.setVariable(id, value) }
        // Both view arguments are the row's root view.
        itemListener?.onBindItem(holder.itemView, holder.itemView, item, position)
        // Runs the bindings now, so the row shows its new item before it is drawn rather than a
        // frame later.
        binding.executePendingBindings()
    }
}
