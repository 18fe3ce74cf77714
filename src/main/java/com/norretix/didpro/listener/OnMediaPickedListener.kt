/*
 * Callback that receives the content URIs of media once they are picked.
 */
package com.norretix.didpro.listener

import android.net.Uri

interface OnMediaPickedListener {
    fun onMediaPicked(uriList: List<Uri>)
}
