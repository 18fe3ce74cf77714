/*
 * Builds the settings panel for template 3, where the background, the call-number grid sizes and
 * the two font colors are chosen. Each choice is saved to a preference and published on RxBus so
 * the display can react. The shared background and refresh-cycle controls are run by the base
 * fragment: onCreate supplies the preference keys, and onViewCreated hands over this layout's
 * views before the base layout setup runs. This class adds the row and column radio groups and the
 * color pickers on top.
 */
package com.norretix.didpro.template.template3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.norretix.didpro.Constants;
import com.norretix.didpro.R;
import com.norretix.didpro.databinding.FragmentTemplate3OptionBinding;
import com.norretix.didpro.template.TemplateOptionBaseFragment;
import com.norretix.didpro.template.model.TemplateKey;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.Utils;
import com.michaelflisar.rxbus2.RxBus;

public class Template3OptionFragment extends TemplateOptionBaseFragment<FragmentTemplate3OptionBinding> {

    /**
     * Created eagerly, so getInstance hands out this one object unless the field has been set to
     * null.
     */
    private static Template3OptionFragment instance = new Template3OptionFragment();
    /**
     * Local copy of the base binding, set in onViewCreated and cleared in onDestroyView; it is
     * valid only while the view exists.
     */
    private FragmentTemplate3OptionBinding binding;

