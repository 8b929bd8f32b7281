package org.lannodex.json.impl;

import java.util.Iterator;

import org.lannodex.json.Json;
import org.lannodex.json.JsonElement;

public class JsonUtil {
	public static JsonElement parser(String jsonString) {
		JsonElement jsonElement = null;
		jsonString = jsonString.trim();
		if (jsonString.startsWith("{") && jsonString.endsWith("}")) {
			jsonElement = parserJsonObject(jsonString);
		} else if (jsonString.startsWith("[") && jsonString.endsWith("]")) {
			jsonElement = parserJsonArray(jsonString);
		}
		return jsonElement;
	}

	private static org.lannodex.json.JsonObject parserJsonObject(String jsonString) {
		org.lannodex.json.JsonObject jsonObject1 = Json.createJsonObject();
		org.json.JSONObject jsonObject2 = new org.json.JSONObject(jsonString);
		Iterator<String> keys = jsonObject2.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object value = jsonObject2.get(key);
			if (value instanceof org.json.JSONObject) {
				jsonObject1.set(key, JsonUtil.parserJsonObject(value.toString()));
			} else if (value instanceof org.json.JSONArray) {
				jsonObject1.set(key, JsonUtil.parserJsonArray(value.toString()));
			} else {
				jsonObject1.set(key, org.json.JSONObject.NULL.equals(value) ? null : value);
			}
		}
		return jsonObject1;
	}

	private static org.lannodex.json.JsonArray parserJsonArray(String jsonString) {
		org.lannodex.json.JsonArray jsonArray1 = Json.createJsonArray();
		org.json.JSONArray jsonArray2 = new org.json.JSONArray(jsonString);
		for (int i = 0; i < jsonArray2.length(); i++) {
			Object value = jsonArray2.get(i);
			if (value instanceof org.json.JSONObject) {
				jsonArray1.push(JsonUtil.parserJsonObject(value.toString()));
			} else if (value instanceof org.json.JSONArray) {
				jsonArray1.push(JsonUtil.parserJsonArray(value.toString()));
			} else {
				jsonArray1.push(org.json.JSONObject.NULL.equals(value) ? null : value);
			}
		}
		return jsonArray1;
	}
}
