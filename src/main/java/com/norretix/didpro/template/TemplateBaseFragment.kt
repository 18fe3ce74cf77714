/*
 * Drives a DID display screen: it shows a background slideshow, polls order data, and announces
 * numbers as they are called. A subclass supplies the view-binding factory and the abstract hooks.
 * initLayout draws the background from preferences. initInitialValues reads the intervals, creates
 * the order service and loads the image list, and initEventSubscriber turns TemplateEvent streams
 * into redraws and interval changes. While the screen is resumed, one coroutine polls the DID list
 * and queues numbers whose call count changed, and a second drains that queue once a second into
 * occurEventOnBase; playSound and playTTS then end each call with a DISMISS_CALL_POPUP event.
 */
package com.norretix.didpro.template

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norretix.didpro.Constants
import com.norretix.didpro.R
import com.norretix.didpro.adapter.BgImageAdapter
import com.norretix.didpro.base.BaseFragment
import com.norretix.didpro.data.UserImageItem
import com.norretix.didpro.network.model.DIDContent
import com.norretix.didpro.network.model.DIDListResponse
import com.norretix.didpro.passwordmanager.PasswordManager
import com.norretix.didpro.template.model.TemplateEvent
import com.norretix.didpro.template.model.TemplateKey
import com.norretix.didpro.utils.CommonUtil
import com.norretix.didpro.utils.DlogUtil
import com.norretix.didpro.utils.LogHelper
import com.norretix.didpro.utils.SoundUtils
import com.norretix.didpro.utils.TTSManager
import com.norretix.didpro.utils.UriTypeAdapter
import com.norretix.didpro.utils.Utils

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.lang.reflect.Type
import java.util.Queue
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

import retrofit2.HttpException

/**
 * bindingInflater is called in onCreateView with attachToParent false, and the binding it returns
 * is kept only until onDestroyView.
 */
