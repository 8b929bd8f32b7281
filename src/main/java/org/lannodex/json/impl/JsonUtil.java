/*
 * Turns JSON text into this package's elements: org.json parses the text, then each object and
 * array is walked and rebuilt through the Json factory, recursing into nested containers.
 */
package org.lannodex.json.impl;

import java.util.Iterator;

import org.lannodex.json.Json;
import org.lannodex.json.JsonElement;

public class JsonUtil {
	public static JsonElement parser(String jsonString) {
		JsonElement jsonElement = null;
		// Only trimmed text that begins with { and ends with }, or begins with [ and ends with ],
		// is parsed, so input such as 42 returns null; malformed text inside the brackets makes
		// org.json throw its JSONException.
		jsonString = jsonString.trim();
		if (jsonString.startsWith("{") && jsonString.endsWith("}")) {
			jsonElement = parserJsonObject(jsonString);
		} else if (jsonString.startsWith("[") && jsonString.endsWith("]")) {
			jsonElement = parserJsonArray(jsonString);
		}
		return jsonElement;
	}

	private static org.lannodex.json.JsonObject parserJsonObject(String jsonString) {
		org.lannodex.json.JsonObject jsonObject = Json.createJsonObject();
		org.json.JSONObject sourceObject = new org.json.JSONObject(jsonString);
		Iterator<String> keys = sourceObject.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object value = sourceObject.get(key);
			if (value instanceof org.json.JSONObject) {
				// A nested container is printed back to text and parsed again by the matching
				// method.
				jsonObject.set(key, JsonUtil.parserJsonObject(value.toString()));
			} else if (value instanceof org.json.JSONArray) {
				jsonObject.set(key, JsonUtil.parserJsonArray(value.toString()));
			} else {
				// org.json's NULL marker becomes a Java null, which the Object setter stores, so
				// hasKey still reports the key.
				jsonObject.set(key, org.json.JSONObject.NULL.equals(value) ? null : value);
			}
		}
		return jsonObject;
	}

	private static org.lannodex.json.JsonArray parserJsonArray(String jsonString) {
		org.lannodex.json.JsonArray jsonArray = Json.createJsonArray();
		org.json.JSONArray sourceArray = new org.json.JSONArray(jsonString);
		for (int i = 0; i < sourceArray.length(); i++) {
			Object value = sourceArray.get(i);
			if (value instanceof org.json.JSONObject) {
				jsonArray.push(JsonUtil.parserJsonObject(value.toString()));
			} else if (value instanceof org.json.JSONArray) {
				jsonArray.push(JsonUtil.parserJsonArray(value.toString()));
			} else {
				jsonArray.push(org.json.JSONObject.NULL.equals(value) ? null : value);
			}
		}
		return jsonArray;
	}
}
