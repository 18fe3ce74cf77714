/*
 * Settings screen for template 2. The base option fragment handles backgrounds, login and the
 * refresh cycle through the views wired in initTemplateView, and this class adds font size and
 * colour for the order number and the called list. Each choice is written to a preference first
 * and then announced on RxBus under a per-setting key, so a listener that reads the preference
 * sees the new value. Sizes are stored as indexes into the textSize string array, and colours as
 * hex strings that Color.parseColor must accept. The keys and defaults mirror those in
 * Template2Fragment, which reads them.
 */
package com.norretix.didpro.template.template2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.norretix.didpro.Constants;
import com.norretix.didpro.R;
import com.norretix.didpro.databinding.FragmentTemplate2OptionBinding;
import com.norretix.didpro.template.TemplateOptionBaseFragment;
import com.norretix.didpro.template.model.TemplateKey;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.Utils;
import com.michaelflisar.rxbus2.RxBus;

public class Template2OptionFragment extends TemplateOptionBaseFragment<FragmentTemplate2OptionBinding> {

    private FragmentTemplate2OptionBinding binding;
    /**
     * Returned by getInstance, which builds a new one only if this field is null.
     */
    private static Template2OptionFragment instance = new Template2OptionFragment();

    /**
     * Must equal the display fragment's defaults; 23 is an index into the textSize array, so that
     * array needs at least 24 entries.
     */
    private static final int CALL_ORDER_FONT_SIZE_DEFAULT = 23; // 주문번호 문자열 크기 기본값
    private static final int CALL_LIST_FONT_SIZE_DEFAULT = 1; // 호출된 번호 문자열 크기 기본값
    private static final String FONT_COLOR_DEFAULT = "#FFFFC745"; // 주문번호 문자열 색 기본값

    public final String TAG = this.getClass().getSimpleName();

    public Template2OptionFragment() {
        super(FragmentTemplate2OptionBinding::inflate);
    }

