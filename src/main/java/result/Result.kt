package result

// wrapper class for holding result of any operation which may finish as success or error to represent the operation

sealed class Result<out Data, out Message, out Code> {
	/**
	 * Message and Code are Nothing, so a Success fits any Result with the same Data type.
	 */
	class Success<out Data : Any>(
		val rData: Data
	) : Result<Data, Nothing, Nothing>() {
		override fun toString(): String {
			return "Success(rData=$rData)"
		}

		/**
		 * Two Successes are equal when their data is equal.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Success<*>) return false
			if (rData != other.rData) return false
			return true
		}

		override fun hashCode(): Int {
			return rData.hashCode()
		}
	}

	/**
	 * Code has no Any bound, so rCode may be null.
	 */
	class Error<out Message : Any, out Code>(
		val rMessage: Message,
		val rCode: Code
	) : Result<Nothing, Message, Code>() {
		override fun toString(): String {
			return "Error(rMessage=$rMessage, rCode=$rCode)"
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Error<*, *>) return false
			if (rMessage != other.rMessage) return false
			if (rCode != other.rCode) return false
			return true
		}

		override fun hashCode(): Int {
			// Same 31-multiplier combination as a data class; a null rCode hashes to 0.
			var result = rMessage.hashCode()
			result = 31 * result + rCode.hashCode()
			return result
		}
	}
}
