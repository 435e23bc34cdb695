/*
 * Represents a failure to decode a body as a ConversionException, keeping an optional cause.
 */
package app.decoding

import errors.ConversionException

class BodyDecodeException(message: String, cause: Throwable? = null) : ConversionException(message, cause)
