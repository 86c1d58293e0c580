/*
 * Shows an avatar in a recycled list row: bind looks up the image view again on each call and has
 * Glide fetch the item's URL into it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewholder

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.AvatarItem
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ContentItem
import com.bytedance.sdk.pai.paisdk_core.R

/**
 * Binds an avatar image from an AvatarItem into iv_avatar.
 */
class AvatarViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var avatarView: ImageView? = null

    override fun bind(item: ContentItem) {
        avatarView = itemView.findViewById<ImageView>(R.id.iv_avatar)
        if (item is AvatarItem) {
            avatarView?.let {
                // The load is tied to the row's context; an item that is not an AvatarItem leaves
                // the view showing its previous image.
                Glide.with(itemView.context).load(item.avatarUrl()).into(it)
            }
        }
    }
}
