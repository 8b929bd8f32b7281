/*
 * Creates empty objects and arrays and parses text into elements.
 */
package org.lannodex.json;

public interface JsonFactory {
	public JsonObject createJsonObject();

	public JsonArray createJsonArray();

	public JsonElement parse(String jsonString);
}
