/*
 * A shared base for template option screens. It inflates the subclass's view binding and wires the
 * template-background tiles, the custom colour, the device/ASP content source, the ASP login, the
 * image display interval and the DID refresh cycle. Each choice is written to preferences under a
 * key taken from templateKey, and most are announced on RxBus under a resource-id key. Subclasses
 * must assign templateKey and the lateinit views before initLayout runs. The custom image list is
 * read from JSON for the current mode, stripped of missing files, padded with placeholder items
 * and handed to a new ImageSettingAdapter.
 */
package com.norretix.didpro.template

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norretix.didpro.Constants
import com.norretix.didpro.R
import com.norretix.didpro.adapter.ImageSettingAdapter
import com.norretix.didpro.base.BaseFragment
import com.norretix.didpro.data.UserImageItem
import com.norretix.didpro.dialog.BaseDialog
import com.norretix.didpro.dialog.LoginDialog
import com.norretix.didpro.template.model.TemplateEvent
import com.norretix.didpro.template.model.TemplateKey
import com.norretix.didpro.utils.CommonUtil
import com.norretix.didpro.utils.DlogUtil
import com.norretix.didpro.utils.HorizontalSpaceItemDecoration
import com.norretix.didpro.utils.LogHelper
import com.norretix.didpro.utils.UriTypeAdapter
import com.norretix.didpro.utils.Utils
import com.michaelflisar.rxbus2.RxBus

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.Arrays

/**
 * Template옵션설정화면들의 기초화면
 */
