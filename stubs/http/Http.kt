/** Stand-in for an HTTP client's executor call adapter (renamed): hands a response or a cancellation to the callback. */
package http

import java.io.IOException

class HttpResponse

interface ResponseCallback {
    fun onFailure(call: ExecutorCallAdapter.ExecutorCall, error: IOException)
    fun onResponse(call: ExecutorCallAdapter.ExecutorCall, response: HttpResponse?)
}

class ExecutorCallAdapter {
    class ExecutorCall(val delegate: retrofit2.Call<*>) {
        class ForwardingCallback(val call: ExecutorCall)
    }
}
