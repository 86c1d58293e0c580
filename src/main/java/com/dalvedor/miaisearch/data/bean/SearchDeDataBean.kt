/*
 * Stores a search word and its timestamp as a row through LitePal.
 */
package com.dalvedor.miaisearch.data.bean

import org.litepal.crud.LitePalSupport

class SearchDeDataBean (
    var timestamp:Long,
    word:String,
): LitePalSupport(){
    /**
     * The constructor requires a non-null word, but the stored property is nullable and can later
     * be set to null.
     */
    var word:String? = word
}
