/*
 * Shows a license-entry screen, checks the typed key against a network license service and stores
 * the dates it grants. initLayout fills the labels and refills them whenever the activity's
 * language event fires, while the activation text starts a check. onClickActivationTxt validates
 * the fields, shows the activity's loading state and handles the Flowable result on the main
 * thread, storing the dates in shared preferences before a dialog hands control to
 * MainActivity.checkLicense. The binding exists only between onCreateView and onDestroyView.
 */
package com.norretix.didpro;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.didpro.base.BaseFragment;
import com.norretix.didpro.databinding.FragmentLicenseBinding;
import com.norretix.didpro.network.model.license.CheckLicenseResponse;
import com.norretix.didpro.utils.DeviceUuidFactory;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class LicenseFragment extends BaseFragment {

    public static final String TAG = "FragmentLicense";

    /**
     * One shared instance is created when the class loads; getInstance builds a new one only if
     * this field has become null.
     */
    private static LicenseFragment instance = new LicenseFragment();

    public static LicenseFragment getInstance() {
        if (instance == null) {
            synchronized (LicenseFragment.class) {
                instance = new LicenseFragment();
            }
        }
        return instance;
    }

    private FragmentLicenseBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlogUtil.d(TAG, "onCreate()");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DlogUtil.d(TAG, "onCreateView()");

        // The binding is inflated unattached, so the container only supplies layout parameters;
        // initLayout must run after this line because it reads the binding.
        binding = FragmentLicenseBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initLayout();

        return view;
    }

    @Override
    protected void initLayout() {
        binding.activationTxt.setOnClickListener(v -> {
            onClickActivationTxt();
        });

        mainActivity.gLanguageChangedEvent.subscribe(object -> {
            DlogUtil.d(TAG, "gLanguageChange Event FragmentLogin >> " );

            // The event can arrive while the fragment is detached, where getResources would throw,
            // so the labels are refreshed only while it is attached.
            if(isAdded()){

                binding.licenseTitleTxt.setText(getResources().getString(R.string.license_title));
                binding.licenseContentsTxt.setText(getResources().getString(R.string.license_desc));
                binding.licenseInputTitleTxt.setText(getResources().getString(R.string.license_input_title));
                binding.activationTxtTitle.setText(getResources().getString(R.string.license_activate));
                binding.freeLicenseTxtTitle.setText(getResources().getString(R.string.conf_license_free));

            }
        });

        binding.licenseTitleTxt.setText(getResources().getString(R.string.license_title));
        binding.licenseContentsTxt.setText(getResources().getString(R.string.license_desc));
        binding.licenseInputTitleTxt.setText(getResources().getString(R.string.license_input_title));
        binding.activationTxtTitle.setText(getResources().getString(R.string.license_activate));
        binding.freeLicenseTxtTitle.setText(getResources().getString(R.string.conf_license_free));


    }

    public void onClickActivationTxt() {
        // Each of the first four fields must hold exactly four characters, or a toast is shown and
        // nothing is sent; the fifth field is not checked and is sent as typed, even when empty.
        if (binding.licenseEdit1.getText().length() != 4 || binding.licenseEdit2.getText().length() != 4
                || binding.licenseEdit3.getText().length() != 4 || binding.licenseEdit4.getText().length() != 4
        ) {
            Toast.makeText(getContext(), getResources().getString(R.string.license_input_error), Toast.LENGTH_SHORT).show();
            return;
        }

        String uuid = new DeviceUuidFactory(getContext()).getDeviceUuid().toString();
        String db1 = binding.licenseEdit1.getText().toString();
        String db2 = binding.licenseEdit2.getText().toString();
        String db3 = binding.licenseEdit3.getText().toString();
        String db4 = binding.licenseEdit4.getText().toString();
        String db5 = binding.licenseEdit5.getText().toString();
        mainActivity.startFragmentLoading();
        // The fields are joined with dashes, so ABCD, EFGH, IJKL, MNOP and Q become
        // ABCD-EFGH-IJKL-MNOP-Q, which is sent together with this device's UUID.
        Flowable<CheckLicenseResponse> f =
                app
                .getNetworkLicenseService()
                .checkLicenseFlowable(
                        String.format("%s-%s-%s-%s-%s", db1, db2, db3, db4, db5), uuid);

        f.observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A code of "0" counts as activated. Any other code is thrown as an exception,
                    // which RxJava routes to the error callback below, so a refused key ends with
                    // the same connection-error toast as a network failure.
                    if (StringUtils.equals("0", result.getCode())) {
                        String issueDate = MapUtils.getString(result.getData(), "ISSUE_DATE");
                        String limitDate = MapUtils.getString(result.getData(), "LIMIT_DATE");

                        // The dates are stored before the dialog opens, so they are already saved
                        // when checkLicense runs from the confirm button.
                        app.getSharedPreferences().edit()
                                .putString("license_issue_date", issueDate)
                                .putString("license_limit_date", limitDate)
                                .apply();

                        new MaterialDialog.Builder(requireContext())
                                .content(R.string.license_activate_complete)
                                .canceledOnTouchOutside(false)
                                .positiveText(R.string.confirm)
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    ((MainActivity) requireActivity()).checkLicense();
                                })
                                .show();
                    } else {
                        throw new Exception(result.getMessage());
                    }
                }, throwable -> {
                    // The loading state is stopped here on failure and in the completion callback
                    // on success, because a failed stream never completes.
                    mainActivity.stopFragmentLoading();
                    LogHelper.write(TAG, "라이선스 활성화 실패\n" + Log.getStackTraceString(throwable));
                    Toast.makeText(getContext(), getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                }, () -> {
                    mainActivity.stopFragmentLoading();
                    DlogUtil.d(TAG, "table all request complete");
                });
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view; view code must not run until
        // onCreateView sets it again.
        binding = null;
    }

    @Override
    public boolean onBackPressed() {
        // Two presses within the activity's FINISH_INTERVAL_TIME finish the activity, while a
        // first press only records its time and shows a toast. Both paths return true, so the
        // press is always consumed here. The lower bound rejects the negative interval that a
        // clock set backwards would produce.
        long now = System.currentTimeMillis();
        long intervalTime = now - mainActivity.backPressedTime;
        if (0 <= intervalTime && mainActivity.FINISH_INTERVAL_TIME >= intervalTime) {
            ActivityCompat.finishAfterTransition(mainActivity);
            return true;

        } else {
            mainActivity.backPressedTime = now;
            Toast.makeText(app, getResources().getString(R.string.login_destory_app), Toast.LENGTH_SHORT).show();
            return true;
        }

    }

}