abstract class TemplateOptionBaseFragment<VB: ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
): BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: VB? = null
    /**
     * Reading this outside that window throws a NullPointerException, for example from a dialog
     * callback after the view is gone.
     */
    protected val binding get() = _binding!!

    private val TAG = javaClass.simpleName
    protected val BG_COLOR_DEFAULT = "#FF333333"

    /**
     * Its bgModeChanged stream is subscribed in initEventSubscriber.
     */
    private val templateEvent = TemplateEvent()

    /** Subscriptions made with the view; disposed when the view is destroyed. */
    private val viewDisposables = CompositeDisposable()

    /**
     * Assigned in onAttach; every preference read and write below goes through it.
     */
    protected lateinit var ctx: Context
    protected lateinit var templateKey: TemplateKey

    /**
     * Positions are paired: layout i goes with check button i, and the saved definedBgIndex is i +
     * 1.
     */
    @JvmField protected val templateBgLayouts = mutableListOf<FrameLayout>()
    @JvmField protected val templateBgCheckButtons = mutableListOf<TextView>()
    /**
     * These three are nullable so a subclass layout may omit them; every use goes through ?. or a
     * null check.
     */
    @JvmField protected var selectColorButton: TextView? = null  // 색선택화면의 버튼
    @JvmField protected var colorBgLayout: FrameLayout? = null
    @JvmField protected var userDefineBgIV: AppCompatImageView? = null

    protected lateinit var deviceRB: RadioButton
    protected lateinit var aspRB: RadioButton
    protected lateinit var bgSettingModeRG: RadioGroup

    protected lateinit var customImageRV: RecyclerView
    /**
     * The same list instance is refilled in place and passed to each new ImageSettingAdapter.
     */
    private val customImages = mutableListOf<UserImageItem>()

    protected lateinit var aspLoginButton: LinearLayoutCompat
    protected lateinit var aspLoginIcon: ImageView
    protected lateinit var aspLoginTV: TextView

    protected lateinit var bgImageIntervalLayout: LinearLayoutCompat
    protected lateinit var bgImageIntervalTV: TextView

    protected lateinit var didRefreshCycleLayout: LinearLayoutCompat
    protected lateinit var didRefreshCycleText: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same CompositeDisposable still accepts subscriptions
        // if the view is created again; it runs before the binding is dropped, so no event reaches
        // a null binding.
        viewDisposables.clear()
        super.onDestroyView()
        _binding = null
    }

    protected abstract fun initTemplateView()

    /**
     * Listeners are installed before the init calls. When initBgModeLayout changes the checked
     * radio button, the listener fires: it writes the mode back, refreshes the login area and
     * sends event_bg_setting_mode_changed.
     */
    override fun initLayout() {

        for(layoutBg in templateBgLayouts) {
            layoutBg.setOnClickListener { activateTemplateBgCheckButton(it) }
        }

        selectColorButton?.setOnClickListener { selectBgColor() }
        bgSettingModeRG.setOnCheckedChangeListener { _, id ->
            val mode = when(id) {
                deviceRB.id -> Constants.BG_SETTING_MODE_DEVICE
                aspRB.id -> Constants.BG_SETTING_MODE_ASP
                else -> ""
            }
            LogHelper.write(TAG, "이미지/동영상 설정 변경: $mode")
            Utils.setPrefString(ctx, templateKey.settingBgMode, mode)
            initLayoutByLogin()
            RxBus.get().withKey(R.id.event_bg_setting_mode_changed).send("select bgSettingMode. mode = $mode")
        }

        aspLoginButton.setOnClickListener {

            // After the login dialog closes, the button is redrawn first. ASP loading starts only
            // when both company_id and store_code are now stored.
            val dismissListener = BaseDialog.DismissListener {
                initLayoutByLogin()

                if(!hasLoginData()) {
                    DlogUtil.d(TAG, "loginData not exist. finish")
                    return@DismissListener
                }

                val companyId = Utils.getPrefString(ctx, "company_id", "")
                val storeCode = Utils.getPrefString(ctx, "store_code", "")
                loadAspContents(companyId, storeCode)
            }
            LoginDialog(mainActivity, dismissListener)
                .show()
        }

        bgImageIntervalLayout.setOnClickListener { initBgImageInterval() }
        didRefreshCycleLayout.setOnClickListener { initDidRefreshCycle() }

        // initCustomImages must fill customImages before initLayoutByBgMode appends placeholders
        // and builds the adapter from it.
        initTemplateBg()
        initBgModeLayout()
        initCustomImages()
        initLayoutByBgMode()
        initLayoutByLogin()
        initBgImageIntervalTV()

        initLanguage()
    }

    /**
     * Nothing in this class calls it, so the subclass decides when the subscriptions start; each
     * call adds another pair to viewDisposables.
     */
    protected open fun initEventSubscriber() {
        // The subscriptions end with the view; isAdded keeps ctx, views and resources from being
        // touched while the fragment is not added.
        viewDisposables.add(templateEvent.bgModeChanged.subscribe { mode ->
            if(isAdded) {
                DlogUtil.d(TAG, "bgModeChangedEvent = $mode")
                // The list is reloaded for the new mode before the adapter is rebuilt, then
                // listeners of event_custom_bg_changed are told.
                initCustomImages()
                initLayoutByBgMode()
                RxBus.get().withKey(R.id.event_custom_bg_changed).send("${javaClass.simpleName} bgModeChangedEvent!! mode = $mode")
            }
        })

        viewDisposables.add(mainActivity.gLanguageChangedEvent.subscribe {
            if(isAdded) initLanguage()
        })
    }

    private fun initTemplateBg() {
        // 색상선택화면의 바탕색갈음
        colorBgLayout?.let {
            // Color.parseColor throws for a string it cannot parse; the default is an opaque ARGB
            // grey.
            val colorCode = Utils.getPrefString(ctx, templateKey.definedBgColor, BG_COLOR_DEFAULT)
            it.setBackgroundColor(Color.parseColor(colorCode))
        }

        // 사용자사진선택화면의 바탕색갈음
        val pictureFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"updid.jpg")
        // The user picture has a fixed name in the public Pictures folder and is loaded only when
        // that file exists.
        if(pictureFile.exists() && userDefineBgIV != null)
            Glide.with(this).load(pictureFile).into(userDefineBgIV!!)

        // 3가지 화면과 사용자사진화면중 하나를 선택했다는 표식(V)
        for(checkBtn in templateBgCheckButtons) {
            checkBtn.visibility = View.GONE
        }

        if(templateBgCheckButtons.isNotEmpty()) {
            // The stored index is 1-based text. The default "1" shows check button 0; "4" shows
            // button 3, the colour tile.
            val index = Utils.getPrefString(ctx, templateKey.definedBgIndex, "1")
            templateBgCheckButtons[index.toInt()-1].visibility = View.VISIBLE
        }
        else {
            DlogUtil.e(TAG, "templateBgCheckButtons is empty.")
        }
    }

    // 콘텐츠 보여주는 방식 - 기기안의 파일/에스피창구에서 가져오기
    private fun initBgModeLayout() {

        val mode = Utils.getPrefString(ctx, templateKey.settingBgMode, Constants.BG_SETTING_MODE_DEVICE)
        DlogUtil.d(TAG, "최초 이미지/동영상 모드 설정 = $mode")

        // Only the two known modes check a button; any other stored value leaves the group as the
        // layout had it.
        when(mode) {
            Constants.BG_SETTING_MODE_DEVICE -> { deviceRB.isChecked = true }
            Constants.BG_SETTING_MODE_ASP -> { aspRB.isChecked = true }
        }
    }

    // 현재 모드에 저장된 이미지 목록을 불러온다
    private fun initCustomImages() {

        val mode = Utils.getPrefString(ctx, templateKey.settingBgMode, Constants.BG_SETTING_MODE_DEVICE)
        // The mode picks which saved list to read; an unknown mode gives an empty list.
        val json = when(mode) {
            Constants.BG_SETTING_MODE_DEVICE -> Utils.getPrefString(ctx, templateKey.deviceImages, "[]")
            Constants.BG_SETTING_MODE_ASP -> Utils.getPrefString(ctx, templateKey.aspImages, "[]")
            else -> "[]"
        }

        // Uri fields need UriTypeAdapter, and the anonymous TypeToken keeps the generic
        // List<UserImageItem> type for Gson.
        CommonUtil.copyList(
            customImages,
            GsonBuilder().registerTypeAdapter(Uri::class.java, UriTypeAdapter())
                .create().fromJson(json, object: TypeToken<List<UserImageItem>>(){}.type)
        )

        // 존재하지 않는 파일은 목록에서 삭제
        val iterator = customImages.iterator()
        // Removing through the iterator avoids ConcurrentModificationException. An item with a
        // null path becomes File(""), which does not exist, so it is dropped too.
        while (iterator.hasNext()) {
            val item = iterator.next()
            val file = File(item.path?: "")
            if(file.exists()) continue
            iterator.remove()
        }
    }

    private fun initLayoutByBgMode() {
        val mode = Utils.getPrefString(ctx, templateKey.settingBgMode, Constants.BG_SETTING_MODE_DEVICE)

        if(mode == Constants.BG_SETTING_MODE_DEVICE) {
            aspLoginButton.visibility = View.GONE
            customImageRV.visibility = View.VISIBLE
            // In device mode an item ("0", null) always follows the files, so the list is never
            // empty there. ("2", null) is added only in other modes with no images; for example,
            // ASP with nothing saved gives [("2", null)].
            customImages.add(UserImageItem("0", null))
        }
        else if(mode == Constants.BG_SETTING_MODE_ASP) {
            aspLoginButton.visibility = View.VISIBLE
        }

        if(customImages.isEmpty()) {
            customImages.add(UserImageItem("2", null))
        }

        val layoutManager = LinearLayoutManager(ctx)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        customImageRV.layoutManager = layoutManager

        // A new layout manager each time is harmless, but decorations stack, so spacing is added
        // only once.
        if(customImageRV.itemDecorationCount == 0) { // customImageRV가 refresh될때마다 addItemDecoration을 할수 없음
            customImageRV.addItemDecoration(HorizontalSpaceItemDecoration(3, ctx))
        }

        // The adapter receives the mode so it can act on the list according to the current source.
        customImageRV.adapter = ImageSettingAdapter(mainActivity, customImages,
            templateKey.template, mode)
    }

    // 현재 창구선택된 창구화면으로 전환, 새 창구명 채워주기
    private fun initLayoutByLogin() {

        val mode = Utils.getPrefString(ctx, templateKey.settingBgMode, Constants.BG_SETTING_MODE_DEVICE)
        // In device mode the views keep what initLayoutByBgMode set; only ASP mode depends on
        // login.
        if(mode == Constants.BG_SETTING_MODE_DEVICE) return

        // Logged in, the list is shown and the button shows the store name. Logged out, the list
        // is hidden and the button asks for login.
        if (hasLoginData()) {
            customImageRV.visibility = View.VISIBLE
            aspLoginButton.background = ContextCompat.getDrawable(ctx, R.drawable.bg_button_store)
            aspLoginIcon.setImageResource(R.drawable.ic_store)
            aspLoginTV.text = Utils.getPrefString(ctx, "store_name", "")
        } else {
            customImageRV.visibility = View.GONE
            aspLoginButton.background = ContextCompat.getDrawable(ctx, R.drawable.bg_button_login)
            aspLoginIcon.setImageResource(R.drawable.ic_login)
            aspLoginTV.text = getString(R.string.login_button_text)
        }
    }

    protected fun initBgImageIntervalTV() {
        val intervalTexts = resources.getStringArray(R.array.bgImageIntervalData)
        // binarySearch needs IMAGE_INTERVAL_ARRAY sorted ascending. The found position indexes
        // bgImageIntervalData directly, so both arrays must have the same order and length. The
        // default interval is 10.
        val index = Arrays.binarySearch(
            Constants.IMAGE_INTERVAL_ARRAY, Utils.getPrefInt(ctx, templateKey.changeImageInterval, 10))
        bgImageIntervalTV.text = intervalTexts[index]
    }

    // 템플렛화면다지게화면(위, 아래)을 선택한것을 보여주고 기억해둔다.
    private fun activateTemplateBgCheckButton(view: View) {

        for(checkBtn in templateBgCheckButtons) {
            checkBtn.visibility = View.GONE
        }

        // Branches are tested in order against positions 0 to 4. For example, a click on the third
        // tile gives index 2 and saves "3".
        val index = when(view.id) {
            templateBgLayouts[0].id -> 0
            templateBgLayouts[1].id -> 1
            templateBgLayouts[2].id -> 2
            templateBgLayouts[3].id -> 3
            templateBgLayouts[4].id -> 4
            else -> -1
        }

        // Any other view leaves every check mark hidden and saves nothing.
        if(index < 0) return

        LogHelper.write(TAG, "템플릿 배경화면 선택: ${index+1}")
        Utils.setPrefString(ctx, templateKey.definedBgIndex, (index + 1).toString())
        templateBgCheckButtons[index].visibility = View.VISIBLE

        RxBus.get().withKey(R.id.event_template_bg_changed).send("select templateBg.")
    }

    // 배경색상을 사용자가 직접 설정한다.
    private fun selectBgColor() {
        val colorPickerDialog: ColorPickerDialog = ColorPickerDialog.createColorPickerDialog(ctx)
        val colorCode = Utils.getPrefString(ctx, templateKey.definedBgColor, BG_COLOR_DEFAULT)
        colorPickerDialog.setInitialColor(Color.parseColor(colorCode))
        // A picked colour selects position 3 (saved 1-based as "4"), shows only that check mark,
        // and stores the hex string used by initTemplateBg and by this dialog's initial colour.
        colorPickerDialog.setOnColorPickedListener { _, hexVal ->

            for(idx in templateBgCheckButtons.indices) {
                if(idx == 3) {
                    templateBgCheckButtons[idx].visibility = View.VISIBLE
                }
                else {
                    templateBgCheckButtons[idx].visibility = View.GONE
                }
            }
            colorBgLayout?.setBackgroundColor(Color.parseColor(hexVal!!))

            LogHelper.write(TAG, "배경화면 색상 선택: $hexVal")
            Utils.setPrefString(ctx, templateKey.definedBgColor, hexVal)
            Utils.setPrefString(ctx, templateKey.definedBgIndex, "4")

            RxBus.get().withKey(R.id.event_color_bg_changed).send("select bgColor. colorCode = $hexVal")
        }
        colorPickerDialog.setPositiveActionText(getString(R.string.confirm))
        colorPickerDialog.setNegativeActionText(getString(R.string.cancel))

        colorPickerDialog.show()
    }

    // 이미지보임시간 설정
    private fun initBgImageInterval() {
        // The current interval's position preselects the list; the callback returns true so the
        // selection can change before confirming.
        val index = Arrays.binarySearch(Constants.IMAGE_INTERVAL_ARRAY, Utils.getPrefInt(ctx, templateKey.changeImageInterval, 10))

        MaterialDialog.Builder(ctx)
            .title(R.string.did_image_refresh_cycle)
            .items(R.array.bgImageIntervalData)
            .itemsCallbackSingleChoice(index) { _, _, _, _ -> true }
            .positiveText(R.string.confirm)
            .onPositive { dialog, _ ->
                val position = dialog.selectedIndex
                // The selected position maps back to the interval value through
                // IMAGE_INTERVAL_ARRAY, the inverse of the binarySearch above.
                val interval = Constants.IMAGE_INTERVAL_ARRAY[position]

                LogHelper.write(TAG, "이미지 노출 시간 변경: $interval")
                Utils.setPrefInt(ctx, templateKey.changeImageInterval, interval)

                val intervalTexts = resources.getStringArray(R.array.bgImageIntervalData)
                bgImageIntervalTV.text = intervalTexts[position]

                RxBus.get().withKey(R.id.event_bg_interval_changed).send(interval)
            }
            .negativeText(R.string.cancel)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // 호출번호 갱신 초당 타임 설정
    private fun initDidRefreshCycle() {
        MaterialDialog.Builder(ctx)
            .title(R.string.did_refresh_cycle)
            .items(R.array.tableLoadingCycle)
            .itemsCallbackSingleChoice(getLoadingCycleIndex()) { _, _, _, _ -> true }
            .positiveText(R.string.confirm)
            .onPositive { dialog, _ ->
                val position = dialog.selectedIndex
                val interval = Constants.LOADING_CYCLE_ARRAY[position]

                LogHelper.write(TAG, "호출번호 갱신주기 변경: $interval")
                // Saved under the template's own key, which the poller reads when it starts.
                Utils.setPrefInt(ctx, templateKey.fetchDidContentInterval, interval)

                val intervalTexts = resources.getStringArray(R.array.tableLoadingCycle)
                didRefreshCycleText.text = intervalTexts[position]

                RxBus.get().withKey(R.id.event_renewal_cycle_changed).send(interval)
            }
            .negativeText(R.string.cancel)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .show()
    }

    protected fun getLoadingCycleIndex(): Int {
        // Default 3. A stored value missing from LOADING_CYCLE_ARRAY falls back to position 1; for
        // example, a stored 7 that is not in the array selects the second entry.
        val cycle = Utils.getPrefInt(ctx, templateKey.fetchDidContentInterval, 3)
        for(idx in Constants.LOADING_CYCLE_ARRAY.indices) {
            if(Constants.LOADING_CYCLE_ARRAY[idx] == cycle) return idx
        }

        return 1
    }

    protected fun hasLoginData(): Boolean {
        // True only when both values are non-empty; store_code is read only once company_id is
        // present.
        val companyId = Utils.getPrefString(ctx, "company_id", "")
        if(companyId.isNotEmpty()) {
            val storeCode = Utils.getPrefString(ctx, "store_code", "")
            if(storeCode.isNotEmpty()) return true
        }

        return false
    }

    /**
     * Runs at the end of initLayout and again on each language change while the fragment is added.
     */
    protected abstract fun initLanguage()

    private fun loadAspContents(companyId: String, storeCode: String) {

        // The credentials come from the same preference keys that hasLoginData checked just
        // before.
        AspContentsUtil.getInstance(ctx).startLoadingAspContents(companyId, storeCode)
    }
}
