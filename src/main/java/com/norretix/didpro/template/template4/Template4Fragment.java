/*
 * Shows two lists of waiting numbers, "processing" and "completion", over a configurable
 * background, and reacts to events that arrive through occurEventOnBase. A COLLECT_DID_CONTENT
 * event refreshes both lists, COLLECT_CALL_NUM opens a full-screen popup whose text colour a Timer
 * cycles, and DISMISS_CALL_POPUP closes it after a delay. Employee calls are appended to a shared
 * list and removed later by a main-looper Handler message keyed by their timestamp. onCreate must
 * set the template keys before the initial values, and onViewCreated must fetch the binding before
 * any view setup runs.
 */
package com.norretix.didpro.template.template4;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretix.didpro.Constants;
import com.norretix.didpro.R;
import com.norretix.didpro.adapter.EmployeeCallAdapter;
import com.norretix.didpro.data.EmployeeCallItem;
import com.norretix.didpro.databinding.DialogWaitBinding;
import com.norretix.didpro.databinding.FragmentTemplate4Binding;
import com.norretix.didpro.dialog.EmployeeCallDialog;
import com.norretix.didpro.template.TemplateBaseFragment;
import com.norretix.didpro.template.model.TemplateKey;
import com.norretix.didpro.template.model.type.Template4Event;
import com.norretix.didpro.utils.CommonUtil;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.Utils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class Template4Fragment extends TemplateBaseFragment<FragmentTemplate4Binding> {
    /**
     * Created when the class loads; getInstance hands back this shared object and builds a new one
     * only if the field is null.
     */
    private static Template4Fragment instance = new Template4Fragment();
    private final String TAG = getClass().getSimpleName();
    private WaitCodeAdapter processingAdapter;
    private WaitCodeAdapter completionAdapter;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so every method that touches views must
     * run between those two calls.
     */
    private FragmentTemplate4Binding binding;

    //호출번호
    private DialogWaitBinding callNumBinding;
    private Dialog callNumDialog;
    /**
     * Drives the popup colour cycling; it is replaced for each popup and cancelled and nulled when
     * the popup is dismissed.
     */
    private Timer callNumTimer;

    //직원호출 알림창
    private EmployeeCallDialog empCallDialog;
    private EmployeeCallAdapter empCallAdapter;
    /**
     * The same list object is given to empCallAdapter, so each add or remove here must be followed
     * by a matching notify call on the adapter.
     */
    private ArrayList<EmployeeCallItem> empCalls;

    /**
     * Bound to the main looper, so deleteEmpCallData runs on the UI thread, where adapter
     * notifications are allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                // 특정 시간 후 해당 번호의 메세지를 지우기 위해 쓰임
                long date = msg.getData().getLong("date");
                // 데이터 지우기
                deleteEmpCallData(date);
            }
        }
    };

    public Template4Fragment() {
        // The base class gets the inflate method reference and uses it to create the view binding.
        super(FragmentTemplate4Binding::inflate);
    }

    public static Template4Fragment getInstance() {
        if (instance == null) instance = new Template4Fragment();
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DlogUtil.d(TAG, "onCreate");

        // Must come first, because initInitialValues reads the background colour key from
        // templateKey.
        initKeyAndEvent();
        initInitialValues();
    }

    @Override
    protected void initKeyAndEvent() {
        templateKey = new TemplateKey(
                Constants.TEMPLATE_4,
                "tp4_bg_predefine_index",
                "tp4_bg_manual_color",
                "tp4_bg_setting_mode",
                "tp4_bg_image_list",
                "asp_image_list",
                "tp4_bg_image_interval",
                "tp4_table_loading_cycle_value");

        templateEvent.setTemplate4Event(new Template4Event());
    }

    @Override
    protected void initInitialValues() {
        super.initInitialValues();

        // The list is cleared and then refilled with five entries: three drawables, a solid colour
        // taken from preferences, and an image decoded from the public Pictures directory; the
        // order sets each entry's position.
        definedImages.clear();
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_1));
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_2));
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_3));
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // colour.
        definedImages.add(new ColorDrawable(Color.parseColor(Utils.getPrefString(ctx, templateKey.getDefinedBgColor(), DEF_BG_COLOR))));
        definedImages.add(CommonUtil.decodeSampledDrawable(ctx, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "updid.jpg")));

        awaitingLimit.setValue(7);
        calledLimit.setValue(7);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        DlogUtil.d(TAG, "onViewCreated");
        // The binding is cached before the init calls below, all of which dereference it.
        binding = super.getBinding();

        initTemplateView();
        initLayout();
        initEventSubscriber();
        initCallNumDialog();
        initEmpCalls();
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.hideNavigationBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    protected void initTemplateView() {
        viewPager = binding.viewpager;
        mainLayout = binding.mainLayout;
    }

    @Override
    protected void initLayout() {
        binding.settingIcon.setOnClickListener(v -> openSetting());
        // Both adapters must exist before super.initLayout and the font-colour methods run,
        // because those methods call setFontColor on them.
        processingAdapter = new WaitCodeAdapter(ctx);
        binding.rvProcessing.setLayoutManager(new LinearLayoutManager(ctx));
        binding.rvProcessing.setAdapter(processingAdapter);

        completionAdapter = new WaitCodeAdapter(ctx);
        binding.rvCompletion.setLayoutManager(new LinearLayoutManager(ctx));
        binding.rvCompletion.setAdapter(completionAdapter);

        super.initLayout();

        // 디드 컨텐츠 보이기 / 숨기기
        initLayoutByCallOption();

        initTitleTV();
        initProcessingTitleFontColor();
        initProcessingContentFontColor();
        initCompletionTitleFontColor();
        initCompletionContentFontColor();
    }

    @Override
    protected void initEventSubscriber() {
        super.initEventSubscriber();

        ArrayList<Disposable> subscriptions = new ArrayList<>();

        subscriptions.add(mainActivity.gCallOptionChangedEvent.subscribe(callOption -> {
            // Events can arrive while the fragment is detached; the guard avoids using ctx or
            // binding then.
            if (isAdded()) {
                // 호출옵션에 따라서 DID 데이터 폴러 시작/중지
                if (callOption == 1 || callOption == 3) startDidContentPoller();
                else if (callOption == 2) stopDidContentPoller();

                // Reads call_option again from preferences instead of using the emitted value.
                initLayoutByCallOption();
            }
        }));

        subscriptions.add(mainActivity.gLanguageChangedEvent.subscribe(__ -> {
            if (isAdded()) {
                initTitleTV();
            }
        }));

        // initKeyAndEvent sets this event holder; if it is null, the five colour and text
        // subscriptions are skipped.
        Template4Event t4Event = templateEvent.getTemplate4Event();
        if (t4Event != null) {
            subscriptions.add(t4Event.getProcessingTitleFontColorChanged().subscribe(__ -> {
                if (isAdded()) {
                    initProcessingTitleFontColor();
                }
            }));

            subscriptions.add(t4Event.getProcessingContentFontColorChanged().subscribe(__ -> {
                if (isAdded()) {
                    initProcessingContentFontColor();
                }
            }));

            subscriptions.add(t4Event.getCompletionTitleFontColorChanged().subscribe(__ -> {
                if (isAdded()) {
                    initCompletionTitleFontColor();
                }
            }));

            subscriptions.add(t4Event.getCompletionContentFontColorChanged().subscribe(__ -> {
                if (isAdded()) {
                    initCompletionContentFontColor();
                }
            }));

            subscriptions.add(t4Event.getWaitCallNumTextChanged().subscribe(__ -> {
                if (isAdded()) {
                    initTitleTV();
                }
            }));
        }

        // The subscriptions are disposed with this fragment's view, which makes them again.
        for (Disposable d : subscriptions) viewDisposables.add(d);
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void initLayoutByCallOption() {
        // 호출 옵션에 따라서 디드컨텐츠가 보이게/숨기기
        int callOption = Utils.getPrefInt(ctx, "call_option", 1);

        // Options 1 and 3 show the content block and option 2 hides it; any other value leaves the
        // visibility as it was. Option 2 is also the only case in which showEmpDialog records
        // employee calls.
        if (callOption == 1 || callOption == 3)
            binding.llDidContents.setVisibility(View.VISIBLE);
        else if (callOption == 2) binding.llDidContents.setVisibility(View.GONE);
    }

    private void initTitleTV() {
        String waitStr = Utils.getPrefString(ctx, "tp4_did_wait_num_text", "");
        // An empty stored text falls back to the string resource, so clearing the setting restores
        // the default label in the current language.
        if (waitStr.isEmpty()) waitStr = getString(R.string.processing);
        binding.tvProcessingTitle.setText(waitStr);

        String completionStr = Utils.getPrefString(ctx, "tp4_did_call_num_text", "");
        if (completionStr.isEmpty()) completionStr = getString(R.string.completion);
        binding.tvCompletionTitle.setText(completionStr);
    }

    private void initProcessingTitleFontColor() {
        // The default is the colour resource formatted with %06X; an opaque int such as 0xFF1A2B3C
        // prints as the unsigned "#FF1A2B3C", which parseColor reads as #AARRGGBB.
        String fontColor = Utils.getPrefString(ctx, "tp4_processing_title_font_color", String.format("#%06X", ContextCompat.getColor(ctx, R.color.template4_title)));
        binding.tvProcessingTitle.setTextColor(Color.parseColor(fontColor));
    }

    private void initProcessingContentFontColor() {
        String fontColor = Utils.getPrefString(ctx, "tp4_processing_content_font_color", String.format("#%06X", ContextCompat.getColor(ctx, R.color.template4_processing_text)));
        // The content colour becomes the title's background and is also passed to the adapter; the
        // range notify redraws rows already bound so they pick up the new colour.
        binding.tvProcessingTitle.setBackgroundColor(Color.parseColor(fontColor));
        processingAdapter.setFontColor(fontColor);
        processingAdapter.notifyItemRangeChanged(0, processingAdapter.getItemCount());
    }

    private void initCompletionTitleFontColor() {
        String fontColor = Utils.getPrefString(ctx, "tp4_completion_title_font_color", String.format("#%06X", ContextCompat.getColor(ctx, R.color.template4_title)));
        binding.tvCompletionTitle.setTextColor(Color.parseColor(fontColor));
    }

    private void initCompletionContentFontColor() {
        String fontColor = Utils.getPrefString(ctx, "tp4_completion_content_font_color", String.format("#%06X", ContextCompat.getColor(ctx, R.color.template4_completion_text)));
        binding.tvCompletionTitle.setBackgroundColor(Color.parseColor(fontColor));
        completionAdapter.setFontColor(fontColor);
        completionAdapter.notifyItemRangeChanged(0, completionAdapter.getItemCount());
    }

    @Override
    protected void refreshMainScreen() {
        // Posted to the UI thread because this can be reached from event callbacks; both adapters
        // are reloaded from the base class's display lists.
        mainActivity.runOnUiThread(() -> {
            DlogUtil.d(TAG, "메인 화면 새로고침");
            processingAdapter.setDidContents(awaitingForDisplay());
            processingAdapter.notifyDataSetChanged();

            completionAdapter.setDidContents(calledForDisplay());
            completionAdapter.notifyDataSetChanged();
        });
    }

    private void initCallNumDialog() {
        callNumBinding = DialogWaitBinding.inflate(LayoutInflater.from(ctx));
        // A translucent full-screen theme, so the popup covers the screen; a back press or an
        // outside touch also closes it.
        callNumDialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        callNumDialog.setContentView(callNumBinding.getRoot());
        callNumDialog.setCancelable(true);
        callNumDialog.setCanceledOnTouchOutside(true);

        if (callNumDialog.getWindow() != null) {
            callNumDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            callNumDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void occurCallNumPopupEvent(String callNum) {
        mainActivity.runOnUiThread(() -> {
            // The dialog is shown before its text is set and the colour timer starts; the sound
            // thread starts last with the same number.
            showCallNumDialog();
            setCallNumDialog(callNum);
            startSoundThread(callNum);
        });
    }

    private void showCallNumDialog() {
        // Set true before showing and reset to false only at the end of dismissCallNumDialog.
        isCallNumShowing().setValue(true);
        callNumDialog.show();
        if (callNumDialog.getWindow() != null) {
            // The dialog window has its own decor view, so the immersive flags are applied to it
            // as well as to the activity.
            callNumDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            callNumDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        mainActivity.hideNavigationBar();
    }

    private void setCallNumDialog(String callNum) {
        callNumBinding.tv.setText(callNum);

        // 0.5초마다 호출번호 글자색을 순환
        AtomicInteger cycle = new AtomicInteger();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mainActivity.runOnUiThread(() -> {
                    // The counter is incremented before the modulo, so the first tick uses
                    // call_popup2, then call_popup3, then call_popup1, repeating every three
                    // ticks.
                    cycle.getAndIncrement();
                    switch (cycle.get() % 3) {
                        case 0:
                            callNumBinding.tv.setTextColor(Color.parseColor(String.format("#%06X", ContextCompat.getColor(ctx, R.color.call_popup1))));
                            break;
                        case 1:
                            callNumBinding.tv.setTextColor(Color.parseColor(String.format("#%06X", ContextCompat.getColor(ctx, R.color.call_popup2))));
                            break;
                        case 2:
                            callNumBinding.tv.setTextColor(Color.parseColor(String.format("#%06X", ContextCompat.getColor(ctx, R.color.call_popup3))));
                            break;
                    }
                });
            }
        };
        // A timer left from a popup that was never dismissed stops first.
        if (callNumTimer != null) callNumTimer.cancel();
        callNumTimer = new Timer();
        // The first run is immediate (delay 0), then it repeats every 500 ms until the timer is
        // cancelled.
        callNumTimer.schedule(task, 0, 500);
    }

    private void dismissCallNumDialog(int delay) {
        try {
            // Blocks the calling thread for delay seconds before posting the dismissal; for
            // example, 3 gives 3000 ms.
            Thread.sleep(delay * 1000L);
            mainActivity.runOnUiThread(() -> {
                if (callNumDialog != null && callNumDialog.isShowing()) {
                    callNumDialog.dismiss();
                    mainActivity.hideNavigationBar();
                }
                // Cancelled even when a touch or back already closed the dialog.
                if (callNumTimer != null) {
                    callNumTimer.cancel();
                    callNumTimer = null;
                }
            });
        } catch (Exception e) {
            LogHelper.write(
                    TAG,
                    "호출 번호 알림 팝업 내리기 실패\n" + Log.getStackTraceString(e));
        }

        // Runs on the calling thread after the sleep, even when an Exception was caught, and can
        // run before the posted dismissal has executed.
        isCallNumShowing().setValue(false);
    }

    //직원호출
    private void initEmpCalls() {
        // A new list is made each time the view is created, so earlier messages are dropped;
        // delayed delete messages for them then find no match and remove nothing.
        empCalls = new ArrayList<>();
        empCallAdapter = new EmployeeCallAdapter(ctx, empCalls);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvEmployeeCallMessage.setLayoutManager(layoutManager);
        binding.rvEmployeeCallMessage.setAdapter(empCallAdapter);
    }

    public void showEmpDialog(String seatNum, String msg) {
        if (isAdded()) {
            DlogUtil.d("템플릿 4 직원 호출 팝업 동작 O, 현재 템플릿");
            int callOption = Utils.getPrefInt(ctx, "call_option", 1);
            // Employee calls are handled only when call_option is 2; otherwise nothing is recorded
            // or shown.
            if (callOption != 2)
                return;

            // The timestamp also serves as the key for the delayed removal; two calls in the same
            // millisecond share one key and are removed together.
            long date = System.currentTimeMillis();
            empCalls.add(new EmployeeCallItem(seatNum, msg, date));
            empCallAdapter.notifyItemInserted(empCalls.size() - 1);

            Bundle b = new Bundle();
            b.putLong("date", date);

            Message empCallMsg = new Message();
            empCallMsg.what = 1;
            empCallMsg.setData(b);

            int employeeCallTime = Utils.getPrefInt(ctx, "employee_call_time", 15);
            // The timeout comes from preferences in seconds, with a default of 15, which gives a
            // delay of 15000 ms.
            handler.sendMessageDelayed(empCallMsg, employeeCallTime * 1000L);

            // Only one employee-call dialog is open at a time, while the list keeps every message
            // until its timeout.
            if (empCallDialog != null && empCallDialog.isShowing())
                empCallDialog.dismiss();

            LogHelper.write(TAG, "직원 호출 팝업 = " + seatNum + " / " + msg);

            empCallDialog = new EmployeeCallDialog(ctx, seatNum, msg);
            empCallDialog.show();
        } else {
            DlogUtil.e("템플릿 4 직원 호출 팝업 동작 X, 현재 템플릿 아님");
        }
    }

    // 직원 호출 메세지 삭제
    private void deleteEmpCallData(long date) {
        Iterator<EmployeeCallItem> iterator = empCalls.iterator();
        int idx = 0;
        // idx tracks the adapter position of the current item. With [A, B, C] and B matching, A
        // moves idx to 1, B is removed and notified at 1, and C keeps idx 1.
        while (iterator.hasNext()) {
            if (iterator.next().getDate() == date) {
                iterator.remove();
                empCallAdapter.notifyItemRemoved(idx);
                // The next item has moved up into this position.
                continue;
            }

            idx++;
        }
    }

    @Override
    protected <T> void occurEventOnBase(String eventCode, T data) {
        // Unknown event codes are ignored. DISMISS_CALL_POPUP expects an Integer number of
        // seconds, and any other type fails the cast.
        switch (eventCode) {
            case "COLLECT_CALL_NUM":
                occurCallNumPopupEvent(data.toString());
                break;
            case "DISMISS_CALL_POPUP":
                dismissCallNumDialog((Integer) data);
                break;
            case "COLLECT_DID_CONTENT":
                DlogUtil.d(TAG, "DID 콘텐츠 수집");
                refreshMainScreen();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Called on both hide and show, so the navigation bar is hidden again after every
        // visibility change.
        mainActivity.hideNavigationBar();
    }

    @Override
    public boolean onBackPressed() {
        checkBackTime();
        // Returns true so the back press counts as handled; checkBackTime decides what a back
        // press does.
        return true;
    }
}
