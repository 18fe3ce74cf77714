/*
 * Small stand-in for the azeesoft colour picker library (com.azeesoft.lib.colorpicker), written
 * for this project because no registry serves that library. It is not that library: it has only
 * the members the app calls, and offers a plain dialog with a grid of colour swatches, an ARGB hex
 * field and OK / Cancel buttons.
 */
package com.azeesoft.lib.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class ColorPickerDialog extends Dialog {

    /**
     * Called once when OK is pressed with a valid colour. hexVal is the same colour as
     * "#AARRGGBB" (upper-case hex digits).
     */
    public interface OnColorPickedListener {
        void onColorPicked(int color, String hexVal);
    }

    private static final int[] SWATCHES = {
            0xFF000000, 0xFF333333, 0xFF666666, 0xFF8F8F8F, 0xFFCCCCCC, 0xFFFFFFFF,
            0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A, 0xFF4CAF50, 0xFF009688,
            0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548,
    };
    private static final int COLUMNS = 6;
    private static final int SWATCH_DP = 36;
    private static final int MARGIN_DP = 4;

    private int selectedColor = Color.BLACK;
    private int lastColor = Color.BLACK;
    private boolean hasLastColor = false;
    private OnColorPickedListener onColorPickedListener;
    private String positiveActionText;
    private String negativeActionText;

    private View lastColorView;
    private View newColorView;
    private EditText hexEdit;
    private Button positiveButton;
    private Button negativeButton;
    /** Set while the field is filled from code, so its watcher does not react. */
    private boolean isSettingHexText = false;

    private ColorPickerDialog(Context context) {
        super(context);
        positiveActionText = context.getString(android.R.string.ok);
        negativeActionText = context.getString(android.R.string.cancel);
    }

    public static ColorPickerDialog createColorPickerDialog(Context context) {
        return new ColorPickerDialog(context);
    }

    /**
     * The colour the dialog opens on. It is also the previous colour shown beside the new one,
     * unless setLastColor gives another.
     */
    public void setInitialColor(int color) {
        selectedColor = color;
        if (!hasLastColor) {
            lastColor = color;
        }
        updateViews();
    }

    /**
     * The previous colour, shown beside the new one; tapping it picks it again.
     */
    public void setLastColor(int color) {
        lastColor = color;
        hasLastColor = true;
        updateViews();
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.onColorPickedListener = listener;
    }

    public void setPositiveActionText(String text) {
        positiveActionText = text;
        if (positiveButton != null) {
            positiveButton.setText(text);
        }
    }

    public void setNegativeActionText(String text) {
        negativeActionText = text;
        if (negativeButton != null) {
            negativeButton.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Context context = getContext();
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        // Previous colour on the left, the colour being picked on the right.
        LinearLayout preview = new LinearLayout(context);
        preview.setOrientation(LinearLayout.HORIZONTAL);
        lastColorView = new View(context);
        lastColorView.setOnClickListener(v -> selectColor(lastColor, true));
        newColorView = new View(context);
        preview.addView(lastColorView, new LinearLayout.LayoutParams(0, dp(SWATCH_DP), 1f));
        preview.addView(newColorView, new LinearLayout.LayoutParams(0, dp(SWATCH_DP), 1f));
        root.addView(preview, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        for (int swatchColor : SWATCHES) {
            View swatch = new View(context);
            swatch.setBackground(createSwatchDrawable(swatchColor));
            swatch.setOnClickListener(v -> selectColor(swatchColor, true));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = dp(SWATCH_DP);
            params.height = dp(SWATCH_DP);
            params.setMargins(dp(MARGIN_DP), dp(MARGIN_DP), dp(MARGIN_DP), dp(MARGIN_DP));
            grid.addView(swatch, params);
        }
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridParams.gravity = Gravity.CENTER_HORIZONTAL;
        gridParams.topMargin = dp(8);
        root.addView(grid, gridParams);

        hexEdit = new EditText(context);
        hexEdit.setSingleLine(true);
        hexEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        hexEdit.setHint("#AARRGGBB");
        hexEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isSettingHexText) {
                    return;
                }
                Integer color = parseColor(s.toString());
                if (color != null) {
                    selectColor(color, false);
                }
            }
        });
        root.addView(hexEdit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        negativeButton = new Button(context);
        negativeButton.setText(negativeActionText);
        negativeButton.setOnClickListener(v -> dismiss());
        positiveButton = new Button(context);
        positiveButton.setText(positiveActionText);
        positiveButton.setOnClickListener(v -> onPositive());
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        updateViews();
    }

    private void onPositive() {
        Integer color = parseColor(hexEdit.getText().toString());
        if (color == null) {
            hexEdit.setError("#AARRGGBB");
            return;
        }

        selectedColor = color;
        if (onColorPickedListener != null) {
            onColorPickedListener.onColorPicked(color, toHex(color));
        }
        dismiss();
    }

    /**
     * @param updateText whether the hex field is rewritten too; not while the user types in it.
     */
    private void selectColor(int color, boolean updateText) {
        selectedColor = color;
        if (newColorView != null) {
            newColorView.setBackgroundColor(color);
        }
        if (updateText && hexEdit != null) {
            setHexText(color);
        }
    }

    private void updateViews() {
        if (lastColorView == null) {
            return;
        }
        lastColorView.setBackgroundColor(lastColor);
        newColorView.setBackgroundColor(selectedColor);
        setHexText(selectedColor);
    }

    private void setHexText(int color) {
        isSettingHexText = true;
        hexEdit.setText(toHex(color));
        hexEdit.setSelection(hexEdit.getText().length());
        hexEdit.setError(null);
        isSettingHexText = false;
    }

    /**
     * Accepts "#RRGGBB" or "#AARRGGBB", with or without the '#'; returns null for anything else.
     */
    private static Integer parseColor(String text) {
        String hex = text.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        if (hex.length() != 6 && hex.length() != 8) {
            return null;
        }
        try {
            return Color.parseColor("#" + hex);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String toHex(int color) {
        return String.format(Locale.US, "#%08X", color);
    }

    private GradientDrawable createSwatchDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // A thin grey border keeps white and light swatches visible.
        drawable.setStroke(Math.max(1, dp(1)), 0xFF999999);
        return drawable;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
