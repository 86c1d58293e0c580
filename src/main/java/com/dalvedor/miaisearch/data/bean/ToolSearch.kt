package com.dalvedor.miaisearch.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ai工具导航bean
 */
@Parcelize
data class ToolSearch(
    var id:String?="",
    var logo:String?="",
    var name:String?="",
    var description:String?="",
    var typeId:Int?=null,
    var typeName:String?=""
): Parcelable
