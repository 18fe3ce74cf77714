/*
 * Hosts a full-screen display whose main container shows either a license screen or one of four
 * template screens, beside a locked-closed left drawer of settings kept in shared preferences
 * through Utils. onCreate runs its setup steps in a fixed order: media launchers, event streams,
 * drawer values, language, fragments, the license check, the socket server, overlay permission, a
 * media scan, and finally the drawer listeners. Each settings dialog writes its preference first
 * and then sends a keyed RxBus event. The subscriptions made in initLayout react by re-labelling
 * the drawer, or by swapping the template and its option panel, and they re-read the preference
 * instead of using the event payload. Media picking keeps the caller's listener and count cap in
 * fields until the picker's result arrives in handleMediaPicked.
 */
package com.norretix.didpro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.didpro.base.BaseFragment;
import com.norretix.didpro.contract.PickMediaContract;
import com.norretix.didpro.databinding.ActivityMainBinding;
import com.norretix.didpro.listener.OnMediaPickedListener;
import com.norretix.didpro.template.template1.Template1Fragment;
import com.norretix.didpro.template.template1.Template1OptionFragment;
import com.norretix.didpro.template.template2.Template2Fragment;
import com.norretix.didpro.template.template2.Template2OptionFragment;
import com.norretix.didpro.template.template3.Template3Fragment;
import com.norretix.didpro.template.template3.Template3OptionFragment;
import com.norretix.didpro.template.template4.Template4Fragment;
import com.norretix.didpro.template.template4.Template4OptionFragment;
import com.norretix.didpro.utils.CommonUtil;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.TTSManager;
import com.norretix.didpro.utils.Utils;
import com.michaelflisar.rxbus2.RxBus;
import com.michaelflisar.rxbus2.RxBusBuilder;
import com.mikepenz.iconics.context.IconicsLayoutInflater2;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Activity base from RxLifecycle; its own Rx subscriptions are collected in compositeDisposable
 * and released in onDestroy rather than bound to lifecycle events.
 */
