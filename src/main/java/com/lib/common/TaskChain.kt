/*
 * Runs a list of ResultRequester tasks one after another, starting each only after the previous
 * one reports success. The first failure stops the chain and goes to the caller's TaskCallback,
 * and an empty chain reports success at once.
 */
package com.lib.common

class TaskChain {
    companion object {
        fun create(): TaskChain = TaskChain()
    }

    private val tasks = ArrayList<ResultRequester>()

    fun addTask(task: ResultRequester): TaskChain {
        tasks.add(task)
        return this
    }


    /**
     * Moves forward by recursion from each task's onSuccess, so a task that never calls back
     * leaves the chain stalled there.
     */
    private fun runFrom(index: Int, callback: TaskCallback) {
        if (index < tasks.size) {
            tasks[index].execute(object : ResultCallback {
                override fun onSuccess() {
                    runFrom(index + 1, callback)
                }

                override fun onFailure(code: Int, msg: String) {
                    callback.onFailure(code, msg)
                }
            })
        } else {
            callback.onSuccess()
        }
    }

    fun start(callback: TaskCallback) {
        runFrom(0, callback)
    }

    interface TaskCallback {
        fun onSuccess()
        /**
         * By default a failure is dropped and only success is acted on.
         */
        fun onFailure(code: Int, msg: String) {
            // 忽略失败
        }
    }

}
