/*
 * Contract for a keyed JSON object whose setters and removers return the same object for chaining,
 * with typed getters by key and a set of keys.
 */
package org.lannodex.json;

import java.util.Set;

public interface JsonObject extends JsonElement {

	public JsonObject set(String key, Object value);

	public JsonObject set(String key, String value);

	public JsonObject set(String key, Number value);

	public JsonObject set(String key, boolean value);

	public JsonObject set(String key, JsonObject value);

	public JsonObject set(String key, JsonArray value);

	/**
	 * Reports whether the key is present, whatever value it holds.
	 */
	public boolean hasKey(String key);

	public <T> T get(String key);

	public String getString(String key);

	public Number getNumber(String key);

	public boolean getBoolean(String key);

	public JsonObject getJsonObject(String key);

	public JsonArray getJsonArray(String key);

	public Set<String> getKeys();

	public JsonObject remove(String... keys);

	public JsonObject clear();

	public int getLenght();
}
