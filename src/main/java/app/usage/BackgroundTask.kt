/*
 * Runs a one-shot task in coroutines: onPreExecute on the main dispatcher, doInBackground on a
 * chosen dispatcher, then onPostExecute on the main dispatcher with the value doInBackground
 * returned. The status field controls reuse. It moves from PENDING to RUNNING when the task
 * starts, and to FINISHED only after onPostExecute returns.
 */
package app.usage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BackgroundTask {
    var status = Status.PENDING
    private var job: Job? = null
    private var result: Deferred<Any?>? = null
    private var published = false

    /**
     * Throws IllegalStateException when status is RUNNING or FINISHED, so each instance runs at
     * most once; params go unchanged to doInBackground.
     */
    fun executeOnExecutor(
        dispatcher: CoroutineDispatcher,
        vararg params: Any?
    ) {
        when (status) {
            Status.PENDING -> {
            }

            Status.RUNNING -> {
                throw IllegalStateException("Cannot execute task:" + " the task is already running.")
            }

            Status.FINISHED -> {
                throw IllegalStateException(
                    "Cannot execute task:" + " the task has already been executed "
                            + "(a task can be executed only once)"
                )
            }
        }

        status = Status.RUNNING
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
            job = launch(Dispatchers.Main) {
                onPreExecute()
                result = async(dispatcher) {
                    doInBackground(*params)
                }
            }
            // The launched job completes only after its async child does, so once join returns,
            // result is set and already holds a finished value.
            job!!.join()
            if (!published) {
                withContext(Dispatchers.Main) {
                    val value = result!!.await()
                    onPostExecute(value)
                    status = Status.FINISHED
                }
            }
        }
    }

    open fun onPreExecute() {}
    abstract fun doInBackground(vararg params: Any?): Any?

    open fun onPostExecute(value: Any?) {}

    /**
     * Same as executeOnExecutor with the background step on Dispatchers.IO.
     */
    fun execute(vararg params: Any?) {
        this.executeOnExecutor(Dispatchers.IO, *params)
    }
}