    /**
     * Log tag built from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();

    public Template3OptionFragment() {
        super(FragmentTemplate3OptionBinding::inflate);
    }

    public static Template3OptionFragment getInstance() {
        if (instance == null) instance = new Template3OptionFragment();
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view exists, so templateKey is already set when onViewCreated reaches
        // the base layout code.
        initKey();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = super.getBinding();

        // The order matters: the inherited view fields must be filled before initLayout, which
        // calls super.initLayout and may read them.
        initTemplateView();
        initLayout();
        initEventSubscriber();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void fetchData() {

    }

    private void initKey(){
        // Fills the inherited templateKey with template 3's preference key names, so the shared
        // background and refresh-cycle logic reads and writes its own settings.
        templateKey = new TemplateKey(
            Constants.TEMPLATE_3,
            "tp3_bg_predefine_index",
            "tp3_bg_manual_color",
            "tp3_bg_setting_mode",
            "tp3_bg_image_list",
            "asp_image_list",
            "tp3_bg_image_interval",
            "tp3_table_loading_cycle_value"
        );
    }

    @Override
    protected void initTemplateView(){
        // Cleared first because onViewCreated runs again each time the view is recreated, and
        // stale views from the old layout would otherwise remain in the lists.
        templateBgLayouts.clear();
        templateBgLayouts.add(binding.preDefine1);
        templateBgLayouts.add(binding.preDefine2);
        templateBgLayouts.add(binding.preDefine3);

        templateBgCheckButtons.clear();
        templateBgCheckButtons.add(binding.preDefineCheck1);
        templateBgCheckButtons.add(binding.preDefineCheck2);
        templateBgCheckButtons.add(binding.preDefineCheck3);

        // Points the inherited fields at this layout's views, so the base class can drive them
        // without knowing this binding type.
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
    protected void initLayout(){
        super.initLayout();
        // each radio button's tag holds its numeric value
        binding.didStartColsRg.setOnCheckedChangeListener((group, i) -> {
            // The tag must be a numeric string; for example, a tag of "3" gives
            // setStartColumns(3), and a non-numeric tag makes parseInt throw.
            setStartColumns(Integer.parseInt((String) binding.getRoot().findViewById(i).getTag()));
        });
        binding.didStartRowsRg.setOnCheckedChangeListener((group, i) -> {
            // Row changes are sent under the same event key as start column changes, so
            // subscribers to that key receive both.
            setStartRows(Integer.parseInt((String) binding.getRoot().findViewById(i).getTag()));
        });
        binding.didEndColsRg.setOnCheckedChangeListener((group, i) -> {
            setEndColumns(Integer.parseInt((String) binding.getRoot().findViewById(i).getTag()));
        });
        binding.didEndRowsRg.setOnCheckedChangeListener((group, i) -> {
            setEndRows(Integer.parseInt((String) binding.getRoot().findViewById(i).getTag()));
        });

        // The container and the swatch both pass the swatch view, because onClickFontColor tells
        // left from right by the view's id.
        binding.leftFontColorLayout.setOnClickListener(view1 -> {
            onClickFontColor(binding.leftFontColor);
        });
        binding.rightFontColorLayout.setOnClickListener(view1 -> {
            onClickFontColor(binding.rightFontColor);
        });
        binding.leftFontColor.setOnClickListener(view1 -> {
            onClickFontColor(binding.leftFontColor);
        });
        binding.rightFontColor.setOnClickListener(view1 -> {
            onClickFontColor(binding.rightFontColor);
        });

        // Runs after the listeners are attached, so checking a button that was not already checked
        // fires its listener, which saves the value again and sends the event.
        initColRows();
        initTextColor();
    }

    @Override
    protected void initEventSubscriber(){
        super.initEventSubscriber();
    }

    private void initColRows(){
        // The stored value, or the default from Template3Fragment, must match a button tag in the
        // group; otherwise findViewWithTag returns null and setChecked fails.
        int startCols = Utils.getPrefInt(ctx, "tp3_did_start_cols", Template3Fragment.LEFT_COL_DEFAULT);
        RadioButton radioButton = binding.didStartColsRg.findViewWithTag(String.valueOf(startCols));
        radioButton.setChecked(true);

        int startRows = Utils.getPrefInt(ctx, "tp3_did_start_rows", Template3Fragment.LEFT_ROW_DEFAULT);
        radioButton = binding.didStartRowsRg.findViewWithTag(String.valueOf(startRows));
        radioButton.setChecked(true);

        int endCols = Utils.getPrefInt(ctx, "tp3_did_end_cols", Template3Fragment.RIGHT_COL_DEFAULT);
        radioButton = binding.didEndColsRg.findViewWithTag(String.valueOf(endCols));
        radioButton.setChecked(true);

        int endRows = Utils.getPrefInt(ctx, "tp3_did_end_rows", Template3Fragment.RIGHT_ROW_DEFAULT);
        radioButton = binding.didEndRowsRg.findViewWithTag(String.valueOf(endRows));
        radioButton.setChecked(true);
    }

    private void initTextColor(){
        // The stored string must be a format Color.parseColor accepts, such as "#RRGGBB"; the
        // label shows it upper-cased.
        String color = Utils.getPrefString(ctx, "tp3_left_font_color", Template3Fragment.LEFT_FONT_COLOR_DEFAULT);
        binding.leftFontColorTxt.setText(color.toUpperCase());
        binding.leftFontColor.setBackgroundColor(Color.parseColor(color));

        color = Utils.getPrefString(ctx, "tp3_right_font_color", Template3Fragment.RIGHT_FONT_COLOR_DEFAULT);
        binding.rightFontColorTxt.setText(color.toUpperCase());
        binding.rightFontColor.setBackgroundColor(Color.parseColor(color));
    }

    private void setStartColumns(int numCols) {
        LogHelper.write(TAG, "준비중 호출번호 칼럼 갯수 변경: " + numCols);

        // Saves the value first, then posts to the bus, so a listener that reads the preference
        // sees the new value.
        Utils.setPrefInt(ctx, "tp3_did_start_cols", numCols);
        RxBus.get().withKey(R.id.event_start_cols_changed).send(String.format("Start Column changed %s", numCols + ""));
    }

    private void setStartRows(int numRows) {
        LogHelper.write(TAG, "준비중 호출번호 라인수 변경: " + numRows);

        Utils.setPrefInt(ctx, "tp3_did_start_rows", numRows);
        RxBus.get().withKey(R.id.event_start_cols_changed).send(String.format("Start Rows changed %s", numRows + ""));
    }

    private void setEndColumns(int numCols) {
        LogHelper.write(TAG, "완료 호출번호 컬럼 갯수 변경: " + numCols);

        Utils.setPrefInt(ctx, "tp3_did_end_cols", numCols);
        RxBus.get().withKey(R.id.event_end_cols_changed).send(String.format("End Column changed %s", numCols + ""));
    }

    private void setEndRows(int numRows) {
        LogHelper.write(TAG, "완료 호출번호 라인수 변경: " + numRows);

        Utils.setPrefInt(ctx, "tp3_did_end_rows", numRows);
        // Shares the end-column event key, the same way the start rows share the start-column key.
        RxBus.get().withKey(R.id.event_end_cols_changed).send(String.format("End Rows changed %s", numRows + ""));
    }

    private void onClickFontColor(View view){
        // create ColorPickerDialog:
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.createColorPickerDialog(ctx);
        // Any view other than leftFontColor is treated as the right color.
        if (view.getId() == R.id.leftFontColor){
            // The initial and last colors both come from the saved preference, so the dialog opens
            // on the color in use now.
            colorPickerDialog.setInitialColor(Color.parseColor(Utils.getPrefString(ctx, "tp3_left_font_color", Template3Fragment.LEFT_FONT_COLOR_DEFAULT)));
            colorPickerDialog.setLastColor(Color.parseColor(Utils.getPrefString(ctx, "tp3_left_font_color", Template3Fragment.LEFT_FONT_COLOR_DEFAULT)));
        }
        else{
            colorPickerDialog.setInitialColor(Color.parseColor(Utils.getPrefString(ctx, "tp3_right_font_color", Template3Fragment.RIGHT_FONT_COLOR_DEFAULT)));
            colorPickerDialog.setLastColor(Color.parseColor(Utils.getPrefString(ctx, "tp3_right_font_color", Template3Fragment.RIGHT_FONT_COLOR_DEFAULT)));
        }
        // The view is captured, so the choice is made when the color is picked; on a pick it saves
        // the string, updates the label and swatch, and posts the color on the side's bus key.
        colorPickerDialog.setOnColorPickedListener((i, s) -> {
            if (view.getId() == R.id.leftFontColor){
                LogHelper.write(TAG, "폰트색상(준비중) 변경: " + s);
                Utils.setPrefString(ctx, "tp3_left_font_color", s);
                binding.leftFontColorTxt.setText(s.toUpperCase());
                binding.leftFontColor.setBackgroundColor(Color.parseColor(s));
                RxBus.get().withKey(R.id.event_left_font_color_changed).send(s);
            }
            else{
                LogHelper.write(TAG, "폰트색상(준비완료) 변경: " + s);
                Utils.setPrefString(ctx, "tp3_right_font_color", s);
                binding.rightFontColorTxt.setText(s.toUpperCase());
                binding.rightFontColor.setBackgroundColor(Color.parseColor(s));
                RxBus.get().withKey(R.id.event_right_font_color_changed).send(s);
            }
        });
        colorPickerDialog.setPositiveActionText(getString(R.string.confirm));
        colorPickerDialog.setNegativeActionText(getString(R.string.cancel));
        colorPickerDialog.show();
    }

    @Override
    protected void initLanguage(){
        binding.backgroundTitleTxt.setText(getString(R.string.background_setting));
        binding.imageVideoSettingTitle.setText(getString(R.string.image_video_setting_title));
        binding.imageVideoSettingRb1.setText(getString(R.string.image_video_device_type));
        binding.imageVideoSettingRb2.setText(getString(R.string.image_video_asp_type));
        // Shows the saved store name once login data exists; otherwise it shows the login prompt.
        if (hasLoginData()) binding.loginAspText.setText(Utils.getPrefString(ctx, "store_name", ""));
        else binding.loginAspText.setText(R.string.login_button_text);
        binding.bgImageIntervalTitle.setText(getString(R.string.image_interval_title));
        initBgImageIntervalTV();

        binding.callNumberSettingText.setText(getString(R.string.call_number_setting));
        binding.didRefreshCycleTitleTxt.setText(getResources().getString(R.string.did_refresh_cycle));
        // getLoadingCycleIndex must return a valid index into the tableLoadingCycle array, or the
        // lookup throws.
        binding.didRefreshCycleTxt.setText(getResources().getStringArray(R.array.tableLoadingCycle)[getLoadingCycleIndex()]);
        binding.didStartColsTitleTxt.setText(getString(R.string.did_start_cols_title));
        binding.didStartRowsTitleTxt.setText(getString(R.string.did_start_rows_title));
        binding.didEndColsTitleTxt.setText(getString(R.string.did_end_cols_title));
        binding.didEndRowsTitleTxt.setText(getString(R.string.did_end_rows_title));

        binding.leftFontColorTitleTxt.setText(getString(R.string.left_font_color));
        binding.rightFontColorTitleTxt.setText(getString(R.string.right_font_color));

    }
}
