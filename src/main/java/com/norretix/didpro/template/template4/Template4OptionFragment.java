/*
 * Template 4's settings panel: it supplies template 4's preference keys and bound views to
 * TemplateOptionBaseFragment, which handles the shared background, image, interval and
 * refresh-cycle options, and adds font colours and label text for the processing and completion
 * states. onCreate builds the key set, and onViewCreated then binds views, registers handlers and
 * loads saved colours, in that order. A picked colour is stored as a hex string in preferences,
 * shown on its swatch and code label, and sent on RxBus under a per-colour key. Edited label text
 * is saved, the labels are redrawn through initLanguage, and a change event carrying an empty
 * string is sent.
 */
package com.norretix.didpro.template.template4;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.norretix.didpro.Constants;
import com.norretix.didpro.R;
import com.norretix.didpro.databinding.FragmentTemplate4OptionBinding;
import com.norretix.didpro.template.TemplateOptionBaseFragment;
import com.norretix.didpro.template.model.TemplateKey;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.Utils;
import com.michaelflisar.rxbus2.RxBus;

public class Template4OptionFragment extends TemplateOptionBaseFragment<FragmentTemplate4OptionBinding> {
    private static Template4OptionFragment instance; //앱 실행시키고 단 한번만 생성
    /**
     * Assigned in onViewCreated and nulled in onDestroyView. Every click lambda and dialog
     * callback reads it when it fires, not when it is registered, so it must be non-null whenever
     * they run.
     */
    private FragmentTemplate4OptionBinding binding;
    /**
     * Uses the runtime class's simple name, so a subclass would log under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /*------------- 생성자 -------------*/
    public Template4OptionFragment() {
        // The base class is given the generated inflate method and does the inflating; getBinding
        // later returns that result.
        super(FragmentTemplate4OptionBinding::inflate);
    }

    public static Template4OptionFragment getInstance() {
        // The app obtains the fragment only here, and every call after the first returns the same
        // object. The public constructor is for the framework restoring it.
        if (instance == null) {
            instance = new Template4OptionFragment();
        }
        return instance;
    }

    /*------------- LifeCycle 시작 -------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so templateKey is set before any of this class's view setup.
        initKey();
    }

    //프래그먼트와 레이아웃을 연결 시켜주는 부분
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //뷰 바인딩
        binding = getBinding();
        //템플릿 뷰 연결
        initTemplateView();

        // Must come after the binding is assigned, because its handlers and initFontColor
        // dereference binding at once.
        initLayout();
        //이벤트버스 구독자 설정
        initEventSubscriber();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static singleton outlives its views, so keeping this reference would hold the
        // destroyed view tree.
        binding = null;
    }

    /*------------- LifeCycle 끝 -------------*/

    private void initKey() {
        //템플릿 설정값을 저장할 때 쓰이는 키
        templateKey = new TemplateKey(
                //템플릿 키
                Constants.TEMPLATE_4,
                //디바이스 미리 설정 인덱스
                "tp4_bg_predefine_index",
                //디바이스 직접설정 색상
                "tp4_bg_manual_color",
                //디바이스 화면 세팅값(디바이스 / ASP)
                "tp4_bg_setting_mode",
                //배경 이미지 목록 저장키
                "tp4_bg_image_list",
                //ASP 이미지 목록 저장키
                "asp_image_list",
                //배경 이미지 인터벌
                "tp4_bg_image_interval",
                //디바이스 화면 로딩 주기 인덱스
                "tp4_table_loading_cycle_value"
        );
    }

