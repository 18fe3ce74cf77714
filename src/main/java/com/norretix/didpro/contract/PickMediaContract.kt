/*
 * Lets the user pick images or videos through the system content picker and returns their Uris.
 * The Boolean input turns multiple selection on or off, and parseResult turns whatever the picker
 * sends back into a list.
 */
package com.norretix.didpro.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.norretix.didpro.utils.DlogUtil

class PickMediaContract : ActivityResultContract<Boolean, @JvmSuppressWildcards List<Uri>>()
{
    override fun createIntent(context: Context, input: Boolean): Intent
            = Intent(Intent.ACTION_GET_CONTENT).apply {

        addCategory(Intent.CATEGORY_OPENABLE)
        type = ALL_MIME_TYPE
        // This extra narrows the wildcard type to images and videos only.
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(IMAGE_MIME_TYPE,
            VIDEO_MIME_TYPE))
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)
    }.also { DlogUtil.d(TAG, "선택 인텐트 생성. input = $input") }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri>
    {
        return if(resultCode == Activity.RESULT_OK && intent != null)
        {
            // Picks with several items arrive in clipData and single picks in data. The set drops
            // a Uri present in both and keeps clipData items first.
            val uriSet = mutableSetOf<Uri>()
            intent.clipData?.let { clipData->
                for(i in 0 until clipData.itemCount)
                {
                    clipData.getItemAt(i)?.uri?.let { uri->
                        uriSet.add(uri)
                    }
                }
            }
            intent.data?.let { uri->
                uriSet.add(uri)
            }
            uriSet.toList().also { DlogUtil.d(TAG, "선택 결과 파싱. uriSet = $it") }
        }
        else
        {
            // A cancelled pick or a missing intent yields an empty list rather than null.
            DlogUtil.e(TAG, "선택 결과 없음. resultCode = $resultCode, intent = null")
            emptyList()
        }
    }

    companion object
    {
        private const val TAG = "PickMediaContract"
        private const val ALL_MIME_TYPE = "*/*"
        private const val IMAGE_MIME_TYPE = "image/*"

        private const val VIDEO_MIME_TYPE = "video/*"
    }
}
