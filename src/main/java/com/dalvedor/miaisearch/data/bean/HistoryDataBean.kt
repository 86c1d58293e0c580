/*
 * History row stored with LitePal; inheriting LitePalSupport adds save and delete calls.
 */
package com.dalvedor.miaisearch.data.bean

import org.litepal.crud.LitePalSupport

class HistoryDataBean(
    var timestamp:Long, var title:String, var content:String)
        : LitePalSupport()