    @Override
    protected void initTemplateView() {
        //템플릿 배경 설정 레이아웃과 체크 버튼
        templateBgLayouts.clear();
        // The singleton keeps these inherited lists across view recreations, hence the clear()
        // calls. Layouts and check buttons are paired by index: 0 to 2 are the predefined
        // backgrounds, 3 and 4 the two user-defined entries.
        templateBgLayouts.add(binding.preDefine1);
        templateBgLayouts.add(binding.preDefine2);
        templateBgLayouts.add(binding.preDefine3);
        templateBgLayouts.add(binding.userDefine);
        templateBgLayouts.add(binding.userDefine2);

        templateBgCheckButtons.clear();
        templateBgCheckButtons.add(binding.preDefineCheck1);
        templateBgCheckButtons.add(binding.preDefineCheck2);
        templateBgCheckButtons.add(binding.preDefineCheck3);
        templateBgCheckButtons.add(binding.userDefineCheck);
        templateBgCheckButtons.add(binding.userDefineCheck2);

        /*------------- 임의지정 컬러값 버튼 -------------*/
        colorBgLayout = binding.userDefine;
        // colorBgLayout is the same view as index 3 of templateBgLayouts, so the manual colour
        // entry is also one of the selectable backgrounds.
        selectColorButton = binding.userDefineSelect;

        /*------------- 임의지정 이미지 버튼 -------------*/
        //사용자 정의 배경 이미지
        userDefineBgIV = binding.userDefineImg;

        //배경 이미지 세팅 관련 라디오 그룹 버튼
        bgSettingModeRG = binding.imageVideoSettingRg;
        // Rb1 is the device option and Rb2 the ASP option. The login button, icon and text belong
        // to the ASP choice.
        deviceRB = binding.imageVideoSettingRb1;
        aspRB = binding.imageVideoSettingRb2;
        aspLoginButton = binding.loginAspButton;
        aspLoginIcon = binding.loginAspIcon;
        aspLoginTV = binding.loginAspText;

        //사용자 이미지 선택 - 리사이클러 뷰
        customImageRV = binding.userImageRecyclerView;

        //배경 이미지 인터벌 설정
        bgImageIntervalLayout = binding.bgImageIntervalLayout;
        // Interval row and its value label, handed to the base class, which fills them in.
        bgImageIntervalTV = binding.bgImageIntervalText;

        //디바이스 화면 새로고침 주기
        didRefreshCycleLayout = binding.didRefreshCycleLayout;
        // Refresh-cycle row and its value label. initLanguage below also writes this label from
        // the saved cycle index.
        didRefreshCycleText = binding.didRefreshCycleTxt;

    }

    //레이아웃(옵션영역) 초기화
    @Override
    protected void initLayout() {
        // The base setup runs first, then the template-4 font colour and label-text handlers are
        // added.
        super.initLayout();

        //글씨색 변경 콜백
        binding.llProcessingTitle.setOnClickListener(view -> onClickFontColorLayout(binding.llProcessingTitle));
        // A click anywhere on a colour row opens the same picker as its swatch, through
        // onClickFontColorLayout.
        binding.llProcessingContent.setOnClickListener(view -> onClickFontColorLayout(binding.llProcessingContent));
        binding.llCompletionTitle.setOnClickListener(view -> onClickFontColorLayout(binding.llCompletionTitle));
        binding.llCompletionContent.setOnClickListener(view -> onClickFontColorLayout(binding.llCompletionContent));

        // Swatch clicks go straight to onClickFontColor, which identifies the swatch by view id.
        binding.flProcessingTitleColor.setOnClickListener(view -> onClickFontColor(binding.flProcessingTitleColor));
        binding.flProcessingContentColor.setOnClickListener(view -> onClickFontColor(binding.flProcessingContentColor));
        binding.flCompletionTitleColor.setOnClickListener(view -> onClickFontColor(binding.flCompletionTitleColor));
        binding.flCompletionContentColor.setOnClickListener(view -> onClickFontColor(binding.flCompletionContentColor));

        binding.llProcessingText.setOnClickListener(view -> setProcessingText());
        binding.llCompletionText.setOnClickListener(view -> setCompletionText());

        // Loads saved colours into the swatches whenever the view is created, so the panel shows
        // stored values and not the layout defaults.
        initFontColor();
    }

