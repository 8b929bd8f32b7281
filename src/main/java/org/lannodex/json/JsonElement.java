/*
 * Common supertype of JSON objects and arrays, serializable and printable as JSON text.
 */
package org.lannodex.json;

import java.io.Serializable;

public interface JsonElement extends Serializable {
	public boolean isJsonObject();

	public boolean isJsonArray();

	public String toJsonString();

	public String toString();
}
