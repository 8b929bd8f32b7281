/*
 * JSON array held as a linked list of plain Java values and nested elements in insertion order.
 * Each push and insert stores the value unchanged and returns this array, the getters cast the
 * stored value, and toJsonString walks the list to build the text, recursing into nested elements.
 */
package org.lannodex.json.impl;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.lannodex.json.JsonElement;

public class JsonArray extends DefaultJsonElement implements org.lannodex.json.JsonArray {

	private static final long serialVersionUID = 752161244285634763L;
	private List<Object> list = null;

	protected JsonArray() {
		list = new LinkedList<Object>();
	}

	@Override
	public String toJsonString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		// Strings are quoted and escaped through org.json and nested objects use toJsonString. Any
		// other non-null value, nested arrays included, goes through toString, and a null element
		// falls through to the last branch and prints as null.
		for (Object object : list) {
			if (object instanceof org.lannodex.json.JsonObject) {
				String jsonString = ((org.lannodex.json.JsonObject) object).toJsonString();
				builder.append(jsonString + ",");
			} else if (object instanceof String) {
				builder.append(org.json.JSONObject.quote(object.toString()) + ",");
			} else if (object instanceof Object) {
				builder.append(object.toString() + ",");
			} else {
				builder.append(String.valueOf(object) + ",");
			}
		}
		// Drops the single trailing comma, so 1 and "a" give [1,"a",] and then [1,"a"]; an empty
		// array has no comma and yields [].
		if (builder.toString().endsWith(",")) {
			builder.deleteCharAt(builder.lastIndexOf(","));
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public org.lannodex.json.JsonArray push(String value) {
		list.add(value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray push(Number value) {
		list.add(value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray push(boolean value) {
		list.add(value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray push(Object object) {
		list.add(object);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray push(org.lannodex.json.JsonObject value) {
		list.add(value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray push(org.lannodex.json.JsonArray value) {
		list.add(value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray insert(int index, String value) {
		// Shifts the element at index and every later one to the right; index must lie between 0
		// and the length or IndexOutOfBoundsException is thrown.
		list.add(index, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray insert(int index, Number value) {
		list.add(index, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray insert(int index, boolean value) {
		list.add(index, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray insert(int index, Object object) {
		list.add(index, object);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray insert(int index, org.lannodex.json.JsonObject value) {
		list.add(index, value);
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray insert(int index, org.lannodex.json.JsonArray value) {
		list.add(index, value);
		return this;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(int index) {
		// Unchecked cast, so a type mismatch surfaces as ClassCastException where the caller uses
		// the result.
		return (T) list.get(index);
	}

	@Override
	public String getString(int index) {
		return (String) list.get(index);
	}

	@Override
	public Number getNumber(int index) {
		return (Number) list.get(index);
	}

	@Override
	public boolean getBoolean(int index) {
		// Unboxes the stored Boolean, so a null element throws NullPointerException and any other
		// type throws ClassCastException.
		return (Boolean) list.get(index);
	}

	@Override
	public org.lannodex.json.JsonObject getJsonObject(int index) {
		return (org.lannodex.json.JsonObject) list.get(index);
	}

	@Override
	public org.lannodex.json.JsonArray getJsonaArray(int index) {
		return (org.lannodex.json.JsonArray) list.get(index);
	}

	@Override
	public org.lannodex.json.JsonArray remove(int... indexs) {
		// Sorts a copy so the caller's array is left untouched, then removes from the highest
		// position down so earlier removals do not shift the pending ones. For example, remove(0,
		// 2) on [a, b, c] removes c and then a, leaving [b]. A repeated position removes whatever
		// element has moved into it.
		int[] sorted = indexs.clone();
		Arrays.sort(sorted);
		for (int i = sorted.length - 1; i >= 0; i--) {
			list.remove(sorted[i]);
		}
		return this;
	}

	@Override
	public org.lannodex.json.JsonArray clear() {
		list.clear();
		return this;
	}

	@Override
	public int getLenght() {
		return list.size();
	}

	@Override
	public int getIndex(String value) {
		// Uses equals and returns -1 when absent; a Number matches only the same boxed type, so
		// Integer 1 does not find a stored Long 1.
		return list.indexOf(value);
	}

	@Override
	public int getIndex(Number value) {
		return list.indexOf(value);
	}

	@Override
	public int getIndex(boolean value) {
		return list.indexOf(value);
	}

	@Override
	public int getIndex(JsonElement value) {
		return list.indexOf(value);
	}

}
