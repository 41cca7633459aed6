/*
 * Writes tagged log messages to logcat at debug, info, warn or error level, prefixing each with
 * the caller's file, line and method. Every level method funnels into log with a fixed priority
 * code, using a fixed default tag when none is given; configure switches output on or off and sets
 * the folder for the file log, which appends to one text file on a background thread.
 */
package app.view;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class Logger {

    /**
     * Logging is on until configure turns it off.
     */
    private static boolean enabled = true;
    private static String logDir;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("[MM-dd hh:mm:ss]", Locale.getDefault());

    public static void debug(String message) {
        log("Wukong", message, 2, false);
    }

    public static void debug(String tag, String message) {
        log(tag, message, 2, false);
    }

    /**
     * The full stack trace becomes the message, at error level.
     */
    public static void error(Exception e) {
        log("Wukong", Log.getStackTraceString(e), 16, false);
    }

    public static void error(String message) {
        log("Wukong", message, 16, false);
    }

    public static void error(String tag, String message) {
        log(tag, message, 16, false);
    }

    public static void error(String tag, String message, Throwable t) {
        log(tag, message + "\n" + Log.getStackTraceString(t), 16, false);
    }

    public static void info(String tag, String message) {
        log(tag, message, 4, false);
    }

    public static void configure(boolean enabled, String logDir) {
        Logger.enabled = enabled;
        Logger.logDir = logDir;
    }

    // priority: 1 verbose, 2 debug, 4 info, 8 warn, 16 error
    private static void log(String tag, String message, int priority, boolean writeToFile) {
        if (enabled) {
            // Frame 4 is taken as the caller, which holds only when exactly one public wrapper
            // sits between the calling code and log; another layer in between would report that
            // layer instead.
            StackTraceElement target = Thread.currentThread().getStackTrace()[4];
            String callerTag = "[" + target.getFileName() + "(" +
                    target.getLineNumber() + ") " + target.getMethodName() + "] ";
            message = callerTag + message;

            // Priority codes other than 1, 2, 4, 8 and 16 skip logcat.
            switch (priority) {
                case 1:
                    Log.v(tag, message);
                    break;
                case 2:
                    Log.d(tag, message);
                    break;
                case 4:
                    Log.i(tag, message);
                    break;
                case 8:
                    Log.w(tag, message);
                    break;
                case 16:

                    // split long messages into chunks of 4000 characters
                    if (message.length() > 4000) {
                        // Each chunk's tag gets its start offset appended, so a 9,000-character
                        // message under tag T goes out as three entries tagged T0, T4000 and
                        // T8000, the last holding 1,000 characters.
                        for (int i = 0; i < message.length(); i = i + 4000) {
                            int end = i + 4000;
                            if (end < message.length()) {
                                Log.e(tag + i, message.substring(i, end));
                            } else {
                                Log.e(tag + i, message.substring(i));
                            }
                        }
                    } else {
                        Log.e(tag, message);
                    }

                    break;
            }

            // File output also needs a configured folder.
            if (writeToFile && !TextUtils.isEmpty(logDir)) {
                // 200 * 1024 = 204,800 bytes; past that the file is deleted and started afresh.
                final long MAX_SIZE = 200 * 1024;
                StringBuilder logContent = new StringBuilder();
                logContent.append(dateFormat.format(new Date()));
                logContent.append("  ");
                logContent.append(tag);
                logContent.append("  ");
                logContent.append(message);
                logContent.append("\n");
                writeToFile("crashLog.txt", (int) MAX_SIZE, logContent.toString());
            }
        }

    }


    public static void warn(String message) {
        log("Wukong", message, 8, false);
    }

    public static void warn(String tag, String message) {
        log(tag, message, 8, false);
    }

    public static void warn(String tag, String message, Throwable t) {
        log(tag, message + "\n" + Log.getStackTraceString(t), 8, false);
    }

    /**
     * Size check, deletion and file creation run on the calling thread; only the append runs on a
     * new thread, so writes from separate calls may land out of order.
     */
    private static void writeToFile(final String logName, final int maxSizeThreshold, final String content) {
        try {
            if (FileUtil.isSdCardAvailable()) {
                final File logFile = new File(logDir, logName);
                if (logFile.exists() && logFile.length() > maxSizeThreshold) {
                    logFile.delete();
                }

                if (!logFile.exists()) {
                    // Creates the folder chain first, since createNewFile fails when the parent
                    // folder is missing.
                    logFile.getParentFile().mkdirs();
                    logFile.createNewFile();
                }

                new Thread() {
                    @Override
                    public void run() {
                        FileWriter writer = null;

                        try {
                            // Opens in append mode so earlier entries stay.
                            writer = new FileWriter(logFile, true);
                            writer.write(content);
                            writer.flush();
                        } catch (IOException e) {
                            // Failures are logged with file output off, so they cannot trigger
                            // another write.
                            Logger.error("Wukong", "Write log to file failed.", e);
                        } finally {
                            if (writer != null) {
                                try {
                                    writer.close();
                                } catch (IOException e) {
                                    Logger.error("Wukong", "Write log to file failed.", e);
                                }
                            }
                        }

                    }
                }.start();
            }
        } catch (Exception e) {
            Logger.error("Wukong", "Write log to file failed.", e);
        }
    }

}
