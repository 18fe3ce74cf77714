/*
 * Settings screen for template 1 that lets the user pick grid sizes, font size, four font colors
 * and two title texts. Each value is read from preferences through Utils, and each change is saved
 * back and announced on RxBus under a resource-id key so other screens can redraw. The base class
 * inflates the binding passed to the constructor, and onCreate builds the TemplateKey before any
 * view exists. onViewCreated then fills the base widget fields, runs the shared layout setup and
 * attaches this screen's listeners, in that order. The binding field is only valid between
 * onViewCreated and onDestroyView.
 */
package com.norretix.didpro.template.template1;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.norretix.didpro.Constants;
import com.norretix.didpro.R;
import com.norretix.didpro.databinding.FragmentTemplate1OptionBinding;
import com.norretix.didpro.template.TemplateOptionBaseFragment;
import com.norretix.didpro.template.model.TemplateKey;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.Utils;
import com.michaelflisar.rxbus2.RxBus;

public class Template1OptionFragment extends TemplateOptionBaseFragment<FragmentTemplate1OptionBinding> {
    /**
     * Log tag for LogHelper and DlogUtil calls; it comes from the runtime class, so a subclass
     * would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Copy of the base class binding, set in onViewCreated and cleared in onDestroyView; every
     * listener, dialog callback and init method below reads it.
     */
    private FragmentTemplate1OptionBinding binding;

    /**
     * Created when the class loads, so getInstance normally returns this same object and only
     * builds a new one if the field is null.
     */
    private static Template1OptionFragment instance = new Template1OptionFragment();
    public static Template1OptionFragment getInstance() {
        if(instance == null)
            instance = new Template1OptionFragment();
        return instance;
    }

    /**
     * Default body colors as ARGB hex strings. They go through Color.parseColor, so any stored
     * value read in their place must be in a form that method accepts, such as #RRGGBB or
     * #AARRGGBB.
     */
    private static final String LEFT_FONT_COLOR_DEFAULT = "#FFFFFFFF";
    private static final String RIGHT_FONT_COLOR_DEFAULT = "#FFFFEB33";

