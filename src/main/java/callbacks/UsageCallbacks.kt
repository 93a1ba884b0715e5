package callbacks

/** Told when the usage data changes. */
interface ChangeListener {
    fun onChange()
}

/** Told when the usage data should be loaded again. */
interface ReloadListener {
    fun onReload()
}
