/*
 * Feeds a pager of background slides, each a picture or an mp4 video taken from the user's image
 * list. With more than one item the adapter reports an effectively endless count and maps every
 * adapter position back to an item by modulo, so the pager can scroll in a loop. Video players are
 * created lazily during binding and cached per item index in currentPlayers. playVideo and
 * stopVideo look them up there, and releaseVideoPlayer frees them all, after which the next bind
 * builds new ones.
 */
package com.norretix.didpro.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.norretix.didpro.data.UserImageItem
import com.norretix.didpro.databinding.RowBgImageBinding
import com.norretix.didpro.utils.CommonUtil
import com.norretix.didpro.utils.DlogUtil
import com.norretix.didpro.utils.LogHelper

import java.io.File

class BgImageAdapter(context: Context, sliderItems: List<UserImageItem>, videoEventListener: Player.Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    private val sliderItems: List<UserImageItem>
    /**
     * Keyed by item index (adapter position modulo list size), so every adapter position showing
     * the same item shares one player.
     */
    private val currentPlayers: SparseArray<ExoPlayer>
    private val videoEventListener: Player.Listener

    init {
        this.context = context
        this.sliderItems = sliderItems
        currentPlayers = SparseArray()
        this.videoEventListener = videoEventListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RowBgImageBinding = RowBgImageBinding.inflate(inflater, parent, false)
        return ViewPagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        try{
            if(holder is ViewPagerViewHolder)
            {
                // Modulo maps the endless position range onto the real list; a bind failure is
                // logged rather than thrown.
                holder.onBind(sliderItems[position % sliderItems.size])
            }
        }
        catch (e: Exception)
        {
            DlogUtil.e(TAG, "배경화면 뷰 홀더 바인딩 실패\n${Log.getStackTraceString(e)}")
        }
    }

    override fun getItemCount(): Int
    {
        // Two or more items give Int.MAX_VALUE positions for looping, one item gives 1, and an
        // empty list gives 0, so onBindViewHolder is never reached with a zero size.
        return if (sliderItems.size > 1) Int.MAX_VALUE else sliderItems.size
    }

    private fun getVideoPlayer(context: Context): ExoPlayer
    {
        return ExoPlayer.Builder(context).build()
    }

    /**
     * Looks the player up by its cache key, so the caller must pass the item index, not a raw
     * adapter position. With no cached player nothing happens. The listener attached here is
     * detached in stopVideo.
     */
    fun playVideo(position: Int)
    {
        currentPlayers.get(position)?.addListener(videoEventListener)
        val player: ExoPlayer? = currentPlayers.get(position)
        player?.seekTo(0) // Reset video to the beginning
        player?.play()
    }

    fun stopVideo(position: Int)
    {
        if (videoEventListener != null)
        {
            val player: ExoPlayer? = currentPlayers.get(position)
            player?.removeListener(videoEventListener)
        }
    }

    fun releaseVideoPlayer()
    {
        // Each cached player is released before the map is cleared, so none stays alive once the
        // cache forgets it.
        for (i in 0 until currentPlayers.size())
        {
            val itemIndex = currentPlayers.keyAt(i)
            currentPlayers.get(itemIndex).release()
        }
        currentPlayers.clear()
    }

    private fun getPlayerView(context: Context): PlayerView
    {
        val playerView = PlayerView(context)
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        playerView.useController = false
        return playerView
    }

    inner class ViewPagerViewHolder(binding: RowBgImageBinding) : RecyclerView.ViewHolder(binding.root)
    {
        private val imageView: ImageView
        private val playerLayout: FrameLayout
        private val itemViewContext: Context

        init {
            itemViewContext = binding.root.context
            imageView = binding.selectImage
            playerLayout = binding.playerLayout
        }

        fun onBind(sliderItem: UserImageItem)
        {
            try {
                // Only the lowercased extension decides the kind: mp4 shows the video layout, any
                // other extension shows the image view, and a null path leaves both views as they
                // were.
                val type = sliderItem.path?.let { CommonUtil.getExtension(it) }?.lowercase()
                if(type == "mp4")
                {
                    DlogUtil.d("동영상 화면")
                    imageView.visibility = View.GONE
                    playerLayout.visibility = View.VISIBLE
                    // Same key as the cache: with 3 items, adapter position 7 binds item 1 and
                    // reuses its player.
                    val pos = position % sliderItems.size
                    var player: ExoPlayer? = currentPlayers.get(pos)
                    if (player == null)
                    {
                        val file = File(sliderItem.path)
                        val mediaItem = MediaItem.fromUri(Uri.parse("file://${file.absolutePath}"))
                        player = getVideoPlayer(itemViewContext)
                        // Muted autoplay: the media is set with its position reset, prepared, and
                        // starts as soon as it is ready.
                        player.setMediaItem(mediaItem, true)
                        player.prepare()
                        player.playWhenReady = true
                        player.volume = 0f
                        currentPlayers.append(pos, player)
                    }
                    // A new view is made on each bind and attached to the cached player. Whatever
                    // the recycled layout held before is removed first, and lets go of its player
                    // so it does not stay registered as a listener.
                    (playerLayout.getChildAt(0) as? PlayerView)?.player = null
                    val playerView = getPlayerView(itemViewContext)
                    playerView.player = currentPlayers.get(pos)
                    try {
                        playerView.parent?.let {
                            (it as ViewGroup).removeView(playerView)
                        }
                        // Clearing the layout first keeps exactly one player view in it, even when
                        // a recycled holder is bound again.
                        playerLayout.removeAllViews()
                        playerLayout.addView(playerView)
                    }
                    catch (e : Exception)
                    {
                        LogHelper.write(TAG, "플레이어 뷰 재생성 실패\n${Log.getStackTraceString(e)}")
                    }
                }
                else if (type != null)
                {
                    DlogUtil.d("이미지 화면")
                    imageView.visibility = View.VISIBLE
                    playerLayout.visibility = View.GONE
                    Glide.with(context)
                        .load(sliderItem.path)
                        .into(imageView)
                }
            }
            catch (e :Exception)
            {
                LogHelper.write(TAG, "배경화면 이미지 적용 실패\n${Log.getStackTraceString(e)}")
            }
        }
    }

    companion object
    {
        private const val TAG = "BgImageAdapter"
    }
}
