/*
 * Gives every content row holder one bind method that fills its views from a ContentItem.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ContentItem

abstract class BaseViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item : ContentItem)
}
