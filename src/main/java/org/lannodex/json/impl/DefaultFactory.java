/*
 * Default factory that builds this package's map- and list-backed elements and hands parsing to
 * JsonUtil.
 */
package org.lannodex.json.impl;

import org.lannodex.json.JsonElement;
import org.lannodex.json.JsonFactory;

public class DefaultFactory implements JsonFactory {

	@Override
	public org.lannodex.json.JsonObject createJsonObject() {
		return new org.lannodex.json.impl.JsonObject();
	}

	@Override
	public org.lannodex.json.JsonArray createJsonArray() {
		return new org.lannodex.json.impl.JsonArray();
	}

	@Override
	public JsonElement parse(String jsonString) {
		// Yields null for text that is not wrapped in braces or brackets.
		return JsonUtil.parser(jsonString);
	}
}
