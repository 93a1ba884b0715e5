package app.utils

/** How storage access was obtained: all-files access from settings (PROTECTED) or the plain runtime grant (SIMPLE). */
enum class ConsentType {
    SIMPLE,
    PROTECTED
}
