/*
 * Sets up log4j file logging in a folder under external storage and sends each message both to
 * log4j and to DlogUtil. The object's init block runs on first access, so the first write call
 * builds the layout. It then resolves the log directory, which also creates it and prunes old
 * rolled files, and attaches a daily-rolling appender to the root logger.
 */
package com.norretix.didpro.utils

import android.os.Environment
import android.util.Log

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.apache.log4j.DailyRollingFileAppender
import org.apache.log4j.Level
import org.apache.log4j.Logger
import org.apache.log4j.PatternLayout

object LogHelper {
    /**
     * Rolled files whose date is this many whole days or more before now are deleted.
     */
    private const val EXPIRE_DAYS = 14
    private const val FILE_NAME = "LogFile.log"

    private val externalStorageRoot = Environment.getExternalStorageDirectory().absolutePath
    private const val LOG_DIRECTORY = "/Download/UPDIDPRO_LOG"

    private const val LOG_TAG_DEFAULT = "Default"

    init {
        configuration()
    }

    private fun configuration() {
        val defaultLogAppender = createDailyRollingLogFileAppender(LOG_TAG_DEFAULT, createPatternLayout())
        setAppenderWithRootLogger(defaultLogAppender)
    }

    private fun createPatternLayout(): PatternLayout {
        val patternLayout = PatternLayout()
        // Each entry is "[date] [LEVEL] message" ending with a line separator.
        patternLayout.conversionPattern = "[%d] [%p] %m%n"
        return patternLayout
    }

    // 날짜별 로그 생성 설정
    private fun createDailyRollingLogFileAppender(tag: String, patternLayout: PatternLayout) : DailyRollingFileAppender {
        val appender = DailyRollingFileAppender()
        val outPutPath = makeDirectory()
        // The default tag writes LogFile.log, and any other tag prefixes it, so tag "Net" gives
        // Net_LogFile.log.
        val outPutFileName = if (tag == LOG_TAG_DEFAULT) {
            "$outPutPath/$FILE_NAME"
        } else {
            "$outPutPath/${tag}_$FILE_NAME"
        }
        appender.name = tag
        appender.file = outPutFileName
        // At each day change the current file is renamed with a ".yyyy-MM-dd" suffix, which
        // deleteExpiredFile later parses.
        appender.datePattern = "'.'yyyy-MM-dd"
        appender.layout = patternLayout
        // Must come after the options above are set, since it opens the file with them.
        appender.activateOptions()
        return appender
    }

    private fun makeDirectory(): String {
        val logDirectory = externalStorageRoot + LOG_DIRECTORY
        val logDir = File(logDirectory)
        if (!logDir.exists()) {
            try {
                if (!logDir.mkdirs()) throw IOException("mkdirs failed: $logDirectory")
            }catch (e: IOException) {
                DlogUtil.e(LOG_TAG_DEFAULT, "로그 디렉터리 생성 실패\n" + Log.getStackTraceString(e))
                // The storage root becomes the log directory instead, and pruning is skipped.
                return externalStorageRoot
            }
        }
        try {
            deleteExpiredFile()
        }catch (e: Exception) {
            DlogUtil.e(LOG_TAG_DEFAULT, "만료 로그 파일 삭제 실패\n" + Log.getStackTraceString(e))
        }
        return logDirectory
    }

    private fun deleteExpiredFile() {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentTimeInMillis = System.currentTimeMillis()
        val logDirectory = externalStorageRoot + LOG_DIRECTORY
        val logDir = File(logDirectory)
        if(logDir.exists() && logDir.listFiles() != null) {
            val fileList = logDir.listFiles()
            if (fileList.isEmpty()) {
                return
            }
            for (file in logDir.listFiles()) {
                try {
                    val logName = file.name
                    // For a rolled default file "LogFile.log.yyyy-MM-dd", this leaves just
                    // "yyyy-MM-dd".
                    val formattedFileName = logName.replace("$FILE_NAME.", "")
                    // The live LogFile.log is unchanged by the replace above, still contains
                    // "LogFile" and is skipped.
                    if (formattedFileName.contains(FILE_NAME.replace(".log", ""))) {
                        continue
                    }
                    // Names shorter than 10 characters or not parseable as a date throw here and
                    // are only logged by the catch below.
                    val fileDateString = formattedFileName.substring(0, 10)
                    val date = sdf.parse(fileDateString)
                    val difference = currentTimeInMillis - date!!.time
                    // toDays truncates and the parsed date is local midnight, so a file 13.9 days
                    // old counts as 13 and is kept.
                    val duration = TimeUnit.MILLISECONDS.toDays(difference)
                    if (duration >= EXPIRE_DAYS) {
                        file.delete()
                    }
                }catch (e: Exception) {
                    DlogUtil.e(LOG_TAG_DEFAULT, "만료 로그 파일 확인 실패. fileName = ${file.name}\n" + Log.getStackTraceString(e))
                }
            }
        }
    }

    private fun setAppenderWithRootLogger(rollingAppender: DailyRollingFileAppender) {
        // The root logger, so every named logger the write overloads use reaches the file.
        val rootLogger = Logger.getRootLogger()
        rootLogger.level = Level.DEBUG
        rootLogger.addAppender(rollingAppender)
    }

    @JvmStatic
    fun write(msg: String) {
        Logger.getLogger(LOG_TAG_DEFAULT).info(msg)
        DlogUtil.d(LOG_TAG_DEFAULT, msg)
    }

    @JvmStatic
    fun write(tag: String, msg: String) {
        // The tag is folded into the text because this always writes to the default logger.
        Logger.getLogger(LOG_TAG_DEFAULT).info("[$tag] $msg")
        DlogUtil.d(tag, msg)
    }

    @JvmStatic
    fun write(loggerName: String, tag: String, msg: String) {
        // A named logger with no appender of its own still reaches the file through the root
        // logger set up above.
        Logger.getLogger(loggerName).info("[$tag] $msg")
        DlogUtil.d(tag, msg)
    }
}