    private void initFontColor() {
        // The default is a resource colour formatted with "#%06X". Six digits is only a minimum
        // width, so an opaque colour such as 0xFF112233 formats as "#FF112233", alpha included,
        // which Color.parseColor accepts. A malformed stored string makes parseColor throw
        // IllegalArgumentException.
        String processing_title_font_color = Utils.getPrefString(ctx,
                "tp4_processing_title_font_color",
                String.format("#%06X", ContextCompat.getColor(ctx, R.color.template4_title)));
        // The code label is always shown in upper case, whatever case the stored string uses.
        binding.tvProcessingTitleCode.setText(processing_title_font_color.toUpperCase());
        binding.flProcessingTitleColor.setBackgroundColor(Color.parseColor(processing_title_font_color));

        String processing_content_font_color = Utils.getPrefString(ctx,
                "tp4_processing_content_font_color",
                String.format("#%06X", ContextCompat.getColor(ctx, R.color.template4_processing_text)));
        binding.tvProcessingContentCode.setText(processing_content_font_color.toUpperCase());
        binding.flProcessingContentColor.setBackgroundColor(Color.parseColor(processing_content_font_color));

        String completion_title_font_color = Utils.getPrefString(ctx,
                "tp4_completion_title_font_color",
                String.format("#%06X", ContextCompat.getColor(ctx, R.color.template4_title)));
        binding.tvCompletionTitleCode.setText(completion_title_font_color.toUpperCase());
        binding.flCompletionTitleColor.setBackgroundColor(Color.parseColor(completion_title_font_color));

        String completion_content_font_color = Utils.getPrefString(ctx,
                "tp4_completion_content_font_color",
                String.format("#%06X", ContextCompat.getColor(ctx, R.color.template4_completion_text)));
        binding.tvCompletionContentCode.setText(completion_content_font_color.toUpperCase());
        binding.flCompletionContentColor.setBackgroundColor(Color.parseColor(completion_content_font_color));
    }

    /**
     * Maps a row to its swatch by comparing view ids. Any view other than the first three rows
     * falls through to the completion-content swatch.
     */
    private void onClickFontColorLayout(View view) {
        if (view.getId() == binding.llProcessingTitle.getId()) {
            onClickFontColor(binding.flProcessingTitleColor);
        } else if (view.getId() == binding.llProcessingContent.getId()) {
            onClickFontColor(binding.flProcessingContentColor);
        } else if (view.getId() == binding.llCompletionTitle.getId()) {
            onClickFontColor(binding.flCompletionTitleColor);
        } else {
            onClickFontColor(binding.flCompletionContentColor);
        }
    }

    /**
     * Chooses the preference key and default colour resource from the swatch's id. The else branch
     * covers the completion-content swatch and any unmatched view. The key then selects the UI
     * update inside the picker callback.
     */
    private void onClickFontColor(View view) {
        String saveKey, color;
        int defaultColorRes;
        if (view.getId() == binding.flProcessingTitleColor.getId()) {
            saveKey = "tp4_processing_title_font_color";
            defaultColorRes = R.color.template4_title;
        } else if (view.getId() == binding.flProcessingContentColor.getId()) {
            saveKey = "tp4_processing_content_font_color";
            defaultColorRes = R.color.template4_processing_text;
        } else if (view.getId() == binding.flCompletionTitleColor.getId()) {
            saveKey = "tp4_completion_title_font_color";
            defaultColorRes = R.color.template4_title;
        } else {
            saveKey = "tp4_completion_content_font_color";
            defaultColorRes = R.color.template4_completion_text;
        }
        //저장된 색상값을 가져옴(없으면 기본 색상)
        color = Utils.getPrefString(ctx, saveKey, String.format("#%06X", ContextCompat.getColor(ctx, defaultColorRes)));
        // The picker opens at the stored colour, or at the formatted default when nothing is
        // stored.
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.createColorPickerDialog(ctx);
        colorPickerDialog.setInitialColor(Color.parseColor(color)); //초기 컬러값을 설정한다.
        colorPickerDialog.setOnColorPickedListener((int color1, String hexVal) -> {
            // The new value is stored under saveKey before the UI and bus updates, so a later
            // initFontColor or picker open reads it back.
            Utils.setPrefString(ctx, saveKey, hexVal);
            switch (saveKey) {
                case "tp4_processing_title_font_color":
                    LogHelper.write(TAG, "제목 폰트색상(준비중) 변경: " + hexVal);
                    binding.tvProcessingTitleCode.setText(hexVal.toUpperCase());
                    binding.flProcessingTitleColor.setBackgroundColor(Color.parseColor(hexVal));
                    // Sends the hex string on the bus under this colour's own event key, so
                    // subscribers can tell the four colours apart.
                    RxBus.get().withKey(R.id.event_processing_title_font_color_changed).send(hexVal);
                    break;
                case "tp4_processing_content_font_color":
                    LogHelper.write(TAG, "폰트색상(준비중) 변경: " + hexVal);
                    binding.tvProcessingContentCode.setText(hexVal.toUpperCase());
                    binding.flProcessingContentColor.setBackgroundColor(Color.parseColor(hexVal));
                    RxBus.get().withKey(R.id.event_processing_content_font_color_changed).send(hexVal);
                    break;
                case "tp4_completion_title_font_color":
                    LogHelper.write(TAG, "제목 폰트색상(준비완료) 변경: " + hexVal);
                    binding.tvCompletionTitleCode.setText(hexVal.toUpperCase());
                    binding.flCompletionTitleColor.setBackgroundColor(Color.parseColor(hexVal));
                    RxBus.get().withKey(R.id.event_completion_title_font_color_changed).send(hexVal);
                    break;
                case "tp4_completion_content_font_color":
                    LogHelper.write(TAG, "폰트색상(준비완료) 변경: " + hexVal);
                    binding.tvCompletionContentCode.setText(hexVal.toUpperCase());
                    binding.flCompletionContentColor.setBackgroundColor(Color.parseColor(hexVal));
                    RxBus.get().withKey(R.id.event_completion_content_font_color_changed).send(hexVal);
                    break;
                default:
                    break;
            }

        });
        // Button labels come from string resources, so they follow the app's current language.
        colorPickerDialog.setPositiveActionText(getString(R.string.confirm));
        colorPickerDialog.setNegativeActionText(getString(R.string.cancel));
        colorPickerDialog.show();
    }

