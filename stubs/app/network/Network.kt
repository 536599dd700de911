/** Stand-ins for a network library's request, response and response listener, which app.coroutines.DispatchUtils names. */
package app.network

class Request

class Response

interface ResponseListener {
    fun onResponse(request: Request?, response: Response)
}