abstract class TemplateBaseFragment<VB : ViewBinding>(private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment() {

    /**
     * Taken from the runtime class, so log entries carry the concrete subclass name rather than
     * this base class.
     */
    internal val TAG = this::class.java.simpleName
    /**
     * Assigned in onAttach; every preference read, the dialog and the TTS manager use it, so none
     * of them may run before the fragment is attached.
     */
    protected lateinit var ctx: Context

    /**
     * Supplies the preference keys for the background and interval settings; it must be assigned
     * before initLayout, initInitialValues, pollAspContent or openSetting run, or access throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var templateKey: TemplateKey
    /**
     * Source of the RxJava streams that initEventSubscriber subscribes to.
     */
    @JvmField protected val templateEvent = TemplateEvent()

    /** Subscriptions made with the view; disposed when the view is destroyed. */
    @JvmField protected val viewDisposables = CompositeDisposable()

    /** region Background */

    private var _binding: VB? = null
    /**
     * Throws NullPointerException outside the window between onCreateView and onDestroyView,
     * because _binding is null there.
     */
    protected val binding get() = _binding!!

    /**
     * Target of every background write here; it must be set before initLayout, since
     * initBgPredefine, initBgColor and initBgObjects all write to it.
     */
    protected lateinit var mainLayout: LinearLayoutCompat

    /**
     * 이미지, 색상 등 백그라운드 표출을 위한 배경화면 드로어블 객체 리스트
     */
    @JvmField protected val definedImages = mutableListOf<Drawable>()

    /**
     * 동영상, 이미지 등 백그라운드 표출을 위한 배경화면 UserImageItem List
     * */
    private val customImages: MutableList<UserImageItem> = mutableListOf()

    // 현재 페이지 position
    private var currentPosition = -1
    /**
     * Kept so that removeBgObjects can unregister the same instance that initBgObjects registered.
     */
    private var viewPagerChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * Non-null only while a custom-image pager is set up; removeBgObjects treats it as the sign
     * that there is a player, adapter and callback to tear down.
     */
    private var bgImageAdapter: BgImageAdapter? = null

    /**
     * True from the start of pollDidListResponse until its first response is processed; that first
     * result fills the lists without queuing calls, so numbers that were already called are not
     * announced again.
     */
    internal var isDidFirstRun: Boolean = false
    /**
     * Bound to the main looper, so the slide runnable and the player listener's reposting touch
     * the ViewPager on the UI thread.
     */
    private val bgSliderHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Moves the pager forward one page. With zero or one items nothing moves, and a lone video is
     * replayed by the player listener instead. The page index grows without wrapping, and
     * onPageSelected maps it back to an item.
     */
    private val bgSliderRunnable = Runnable {
        try {
            if (customImages.size > 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            }
        } catch (e: java.lang.Exception) {
            LogHelper.write(
                TAG,
                "배경화면 슬라이딩 실패\n" + Log.getStackTraceString(e)
            )
        }
    }

    /**
     * Runs the ASP loading check off the main thread; aspContentScheduledFuture holds the one task
     * started on it, so cancelling that future stops the schedule.
     */
    private val aspContentScheduledExecutor = Executors.newSingleThreadScheduledExecutor()
    private var aspContentScheduledFuture: ScheduledFuture<*>? = null

    // 백그라운드 이미지가 바뀌는 주기 (초)
    private lateinit var changeImageInterval: MutableStateFlow<Int>

    protected abstract fun initTemplateView()

    protected abstract fun refreshMainScreen()

    protected abstract fun initLayoutByCallOption()
    /** endregion */

    /** region 번호 콜 */

    protected lateinit var viewPager: ViewPager2
    /**
     * Entries whose callCnt is 0 in the latest processed poll; they are replaced on the main
     * thread, and subclasses read them through awaitingForDisplay.
     */
    protected val awaitingContents: MutableList<DIDContent> = mutableListOf()
    /**
     * Read on each awaitingForDisplay call, e.g. 5 keeps the first five entries, while -1 or 0
     * keeps all of them.
     */
    @JvmField protected val awaitingLimit = MutableStateFlow(-1)   // 픽업 대기 최대 개수, -1 or 0 이면 없음 제한을 의미
    /**
     * Entries whose callCnt is above 0, ordered by regDate descending, so the most recent
     * registration comes first.
     */
    protected val calledContents: MutableList<DIDContent> = mutableListOf()
    @JvmField protected val calledLimit = MutableStateFlow(-1)   // 픽업 완료 최대 개수, -1 or 0 이면 없음 제한을 의미
    /**
     * Maps waitCode to callCnt for the called entries of the latest poll; once it is built it is
     * copied into previousContentMap.
     */
    internal val currentContentMap = HashMap<String, String>()
    /**
     * Baseline that addCallNumbers compares against; pollDidListResponse clears it whenever
     * polling restarts.
     */
    internal val previousContentMap = HashMap<String, String>()
    /**
     * Snapshot of the last processed poll as waitCode to "callCnt|regDate"; a later poll that
     * produces an equal map is skipped entirely.
     */
    internal var lastContentState: Map<String, String>? = null

    /**
     * Concurrent queue because addCallNumbers adds on the main thread while getCallNum polls from
     * an IO coroutine.
     */
    private val callNumQueue: Queue<String> = ConcurrentLinkedQueue()
    // 호출 팝업 표시 중이면 다음 호출 번호를 꺼내지 않음
    protected val isCallNumShowing = MutableStateFlow(false)

    /** endregion */

    // did 주문 조회 interval
    private lateinit var fetchDidContentInterval: MutableStateFlow<Int>
    /**
     * Rebuilt by getCallNum on every pollNumQueue; it is cold, so nothing runs until callNumJob
     * collects it.
     */
    private var callNumFlow: Flow<String>? = null
    private var callNumJob: Job? = null
    private var didContentFlow: Flow<DIDListResponse>? = null
    /**
     * Launched in a standalone IO scope rather than a lifecycle scope, so only cancelDidContentJob
     * stops it.
     */
    private var didContentJob: Job? = null

    protected abstract fun initKeyAndEvent()

    /**
     * Receives COLLECT_CALL_NUM with a waitCode String from an IO coroutine, COLLECT_DID_CONTENT
     * with null on the main thread, and DISMISS_CALL_POPUP with 1 (TTS done) or 4 (TTS off or
     * failed). Implementations that touch views for COLLECT_CALL_NUM must switch to the main
     * thread themselves.
     */
    protected abstract fun <T> occurEventOnBase(eventType: String, result: T)

    protected fun isDidContentJobDead(): Boolean {
        // True when no job exists, or when it is cancelled or complete; after cancelDidContentJob
        // nulls the job this also yields true.
        return didContentJob?.run { this.isCancelled || this.isCompleted } ?: true
    }

    /**
     * Two back presses within FINISH_INTERVAL_TIME ms finish the activity. For example, with a
     * limit of 2000, a first press at 10000 and a second at 11500 give 1500, which is in range, so
     * it finishes; a second press at 13000 gives 3000, which shows the toast and stores 13000 as
     * the new baseline. A negative difference falls outside the range and only resets the
     * baseline.
     */
    protected fun checkBackTime(): Unit {
        val now = System.currentTimeMillis()
        val intervalTime: Long = now - mainActivity.backPressedTime

        if (intervalTime in 0..mainActivity.FINISH_INTERVAL_TIME) {
            ActivityCompat.finishAfterTransition(mainActivity)
        } else {
            mainActivity.backPressedTime = now
            Toast.makeText(
                app, resources.getString(R.string.login_destory_app), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)

        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; both pollers cancel any running job first, so repeated resumes do
        // not stack jobs, and each start resets the first-run state.
        startDidContentPoller()
    }

    override fun onStop() {
        super.onStop()
        // Stops on onStop, not onPause, so polling continues while the screen is paused but still
        // visible.
        stopDidContentPoller()
    }

    override fun onDestroyView() {
        // Runs before super and before _binding is cleared, because it reads viewPager and
        // releases the video player.
        removeBgObjects()
        // Detaches the TTS callback so that a late onDone or onError does not reach a fragment
        // whose view is gone.
        TTSManager.getInstance(ctx).removeCustomListener()
        // clear rather than dispose leaves the composite usable, so subscriptions can be added
        // again when the view is recreated.
        viewDisposables.clear()
        super.onDestroyView()

        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both cancels are harmless when onStop already ran, since that set the jobs to null.
        cancelDidContentJob()
        cancelCallNumJob()
        // The ASP schedule goes with the fragment; onCreate starts it again through
        // initInitialValues.
        aspContentScheduledFuture?.cancel(true)
    }

    /**
     * Order matters: the predefined drawable is applied first, initBgColor then overrides it when
     * index 4 is selected, and custom images finally replace both.
     */
    override fun initLayout() {
        /**
         * 배경화면 설정
         */
        initBgPredefine()
        initBgColor()
        initBgObjects()
    }

    /**
     * Must run before initBgObjects and onResume, because the two lateinit interval flows are
     * created here; the loops read .value on each pass, so later event updates take effect without
     * a restart.
     */
    protected open fun initInitialValues() {
        changeImageInterval =
            MutableStateFlow(Utils.getPrefInt(ctx, templateKey.changeImageInterval, DEF_CHANGE_IMAGE_INTERVAL))
        fetchDidContentInterval =
            MutableStateFlow(Utils.getPrefInt(ctx, templateKey.fetchDidContentInterval, DEF_FETCH_DID_CONTENT_INTERVAL))
        try {
            // Falls back to a fixed host when no database_ip preference is stored; a failure is
            // only logged.
            app.createNetworkOrderService(Utils.getPrefString(ctx, "database_ip", "192.168.0.1"))
        } catch (e: java.lang.Exception) {
            LogHelper.write(TAG, "주문 데이터 조회 서비스 생성 실패\n" + Log.getStackTraceString(e))
        }
        // The ASP schedule is checked before the image list is loaded from the preferences.
        pollAspContent()
        initBgImages()
    }

    protected open fun initEventSubscriber() {
        // 색상
        // region
        templateEvent.templateBgChanged.subscribe {
            // The disposables live until the view is destroyed; isAdded guards events that arrive
            // while the fragment is not added.
            if (isAdded) {
                // Custom images take precedence, so predefined or color changes are applied only
                // while none are set.
                if (customImages.isEmpty()) {
                    initBgPredefine()
                }
            }
        }.let {
            viewDisposables.add(it)
        }

        templateEvent.colorBgChanged.subscribe {
            if (isAdded) {
                if (customImages.isEmpty()) {
                    initBgColor()
                }
            }
        }.let {
            viewDisposables.add(it)
        }
        // endregion

        // 이미지
        // region
        templateEvent.customBgChanged.subscribe {
            if (isAdded) {
                // The list is reloaded first. removeBgObjects must then run before initBgObjects
                // so that the old callback is unregistered and the old player released before
                // bgImageAdapter is replaced. If the reloaded list is empty, the predefined or
                // color background is restored.
                pollAspContent()
                initBgImages()
                removeBgObjects()
                if (customImages.isEmpty()) {
                    initBgPredefine()
                    initBgColor()
                } else {
                    initBgObjects()
                }
            }
        }.let {
            viewDisposables.add(it)
        }
        // endregion

        // 배경화면 전환 주기
        // region
        templateEvent.bgIntervalChanged.subscribe {
            if (isAdded) {
                // The new interval applies from the next scheduled slide; a slide that is already
                // posted keeps its old delay.
                changeImageInterval.value = it
            }
        }.let {
            viewDisposables.add(it)
        }
        // endregion

        // DID 주문 데이터 조회
        // region
        templateEvent.renewalCycleChanged.subscribe {
            if (isAdded) {
                // getAllDIDList reads this before every delay, so the next wait uses the new value
                // on the running job.
                fetchDidContentInterval.value = it
            }
        }.let {
            viewDisposables.add(it)
        }
        // endregion
    }

    private fun initBgPredefine() {
        if (definedImages.isEmpty()) return

        // The stored index is a 1-based string, so "1" selects definedImages[0]; a non-numeric
        // value throws NumberFormatException.
        val bgIndex = Utils.getPrefString(ctx, templateKey.definedBgIndex, DEF_BG_INDEX).toInt()
        mainLayout.background = definedImages[bgIndex - 1]
    }

    private fun initBgColor() {
        // Acts only when index "4" is stored. It replaces slot 3 with a ColorDrawable from the
        // stored color (default "#FF333333"), so definedImages needs at least four entries, and an
        // unparseable color throws IllegalArgumentException.
        if (Utils.getPrefString(ctx, templateKey.definedBgIndex, DEF_BG_INDEX) != COLOR_BG_INDEX) return

        val bgColor = Utils.getPrefString(ctx, templateKey.definedBgColor, DEF_BG_COLOR)
        definedImages.removeAt(COLOR_BG_INDEX.toInt() - 1)
        definedImages.add(COLOR_BG_INDEX.toInt() - 1, ColorDrawable(Color.parseColor(bgColor)))
        mainLayout.background = definedImages[COLOR_BG_INDEX.toInt() - 1]
    }

    private fun initBgObjects() {
        // 백그라운드 이미지 세팅되지 않으면 미진행
        if (customImages.isEmpty()) return

        // 백그라운드 이미지 세팅되면 백그라운드 배경색 삭제
        mainLayout.background = null

        // 백그라운드 이미지 세팅 되어있으면 고객용 반투명 배경화면 추가 (고객번호 화면에서만)
        when (Utils.getPrefInt(ctx, "call_option", 1)) {
            1, 3 -> {
                mainLayout.setBackgroundColor(
                    Color.parseColor(DEF_CALL_CUSTOMER_COLOR)
                )
            }
        }


        // When a video ends, a single item is replayed in place; with several items the pending
        // slide is cancelled and one is posted at once, so the next page follows immediately.
        val playerListener = object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        DlogUtil.d("동영상 플레이 완료")
                        if (customImages.size == 1) {
                            bgImageAdapter?.playVideo(currentPosition)
                        } else {
                            bgSliderHandler.removeCallbacks(bgSliderRunnable)
                            bgSliderHandler.post(bgSliderRunnable)
                        }
                    }
                }
            }
        }

        bgImageAdapter = BgImageAdapter(ctx, customImages, playerListener)
        viewPager.adapter = bgImageAdapter
        // User swipes are disabled, so only the runnable and the player listener change pages.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 1

        // ViewPager2의 RecyclerView의 오버스크롤 모드 비활성화
        viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        viewPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    // 계속 증가하는 페이지 position 을 실제 아이템 인덱스로 변환
                    val selectedPosition = position % customImages.size
                    DlogUtil.d("selectedPosition = $selectedPosition")

                    if (currentPosition >= 0) {
                        DlogUtil.d("페이지 종료")
                    }

                    // 선택 페이지 표시
                    DlogUtil.d("페이지 시작!!!!!")
                    currentPosition = selectedPosition


                    val selectedImage = customImages[selectedPosition]
                    // initBgImages drops items whose path is null or names no existing file, so
                    // the !! holds for lists loaded there; any exception in this block is logged.
                    selectedImage.path!!.let {
                        // An mp4 file (any letter case) plays and cancels the slide timer, leaving
                        // the advance to the player's end event. Any other file stops video and
                        // schedules the next slide after changeImageInterval seconds, e.g. 10
                        // gives 10000 ms.
                        if (CommonUtil.getExtension(it).equals("mp4", ignoreCase = true)) {
                            // 동영상 플레이 시작
                            bgImageAdapter?.playVideo(currentPosition)
                            bgSliderHandler.removeCallbacks(bgSliderRunnable)
                        } else {
                            // 비디오 정지
                            bgImageAdapter?.stopVideo(currentPosition)

                            // 이미지 슬라이딩 시작
                            bgSliderHandler.removeCallbacks(bgSliderRunnable)
                            bgSliderHandler.postDelayed(
                                bgSliderRunnable,
                                changeImageInterval.value.toLong() * 1000
                            )
                        }
                    }
                } catch (e: Exception) {
                    LogHelper.write(TAG,"페이지 변경 실패\n" + Log.getStackTraceString(e))
                }
            }
        }.also {
            // Registered after the adapter is set, and stored so that removeBgObjects can
            // unregister it.
            viewPager.registerOnPageChangeCallback(it)
        }

        // 이미지 슬라이딩 시작
        bgSliderHandler.postDelayed(bgSliderRunnable, changeImageInterval.value.toLong() * 1000)
    }

    private fun initBgImages() {
        // The mode picks which preference list to read; an unknown mode keeps "[]", which yields
        // an empty list.
        val bgMode = Utils.getPrefString(ctx, templateKey.settingBgMode, Constants.BG_SETTING_MODE_DEVICE)
        var images = "[]"

        if (bgMode == Constants.BG_SETTING_MODE_DEVICE) {
            images = Utils.getPrefString(ctx, templateKey.deviceImages, "[]")
        } else if (bgMode == Constants.BG_SETTING_MODE_ASP) {
            images = Utils.getPrefString(ctx, templateKey.aspImages, "[]")
        }

        // images 를 형식에 맞춰서 List 로 변환
        val gson: Gson =
            GsonBuilder().registerTypeAdapter(Uri::class.java, UriTypeAdapter()).create()
        // The TypeToken keeps the generic element type for Gson, and the Uri adapter handles Uri
        // fields.
        val type: Type = object : TypeToken<List<UserImageItem?>?>() {}.type
        // Malformed JSON throws from fromJson and is not caught here.
        val dataList: List<UserImageItem> = gson.fromJson(images, type)

        CommonUtil.copyList(customImages, dataList)
        // 존재하지 않는 이미지 리소스 제거
        val iterator = customImages.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // A null path becomes "", which never exists as a file, so such items are removed as
            // well.
            val path = item.path ?: ""

            if (!File(path).exists()) {
                iterator.remove()
            }
        }
    }

    private fun removeBgObjects() {
        // Runs only when an adapter exists; viewPagerChangeCallback is set in the same
        // initBgObjects call, so the !! holds.
        bgImageAdapter?.let {
            it.releaseVideoPlayer()
            bgImageAdapter = null

            viewPager.adapter = null
            viewPager.unregisterOnPageChangeCallback(viewPagerChangeCallback!!)
        }

        // 핸들러 제거
        bgSliderHandler.removeCallbacks(bgSliderRunnable)
    }

    private fun pollAspContent() {
        val bgMode = Utils.getPrefString(ctx, templateKey.settingBgMode, Constants.BG_SETTING_MODE_DEVICE)

        // Device mode stops the ASP schedule. ASP mode needs both company_id and store_code and
        // starts a schedule only when none exists or the last one was cancelled, so repeated calls
        // do not add tasks.
        if (bgMode == Constants.BG_SETTING_MODE_DEVICE) {
            aspContentScheduledFuture?.cancel(true)
        } else if (bgMode == Constants.BG_SETTING_MODE_ASP) {
            val companyId = Utils.getPrefString(ctx, "company_id", "")
            if (companyId.isEmpty()) return
            val storeCode = Utils.getPrefString(ctx, "store_code", "")
            if (storeCode.isEmpty()) return

            if (aspContentScheduledFuture == null || aspContentScheduledFuture!!.isCancelled) {
                startAspContentSchedule()
            }
        }
    }

    private fun startAspContentSchedule() {
        // Starts at once and then waits 10 minutes after each run ends. The IDs are read fresh on
        // every run, and a run is skipped while a load is already in progress.
        aspContentScheduledFuture = aspContentScheduledExecutor.scheduleWithFixedDelay({
            if (!AspContentsUtil.getInstance(ctx).isLoadingStarted) {
                DlogUtil.d(TAG, "load aspContent.")
                val companyId = Utils.getPrefString(ctx, "company_id", "")
                val storeCode = Utils.getPrefString(ctx, "store_code", "")
                loadAspContents(companyId, storeCode)
            }
        }, 0, 10, TimeUnit.MINUTES)
    }

    private fun loadAspContents(companyId: String, storeCode: String) {
        AspContentsUtil.getInstance(ctx)
            .startLoadingAspContents(
                companyId, storeCode
            )
    }

    private fun pollDidListResponse() {
        val callOption = Utils.getPrefInt(ctx, "call_option", 1)
        // With call_option 2 this returns before cancelling, so no new job starts and any job
        // already running is left alone.
        if (callOption == 2) return

        cancelDidContentJob()

        // Resets the comparison state so that the first response always refills the lists, even if
        // it matches the previous session's data.
        isDidFirstRun = true
        previousContentMap.clear()
        lastContentState = null

        didContentJob = CoroutineScope(Dispatchers.IO).launch {
            getAllDIDList()
            didContentFlow?.collect {
                val currentList = it.didContents ?: emptyList()
                // For example, waitCode "12" with callCnt "1" becomes "12" to "1|<regDate>"; if a
                // waitCode appears twice, associate keeps the last entry.
                val currentState = currentList.associate { content ->
                    content.waitCode to "${content.callCnt}|${content.regDate}"
                }

                // Unchanged data after the first run produces no list copy, no queuing and no
                // event.
                if (!isDidFirstRun && currentState == lastContentState) {
                    return@collect
                }

                lastContentState = currentState

                // Entries are split by call count: 0 means awaiting and anything above means
                // called. callCnt is parsed with toInt, so it must be numeric.
                val awaitingList = currentList.filter { content -> content.callCnt.toInt() == 0 }
                val calledList = currentList.filter { content -> content.callCnt.toInt() > 0 }
                    .sortedByDescending { content -> content.regDate }

                // The lists are mutated on the main thread so that UI code reading them in
                // occurEventOnBase sees a complete update.
                withContext(Dispatchers.Main) {
                    CommonUtil.copyList(awaitingContents, awaitingList)
                    CommonUtil.copyList(calledContents, calledList)
                    if (!isDidFirstRun) {
                        // Must run before the maps are rebuilt, because it compares against the
                        // previous poll's previousContentMap.
                        addCallNumbers(calledContents)
                    }
                    mapCurrentContents(currentContentMap, calledContents)
                    // After this copy the current result becomes the baseline for the next poll.
                    CommonUtil.copyHashMap(previousContentMap, currentContentMap)
                    isDidFirstRun = false
                    occurEventOnBase(COLLECT_DID_CONTENT, null)
                }
            }
        }
    }

    /**
     * Clears the reference only when the job was not already cancelled; isDidContentJobDead still
     * reports an already-cancelled job as dead.
     */
    private fun cancelDidContentJob() {
        didContentJob?.let {
            if (!it.isCancelled) {
                DlogUtil.d(TAG, "didContentJob is already started")
                it.cancel()
                didContentJob = null
            }
        }
    }

    /**
     * Builds a cold flow: the network call and the delays run only while didContentJob collects
     * it, and callType is read once, here.
     */
    private fun getAllDIDList() {
        DlogUtil.d(TAG, "getAllDIDList start. fetchDidContentInterval = ${fetchDidContentInterval.value}")
        val callType = Utils.getPrefInt(ctx, "call_option", 1).toString()
        didContentFlow = flow {
            while (true) {
                try {
                    val response = withContext(Dispatchers.IO) {
                        // A null body becomes an empty response, and collecting it clears both
                        // displayed lists. An error status is a failure, logged below, and keeps
                        // them.
                        val result = app.getNetworkOrderService().getAllDIDList(callType).execute()
                        // A non-2xx status becomes an HttpException, which the generic catch logs
                        // before the loop continues.
                        if (!result.isSuccessful) throw HttpException(result)
                        result.body() ?: DIDListResponse()
                    }
                    emit(response)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    DlogUtil.e(TAG, "POS 내 주문 조회 실패\n${Log.getStackTraceString(e)}")
                }
                // Computed from the current value on each pass, e.g. 3 gives 3000 ms; failed
                // requests also wait the full interval.
                delay(fetchDidContentInterval.value * 1000L)
            }
        }.retry { e -> e is CancellationException }
            .catch { e ->
                LogHelper.write(TAG, "POS 내 주문 조회 실패\n${Log.getStackTraceString(e)}")
            }
    }

    internal fun mapCurrentContents(map: HashMap<String, String>, contents: List<DIDContent> ?) {
        // The map is cleared first, so a null list leaves it empty; for a duplicate waitCode the
        // last entry wins.
        map.clear()
        if (contents != null) {
            for (content in contents) {
                map[content.waitCode] = content.callCnt
            }
        }
    }

    protected fun awaitingForDisplay(): List<DIDContent> {
        return limitedCopy(awaitingContents, awaitingLimit.value)
    }

    protected fun calledForDisplay(): List<DIDContent> {
        return limitedCopy(calledContents, calledLimit.value)
    }

    /**
     * Always returns a new ArrayList, so callers cannot change the source through it. For example,
     * with 10 items a limit of 5 returns the first five, while -1 or 0 returns all ten.
     */
    private fun limitedCopy(source: List<DIDContent>, limit: Int): List<DIDContent> {
        if (limit <= 0) {
            return ArrayList(source)
        }
        return ArrayList(source.take(limit))
    }

    protected fun startDidContentPoller() {
        DlogUtil.d(TAG, "didContentPoller is started")
        // The DID poller is started before the queue drain, so both run side by side.
        pollDidListResponse()
        pollNumQueue()
    }

    protected fun stopDidContentPoller() {
        DlogUtil.d(TAG, "didContentPoller is stopped")
        cancelDidContentJob()
        cancelCallNumJob()
    }

    /**
     * A waitCode is queued when the baseline is empty, when it is new, or when its callCnt
     * changed, e.g. "1" to "2" for a repeat call; an unchanged count is not queued.
     */
    internal fun addCallNumbers(currentContents: List<DIDContent>?) {
        if (currentContents.isNullOrEmpty()) return

        for (content in currentContents) {
            if (previousContentMap.isEmpty()) {
                val num = content.waitCode.also { DlogUtil.d(TAG, "previousContentMap is empty. num = $it") }
                callNumQueue.add(num)
            } else {
                val callCnt = previousContentMap[content.waitCode]
                if (callCnt.isNullOrEmpty()) {
                    val num = content.waitCode.also { DlogUtil.d(TAG, "callNum is new. num = $it") }
                    callNumQueue.add(num)
                } else {
                    if (content.callCnt != callCnt) {
                        val num = content.waitCode.also { DlogUtil.d(TAG, "callNum is same. num = $it") }
                        callNumQueue.add(num)
                    }
                }
            }
        }
    }

    private fun pollNumQueue() {
        cancelCallNumJob()
        // The collector runs on Dispatchers.IO, so occurEventOnBase for COLLECT_CALL_NUM is called
        // off the main thread.
        callNumJob = CoroutineScope(Dispatchers.IO).launch {
            getCallNum()
            callNumFlow?.collect {
                occurEventOnBase(COLLECT_CALL_NUM, it)
            }
        }
    }

    private fun cancelCallNumJob() {
        callNumJob?.let {
            if (!it.isCancelled) {
                DlogUtil.d(TAG, "callNumJob is running")
                it.cancel()
                callNumJob = null
            }
        }
    }

    /**
     * Waits one second, then emits at most one number per second, and only while isCallNumShowing
     * is false; a subclass has to set that flag while its popup is shown, or the queued numbers
     * keep arriving each second.
     */
    private fun getCallNum() {
        callNumFlow = flow {
            delay(1000)
            while (true) {
                try {
                    if (isCallNumShowing.value) {
                        DlogUtil.d(TAG, "callNumPopup is already showing")
                    } else if (callNumQueue.isEmpty()) {
                        DlogUtil.d(TAG, "callNumQueue is empty")
                    } else {
                        // poll is the only removal on this path, and it falls back to "" if the
                        // queue is found empty.
                        val callNum = callNumQueue.poll() ?: ""
                        emit(callNum)
                    }
                } catch (e: java.lang.Exception) {
                    DlogUtil.e(TAG, "호출 번호 큐 조회 실패\n${Log.getStackTraceString(e)}")
                }
                delay(1000)
            }
        }
    }

    protected fun startSoundThread(waitCode: String) {
        // Sound and speech run in order in one IO coroutine; the runBlocking calls inside hold
        // that IO thread during the one-second wait.
        CoroutineScope(Dispatchers.IO).launch {
            playSound()
            playTTS(waitCode)
        }
    }

    private fun playSound() {
        // The one-second pause runs whether or not the alarm sound is enabled, so speech always
        // starts at least a second after the call.
        runBlocking {
            // 알람 효과음 재생
            if (Utils.getPrefBoolean(ctx, "alarm_effect", true)) {
                SoundUtils.play(R.raw.dingdong)
            }

            // 잠시 대기
            delay(1000)
        }
    }

    /**
     * With TTS disabled this emits DISMISS_CALL_POPUP with 4 at once. Otherwise waitCode is
     * formatted into the stored text, or into the resource default when the stored text is empty;
     * for example "Number %s" with "27" gives "Number 27".
     */
    private fun playTTS(waitCode: String) {
        runBlocking {
            // 알람 TTS 음성 재생
            if (!Utils.getPrefBoolean(ctx, "alarm_tts", false)) {
                // 음성 출력이 비활성이면 즉시 팝업 닫기 이벤트 발생
                occurEventOnBase(DISMISS_CALL_POPUP, 4)
                return@runBlocking
            }

            var text = Utils.getPrefString(ctx, "alarm_tts_text", "")
            if (text.isEmpty()) {
                text = getString(R.string.alarm_tts_text_default)
            }

            // The listener is set before each utterance, and onDestroyView removes it.
            TTSManager.getInstance(ctx).setCustomListener(ttsListener)
            TTSManager.getInstance(ctx).speak(String.format(text, waitCode))
        }
    }

    /**region TTS Listener*/
    private val ttsListener: TTSManager.TTSListener = object : TTSManager.TTSListener {
        override fun onInitSuccess() {
            DlogUtil.d(TAG, "ttsListener is onInitSuccess")
        }

        override fun onStart(utteranceId: String?) {
            DlogUtil.d(TAG, "ttsListener is onStart")
        }

        override fun onDone(utteranceId: String?) {
            DlogUtil.d(TAG, "ttsListener is onDone")
            // Code 1 marks a finished utterance, while onError and disabled TTS both send 4.
            occurEventOnBase(DISMISS_CALL_POPUP, 1)
        }

        override fun onError(utteranceId: String?) {
            DlogUtil.d(TAG, "ttsListener is onError")
            occurEventOnBase(DISMISS_CALL_POPUP, 4)
        }
    }

    /**endregion*/

    protected fun openSetting() {
        // Only in ASP mode does opening the settings trigger an extra content load first.
        val bgMode = Utils.getPrefString(ctx, templateKey.settingBgMode, Constants.BG_SETTING_MODE_DEVICE)

        // ASP가 백그라운드 모드인 경우에만 불러오기
        if (bgMode == Constants.BG_SETTING_MODE_ASP) {
            val companyId = Utils.getPrefString(ctx, "company_id", "")
            val storeCode = Utils.getPrefString(ctx, "store_code", "")
            loadAspContents(companyId, storeCode)
        }

        // The numeric input type plus the 12-key raw input type bring up a number pad for the
        // password.
        val editText = EditText(ctx).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setRawInputType(Configuration.KEYBOARD_12KEY)
        }

        val dialogBuilder = AlertDialog.Builder(ctx).apply {
            // 타이틀
            setTitle(ctx.resources.getString(R.string.password_input_title))
            // EditText 설정
            setView(editText)
            // 확인 버튼
            setPositiveButton(ctx.resources.getString(R.string.confirm)) { _, _ ->
                // 로컬 및 서버 패스워드 체크 겸
                val pwdManager = PasswordManager()
                // Results are handled on Main because they open the drawer or show toasts. Code 0
                // opens the drawer, -1 shows the incorrect-password message, -9 shows the returned
                // message, and any other code does nothing.
                pwdManager.registerCheckPasswordCallback { result ->
                    CoroutineScope(Dispatchers.Main).launch {
                        DlogUtil.d(TAG, "result = $result")
                        when (result.resultCode) {
                            0 -> {
                                // 인증 성공
                                mainActivity.binding.drawerLayout.openDrawer(Gravity.START)
                            }
                            -1 -> Utils.showToast(
                                mainActivity,
                                context.getString(R.string.password_incorrect)
                            )
                            -9 -> Utils.showToast(mainActivity, result.resultMessage)
                        }
                    }
                }
                // 로컬 패스워드 등록
                pwdManager.registerLocalPassword("<INTERNAL_PASSWORD>")
                val pwd = editText.text.toString()
                val companyId = Utils.getPrefString(ctx, "company_id", "")
                // An extra local password is registered only when no company_id is stored; the
                // check then runs with an empty company ID.
                if (companyId.isEmpty()) pwdManager.registerLocalPassword("<DEFAULT_LOCAL_PASSWORD>")
                pwdManager.startCheckPassword(pwd, companyId)
            }
            // 취소 버튼
            setNegativeButton(ctx.resources.getString(R.string.cancel)) { dialog, _ ->
                // 취소 버튼 클릭시 다이얼로그 닫기
                dialog.cancel()
            }
        }

        dialogBuilder.create()
        dialogBuilder.show()
    }

    companion object {
        /**
         * The event names passed to occurEventOnBase.
         */
        protected const val COLLECT_CALL_NUM = "COLLECT_CALL_NUM"
        protected const val COLLECT_DID_CONTENT = "COLLECT_DID_CONTENT"
        protected const val DISMISS_CALL_POPUP = "DISMISS_CALL_POPUP"

        // 디폴트 배경색
        protected const val DEF_BG_COLOR = "#FF333333"

        // 고객번호 화면용 반투명 배경색 디폴트
        private const val DEF_CALL_CUSTOMER_COLOR = "#1A000000"

        // 정의, 색상 등 배경화면 설정
        private const val DEF_BG_INDEX = "1"
        /**
         * Compared as a string with the stored index; its numeric value minus one is the slot in
         * definedImages that holds the color drawable.
         */
        private const val COLOR_BG_INDEX = "4"

        // 이미지 변경 interval 디폴트
        private const val DEF_CHANGE_IMAGE_INTERVAL = 10

        // did 주문 조회 interval 디폴트
        private const val DEF_FETCH_DID_CONTENT_INTERVAL = 3
    }
}
