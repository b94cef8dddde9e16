package W0;

import android.os.Build;
import android.util.Log;

public final class a_2 {
  /** Prefix for TRuntime logger log messages. */
  private static final String TRuntime_PREFIX = "TRuntime.";

  /** Maximum tag length in pre-Oreo devices. */
  private static final int MAX_TAG_LENGTH = 23;

  private a_2() {}

  /** Formats the message when DEBUG is loggable; nothing is written to the log. */
  public static void a(String tagSuffix, String format, Object arg) {
    // Uses c, so isLoggable sees the same possibly shortened tag as b does.
    if (Log.isLoggable(c(tagSuffix), Log.DEBUG)) {
      String.format(format, arg);
    }
  }

  /** Log an event along with an exception at the ERROR log level. */
  public static void b(String tagSuffix, String msg, Exception e) {
    String tag = c(tagSuffix);
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, msg, e);
    }
  }

  /**
   * Get the full log tag for the given log tag suffix.
   */
  public static String c(String tagSuffix) {
    if (Build.VERSION.SDK_INT < 26) {
      // Below API 26 the tag is cut to MAX_TAG_LENGTH characters.
      String calculatedTag = TRuntime_PREFIX + tagSuffix;
      // Example: a 20-character suffix gives a 29-character tag, cut to 23.
      if (calculatedTag.length() > MAX_TAG_LENGTH) {
        calculatedTag = calculatedTag.substring(0, MAX_TAG_LENGTH);
      }
      return calculatedTag;
    } else {
      // From API 26 on, the tag is used at full length.
      return TRuntime_PREFIX + tagSuffix;
    }
  }
}
