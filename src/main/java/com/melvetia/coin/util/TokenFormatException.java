package com.melvetia.coin.util;

/**
 * An unchecked exception for malformed tokens.
 */
@SuppressWarnings("serial")
class TokenFormatException extends RuntimeException {

    /**
     * Creates a new token format exception.
     *
     * @param message
     *            Detailed message.
     */
    TokenFormatException(String message) {
        // Unchecked, so callers need not declare it.
        super(message);
    }

    /**
     * Creates a new token format exception.
     *
     * @param message
     *            Detailed message.
     * @param cause
     *            Cause as a throwable.
     */
    TokenFormatException(String message, Throwable cause) {
        // Keeps the underlying error as the cause.
        super(message, cause);
    }
}
