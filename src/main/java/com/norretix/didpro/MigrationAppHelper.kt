/*
 * Brings saved preferences forward after an upgrade. migrationApp reads the version code saved by
 * the last run and applies, oldest first, each step that code has not yet passed. It then stores
 * the current build's code so no step repeats. The first step maps old table loading cycle choices
 * to new values; the second wraps the single saved background image in a one-item list.
 */
package com.norretix.didpro

import android.content.Context
import android.net.Uri

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norretix.didpro.data.UserImageItem
import com.norretix.didpro.utils.DlogUtil
import com.norretix.didpro.utils.UriTypeAdapter
import com.norretix.didpro.utils.Utils

object MigrationAppHelper {
    private val TAG = MigrationAppHelper::class.java.simpleName


    fun migrationApp(context : Context)
    {
        val appVersionKey = "app_version"
        val appVersionCode = BuildConfig.VERSION_CODE
        // A missing key reads as 0, so an install with no saved code runs every step. For example,
        // saved 12 runs both steps, saved 13 runs only the 13 to 14 step, and 14 or above runs
        // none.
        val oldVersionCode = Utils.getPrefInt(context, appVersionKey, 0)
        DlogUtil.d(TAG, "appVersionCode = $oldVersionCode")
        if(oldVersionCode < 13)
            migrationApp12to13(context)
        if(oldVersionCode < 14)
            migrationApp13to14(context)

        Utils.setPrefInt(context, appVersionKey, appVersionCode)
    }

    private fun migrationApp12to13(context : Context)
    {
        // 메인 화면 표 갱신 주기 12->13
        DlogUtil.d(TAG, "version code 13 migration")
        Utils.setPrefInt(context, "table_loading_cycle_value", getRenewalCycle(Utils.getPrefInt(context, "table_loading_cycle", 0)))
        Utils.setPrefInt(context, "tp2_table_loading_cycle_value", getRenewalCycle(Utils.getPrefInt(context, "tp2_table_loading_cycle", 0)))
    }

    private fun getRenewalCycle(value : Int) : Int
    {
        // Any value other than 1 or 2, including the 0 read for a missing key, becomes 3.
        return when(value)
        {
            1->5
            2->10
            else->3
        }
    }

    private fun migrationApp13to14(context : Context)
    {
        DlogUtil.d(TAG, "version code 14 migration")
        // 단일 배경화면 -> 복수 배경화면

        val imageJson = Utils.getPrefString(context, "tp_bg_image", "")
        val gson = GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
            .create()
        val type = object : TypeToken<UserImageItem>() {}.type
        // Gson gives null for the empty default, so with no old image saved the step returns
        // without writing a list.
        val originImageItem : UserImageItem? = gson.fromJson<UserImageItem>(imageJson, type)
        DlogUtil.d(TAG, "originImageItem = $originImageItem")
        if(originImageItem == null)
            return
        val imageItemList : ArrayList<UserImageItem> = ArrayList()
        imageItemList.add(originImageItem)
        // The same Gson instance, with the Uri adapter, writes the list, so it is stored in the
        // format it was read in.
        Utils.setPrefString(context, "tp2_bg_image_list", gson.toJson(imageItemList))
    }
}
