// Stand-in for the app framework's colour helper: parses a colour such as "#FF8800"; a missing or
// unreadable one gives Color.TRANSPARENT.
package color

import android.graphics.Color

object ColorUtils {
    fun getColor(colour: String?): Int =
        colour?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.TRANSPARENT
}