public class MainActivity extends RxAppCompatActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Public so other code holding this activity can reach the main layout and the drawer views
     * through the same generated binding.
     */
    public ActivityMainBinding binding;
    /**
     * Upper bound for one pick: pickMedia clamps the caller's count to it, and the multi-select
     * photo picker is built with it as its item limit.
     */
    private static final int PICK_MEDIA_MAX = 10;

    public final long FINISH_INTERVAL_TIME = 2000;
    public long backPressedTime = 0;

    /**
     * Indeterminate "Please wait" dialog built once in onCreate; autoDismiss(false) keeps it up
     * until dismissProgress is called.
     */
    private MaterialDialog progressDialog;
    // 오버레이 권한 요청 코드
    private final int PERMISSION_REQUEST_OVERLAY = 10003;

    /**
     * Fragment most recently placed in the main container, either the license screen or a
     * template; onBackPressed offers the back key to it first.
     */
    private BaseFragment currentBaseFragment;
    /**
     * Option fragment most recently placed in the drawer's template option slot;
     * initTemplateOption compares it with what the slot already holds.
     */
    private BaseFragment currentOptionBaseFragment;

    /**
     * One fragment per FragmentID, filled once by createFragment; the same instances are swapped
     * in and out of the containers on every template change.
     */
    private final Map<FragmentID, BaseFragment> fragmentMap = new HashMap<FragmentID, BaseFragment>();

    /**
     * Keyed RxBus streams built in createCommonEvent; each carries the values sent with
     * RxBus.get().withKey using the same resource id key.
     */
    private Flowable<String> gTemplateChangedEvent;
    public Flowable<String> gLanguageChangedEvent;
    public Flowable<Integer> gCallOptionChangedEvent;

    // Disposable 관리
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Three launchers registered in onCreate: ACTION_GET_CONTENT-style content picking through
     * PickMediaContract, and single or multiple photo-picker selection; all three deliver to
     * handleMediaPicked.
     */
    private ActivityResultLauncher<Boolean> pickMediaContentLauncher;
    private ActivityResultLauncher<PickVisualMediaRequest> pickSingleMediaLauncher;
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMediaLauncher;
    /**
     * Pending pick state that lives only between pickMedia and its result; a second pickMedia
     * before the result replaces both values.
     */
    private OnMediaPickedListener pendingMediaPickedListener;
    private int pendingMediaMaxCount;

    /**
     * The constant names double as fragment tags, and TEMPLATE_1 to TEMPLATE_4 are compared by
     * name with the stored "did_template" preference.
     */
    private enum FragmentID {
        LICENSE,

        TEMPLATE_1,
        TEMPLATE_2,
        TEMPLATE_3,
        TEMPLATE_4,

        // 설정 메뉴에 표시되는 템플릿 옵션 화면
        TEMPLATE_1_OPTION,
        TEMPLATE_2_OPTION,
        TEMPLATE_3_OPTION,
        TEMPLATE_4_OPTION,
    }

    /**
     * Order matters here: the view and launcher setup must come before anything reads them, and UI
     * listeners are attached last so that restoring saved states does not fire them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window and the first inflation already use
        // the fullscreen style.
        setTheme(R.style.FullscreenTheme);

        // 화면 절전모드(Sleep) 방지
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The inflater factory is installed before super.onCreate because a LayoutInflater accepts
        // only one factory; wrapping getDelegate() keeps AppCompat's own widget substitution while
        // adding Iconics icon handling.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new IconicsLayoutInflater2(getDelegate()));
        super.onCreate(savedInstanceState);
        LogHelper.write(TAG, "메인 화면 시작. " + BuildConfig.VERSION_NAME);

        binding = ActivityMainBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Built here but shown only on demand, so showProgress and dismissProgress can be called
        // at any later point without building a new dialog.
        progressDialog = new MaterialDialog.Builder(this).content("Please wait...").progress(true, 0).autoDismiss(false).build();

        // registerForActivityResult must run before the activity is started, so the launchers are
        // created at the start of onCreate and not when a pick is requested.
        initMediaPicker();
        // Must run before initLayout, which subscribes to gLanguageChangedEvent and
        // gTemplateChangedEvent and would fail on null streams.
        createCommonEvent();            // 이벤트 생성
        initDrawerLayout();             // 왼쪽 설정 메뉴 레이아웃 설정
        initLayout();                   // 레이아웃 설정
        // Must run before checkLicense, which looks fragments up in fragmentMap; with an empty map
        // no screen would be placed.
        createFragment();               // 프래그먼트 생성
        checkLicense();                 // 라이센스 인증 여부 체크
        initWebSocket();                // 웹소켓 서버 초기화
        checkOverlayPermission();       // 오버레이 권한 체크
        scanMedia();                    // 미디어(이미지) 스캔
        // Attached after the drawer values are restored, so the earlier setChecked calls change
        // state without writing preferences or sending events.
        initUIEvent();                  // 설정 메뉴 UI 이벤트 등록
    }

    /**
     * Each stream receives what is sent under its key: an Integer call option from setCallOption,
     * a template display name from selectTemplate, and a message string from setLanguage.
     */
    private void createCommonEvent() {
        gCallOptionChangedEvent = RxBusBuilder.create(Integer.class).withKey(R.id.event_call_option_changed).build();
        gTemplateChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_template_changed).build();
        gLanguageChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_language_changed).build();
    }

    private void initDrawerLayout() {
        // Locking closed stops edge swipes from opening the settings menu, so it opens only when
        // code calls openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);   // 기본 설정: 메뉴가 닫힌 상태로 고정
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });

        // Fills the drawer from stored preferences, and each helper supplies its own default when
        // a key has never been written.
        initVersionLayout();        // 버전 정보 표시

        // 초기 IP 설정(database_ip) 표시
        binding.leftLayout.changeIpTxt.setText(Utils.getPrefString(getApplicationContext(), "database_ip", "192.168.0.1"));

        initFeatureSettingLayout();     // 기능 설정 셋팅

        initAlarmSettingLayout();       // 알람 설정

        // 언어 설정 셋팅
        int language = Utils.getPrefInt(getApplicationContext(), "language", 0);
        // The stored language number indexes the language string array directly, so its entries
        // must follow the same order as the cases in getLanguageLocale (0 Korean, 1 English, 2
        // Japanese, 3 Simplified Chinese).
        binding.leftLayout.languageTxt.setText(getResources().getStringArray(R.array.language)[language]);

        initAutoStartLayout();      // 앱 재시작 기능
    }

    /**
     * 버전 이름과 기기 IP 표시
     */
    private void initVersionLayout() {
        // The outer catch turns any failure, including one from Utils.getDeviceIpAddress, into a
        // log line, so drawer setup goes on with the label left as it was.
        try {
            String version = "";

            PackageInfo packageInfo = null;
            try
            {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                DlogUtil.e(TAG, "패키지 정보를 얻을 수 없습니다.\n" + Log.getStackTraceString(e));
            }

            // When package info cannot be read the version stays empty, and the label then reads
            // "ver " followed by the IP or by nothing.
            if (packageInfo != null)
                version = packageInfo.versionName;
            else
                DlogUtil.e(TAG, "패키지 정보가 없습니다");

            // A null or empty address drops the " / address" part, so the label shows only the
            // version.
            String ipAddress = Utils.getDeviceIpAddress(this);
            if (ipAddress != null && !ipAddress.isEmpty())
                binding.leftLayout.verTxt.setText(String.format("ver %s / %s", version, ipAddress));
            else
                binding.leftLayout.verTxt.setText(String.format("ver %s", version));
        } catch (Exception e) {
            DlogUtil.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 설정 > 옵션 설정
     */
    private void initFeatureSettingLayout() {
        // 호출 기능 초기 표시(1: 고객호출, 2: 직원호출, 3: 대기호출)
        int callOption = Utils.getPrefInt(getApplicationContext(), "call_option", 1);
        // Stored values are 1 customer call, 2 employee call and 3 waiting call. Only 2 shows the
        // display time row and hides the voice text row; any other value leaves the radio group
        // and both rows as the layout defines them.
        if (callOption == 1) {
            binding.leftLayout.callOption1.setChecked(true);
            binding.leftLayout.employeeCallTimeLayout.setVisibility(View.GONE);
            binding.leftLayout.alarmTtsTextLayout.setVisibility(View.VISIBLE);
        } else if (callOption == 2) {
            binding.leftLayout.callOption2.setChecked(true);
            binding.leftLayout.employeeCallTimeLayout.setVisibility(View.VISIBLE);
            binding.leftLayout.alarmTtsTextLayout.setVisibility(View.GONE);
        } else if (callOption == 3) {
            binding.leftLayout.callOption3.setChecked(true);
            binding.leftLayout.employeeCallTimeLayout.setVisibility(View.GONE);
            binding.leftLayout.alarmTtsTextLayout.setVisibility(View.VISIBLE);
        }

        // 직원 호출 표시 시간(초)
        int employeeCallTime = Utils.getPrefInt(getApplicationContext(), "employee_call_time", 15);
        // The stored seconds are followed by the localized unit string, so a stored 15 shows as
        // "15" plus the time_sec text.
        binding.leftLayout.employeeCallTimeText.setText(String.format(Locale.getDefault(), "%d%s", employeeCallTime, getString(R.string.time_sec)));
    }

    /**
     * 설정 > 알람 설정
     */
    private void initAlarmSettingLayout() {
        // 알람음 사용 여부
        boolean alarmSound = Utils.getPrefBoolean(getApplicationContext(), "alarm_effect", true);
        // 음성 안내 사용 여부
        boolean alarmTTS = Utils.getPrefBoolean(getApplicationContext(), "alarm_tts", false);

        binding.leftLayout.alarmEffectCheck.setChecked(alarmSound);
        binding.leftLayout.alarmTtsCheck.setChecked(alarmTTS);

        // 음성 안내 내용
        String text = Utils.getPrefString(getApplicationContext(), "alarm_tts_text", "");
        // An empty stored text only switches the label to the default resource string; the
        // preference itself stays empty.
        if (text.isEmpty())
            text = getString(R.string.alarm_tts_text_default);

        binding.leftLayout.alarmTtsText.setText(text);
    }

    /**
     * 설정 > 프로그램 자동 시작 설정
     */
    private void initAutoStartLayout() {
        // 프로그램 자동 시작 사용 여부(BOOT_COMPLETED)
        boolean isAutoStart = Utils.getPrefBoolean(getApplicationContext(), "is_auto_start", false);
        binding.leftLayout.autoStartSwitch.setChecked(isAutoStart);
    }

    /**
     * The saved locale is applied before initLanguage runs at the end, so the first labels are
     * already read in the chosen language.
     */
    private void initLayout() {
        // 언어 설정 적용됨
        int language = Utils.getPrefInt(getApplicationContext(), "language", 0);
        Locale locale = getLanguageLocale(language);
        updateLanguageLocale(locale);

        // 언어변경 이벤트
        Disposable disposable = gLanguageChangedEvent.subscribe(message -> {
            // The message payload is ignored; the labels are rebuilt from resources that
            // setLanguage has already switched to the new locale.
            initLanguage();
        });

        // Both subscriptions go into compositeDisposable so that onDestroy ends them together with
        // the activity.
        compositeDisposable.add(disposable);

        // DID 템플릿 변경 이벤트 등록(이미지 변경과 이미지 옵션 화면)
        disposable = gTemplateChangedEvent.subscribe(templateName -> {
            // The template name in the event is not used; both calls read "did_template", which
            // selectTemplate saves before sending.
            initTemplate();
            initTemplateOption();
        });

        compositeDisposable.add(disposable);

        initLanguage();         // 왼쪽 메뉴의 언어 설정
    }

    /**
     * Builds a fresh Configuration with only the locale set and pushes it into this activity's
     * Resources. Later getString calls use the new language, but views that already show text keep
     * it until they are set again.
     */
    private void updateLanguageLocale(Locale locale) {
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Maps the stored language number to a Locale: 1 English, 2 Japanese, 3 Simplified Chinese.
     * Zero and any unknown number fall through to Korean, so a stored 7 also gives Locale.KOREAN.
     */
    private Locale getLanguageLocale(int language) {
        Locale locale;

        switch (language) {
            case 0:
            default:
                locale = Locale.KOREAN;
                break;

            case 1:
                locale = Locale.ENGLISH;
                break;

            case 2:
                locale = Locale.JAPANESE;
                break;

            case 3:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
        }

        return locale;
    }

    /**
     * Every drawer label is set again through getString because updateLanguageLocale changes only
     * later lookups; this runs once at startup and again on each language event.
     */
    private void initLanguage() {
        // 설정
        binding.leftLayout.configureTitleTxt.setText(getString(R.string.conf_title));

        // 계정 정보
        binding.leftLayout.accountTitleTxt.setText(getString(R.string.conf_account_title));

        binding.leftLayout.companyIdTitleTxt.setText(getString(R.string.conf_company_id));
        binding.leftLayout.storeIdTitleTxt.setText(getString(R.string.conf_store_id));
        binding.leftLayout.posIdTitleTxt.setText(getString(R.string.conf_pos_id));

        // 서버 접속 관리
        binding.leftLayout.connectionTitleTxt.setText(getString(R.string.connection_manager));
        binding.leftLayout.changeIpTitleTxt.setText(getString(R.string.connection_ip));

        // 옵션 설정
        binding.leftLayout.optionSettingTitle.setText(getString(R.string.option_setting_title));
        // 옵션 설정 > 호출 설정
        binding.leftLayout.callSettingTitle.setText(getString(R.string.option_call_setting_title));

        binding.leftLayout.callOption1.setText(getString(R.string.option_order_number_call));   // 고객호출
        binding.leftLayout.callOption2.setText(getString(R.string.option_employee_call));       // 직원호출
        binding.leftLayout.callOption3.setText(getString(R.string.option_waiting_call));        // 대기호출

        // 직원 호출 표시 시간 설정
        binding.leftLayout.employeeCallTimeTitle.setText(getString(R.string.employee_call_time));
        // 직원 호출 초기 표시 시간(초)
        int employeeCallTime = Utils.getPrefInt(getApplicationContext(), "employee_call_time", 15);
        binding.leftLayout.employeeCallTimeText.setText(String.format(Locale.getDefault(), "%d%s", employeeCallTime, getString(R.string.time_sec)));

        // 알람 설정
        binding.leftLayout.alarmSettingTitle.setText(getString(R.string.alarm_setting_title));
        // 알람
        binding.leftLayout.alarmOptionTitleText.setText(getString(R.string.alarm_option_title));
        binding.leftLayout.alarmEffectCheck.setText(getString(R.string.alarm_effect));
        binding.leftLayout.alarmTtsCheck.setText(getString(R.string.alarm_tts));
        binding.leftLayout.alarmTtsTextTitle.setText(getString(R.string.alarm_tts_text_title));

        // 음성 안내 내용
        String text = Utils.getPrefString(getApplicationContext(), "alarm_tts_text", "");
        if (text.isEmpty())
            text = getString(R.string.alarm_tts_text_default);

        binding.leftLayout.alarmTtsText.setText(text);

        // 화면 설정
        binding.leftLayout.screenTitleTxt.setText(getString(R.string.scrren_setting_title));
        // 화면 설정 > 템플릿 설정
        binding.leftLayout.didTemplateTitleTxt.setText(getString(R.string.template_setting));
        // The position of the stored template id in Constants.FRAGMENT_ID_ARRAY also selects its
        // display name in the did_template array, so both arrays must list templates in the same
        // order.
        String preference = Utils.getPrefString(getApplicationContext(), "did_template", Constants.TEMPLATE_1);
        int index = Arrays.asList(Constants.FRAGMENT_ID_ARRAY).indexOf(preference);
        binding.leftLayout.didTemplateTxt.setText(getResources().getStringArray(R.array.did_template)[index]);

        // 시스템 관리
        binding.leftLayout.systemTitleTxt.setText(getString(R.string.system_manager));
        // 언어
        binding.leftLayout.languageTitleTxt.setText(getString(R.string.language));
        // 언어 초기 설정
        int language = Utils.getPrefInt(getApplicationContext(), "language", 0);
        binding.leftLayout.languageTxt.setText(getResources().getStringArray(R.array.language)[language]);
        // 부팅 시 자동 실행
        binding.leftLayout.autoStartText.setText(getString(R.string.boot_auto_start));

        // 종료
        binding.leftLayout.logoutTxt.setText(getString(R.string.conf_logout));
    }

    /**
     * 템플릿 초기화(프래그먼트)
     */
    private void initTemplate() {
        // Chooses a template fragment from the stored preference and places it in the main
        // container. The transaction is committed only when the container does not already hold a
        // fragment of the chosen class.
        BaseFragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Only the values "TEMPLATE_1" to "TEMPLATE_4", the enum names, select a fragment; any
        // other stored value is logged and leaves nothing to replace.
        String preference = Utils.getPrefString(getApplicationContext(), "did_template", Constants.TEMPLATE_1);

        String tag = null;
        if (preference.equals(FragmentID.TEMPLATE_1.name())) {
            fragment = fragmentMap.get(FragmentID.TEMPLATE_1);
            tag = FragmentID.TEMPLATE_1.name();
        } else if (preference.equals(FragmentID.TEMPLATE_2.name())) {
            fragment = fragmentMap.get(FragmentID.TEMPLATE_2);
            tag = FragmentID.TEMPLATE_2.name();
        } else if (preference.equals(FragmentID.TEMPLATE_3.name())) {
            fragment = fragmentMap.get(FragmentID.TEMPLATE_3);
            tag = FragmentID.TEMPLATE_3.name();
        } else if (preference.equals(FragmentID.TEMPLATE_4.name())) {
            fragment = fragmentMap.get(FragmentID.TEMPLATE_4);
            tag = FragmentID.TEMPLATE_4.name();
        } else {
            fragment = null;
            DlogUtil.e(TAG, "존재하지 않는 템플릿. 키: " + preference);
        }

        // When no fragment is found, currentBaseFragment keeps its earlier value and the
        // transaction stays empty, so committing it changes nothing.
        if (fragment != null) {
            DlogUtil.d(TAG, "템플릿 프래그먼트 존재함");
            transaction.replace(binding.fragmentContainer.getId(), fragment, tag);
            currentBaseFragment = fragment;
        } else {
            DlogUtil.e(TAG, "템플릿 프래그먼트 존재하지 않음");
        }

        // The check happens after replace was queued. If the container already holds an instance
        // of the chosen class, the uncommitted transaction is dropped, so re-selecting the shown
        // template does not recreate it. Moving from the license screen to a template always
        // commits, because the classes differ.
        Fragment current = fragmentManager.findFragmentById(binding.fragmentContainer.getId());
        if (current != null && current.getClass().isInstance(currentBaseFragment))
            return;

        // commit() runs asynchronously, so the new fragment is attached after this method returns
        // and not at once.
        transaction.commit();
    }

    /**
     * 설정 메뉴의 템플릿 옵션 레이아웃(프래그먼트)
     */
    private void initTemplateOption() {
        // Does the same job as initTemplate for the drawer's option slot, choosing the option
        // fragment that matches the stored template.
        BaseFragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        String preference = Utils.getPrefString(getApplicationContext(), "did_template", Constants.TEMPLATE_1);

        String tag = null;
        if (preference.equals(FragmentID.TEMPLATE_1.name())) {
            fragment = fragmentMap.get(FragmentID.TEMPLATE_1_OPTION);
            tag = FragmentID.TEMPLATE_1_OPTION.name();
        } else if (preference.equals(FragmentID.TEMPLATE_2.name())) {
            fragment = fragmentMap.get(FragmentID.TEMPLATE_2_OPTION);
            tag = FragmentID.TEMPLATE_2_OPTION.name();
        } else if (preference.equals(FragmentID.TEMPLATE_3.name())) {
            fragment = fragmentMap.get(FragmentID.TEMPLATE_3_OPTION);
            tag = FragmentID.TEMPLATE_3_OPTION.name();
        } else if (preference.equals(FragmentID.TEMPLATE_4.name())) {
            fragment = fragmentMap.get(FragmentID.TEMPLATE_4_OPTION);
            tag = FragmentID.TEMPLATE_4_OPTION.name();
        } else {
            fragment = null;
            DlogUtil.e(TAG, "존재하지 않는 템플릿. 키: " + preference);
        }

        if (fragment != null) {
            DlogUtil.d(TAG, "템플릿 옵션 프래그먼트 존재함");
            // The option fragment goes into a container inside the drawer layout, not into the
            // main container, so the template and its options can be shown at the same time.
            transaction.replace(binding.leftLayout.templateOptionLayout.getId(), fragment, tag);
            currentOptionBaseFragment = fragment;
        } else {
            DlogUtil.e(TAG, "템플릿 옵션 프래그먼트 존재하지 않음");
        }

        // If the slot already holds an instance of the same option class, nothing is committed and
        // the present panel stays.
        Fragment current = fragmentManager.findFragmentById(binding.leftLayout.templateOptionLayout.getId());
        if (current != null && current.getClass().isInstance(currentOptionBaseFragment))
            return;

        transaction.commit();
    }

    /**
     * 프래그먼트 생성
     */
    private void createFragment() {
        // Every screen is created here once. Later swaps reuse these objects, so any state a
        // fragment keeps in its fields survives a template change.
        fragmentMap.put(FragmentID.LICENSE, LicenseFragment.getInstance());

        fragmentMap.put(FragmentID.TEMPLATE_1, Template1Fragment.getInstance());
        fragmentMap.put(FragmentID.TEMPLATE_2, Template2Fragment.getInstance());
        fragmentMap.put(FragmentID.TEMPLATE_3, Template3Fragment.getInstance());
        fragmentMap.put(FragmentID.TEMPLATE_4, Template4Fragment.getInstance());

        fragmentMap.put(FragmentID.TEMPLATE_1_OPTION, Template1OptionFragment.getInstance());
        fragmentMap.put(FragmentID.TEMPLATE_2_OPTION, Template2OptionFragment.getInstance());
        fragmentMap.put(FragmentID.TEMPLATE_3_OPTION, Template3OptionFragment.getInstance());
        fragmentMap.put(FragmentID.TEMPLATE_4_OPTION, Template4OptionFragment.getInstance());
    }

    /**
     * 라이센스 인증이 필요한지 체크 후 바로 이미지 변경 화면으로 이동할지 라이센스 인증 화면을 띄울지 결정
     */
    public void checkLicense() {
        // 라이센스 발행일
        String issueDate = Utils.getPrefString(getApplicationContext(), "license_issue_date", "");
        // 라이센스 사용기한
        String limitDate = Utils.getPrefString(getApplicationContext(), "license_limit_date", "");

        DlogUtil.d(TAG, "checkLicense: issueDate = " + issueDate + ", limitDate = " + limitDate);
        // A license counts as present only when both the issue date and the limit date are stored.
        // If either is empty, the license screen takes the main container and the template and
        // option panels are not placed at all; the dates are checked only for emptiness, not
        // compared with each other or with the current date.
        if (issueDate.isEmpty() || limitDate.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            BaseFragment fragment = fragmentMap.get(FragmentID.LICENSE);
            String tag = FragmentID.LICENSE.name();

            if (fragment != null) {
                transaction.replace(binding.fragmentContainer.getId(), fragment, tag);
                currentBaseFragment = fragment;

                transaction.commit();
            }

            return;
        }

        // With both dates stored, the saved template and its option panel are shown directly.
        initTemplate();
        initTemplateOption();
    }

    /**
     * 웹소켓 서버 초기화
     */
    private void initWebSocket() {
        // The cast assumes the manifest's Application class is App; with any other class this line
        // throws ClassCastException during onCreate.
        App app = (App) getApplication();
        app.startWebSocketServer();
    }

    /**
     * 오버레이 퍼미션 체크
     */
    private void checkOverlayPermission() {
        DlogUtil.d("오버레이 권한 체크!");
        // Overlay permission exists only from API 23, so nothing happens on older versions. On
        // newer ones the system settings page for this package opens until the permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (Settings.canDrawOverlays(MainActivity.this) == false)
            {
                try {
                    // The request code lets onActivityResult recognize when the user comes back
                    // from the settings page, and a missing settings activity is caught and
                    // logged.
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), PERMISSION_REQUEST_OVERLAY);
                } catch (Exception e) {
                    DlogUtil.e(TAG, Log.getStackTraceString(e));
                }
            }
        }
    }

    /**
     * All three launchers send their result into handleMediaPicked, so the pending listener is
     * served the same way whichever picker ran.
     */
    private void initMediaPicker() {
        // A single pick returns one Uri or null on cancel; null becomes an empty list so
        // handleMediaPicked sees one shape for every outcome.
        pickSingleMediaLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> handleMediaPicked(uri == null ? Collections.emptyList() : Collections.singletonList(uri))
        );
        // The limit here is fixed at PICK_MEDIA_MAX, not the caller's count, so handleMediaPicked
        // trims any extra entries afterwards.
        pickMultipleMediaLauncher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(PICK_MEDIA_MAX),
                this::handleMediaPicked
        );
        // The Boolean input passed to launch tells PickMediaContract whether to allow several
        // items; its result goes straight to handleMediaPicked.
        pickMediaContentLauncher = registerForActivityResult(
                new PickMediaContract(),
                this::handleMediaPicked
        );
    }

    /**
     * 이미지/동영상 접근 방식 선택
     * <p>
     * 포토 피커(PickVisualMedia/PickMultipleVisualMedia)를 쓸 수 있으면 사용하고,
     * 아니면 ACTION_GET_CONTENT를 먼저 시도한 뒤 처리할 앱이 없으면 포토 피커로 대체한다.
     */
    private void launchMediaPicker() {
        // A cap of 1 selects the single-item launchers, and any higher cap selects the
        // multi-select ones.
        boolean canSelectMultiple = pendingMediaMaxCount > 1;

        if (ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable(this)) {
            launchVisualMediaPicker(canSelectMultiple);
            LogHelper.write(TAG, "포토 피커를 쓸 수 있으면 그대로 사용");
        } else {
            // Only ActivityNotFoundException is handled here; any other exception reaches the
            // catch in pickMedia, which clears the pending state and shows a toast.
            try {
                pickMediaContentLauncher.launch(canSelectMultiple);
                LogHelper.write(TAG, "갤러리 앱이 처리하는 ACTION_GET_CONTENT를 먼저 사용");
            } catch (ActivityNotFoundException e) {
                // On this fallback path the AndroidX visual media contract opens the system
                // document picker, since the photo picker was already found to be missing.
                LogHelper.write(TAG, "ACTION_GET_CONTENT를 처리할 앱이 없어 문서 선택기로 대체\n" + Log.getStackTraceString(e));
                launchVisualMediaPicker(canSelectMultiple);
            }
        }
    }

    /**
     * Both launchers use the same image-and-video request, and the only difference between them is
     * the item count.
     */
    private void launchVisualMediaPicker(boolean canSelectMultiple) {
        if (canSelectMultiple) {
            pickMultipleMediaLauncher.launch(buildPickMediaRequest());
        } else {
            pickSingleMediaLauncher.launch(buildPickMediaRequest());
        }
    }

    /**
     * Entry point for callers that want images or videos. The listener is kept in a field until
     * the picker returns and then receives at most the clamped number of Uris; on empty or
     * canceled results it is not called at all.
     */
    public void pickMedia(int maxCount, OnMediaPickedListener listener) {
        // The count is clamped to the range 1 to PICK_MEDIA_MAX: a request for 25 becomes 10, and
        // a request for 0 or a negative number becomes 1, which selects a single-item picker.
        pendingMediaMaxCount = Math.max(1, Math.min(maxCount, PICK_MEDIA_MAX));
        pendingMediaPickedListener = listener;

        boolean isPickerAvailable = ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable(this);
        String msg = "이미지/동영상 선택기 실행. SDK = " + Build.VERSION.SDK_INT + ", maxCount(parameter) = " + maxCount + ", 최대 개수 = " + pendingMediaMaxCount
                + ", 포토 피커 사용 가능 = " + isPickerAvailable;
        LogHelper.write(TAG, msg);

        try {
            launchMediaPicker();
        } catch (Exception e) {
            // The pending listener is cleared so that a later, unrelated result cannot be
            // delivered to this caller.
            clearPendingMediaPick();
            LogHelper.write(TAG, "이미지/동영상 선택기 실행 실패\n" + Log.getStackTraceString(e));
            Toast.makeText(this, R.string.image_pick_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Limits selection to images and videos; the same request object shape is used by the single
     * and multiple pickers.
     */
    private PickVisualMediaRequest buildPickMediaRequest() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build();
    }

    /**
     * Receives the result of every picker. It forwards at most the cap that was pending and skips
     * the listener when nothing was chosen.
     */
    private void handleMediaPicked(List<Uri> uris) {
        OnMediaPickedListener listener = pendingMediaPickedListener;
        int currentMaxCount = pendingMediaMaxCount;
        // Values are copied into locals before clearing, so the pending state is already reset
        // when the listener runs and may start a new pick.
        clearPendingMediaPick();

        if (listener == null) {
            LogHelper.write(TAG, "이미지/동영상 선택 결과를 받을 리스너가 없어 무시함");
            return;
        }

        // A canceled or empty pick ends here, so listeners never receive an empty list.
        if (uris == null || uris.isEmpty()) {
            LogHelper.write(TAG, "선택된 이미지/동영상 없음");
            return;
        }

        // 선택된 개수가 최대 개수보다 많으면 최대 개수까지만 사용
        if (uris.size() > currentMaxCount) {
            // Example: 12 items chosen with a cap of 3 shows the max-count toast and passes only
            // the first 3.
            LogHelper.write(TAG, "선택 개수 초과. " + uris.size() + " -> " + currentMaxCount);
            Toast.makeText(this, getString(R.string.image_pick_max_count, String.valueOf(currentMaxCount)), Toast.LENGTH_SHORT).show();
            // subList returns a view of the first currentMaxCount entries in their picked order,
            // not a separate copy.
            uris = uris.subList(0, currentMaxCount);
        }

        listener.onMediaPicked(uris);
    }

    /**
     * Used on success, on launch failure and in onDestroy; a zero cap together with a null
     * listener means no pick is pending.
     */
    private void clearPendingMediaPick() {
        pendingMediaPickedListener = null;
        pendingMediaMaxCount = 0;
    }

    /**
     * 미디어 스캔
     */
    private void scanMedia() {
        try {
            // Scans from the root of external storage with a trailing slash; any exception,
            // including one from CommonUtil.scanMedia, is logged and startup goes on.
            String folderPath = Environment.getExternalStorageDirectory().getPath() + "/";
            DlogUtil.d(TAG, "scanMedia: folderPath " + folderPath);
            CommonUtil.scanMedia(this, folderPath);
        } catch (Exception e) {
            DlogUtil.e(TAG, Log.getStackTraceString(e));
        }
    }

    private void initUIEvent() {
        // 설정 메뉴 닫기 버튼
        binding.leftLayout.closeBtn.setOnClickListener(view -> {
            LogHelper.write(TAG, "설정 닫기");
            // Closing through the drawer API is needed because the lock mode blocks swiping it
            // shut.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        });

        // 접속 아이피 설정 이벤트
        binding.leftLayout.changeIpLayout.setOnClickListener(view -> {
            setIpText();
        });

        // 설정 > 옵션 설정
        // 호출 방식 설정
        binding.leftLayout.callOption.setOnCheckedChangeListener((group, checkId) -> {
            // A checked id that matches none of the three buttons leaves callOption at 0, which
            // setCallOption stores and broadcasts without changing any layout visibility.
            DlogUtil.d(TAG, "group = " + group + ", checkId = " + checkId);
            int callOption = 0;

            if (checkId == binding.leftLayout.callOption1.getId()) {
                DlogUtil.d(TAG, "고객호출 클릭됨");
                callOption = 1;
            } else if (checkId == binding.leftLayout.callOption2.getId()) {
                DlogUtil.d(TAG, "직원호출 클릭됨");
                callOption = 2;
            } else if (checkId == binding.leftLayout.callOption3.getId()) {
                DlogUtil.d(TAG, "대기호출 클릭됨");
                callOption = 3;
            }

            setCallOption(callOption);
        });

        // 직원 호출 표시 시간(초)
        binding.leftLayout.employeeCallTimeLayout.setOnClickListener(view -> {
            setEmployeeCallTime();
        });

        // 설정 > 알람 설정
        // 알람음 사용 여부 변경
        binding.leftLayout.alarmEffectCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogHelper.write(TAG, "알림음 설정 변경: " + isChecked);
            // Checkbox and switch changes are written to preferences right away, with no dialog or
            // event.
            Utils.setPrefBoolean(getApplicationContext(), "alarm_effect", isChecked);
        });
        // 음성 안내 사용 여부 변경
        binding.leftLayout.alarmTtsCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogHelper.write(TAG, "음성안내 설정 변경: " + isChecked);
            Utils.setPrefBoolean(getApplicationContext(), "alarm_tts", isChecked);
        });
        // 음성 안내 내용 변경
        binding.leftLayout.alarmTtsTextLayout.setOnClickListener(view -> {
            setAlarmTTS();
        });

        // DID 템플릿 설정(DID 템플릿을 선택하는 드롭박스)
        binding.leftLayout.didTemplateLayout.setOnClickListener(view -> {
            selectTemplate();
        });

        // 언어 설정
        binding.leftLayout.languageLayout.setOnClickListener(view -> {
            setLanguage();
        });

        // 부팅 시 자동 실행 여부
        binding.leftLayout.autoStartSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogHelper.write(TAG, "부팅 시 자동 실행 변경: " + isChecked);
            Utils.setPrefBoolean(getApplicationContext(), "is_auto_start", isChecked);
        });

        // 종료 버튼
        binding.leftLayout.logoutBtn.setOnClickListener(view -> {
            logout();
        });
    }

    /**
     * 기존 액티비티 인스턴스로 새 인텐트를 받을 때 호출
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent() returns this newest intent rather than
        // the one that first created the activity.
        setIntent(intent);
        LogHelper.write(TAG, " onNewIntent: 기존 인스턴스로 인텐트 수신");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogHelper.write(TAG, " onStart: ");
    }

    /**
     * 액티비티가 포그라운드에 있을때를 체크
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.write(TAG, " onResume: ");
        // Reapplied on every resume, so the system bars are hidden again after returning from
        // another screen such as the overlay settings page or a media picker.
        hideNavigationBar();
    }

    /**
     * 액티비티가 포그라운드에서 백그라운드로 넘어갈 때 체크
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogHelper.write(TAG, " onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.write(TAG, " onStop: ");
    }

    /**
     * 액티비티 종료시 호출
     */
    @Override
    protected void onDestroy() {
        LogHelper.write(TAG, " onDestroy: ");
        try {
            // TTS shutdown runs first, inside its own try, so a failure there does not stop the
            // dialog cleanup and disposal that follow.
            TTSManager.getInstance(this).shutdown();
        } catch (Exception e) {
            DlogUtil.e(TAG, "TTS 관리자 종료 중 예외 발생\n" + Log.getStackTraceString(e));
        }

        // 프로그래스 다이얼로그 종료
        dismissProgress();
        // Drops any pending media listener so a late picker result is not delivered to a listener
        // tied to a destroyed activity.
        clearPendingMediaPick();

        // Android 6, 7이 아니면 앱 종료 처리
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            // Runs on API levels below 23 or above 25; on 23 to 25 (Android 6 and 7)
            // CommonUtil.exit is skipped and destruction continues normally. The exit call comes
            // before the subscriptions are disposed.
            DlogUtil.d(TAG, "Android 6, Android 7이 아닐 경우 exit");
            CommonUtil.exit(this);
        }

        // Disposable 해제
        compositeDisposable.dispose();

        // compositeDisposable is disposed just before this, so no language or template event
        // reaches the activity after super.onDestroy.
        super.onDestroy();
    }

    /**
     * Lets other code add subscriptions to the activity's container so that onDestroy ends them
     * together with its own.
     */
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * 프로그레스 다이얼로그 시작
     */
    public void showProgress() {
        // The isShowing guard makes repeated calls harmless while the dialog is already up.
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * 프로그래스 다이얼로그 종료
     */
    public void dismissProgress() {
        // Called from onDestroy as well as by users, so it runs whether or not the dialog is
        // showing.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * 프래그먼트 로딩 시작
     */
    public void startFragmentLoading() {
        // Shows the layout's loading overlay; stopFragmentLoading hides it, and so does the back
        // key through onBackPressed.
        binding.fLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 프래그먼트 로딩 종료
     */
    public void stopFragmentLoading() {
        binding.fLoadingView.setVisibility(View.GONE);
    }

    /**
     * 백키 처리. 설정 메뉴가 열려 있으면 닫고, 아니면 현재 프래그먼트에 먼저 넘김.
     */
    @Override
    public void onBackPressed() {
        // 프래그먼트 로딩 종료
        stopFragmentLoading();

        // An open drawer takes the back key first, so back closes the settings menu without
        // reaching the fragment.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        else {
            // Default back handling runs only when a current fragment exists and its onBackPressed
            // returns false. When currentBaseFragment is null, the back key does nothing beyond
            // closing the loading overlay.
            if (currentBaseFragment != null && !currentBaseFragment.onBackPressed())
                super.onBackPressed();
        }
    }

    /**
     * 네비게이션 버튼바, 상단 상태바, 액션바를 완전히 숨기고 몰입형(Immersive) 모드 지원
     * <p>
     * 이 메서드를 호출하면, 화면 전체에서 상태바나 네비게이션 바가 나타나지 않으며, 사용자는 스와이프를 통해 일시적으로 이 바들을 표시할 수 있습니다.
     */
    public void hideNavigationBar() {
        // 상태바와 네비게이션 바의 색상을 투명하게 설정
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // Transparent bar colors keep the bars from showing a solid strip behind the content when
        // they briefly reappear after a swipe.
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);

        // 상단 액션바를 숨김
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // API 30 added WindowInsetsController; older versions need the deprecated system UI
        // visibility flags to get the same immersive result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (API 30) 이상
            getWindow().setDecorFitsSystemWindows(false);  // 전체 화면으로 설정
            // setDecorFitsSystemWindows(false) lets content draw under the bars, and the
            // controller hides both bars with swipe-to-reveal behavior.
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                // 상태바와 네비게이션 바 숨김
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Android 11 미만
            // 네비게이션 바와 상태바 숨김
            getWindow().getDecorView().setSystemUiVisibility(
                    // 전체 화면 사용 및 네비게이션 바 숨김
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 레이아웃 고정
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 네비게이션 바 숨김
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 전체 화면 레이아웃
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 네비게이션 바 숨김
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY     // 몰입 모드, 일시적 표시
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // 상태바 숨김
            );
        }
    }

    /**
     * The activity-result launchers handle their own results, so this callback is used only for
     * the overlay settings request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DlogUtil.d(TAG, "onActivityResult: ");
        // When the overlay settings screen returns, whatever result it reports, the check runs
        // again and reopens that screen if the permission is still missing.
        if (requestCode == PERMISSION_REQUEST_OVERLAY) {
            checkOverlayPermission();
        }
    }

    /**
     * 설정-IP 설정
     * <p>
     * 사용자가 수동으로 접속 IP 설정
     * <p>
     * shared preference: database_ip
     */
    private void setIpText() {
        // The stored IP, or the fixed default when none is saved, becomes the prefilled text of
        // the input field.
        String ip = Utils.getPrefString(getApplicationContext(), "database_ip", "192.168.0.1");

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(R.string.ip_manual)
                .content(R.string.conf_connection_content)
                .inputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .input("", ip, (dialog2, text) -> DlogUtil.d(TAG, "dialog Input"))
                .onPositive((dialog1, which) -> {
                    String newIp = dialog1.getInputEditText() != null
                            ? dialog1.getInputEditText().getText().toString() : "";
                    // The only checks are that the text is not empty and the key listener's
                    // allowed characters, so a host with a colon and port is accepted and stored
                    // as typed.
                    if (!StringUtils.isEmpty(newIp)) {
                        LogHelper.write(TAG, "접속아이피 변경: " + newIp);

                        Utils.setPrefString(getApplicationContext(), "database_ip", newIp);

                        App app = (App) getApplication();
                        // Besides storing the value, the new address is handed to
                        // App.createNetworkOrderService at once, so no restart is needed.
                        app.createNetworkOrderService(newIp);

                        binding.leftLayout.changeIpTxt.setText(newIp);

                        dialog1.dismiss();
                    } else
                        Toast.makeText(this, R.string.conf_connection_content, Toast.LENGTH_SHORT).show();
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog12, which) -> dialog12.dismiss())
                .canceledOnTouchOutside(false)
                .build();

        // 숫자, 점, 콜론만 입력 가능
        if (dialog.getInputEditText() != null) {
            // Replaces the decimal input type's key filtering so only digits, dots and colons can
            // be typed; the check for null is needed because the builder provides the input field
            // only when input() was set.
            dialog.getInputEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789.:"));
        }

        // MaterialDialog(다이얼로그창) 표시
        dialog.show();
    }

    /**
     * 설정-호출 설정
     */
    private void setCallOption(int callOption) {
        // The visibility rules match initFeatureSettingLayout: only the employee call (2) shows
        // the display time row and hides the voice text row.
        switch (callOption) {
            case 1:
                binding.leftLayout.alarmTtsTextLayout.setVisibility(View.VISIBLE);
                binding.leftLayout.employeeCallTimeLayout.setVisibility(View.GONE);
                break;

            case 2:
                binding.leftLayout.alarmTtsTextLayout.setVisibility(View.GONE);
                binding.leftLayout.employeeCallTimeLayout.setVisibility(View.VISIBLE);
                break;

            case 3:
                binding.leftLayout.alarmTtsTextLayout.setVisibility(View.VISIBLE);
                binding.leftLayout.employeeCallTimeLayout.setVisibility(View.GONE);
                break;
        }

        LogHelper.write(TAG, "호출 기능 변경: " + callOption);
        // Stored before the event is sent, so any subscriber that reads "call_option" already sees
        // the new value.
        Utils.setPrefInt(getApplicationContext(), "call_option", callOption);

        // 호출 방식 변경 이벤트
        RxBus.get().withKey(R.id.event_call_option_changed).send(callOption);
    }

    /**
     * 설정-호출 설정-직원호출 시간
     * <p>
     * shared preferences: employee_call_time
     */
    private void setEmployeeCallTime() {
        // Current seconds, with 15 as the default, become the prefilled text of the number input.
        int employeeCallTime = Utils.getPrefInt(getApplicationContext(), "employee_call_time", 15);

        new MaterialDialog.Builder(this)
                .title(R.string.employee_call_time)
                .content(R.string.employee_call_time_input)
                .input("", employeeCallTime + "", (dialog2, text) -> DlogUtil.d(TAG, "dialog input"))
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .onPositive((dialog1, which) -> {
                    String newTime = dialog1.getInputEditText() != null
                            ? dialog1.getInputEditText().getText().toString() : "";
                    // Text that Utils.isNumericString rejects shows a toast and leaves the stored
                    // value as it was.
                    if (!Utils.isNumericString(newTime)) {
                        Toast.makeText(this, getString(R.string.employee_call_time_input), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    LogHelper.write(TAG, "직원 호출 표시 시간 변경: " + newTime);
                    // Example: entering 30 stores the int 30 and the label then reads "30"
                    // followed by the localized seconds unit.
                    Utils.setPrefInt(getApplicationContext(), "employee_call_time", Integer.parseInt(newTime));

                    dialog1.dismiss();

                    // 설정 화면에 시간 적용
                    binding.leftLayout.employeeCallTimeText.setText(String.format(Locale.getDefault(), "%d%s", Integer.parseInt(newTime), getString(R.string.time_sec)));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog12, which) -> dialog12.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * 설정-알람설정-음성안내 텍스트 설정
     * <p>
     * shared preferences: alarm_tts_text
     */
    private void setAlarmTTS() {
        // Dialog for the voice guidance text, prefilled with the stored text and hinting with the
        // default text when it is empty.
        String text = Utils.getPrefString(getApplicationContext(), "alarm_tts_text", "");

        new MaterialDialog.Builder(this)
                .title(R.string.alarm_tts_text_title)
                .content(R.string.alarm_tts_text_input)
                .input(getString(R.string.alarm_tts_text_default), text, (dialog2, input) -> DlogUtil.d(TAG, "dialog input"))
                .onPositive((dialog1, which) -> {
                    String newText = dialog1.getInputEditText() != null
                            ? dialog1.getInputEditText().getText().toString() : "";
                    LogHelper.write(TAG, "음성 내용 변경: " + newText);
                    // An empty entry is stored as empty; the label and any reader of
                    // "alarm_tts_text" fall back to the default resource string.
                    Utils.setPrefString(getApplicationContext(), "alarm_tts_text", newText);

                    dialog1.dismiss();

                    // Re-reads all alarm preferences into the drawer. setChecked with unchanged
                    // values does not fire the checkbox listeners, so no preference is written
                    // again.
                    initAlarmSettingLayout();
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog12, which) -> dialog12.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * DID 템플릿 설정 및 변경
     */
    private void selectTemplate() {
        // The stored template's position in Constants.FRAGMENT_ID_ARRAY preselects the matching
        // row of the did_template list.
        String preference = Utils.getPrefString(getApplicationContext(), "did_template", Constants.TEMPLATE_1);
        int index = Arrays.asList(Constants.FRAGMENT_ID_ARRAY).indexOf(preference);

        new MaterialDialog.Builder(this)
                .title(R.string.template_setting)
                .items(R.array.did_template)
                .itemsCallbackSingleChoice(index, (dia, view, which, text) -> {
                    // Returning true accepts the tapped row as the selection; the choice is
                    // applied only when the confirm button is pressed.
                    return true;
                })
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    // selectedIndex indexes both Constants.FRAGMENT_ID_ARRAY and the did_template
                    // array, so both must stay the same length and order.
                    int selectedIndex = dialog1.getSelectedIndex();
                    LogHelper.write(TAG, "템플릿 변경: " + Constants.FRAGMENT_ID_ARRAY[selectedIndex]);

                    // The preference is written before the event, because the subscriber in
                    // initLayout reads it back instead of using the event's display name.
                    Utils.setPrefString(getApplicationContext(), "did_template", Constants.FRAGMENT_ID_ARRAY[selectedIndex]);

                    String template = getResources().getStringArray(R.array.did_template)[selectedIndex];
                    binding.leftLayout.didTemplateTxt.setText(template);

                    // 템플릿 변경 이벤트 전송
                    RxBus.get().withKey(R.id.event_template_changed).send(template);
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog12, which) -> dialog12.dismiss())
                .show();
    }

    /**
     * 언어 변경
     */
    private void setLanguage() {
        // The stored language number preselects the matching row of the language list, using the
        // same numbering as getLanguageLocale.
        int language = Utils.getPrefInt(getApplicationContext(), "language", 0);

        new MaterialDialog.Builder(this)
                .title(R.string.conf_language_title)
                .items(R.array.language)
                .itemsCallbackSingleChoice(language, (dialog1, itemView, which, text) -> {
                    return true;
                })
                .positiveText(R.string.confirm)
                .onPositive((dialog12, which) -> {
                    // The chosen row number is stored as the new language and maps to a locale
                    // through getLanguageLocale.
                    int selectedIndex = dialog12.getSelectedIndex();
                    LogHelper.write(TAG, "언어 변경: " + selectedIndex);

                    Utils.setPrefInt(getApplicationContext(), "language", selectedIndex);

                    // 설정 화면에 언어 표시
                    String languageName = getResources().getStringArray(R.array.language)[selectedIndex];
                    binding.leftLayout.languageTxt.setText(languageName);

                    // 앱 언어 설정 변경
                    Locale locale = getLanguageLocale(selectedIndex);
                    // The locale switches before the event is sent, so initLanguage, run by the
                    // subscriber, reads every label in the new language.
                    updateLanguageLocale(locale);

                    // 언어 변경 이벤트 전송
                    RxBus.get().withKey(R.id.event_language_changed).send(String.format("language changed to %s", languageName));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog13, which) -> dialog13.dismiss())
                .show();
    }

    /**
     * 설정-로그아웃
     */
    private void logout() {
        // Confirmation dialog: "yes" ends the whole process, and "no" only closes the dialog and
        // the drawer.
        new MaterialDialog.Builder(this)
                .title(R.string.conf_logout)
                .content(R.string.conf_logout_content)
                .positiveText(R.string.yes)
                .onPositive((dialog1, which) -> {
                    LogHelper.write(TAG, "앱 종료");

                    finish();
                    // finish() alone would leave the process and any running server alive;
                    // System.exit(0) ends the process right after it.
                    System.exit(0);
                })
                .negativeText(R.string.no)
                .onNegative((dialog12, which) -> {
                    dialog12.dismiss();
                    binding.drawerLayout.closeDrawer(GravityCompat.START);  // 설정 메뉴 닫기
                })
                .show();
    }
}
