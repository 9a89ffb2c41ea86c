package result

// wrapper class for holding result of any operation which may finish as success or error to represent the operation

sealed class Result<out Data, out Message, out Code> {
	/**
	 * Message and Code are Nothing, so a Success fits any Result with the same Data type.
	 */
	class Success<out Data : Any>(
		val data: Data
	) : Result<Data, Nothing, Nothing>() {
		override fun toString(): String {
			return "Success(data=$data)"
		}

		/**
		 * Two Successes are equal when their data is equal.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Success<*>) return false
			if (data != other.data) return false
			return true
		}

		override fun hashCode(): Int {
			return data.hashCode()
		}
	}

	/**
	 * Code has no Any bound, so code may be null.
	 */
	class Error<out Message : Any, out Code>(
		val message: Message,
		val code: Code
	) : Result<Nothing, Message, Code>() {
		override fun toString(): String {
			return "Error(message=$message, code=$code)"
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Error<*, *>) return false
			if (message != other.message) return false
			if (code != other.code) return false
			return true
		}

		override fun hashCode(): Int {
			// Same 31-multiplier combination as a data class; a null code hashes to 0.
			var result = message.hashCode()
			result = 31 * result + code.hashCode()
			return result
		}
	}
}
