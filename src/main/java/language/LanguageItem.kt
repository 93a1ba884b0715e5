package language

/**
 * One row of the language picker: its flag, its name in the current app language and the code
 * LocaleManager applies.
 */
data class LanguageItem(val flagRes: Int, val name: String, val code: String, var selected: Boolean) {
    /** The row's identity, from its code. */
    val id: Int
        get() = code.hashCode()
}
