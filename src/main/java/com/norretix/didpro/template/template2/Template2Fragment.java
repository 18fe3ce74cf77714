/*
 * Runs the template-2 customer display: a background pager handled by the base fragment, a list of
 * called numbers, and a large slot where the latest call number blinks. onCreate builds the
 * preference keys, the background choices and a pixel-per-dp scale. onViewCreated binds the views,
 * then waits for the number list's first real layout before it creates the list adapter and
 * applies the font settings, because those settings go through the adapter. Base-fragment events
 * arrive through occurEventOnBase, which can show and sound a call, refresh the list, or later
 * stop the blink. Font sizes and colours are read from preferences that the option screen writes,
 * and they are read again whenever a change event fires.
 */
package com.norretix.didpro.template.template2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norretix.didpro.Constants;
import com.norretix.didpro.R;
import com.norretix.didpro.databinding.FragmentTemplate2Binding;
import com.norretix.didpro.template.TemplateBaseFragment;
import com.norretix.didpro.template.model.TemplateKey;
import com.norretix.didpro.template.model.type.Template2Event;
import com.norretix.didpro.utils.CommonUtil;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.Utils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class Template2Fragment extends TemplateBaseFragment<FragmentTemplate2Binding> {
    private FragmentTemplate2Binding binding;
    /**
     * Static instance returned by getInstance, which creates a new one only when this field is
     * null.
     */
    private static Template2Fragment instance = new Template2Fragment();

    /**
     * Drives the blink of the latest call number; showLastCallNum sets it, and both
     * dismissLastCallNum and onDestroyView cancel it and clear it.
     */
    private Timer callNumTimer;

    /**
     * Stays null until the list first lays out with a positive size; refreshMainScreen returns
     * early while it is null.
     */
    private CallNumberAdapter callNumAdapter;

    /**
     * Font-size defaults are indexes, not point sizes: the adapter maps each index to a dimension
     * resource, and the option screen uses the same indexes into its text-size labels, so both
     * files must keep equal defaults.
     */
    private static final int CALL_ORDER_FONT_SIZE_DEFAULT = 23; // 주문번호 문자열 크기 기본값
    private static final int CALL_LIST_FONT_SIZE_DEFAULT = 1; // 호출된 번호 문자열 크기 기본값
    /**
     * Passed to Color.parseColor, so it must stay in #RRGGBB or #AARRGGBB form.
     */
    private static final String FONT_COLOR_DEFAULT = "#FFFFC745"; // 주문번호 문자열 색 기본값

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Filled by initPxPerDp in onCreate; read for the top padding and handed to the list adapter.
     */
    private final float[] pxPerDp = {0.0f, 0.0f};  // x, y

    public Template2Fragment() {
        super(FragmentTemplate2Binding::inflate);
    }

    public static Template2Fragment getInstance(){
        if(instance == null){
            instance = new Template2Fragment();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys come first because initInitialValues reads the stored background colour through
        // templateKey.
        initKeyAndEvent();
        initInitialValues();
        initPxPerDp();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base fragment owns the inflated binding; this copy is nulled in onDestroyView so
        // that late timer ticks and the dismissal can detect a destroyed view.
        binding = super.getBinding();

        initTemplateView();
        initLayout();
        initEventSubscriber();
    }

    @Override
    public void onResume() {
        super.onResume();

        mainActivity.hideNavigationBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The blink stops with the view it draws on.
        if (callNumTimer != null) {
            callNumTimer.cancel();
            callNumTimer = null;
        }
        binding = null;
    }

    @Override
    protected void initKeyAndEvent() {
        // Must match the keys in Template2OptionFragment.initKey, since that screen writes the
        // values this one reads.
        templateKey = new TemplateKey(
                Constants.TEMPLATE_2,
                "tp2_bg_predefine_index",
                "tp2_bg_manual_color",
                "tp2_bg_setting_mode",
                "tp2_bg_image_list",
                "asp_image_list",
                "tp2_bg_image_interval",
                "tp2_table_loading_cycle_value"
        );

        templateEvent.setTemplate2Event(new Template2Event());
    }

    @Override
    protected void initInitialValues() {
        super.initInitialValues();

        // Cleared first so a repeated onCreate does not append a second set. Entries 0 to 2 are
        // bundled images, 3 is a solid colour from the stored background colour (default
        // #FF333333), and 4 is decoded from updid.jpg in the shared Pictures folder. This is the
        // same order as the five background choices on the option screen.
        definedImages.clear();
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_template2_1));
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_template2_2));
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_template2_3));
        definedImages.add(new ColorDrawable(Color.parseColor(
                Utils.getPrefString(ctx, templateKey.getDefinedBgColor(), "#FF333333")
        )));
        definedImages.add(CommonUtil.decodeSampledDrawable(ctx, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "updid.jpg")));

        awaitingLimit.setValue(0);
        calledLimit.setValue(10);
    }

    private void initPxPerDp() {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // Uses the measured dots per inch, not the logical density. With DENSITY_DEFAULT at 160, a
        // ydpi of 320 gives 2.0 px per dp, so the 40 dp top padding in initTemplateView becomes 80
        // px.
        float[] dpi = {dm.xdpi, dm.ydpi};
        pxPerDp[0] = dpi[0] / DisplayMetrics.DENSITY_DEFAULT;
        pxPerDp[1] = dpi[1] / DisplayMetrics.DENSITY_DEFAULT;
    }

    @Override
    protected void initTemplateView() {
        viewPager = binding.viewpager;
        mainLayout = binding.mainLayout;

        binding.didBaseLayout.setPadding(0, (int) (40 * pxPerDp[1]), 0, 0);
    }

    @Override
    protected void initLayout() {
        binding.settingIcon.setOnClickListener(view -> openSetting());

        super.initLayout();

        // 레이아웃이 채워지고 나서 callNumberRecycler의 Adapter를 설정함
        binding.callNumberRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DlogUtil.d(TAG, "callNumberRecycler onGlobalLayout is called. didBaseLayout width: " + binding.didBaseLayout.getWidth() + ", height: " + binding.didBaseLayout.getHeight());
                int width = binding.callNumberRecycler.getWidth();
                int height = binding.callNumberRecycler.getHeight();
                DlogUtil.d(TAG, "callNumberRecycler onGlobalLayout is called. callNumberRecycler width: " + width + ", height: " + height);
                // Early layout passes can report a zero size; returning here keeps the listener
                // attached until a pass has real dimensions.
                if(width <= 0 || height <= 0) return;

                // Global layout fires on every pass, so removing the listener here means the
                // adapter is built a single time.
                binding.callNumberRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                callNumAdapter = new CallNumberAdapter(ctx, pxPerDp[0], pxPerDp[1]);
                binding.callNumberRecycler.setAdapter(callNumAdapter);
                // The first item set comes from calledForDisplay; later updates go through
                // refreshMainScreen.
                callNumAdapter.setItems(calledForDisplay());

                // 폰트 크기, 색상 초기화
                initCallOrderFontSize();
                // These calls must follow adapter creation: the order-number size looks up its
                // dimension through the adapter, and the list size and colour are stored in it.
                initCallListFontSize();
                initCallOrderFontColor();
                initCallListFontColor();

                if(isDidContentJobDead()){
                    startDidContentPoller();
                }
            }
        });
    }

    @Override
    protected void initEventSubscriber() {
        super.initEventSubscriber();

        // 호출 방식 변경 이벤트 처리
        viewDisposables.add(mainActivity.gCallOptionChangedEvent.subscribe(callOption -> {
            // Subscriptions end with the view, and work runs only when the fragment is added.
            if(isAdded()){
                // 호출 기능에 대해 사용 중일 때, 끄고 켜고 해서 정확한 데이터를 유지한다.
                if(callOption == 1 || callOption == 3){
                    // Options 1 and 3 restart the poller so the list is fetched fresh; option 2
                    // stops it.
                    startDidContentPoller();
                } else if(callOption == 2){
                    stopDidContentPoller();
                }
                // The toast checks the stored call_option preference rather than the event value,
                // so it appears only if 2 is already stored.
                initLayoutByCallOption();
            }
        }));

        if(templateEvent.getTemplate2Event() == null) DlogUtil.e(TAG, "Template2Event is null");
        // The payloads of these four streams are not used; each handler reads its preference
        // again, so the new value has to be stored before the event is sent.
        viewDisposables.add(templateEvent.getTemplate2Event()
                .getCallOrderFontSizeChanged()
                .subscribe(size -> {
            if(isAdded()){
                initCallOrderFontSize();
            }
        }));
        viewDisposables.add(templateEvent.getTemplate2Event()
                .getCallListFontSizeChanged()
                .subscribe(size -> {
                    if(isAdded()){
                        initCallListFontSize();
                    }
                }));
        viewDisposables.add(templateEvent.getTemplate2Event()
                .getCallOrderFontColorChanged()
                .subscribe(color -> {
                    if(isAdded()){
                        initCallOrderFontColor();
                    }
                }));
        viewDisposables.add(templateEvent.getTemplate2Event()
                .getCallListFontColorChanged()
                .subscribe(color -> {
                    if(isAdded()){
                        initCallListFontColor();
                    }
                }));
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void initLayoutByCallOption() {
        // With the default of 1, an unset option never shows the toast.
        if(Utils.getPrefInt(ctx, "call_option", 1) == 2) {
            Toast.makeText(ctx, getResources().getString(R.string.customer_call_only), Toast.LENGTH_SHORT).show();
        }
    }

    private void initCallOrderFontColor() {
        // 폰트 색상 초기화
        String fontColor = Utils.getPrefString(ctx, "tp2_call_order_font_color", FONT_COLOR_DEFAULT);
        // parseColor throws on a malformed string, so the stored value must be a valid colour hex.
        binding.callOrder.setTextColor(Color.parseColor(fontColor));
    }

    private void initCallListFontColor() {
        // 폰트 색상 초기화
        String fontColor = Utils.getPrefString(ctx, "tp2_call_list_font_color", FONT_COLOR_DEFAULT);
        // Stores the colour in the adapter, then rebinds every row so the visible items repaint;
        // with zero items the range is empty and nothing rebinds.
        callNumAdapter.setCallListFontColor(fontColor);
        callNumAdapter.notifyItemRangeChanged(0, callNumAdapter.getItemCount());
    }

    private void initCallOrderFontSize() {
        // 문자열 크기 초기화
        int fontSizeId = Utils.getPrefInt(ctx, "tp2_call_order_text_size", CALL_ORDER_FONT_SIZE_DEFAULT);
        // The adapter turns the stored index into a dimension resource, and getDimension returns
        // pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a second time.
        binding.callOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(callNumAdapter.getTextSize(fontSizeId)));
    }

    private void initCallListFontSize() {
        // 문자열 크기 초기화
        int fontSizeId = Utils.getPrefInt(ctx, "tp2_call_list_text_size", CALL_LIST_FONT_SIZE_DEFAULT);
        callNumAdapter.setTextSizeId(fontSizeId);
        // Same full rebind as the colour setter, so existing rows take the new size.
        callNumAdapter.notifyItemRangeChanged(0, callNumAdapter.getItemCount());
    }

    @Override
    protected void refreshMainScreen() {
        // Adapter and view changes are posted to the UI thread.
        mainActivity.runOnUiThread(() -> {
            // Before the first layout there is no adapter yet; onGlobalLayout hands it the list.
            if(callNumAdapter == null) return;
            callNumAdapter.setItems(calledForDisplay());
            callNumAdapter.notifyDataSetChanged();

            DlogUtil.d(TAG, "refreshMainScreen is complete.");
        });
    }

    private void showLastCallNum(String callNum) {
        mainActivity.runOnUiThread(() -> {
            // Marked as showing before the blink starts; dismissLastCallNum sets it back to false.
            isCallNumShowing().setValue(true);

            binding.callOrder.setText(callNum);

            // The anonymous task needs a mutable counter it can capture, so an AtomicInteger holds
            // it; all its updates happen on the UI thread.
            final AtomicInteger count = new AtomicInteger();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    mainActivity.runOnUiThread(() -> {
                        // A tick posted before the view was destroyed finds no binding.
                        if (binding == null) return;
                        count.getAndIncrement();
                        // 주문번호 깜빡임 (Visibility 이용)
                        switch (count.get() % 2){
                            case 0:
                                binding.callOrder.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                binding.callOrder.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    });
                }
            };
            callNumTimer = new Timer();
            // Timer runs its task on its own background thread, which is why each tick posts back
            // to the UI thread.
            callNumTimer.schedule(timerTask, 0, 500);
        });
    }

    // 호출 번호 윈도우 닫기 - 일정 시간 후
    private void dismissLastCallNum(int displayCallSec) {
        try {
            // Blocks the calling thread for the display time before stopping the blink; for
            // example, 5 seconds sleeps 5000 ms. The long literal makes the product a long, so
            // large values do not overflow int.
            Thread.sleep(displayCallSec * 1000L);
            // The timer is gone when the view was destroyed in the meantime.
            if (callNumTimer != null) {
                callNumTimer.cancel();
                callNumTimer = null;
            }
            // The blink may stop on a hidden tick, which leaves the view invisible. Clearing the
            // text blanks the slot either way, and the first tick of the next showLastCallNum
            // makes it visible again.
            mainActivity.runOnUiThread(() -> {
                if (binding != null) binding.callOrder.setText("");
            });
        } catch (Exception e) {
            LogHelper.write(TAG, "호출 번호 알림 팝업 내리기 실패\n" + Log.getStackTraceString(e));
        }
        // Sits outside the try, so the showing flag is reset even when the sleep or the cancel
        // fails.
        isCallNumShowing().setValue(false);
    }

    @Override
    protected <T> void occurEventOnBase(String which, T data) {
        // The data type depends on the key: a String number for a new call, or an Integer count of
        // seconds for dismissal. Any other key is ignored.
        switch (which){
            case "COLLECT_CALL_NUM":
                String callNum = (String) data;
                showLastCallNum(callNum);
                startSoundThread(callNum);
                break;
            case "COLLECT_DID_CONTENT":
                refreshMainScreen();
                break;
            case "DISMISS_CALL_POPUP":
                dismissLastCallNum((Integer) data);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hides the bar again when visibility changes, as onResume does.
        mainActivity.hideNavigationBar();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to report the press as consumed once checkBackTime has run.
        checkBackTime();
        return true;
    }
}
