/*
 * JSON object held as an insertion-ordered map from key to plain Java value or nested element.
 * Setters store values unchanged and return this object, getters either cast the stored value or
 * convert its text, and toJsonString writes the entries in insertion order.
 */
package org.lannodex.json.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class JsonObject extends DefaultJsonElement implements org.lannodex.json.JsonObject {

	private static final long serialVersionUID = 8970537132287911915L;
	private Map<String, Object> map = null;

	protected JsonObject() {
		// Insertion order sets the output order; setting an existing key replaces its value but
		// keeps its place.
		map = new LinkedHashMap<String, Object>();
	}

	@Override
	public String toJsonString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		Set<Map.Entry<String, Object>> entrySet = map.entrySet();
		for (Map.Entry<String, Object> entry : entrySet) {
			// Keys are quoted and escaped by org.json; nested objects and arrays recurse, and
			// other values are formatted by org.json valueToString.
			builder.append(org.json.JSONObject.quote(entry.getKey()) + ":");
			if (entry.getValue() instanceof org.lannodex.json.JsonObject) {
				builder.append(((org.lannodex.json.JsonObject) entry.getValue()).toJsonString() + ",");
			} else if (entry.getValue() instanceof org.lannodex.json.JsonArray) {
				builder.append(((org.lannodex.json.JsonArray) entry.getValue()).toJsonString() + ",");
			} else {
				builder.append(org.json.JSONObject.valueToString(entry.getValue()) + ",");
			}
		}
		// Removes the last comma, so {"a":1,} becomes {"a":1}; an empty map yields {}.
		if (builder.toString().endsWith(",")) {
			builder.deleteCharAt(builder.lastIndexOf(","));
		}
		builder.append("}");
		return builder.toString();
	}

	@Override
	public org.lannodex.json.JsonObject set(String key, Object value) {
		map.put(key, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonObject set(String key, String value) {
		map.put(key, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonObject set(String key, Number value) {
		map.put(key, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonObject set(String key, boolean value) {
		map.put(key, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonObject set(String key, org.lannodex.json.JsonObject value) {
		map.put(key, value);
		return this;
	}

	@Override
	public boolean hasKey(String key) {
		return map.containsKey(key);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(String key) {
		return (T) map.get(key);
	}

	@Override
	public String getString(String key) {
		// Converts through toString rather than casting, so a stored number 5 returns "5"; a
		// missing key or a null value throws NullPointerException.
		return map.get(key).toString();
	}

	@Override
	public Number getNumber(String key) {
		// Parses the value's text as a double, so Integer 5 yields 5.0 and the string "2.5" yields
		// 2.5; non-numeric text throws NumberFormatException.
		return Double.parseDouble(map.get(key).toString());
	}

	@Override
	public boolean getBoolean(String key) {
		// True only when the value's text equals "true" ignoring case, so "yes" gives false.
		return Boolean.parseBoolean(map.get(key).toString());
	}

	@Override
	public org.lannodex.json.JsonObject getJsonObject(String key) {
		return (org.lannodex.json.JsonObject) map.get(key);
	}

	@Override
	public Set<String> getKeys() {
		// Returns the map's live key view, so removing through it removes entries.
		return map.keySet();
	}

	@Override
	public org.lannodex.json.JsonObject remove(String... keys) {
		for (String key : keys) {
			map.remove(key);
		}
		return this;
	}

	@Override
	public org.lannodex.json.JsonObject clear() {
		map.clear();
		return this;
	}

	@Override
	public int getLenght() {
		return map.size();
	}

	@Override
	public org.lannodex.json.JsonObject set(String key, org.lannodex.json.JsonArray value) {
		map.put(key, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray getJsonArray(String key) {
		return (org.lannodex.json.JsonArray) map.get(key);
	}
}
