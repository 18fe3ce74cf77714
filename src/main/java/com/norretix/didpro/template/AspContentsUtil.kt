/*
 * Keeps a local folder of store display contents in step with a list fetched from a remote content
 * service, then publishes the ordered list of usable files. startLoadingAspContents records the
 * file names already on disk and fetches the list on the IO dispatcher. It keeps only entries that
 * are missing locally and not hidden, and starts one IO download for each. Every download reports
 * to the single DownloadCompleteListener, which retries failures and counts finished files for the
 * current run id. When every file is accounted for, or nothing needed downloading, files the
 * server no longer lists are deleted and finishLoadingAspContents stores the sorted list as JSON
 * and fires an RxBus event if it changed.
 */
package com.norretix.didpro.template

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log

import com.google.gson.GsonBuilder
import com.norretix.didpro.R
import com.norretix.didpro.data.AspImageDownloadResult
import com.norretix.didpro.data.AspImageItem
import com.norretix.didpro.data.UserImageItem
import com.norretix.didpro.network.NetworkUtil
import com.norretix.didpro.network.model.asp.ImageInfoAspData
import com.norretix.didpro.network.service.NetworkAspService
import com.norretix.didpro.utils.CommonUtil
import com.norretix.didpro.utils.DlogUtil
import com.norretix.didpro.utils.LogHelper
import com.norretix.didpro.utils.UriTypeAdapter
import com.norretix.didpro.utils.Utils
import com.michaelflisar.rxbus2.RxBus

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class AspContentsUtil(val context: Context) {
    companion object {
        private const val TAG = "AspContentsUtil"

        @Volatile
        private var instance: AspContentsUtil? = null
        /**
         * Returns the cached instance if there is one. Otherwise it builds one under the companion
         * lock and caches it, so later calls ignore their context argument.
         */
        fun getInstance(context: Context): AspContentsUtil {
            return instance ?: synchronized(this) {
                AspContentsUtil(context).also { instance = it }
            }
        }
    }

    private val downloadCompleteListener = DownloadCompleteListener()
    /**
     * Ends with a slash, so paths built as "$contentsDownloadPath/$fileName" contain a doubled
     * separator, which java.io.File normalizes to the same location.
     */
    private val contentsDownloadPath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path}/ASP/"
    private val tempPath = "${context.getExternalFilesDir("/temp")?.path}"

    /**
     * JSON of the list last published. It starts empty, so the first run that finishes always
     * counts as a change and is saved and announced.
     */
    private var orgContentsJsonStr: String = ""

    /**
     * Public so callers can see whether a run is in progress. It stays true until the result is
     * published or the list fetch fails.
     */
    var isLoadingStarted = false
    /**
     * Names of files found in the download folder at run start. filterNewContents removes each
     * name the server still lists, leaving only files to delete.
     */
    private val fileNames = mutableListOf<String>()
    /**
     * Every server entry of the current run, hidden or not, paired with its sort number and
     * expected local path.
     */
    private val aspContents = mutableListOf<AspImageItem>()

    //ASP 콘텐츠 로딩
    fun startLoadingAspContents(
        companyId: String,
        storeCode: String,
    ) {
        isLoadingStarted = true
        DlogUtil.d(
            TAG,
            "========== startLoadingAspContents ==========\n" +
                    "parameter: \n" +
                    "\tcompanyId = $companyId \n" +
                    "\tstoreCode = $storeCode"
        )

        //콘텐츠 다운로드 관련 데이터 초기화
        fileNames.clear()
        aspContents.clear()
        CommonUtil.clearDirectory(tempPath)
        // Drops the previous callback and id, so results still arriving from an older run's
        // downloads are ignored until the new listener is set up.
        downloadCompleteListener.resetListener()

        //기존 콘텐츠 로컬 파일명 저장
        val files = CommonUtil.listFilesIn(contentsDownloadPath)
        files?.forEach {
            fileNames.add(it.name)
        }

        // Runs on the main dispatcher; only the fetch inside getImageInfo switches to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val imageInfoAspDataList = getImageInfo(companyId, storeCode)
            // A null list means the fetch failed, so the run stops with local files and the saved
            // list untouched.
            if (imageInfoAspDataList == null) {
                isLoadingStarted = false
                return@launch
            }
            val filteredImageInfoAspDataList = filterNewContents(imageInfoAspDataList)
            // Nothing new to fetch. If the server lists a.jpg and b.jpg and both are on disk,
            // fileNames now holds only dropped files, which are deleted before publishing. An
            // empty server list, including the one returned for blank ids, leaves every existing
            // name in fileNames, so all of those files are deleted.
            if (filteredImageInfoAspDataList.isEmpty()) {
                deleteUnmatchedFiles()
                finishLoadingAspContents()
                return@launch
            }

            // Millisecond timestamp used as the run id. Downloads carry it so the listener can
            // tell this run's results from an earlier run's.
            val downloadId = System.currentTimeMillis()
            // Set up before any download starts, because downloads report from IO threads as soon
            // as they finish.
            initDownloadCompleteListener(downloadId, filteredImageInfoAspDataList.size)

            //새 콘텐츠 다운로드
            filteredImageInfoAspDataList.forEach { imageInfoAspData ->
                downloadContent(
                    downloadId,
                    0,
                    imageInfoAspData.filefullPath,
                )
            }
        }
    }

    //사용되지 않는 콘텐츠 파일 삭제
    private fun deleteUnmatchedFiles() {
        // Both callers run this after filterNewContents has removed every still-listed name. The
        // remaining names are files the server no longer lists. A failed delete is ignored.
        for (fileName in fileNames) {
            val file = File(contentsDownloadPath, fileName)
            file.delete()
        }
    }

    //아직 다운로드 되지 않은 콘텐츠 찾기
    private fun filterNewContents(imageInfoAspDataList: List<ImageInfoAspData>): List<ImageInfoAspData> {
        // Every entry is added to aspContents as a side effect. A name found on disk is removed
        // from fileNames and not downloaded. A name not on disk is downloaded unless hidden. So a
        // hidden entry already on disk is kept, while a hidden entry not on disk is never fetched.
        return imageInfoAspDataList.filter { imageInfoAspData ->
            val fileName = CommonUtil.getFileName(imageInfoAspData.filefullPath)
            aspContents.add(
                AspImageItem(
                    UserImageItem(
                        "1",
                        "$contentsDownloadPath/$fileName"
                    ), imageInfoAspData.sortNumber
                )
            )

            if (fileNames.contains(fileName)) {
                fileNames.remove(fileName)
                false
            } else {
                !imageInfoAspData.hide
            }
        }
    }

    //다운로드가 모두 종료 또는 콘텐츠 최신 상태일때
    private fun finishLoadingAspContents() {
        CoroutineScope(Dispatchers.Main).launch {
            // Registers UriTypeAdapter so any Uri values in the items can be written by Gson.
            val gson = GsonBuilder()
                .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
                .create()
            val contentsJsonStr = gson.toJson(getContentsForSave())
            DlogUtil.d(
                TAG,
                "========== finishLoadingAspContents ==========\n" +
                        "parameter: \n" +
                        "\torgContentsJsonStr = $orgContentsJsonStr \n" +
                        "\tcontentsJsonStr = $contentsJsonStr"
            )

            // Compares the whole JSON string, so a reorder, or a file appearing or disappearing,
            // triggers the preference save and the RxBus event.
            if (orgContentsJsonStr != contentsJsonStr) {
                DlogUtil.d(TAG, "content is changed. occur event")
                Utils.setPrefString(context, "asp_image_list", contentsJsonStr)
                RxBus.get().withKey(R.id.event_bg_setting_mode_changed)
                    .send("이미지/동영상 콘텐츠 설정")
            } else {
                DlogUtil.d(TAG, "content is not changed. finish")
            }
            // Updated even when unchanged, so the next run compares against this result.
            orgContentsJsonStr = contentsJsonStr
            isLoadingStarted = false
        }
    }

    //유효 콘텐츠들 리턴
    private fun getContentsForSave(): List<UserImageItem> {
        val validFiles = mutableListOf<UserImageItem>()
        // sortedBy is stable, so entries with equal sortNumber keep server order.
        val sortedList = aspContents.sortedBy { aspImageItem: AspImageItem -> aspImageItem.sortNumber }
        for (sortedItem in sortedList) {
            val path = sortedItem.userImageItem.path ?: ""
            val originFile = File(path)
            // Only items whose file exists are kept, so failed downloads and never-fetched hidden
            // entries are left out of the saved list.
            if (originFile.exists()) validFiles.add(sortedItem.userImageItem)
        }
        return validFiles
    }

    //ASP 다운로드한 콘텐츠 Response Body를 파일로 변환
    private fun writeResponseBodyToDisk(body: ResponseBody, targetFile: File?): Boolean {
        try {
            val tempDirectory: File? = context.getExternalFilesDir("/temp")
            if (tempDirectory == null) {
                DlogUtil.e(TAG, "tempDirectory is null")
            }
            tempDirectory!!.let { tempDir ->
                if (!tempDir.exists()) {
                    tempDir.mkdirs()
                }
            }
            // Writes into a fresh temp file first, so the target path only receives the file after
            // the whole body has been copied.
            val tempFile = File.createTempFile("temp", null, tempDirectory)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val buffer = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(tempFile)
                // Copies in 4 KB chunks. read returns -1 at the end of the stream, which ends the
                // loop.
                while (true) {
                    val read: Int = inputStream.read(buffer)
                    if (read <= 0) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()

                // With a null target the data stays in the temp file and the method still returns
                // true.
                targetFile?.let {
                    CommonUtil.moveFile(tempFile, it)
                }
                return true
            } catch (e: Exception) {
                // Any exception while copying or moving leads to false, after the finally block
                // closes both streams.
                LogHelper.write(TAG, "ASP 파일 이동 실패\n${Log.getStackTraceString(e)}")
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: Exception) {
            LogHelper.write(TAG, "실제 디스크에 ASP 파일 저장 실패\n${Log.getStackTraceString(e)}")
        }
        return false
    }

    /**
     * Installs the per-run callback. completeCount is local to this call, so each run starts
     * counting from zero.
     */
    private fun initDownloadCompleteListener(listenerId: Long, totalFileCount: Int) {
        DlogUtil.d(
            TAG,
            "initDownloadCompleteListener is called. \n" +
                    "\tlistenerId = $listenerId \n" +
                    "\ttotalFileCount = $totalFileCount"
        )

        //다운로드 개수 (성공/실패와 관계 없음). Results arrive on several IO threads at once.
        val completeCount = AtomicInteger(0)

        downloadCompleteListener.setupListener(listenerId, totalFileCount) { downloadResult: AspImageDownloadResult ->
            DlogUtil.d(TAG, "downloadCompleteListener is called. downloadResult = $downloadResult")

            // A result's tryCount is the number of attempts made; the first download passes 0 and
            // reports 1. Failures reporting 1, 2 or 3 are retried, so a file gets at most four
            // attempts. A failure reporting 4 falls through and is counted as complete, like a
            // success.
            if (!downloadResult.isSuccess && downloadResult.tryCount <= 3) {
                DlogUtil.e(
                    TAG,
                    "${downloadResult.tryCount} times file download failed. " +
                            "failedFilePath = ${downloadResult.filePath}"
                )
                downloadContent(listenerId, downloadResult.tryCount, downloadResult.filePath)
            } else {
                //완료된 리스너의 id 와 fileDownloadCompleteListener id 가 같은지 체크
                if (downloadResult.id != downloadCompleteListener.id) {
                    DlogUtil.e(
                        TAG,
                        "id isn't same. \n" +
                                "\tcallback = ${downloadResult.id} \n" +
                                "\tlistener = ${downloadCompleteListener.id}"
                    )
                    return@setupListener
                }

                //다운로드 완료 개수 증가 (an earlier run's results are not counted)
                val completed = completeCount.incrementAndGet()

                //전체 파일 다운로드가 완료되었는지 체크
                if (completed != downloadCompleteListener.totalFileCount) {
                    DlogUtil.e(
                        TAG,
                        "completeCount isn't same. \n" +
                                "\tcallback = $completed, \n" +
                                "\tlistener = ${downloadCompleteListener.totalFileCount}"
                    )
                    return@setupListener
                }

                DlogUtil.d(TAG, "All contents is downloaded complete")
                deleteUnmatchedFiles()
                finishLoadingAspContents()
            }
        }
    }

    //[GETTER] 이미지 정보 조회
    private suspend fun getImageInfo(companyId: String, storeCode: String): List<ImageInfoAspData>? {
        // Runs the blocking request on IO; the caller resumes on Main with the list.
        return withContext(Dispatchers.IO) {
            // Blank ids skip the request and yield an empty list, which the caller treats as a
            // server listing nothing.
            if (companyId.isEmpty() || storeCode.isEmpty()) {
                return@withContext emptyList()
            }

            try {
                val aspService = NetworkUtil.getInstance().getApiService("https://api.contents-server.example", NetworkAspService::class.java)
                val response = aspService.getImageInfo(companyId, storeCode, "A3")
                val result = (if (response.isSuccessful) {
                    response.body()
                } else {
                    DlogUtil.e(
                        TAG,
                        "getImageInfo is failed. \n" +
                                "\terror = [${response.code()}] ${response.message()}"
                    )
                    null
                }) as List<ImageInfoAspData>
                DlogUtil.d(TAG, "getImageInfo body = $result")
                result
            } catch (e: Exception) {
                LogHelper.write(TAG, "ASP 콘텐츠 리스트 얻기 실패\n${Log.getStackTraceString(e)}")
                // Null tells startLoadingAspContents to abort the run.
                null
            }
        }
    }

    //ASP 콘텐츠 다운로드
    private fun downloadContent(listenerId: Long, tryCount: Int, contentUrl: String) {
        // Each file downloads in its own IO coroutine, so several results can reach the listener
        // at once.
        CoroutineScope(Dispatchers.IO).launch {
            val dir = File(contentsDownloadPath)
            // Creates the contents folder on demand before the first write.
            if (!dir.exists()) CommonUtil.createDirectory(contentsDownloadPath)

            // The local name comes from the URL in the same way as in filterNewContents, so it
            // matches the names compared against fileNames.
            val downloadFileName = CommonUtil.getFileName(contentUrl)
            try {
                val aspService =
                    NetworkUtil.getInstance().getApiService("https://api.contents-server.example", NetworkAspService::class.java)
                val response = aspService.downloadContent(contentUrl)

                // Each outcome reports with tryCount + 1 and the original URL, so a retry can
                // request the same file.
                if (response.isSuccessful) {
                    try {
                        val fileSaveResult = writeResponseBodyToDisk(response.body()!!, File("$contentsDownloadPath/$downloadFileName"))
                        downloadCompleteListener.onDownloadComplete(
                            listenerId, tryCount + 1, fileSaveResult, "writeResponseBodyToDisk finish", contentUrl
                        )
                    } catch (e: Exception) {
                        LogHelper.write(
                            TAG,
                            "ASP 콘텐츠 파일 다운로드 실패\n${Log.getStackTraceString(e)}"
                        )
                        downloadCompleteListener.onDownloadComplete(
                            listenerId,
                            tryCount + 1,
                            false,
                            "File download exception error = $e",
                            contentUrl
                        )
                    }
                } else {
                    DlogUtil.e(
                        TAG,
                        "Server contact failed. \n" +
                                "\terror = [${response.code()}] ${response.message()}"
                    )

                    downloadCompleteListener.onDownloadComplete(
                        listenerId,
                        tryCount + 1,
                        false,
                        "Server contact failed. \n" +
                                "\terror = [${response.code()}] ${response.message()}",
                        contentUrl
                    )
                }
            } catch (e: Exception) {
                // A failure before any response arrives also reports as failed, so it counts
                // toward retries and completion.
                DlogUtil.e(TAG, "ASP 콘텐츠 다운로드 통신 실패\n${Log.getStackTraceString(e)}")
                downloadCompleteListener.onDownloadComplete(
                    listenerId,
                    tryCount + 1,
                    false,
                    "downloadContent error = $e",
                    contentUrl
                )
            }
        }
    }

    /**
     * Holds the current run's id, expected file count and callback. setupListener and
     * resetListener replace all three together.
     */
    private class DownloadCompleteListener {
        var id = -1L
            private set
        var totalFileCount = 0
            private set

        private var callback: ((AspImageDownloadResult) -> Unit)? = null

        fun setupListener(id: Long, totalFileCount: Int, callback: (AspImageDownloadResult) -> Unit) {
            this.id = id
            this.totalFileCount = totalFileCount
            this.callback = callback
        }

        fun resetListener() {
            this.id = -1
            this.totalFileCount = 0
            this.callback = null
        }

        /**
         * Results arriving while no callback is set are discarded.
         */
        fun onDownloadComplete(id: Long, tryCount: Int, isSuccess: Boolean, error: String, filePath: String) {
            callback?.invoke(AspImageDownloadResult(id, tryCount, isSuccess, error, filePath))
        }
    }
}
