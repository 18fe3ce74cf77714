/*
 * Shows the user's background images for one template as rows whose last entry is an add button of
 * type "0", and keeps that list as JSON in a template-specific preference. Tapping the add button
 * opens the activity's media picker; the picked Uris are copied on a worker thread into the app's
 * external downloads folder, and a main-thread handler swaps in the new list and redraws. Tapping
 * an image removes it and saves the list at once. After each save, files in that folder that no
 * saved list names are deleted. In the ASP setting mode, taps do nothing and delete buttons stay
 * hidden.
 */
package com.norretix.didpro.adapter;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.norretix.didpro.Constants;
import com.norretix.didpro.MainActivity;
import com.norretix.didpro.R;
import com.norretix.didpro.data.UserImageItem;
import com.norretix.didpro.databinding.RowImageSettingBinding;
import com.norretix.didpro.utils.CommonUtil;
import com.norretix.didpro.utils.DlogUtil;
import com.norretix.didpro.utils.LogHelper;
import com.norretix.didpro.utils.UriTypeAdapter;
import com.norretix.didpro.utils.Utils;
import com.michaelflisar.rxbus2.RxBus;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ImageSettingAdapter extends RecyclerView.Adapter<ImageSettingAdapter.ViewHolder> {

    private static final String TAG = "ImageSettingAdapter";

    /**
     * These are the preference keys whose lists mark files as in use; cleanup reads all of them
     * because all templates share one folder. The ASP key is read here, although this adapter
     * never writes it.
     */
    private static final String[] BG_IMAGE_LIST_PREF_KEYS = {
            "bg_image_list",
            "tp2_bg_image_list",
            "tp3_bg_image_list",
            "tp4_bg_image_list",
            "asp_image_list",
    };
    /**
     * 최근 10분 이내에 생성된 파일은 정리 대상에서 제외한다.
     */
    private static final long RECENT_FILE_KEEP_TIME = 10 * 60 * 1000;

    private final MainActivity activity;

    /**
     * This is the caller's own list, changed in place by delete clicks and by message 1, so its
     * owner sees every change; both of these paths keep the add-button item last.
     */
    private final List<UserImageItem> imageList;

    private final String template;

    private final String bgSettingMode;

    public ImageSettingAdapter(MainActivity activity, List<UserImageItem> imageList, String template, String bgSettingMode) {
        this.activity = activity;
        this.imageList = imageList;
        this.template = template;
        this.bgSettingMode = bgSettingMode;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowImageSettingBinding binding = RowImageSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(imageList.get(position));
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * This runs on a worker thread started from the picker callback. It ends by posting message 1,
     * which hides the progress shown by message 0, even after a failure. It works on a copy of the
     * list, which message 1 hands to the main thread only when the whole copy succeeded, so the
     * adapter's list is never changed during binding and keeps its add button after a failure.
     */
    private void setFile(List<? extends Uri> urls) {
        List<UserImageItem> workingList = new ArrayList<>(this.imageList);
        List<UserImageItem> result = null;
        // With an empty list, the removal of the add button throws, and the outer catch turns this
        // into a null result, so the adapter's list stays as it was.
        try {
            // 추가 버튼 빼기
            workingList.remove(workingList.size() - 1);

            // If external storage is unavailable, getBasePath throws and the whole call ends with
            // a null result.
            String basePath = getBasePath();
            DlogUtil.d(TAG, "setFile: basePath = " + basePath);

            // 경로 폴더가 없으면 생성
            try {
                // mkdirs reports failure by returning false, and that result is ignored; only an
                // exception is logged, and copies into a missing folder then fail one by one.
                new File(basePath).mkdirs();
            } catch (Exception e) {
                DlogUtil.e(TAG, "저장 경로 폴더 생성 실패\n" + Log.getStackTraceString(e));
            }

            // Each Uri is copied on its own: a failure is logged, its partial file is removed and
            // the loop continues, so the result can hold only some of the picked files.
            for (int i = 0; i < urls.size(); i++) {
                File newFile = null;
                boolean copied = false;
                try {
                    Uri srcUri = urls.get(i);
                    String originalFileName = CommonUtil.getFileNameFromUri(activity, srcUri);
                    newFile = CommonUtil.getUniqueFile(basePath, originalFileName);

                    CommonUtil.copyUriToFile(activity, srcUri, newFile);
                    CommonUtil.triggerMediaScanner(activity, newFile);

                    // Type "1" marks a copied image; bind shows it with Glide and a delete button.
                    workingList.add(new UserImageItem("1", newFile.getPath()));
                    copied = true;

                } catch (Exception e) {
                    LogHelper.write(TAG, "배경화면 이미지 파일 복사 실패\n" + Log.getStackTraceString(e));
                } finally {
                    // 복사에 실패한 경우에만 남은 파일 삭제
                    if (!copied && newFile != null && newFile.exists()) {
                        if (!newFile.delete()) {
                            DlogUtil.e(TAG, "복사 실패 파일 삭제 실패. " + newFile.getPath());
                        }
                    }
                }
            }

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Uri.class, new UriTypeAdapter())
                    .create();

            // The list is saved without the add button, which is appended only after saving.
            String prefValueString = gson.toJson(workingList);

            String prefKey = getBgImageListPrefKey();
            // For a template with no key, nothing is saved and no cleanup runs, but the copied
            // files still stay in the returned list.
            if (prefKey != null) {
                Utils.setPrefString(activity, prefKey, prefValueString);
                // Cleanup runs after the save, so the new files are already listed and are kept.
                deleteUnusedFiles();
            }

            // 목록에서 추가 버튼 복구
            workingList.add(new UserImageItem("0", null));
            result = workingList;

        } catch (Exception e) {
            LogHelper.write(TAG, "배경화면 이미지 설정 실패\n" + Log.getStackTraceString(e));
        }

        // This message is sent in every outcome, with a null object on failure, so the progress
        // started by message 0 is always dismissed.
        handler.obtainMessage(1, result).sendToTarget();
    }

    private String getBasePath() {
        // requireNonNull throws when external storage is unavailable, and both callers catch that
        // exception.
        return Objects.requireNonNull(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getPath() + "/";
    }

    /**
     * Maps templates 1 to 4 to their preference keys; any other template returns null, which
     * callers read as a signal to neither save nor clean up.
     */
    private String getBgImageListPrefKey() {
        if (template.equals(Constants.TEMPLATE_1)) {
            return "bg_image_list";
        }

        if (template.equals(Constants.TEMPLATE_2)) {
            return "tp2_bg_image_list";
        }

        if (template.equals(Constants.TEMPLATE_3)) {
            return "tp3_bg_image_list";
        }

        if (template.equals(Constants.TEMPLATE_4)) {
            return "tp4_bg_image_list";
        }

        DlogUtil.e(TAG, "배경화면 목록을 저장하지 않는 템플릿. " + template);

        return null;
    }

    /**
     * Publishes a message naming the template number and the action on the event_custom_bg_changed
     * RxBus key; for an unknown template, nothing is sent.
     */
    private void sendBgChangedEvent(String desc) {
        String templateDesc;
        if (template.equals(Constants.TEMPLATE_1)) {
            templateDesc = "1번";

        } else if (template.equals(Constants.TEMPLATE_2)) {
            templateDesc = "2번";

        } else if (template.equals(Constants.TEMPLATE_3)) {
            templateDesc = "3번";

        } else if (template.equals(Constants.TEMPLATE_4)) {
            templateDesc = "4번";

        } else {
            DlogUtil.e(TAG, "알 수 없는 템플릿이라 배경화면 변경 이벤트를 보내지 않음. " + template);
            return;
        }

        RxBus.get().withKey(R.id.event_custom_bg_changed).send(String.format("템플릿 %s 이미지/동영상 %s, 배경화면 변경", templateDesc, desc));
    }

    /**
     * Runs on a worker thread, either its own or the copy thread inside setFile; any exception is
     * caught and logged, so a cleanup error does not reach the caller.
     */
    private void deleteUnusedFiles() {
        try {
            String basePath = getBasePath();

            File downloadDir = new File(basePath);
            File[] allFiles = downloadDir.listFiles();
            // listFiles returns null when the folder is missing or unreadable, so there is nothing
            // to clean.
            if (allFiles == null) {
                DlogUtil.e(TAG, "배경화면 폴더를 읽을 수 없음. " + basePath);
                return;
            }

            Set<String> usedFullPathSet = new HashSet<>();

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Uri.class, new UriTypeAdapter())
                    .create();

            Type listType = new TypeToken<List<UserImageItem>>() {
            }.getType();

            for (String bgImageListPrefKey : BG_IMAGE_LIST_PREF_KEYS) {
                // A missing key defaults to "[]", an empty list, so a template that was never
                // saved marks no files as used.
                String prefValue = Utils.getPrefString(activity, bgImageListPrefKey, "[]");
                List<UserImageItem> list = gson.fromJson(prefValue, listType);
                // If any list cannot be read, the whole cleanup stops, so no file is deleted
                // without every list having been checked.
                if (list == null) {
                    DlogUtil.e(TAG, "배경화면 목록을 읽을 수 없어 정리를 건너뜀. " + bgImageListPrefKey);
                    return;
                }

                for (UserImageItem item : list) {
                    if (item != null && item.getPath() != null) {
                        // Stored paths are compared as absolute paths, the same form used for the
                        // folder's listed files.
                        usedFullPathSet.add(new File(item.getPath()).getAbsolutePath());
                    }
                }
            }

            long nowTime = System.currentTimeMillis();
            for (File file : allFiles) {
                if (!file.isFile()) {
                    continue;
                }

                if (usedFullPathSet.contains(file.getAbsolutePath())) {
                    continue;
                }

                // With a window of 600000 ms, an unlisted file modified 5 minutes ago (300000 ms)
                // is kept, while one modified 11 minutes ago is deleted.
                if (nowTime - file.lastModified() < RECENT_FILE_KEEP_TIME) {
                    DlogUtil.d(TAG, "최근 생성된 파일이라 정리 보류. " + file.getName());
                    continue;
                }

                if (file.delete()) {
                    DlogUtil.d(TAG, "사용하지 않는 배경화면 파일 삭제. " + file.getName());
                    continue;
                }

                DlogUtil.e(TAG, "사용하지 않는 배경화면 파일 삭제 실패. " + file.getName());
            }

        } catch (Exception e) {
            LogHelper.write(TAG, "사용하지 않는 배경화면 파일 정리 실패\n" + Log.getStackTraceString(e));
        }
    }

    private void showProgressDialog() {
        activity.showProgress();
    }

    private void dismissProgressDialog() {
        activity.dismissProgress();
    }

    /**
     * The handler is bound to the main looper, so messages sent from the copy thread are handled
     * on the UI thread, where the list and views may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 0 shows progress before the copy thread starts. Message 1 hides it, takes
            // over the worker's list if it has one, redraws the list and announces an addition
            // even when no file was copied.
            switch (msg.what) {
                case 0: {
                    showProgressDialog();
                    break;
                }
                case 1: {
                    dismissProgressDialog();

                    if (msg.obj != null) {
                        // Clearing and refilling keeps the same list object that the caller passed
                        // in, rather than replacing the reference.
                        imageList.clear();
                        imageList.addAll((List<UserImageItem>) msg.obj);
                    }

                    notifyDataSetChanged();

                    sendBgChangedEvent("추가");

                    break;
                }
            }
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RowImageSettingBinding binding;

        public ViewHolder(RowImageSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UserImageItem item) {
            // The listener is set again on each bind, replacing the previous one, so it always
            // acts on the item now bound.
            binding.getRoot().setOnClickListener(v -> {
                if (!bgSettingMode.equals(Constants.BG_SETTING_MODE_ASP)) {
                    if (item.getType().equals("0")) {
                        DlogUtil.d(TAG, "이미지 추가");
                        if (imageList.size() >= 11) {
                            // imageList 최대 크기 == 11 개 ( 추가버튼 포함 )
                            Toast.makeText(activity, activity.getString(R.string.image_pick_max_msg), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The add button is not counted as room: 4 entries hold 3 images, so up to
                        // 10 - 3 = 7 more can be picked.
                        int maxSelectable = 10 - (imageList.size() - 1);
                        activity.pickMedia(maxSelectable, resultUris -> {
                            // Progress is shown before the thread starts, and the copy runs off
                            // the main thread; setFile always ends by sending message 1.
                            handler.sendEmptyMessage(0);
                            new Thread(() -> setFile(resultUris)).start();
                        });

                    } else {
                        DlogUtil.d(TAG, "이미지 삭제");

                        // remove(item) drops the first equal entry; then the last entry, the add
                        // button, is removed so that the saved JSON holds only images.
                        imageList.remove(item);
                        imageList.remove(imageList.size() - 1);

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapter(Uri.class, new UriTypeAdapter())
                                .create();

                        String prefValueString = gson.toJson(imageList);

                        String prefKey = getBgImageListPrefKey();
                        if (prefKey != null) {
                            Utils.setPrefString(activity, prefKey, prefValueString);
                        }

                        // 목록에서 추가 버튼 복구
                        imageList.add(new UserImageItem("0", null));

                        notifyDataSetChanged();

                        sendBgChangedEvent("삭제");
                        
                        if (prefKey != null) {
                            // Cleanup runs only when a key exists, since otherwise nothing was
                            // saved, and it runs on its own thread because it lists and deletes
                            // files.
                            new Thread(ImageSettingAdapter.this::deleteUnusedFiles).start();
                        }
                    }
                }
            });


            switch (item.getType()) {
                case "0": {
                    binding.addImageButton.setVisibility(View.VISIBLE);
                    binding.deleteImageButton.setVisibility(View.GONE);
                    binding.noneImage.setVisibility(View.GONE);
                    // Clearing the drawable stops a recycled row from showing the previous item's
                    // image.
                    binding.selectImage.setImageDrawable(null);
                    break;
                }
                case "2": {
                    binding.addImageButton.setVisibility(View.GONE);
                    binding.deleteImageButton.setVisibility(View.GONE);
                    binding.noneImage.setVisibility(View.VISIBLE);
                    binding.selectImage.setImageDrawable(null);

                    break;
                }
                default: {
                    binding.addImageButton.setVisibility(View.GONE);
                    binding.deleteImageButton.setVisibility(View.VISIBLE);
                    binding.noneImage.setVisibility(View.GONE);

                    Glide.with(activity).load(item.getPath()).into(binding.selectImage);
                    break;
                }

            }

            // This check must follow the switch, which would otherwise make the delete button
            // visible again.
            if (bgSettingMode.equals(Constants.BG_SETTING_MODE_ASP)) {
                // ASP 모드에서는 삭제 버튼을 숨긴다
                binding.deleteImageButton.setVisibility(View.GONE);
            }
        }
    }

}
