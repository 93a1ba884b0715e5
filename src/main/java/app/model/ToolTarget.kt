package app.model

/** The tool screen that waits on a storage grant in Tools. */
enum class ToolTarget { PHOTOS, VIDEOS, APP_MANAGE }
