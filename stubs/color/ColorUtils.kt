// Stand-in for the app framework's colour helper: parses a colour, or gives Color.TRANSPARENT.
package color

import android.graphics.Color

object ColorUtils {
    fun getColor(colour: String?): Int =
        colour?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.TRANSPARENT
}
