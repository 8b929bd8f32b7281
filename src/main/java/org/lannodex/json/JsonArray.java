/*
 * Contract for an ordered JSON array whose mutators return the same array so calls can be chained,
 * with typed getters by position and lookups that return a position.
 */
package org.lannodex.json;

public interface JsonArray extends JsonElement {

	public JsonArray push(String value);

	public JsonArray push(Number value);

	public JsonArray push(boolean value);

	public JsonArray push(Object object);

	public JsonArray push(JsonObject value);

	public JsonArray push(JsonArray value);

	public JsonArray insert(int index, String value);

	public JsonArray insert(int index, Number value);

	public JsonArray insert(int index, boolean value);

	public JsonArray insert(int index, Object object);

	public JsonArray insert(int index, JsonObject value);

	public JsonArray insert(int index, JsonArray value);

	/**
	 * Generic getter; the caller's assignment picks the result type.
	 */
	public <T> T get(int index);

	public String getString(int index);

	public Number getNumber(int index);

	public boolean getBoolean(int index);

	public JsonObject getJsonObject(int index);

	public JsonArray getJsonaArray(int index);

	/**
	 * Takes any number of positions in one call.
	 */
	public JsonArray remove(int... indexs);

	public JsonArray clear();

	public int getLenght();

	public int getIndex(String value);

	public int getIndex(Number value);

	public int getIndex(boolean value);

	public int getIndex(JsonElement value);

}