    /**
     * The inflate method reference lets the base class create the view binding that getBinding
     * later returns.
     */
    public Template1OptionFragment() {
        super(FragmentTemplate1OptionBinding::inflate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting templateKey here puts it ahead of every view callback, including the base setup
        // reached from onViewCreated.
        initKey();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken before the init calls below, since all of them dereference binding.
        binding = getBinding();

        // initTemplateView runs first so the widget fields it assigns are set before initLayout
        // calls super.initLayout; initEventSubscriber runs last, once the widgets and listeners
        // exist.
        initTemplateView();
        initLayout();
        initEventSubscriber();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view tree be released; a callback that touched
        // binding after this point would meet null.
        binding = null;
    }

    private void initKey() {
        // The template id and the seven key names are passed positionally, so their order must
        // match the TemplateKey constructor; changing a string changes which stored setting is
        // read.
        templateKey = new TemplateKey(
                            Constants.TEMPLATE_1,
                            "bg_predefine_index",
                            "bg_manual_color",
                            "bg_setting_mode",
                            "bg_image_list",
                            "asp_image_list",
                            "bg_image_interval",
                            "table_loading_cycle_value");
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initTemplateView() {
        // Both lists are cleared first so a recreated view does not append its widgets after those
        // of the previous view.
        templateBgLayouts.clear();
        templateBgLayouts.add(binding.preDefine1);
        templateBgLayouts.add(binding.preDefine2);
        templateBgLayouts.add(binding.preDefine3);
        templateBgLayouts.add(binding.userDefine);
        // Layouts and check buttons are added in the same order, three presets then two
        // user-defined entries, so index i in one list lines up with index i in the other.
        templateBgLayouts.add(binding.userDefine2);

        templateBgCheckButtons.clear();
        templateBgCheckButtons.add(binding.preDefineCheck1);
        templateBgCheckButtons.add(binding.preDefineCheck2);
        templateBgCheckButtons.add(binding.preDefineCheck3);
        templateBgCheckButtons.add(binding.userDefineCheck);
        templateBgCheckButtons.add(binding.userDefineCheck2);
        
        // The same view as the fourth entry of templateBgLayouts.
        colorBgLayout = binding.userDefine;
        selectColorButton = binding.userDefineSelect;
        userDefineBgIV = binding.userDefineImg;
        bgSettingModeRG = binding.imageVideoSettingRg;
        deviceRB = binding.imageVideoSettingRb1;
        aspRB = binding.imageVideoSettingRb2;
        aspLoginButton = binding.loginAspButton;
        aspLoginIcon = binding.loginAspIcon;
        aspLoginTV = binding.loginAspText;
        customImageRV = binding.userImageRecyclerView;
        bgImageIntervalLayout = binding.bgImageIntervalLayout;
        bgImageIntervalTV = binding.bgImageIntervalText;
        didRefreshCycleLayout = binding.didRefreshCycleLayout;
        didRefreshCycleText = binding.didRefreshCycleTxt;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initLayout() {
        // The base setup runs before this screen's own listeners are attached.
        super.initLayout();

        // 시작열 라디오 그룹 리스너
        binding.didStartColsRg.setOnCheckedChangeListener((radioGroup, i) -> setStartColumns(Integer.parseInt((String) binding.getRoot().findViewById(i).getTag())));
        // 시작행 라디오 그룹 리스너
        binding.didStartRowsRg.setOnCheckedChangeListener((radioGroup, i) -> setStartRows(Integer.parseInt((String) binding.getRoot().findViewById(i).getTag())));
        // 완료열 라디오 그룹 리스너
        binding.didEndColsRg.setOnCheckedChangeListener((radioGroup, i) -> setEndColumns(Integer.parseInt((String) binding.getRoot().findViewById(i).getTag())));
        // 완료행 라디오 그룹 리스너
        binding.didEndRowsRg.setOnCheckedChangeListener((radioGroup, i) -> setEndRows(Integer.parseInt((String) binding.getRoot().findViewById(i).getTag())));

        // 폰트 크기 클릭 리스너
        binding.llTextSize.setOnClickListener(view -> setTextSize());

        // 폰트 색상 변경
        binding.leftHeadingFontColorLayout.setOnClickListener(view -> onClickFontColorLayout(binding.leftHeadingFontColorLayout));
        // A row click is forwarded to its swatch view, so the row and the swatch open the same
        // picker and onClickFontColor can choose by the swatch id alone.
        binding.leftFontColorLayout.setOnClickListener(view -> onClickFontColorLayout(binding.leftFontColorLayout));
        binding.rightHeadingFontColorLayout.setOnClickListener(view -> onClickFontColorLayout(binding.rightHeadingFontColorLayout));
        binding.rightFontColorLayout.setOnClickListener(view -> onClickFontColorLayout(binding.rightFontColorLayout));

        // A swatch click passes the swatch itself, whose id decides which stored color the picker
        // opens on and which key it saves to.
        binding.leftHeadingFontColor.setOnClickListener(view -> onClickFontColor(binding.leftHeadingFontColor));
        binding.leftFontColor.setOnClickListener(view -> onClickFontColor(binding.leftFontColor));
        binding.rightHeadingFontColor.setOnClickListener(view -> onClickFontColor(binding.rightHeadingFontColor));
        binding.rightFontColor.setOnClickListener(view -> onClickFontColor(binding.rightFontColor));

        // 대기열 제목 텍스트
        binding.llWaitNumText.setOnClickListener(view -> setWaitNumText());
        // 호출번호 제목 텍스트
        binding.llCallNumText.setOnClickListener(view -> setCallNumText());

        // DID 시작/종료 Col x Row 체크 버튼
        initColRows();

        // Before this, initColRows checked the saved radio buttons with the listeners already
        // attached. Any setChecked that changes a group's selection fires its listener, which
        // writes the same value back and posts a change event.
        initTextColor();
    }

    @Override
    protected void initEventSubscriber() {
        // Only forwards to the base class; this screen adds no subscriptions of its own.
        super.initEventSubscriber();
    }

    // 저장된 시작/완료 열·행 값으로 라디오 버튼을 초기화한다.
    private void initColRows() {
        // 대기열 colums
        int startCols = Utils.getPrefInt(ctx, "did_start_cols", 3);
        ((RadioButton)binding.didStartColsRg.findViewWithTag(String.valueOf(startCols))).setChecked(true);

        // 대기열 rows
        int startRows = Utils.getPrefInt(ctx, "did_start_rows", 5);
        ((RadioButton)binding.didStartRowsRg.findViewWithTag(String.valueOf(startRows))).setChecked(true);

        // 호출열 colums
        int endCols = Utils.getPrefInt(ctx, "did_end_cols", 3);
        ((RadioButton)binding.didEndColsRg.findViewWithTag(String.valueOf(endCols))).setChecked(true);

        // 호출열 rows
        int endRows = Utils.getPrefInt(ctx, "did_end_rows", 5);
        ((RadioButton)binding.didEndRowsRg.findViewWithTag(String.valueOf(endRows))).setChecked(true);
    }

    /**
     * Each swatch shows its hex string uppercased as a label and as a background color. A stored
     * string that Color.parseColor cannot read would throw IllegalArgumentException here and stop
     * the view setup.
     */
    private void initTextColor() {
        String leftFontColor = Utils.getPrefString(ctx, "left_font_color", LEFT_FONT_COLOR_DEFAULT);
        // txt
        binding.leftFontColorTxt.setText(leftFontColor.toUpperCase());
        // button
        binding.leftFontColor.setBackgroundColor(Color.parseColor(leftFontColor));

        // 저장된 헤딩 글자색상이 없다면 일반 글자 색상을 따라간다.
        String leftHeadingFontColor = Utils.getPrefString(ctx, "left_heading_font_color", leftFontColor);
        binding.leftHeadingFontColorTxt.setText(leftHeadingFontColor.toUpperCase());
        binding.leftHeadingFontColor.setBackgroundColor(Color.parseColor(leftHeadingFontColor));

        // With nothing stored, the right body and right heading swatches both show #FFFFEB33, just
        // as the left pair both show #FFFFFFFF.
        String rightFontColor = Utils.getPrefString(ctx, "right_font_color", RIGHT_FONT_COLOR_DEFAULT);
        binding.rightFontColorTxt.setText(rightFontColor.toUpperCase());
        binding.rightFontColor.setBackgroundColor(Color.parseColor(rightFontColor));

        // 저장된 헤딩 글자색상이 없다면 일반 글자 색상을 따라간다.
        String rightHeadingFontColor = Utils.getPrefString(ctx, "right_heading_font_color", rightFontColor);
        binding.rightHeadingFontColorTxt.setText(rightHeadingFontColor.toUpperCase());
        binding.rightHeadingFontColor.setBackgroundColor(Color.parseColor(rightHeadingFontColor));
    }

    // 시작 열 변경
    private void setStartColumns(int cols) {
        LogHelper.write(TAG,"준비중 호출번호 컬럼 갯수 변경: "+ cols);
        // Saved before the event is sent, so a subscriber that reads did_start_cols when the event
        // arrives gets the new count.
        Utils.setPrefInt(ctx, "did_start_cols", cols);
        RxBus.get().withKey(R.id.event_start_cols_changed).send(String.format("Start Column changed %s", cols));
    }

    // 시작 행 변경
    private void setStartRows(int rows) {
        LogHelper.write(TAG,"준비중 호출번호 라인수 변경: "+ rows);
        Utils.setPrefInt(ctx, "did_start_rows", rows);
        // Row changes go out on event_start_cols_changed, the same key as column changes, so a
        // subscriber to that key hears about both; only the message text tells them apart.
        RxBus.get().withKey(R.id.event_start_cols_changed).send(String.format("Start Rows changed %s", rows));
    }

    // 완료 열 변경
    private void setEndColumns(int cols) {
        LogHelper.write(TAG,"완료 호출번호 컬럼 갯수 변경: "+ cols);
        Utils.setPrefInt(ctx, "did_end_cols", cols);
        // End columns and end rows share event_end_cols_changed in the same way as the start pair.
        RxBus.get().withKey(R.id.event_end_cols_changed).send(String.format("End Column changed %s", cols));
    }

    // 완료 행 변경
    private void setEndRows(int rows) {
        LogHelper.write(TAG,"완료 호출번호 라인수 변경: "+ rows);
        Utils.setPrefInt(ctx, "did_end_rows", rows);
        RxBus.get().withKey(R.id.event_end_cols_changed).send(String.format("End Rows changed %s", rows));
    }

    // 폰트 크기 변경
    @SuppressWarnings("deprecation")
    private void setTextSize() {
        // Stored index into R.array.textSize, default 1, which is preselected in the single-choice
        // list.
        int selectPosition = Utils.getPrefInt(ctx, "did_text_size", 1);
        new MaterialDialog.Builder(ctx)
                .title(getString(R.string.font_size))
                .items(R.array.textSize)
                .itemsCallbackSingleChoice(selectPosition, (materialDialog, view, i, charSequence) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> {
                    // The single-choice callback returns true, so a tapped item just stays
                    // selected; nothing is saved until Confirm. For example, picking index 2
                    // stores 2 in did_text_size, shows element 2 of textSize as the label and puts
                    // that element's text in the event message.
                    int position = dialog.getSelectedIndex();
                    LogHelper.write(TAG,"폰트 크기 변경: "+ position);
                    Utils.setPrefInt(ctx, "did_text_size", position);
                    String textSize = getResources().getStringArray(R.array.textSize)[position];
                    binding.tvTextSizeTxt.setText(textSize);
                    RxBus.get().withKey(R.id.event_font_size_changed).send(String.format("font size changed to %s", textSize));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Maps a row to its swatch by id; any id other than the first three, including
     * rightFontColorLayout, falls to the right body swatch.
     */
    private void onClickFontColorLayout(View v) {
        if(v.getId() == R.id.leftHeadingFontColorLayout) {
            onClickFontColor(binding.leftHeadingFontColor);
        } else if(v.getId() == R.id.leftFontColorLayout) {
            onClickFontColor(binding.leftFontColor);
        } else if(v.getId() == R.id.rightHeadingFontColorLayout) {
            onClickFontColor(binding.rightHeadingFontColor);
        } else {
            onClickFontColor(binding.rightFontColor);
        }
    }

    @SuppressWarnings("deprecation")
    private void onClickFontColor(View v) {
        // A new dialog is made for every click, and both its starting color and its pick handler
        // are chosen by the id of v.
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.createColorPickerDialog(ctx);

        if(v.getId() == R.id.leftHeadingFontColor) {
            // Heading lookups mirror initTextColor: the body color, or its default, is the
            // fallback when no heading color is saved, so the picker opens on the color the swatch
            // already shows.
            String saveLeftFontColor = Utils.getPrefString(ctx, "left_font_color", LEFT_FONT_COLOR_DEFAULT);
            String saveLeftHeadingFontColor = Utils.getPrefString(ctx, "left_heading_font_color", saveLeftFontColor);
            colorPickerDialog.setInitialColor(Color.parseColor(saveLeftHeadingFontColor));
        } else if(v.getId() == R.id.leftFontColor) {
            String saveFontColor = Utils.getPrefString(ctx, "left_font_color", LEFT_FONT_COLOR_DEFAULT);
            colorPickerDialog.setInitialColor(Color.parseColor(saveFontColor));
        } else if(v.getId() == R.id.rightHeadingFontColor) {
            String saveRightFontColor = Utils.getPrefString(ctx, "right_font_color", RIGHT_FONT_COLOR_DEFAULT);
            String saveRightHeadingFontColor = Utils.getPrefString(ctx, "right_heading_font_color", saveRightFontColor);
            colorPickerDialog.setInitialColor(Color.parseColor(saveRightHeadingFontColor));
        } else {
            String saveFontColor = Utils.getPrefString(ctx, "right_font_color", RIGHT_FONT_COLOR_DEFAULT);
            colorPickerDialog.setInitialColor(Color.parseColor(saveFontColor));
        }

        // Each branch saves hexVal under one key, repaints that swatch and its label, and posts on
        // that swatch's own event key. The final else catches any id not matched, in the same way
        // as the branches above.
        colorPickerDialog.setOnColorPickedListener((color, hexVal) -> {
            if(v.getId() == R.id.leftHeadingFontColor) {
                LogHelper.write(TAG,"제목 폰트색상(준비중) 변경: "+ hexVal);
                Utils.setPrefString(ctx, "left_heading_font_color", hexVal);
                binding.leftHeadingFontColorTxt.setText(hexVal.toUpperCase());
                binding.leftHeadingFontColor.setBackgroundColor(Color.parseColor(hexVal));
                RxBus.get().withKey(R.id.event_left_heading_font_color_changed).send(hexVal);
            } else if(v.getId() == R.id.leftFontColor) {
                LogHelper.write(TAG,"폰트색상(준비중) 변경: "+ hexVal);
                Utils.setPrefString(ctx, "left_font_color", hexVal);
                binding.leftFontColorTxt.setText(hexVal.toUpperCase());
                binding.leftFontColor.setBackgroundColor(Color.parseColor(hexVal));
                RxBus.get().withKey(R.id.event_left_font_color_changed).send(hexVal);
            } else if(v.getId() == R.id.rightHeadingFontColor) {
                LogHelper.write(TAG, "제목 폰트색상(준비완료) 변경: " + hexVal);
                Utils.setPrefString(ctx, "right_heading_font_color", hexVal);
                binding.rightHeadingFontColorTxt.setText(hexVal.toUpperCase());
                binding.rightHeadingFontColor.setBackgroundColor(Color.parseColor(hexVal));
                RxBus.get().withKey(R.id.event_right_heading_font_color_changed).send(hexVal);
            } else {
                LogHelper.write(TAG, "폰트색상(준비완료) 변경: " + hexVal);
                Utils.setPrefString(ctx, "right_font_color", hexVal);
                binding.rightFontColorTxt.setText(hexVal.toUpperCase());
                binding.rightFontColor.setBackgroundColor(Color.parseColor(hexVal));
                RxBus.get().withKey(R.id.event_right_font_color_changed).send(hexVal);
            }
        });

        // Button texts come from app string resources and are set before show.
        colorPickerDialog.setPositiveActionText(getString(R.string.confirm));
        colorPickerDialog.setNegativeActionText(getString(R.string.cancel));
        colorPickerDialog.show();
    }

    private void setWaitNumText() {
        // An empty stored value leaves the input blank, while initLanguage shows the
        // did_start_header string for the label in that case.
        String currentWaitNumText = Utils.getPrefString(ctx, "did_wait_num_text", "");
        new MaterialDialog.Builder(ctx)
                .title(R.string.wait_num_text)
                .content(R.string.wait_num_text_input_title)
                .input(getString(R.string.did_start_header), currentWaitNumText, (dialog, input) -> {
                    //TODO: 텍스트 가능성검사 (영문, 한글 등등) 필요한지 체크.
                    DlogUtil.d(TAG, "onClickllWaitNumText dialog input");
                })
                .onPositive((dialog, positiveAction) -> {
                    // The text is read from the input field on Confirm, since the input callback
                    // only logs. An empty entry is saved as empty, so the label returns to the
                    // default header.
                    String txtContent = dialog.getInputEditText().getText().toString();
                    LogHelper.write(TAG, "대기번호 텍스트 변경: " + txtContent);
                    Utils.setPrefString(ctx, "did_wait_num_text", txtContent);
                    dialog.dismiss();
                    // initLanguage redraws every label from preferences, including the new title.
                    // The event carries an empty string, not the text itself.
                    initLanguage();
                    RxBus.get().withKey(R.id.event_wait_call_num_text_changed).send("");
                })
                .negativeText(getResources().getString(R.string.cancel))
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    private void setCallNumText() {
        String currentCallNumText = Utils.getPrefString(ctx, "did_call_num_text", "");
        new MaterialDialog.Builder(ctx)
                .title(R.string.call_num_text)
                .content(R.string.call_num_text_input_title)
                .input(getString(R.string.did_end_header), currentCallNumText, (dialog, input) -> {
                    //TODO: 텍스트 가능성검사 (영문, 한글 등등) 필요한지 체크.
                    DlogUtil.d(TAG, "onClickllCallNumText dialog input");
                })
                .onPositive((dialog, positiveAction) -> {
                    // Same flow as setWaitNumText but under did_call_num_text; both dialogs post
                    // on the shared event_wait_call_num_text_changed key.
                    String txtContent = dialog.getInputEditText().getText().toString();
                    LogHelper.write(TAG, "호출번호 텍스트 변경: " + txtContent);
                    Utils.setPrefString(ctx, "did_call_num_text", txtContent);
                    dialog.dismiss();
                    initLanguage();
                    RxBus.get().withKey(R.id.event_wait_call_num_text_changed).send("");
                })
                .negativeText(getResources().getString(R.string.cancel))
                .onNegative((dialog, which) -> dialog.dismiss())
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * Redraws every title and value label from string resources and preferences; the text dialogs
     * above call it after saving.
     */
    @Override
    protected void initLanguage() {
        DlogUtil.d(TAG, "child initLanguage");
        binding.backgroundTitleTxt.setText(getString(R.string.background_setting));
        binding.imageVideoSettingTitle.setText(getString(R.string.image_video_setting_title));
        binding.imageVideoSettingRb1.setText(getString(R.string.image_video_device_type));
        binding.imageVideoSettingRb2.setText(getString(R.string.image_video_asp_type));
        // When login data exists, the ASP button shows the saved store_name; otherwise it shows
        // the login prompt.
        if(hasLoginData()) {
            binding.loginAspText.setText(Utils.getPrefString(ctx, "store_name", ""));
        } else {
            binding.loginAspText.setText(R.string.login_button_text);
        }
        binding.bgImageIntervalTitle.setText(getString(R.string.image_interval_title));
        initBgImageIntervalTV();
        binding.callNumberSettingText.setText(getString(R.string.call_number_setting));
        binding.didRefreshCycleTitleTxt.setText(getResources().getString(R.string.did_refresh_cycle));
        // The refresh-cycle label indexes tableLoadingCycle with getLoadingCycleIndex, so that
        // index has to lie within the array.
        binding.didRefreshCycleTxt.setText(getResources().getStringArray(R.array.tableLoadingCycle)[getLoadingCycleIndex()]);

        binding.didStartColsTitleTxt.setText(getString(R.string.did_start_cols_title));
        binding.didStartRowsTitleTxt.setText(getString(R.string.did_start_rows_title));
        binding.didEndColsTitleTxt.setText(getString(R.string.did_end_cols_title));
        binding.didEndRowsTitleTxt.setText(getString(R.string.did_end_rows_title));

        binding.tvTextSizeTitle.setText(getString(R.string.font_size));
        binding.leftHeadingFontColorTitleTxt.setText(getString(R.string.left_heading_font_color));
        binding.leftFontColorTitleTxt.setText(getString(R.string.left_font_color));
        binding.rightHeadingFontColorTitleTxt.setText(getString(R.string.right_heading_font_color));
        binding.rightFontColorTitleTxt.setText(getString(R.string.right_font_color));
        // The same pattern applies to did_text_size with default 1; a stored index past the end of
        // textSize would throw ArrayIndexOutOfBoundsException.
        binding.tvTextSizeTxt.setText(getResources().getStringArray(R.array.textSize)[Utils.getPrefInt(ctx, "did_text_size", 1)]);

        binding.tvWaitNumTextTitle.setText(getString(R.string.wait_num_text));
        binding.tvCallNumTextTitle.setText(getString(R.string.call_num_text));

        String waitNumText = Utils.getPrefString(ctx, "did_wait_num_text", "");
        // Empty means no custom title, so the header resource is shown; a user who clears the text
        // sees the default again.
        if(waitNumText.isEmpty()) {
            waitNumText = getString(R.string.did_start_header);
        }
        binding.tvWaitNumText.setText(waitNumText);

        String callNumText = Utils.getPrefString(ctx, "did_call_num_text", "");
        if(callNumText.isEmpty()) {
            callNumText = getString(R.string.did_end_header);
        }
        binding.tvCallNumText.setText(callNumText);
    }

    /**
     * Left empty: every value shown here is read from preferences by the init methods and
     * initLanguage.
     */
    @Override
    protected void fetchData() {

    }
}
