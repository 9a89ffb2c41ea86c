package airtime.data.sources

import app.result.Result

/** A repository that answers one fetch as a Result: the data, or the error's message and code. */
interface ResultSource<out Data, out Message, out Code> {
    suspend fun fetchResults(): Result<Data, Message, Code>
}
