package app.model

/**
 * One dashboard card on Home: its kind (2 battery, 4 temperature, 5 app manager, 6 device
 * information, 14 WhatsApp cache), icon, texts and progress figure.
 */
data class WidgetItem(
    val type: Int,
    val icon: Int,
    val title: String,
    val subtitle: String,
    val value: String,
    val description: String,
    val progress: Int
)
