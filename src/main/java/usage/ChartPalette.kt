package usage

import android.graphics.Color

/** Bar colours for the report's charts: distinct hues that read on a light background. */
object ChartPalette {
    fun colors(): List<Int> = listOf(
        Color.rgb(30, 136, 229), Color.rgb(67, 160, 71), Color.rgb(251, 140, 0),
        Color.rgb(229, 57, 53), Color.rgb(142, 36, 170), Color.rgb(0, 137, 123)
    )
}