    /**
     * Opens a text dialog prefilled with the saved waiting-number text. With nothing saved the box
     * starts empty and shows the "processing" hint.
     */
    private void setProcessingText() {
        // 저장된 대기번호 텍스트를 가져옴
        String processtext = Utils.getPrefString(ctx, "tp4_did_wait_num_text", "");

        new MaterialDialog.Builder(ctx)
                .title(R.string.wait_num_text)
                .content(R.string.wait_num_text_input_title)
                .input(getString(R.string.processing), processtext, (dialog, input) -> {
                    // The input callback only logs. The value is read from the EditText in
                    // onPositive instead.
                    DlogUtil.d(TAG, "setProcessingText dialog input");
                })
                .onPositive((dialog, which) -> {
                    String input = "";
                    // If the dialog has no input field, input stays "" and an empty string is
                    // saved.
                    if (dialog.getInputEditText() != null) {
                        input = dialog.getInputEditText().getText().toString();
                    }

                    LogHelper.write(TAG, "대기번호 텍스트 변경: " + input);
                    // An empty string is also saved when the user clears the box. initLanguage
                    // then shows R.string.processing in its place, because it treats empty as
                    // unset.
                    Utils.setPrefString(ctx, "tp4_did_wait_num_text", input);
                    // After dismissing, the labels are redrawn through initLanguage. The event
                    // sent next carries an empty string and only signals that a text changed.
                    dialog.dismiss();

                    //언어
                    initLanguage();

                    //텍스트 변경 이벤트 전달
                    RxBus.get().withKey(R.id.event_wait_call_num_text_changed).send("");

                })
                .negativeText(getResources().getString(R.string.cancel))
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false).show();
    }

    /**
     * Same flow as setProcessingText, but for the call-number text under "tp4_did_call_num_text".
     */
    private void setCompletionText() {
        //저장된 호출번호 텍스트를 가져옴
        String calltext = Utils.getPrefString(ctx, "tp4_did_call_num_text", "");
        new MaterialDialog.Builder(ctx)
                .title(R.string.call_num_text)
                .content(R.string.call_num_text_input_title)
                .input(getString(R.string.completion), calltext, (dialog, input) -> {
                    DlogUtil.d(TAG, "onClickllCallNumText dialog input");
                })
                .onPositive((dialog, which) -> {
                    String input = "";
                    if (dialog.getInputEditText() != null) {
                        // As above, a missing EditText leaves input as "", which is saved.
                        input = dialog.getInputEditText().getText().toString();
                    }
                    LogHelper.write(TAG, "호출번호 텍스트 변경: " + input);
                    // Saved before initLanguage runs, so the redraw shows the new text.
                    Utils.setPrefString(ctx, "tp4_did_call_num_text", input);
                    // The event key is the same one setProcessingText sends, so a receiver cannot
                    // tell which of the two texts changed.
                    dialog.dismiss();

                    //언어
                    initLanguage();
                    //텍스트 변경 이벤트 전달
                    RxBus.get().withKey(R.id.event_wait_call_num_text_changed).send("");
                })
                .negativeText(getResources().getString(R.string.cancel))
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false).show();
    }

    /**
     * No data to load for this template; left empty.
     */
    @Override
    protected void fetchData() {
    }

    @Override
    protected void initEventSubscriber() {
        // Adds no subscriptions beyond the base class's.
        super.initEventSubscriber();
    }

    /**
     * Rewrites every option label from string resources and saved preferences. It runs again after
     * each text edit in this class, so text set here reflects the latest saved values.
     */
    @Override
    protected void initLanguage() {
        //debug
        DlogUtil.d(TAG, "child initLanguage");

        /* 미디어 설정 */
        binding.backgroundTitleTxt.setText(getString(R.string.background_setting));
        binding.imageVideoSettingTitle.setText(getString(R.string.image_video_setting_title));
        binding.imageVideoSettingRb1.setText(getString(R.string.image_video_device_type));
        binding.imageVideoSettingRb2.setText(getString(R.string.image_video_asp_type));
        // When hasLoginData() is true, the ASP button shows the saved "store_name" (empty if
        // absent). Otherwise it shows the login prompt.
        if(hasLoginData()) {
            binding.loginAspText.setText(Utils.getPrefString(ctx, "store_name", ""));
        } else {
            binding.loginAspText.setText(R.string.login_button_text);
        }

        //배경 이미지인터벌 관련
        binding.bgImageIntervalTitle.setText(getString(R.string.image_interval_title));
        // Base-class method for the interval value label.
        initBgImageIntervalTV();

        //호출화면설정
        binding.callNumberSettingText.setText(getString(R.string.call_number_setting));

        //디바이스 화면 새로고침 주기.
        binding.didRefreshCycleTitleTxt.setText(getResources().getString(R.string.did_refresh_cycle));
        String[] loadingList = getResources().getStringArray(R.array.tableLoadingCycle);
        // The saved cycle index selects an entry of R.array.tableLoadingCycle. It must lie within
        // the array's bounds, or the lookup throws ArrayIndexOutOfBoundsException.
        binding.didRefreshCycleTxt.setText(loadingList[getLoadingCycleIndex()]);


        binding.tvProcessingTitle.setText(getString(R.string.processing_title_font_color));
        binding.tvProcessingContent.setText(getString(R.string.processing_content_font_color));
        binding.tvCompletionTitle.setText(getString(R.string.completion_title_font_color));
        binding.tvCompletionContent.setText(getString(R.string.completion_content_font_color));

        binding.tvProcessingTextTitle.setText(getString(R.string.wait_num_text));
        binding.tvCompletionTextTitle.setText(getString(R.string.call_num_text));

        String processtext = Utils.getPrefString(ctx, "tp4_did_wait_num_text", "");

        // An empty saved value, either never set or cleared in the dialog, shows the default
        // R.string.processing label.
        if (processtext.isEmpty()) {
            binding.tvProcessingTextContent.setText(getString(R.string.processing));
        } else {
            binding.tvProcessingTextContent.setText(processtext);
        }

        String completiontext = Utils.getPrefString(ctx, "tp4_did_call_num_text", "");

        // Same fallback for the completion text: empty shows R.string.completion.
        if (completiontext.isEmpty()) {
            binding.tvCompletionTextContent.setText(getString(R.string.completion));
        } else {
            binding.tvCompletionTextContent.setText(completiontext);
        }
    }

}
