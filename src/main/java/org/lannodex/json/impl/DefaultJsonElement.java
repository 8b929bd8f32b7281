/*
 * Shared base that answers type checks by testing the public interfaces and makes toString emit
 * JSON text.
 */
package org.lannodex.json.impl;

import org.lannodex.json.JsonElement;

public abstract class DefaultJsonElement implements JsonElement {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean isJsonObject() {
		return this instanceof org.lannodex.json.JsonObject;
	}

	@Override
	public boolean isJsonArray() {
		return this instanceof org.lannodex.json.JsonArray;
	}

	/**
	 * String concatenation, and nested arrays that the array serializer prints through toString,
	 * therefore come out as JSON.
	 */
	public String toString() {
		return this.toJsonString();
	}
}
