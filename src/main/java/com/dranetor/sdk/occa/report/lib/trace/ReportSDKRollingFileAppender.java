/*
 * A log4j size-rolling file appender that can put a date, formatted in GMT, into backup file
 * names, and that creates the log folder if it is missing. activateOptions must run before any
 * roll: it prepares the date format and splits the file name into a base and an extension, which
 * rollOver uses through indexedFileName to build names of the form base, suffix, .N, extension.
 */
package com.dranetor.sdk.occa.report.lib.trace;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Layout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.helpers.LogLog;

public class ReportSDKRollingFileAppender extends RollingFileAppender {
    /**
     * Optional SimpleDateFormat pattern; when null, backup names carry no date.
     */
    private String datePattern;
    private DateFormat dateFormat;
    private String baseFileName;
    private String fileExtension;
    private Date lastRollDate;
    private static final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

    public ReportSDKRollingFileAppender() {
    }

    public ReportSDKRollingFileAppender(Layout layout, String filename, boolean append) throws IOException {
        super(layout, filename, append);
    }

    public ReportSDKRollingFileAppender(Layout layout, String filename) throws IOException {
        super(layout, filename);
    }

    public String getDatePattern() {
        return this.datePattern;
    }

    public void setDatePattern(String pattern) {
        this.datePattern = pattern;
    }

    public void activateOptions() {
        if (this.fileName != null) {
            File file = new File(this.fileName);
            File folder = file.getParentFile();
            // Created before the parent class opens the file, so a log path inside a new folder
            // can be written; a failure is only warned about.
            if (folder != null && !folder.exists()) {
                if (!folder.mkdirs()) {
                    LogLog.warn(new StringBuffer().append("Failed to create logs folder:").append(folder.getPath()).toString());
                }
            }
            if (this.datePattern != null) {
                this.lastRollDate = new Date(System.currentTimeMillis());
                // English locale and GMT make the dated names independent of the host's locale and
                // time zone.
                this.dateFormat = new SimpleDateFormat(this.datePattern, Locale.ENGLISH);
                this.dateFormat.setTimeZone(gmtTimeZone);
            }
            // Splits the name so the index can sit before the extension. With no dot after the last
            // folder separator, the whole name is the base and the extension is empty.
            int dotIndex = this.fileName.lastIndexOf('.');
            // For logs/app.log the last dot follows the slash, giving base logs/app and extension
            // .log; for logs.d/app it does not, so the whole name is the base.
            if (dotIndex > Math.max(this.fileName.lastIndexOf('/'), this.fileName.lastIndexOf(File.separatorChar))) {
                this.baseFileName = this.fileName.substring(0, dotIndex);
                this.fileExtension = this.fileName.substring(dotIndex);
            } else {
                this.baseFileName = this.fileName;
                this.fileExtension = "";
            }
        } else {
            LogLog.error(new StringBuffer().append("Filename option is not set for [").append(this.name).append("]").toString());
        }
        super.activateOptions();
    }

    @Override
    public void rollOver() {
        LogLog.debug(new StringBuffer().append("maxBackupIndex=").append(this.maxBackupIndex).toString());
        // With zero or fewer backups nothing is renamed and the current file is simply reopened
        // empty.
        int maxBackups = this.maxBackupIndex;
        if (maxBackups > 0) {
            String datedSuffix = "";
            if (this.datePattern != null) {
                // The suffix uses the time of this roll, so every name built in this pass shares
                // it.
                this.lastRollDate.setTime(System.currentTimeMillis());
                datedSuffix = this.dateFormat.format(this.lastRollDate);
            }
            File file = new File(indexedFileName(maxBackups, datedSuffix));
            if (file.exists()) {
                file.delete();
            }
            // Shifts from the highest index down so each rename target has already been moved or
            // deleted; with three backups, .2 becomes .3 and then .1 becomes .2.
            for (int i = maxBackups - 1; i >= 1; i--) {
                File file2 = new File(indexedFileName(i, datedSuffix));
                if (file2.exists()) {
                    File target = new File(indexedFileName(i + 1, datedSuffix));
                    LogLog.debug(new StringBuffer().append("Renaming file ").append(file2).append(" to ").append(target).toString());
                    file2.renameTo(target);
                }
            }
            File target2 = new File(indexedFileName(1, datedSuffix));
            // Closing first releases the open handle so the current file can be renamed to index
            // 1.
            closeFile();
            File file3 = new File(this.fileName);
            LogLog.debug(new StringBuffer().append("Renaming file ").append(file3).append(" to ").append(target2).toString());
            file3.renameTo(target2);
        }
        try {
            // Append is false, so logging restarts in an empty file under the original name.
            setFile(this.fileName, false, this.bufferedIO, this.bufferSize);
        } catch (IOException e) {
            LogLog.error(new StringBuffer().append("setFile(").append(this.fileName).append(", false) call failed.").toString(), e);
        }
    }

    private String indexedFileName(int i, String str) {
        // For base logs/app, suffix S, index 2 and extension .log this gives logs/appS.2.log.
        return new StringBuffer().append(this.baseFileName).append(str).append('.').append(i).append(this.fileExtension).toString();
    }
}
