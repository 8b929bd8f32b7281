/*
 * Abstract unchecked exception base that carries only a message.
 */
package org.lannodex.json;

public abstract class JsonException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public JsonException(String message) {
		super(message);
	}

}
