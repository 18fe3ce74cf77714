package com.norretix.didpro.template.template1;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norretix.didpro.Constants;
import com.norretix.didpro.R;
import com.norretix.didpro.adapter.EmployeeCallAdapter;
import com.norretix.didpro.data.EmployeeCallItem;
import com.norretix.didpro.databinding.DialogWaitBinding;
import com.norretix.didpro.databinding.FragmentTemplate1Binding;
import com.norretix.didpro.dialog.EmployeeCallDialog;
import com.norretix.didpro.template.TemplateBaseFragment;
import com.norretix.didpro.template.model.TemplateKey;
import com.norretix.didpro.template.model.type.Template1Event;
import com.norretix.didpro.utils.CommonUtil;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class Template1Fragment extends TemplateBaseFragment<FragmentTemplate1Binding> {

    /**
     * One instance is created at class load and handed out by getInstance, so its fields persist
     * across re-attachment.
     */
    private static Template1Fragment instance = new Template1Fragment();

    public static Template1Fragment getInstance() {
        if (instance == null)
            instance = new Template1Fragment();
        return instance;
    }

    /**
     * 호출번호 팝업 관련
     */
    private Timer callNumTimer;
    private Dialog callNumDialog;
    private DialogWaitBinding callNumBinding;

    public Template1Fragment() {
        super(FragmentTemplate1Binding::inflate);
    }

    //탬플릿 동작에 필요한 변수들
    private FragmentTemplate1Binding binding;
    private DIDLeftAdapter didLeftAdapter;
    private DIDRightAdapter didRightAdapter;
    private EmployeeCallDialog empCallDialog;
    private EmployeeCallAdapter empCallAdapter;

    /**
     * 좌/우 칼럼과 로우 및 폰트 색상의 기본값 정의
     */
    private final String TAG = getClass().getSimpleName();
    private static final int LEFT_COL_DEFAULT = 3, LEFT_ROW_DEFAULT = 5;
    private static final int RIGHT_COL_DEFAULT = 3, RIGHT_ROW_DEFAULT = 5;
    private static final String LEFT_FONT_COLOR_DEFAULT = "#FFFFFFFF";
    private static final String RIGHT_FONT_COLOR_DEFAULT = "#FFFFEB33";

    private static final String POPUP0_DEFAULT = "#FFFFD301";
    private static final String POPUP1_DEFAULT = "#FF13EBFF";
    private static final String POPUP2_DEFAULT = "#FF00FF54";

    //DB 초기화시 남겨둘 데이터 수 기본값
    private static final int LIMIT_DEFAULT = 5;

    //직원 호출 데이터
    private ArrayList<EmployeeCallItem> empCalls;
    /**
     * Bound to the main looper so deletions run on the UI thread, the same thread that adds to
     * empCalls and drives empCallAdapter. Only what == 1 is handled; its "date" extra is the
     * creation timestamp set in showEmpDialog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                deleteEmpCallData(msg.getData().getLong("date"));
            }
        }
    };

    //===================================================================================
    //Fragment 기본 LifeCycle 함수
    //===================================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //키값 및 이벤트 초기화
        initKeyAndEvent();
        //초기 값 설정
        initInitialValues();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The binding must be fetched before the init steps below, all of which use it.
        binding = getBinding();
        //탬플릿 초기 설정
        initTemplateView();
        //레이아웃 초기 설정
        initLayout();
        //레이아웃 이벤트 연결
        initEventSubscriber();
        //호출번호 표시 다이얼로그 설정
        initCallNumDialog();
        //직원 호출 창
        initEmpCalls();
    }

    @Override
    public void onResume() {
        super.onResume();
        setLimitCount();
        mainActivity.hideNavigationBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding when the view is torn down; the fragment object itself is
        // shared and kept.
        binding = null;
    }

    //====================================================================================
    //초기 설정 함수
    //====================================================================================
    @Override
    protected void initKeyAndEvent() {
        //프리퍼런스 키값
        templateKey = new TemplateKey(Constants.TEMPLATE_1,
                "bg_predefine_index", "bg_manual_color", "bg_setting_mode",
                "bg_image_list", "asp_image_list",
                "bg_image_interval", "table_loading_cycle_value");
        //탬플릿 전용 이벤트
        templateEvent.setTemplate1Event(new Template1Event());
    }

    @Override
    protected void initInitialValues() {
        super.initInitialValues();
        //배경 데이터 리스트 설정
        definedImages.clear();
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_1));
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_2));
        definedImages.add(ContextCompat.getDrawable(ctx, R.drawable.bg_3));
        // The fourth background is a solid color from preferences, default #FF333333; the fifth is
        // decoded from updid.jpg in the public Pictures directory.
        definedImages.add(
                new ColorDrawable(
                        Color.parseColor(
                                Utils.getPrefString(ctx, templateKey.getDefinedBgColor(), "#FF333333"))));
        definedImages.add(
                CommonUtil.decodeSampledDrawable(ctx,
                        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "updid.jpg")));

        //DB 초기화 시 남겨두는 데이터 수 갱신
        awaitingLimit.setValue(LIMIT_DEFAULT);
        calledLimit.setValue(LIMIT_DEFAULT);
    }

    @Override
    protected void initTemplateView() {
        //배경 교체 관련 뷰 지정
        viewPager = binding.viewpager;
        mainLayout = binding.mainLayout;
    }

    @Override
    protected void initLayout() {
        //설정 화면으로의 진입 설정
        binding.settingIcon.setOnClickListener((view) -> openSetting());
        //좌측 대기자 ArrayList 데이터의 UI 연결을 위한 어댑터 설정
        didLeftAdapter = new DIDLeftAdapter(getActivity());
        binding.leftRecycler.setLayoutManager(
                new GridLayoutManager(ctx, Utils.getPrefInt(ctx, "did_start_cols", LEFT_COL_DEFAULT)));
        binding.leftRecycler.setAdapter(didLeftAdapter);
        //우측 호출 ArrayList 데이터의 UI 연결을 위한 어댑터 설정
        didRightAdapter = new DIDRightAdapter(getActivity());
        binding.rightRecycler.setLayoutManager(
                new GridLayoutManager(ctx, Utils.getPrefInt(ctx, "did_end_cols", RIGHT_COL_DEFAULT)));
        binding.rightRecycler.setAdapter(didRightAdapter);
        //공통 레이아웃 설정
        super.initLayout();
        //호출번호 정보표시 방식에 따른 UI 설정
        initLayoutByCallOption();
        //우측, 좌측 텍스트 타이틀 설정
        initTitleTV();
        //컨텐츠 텍스트 크기 설정
        initFontSize();
        //좌측 타이블과 내용의 폰트 색상 설정
        initLeftTitleFontColor();
        initLeftContentFontColor();
        //우측 타이블과 내용의 폰트 색상 설정
        initRightTitleFontColor();
        initRightContentFontColor();
    }

    /**
     * 오브젝트 event Subscriber 초기화
     */
    @Override
    protected void initEventSubscriber() {
        super.initEventSubscriber();

        //콜 매시지 옵션 변경 이벤트
        viewDisposables.add(mainActivity.gCallOptionChangedEvent.subscribe(callOption -> {
            // Subscriptions end with the view, and each handler still checks isAdded before
            // touching binding or ctx.
            if (isAdded()) {
                // Options 1 and 3 show the number lists and keep the content poller running;
                // option 2 stops polling and hides the lists. Any other value leaves both poller
                // and layout unchanged.
                if (callOption == 1 || callOption == 3) {
                    startDidContentPoller();
                } else if (callOption == 2) {
                    stopDidContentPoller();
                }
                //콜 매시지 정보표시 방식에 따른 UI 설정
                initLayoutByCallOption();
            }
        }));

        //템플릿 동작 이벤트
        // 좌측 칼럼, 로우 숫자 변경 이벤트
        if (templateEvent.getTemplate1Event() == null) {
            DlogUtil.e(TAG, "Template1Event is null");
        }
        viewDisposables.add(templateEvent.getTemplate1Event().getLeftColsChanged().subscribe(p -> {
            if (isAdded()) {
                int cols = Utils.getPrefInt(ctx, "did_start_cols", LEFT_COL_DEFAULT);
                int rows = Utils.getPrefInt(ctx, "did_start_rows", LEFT_ROW_DEFAULT);

                //DB 초기화시 남겨두는 데이터 수 갱신
                awaitingLimit.setValue(rows * cols);

                // Detaching and re-attaching the adapter and layout manager makes RecyclerView
                // drop its laid-out and recycled views, so the grid is rebuilt with the new column
                // count rather than reusing old cell layouts.
                binding.leftRecycler.setAdapter(null);
                binding.leftRecycler.setAdapter(didLeftAdapter);
                binding.leftRecycler.setLayoutManager(null);
                binding.leftRecycler.setLayoutManager(new GridLayoutManager(ctx, cols));
                didLeftAdapter.setItems(awaitingForDisplay());
                didLeftAdapter.notifyDataSetChanged();
            }
        }));
        //우측 칼럼, 로우 숫자 변경 이벤트
        viewDisposables.add(templateEvent.getTemplate1Event().getRightColsChanged().subscribe(p -> {
            if (isAdded()) {
                int cols = Utils.getPrefInt(ctx, "did_end_cols", RIGHT_COL_DEFAULT);
                int rows = Utils.getPrefInt(ctx, "did_end_rows", RIGHT_ROW_DEFAULT);

                //DB 초기화시 남겨두는 데이터 수 갱신
                calledLimit.setValue(rows * cols);

                binding.rightRecycler.setAdapter(null);
                binding.rightRecycler.setAdapter(didRightAdapter);
                binding.rightRecycler.setLayoutManager(null);
                binding.rightRecycler.setLayoutManager(new GridLayoutManager(ctx, cols));
                didRightAdapter.setItems(calledForDisplay());
                didRightAdapter.notifyDataSetChanged();
            }
        }));
        //텍스트 크기 변경 이벤트
        viewDisposables.add(templateEvent.getTemplate1Event().getFontSizeChanged().subscribe(p -> {
            if (isAdded()) {
                initFontSize();
            }
        }));
        //좌측 타이틀 텍스트 폰트 색상변경
        viewDisposables.add(templateEvent.getTemplate1Event().getLeftHeadingFontColorChanged().subscribe(p -> {
            if (isAdded()) {
                initLeftTitleFontColor();
            }
        }));
        //좌측 컨텐츠 텍스트 폰트 색상변경
        viewDisposables.add(templateEvent.getTemplate1Event().getLeftFontColorChanged().subscribe(p -> {
            if (isAdded()) {
                initLeftContentFontColor();
            }
        }));
        //우측 타이틀 텍스트 폰트 색상변경
        viewDisposables.add(templateEvent.getTemplate1Event().getRightHeadingFontColorChanged().subscribe(p -> {
            if (isAdded()) {
                initRightTitleFontColor();
            }
        }));
        //우측 컨텐츠 텍스트 폰트 색상변경
        viewDisposables.add(templateEvent.getTemplate1Event().getRightFontColorChanged().subscribe(p -> {
            if (isAdded()) {
                initRightContentFontColor();
            }
        }));
        //좌/우 타이틀 텍스트 변경
        viewDisposables.add(templateEvent.getTemplate1Event().getWaitCallNumTextChanged().subscribe(p -> {
            if (isAdded()) {
                initTitleTV();
            }
        }));
        //전체 언어 설정 변경 이벤트
        viewDisposables.add(mainActivity.gLanguageChangedEvent.subscribe(p -> {
            if (isAdded()) {
                //언어 변경 시 텍스트 제목 업데이트
                initTitleTV();
            }
        }));

    }

    /**
     * 콜 메시지 옵션에 따른 UI 구성
     */
    @Override
    protected void initLayoutByCallOption() {
        int callOption = Utils.getPrefInt(ctx, "call_option", 1);
        // Values other than 1, 2 or 3 leave the current backgrounds and visibilities as they are.
        if (callOption == 1 ||
                callOption == 3) {

            binding.topLeftTitleLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.trans30));
            binding.topRightTitleLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.trans30));

            binding.leftTitleTxt.setVisibility(View.VISIBLE);
            binding.rightTitleTxt.setVisibility(View.VISIBLE);
            binding.alarmIcon.setVisibility(View.VISIBLE);
            binding.leftRecycler.setVisibility(View.VISIBLE);
            binding.rightRecycler.setVisibility(View.VISIBLE);
        } else if (callOption == 2) {

            binding.topLeftTitleLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));
            binding.topRightTitleLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));

            binding.leftTitleTxt.setVisibility(View.GONE);
            binding.rightTitleTxt.setVisibility(View.GONE);
            binding.alarmIcon.setVisibility(View.GONE);
            binding.leftRecycler.setVisibility(View.GONE);
            binding.rightRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 좌/우 리스트 제목 타이틀 설정
     */
    private void initTitleTV() {
        //좌측 리스트 제목 설정
        String left = Utils.getPrefString(ctx, "did_wait_num_text", "");
        // An empty stored title means the localized string resource is used, which is why a
        // language change re-runs this method.
        if (left.isEmpty()) {
            left = getString(R.string.did_start_header);
        }
        binding.leftTitleTxt.setText(left);

        //우측 리스트 제목 설정
        String right = Utils.getPrefString(ctx, "did_call_num_text", "");
        if (right.isEmpty()) {
            right = getString(R.string.did_end_header);
        }
        binding.rightTitleTxt.setText(right);
    }

    //리스트 아이템에 표기되는 텍스폰트 크기 조절
    private void initFontSize() {
        int textSizeId = Utils.getPrefInt(ctx, "did_text_size", 1);

        didLeftAdapter.setTextSizeId(textSizeId);
        didLeftAdapter.notifyItemRangeChanged(0, didLeftAdapter.getItemCount());

        didRightAdapter.setTextSizeId(textSizeId);
        didRightAdapter.notifyItemRangeChanged(0, didRightAdapter.getItemCount());
    }

    /**
     * 좌측 타이틀 폰트 색상 설정
     */
    private void initLeftTitleFontColor() {
        // The heading color falls back to the content color, which falls back to the built-in
        // default. Color.parseColor throws IllegalArgumentException on a malformed stored string.
        String defaultFontColor =
                Utils.getPrefString(ctx, "left_font_color", LEFT_FONT_COLOR_DEFAULT);
        String headerFontColor =
                Utils.getPrefString(ctx, "left_heading_font_color", defaultFontColor);

        binding.settingIcon.setTextColor(Color.parseColor(headerFontColor));
        binding.leftTitleTxt.setTextColor(Color.parseColor(headerFontColor));
    }

    private void initLeftContentFontColor() {
        String defaultFontColor =
                Utils.getPrefString(ctx, "left_font_color", LEFT_FONT_COLOR_DEFAULT);

        didLeftAdapter.setFontColor(defaultFontColor);
        didLeftAdapter.notifyItemRangeChanged(0, didLeftAdapter.getItemCount());
    }

    /**
     * 우측 타이틀 폰트 색상 설정
     */
    private void initRightTitleFontColor() {
        String defaultFontColor =
                Utils.getPrefString(ctx, "right_font_color", RIGHT_FONT_COLOR_DEFAULT);
        String headerFontColor =
                Utils.getPrefString(ctx, "right_heading_font_color", defaultFontColor);

        binding.alarmIcon.setTextColor(Color.parseColor(headerFontColor));
        binding.rightTitleTxt.setTextColor(Color.parseColor(headerFontColor));
    }

    private void initRightContentFontColor() {
        String defaultFontColor =
                Utils.getPrefString(ctx, "right_font_color", RIGHT_FONT_COLOR_DEFAULT);

        didRightAdapter.setFontColor(defaultFontColor);
        didRightAdapter.notifyItemRangeChanged(0, didRightAdapter.getItemCount());
    }

    //초기 DB 초기화시 남겨둬야 할 DB 데이터 수 갱신
    private void setLimitCount() {
        int cols = Utils.getPrefInt(ctx, "did_start_cols", LEFT_COL_DEFAULT);
        int rows = Utils.getPrefInt(ctx, "did_start_rows", LEFT_ROW_DEFAULT);
        // Recomputed on every resume so limits follow grid settings changed while the fragment was
        // paused; defaults give 3 x 5 = 15 for both sides.
        awaitingLimit.setValue(cols * rows);

        cols = Utils.getPrefInt(ctx, "did_end_cols", RIGHT_COL_DEFAULT);
        rows = Utils.getPrefInt(ctx, "did_end_rows", RIGHT_ROW_DEFAULT);
        calledLimit.setValue(cols * rows);
    }

    /**
     * 데이터베이스 새로운 컨텐츠 내용이 추가되면 UI 갱신
     */
    @Override
    protected void refreshMainScreen() {
        // May be called from a non-UI thread, so adapter updates are posted to the UI thread.
        mainActivity.runOnUiThread(() -> {
            //대기자 리스트 갱신
            didLeftAdapter.setItems(awaitingForDisplay());
            didLeftAdapter.notifyDataSetChanged();

            //호출 리스트 갱신
            didRightAdapter.setItems(calledForDisplay());
            didRightAdapter.notifyDataSetChanged();

            DlogUtil.d(TAG, "refreshMainScreen is complete.");
        });
    }

    /**
     * 호출 번호를 표시하는 다이얼로그 설정
     */
    @SuppressLint("InflateParams")
    private void initCallNumDialog() {
        callNumBinding = DialogWaitBinding.inflate(LayoutInflater.from(ctx));

        // Built once per view and reused for every call number; the fullscreen translucent theme
        // lets it cover the whole screen over the template.
        callNumDialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        callNumDialog.setContentView(callNumBinding.getRoot());
        callNumDialog.setCancelable(true);
        callNumDialog.setCanceledOnTouchOutside(true);

        if (callNumDialog.getWindow() != null) {
            callNumDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            callNumDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void occurCallNumPopupEvent(String callNum) {

        // The dialog show, text set and sound thread start all run together on the UI thread, in
        // this order, so the number is set before the blink starts.
        mainActivity.runOnUiThread(() -> {
            //호출 팝업 생성 및 화면 표시
            showCallNumDialog();
            //팝업 화면 호출 번호 표시 및 수신 사운드 재생 쓰레드 시작
            setCallNumDialog(callNum);
            startSoundThread(callNum);
        });
    }

    /**
     * 호출된 음성과 함께 호출번호를 보여주는 다이얼로그 표시
     */
    private void showCallNumDialog() {
        //호출번호 팝업 화면 표시 시작
        isCallNumShowing().setValue(true);

        callNumDialog.show();
        if (callNumDialog.getWindow() != null) {
            callNumDialog.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);  //Dialog 화면 내부 터치 시 메인화면으로 리턴 방지 코드
            callNumDialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        mainActivity.hideNavigationBar();
    }

    private void setCallNumDialog(String callNum) {
        //호출 번호 표시
        callNumBinding.tv.setText(callNum);

        //다이얼로그 깜빡임 애니메이션 타이머 설정
        AtomicInteger count = new AtomicInteger();
        // count is incremented before the modulo, so the first tick (delay 0) shows POPUP1, then
        // POPUP2, then POPUP0, repeating every 1.5 s at the 500 ms period. Color changes are
        // posted to the UI thread because TimerTask runs on the Timer's own thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mainActivity.runOnUiThread(() -> {
                    count.getAndIncrement();
                    switch (count.get() % 3) {
                        case 1:
                            callNumBinding.tv.setTextColor(Color.parseColor(POPUP1_DEFAULT));
                            break;
                        case 2:
                            callNumBinding.tv.setTextColor(Color.parseColor(POPUP2_DEFAULT));
                            break;
                        default:
                            callNumBinding.tv.setTextColor(Color.parseColor(POPUP0_DEFAULT));
                            break;
                    }
                });
            }
        };
        //500ms 간격으로 text color 수정
        // A timer left from a popup that was never dismissed stops first.
        if (callNumTimer != null) callNumTimer.cancel();
        callNumTimer = new Timer();
        // Period of 500 ms, first run immediately.
        callNumTimer.schedule(timerTask, 0, 500);
    }

    /**
     * 호출 알림 팝업창 내림
     *
     * @param offSec 내릴 시간
     */
    private void dismissCallNumDialog(int offSec) {
        // Blocks the calling thread for offSec seconds (e.g. 5 gives 5000 ms) before posting the
        // dismissal, so this must run off the main thread or the UI freezes for the whole wait.
        // isCallNumShowing is set back to false after the wait even when the sleep or the
        // dismissal throws.
        try {
            //지정된 시간 동안 팝업 화면 표시
            Thread.sleep(offSec * 1000L);

            //팝업 화면 표시를 종료하고 타이머/창 제거
            mainActivity.runOnUiThread(() -> {
                // Dismisses while the dialog is still showing. The blink timer is cancelled either
                // way, since a touch outside may have closed the dialog first.
                if (callNumDialog != null && callNumDialog.isShowing()) {
                    callNumDialog.dismiss();

                    //호출번호 팝업 화면 표시 종료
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
        //호출번호 팝업 화면 표시 종료
        isCallNumShowing().setValue(false);
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // 직원호출 기능
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void initEmpCalls() {
        empCalls = new ArrayList<>();

        empCallAdapter = new EmployeeCallAdapter(ctx,empCalls);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.employeeCallMsgRecycler.setLayoutManager(linearLayoutManager);
        binding.employeeCallMsgRecycler.setAdapter(empCallAdapter);
    }

    /**
     * Acts only while the fragment is added and call_option is 2, the mode in which
     * initLayoutByCallOption hides both number lists. Each call adds a list item, schedules its
     * removal, and replaces any open employee-call dialog, so at most one is on screen.
     */
    public void showEmpDialog(String empName, String empPosition) {
        if (isAdded()) {
            DlogUtil.d("템플릿 1 직원 호출 팝업 동작 O, 현재 템플릿");
            if (ctx == null) {
                return;
            } else if (Utils.getPrefInt(ctx, "call_option", 1) != 2) {
                return;
            }

            long currentDate = System.currentTimeMillis();
            empCalls.add(new EmployeeCallItem(empName, empPosition, currentDate));
            empCallAdapter.notifyItemInserted(empCalls.size() - 1); // 해당 아이템을 추가한 다음 item insert 알려주는 부분

            //핸들러 준비
            Bundle bundle = new Bundle();
            bundle.putLong("date", currentDate); // value 값에 시간대를 묶어서 보냄
            Message msg = new Message();
            msg.what = 1;
            msg.setData(bundle);

            //sec 후 삭제될 아이디값 추가, 삭제 핸들 날리기
            int sec = Utils.getPrefInt(ctx, "employee_call_time", 15);
            // employee_call_time is in seconds; the default 15 gives a 15000 ms delay before the
            // item is removed.
            handler.sendMessageDelayed(msg, (long) sec * 1000);

            if (empCallDialog != null && empCallDialog.isShowing()) {
                empCallDialog.dismiss();
            }

            LogHelper.write(TAG, "직원 호출 팝업 = " + empName + " / " + empPosition);

            empCallDialog = new EmployeeCallDialog(ctx, empName, empPosition);
            empCallDialog.show();

        } else {
            DlogUtil.e("템플릿 1 직원 호출 팝업 동작 X, 현재 템플릿 아님");
        }
    }

    /**
     * Items are matched by their creation timestamp, so every item stamped with the same
     * millisecond is removed by the first message that arrives.
     */
    private void deleteEmpCallData(long date) {
        Iterator<EmployeeCallItem> it = empCalls.iterator();

        int position = 0;
        while (it.hasNext()) {
            EmployeeCallItem item = it.next();
            if (item.getDate() == date) {
                it.remove();
                empCallAdapter.notifyItemRemoved(position); // 해당 아이템 위치를 삭제한 다음 item change 해주는 부분
                // The next item has moved up into this position.
                continue;
            }
            position++;
        }
    }

    //===================================================================================================
    //  Override 함수
    //===================================================================================================

    @Override
    protected void fetchData() {

    }

    @Override
    protected <T> void occurEventOnBase(String event, T data) {
        // The data type must match the event: a String for COLLECT_CALL_NUM and an Integer
        // (seconds) for DISMISS_CALL_POPUP, otherwise the cast throws ClassCastException. Unknown
        // events are ignored.
        if (event.equals("COLLECT_DID_CONTENT")) {
            refreshMainScreen();
        } else if (event.equals("COLLECT_CALL_NUM")) {
            occurCallNumPopupEvent((String) data);
        } else if (event.equals("DISMISS_CALL_POPUP")) {
            dismissCallNumDialog((int) data);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //Hide navigation bar again
        mainActivity.hideNavigationBar();
    }

    /**
     * Back time 처리 후 소비
     *
     * @return back 버튼 소비 여부(true: 소비)
     */
    @Override
    public boolean onBackPressed() {
        // Always reports the back press as consumed, so back never leaves this screen on its own;
        // checkBackTime handles the press.
        checkBackTime();
        return true;
    }

}
