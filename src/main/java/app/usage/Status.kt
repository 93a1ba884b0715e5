/*
 * States a BackgroundTask passes through, in order PENDING, RUNNING, FINISHED.
 */
package app.usage

enum class Status {
    PENDING, RUNNING, FINISHED
}
