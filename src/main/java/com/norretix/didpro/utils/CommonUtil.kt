/*
 * Provides stateless static helpers for file and directory handling, content-URI naming and
 * copying, media scanning, sampled image decoding, collection copying and app exit, all in a
 * companion object. There is no shared state beyond constants. Most file helpers log failures
 * through DlogUtil and swallow them, while copyFile and copyUriToFile throw IOException to the
 * caller. getFileNameFromUri and getUniqueFile yield a name and a non-clashing File that
 * copyUriToFile can then write to.
 */
package com.norretix.didpro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.app.ActivityCompat
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.system.exitProcess

class CommonUtil {

    companion object {
        private const val TAG = "CommonUtil"
        // Decoded bitmap is typically ARGB_8888.
        private const val BYTES_PER_PIXEL = 4
        // Upper bound for full-size bitmap allocation (helps prevent OOM)
        private const val MAX_BITMAP_PIXELS = 13_107_200L // ~13.1MP
        private const val MAX_BITMAP_BYTES = 104_857_600L
        @JvmStatic
        fun getExtension(str: String): String {
            // With no dot, lastIndexOf gives -1 and the whole string is returned: "a.tar.gz" gives
            // "gz", while "README" gives "README".
            return str.substring(str.lastIndexOf('.') + 1)
        }

        @JvmStatic
        fun createDirectory(directoryPath: String?) {
            // Null or empty paths are ignored. mkdirs creates missing parents, and its false
            // result, which also occurs when the directory already exists, is not checked.
            if (directoryPath.isNullOrEmpty()) return

            try {
                val dir = File(directoryPath)
                dir.mkdirs()
            } catch (e: Exception) {
                DlogUtil.e(TAG, "디렉터리 생성 실패. directoryPath = $directoryPath\n" +
                        Log.getStackTraceString(e))
            }
        }

        @JvmStatic
        fun clearDirectory(directoryPath: String?) {
            if (directoryPath.isNullOrEmpty()) return // null 또는 빈 문자열은 파라미터가 잘못된 것임
            // Only direct entries are deleted. Subdirectories that still hold files stay, because
            // File.delete fails on them, and every delete result is ignored.
            val files = listFilesIn(directoryPath)
            files?.forEach { it.delete() }
        }

        @JvmStatic
        fun listFilesIn(directoryPath: String?): Array<File>? {
            // Empty input yields an empty array, but listFiles returns null for a missing path or
            // a non-directory, so callers must handle both.
            if (directoryPath.isNullOrEmpty()) {
                return emptyArray()
            }
            val dir = File(directoryPath)
            return dir.listFiles()
        }

        @JvmStatic
        fun getFileName(filePath: String?): String {
            if (filePath.isNullOrEmpty()) {
                DlogUtil.e(TAG, "filePath is null or empty")
                return ""
            }
            // Keeps the text after the last slash, so a path ending in "/" yields an empty string
            // and a path without slashes comes back whole.
            return filePath.split("/").last()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyFile(src: File, dest: File, bufSize: Int = 1024) {
            // use closes both streams even when a read or write throws, and an existing dest is
            // truncated and overwritten.
            FileInputStream(src).use { input ->
                FileOutputStream(dest).use { output ->
                    val buf = ByteArray(bufSize)
                    while (true) {
                        val len = input.read(buf)
                        if (len == -1) break
                        output.write(buf, 0, len)
                    }
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        @Throws(IOException::class)
        fun copyUriToFile(context: Context, uri: Uri, dest: File, bufSize: Int = 8192) {
            // If the resolver returns null, the IOException is thrown before dest is opened, so no
            // output file is created.
            context.contentResolver.openInputStream(uri).use { input ->
                if (input == null) {
                    throw IOException("openInputStream() returned null. uri = $uri")
                }
                dest.outputStream().use { output ->
                    val buf = ByteArray(bufSize)
                    while (true) {
                        val len = input.read(buf)
                        if (len == -1) break
                        output.write(buf, 0, len)
                    }
                }
            }
        }

        /**
         * Content URI에서 최대한 "실제 파일명" 형태로 얻는다.
         *
         * - 가능하면 OpenableColumns.DISPLAY_NAME 사용
         * - 없거나 이상하면 URI의 마지막 segment 사용
         * - 그래도 없으면 "media" 같은 기본값 + 확장자 추정으로 보완
         */
        @JvmStatic
        fun getFileNameFromUri(context: Context, uri: Uri): String {
            val resolver = context.contentResolver

            var displayName: String? = null
            try {
                // Only the first row is read. A missing column, an empty cursor or a thrown
                // exception (which is logged) all leave displayName null.
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                    val idx = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (idx >= 0 && c.moveToFirst()) {
                        displayName = c.getString(idx)
                    }
                }
            } catch (e: Exception) {
                LogHelper.write(TAG, "표시 이름 조회 실패. uri = $uri\n" + Log.getStackTraceString(e))
            }

            // 1) 표시 이름에서 경로 제거 및 trim 처리
            var name = displayName
                ?.substringAfterLast('/')
                ?.substringAfterLast('\\')
                ?.trim()

            // A blank name, or one such as "dir/" that ends in a separator, becomes null so the
            // URI fallback runs.
            if (name.isNullOrEmpty()) name = null

            // 2) fallback: URI 마지막 segment
            if (name == null) {
                // The decoded last segment can still contain slashes, so only the text after the
                // last one is kept.
                val last = uri.lastPathSegment?.substringAfterLast('/')
                if (!last.isNullOrEmpty()) name = last
            }

            // 3) 그래도 비면 기본값
            if (name == null) name = "media"

            // 4) 확장자 없으면 MIME 기반으로 보완
            // 확장자가 없으면 박아넣기
            val mime = resolver.getType(uri)
            // Nothing is added when the provider reports no MIME type or MimeTypeMap knows no
            // extension for it.
            val extFromMime = mime?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }

            if (!mime.isNullOrEmpty() && !extFromMime.isNullOrEmpty()) {
                val dotIndex = name.lastIndexOf('.')
                // A trailing dot counts as no extension: "photo." has an empty ext and becomes
                // "photo." + "." + the MIME extension.
                val ext = if (dotIndex >= 0) name.substring(dotIndex + 1) else ""
                if (ext.isEmpty()) {
                    name = "${name}.${extFromMime}"
                } else {
                    // URI MIME만 의지하기보다는 2차 검증으로 정확도 올리기
                    val extGuess = ext.lowercase()
                    val extMime = extFromMime.lowercase()

                    // An extension is kept if it equals the MIME's extension or maps back to the
                    // same MIME type, compared in lowercase. Otherwise the MIME extension is
                    // appended after it, so "clip.bin" becomes "clip.bin.mp4" when the MIME type
                    // maps to mp4 and bin does not map back to it.
                    val isExtValidAgainstMime =
                        (extGuess == extMime) ||
                                (MimeTypeMap.getSingleton().getMimeTypeFromExtension(extGuess) == mime)

                    if (!isExtValidAgainstMime) {
                        name = "${name}.${extFromMime}"
                    }
                }
            }

            return name
        }

        /**
         * 같은 디렉토리 안에서 이름이 겹치면 _1, _2 ... 넘버링해서 유니크하게 반환한다.
         * 확장자 보존을 위해 basename/ext로 분리한다.
         */
        @JvmStatic
        fun getUniqueFile(directoryPath: String, fileName: String): File {
            val base = File(directoryPath, fileName)
            if (!base.exists()) return base

            // The last dot splits only when it is past index 0: "photo.jpg" tries "photo_1.jpg",
            // ".example" tries ".example_1", and "abc." tries "abc_1.".
            val dotIndex = fileName.lastIndexOf('.')
            // edge case 처리: .example, abc. 같은 경우 처리
            val nameWithoutExt = if (dotIndex > 0) fileName.substring(0, dotIndex) else fileName
            val ext = if (dotIndex > 0) fileName.substring(dotIndex) else ""

            var i = 1
            var candidate = File(directoryPath, "${nameWithoutExt}_${i}${ext}")
            // Numbering counts up from 1 against what exists on disk now. Nothing is created or
            // reserved.
            while (candidate.exists()) {
                i++
                candidate = File(directoryPath, "${nameWithoutExt}_${i}${ext}")
            }
            return candidate
        }

        @JvmStatic
        fun moveFile(src: File, dest: File) {
            try {
                if (!src.exists()) {
                    DlogUtil.e(TAG, "original file doesn't exist")
                    return
                }

                // renameTo reports most failures by returning false. Either way the outcome is
                // only logged and never returned to the caller.
                val success = src.renameTo(dest)
                if (success) {
                    DlogUtil.d(TAG, "moveFile success")
                } else {
                    DlogUtil.e(TAG, "moveFile fail")
                }
            } catch (e: Exception) {
                DlogUtil.e(
                    TAG, "파일 이동 실패. src = ${src.path}, dest = ${dest.path}\n" +
                            Log.getStackTraceString(e)
                )
            }
        }

        /**
         * SD카드에 파일을 저장했을 때, 특정 경로에 저장했을 때
         * MediaScanner(미디어 오케스트레이터)가 이를 인식하도록 파일을 스캔한다.
         */
        @JvmStatic
        fun triggerMediaScanner(context: Context, file: File) {
            // No completion callback is given, so this returns before scanning finishes.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf("image/*", "video/*"),
                null
            )
        }

        @JvmStatic
        fun scanMedia(context: Context, directoryPath: String?) {
            if (directoryPath.isNullOrEmpty()) {
                DlogUtil.e(TAG, "directoryPath is null or empty")
                return
            }

            val file = File(directoryPath)
            // A missing path is skipped silently. For an existing one, both a
            // MediaScannerConnection scan and the scan broadcast are issued.
            if (file.exists()) {
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.absolutePath),
                    null
                ) { _, _ -> }

                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                )
            }
        }

        /**
         * 이미지 파일을 비율에 맞게 리사이징해서 디코딩한다.
         * @param context 화면 크기와 리소스를 얻기 위한 컨텍스트
         * @param file 불러올 파일
         * @param maxWidth 샘플링 기준 너비 (0 이하이면 화면 너비)
         * @param maxHeight 샘플링 기준 높이 (0 이하이면 화면 높이)
         * @return 성공한다면 디코딩된 Drawable, 실패한다면 null
         */
        @JvmStatic
        @JvmOverloads
        fun decodeSampledDrawable(
            context: Context,
            file: File,
            maxWidth: Int = 0,
            maxHeight: Int = 0
        ): Drawable? {
            if (!file.exists()) {
                DlogUtil.d(TAG, "이미지 파일 없음. path = ${file.path}")
                return null
            }

            val dm = context.resources.displayMetrics
            // A limit of zero or below falls back to the display size in pixels.
            val reqWidth = if (maxWidth > 0) maxWidth else dm.widthPixels
            val reqHeight = if (maxHeight > 0) maxHeight else dm.heightPixels

            try {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels.
                // An unreadable or non-image file leaves them nonpositive, which the check below
                // rejects.
                BitmapFactory.decodeFile(file.path, options)

                // 먼저 얼마나 세게 압축해야 하는지 결정한다.
                val width = options.outWidth
                val height = options.outHeight
                if (width <= 0 || height <= 0) {
                    DlogUtil.e(TAG, "이미지 크기를 얻지 못함. path = ${file.path}")
                    return null
                }

                var inSampleSize = 1
                // The sample size doubles while halving again keeps both sides at or above the
                // target. It stops at the first step where a side would drop below, unless the
                // current sampled size still exceeds MAX_BITMAP_PIXELS, in which case doubling
                // goes on. For example, 8000x6000 with target 1080x1920 reaches 2, then stops
                // because 1500 < 1920 and 48,000,000/4 = 12,000,000 fits the cap.
                while (true) {
                    val nextSampleSize = inSampleSize * 2
                    if ((width / nextSampleSize) < reqWidth ||
                        (height / nextSampleSize) < reqHeight
                    ) {
                        // 샘플링된 픽셀 수가 상한을 넘으면 OOM 방지를 위해 더 줄인다.
                        val sampledPixels =
                            width.toLong() * height / (inSampleSize.toLong() * inSampleSize)
                        if (sampledPixels <= MAX_BITMAP_PIXELS) {
                            break
                        }
                    }
                    inSampleSize = nextSampleSize
                }

                // 정해진 배율로 디코딩한다.
                val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply {
                    this.inSampleSize = inSampleSize
                })

                if (bitmap == null) {
                    DlogUtil.e(TAG, "이미지 디코딩 실패. path = ${file.path}")
                    return null
                }

                DlogUtil.d(
                    TAG,
                    "이미지 디코딩. ${options.outWidth}x${options.outHeight} -> ${bitmap.width}x${bitmap.height}"
                )
                return BitmapDrawable(context.resources, bitmap)
            } catch (e: Exception) {
                DlogUtil.e(
                    TAG, "이미지 디코딩 실패. path = ${file.path}\n" +
                            Log.getStackTraceString(e)
                )
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Both
                // catches log and fall through to return null.
                DlogUtil.e(
                    TAG, "이미지 디코딩 중 메모리 부족. path = ${file.path}\n" +
                            Log.getStackTraceString(e)
                )
            }

            return null
        }

        @JvmStatic
        fun <T> copyList(target: MutableList<T>, list: List<T>) {
            // Clears before copying, so passing the same list as both arguments leaves it empty.
            target.apply {
                clear()
                addAll(list)
            }
        }

        fun <K, V> copyHashMap(target: HashMap<K, V>, hashMap: HashMap<K, V>) {
            target.apply {
                clear()
                putAll(hashMap)
            }
        }

        @JvmStatic
        fun exit(activity: Activity) {
            // finishAffinity closes this activity and those below it sharing its affinity, then
            // exitProcess ends the process with status 0, so nothing after this call runs.
            ActivityCompat.finishAffinity(activity)
            exitProcess(0)
        }
    }
}
