/*
 * Drives a screen with two grids of numbers and a full-screen popup that shows a called number.
 * Creation sets the template keys, background images and starting limits. View creation wires one
 * NumberAdapter per grid with column counts from preferences, subscribes to call-option, grid-size
 * and font-color events, and builds the popup dialog. Base-class events arrive through
 * occurEventOnBase: a collected content list refills both grids from awaitingForDisplay and
 * calledForDisplay, a new call number shows the popup with a color-cycling timer and a sound, and
 * a dismiss event waits a given number of seconds before closing it.
 */
package com.norretix.didpro.template.template3;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norretix.didpro.Constants;
import com.norretix.didpro.R;
import com.norretix.didpro.databinding.DialogWaitBinding;
import com.norretix.didpro.databinding.FragmentTemplate3Binding;
import com.norretix.didpro.template.TemplateBaseFragment;
import com.norretix.didpro.template.model.TemplateKey;
import com.norretix.didpro.template.model.type.Template3Event;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class Template3Fragment extends TemplateBaseFragment<FragmentTemplate3Binding> {

    private final String TAG = getClass().getSimpleName();
    private FragmentTemplate3Binding binding;

    // 호출 번호 팝업
    private DialogWaitBinding callNumBinding;
    private Dialog callNumDialog;
    /**
     * Created eagerly; getInstance returns this shared object and creates a new one only if it is
     * null.
     */
    private static Template3Fragment instance = new Template3Fragment();
    private NumberAdapter leftAdapter;
    private NumberAdapter rightAdapter;
    private Timer callNumTimer;
    /**
     * The popup text cycles through these three colors, indexed by a tick count mod 3.
     */
    private static final String POPUP0_DEFAULT = "#FFFFD301"; // 노란색
    private static final String POPUP1_DEFAULT = "#FF13EBFF"; // 파란색
    private static final String POPUP2_DEFAULT = "#FF00FF54"; // 녹색
    /**
     * Starting limit for both grids, replaced by rows × cols in setLimitCount on resume.
     */
    private static final int LIMIT_DEFAULT = 5;


    public Template3Fragment() {
        super(FragmentTemplate3Binding::inflate);
    }

    public static Template3Fragment getInstance() {
        if (instance == null)
            instance = new Template3Fragment();
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initKeyAndEvent();
        initInitialValues();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The binding must be taken first because every init step below reads it.
        binding = super.getBinding();
        initTemplateView();
        initLayout();
        initEventSubscriber();
        // The dialog inflates its own layout, so building it last does not affect the grids.
        initWaitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Limits are recomputed on every resume so grid-size changes apply. With defaults, left is
        // 2 × 7 = 14 and right is 3 × 4 = 12.
        setLimitCount();
        mainActivity.hideNavigationBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void initKeyAndEvent() {
        // Preference keys the base class uses for background, images and table loading for this
        // template.
        templateKey = new TemplateKey(
                Constants.TEMPLATE_3,
                "tp3_bg_predefine_index",
                "tp3_bg_manual_color",
                "tp3_bg_setting_mode",
                "tp3_bg_image_list",
                "asp_image_list",
                "tp3_bg_image_interval",
                "tp3_table_loading_cycle_value");
        templateEvent.setTemplate3Event(new Template3Event());


    }


    @Override
    protected void initInitialValues() {
        super.initInitialValues();
        // Clearing first keeps the list at three images if this runs again.
        definedImages.clear();
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_template3_1));
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_2));
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_3));
        awaitingLimit.setValue(LIMIT_DEFAULT);
        calledLimit.setValue(LIMIT_DEFAULT);
    }

    @Override
    protected void initTemplateView() {
        viewPager = binding.viewpager;
        mainLayout = binding.mainLayout;
    }

    @Override
    protected void initLayout() {

        // 설정 메뉴 호출 버튼
        binding.settingMenuBtn.setOnClickListener(v -> openSetting());


        // 1. left recyclerView
        leftAdapter = new NumberAdapter(getActivity(), "left");
        // The column count becomes the grid's span count; the adapter reads the row count itself.
        binding.leftRecycler.setLayoutManager(new GridLayoutManager(ctx, Utils.getPrefInt(ctx, "tp3_did_start_cols", LEFT_COL_DEFAULT)));
        binding.leftRecycler.setAdapter(leftAdapter);

        // 2. right recyclerView
        rightAdapter = new NumberAdapter(getActivity(), "right");
        binding.rightRecycler.setLayoutManager(new GridLayoutManager(ctx, Utils.getPrefInt(ctx, "tp3_did_end_cols", RIGHT_COL_DEFAULT)));
        binding.rightRecycler.setAdapter(rightAdapter);

        // Runs after both adapters are attached.
        super.initLayout();

        // The font color steps use leftAdapter and rightAdapter, so they must follow adapter
        // creation.
        initLayoutByCallOption();
        initLeftFontColor();
        initRightFontColor();
    }

    @Override
    protected void initEventSubscriber() {
        super.initEventSubscriber();

        // Options 1 and 3 start polling and option 2 stops it. Any other value leaves polling
        // alone, but grid visibility is still re-applied.
        viewDisposables.add(mainActivity.gCallOptionChangedEvent.subscribe(callOption -> {
            // Skips events that arrive while the fragment is not attached.
            if (isAdded()) {
                if (callOption == 1 || callOption == 3)
                    startDidContentPoller();
                else if (callOption == 2)
                    stopDidContentPoller();
                initLayoutByCallOption();
            }
        }));

        if (templateEvent.getTemplate3Event() == null) {
            DlogUtil.e(TAG, "Template3Event is null");
        }

        // 왼쪽 쪽번호 헤더의 행, 렬이 변경되었을 때 호출되는 이벤트
        viewDisposables.add(templateEvent.getTemplate3Event().getLeftColsChanged().subscribe(event -> {
            if (isAdded()) {
                int leftCols = Utils.getPrefInt(ctx, "tp3_did_start_cols", LEFT_COL_DEFAULT);
                int leftRows = Utils.getPrefInt(ctx, "tp3_did_start_rows", LEFT_ROW_DEFAULT);
                // The new limit caps awaitingForDisplay to the new grid size before the list is
                // refilled below.
                awaitingLimit.setValue(leftCols * leftRows);
                // Detaching and reattaching the adapter and layout manager drops the existing
                // cells, so onCreateViewHolder rebuilds them with heights for the new row count.
                binding.leftRecycler.setAdapter(null);
                binding.leftRecycler.setAdapter(leftAdapter);
                binding.leftRecycler.setLayoutManager(null);
                binding.leftRecycler.setLayoutManager(new GridLayoutManager(ctx, leftCols));
                leftAdapter.setItems(awaitingForDisplay());
                leftAdapter.notifyDataSetChanged();
            }
        }));

        // 오른쪽 쪽번호 헤더의 행, 렬이 변경되었을 때 호출되는 이벤트
        viewDisposables.add(templateEvent.getTemplate3Event().getRightColsChanged().subscribe(event -> {
            if (isAdded()) {
                int rightCols = Utils.getPrefInt(ctx, "tp3_did_end_cols", RIGHT_COL_DEFAULT);
                int rightRows = Utils.getPrefInt(ctx, "tp3_did_end_rows", RIGHT_ROW_DEFAULT);
                // Same rebuild as the left grid, using the end-side keys and calledLimit.
                calledLimit.setValue(rightCols * rightRows);
                binding.rightRecycler.setAdapter(null);
                binding.rightRecycler.setAdapter(rightAdapter);
                binding.rightRecycler.setLayoutManager(null);
                binding.rightRecycler.setLayoutManager(new GridLayoutManager(ctx, rightCols));
                rightAdapter.setItems(calledForDisplay());
                rightAdapter.notifyDataSetChanged();
            }
        }));

        // 왼쪽 쪽번호 헤더의 글씨 색상이 변경되었을 때 호출되는 이벤트
        viewDisposables.add(templateEvent.getTemplate3Event().getLeftFontColorChanged().subscribe(event -> {
            if (isAdded()) {
                initLeftFontColor();
            }
        }));

        // 오른쪽 쪽번호 헤더의 글씨 색상이 변경되었을 때 호출되는 이벤트
        viewDisposables.add(templateEvent.getTemplate3Event().getRightFontColorChanged().subscribe(event -> {
            if (isAdded()) {
                initRightFontColor();
            }
        }));


        // The language event is subscribed with an empty handler.
        viewDisposables.add(mainActivity.gLanguageChangedEvent.subscribe(language -> {
        }));
    }

    @Override
    protected void initLayoutByCallOption() {

        // Defaults to 1 when unset. Values other than 1, 2 or 3 leave visibility as it is.
        int callOption = Utils.getPrefInt(ctx, "call_option", 1);
        if (callOption == 1 || callOption == 3) {
            binding.leftRecycler.setVisibility(View.VISIBLE);
            binding.rightRecycler.setVisibility(View.VISIBLE);
        } else if (callOption == 2) {
            binding.leftRecycler.setVisibility(View.GONE);
            binding.rightRecycler.setVisibility(View.GONE);
        }
    }

    private void initLeftFontColor() {
        String fontColor = Utils.getPrefString(ctx, "tp3_left_font_color", LEFT_FONT_COLOR_DEFAULT);
        leftAdapter.setFontColor(fontColor);
        // Rebinds only the visible cells so the new color applies without replacing the items.
        leftAdapter.notifyItemRangeChanged(0, leftAdapter.getItemCount());
    }

    private void initRightFontColor() {
        String fontColor = Utils.getPrefString(ctx, "tp3_right_font_color", RIGHT_FONT_COLOR_DEFAULT);
        rightAdapter.setFontColor(fontColor);
        rightAdapter.notifyItemRangeChanged(0, rightAdapter.getItemCount());
    }

    private void setLimitCount() {
        // 제한 개수 설정
        int leftCols = Utils.getPrefInt(ctx, "tp3_did_start_cols", LEFT_COL_DEFAULT);
        int leftRows = Utils.getPrefInt(ctx, "tp3_did_start_rows", LEFT_ROW_DEFAULT);
        awaitingLimit.setValue(leftCols * leftRows);

        int rightCols = Utils.getPrefInt(ctx, "tp3_did_end_cols", RIGHT_COL_DEFAULT);
        int rightRows = Utils.getPrefInt(ctx, "tp3_did_end_rows", RIGHT_ROW_DEFAULT);
        calledLimit.setValue(rightCols * rightRows);
    }

    @Override
    protected void refreshMainScreen() {
        // RecyclerView adapter changes must happen on the UI thread.
        mainActivity.runOnUiThread(() -> {

            leftAdapter.setItems(awaitingForDisplay());
            rightAdapter.setItems(calledForDisplay());

            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
            DlogUtil.d(TAG, "refreshMainScreen is complete.");
        });
    }

    private void initWaitDialog() {
        callNumBinding = DialogWaitBinding.inflate(LayoutInflater.from(ctx));
        // A full-screen translucent theme lets the popup cover the whole display.
        callNumDialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        callNumDialog.setContentView(callNumBinding.getRoot());
        callNumDialog.setCancelable(true);
        callNumDialog.setCanceledOnTouchOutside(true);

        // getWindow can return null, so window setup is skipped in that case.
        if (callNumDialog.getWindow() != null) {
            callNumDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            callNumDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void occurCallNumPopupEvent(String callNum) {
        mainActivity.runOnUiThread(() -> {
            // Shows the dialog, then sets the text and starts the color timer, then plays the
            // sound for the number.
            showCallNumDialog();
            setCallNumDialog(callNum);
            startSoundThread(callNum);
        });
    }

    private void showCallNumDialog() {
        // Set to true before showing; dismissCallNumDialog sets it back to false.
        isCallNumShowing().setValue(true);

        callNumDialog.show();
        if (callNumDialog.getWindow() != null) {
            // The dialog has its own window, so immersive mode must be applied to it separately to
            // keep the navigation bar hidden.
            callNumDialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            callNumDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        mainActivity.hideNavigationBar();
    }

    private void setCallNumDialog(String callNum) {

        callNumBinding.tv.setText(callNum);

        // The count persists across ticks; AtomicInteger lets the inner class change a captured
        // local.
        AtomicInteger waitCount = new AtomicInteger();
        TimerTask waitTimerTask = new TimerTask() {
            @Override
            public void run() {

                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        waitCount.getAndIncrement();

                        // Tick 1 is blue, 2 is green and 3 is yellow, so the color changes every
                        // 500 ms and repeats every 1.5 s.
                        switch (waitCount.get() % 3) {
                            case 1:
                                callNumBinding.tv.setTextColor(Color.parseColor(POPUP1_DEFAULT));
                                break;
                            case 2:
                                callNumBinding.tv.setTextColor(Color.parseColor(POPUP2_DEFAULT));
                                break;
                            case 0:
                                callNumBinding.tv.setTextColor(Color.parseColor(POPUP0_DEFAULT));
                        }
                    }
                });
            }
        };


        // A timer left from a popup that was never dismissed stops first.
        if (callNumTimer != null) callNumTimer.cancel();
        callNumTimer = new Timer();
        // The first tick runs at once, then every 500 ms until the timer is cancelled.
        callNumTimer.schedule(waitTimerTask, 0, 500);
    }

    /**
     * delay is in seconds, and the calling thread sleeps for that long before the close is posted.
     */
    private void dismissCallNumDialog(int delay) {
        try {

            // 호출번호 디스플레이 시간만큼 기다린다.
            Thread.sleep(delay * 1000L);
            mainActivity.runOnUiThread(() -> {
                // The timer is cancelled even when a touch or back already closed the dialog.
                if (callNumDialog != null && callNumDialog.isShowing()) {
                    callNumDialog.dismiss();
                    mainActivity.hideNavigationBar();
                }
                if (callNumTimer != null) {
                    callNumTimer.cancel();
                    callNumTimer = null;
                }
            });

        } catch (Exception e) {
            LogHelper.write(TAG, "호출 번호 알림 팝업 내리기 실패\n" + Log.getStackTraceString(e));
        }

        // Runs even after an exception. The close is posted to the UI thread, so the flag can turn
        // false before the dialog actually closes.
        isCallNumShowing().setValue(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mainActivity.hideNavigationBar();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected <T> void occurEventOnBase(String eventName, T value) {
        // Unknown event names are ignored.
        switch (eventName) {
            case "COLLECT_CALL_NUM": // 호출 번호가 추가되었을 때 호출되는 이벤트
                occurCallNumPopupEvent((String) value);
                break;
            case "DISMISS_CALL_POPUP": // 호출 번호 팝업 창을 내리는 이벤트
                // The value is taken as the number of seconds to keep the popup visible.
                dismissCallNumDialog((Integer) value);
                break;
            case "COLLECT_DID_CONTENT": // DID 컨텐츠 리스트가 수집되었을 때 호출되는 이벤트
                refreshMainScreen();
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press.
        checkBackTime();
        return true;
    }

    /**
     * Row and column counts used whenever the matching preference is unset.
     */
    public final static int LEFT_ROW_DEFAULT = 7;
    public final static int RIGHT_ROW_DEFAULT = 4;
    public final static int LEFT_COL_DEFAULT = 2;
    public final static int RIGHT_COL_DEFAULT = 3;
    /**
     * Grid text colors used when no color preference is stored.
     */
    public final static String LEFT_FONT_COLOR_DEFAULT = "#FF8F8F8F";
    public final static String RIGHT_FONT_COLOR_DEFAULT = "#FF444444";

}