    public static Template2OptionFragment getInstance(){
        if(instance == null){
            instance = new Template2OptionFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so the keys exist before any view set-up in onViewCreated runs.
        initKey();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = super.getBinding();
        initTemplateView();
        initLayout();
        initEventSubscriber();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    private void initKey(){
        // Same eight keys as Template2Fragment.initKeyAndEvent; a mismatch would make this screen
        // write settings that the display never reads.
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
    }

    @Override
    protected void initTemplateView() {
        // Both lists are cleared and then filled in matching order, layout i with check button i,
        // in the same order as the display fragment's five background drawables.
        templateBgLayouts.clear();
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
        // userDefine is both the fourth background choice and the colour background layout.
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

    @Override
    protected void initLayout() {
        super.initLayout();

        // Each row passes itself, and initTextSize tells the two rows apart by view id.
        binding.callOrderTextSize.setOnClickListener(v -> initTextSize(binding.callOrderTextSize));
        binding.callListTextSize.setOnClickListener(v -> initTextSize(binding.callListTextSize));

        // Tapping a colour row opens the same picker as tapping its swatch.
        binding.callOrderFontColorLayout.setOnClickListener(v -> onClickFontColorLayout(binding.callOrderFontColorLayout));
        binding.callListFontColorLayout.setOnClickListener(v -> onClickFontColorLayout(binding.callListFontColorLayout));
        binding.callOrderFontColor.setOnClickListener(v -> onClickFontColor(binding.callOrderFontColor));
        binding.callListFontColor.setOnClickListener(v -> onClickFontColor(binding.callListFontColor));

        // Labels and swatches start from the stored colours, or from the default when none is
        // stored.
        initTextColor();
    }

    @Override
    protected void initEventSubscriber() {
        super.initEventSubscriber();
    }

    @Override
    protected void fetchData() {

    }

    private void initTextColor(){
        // 폰트 색상 반환받기

        // 주문번호 색상 초기화
        String textColor = Utils.getPrefString(ctx, "tp2_call_order_font_color", FONT_COLOR_DEFAULT);
        // The label shows the hex in upper case while the swatch uses the parsed colour; a stored
        // string that cannot be parsed makes parseColor throw.
        binding.callOrderFontColorTxt.setText(textColor.toUpperCase());
        binding.callOrderFontColor.setBackgroundColor(Color.parseColor(textColor));
        // 호출한 번호 색상 초기화
        textColor = Utils.getPrefString(ctx, "tp2_call_list_font_color", FONT_COLOR_DEFAULT);
        binding.callListFontColorTxt.setText(textColor.toUpperCase());
        binding.callListFontColor.setBackgroundColor(Color.parseColor(textColor));
    }

    @Override
    protected void initLanguage() {
        binding.backgroundTitleTxt.setText(getString(R.string.background_setting));
        binding.imageVideoSettingTitle.setText(getString(R.string.image_video_setting_title));
        binding.imageVideoSettingRb1.setText(getString(R.string.image_video_device_type));
        binding.imageVideoSettingRb2.setText(getString(R.string.image_video_asp_type));
        // Shows the stored store name when login data exists, otherwise the login prompt.
        if(hasLoginData()){
            binding.loginAspText.setText(Utils.getPrefString(ctx, "store_name", ""));
        } else {
            binding.loginAspText.setText(R.string.login_button_text);
        }
        binding.bgImageIntervalTitle.setText(getString(R.string.image_interval_title));
        initBgImageIntervalTV();
        binding.callNumberSettingText.setText(getString(R.string.call_number_setting));
        binding.didRefreshCycleTitleTxt.setText(getResources().getString(R.string.did_refresh_cycle));
        // The stored cycle index selects the label, so it must stay within the tableLoadingCycle
        // array.
        binding.didRefreshCycleTxt.setText(getResources().getStringArray(R.array.tableLoadingCycle)[getLoadingCycleIndex()]);
        binding.callOrderTvTextSizeTitle.setText(getString(R.string.call_order_font_size));
        // Stored size indexes select their labels in textSize; when nothing is stored, 23 and 1
        // are used.
        binding.callOrderTvTextSizeTxt.setText(getResources().getStringArray(R.array.textSize)[Utils.getPrefInt(ctx, "tp2_call_order_text_size", CALL_ORDER_FONT_SIZE_DEFAULT)]);
        binding.callListTvTextSizeTitle.setText(getString(R.string.call_list_font_size));
        binding.callListTvTextSizeTxt.setText(getResources().getStringArray(R.array.textSize)[Utils.getPrefInt(ctx, "tp2_call_list_text_size", CALL_LIST_FONT_SIZE_DEFAULT)]);
        binding.callOrderFontColorTitleTxt.setText(getString(R.string.call_order_font_color));
        binding.callListFontColorTitleTxt.setText(getString(R.string.call_list_font_color));
    }

    void initTextSize(View v) {

        // Stays -1 only when the view matches neither row, and the dialog then opens with no item
        // preselected.
        int choice = -1;
        String dialogTitle = "";

        if (v.getId() == binding.callOrderTextSize.getId()) {
            choice = Utils.getPrefInt(ctx, "tp2_call_order_text_size", CALL_ORDER_FONT_SIZE_DEFAULT);
            dialogTitle = getString(R.string.call_order_font_size);
        } else if (v.getId() == binding.callListTextSize.getId()) {
            choice = Utils.getPrefInt(ctx, "tp2_call_list_text_size", CALL_LIST_FONT_SIZE_DEFAULT);
            dialogTitle = getString(R.string.call_list_font_size);
        }

        new MaterialDialog.Builder(ctx)
                .title(dialogTitle)
                .items(R.array.textSize)
                .itemsCallbackSingleChoice(choice, (dialog, itemView, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> {
                    // 폰트 크기 변경
                    int selectedIndex = dialog.getSelectedIndex();
                    if (v.getId() == binding.callOrderTextSize.getId()) {
                        LogHelper.write(TAG, "폰트 크기(주문번호 호출) 변경: " + selectedIndex);
                        // Written before the RxBus send so anything reacting to the event reads
                        // the new index; the string that is sent is only descriptive text.
                        Utils.setPrefInt(ctx, "tp2_call_order_text_size", selectedIndex);
                        String size = getResources().getStringArray(R.array.textSize)[selectedIndex];
                        binding.callOrderTvTextSizeTxt.setText(size);
                        RxBus.get().withKey(R.id.event_call_order_font_size_changed).send(String.format("font size changed to %s", size));
                    } else if (v.getId() == binding.callListTextSize.getId()) {
                        LogHelper.write(TAG, "폰트 크기(호출한 번호) 변경: " + selectedIndex);
                        Utils.setPrefInt(ctx, "tp2_call_list_text_size", selectedIndex);
                        String size = getResources().getStringArray(R.array.textSize)[selectedIndex];
                        binding.callListTvTextSizeTxt.setText(size);
                        // Same write, label and send sequence as above, with the called-list key
                        // and event.
                        RxBus.get().withKey(R.id.event_call_list_font_size_changed).send(String.format("font size changed to %s", size));
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    void onClickFontColorLayout(View view) {
        if(view.getId() == binding.callOrderFontColorLayout.getId()) {
            onClickFontColor(binding.callOrderFontColor);
        } else if(view.getId() == binding.callListFontColorLayout.getId()) {
            onClickFontColor(binding.callListFontColor);
        }
    }

    void onClickFontColor(View view) {
        // A new picker is created on every tap.
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.createColorPickerDialog(ctx);
        if(view.getId() == R.id.callOrderFontColor) {
            // Starts the picker from the stored colour of the tapped swatch.
            colorPickerDialog.setInitialColor(Color.parseColor(Utils.getPrefString(ctx, "tp2_call_order_font_color", FONT_COLOR_DEFAULT)));    // 기본 설정 색상 설정
        } else if(view.getId() == R.id.callListFontColor) {
            colorPickerDialog.setInitialColor(Color.parseColor(Utils.getPrefString(ctx, "tp2_call_list_font_color", FONT_COLOR_DEFAULT)));    // 기본 설정 색상 설정
        }
        colorPickerDialog.setOnColorPickedListener((color, hexVal) -> {
            if(view.getId() == R.id.callOrderFontColor) {
                // 폰트 색상 변경
                LogHelper.write(TAG, "폰트색상(주문번호 호출) 변경: " + hexVal);
                // Stored through the application context, then the label, the swatch and the RxBus
                // event follow. Unlike the size events, this event carries the hex value itself.
                Utils.setPrefString(mainActivity.getApplicationContext(), "tp2_call_order_font_color", hexVal);
                binding.callOrderFontColorTxt.setText(hexVal.toUpperCase());
                binding.callOrderFontColor.setBackgroundColor(Color.parseColor(hexVal));
                RxBus.get().withKey(R.id.event_call_order_font_color_changed).send(hexVal);
            } else if(view.getId() == R.id.callListFontColor) {
                // 폰트 색상 변경
                LogHelper.write(TAG, "폰트색상(호출한 번호) 변경: " + hexVal);
                // Same sequence for the called-list colour, under its own preference key and event
                // key.
                Utils.setPrefString(mainActivity.getApplicationContext(), "tp2_call_list_font_color", hexVal);
                binding.callListFontColorTxt.setText(hexVal.toUpperCase());
                binding.callListFontColor.setBackgroundColor(Color.parseColor(hexVal));
                RxBus.get().withKey(R.id.event_call_list_font_color_changed).send(hexVal);
            }
        });

        colorPickerDialog.setPositiveActionText(getString(R.string.confirm));
        colorPickerDialog.setNegativeActionText(getString(R.string.cancel));
        colorPickerDialog.show();
    }
}
