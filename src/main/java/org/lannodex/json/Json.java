/*
 * Static entry point that sends object, array and parse requests to one shared factory; setFactory
 * replaces it for every later call, including the nested elements built while parsing.
 */
package org.lannodex.json;

import org.lannodex.json.impl.DefaultFactory;

public class Json {
	private static JsonFactory jsonFactory = new DefaultFactory();

	public static JsonObject createJsonObject() {
		return jsonFactory.createJsonObject();
	}

	public static JsonArray createJsonArray() {
		return jsonFactory.createJsonArray();
	}

	public static void setFactory(JsonFactory factory) {
		Json.jsonFactory = factory;
	}

	public static JsonElement parse(String jsonString) {
		return jsonFactory.parse(jsonString);
	}
}
